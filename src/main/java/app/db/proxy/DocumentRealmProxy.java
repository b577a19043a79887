/*
 * Binds a Document to one row of the Realm "Document" table and routes every field read and write
 * through that row, using column positions from DocumentColumnInfo. SCHEMA_INFO declares the nine
 * persisted columns. copyOrUpdate moves an unmanaged or foreign Document into a Realm, either
 * reusing the row that already holds its id or creating a new one, while createDetachedCopy goes
 * the other way and fills a plain Document from a managed one. A proxy works only once
 * realm$injectObjectContext has taken realm, row, column info and the default-value flags from the
 * thread-local object context. Identity for equals and hashCode is the Realm file path, table name
 * and row index, not the field values.
 */
package app.db.proxy;

import com.belvinia.belvinia.data.db.Document;

import app.helpers.AppHelpers;
import io.realm.RealmFieldType;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import io.realm.BaseRealm;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmSchema;
import io.realm.RealmObject;
import io.realm.com_belvinia_belvinia_data_db_DocumentRealmProxyInterface;

@SuppressWarnings("all")
public class DocumentRealmProxy extends Document implements RealmObjectProxy, com_belvinia_belvinia_data_db_DocumentRealmProxyInterface {

    /**
     * Holds the column index of each of the nine Document fields, looked up by field name in the
     * schema's "Document" object info, so getters and setters use a stored index instead of
     * resolving a name on every call.
     */
    public static final class DocumentColumnInfo extends ColumnInfo {
        public long idIndex;
        public long nameIndex;
        public long tagIndex;
        public long urlIndex;
        public long descriptionIndex;
        public long createdAtIndex;
        public long dateIndex;
        public long addedByIndex;
        public long belvinia_urlIndex;

        public DocumentColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity passed up equals the number of addColumnDetails calls below, so adding
            // a field means raising it and registering one more column.
            super(9);
            OsObjectSchemaInfo info1 = schemaInfo.getObjectSchemaInfo("Document");
            this.idIndex = this.addColumnDetails("id", "id", info1);
            this.nameIndex = this.addColumnDetails("name", "name", info1);
            this.tagIndex = this.addColumnDetails("tag", "tag", info1);
            this.urlIndex = this.addColumnDetails("url", "url", info1);
            this.descriptionIndex = this.addColumnDetails("description", "description", info1);
            this.createdAtIndex = this.addColumnDetails("createdAt", "createdAt", info1);
            this.dateIndex = this.addColumnDetails("date", "date", info1);
            this.addedByIndex = this.addColumnDetails("addedBy", "addedBy", info1);
            this.belvinia_urlIndex = this.addColumnDetails("belvinia_url", "belvinia_url", info1);
        }

