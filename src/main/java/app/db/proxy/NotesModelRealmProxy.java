/*
 * Backs the NotesModel type with a row in a Realm table, so each field read or write goes straight
 * to that stored row rather than to Java fields. A static schema and the nested
 * NotesModelColumnInfo fix the column layout: eleven properties whose names must agree in both
 * places. A proxy is bound to its row through a thread-local context that copyOrUpdate fills and
 * realm$injectObjectContext reads, and that binding must happen before the constructor finishes.
 * Setters act in two modes: while the object is under construction they write only default values,
 * and after that they write to the row in place. copyOrUpdate puts plain objects into a Realm and
 * createDetachedCopy takes them back out, and both share a cache so that linked Document objects
 * are copied once.
 */
package app.db.proxy;

import com.belvinia.belvinia.data.db.Document;
import com.belvinia.belvinia.data.db.NotesModel;

import app.helpers.AppHelpers;
import io.realm.RealmFieldType;
import io.realm.internal.OsList;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;

import java.util.Collections;
import java.util.Map;
import io.realm.BaseRealm;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.com_belvinia_belvinia_data_db_NotesModelRealmProxyInterface;
import app.db.proxy.DocumentRealmProxy;

/**
 * Each getter and setter checks that the owning Realm is still open before it touches the row, and
 * a wrong thread or a closed instance surfaces there as an exception.
 */
public class NotesModelRealmProxy extends NotesModel
        implements RealmObjectProxy, com_belvinia_belvinia_data_db_NotesModelRealmProxyInterface {

    /**
     * Built once at class load and shared by every instance; NotesModelColumnInfo later finds its
     * column indices in the matching object schema by the same property names.
     */
    public static final OsObjectSchemaInfo schemaInfo;

    static {
        // The count 11 matches the entries added below and super(11) in NotesModelColumnInfo. Every name here must
        // match a lookup in NotesModelColumnInfo's constructor.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("NotesModel", 11, 0);
        // The flags are primary key, indexed and required, so id is the indexed primary key and
        // may still hold null.
        builder.addPersistedProperty("id", RealmFieldType.STRING, true, true, false);
        builder.addPersistedProperty("cases", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("content", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("added_by", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("team", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("user_name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("createdAt", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("updatedAt", RealmFieldType.STRING, false, false, false);
        // privateNote is the only required property, so its column has no null state and an unset
        // note reads as false.
        builder.addPersistedProperty("privateNote", RealmFieldType.BOOLEAN, false, false, true);
        // userGroups is stored as a list of plain strings, not links, and its entries may be null.
        builder.addPersistedValueListProperty("userGroups", RealmFieldType.STRING_LIST, false);
        // documents holds links to rows of the Document table, so its elements must be managed
        // Document objects in the same Realm.
        builder.addPersistedLinkProperty("documents", RealmFieldType.LIST, "Document");
        // The built schema is what createColumnInfo receives through OsSchemaInfo, so a property
        // added here also needs a matching lookup in the column info.
        schemaInfo = builder.build();
    }

    /**
     * Reads the primary key from the bound row, and returns null if the key was stored as null.
     */
    @Override
    public String realmGet$id() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.idIndex);
    }

    /**
     * During construction the call is ignored because the key is already given when the row is
     * created, as the createObjectInternal call in copyOrUpdate shows; any later change throws
     * instead.
     */
    @Override
    public void realmSet$id(String value) {
        if (this.proxyState.underConstruction) {
            return;
        }
        throw AppHelpers.createRealmException(
                this.proxyState.realm, "Primary key field 'id' cannot be changed after object was created.");
    }

    /**
     * Column indices for this model in the current schema; every accessor reads its column index
     * from here instead of hard-coding one.
     */
    public NotesModelColumnInfo columnInfo;
    /**
     * Holds the Realm, the row and the construction flags; it is set only by
     * realm$injectObjectContext.
     */
    public ProxyState<NotesModel> proxyState;
    /**
     * Cached wrapper around the native string list, created on the first read and reused after
     * that.
     */
    public RealmList<String> userGroupsList;
    /**
     * Cached wrapper around the native link list, created on the first read and reused after that.
     */
    public RealmList<Document> documentsList;

    /**
     * proxyState must already be set at this point, filled from the thread context by
     * realm$injectObjectContext; marking construction finished switches every setter from
     * default-value mode to normal writes.
     */
    public NotesModelRealmProxy() {
        this.proxyState.setConstructionFinished();
    }

    @Override
    public String realmGet$cases() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.casesIndex);
    }

    /**
     * Under construction the value is written only if defaults are accepted, and the trailing true
     * marks it as a default value; otherwise it is written directly to the row after a validity
     * check.
     */
    @Override
    public void realmSet$cases(String value) {
        if (this.proxyState.underConstruction) {
            // copyOrUpdate sets acceptDefaultValue to false, so values assigned by a constructor
            // are dropped when a proxy is built over an existing row.
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            Row row = this.proxyState.row;
            if (value == null) {
                row.getTable().setNull(this.columnInfo.casesIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(this.columnInfo.casesIndex, row.getIndex(), value, true);
            }
            return;
        }
        // Outside construction the Realm must be open, and writes also need an active write
        // transaction.
        this.proxyState.realm.checkIfValid();
        if (value == null) {
            this.proxyState.row.setNull(this.columnInfo.casesIndex);
        } else {
            this.proxyState.row.setString(this.columnInfo.casesIndex, value);
        }
    }

    @Override
    public String realmGet$content() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.contentIndex);
    }

    /**
     * Same two-mode write as realmSet$cases, aimed at the content column.
     */
    @Override
    public void realmSet$content(String value) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            Row row = this.proxyState.row;
            if (value == null) {
                row.getTable().setNull(this.columnInfo.contentIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(this.columnInfo.contentIndex, row.getIndex(), value, true);
            }
            return;
        }
        this.proxyState.realm.checkIfValid();
        if (value == null) {
            this.proxyState.row.setNull(this.columnInfo.contentIndex);
        } else {
            this.proxyState.row.setString(this.columnInfo.contentIndex, value);
        }
    }

    @Override
    public String realmGet$added_by() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.addedByIndex);
    }

    /**
     * Same two-mode write as realmSet$cases; the Java name added_by maps to the addedByIndex
     * column.
     */
    @Override
    public void realmSet$added_by(String value) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            Row row = this.proxyState.row;
            if (value == null) {
                row.getTable().setNull(this.columnInfo.addedByIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(this.columnInfo.addedByIndex, row.getIndex(), value, true);
            }
            return;
        }
        this.proxyState.realm.checkIfValid();
        if (value == null) {
            this.proxyState.row.setNull(this.columnInfo.addedByIndex);
        } else {
            this.proxyState.row.setString(this.columnInfo.addedByIndex, value);
        }
    }

    @Override
    public boolean realmGet$privateNote() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getBoolean(this.columnInfo.privateNoteIndex);
    }

    /**
     * Same two-mode write, but with no null branch because the column is required and the
     * parameter is a primitive.
     */
    @Override
    public void realmSet$privateNote(boolean value) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            Row row = this.proxyState.row;
            row.getTable().setBoolean(this.columnInfo.privateNoteIndex, row.getIndex(), value, true);
            return;
        }
        this.proxyState.realm.checkIfValid();
        this.proxyState.row.setBoolean(this.columnInfo.privateNoteIndex, value);
    }

    @Override
    public RealmList<String> realmGet$userGroups() {
        this.proxyState.realm.checkIfValid();
        // use the cached value if available
        if (userGroupsList != null) {
            return userGroupsList;
        } else {
            // The wrapper is built lazily from the row's native value list, and later reads return
            // the same RealmList object.
            OsList osList = this.proxyState.row.getValueList(this.columnInfo.userGroupsIndex, RealmFieldType.STRING_LIST);
            userGroupsList = new RealmList<String>(String.class, osList, this.proxyState.realm);
            return userGroupsList;
        }
    }

    /**
     * Replaces the whole stored list: it clears the list and then appends the given values in
     * order, so an empty or null argument leaves the stored list empty.
     */
    @Override
    public void realmSet$userGroups(RealmList<String> value) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            // A field named in excludeFields is left untouched during construction, even when
            // defaults are accepted.
            if (this.proxyState.excludeFields.contains("userGroups")) {
                return;
            }
        }

        this.proxyState.realm.checkIfValid();
        OsList osList = this.proxyState.row.getValueList(this.columnInfo.userGroupsIndex, RealmFieldType.STRING_LIST);
        // Clearing happens before the null check, so passing null empties the stored list instead
        // of keeping the old entries.
        OsList.nativeRemoveAll(osList.nativePtr);
        if (value == null) {
            return;
        }
        for (String item : value) {
            // Null entries are kept as null elements, so a list such as [a, null] is stored with
            // two entries.
            if (item == null) {
                OsList.nativeAddNull(osList.nativePtr);
            } else {
                OsList.nativeAddString(osList.nativePtr, item);
            }
        }
    }

    @Override
    public String realmGet$team() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.teamIndex);
    }

    /**
     * Same two-mode write as realmSet$cases, aimed at the team column.
     */
    @Override
    public void realmSet$team(String value) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            Row row = this.proxyState.row;
            if (value == null) {
                row.getTable().setNull(this.columnInfo.teamIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(this.columnInfo.teamIndex, row.getIndex(), value, true);
            }
            return;
        }
        this.proxyState.realm.checkIfValid();
        if (value == null) {
            this.proxyState.row.setNull(this.columnInfo.teamIndex);
        } else {
            this.proxyState.row.setString(this.columnInfo.teamIndex, value);
        }
    }

    @Override
    public String realmGet$user_name() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.userNameIndex);
    }

    /**
     * Same two-mode write as realmSet$cases; user_name maps to userNameIndex.
     */
    @Override
    public void realmSet$user_name(String value) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            Row row = this.proxyState.row;
            if (value == null) {
                row.getTable().setNull(this.columnInfo.userNameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(this.columnInfo.userNameIndex, row.getIndex(), value, true);
            }
            return;
        }
        this.proxyState.realm.checkIfValid();
        if (value == null) {
            this.proxyState.row.setNull(this.columnInfo.userNameIndex);
        } else {
            this.proxyState.row.setString(this.columnInfo.userNameIndex, value);
        }
    }

    @Override
    public String realmGet$createdAt() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.createdAtIndex);
    }

    /**
     * Same two-mode write as realmSet$cases, aimed at the createdAt column, which stores text, not
     * a date type.
     */
    @Override
    public void realmSet$createdAt(String value) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            Row row = this.proxyState.row;
            if (value == null) {
                row.getTable().setNull(this.columnInfo.createdAtIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(this.columnInfo.createdAtIndex, row.getIndex(), value, true);
            }
            return;
        }
        this.proxyState.realm.checkIfValid();
        if (value == null) {
            this.proxyState.row.setNull(this.columnInfo.createdAtIndex);
        } else {
            this.proxyState.row.setString(this.columnInfo.createdAtIndex, value);
        }
    }

    @Override
    public String realmGet$updatedAt() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.updatedAtIndex);
    }

    /**
     * Same two-mode write as realmSet$cases, aimed at the updatedAt column, which is also stored
     * as text.
     */
    @Override
    public void realmSet$updatedAt(String value) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            Row row = this.proxyState.row;
            if (value == null) {
                row.getTable().setNull(this.columnInfo.updatedAtIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(this.columnInfo.updatedAtIndex, row.getIndex(), value, true);
            }
            return;
        }
        this.proxyState.realm.checkIfValid();
        if (value == null) {
            this.proxyState.row.setNull(this.columnInfo.updatedAtIndex);
        } else {
            this.proxyState.row.setString(this.columnInfo.updatedAtIndex, value);
        }
    }

    @Override
    public RealmList<Document> realmGet$documents() {
        this.proxyState.realm.checkIfValid();
        // use the cached value if available
        if (documentsList != null) {
            return documentsList;
        } else {
            // getModelList gives the link list, so the elements come back as managed Document
            // proxies.
            OsList osList = this.proxyState.row.getModelList(this.columnInfo.documentsIndex);
            documentsList = new RealmList<Document>(Document.class, osList, this.proxyState.realm);
            return documentsList;
        }
    }

    /**
     * Writes the link list. Unmanaged Documents are first copied into the Realm during
     * construction; the list is then either overwritten slot by slot or rebuilt, depending on
     * whether the length changes.
     */
    @Override
    public void realmSet$documents(RealmList<Document> value) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            if (this.proxyState.excludeFields.contains("documents")) {
                return;
            }
            // if the list contains unmanaged RealmObjects, convert them to managed.
            if (value != null && !value.isManaged()) {
                // The cast assumes the owning instance is a Realm, which is the type that provides
                // copyToRealm.
                final Realm realm = (Realm) this.proxyState.realm;
                final RealmList<Document> original = value;
                value = new RealmList<Document>();
                for (Document item : original) {
                    // Items that are already managed, and null items, pass through as they are;
                    // only unmanaged items are copied, and each copy becomes a new row.
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        this.proxyState.realm.checkIfValid();
        OsList osList = this.proxyState.row.getModelList(this.columnInfo.documentsIndex);
        // When the lengths match, each slot is overwritten in place, which avoids removing and
        // re-adding every link; for example, three old links and three new ones become three
        // position-wise replacements.
        if (value != null && value.size() == osList.size()) {
            // For lists of equal lengths, set each element directly
            int size = value.size();
            int i = 0;
            while (i < size) {
                Document linkedObject = value.get(i);
                // Each element must be a valid managed object of this Realm before its row can be
                // linked.
                this.proxyState.checkValidObject(linkedObject);
                // The loop advances only by the index that linkRowToList returns, so that helper
                // must return a larger index on each call or the loop never ends.
                i = AppHelpers.linkRowToList(
                        ((RealmObjectProxy) linkedObject).realmGet$proxyState().row,
                        osList,
                        i,
                        i,
                        1);
            }
        } else {
            // Otherwise, remove all and re-insert from scratch
            OsList.nativeRemoveAll(osList.nativePtr);
            // The list has already been cleared here, so null leaves documents empty; with two old
            // links and three new ones, the list ends up with exactly the three new rows.
            if (value == null) {
                return;
            }
            int size = value.size();
            for (int i = 0; i < size; i++) {
                Document linkedObject = value.get(i);
                this.proxyState.checkValidObject(linkedObject);
                // Only the row index of the target Document is stored, which is why the object has
                // to be managed.
                long l1 = ((RealmObjectProxy) linkedObject).realmGet$proxyState().row.getIndex();
                OsList.nativeAddRow(osList.nativePtr, l1);
            }
        }
    }

    /**
     * Two proxies are equal only if they share the canonical Realm file path, the table name and
     * the row index, so two proxies for the same row count as equal even when they are different
     * Java objects.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || NotesModelRealmProxy.class != o.getClass()) {
            return false;
        }
        NotesModelRealmProxy object = (NotesModelRealmProxy) o;
        // Both sides go through proxyState without a null check, so the comparison expects both
        // proxies to be bound.
        String realmName = this.proxyState.realm.configuration.canonicalPath;
        String otherRealmName = object.proxyState.realm.configuration.canonicalPath;
        if (realmName == null ? otherRealmName != null : !realmName.equals(otherRealmName)) {
            return false;
        }

        String pathName = this.proxyState.row.getTable().getName();
        String otherPathName = object.proxyState.row.getTable().getName();
        if (pathName == null ? otherPathName != null : !pathName.equals(otherPathName)) {
            return false;
        }
        // The row index is compared last because it is the cheapest check; the checks above make
        // sure the index refers to the same table in the same file.
        if (this.proxyState.row.getIndex() != object.proxyState.row.getIndex()) {
            return false;
        }

        return true;
    }

    /**
     * Combines the same three values that equals compares, so equal proxies always produce equal
     * hashes.
     */
    @Override
    public int hashCode() {
        String realmName = this.proxyState.realm.configuration.canonicalPath;
        String tableName = this.proxyState.row.getTable().getName();
        long rowIndex = this.proxyState.row.getIndex();

        int result = 17;
        result = 31 * result + (realmName != null ? realmName.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into 32 bits by XOR-ing its high half into its low half; for
        // row 5 the high half is 0 and the term is 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Puts a NotesModel into this Realm. An object already managed here is returned as it is; with
     * update set, an existing row that has the same id is overwritten; otherwise a new row is
     * created. The cache maps source objects to managed copies so that shared or cyclic links are
     * copied only once.
     */
    public static NotesModel copyOrUpdate(Realm realm, NotesModel object, boolean update,
                                          Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // A proxy with no Realm is treated as unmanaged and is copied like a plain object.
            if (proxy.realmGet$proxyState().realm != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().realm;
                // Managed objects from an instance on another thread are rejected before anything
                // is written.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                // If the path is the same the object already lives here, so it is returned
                // unchanged; if the path differs, the object is copied.
                if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return object;
                }
            }

        }
        final BaseRealm.RealmObjectContext threadContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // A hit means this source object was already copied earlier in the same operation, and
        // that copy is reused.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        NotesModel realmObject = null;
        boolean canUpdate = update;
        if (cachedRealmObject != null) {
            // Object already in cache.
            return (NotesModel) cachedRealmObject;
        }
        // In update mode the primary key is looked up first; if no row has that key, the method
        // falls back to creating a new one.
        if (canUpdate) {
            Table table = realm.schema.getTable(NotesModel.class);
            realm.schema.checkIndices();
            long primaryKeyColumnIndex = ((NotesModelColumnInfo) realm.schema.columnIndices.getColumnInfo(NotesModel.class)).idIndex;
            String primaryKeyValue = ((NotesModel) object).realmGet$id();

            long realmObjectIndex = -1L;
            // A null id is looked up as a null key, because id may store null.
            if (primaryKeyValue == null) {
                realmObjectIndex = table.findFirstNull(primaryKeyColumnIndex);
            } else {
                realmObjectIndex = table.findFirstString(primaryKeyColumnIndex, primaryKeyValue);
            }
            if (realmObjectIndex == -1L) {
                canUpdate = false;
            } else {
                // The thread context is filled so that the proxy constructor binds to the existing
                // row, and it is cleared in finally so that later constructions do not pick up
                // this row.
                try {
                    threadContext.realm = realm;
                    threadContext.row = table.getUncheckedRow(realmObjectIndex);
                    realm.schema.checkIndices();
                    threadContext.columnInfo = realm.schema.columnIndices.getColumnInfo(NotesModel.class);
                    // With defaults switched off, values assigned by a constructor cannot
                    // overwrite the stored row while the proxy is built.
                    threadContext.acceptDefaultValue = false;
                    threadContext.excludeFields = Collections.<String>emptyList();
                    realmObject = new NotesModelRealmProxy();
                    // The entry is cached before the fields are copied, so a document that links
                    // back to this note resolves to this proxy and does not recurse.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    threadContext.clear();
                }
            }
        }
        // Copies every field except id, which already matches the row that was found.
        if (canUpdate) {
            realmObject.realmSet$cases(object.realmGet$cases());
            realmObject.realmSet$content(object.realmGet$content());
            realmObject.realmSet$added_by(object.realmGet$added_by());
            realmObject.realmSet$team(object.realmGet$team());
            realmObject.realmSet$user_name(object.realmGet$user_name());
            realmObject.realmSet$createdAt(object.realmGet$createdAt());
            realmObject.realmSet$updatedAt(object.realmGet$updatedAt());
            realmObject.realmSet$privateNote(object.realmGet$privateNote());
            realmObject.realmSet$userGroups(object.realmGet$userGroups());
            RealmList<Document> documentsList = object.realmGet$documents();
            RealmList<Document> documentsRealmList = realmObject.realmGet$documents();
            // Each linked Document is taken from the cache or copied with update set to true, so
            // Documents that already exist are updated as well.
            if (documentsList != null && documentsList.size() == documentsRealmList.size()) {
                // For lists of equal lengths, set each element directly
                int objects = documentsList.size();
                for (int i = 0; i < objects; i++) {
                    Document depositRequestDataitem = documentsList.get(i);
                    Document cachedepositRequestData = (Document) cache.get(depositRequestDataitem);
                    if (cachedepositRequestData != null) {
                        documentsRealmList.set(i, cachedepositRequestData);
                    } else {
                        documentsRealmList.set(i, DocumentRealmProxy.copyOrUpdate(realm, depositRequestDataitem, true, cache));
                    }
                }
            } else {
                // Otherwise, remove all and re-insert from scratch
                documentsRealmList.clear();
                // After the link list is cleared, a null source list leaves the note with no
                // documents.
                if (documentsList != null) {
                    for (int i = 0; i < documentsList.size(); i++) {
                        Document depositRequestDataitem = documentsList.get(i);
                        Document cachedepositRequestData = (Document) cache.get(depositRequestDataitem);
                        if (cachedepositRequestData != null) {
                            documentsRealmList.add(cachedepositRequestData);
                        } else {
                            documentsRealmList.add(DocumentRealmProxy.copyOrUpdate(realm, depositRequestDataitem, true, cache));
                        }
                    }
                }
            }
            return realmObject;
        } else {
            // Create path: reached when update was false or no row had the id.
            RealmObjectProxy existingObject = cache.get(object);
            if (existingObject != null) {
                return (NotesModel) existingObject;
            } else {
                // The row is created with the source id as its primary key; the false and the
                // empty list mean that no default values are accepted and no fields are excluded.
                NotesModel realmObject1 = realm.createObjectInternal(NotesModel.class,
                        ((NotesModel) object).realmGet$id(), false, Collections.<String>emptyList());
                // Cached before the links are copied, so that cycles through documents end at this
                // new object.
                cache.put(object, (RealmObjectProxy) realmObject1);
                realmObject = realmObject1;
                realmObject.realmSet$cases(((NotesModel) object).realmGet$cases());
                realmObject.realmSet$content(((NotesModel) object).realmGet$content());
                realmObject.realmSet$added_by(((NotesModel) object).realmGet$added_by());
                realmObject.realmSet$team(((NotesModel) object).realmGet$team());
                realmObject.realmSet$user_name(((NotesModel) object).realmGet$user_name());
                realmObject.realmSet$createdAt(((NotesModel) object).realmGet$createdAt());
                realmObject.realmSet$updatedAt(((NotesModel) object).realmGet$updatedAt());
                realmObject.realmSet$privateNote(((NotesModel) object).realmGet$privateNote());
                realmObject.realmSet$userGroups(((NotesModel) object).realmGet$userGroups());
                RealmList<Document> documentsList = ((NotesModel) object).realmGet$documents();
                // A null source list skips the link copy and leaves the new row's documents empty.
                if (documentsList != null) {
                    RealmList<Document> documentsRealmList = realmObject.realmGet$documents();
                    documentsRealmList.clear();
                    for (int i = 0; i < documentsList.size(); i++) {
                        Document documentsItem = documentsList.get(i);
                        Document cachedepositRequestData = (Document) cache.get(documentsItem);

                        // Uncached Documents are copied with the caller's original update flag,
                        // which may still be true when the note itself was created because no
                        // existing row had its id.
                        if(cachedepositRequestData != null)
                            documentsRealmList.add(cachedepositRequestData);
                        else
                            documentsRealmList.add(DocumentRealmProxy.copyOrUpdate(realm, documentsItem, update, cache));

                    }
                }
                return realmObject1;
            }
        }
    }

    /**
     * Binds a new proxy to the Realm, row and construction flags that copyOrUpdate or the Realm
     * left in the thread-local context; a second call has no effect once proxyState is set.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // The context must be filled before the constructor runs, because the constructor uses
        // proxyState right after this call.
        final BaseRealm.RealmObjectContext threadContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        this.columnInfo = (NotesModelColumnInfo) threadContext.columnInfo;
        this.proxyState = new ProxyState<NotesModel>(this);
        proxyState.realm = threadContext.realm;
        proxyState.row = threadContext.row;
        proxyState.acceptDefaultValue = threadContext.acceptDefaultValue;
        proxyState.excludeFields = threadContext.excludeFields;
    }

    /**
     * Exposes the binding so that other proxies and copy routines can reach this object's row and
     * Realm.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }

    /**
     * Called with the schema that holds the NotesModel object schema built above.
     */
    public static NotesModelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new NotesModelColumnInfo(schemaInfo);
    }

    /**
     * Maps each property name to its column index in the current schema, with one long for each of
     * the eleven properties.
     */
    public static final class NotesModelColumnInfo extends ColumnInfo {
        public long idIndex;
        public long casesIndex;
        public long contentIndex;
        public long addedByIndex;
        public long teamIndex;
        public long userNameIndex;
        public long createdAtIndex;
        public long updatedAtIndex;
        public long privateNoteIndex;
        public long userGroupsIndex;
        public long documentsIndex;

        /**
         * The super count of 11 must match the number of addColumnDetails calls that follow.
         */
        public NotesModelColumnInfo(OsSchemaInfo schemaInfo) {
            super(11);
            // The object schema is looked up by the table name used in the schema builder, so the
            // two strings must stay identical.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("NotesModel");
            this.idIndex = this.addColumnDetails("id", "id", objectSchemaInfo);
            this.casesIndex = this.addColumnDetails("cases", "cases", objectSchemaInfo);
            this.contentIndex = this.addColumnDetails("content", "content", objectSchemaInfo);
            this.addedByIndex = this.addColumnDetails("added_by", "added_by", objectSchemaInfo);
            this.teamIndex = this.addColumnDetails("team", "team", objectSchemaInfo);
            this.userNameIndex = this.addColumnDetails("user_name", "user_name", objectSchemaInfo);
            this.createdAtIndex = this.addColumnDetails("createdAt", "createdAt", objectSchemaInfo);
            this.updatedAtIndex = this.addColumnDetails("updatedAt", "updatedAt", objectSchemaInfo);
            this.privateNoteIndex = this.addColumnDetails("privateNote", "privateNote", objectSchemaInfo);
            this.userGroupsIndex = this.addColumnDetails("userGroups", "userGroups", objectSchemaInfo);
            this.documentsIndex = this.addColumnDetails("documents", "documents", objectSchemaInfo);
        }

        /**
         * Copies every index from src into dst; both must be NotesModelColumnInfo, or the casts
         * throw.
         */
        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            final NotesModelColumnInfo srcInfo = (NotesModelColumnInfo) src;
            final NotesModelColumnInfo dstInfo = (NotesModelColumnInfo) dst;
            dstInfo.idIndex = srcInfo.idIndex;
            dstInfo.casesIndex = srcInfo.casesIndex;
            dstInfo.contentIndex = srcInfo.contentIndex;
            dstInfo.addedByIndex = srcInfo.addedByIndex;
            dstInfo.teamIndex = srcInfo.teamIndex;
            dstInfo.userNameIndex = srcInfo.userNameIndex;
            dstInfo.createdAtIndex = srcInfo.createdAtIndex;
            dstInfo.updatedAtIndex = srcInfo.updatedAtIndex;
            dstInfo.privateNoteIndex = srcInfo.privateNoteIndex;
            dstInfo.userGroupsIndex = srcInfo.userGroupsIndex;
            dstInfo.documentsIndex = srcInfo.documentsIndex;
        }
    }

    /**
     * Builds a plain, unmanaged NotesModel from a managed one. It follows document links only down
     * to maxDepth, and shares the cache with DocumentRealmProxy so that each managed object yields
     * one plain copy. Null input, or a depth beyond maxDepth, gives null.
     */
    public static NotesModel createDetachedCopy(NotesModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // For example, with maxDepth 0 the note is still copied at depth 0 but its documents are
        // not, while any call at depth 1 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }

        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        NotesModel standaloneObject;
        if (cachedObject == null) {
            standaloneObject = new NotesModel();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, standaloneObject));
        } else {
            // Reuse the cached object, refilling it when it is now reached at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // A copy made at the same or a shallower depth already went at least as deep, so
                // it is returned without refilling.
                return (NotesModel) cachedObject.object;
            } else {
                standaloneObject = (NotesModel) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        }
        // Scalar fields are copied through the plain model's setters, so the result no longer
        // depends on the Realm being open.
        standaloneObject.realmSet$id(realmObject.realmGet$id());
        standaloneObject.realmSet$cases(realmObject.realmGet$cases());
        standaloneObject.realmSet$content(realmObject.realmGet$content());
        standaloneObject.realmSet$added_by(realmObject.realmGet$added_by());
        standaloneObject.realmSet$team(realmObject.realmGet$team());
        standaloneObject.realmSet$user_name(realmObject.realmGet$user_name());
        standaloneObject.realmSet$createdAt(realmObject.realmGet$createdAt());
        standaloneObject.realmSet$updatedAt(realmObject.realmGet$updatedAt());
        standaloneObject.realmSet$privateNote(realmObject.realmGet$privateNote());

        // Deep copy of userGroups
        standaloneObject.realmSet$userGroups(new RealmList<String>());
        // userGroups is copied whole at any depth, because it holds values rather than links.
        standaloneObject.realmGet$userGroups().addAll(realmObject.realmGet$userGroups());

        // Deep copy of documents
        if (currentDepth == maxDepth) {
            // At the depth limit, documents are set to null rather than to an empty list, which
            // shows that they were cut off instead of being empty.
            standaloneObject.realmSet$documents(null);
        } else {
            RealmList<Document> manageddocumentsList = realmObject.realmGet$documents();
            RealmList<Document> standalonedocumentsList = new RealmList<Document>();
            standaloneObject.realmSet$documents(standalonedocumentsList);
            // Each Document is copied one level deeper; with maxDepth 1 from depth 0, the
            // documents are copied at depth 1 and their own links are left uncopied.
            int nextDepth = currentDepth + 1;
            int size = manageddocumentsList.size();
            for (int i = 0; i < size; i++) {
                // The same cache is passed down, so a Document reached through two notes becomes
                // one plain object.
                Document item = DocumentRealmProxy.createDetachedCopy(manageddocumentsList.get(i), nextDepth, maxDepth, cache);
                standalonedocumentsList.add(item);
            }
        }

        return standaloneObject;
    }

    @Override
    public String toString() {
        // A deleted row or a closed Realm gives the fixed text "Invalid object" instead of an
        // exception from the getters.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Null string fields are written as the text null, and the builder and separators come
        // from AppHelpers.
        StringBuilder builder = AppHelpers.newBuilderFromString("NotesModel = proxy[", "{id:");
        AppHelpers.appendObjectParts(builder, realmGet$id() != null ? realmGet$id() : "null", "}", ",", "{cases:");
        AppHelpers.appendObjectParts(builder, realmGet$cases() != null ? realmGet$cases() : "null", "}", ",", "{content:");
        AppHelpers.appendObjectParts(builder, realmGet$content() != null ? realmGet$content() : "null", "}", ",", "{added_by:");
        AppHelpers.appendObjectParts(builder, realmGet$added_by() != null ? realmGet$added_by() : "null", "}", ",", "{team:");
        AppHelpers.appendObjectParts(builder, realmGet$team() != null ? realmGet$team() : "null", "}", ",", "{user_name:");
        AppHelpers.appendObjectParts(builder, realmGet$user_name() != null ? realmGet$user_name() : "null", "}", ",", "{createdAt:");
        AppHelpers.appendObjectParts(builder, realmGet$createdAt() != null ? realmGet$createdAt() : "null", "}", ",", "{updatedAt:");
        AppHelpers.appendObjectParts(builder, realmGet$updatedAt() != null ? realmGet$updatedAt() : "null", "}", ",", "{privateNote:");
        // List fields add only their sizes, not their elements, so the output stays short for long
        // lists.
        return AppHelpers.appendThreeStrings(builder.append(realmGet$privateNote()).append("}").append(",").append("{userGroups:")
                .append("RealmList<String>[").append(realmGet$userGroups().size()).append("]").append("}").append(",")
                .append("{documents:").append("RealmList<Document>[").append(realmGet$documents().size()), "]", "}",
                "]");
    }
}