        /**
         * Transfers every index from src to dst, and both must be DocumentColumnInfo or the casts
         * throw ClassCastException; a new field needs its own line here too, or dst keeps a stale
         * index.
         */
        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            DocumentColumnInfo src1 = (DocumentColumnInfo) src;
            DocumentColumnInfo dst1 = (DocumentColumnInfo) dst;
            dst1.idIndex = src1.idIndex;
            dst1.nameIndex = src1.nameIndex;
            dst1.tagIndex = src1.tagIndex;
            dst1.urlIndex = src1.urlIndex;
            dst1.descriptionIndex = src1.descriptionIndex;
            dst1.createdAtIndex = src1.createdAtIndex;
            dst1.dateIndex = src1.dateIndex;
            dst1.addedByIndex = src1.addedByIndex;
            dst1.belvinia_urlIndex = src1.belvinia_urlIndex;
        }
    }

    /**
     * Both stay null until realm$injectObjectContext runs, and every getter, setter, equals and
     * hashCode dereferences them.
     */
    public DocumentColumnInfo columnInfo;
    public ProxyState<Document> proxyState;
    public static final OsObjectSchemaInfo SCHEMA_INFO;

    static {
        // Nine persisted columns and no computed ones, matching the nine indices in
        // DocumentColumnInfo; only id is flagged as primary key and indexed, and no column is
        // required, so every field, id and date included, may hold null.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Document", 9, 0);
        builder.addPersistedProperty("id", RealmFieldType.STRING, true, true, false);
        builder.addPersistedProperty("name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("tag", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("url", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("description", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("createdAt", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("date", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("addedBy", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("belvinia_url", RealmFieldType.STRING, false, false, false);
        SCHEMA_INFO = builder.build();
    }

    /**
     * proxyState must already have been set by realm$injectObjectContext when this body runs,
     * since it is dereferenced here; finishing construction switches the setters out of their
     * under-construction branch, and from then on realmSet$id throws.
     */
    public DocumentRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Returns a managed Document for object in realm. An object already managed on this thread by
     * a Realm with the same canonical path comes back unchanged, and one managed on another thread
     * throws. The cache, keyed by source object, makes one source yield one managed copy per call
     * tree. With update true the row holding the same id is reused; without update, or when no row
     * has that id, a new row is created with id as its primary key.
     */
    public static Document copyOrUpdate(Realm realm, Document object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().realm != null) {
                BaseRealm realm0 = proxy.realmGet$proxyState().realm;
                if (realm0.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (realm0.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return object;
                }
            }
        }
        // Per-thread context read by realm$injectObjectContext; in this method it is filled only
        // around the proxy construction in the update branch.
        BaseRealm.RealmObjectContext threadContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Document) cachedRealmObject;
        }

        Document realmObject = null;
        if (update) {
            Table table = realm.schema.getTable(Document.class);
            RealmSchema schema = realm.schema;
            schema.checkIndices();
            long pkColumnIndex = ((DocumentColumnInfo) schema.columnIndices.getColumnInfo(Document.class)).idIndex;
            long rowIndex;
            String value = object.realmGet$id();
            // The id column is nullable, so a null id is searched with findFirstNull; any other
            // value is matched as a string, e.g. "doc-7" finds the first row whose id equals
            // "doc-7".
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, value);
            }
            // -1 means no row with this primary key exists yet
            if (rowIndex == -1L) {
                // Turning update off sends control to the create branch below, so an upsert of an
                // unknown id inserts a new row.
                update = false;
            } else {
                try {
                    UncheckedRow row = table.getUncheckedRow(rowIndex);
                    RealmSchema schema1 = realm.schema;
                    schema1.checkIndices();
                    ColumnInfo columnInfo = schema1.columnIndices.getColumnInfo(Document.class);
                    List<String> excludeFields = Collections.emptyList();
                    // These fields must be filled before the proxy is constructed, because
                    // realm$injectObjectContext copies them into the new proxy's state;
                    // acceptDefaultValue false makes setter calls during construction no-ops, so
                    // the existing row is not overwritten while the proxy is built.
                    threadContext.realm = realm;
                    threadContext.row = row;
                    threadContext.columnInfo = columnInfo;
                    threadContext.acceptDefaultValue = false;
                    threadContext.excludeFields = excludeFields;
                    realmObject = new DocumentRealmProxy();
                    // Caching before the fields are copied lets any later lookup of the same
                    // source within this call tree resolve to this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    // Clearing in finally means that a failed construction does not leave this row
                    // in the context for the next proxy built on this thread.
                    threadContext.clear();
                }
            }
        }

        // The existing row keeps its id, and every other field is overwritten from the source,
        // nulls included, so an update replaces the row's values rather than merging them.
        if (update) {
            com_belvinia_belvinia_data_db_DocumentRealmProxyInterface realmObjectSource = (com_belvinia_belvinia_data_db_DocumentRealmProxyInterface) object;
            com_belvinia_belvinia_data_db_DocumentRealmProxyInterface realmObjectCopy = ((com_belvinia_belvinia_data_db_DocumentRealmProxyInterface) realmObject);
            realmObjectCopy.realmSet$name(realmObjectSource.realmGet$name());
            realmObjectCopy.realmSet$tag(realmObjectSource.realmGet$tag());
            realmObjectCopy.realmSet$url(realmObjectSource.realmGet$url());
            realmObjectCopy.realmSet$description(realmObjectSource.realmGet$description());
            realmObjectCopy.realmSet$createdAt(realmObjectSource.realmGet$createdAt());
            realmObjectCopy.realmSet$date(realmObjectSource.realmGet$date());
            realmObjectCopy.realmSet$addedBy(realmObjectSource.realmGet$addedBy());
            realmObjectCopy.realmSet$belvinia_url(realmObjectSource.realmGet$belvinia_url());
        } else {
            RealmObjectProxy cachedObject = cache.get(object);
            if (cachedObject != null) {
                realmObject = (Document) cachedObject;
            } else {
                // id goes in as the primary-key argument rather than through a setter, because
                // realmSet$id throws once construction is finished; the other eight fields are
                // copied afterwards.
                realmObject = realm.createObjectInternal(Document.class, ((com_belvinia_belvinia_data_db_DocumentRealmProxyInterface) object).realmGet$id(), false, Collections.emptyList());
                cache.put(object, (RealmObjectProxy) realmObject);
                com_belvinia_belvinia_data_db_DocumentRealmProxyInterface realmObjectSource = (com_belvinia_belvinia_data_db_DocumentRealmProxyInterface) object;
                com_belvinia_belvinia_data_db_DocumentRealmProxyInterface realmObjectCopy = ((com_belvinia_belvinia_data_db_DocumentRealmProxyInterface) realmObject);
                realmObjectCopy.realmSet$name(realmObjectSource.realmGet$name());
                realmObjectCopy.realmSet$tag(realmObjectSource.realmGet$tag());
                realmObjectCopy.realmSet$url(realmObjectSource.realmGet$url());
                realmObjectCopy.realmSet$description(realmObjectSource.realmGet$description());
                realmObjectCopy.realmSet$createdAt(realmObjectSource.realmGet$createdAt());
                realmObjectCopy.realmSet$date(realmObjectSource.realmGet$date());
                realmObjectCopy.realmSet$addedBy(realmObjectSource.realmGet$addedBy());
                realmObjectCopy.realmSet$belvinia_url(realmObjectSource.realmGet$belvinia_url());
            }
        }
        return realmObject;
    }

    public static DocumentColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new DocumentColumnInfo(schemaInfo);
    }

    /**
     * Builds an unmanaged Document holding the managed object's field values, or returns null for
     * a null object or when currentDepth exceeds maxDepth. The cache records each source's copy
     * together with the shallowest depth at which it was made. A source reached again at the same
     * or a greater depth returns the existing copy. One reached at a smaller depth refills that
     * same copy and lowers minDepth, e.g. first seen at depth 2, then at depth 1, minDepth becomes
     * 1.
     */
    public static Document createDetachedCopy(Document realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Document standaloneObject;
        if (cachedObject == null) {
            standaloneObject = new Document();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, standaloneObject));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                return (Document) cachedObject.object;
            }
            standaloneObject = (Document) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_belvinia_belvinia_data_db_DocumentRealmProxyInterface standaloneObjectSource;
        com_belvinia_belvinia_data_db_DocumentRealmProxyInterface standaloneObjectCopy;
        standaloneObjectSource = (com_belvinia_belvinia_data_db_DocumentRealmProxyInterface) realmObject;
        standaloneObjectCopy = (com_belvinia_belvinia_data_db_DocumentRealmProxyInterface) standaloneObject;
        // Document has no link fields, so depth only decides whether a copy is made at all; all
        // nine fields, id included, are copied.
        standaloneObjectCopy.realmSet$id(standaloneObjectSource.realmGet$id());
        standaloneObjectCopy.realmSet$name(standaloneObjectSource.realmGet$name());
        standaloneObjectCopy.realmSet$tag(standaloneObjectSource.realmGet$tag());
        standaloneObjectCopy.realmSet$url(standaloneObjectSource.realmGet$url());
        standaloneObjectCopy.realmSet$description(standaloneObjectSource.realmGet$description());
        standaloneObjectCopy.realmSet$createdAt(standaloneObjectSource.realmGet$createdAt());
        standaloneObjectCopy.realmSet$date(standaloneObjectSource.realmGet$date());
        standaloneObjectCopy.realmSet$addedBy(standaloneObjectSource.realmGet$addedBy());
        standaloneObjectCopy.realmSet$belvinia_url(standaloneObjectSource.realmGet$belvinia_url());
        return standaloneObject;
    }

    /**
     * Two proxies are equal when they point at the same row index of the same table in the Realm
     * file at the same canonical path; field values are never compared. Both proxies must have
     * proxyState set, because it is dereferenced for this and for other.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        if (DocumentRealmProxy.class != o.getClass()) return false;
        DocumentRealmProxy other = (DocumentRealmProxy) o;
        String path = proxyState.realm.configuration.canonicalPath;
        String otherPath = other.proxyState.realm.configuration.canonicalPath;
        if (path != null ? !path.equals(otherPath) : otherPath != null)
            return false;
        String tableName = proxyState.row.getTable().getName();
        String otherTableName = other.proxyState.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null)
            return false;
        return proxyState.row.getIndex() == other.proxyState.row.getIndex();
    }

    @Override
    public void realm$injectObjectContext() {
        // A second call returns early, so the state set up at construction is never replaced.
        if (proxyState != null) return;

        // Takes realm, row, column info and the default-value settings from the thread-local
        // context, which copyOrUpdate fills right before it builds a proxy.
        final BaseRealm.RealmObjectContext threadContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        columnInfo = (DocumentColumnInfo) threadContext.columnInfo;
        proxyState = new ProxyState<Document>(this);
        proxyState.realm = threadContext.realm;
        proxyState.row = threadContext.row;
        proxyState.acceptDefaultValue = threadContext.acceptDefaultValue;
        proxyState.excludeFields = threadContext.excludeFields;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the same three values that equals compares, so equal proxies hash alike.
     */
    @Override
    public int hashCode() {
        String path = proxyState.realm.configuration.canonicalPath;
        String tableName = proxyState.row.getTable().getName();
        long rowIndex = proxyState.row.getIndex();

        int result = 17;
        result = 31 * result + ((path != null) ? path.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit row index is folded to 32 bits by XOR with its high half: index 5 gives 5,
        // while 4294967297 (2^32 + 1) gives (2^32 + 1) ^ 1 = 2^32, which the int cast turns into
        // 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$id() {
        // Like every getter here, this validates the Realm before reading the column at the index
        // held in columnInfo.
        proxyState.realm.checkIfValid();
        return (String) proxyState.row.getString(columnInfo.idIndex);
    }

    @Override
    public void realmSet$id(String value) {
        // During construction the call is ignored whatever the value, since createObjectInternal
        // has already written the id; after construction every call is rejected, even one that
        // passes the current value.
        if (proxyState.underConstruction) {
            // Ignored while the object is under construction
            return;
        }
        throw AppHelpers.createRealmException(proxyState.realm,
                "Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$name() {
        proxyState.realm.checkIfValid();
        return (String) proxyState.row.getString(columnInfo.nameIndex);
    }

    /**
     * During construction a value is written only when acceptDefaultValue is true, and then
     * through the table with the row index rather than through the row. After construction the
     * Realm is validated, then null maps to setNull and anything else to setString. The other
     * string setters below follow the same two phases.
     */
    @Override
    public void realmSet$name(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.nameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.nameIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.nameIndex);
        } else {
            proxyState.row.setString(columnInfo.nameIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$tag() {
        proxyState.realm.checkIfValid();
        return (String) proxyState.row.getString(columnInfo.tagIndex);
    }

    @Override
    public void realmSet$tag(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.tagIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.tagIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.tagIndex);
        } else {
            proxyState.row.setString(columnInfo.tagIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$url() {
        proxyState.realm.checkIfValid();
        return (String) proxyState.row.getString(columnInfo.urlIndex);
    }

    @Override
    public void realmSet$url(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.urlIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.urlIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.urlIndex);
        } else {
            proxyState.row.setString(columnInfo.urlIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$description() {
        proxyState.realm.checkIfValid();
        return (String) proxyState.row.getString(columnInfo.descriptionIndex);
    }

    @Override
    public void realmSet$description(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.descriptionIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.descriptionIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.descriptionIndex);
        } else {
            proxyState.row.setString(columnInfo.descriptionIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$createdAt() {
        proxyState.realm.checkIfValid();
        return (String) proxyState.row.getString(columnInfo.createdAtIndex);
    }

    @Override
    public void realmSet$createdAt(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.createdAtIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.createdAtIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.createdAtIndex);
        } else {
            proxyState.row.setString(columnInfo.createdAtIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public java.util.Date realmGet$date() {
        proxyState.realm.checkIfValid();
        // The null check comes first, so an empty column returns null instead of going through
        // getDate.
        if (proxyState.row.isNull(columnInfo.dateIndex)) return null;
        return (java.util.Date) proxyState.row.getDate(columnInfo.dateIndex);
    }

    /**
     * Same two phases as the string setters, with setDate in place of setString.
     */
    @Override
    public void realmSet$date(java.util.Date value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.dateIndex, row.getIndex(), true);
            } else {
                row.getTable().setDate(columnInfo.dateIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.dateIndex);
        } else {
            proxyState.row.setDate(columnInfo.dateIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$addedBy() {
        proxyState.realm.checkIfValid();
        return (String) proxyState.row.getString(columnInfo.addedByIndex);
    }

    @Override
    public void realmSet$addedBy(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.addedByIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.addedByIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.addedByIndex);
        } else {
            proxyState.row.setString(columnInfo.addedByIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$belvinia_url() {
        proxyState.realm.checkIfValid();
        return (String) proxyState.row.getString(columnInfo.belvinia_urlIndex);
    }

    @Override
    public void realmSet$belvinia_url(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.belvinia_urlIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.belvinia_urlIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.belvinia_urlIndex);
        } else {
            proxyState.row.setString(columnInfo.belvinia_urlIndex, value);
        }
    }

    @Override
    public String toString() {
        // An invalid proxy returns "Invalid object" before any getter runs, because the getters
        // would fail checkIfValid.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Fields are appended in schema order through the AppHelpers builders, and a null field is
        // passed as the text "null".
        StringBuilder stringBuilder = AppHelpers.newBuilderFromString("Document = proxy[", "{id:");
        AppHelpers.appendFourParts(stringBuilder, realmGet$id() != null ? realmGet$id() : "null", "}", ",", "{name:");
        AppHelpers.appendFourParts(stringBuilder, realmGet$name() != null ? realmGet$name() : "null", "}", ",", "{tag:");
        AppHelpers.appendFourParts(stringBuilder, realmGet$tag() != null ? realmGet$tag() : "null", "}", ",", "{url:");
        AppHelpers.appendFourParts(stringBuilder, realmGet$url() != null ? realmGet$url() : "null", "}", ",", "{description:");
        AppHelpers.appendFourParts(stringBuilder, realmGet$description() != null ? realmGet$description() : "null", "}", ",", "{createdAt:");
        AppHelpers.appendFourParts(stringBuilder, realmGet$createdAt() != null ? realmGet$createdAt() : "null", "}", ",", "{date:");
        // date goes through appendObjectParts because its value is a Date rather than a String,
        // and the "null" fallback makes the argument an Object in either case.
        AppHelpers.appendObjectParts(stringBuilder, realmGet$date() != null ? realmGet$date() : "null", "}", ",", "{addedBy:");
        AppHelpers.appendFourParts(stringBuilder, realmGet$addedBy() != null ? realmGet$addedBy() : "null", "}", ",", "{belvinia_url:");
        return AppHelpers.appendThreeStrings(stringBuilder, realmGet$belvinia_url() != null ? realmGet$belvinia_url() : "null", "}", "]");
    }

}
