/*
 * Maps RelatedCase objects onto rows of a Realm table. Getters and setters read and write the row
 * through the column indices held in RelatedCaseColumnInfo, and the static helpers build the
 * expected schema, copy objects into a Realm, and make unmanaged copies of managed objects. A
 * proxy first takes its realm, row and column info from the thread's object context in
 * realm$injectObjectContext, and its constructor then marks construction finished. After that,
 * every accessor checks that the realm is still valid before touching the row. The usercase link
 * list is wrapped once and cached per proxy. copyOrUpdate and createDetachedCopy each take an
 * identity cache keyed by source object, so an object reached twice in a graph maps to one copy.
 */
package app.db.proxy;


import com.belvinia.belvinia.data.db.RelatedCase;
import com.belvinia.belvinia.data.db.Usercase;

import io.realm.BaseRealm;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmFieldType;
import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.RealmSchema;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;

import java.util.Collections;
import java.util.Date;
import java.util.Map;
import app.db.proxy.UsercaseRealmProxy;

public class RelatedCaseRealmProxy extends RelatedCase
        implements RealmObjectProxy, RelatedCaseRealmProxyInterface {

    /**
     * Column indices for this object's table, taken from the thread's object context in
     * realm$injectObjectContext. Every accessor looks up its column through this field.
     */
    public RelatedCaseColumnInfo columnInfo;
    /**
     * Realm, row and construction flags for this proxy. It stays null until
     * realm$injectObjectContext runs, which treats null as the sign that injection has not
     * happened yet.
     */
    public ProxyState<RelatedCase> proxyState;
    /**
     * Wrapper around the row's usercase link list, built on the first realmGet$usercase call and
     * returned unchanged on every later one.
     */
    public RealmList<Usercase> usercaseList;

    /**
     * Built once when the class loads. Field names, types and count must match the column info in
     * RelatedCaseColumnInfo.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Holds one column index per persisted field of the RelatedCase table, each resolved by name
     * from the schema when the object is constructed.
     */
    public static final class RelatedCaseColumnInfo extends ColumnInfo {
        public long idIndex;
        public long petitionerIndex;
        public long respondentIndex;
        public long forumIndex;
        public long case_idIndex;
        public long court_numIndex;
        public long item_numIndex;
        public long case_typeIndex;
        public long case_yearIndex;
        public long case_type_id_yrIndex;
        public long is_disposedIndex;
        public long next_dateIndex;
        public long usercaseIndex;

        /**
         * super(13) sizes the column map for the thirteen columns registered below. Each
         * addColumnDetails call looks up the named property in the RelatedCase object schema and
         * returns its column index, using the same name for the Java field and the stored column.
         */
        public RelatedCaseColumnInfo(OsSchemaInfo schemaInfo) {
            super(13);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RelatedCase");
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.petitionerIndex = addColumnDetails("petitioner", "petitioner", objectSchemaInfo);
            this.respondentIndex = addColumnDetails("respondent", "respondent", objectSchemaInfo);
            this.forumIndex = addColumnDetails("forum", "forum", objectSchemaInfo);
            this.case_idIndex = addColumnDetails("case_id", "case_id", objectSchemaInfo);
            this.court_numIndex = addColumnDetails("court_num", "court_num", objectSchemaInfo);
            this.item_numIndex = addColumnDetails("item_num", "item_num", objectSchemaInfo);
            this.case_typeIndex = addColumnDetails("case_type", "case_type", objectSchemaInfo);
            this.case_yearIndex = addColumnDetails("case_year", "case_year", objectSchemaInfo);
            this.case_type_id_yrIndex = addColumnDetails("case_type_id_yr", "case_type_id_yr", objectSchemaInfo);
            this.is_disposedIndex = addColumnDetails("is_disposed", "is_disposed", objectSchemaInfo);
            this.next_dateIndex = addColumnDetails("next_date", "next_date", objectSchemaInfo);
            this.usercaseIndex = addColumnDetails("usercase", "usercase", objectSchemaInfo);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final RelatedCaseColumnInfo src = (RelatedCaseColumnInfo) rawSrc;
            final RelatedCaseColumnInfo dst = (RelatedCaseColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.petitionerIndex = src.petitionerIndex;
            dst.respondentIndex = src.respondentIndex;
            dst.forumIndex = src.forumIndex;
            dst.case_idIndex = src.case_idIndex;
            dst.court_numIndex = src.court_numIndex;
            dst.item_numIndex = src.item_numIndex;
            dst.case_typeIndex = src.case_typeIndex;
            dst.case_yearIndex = src.case_yearIndex;
            dst.case_type_id_yrIndex = src.case_type_id_yrIndex;
            dst.is_disposedIndex = src.is_disposedIndex;
            dst.next_dateIndex = src.next_dateIndex;
            dst.usercaseIndex = src.usercaseIndex;
        }
    }

    public RelatedCaseRealmProxy() {
        // proxyState must already be non-null here. copyOrUpdate fills the thread's object context
        // before calling new. Once construction is marked finished, the setters stop taking their
        // under-construction path and write straight to the row.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Injection happens at most once per proxy: a second call returns here and leaves the
        // existing state and column info untouched.
        if (proxyState!=null) {
            return;
        }
        // The context is per thread, so whoever creates the proxy must fill it on the same thread
        // beforehand, as copyOrUpdate does.
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        columnInfo = (RelatedCaseColumnInfo) context.columnInfo;

        proxyState = new ProxyState<RelatedCase>(this);
        // context.realm, row, acceptDefaultValue and excludeFields go to the same proxyState fields. context.columnInfo becomes the column info
        // above.
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludeFields;
    }

    @Override
    public String realmGet$id() {
        // The realm is checked on every read, so a proxy whose realm is no longer valid fails here
        // instead of reading its row.
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.idIndex);
    }

    /**
     * The id can only be set while proxyState.underConstruction is true, and even then nothing is stored here.
     * Otherwise the setter throws, so the primary key of a row never changes through this proxy.
     */
    @Override
    public void realmSet$id(String value) {
        if (!proxyState.underConstruction) {
            // Primary Key
            proxyState.realm.checkIfValid();
            throw new io.realm.exceptions.RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    public String realmGet$petitioner() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.petitionerIndex);
    }

    /**
     * With proxyState.underConstruction set, the write is skipped when proxyState.acceptDefaultValue is false and otherwise goes
     * through the row's table. Without it the realm is checked first and the row is written
     * directly. A null value clears the column rather than storing an empty string. The setters
     * below follow the same pattern.
     */
    @Override
    public void realmSet$petitioner(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                // The trailing true is the table's default-value flag, passed because this write
                // happens while the object is still being built.
                row.getTable().setNull(columnInfo.petitionerIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.petitionerIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                // Outside construction, the write goes through the row itself, which is valid only
                // inside whatever write rules the realm enforces.
                proxyState.row.setNull(columnInfo.petitionerIndex);
            } else {
                proxyState.row.setString(columnInfo.petitionerIndex, value);
            }
        }
    }

    @Override
    public String realmGet$respondent() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.respondentIndex);
    }

    @Override
    public void realmSet$respondent(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.respondentIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.respondentIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.respondentIndex);
            } else {
                proxyState.row.setString(columnInfo.respondentIndex, value);
            }
        }
    }

    @Override
    public String realmGet$forum() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.forumIndex);
    }

    @Override
    public void realmSet$forum(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.forumIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.forumIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.forumIndex);
            } else {
                proxyState.row.setString(columnInfo.forumIndex, value);
            }
        }
    }

    @Override
    public String realmGet$case_id() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.case_idIndex);
    }

    @Override
    public void realmSet$case_id(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.case_idIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.case_idIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.case_idIndex);
            } else {
                proxyState.row.setString(columnInfo.case_idIndex, value);
            }
        }
    }

    @Override
    public String realmGet$court_num() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.court_numIndex);
    }

    @Override
    public void realmSet$court_num(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.court_numIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.court_numIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.court_numIndex);
            } else {
                proxyState.row.setString(columnInfo.court_numIndex, value);
            }
        }
    }

    @Override
    public String realmGet$item_num() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.item_numIndex);
    }

    @Override
    public void realmSet$item_num(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.item_numIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.item_numIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.item_numIndex);
            } else {
                proxyState.row.setString(columnInfo.item_numIndex, value);
            }
        }
    }

    @Override
    public String realmGet$case_type() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.case_typeIndex);
    }

    @Override
    public void realmSet$case_type(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.case_typeIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.case_typeIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.case_typeIndex);
            } else {
                proxyState.row.setString(columnInfo.case_typeIndex, value);
            }
        }
    }

    @Override
    public String realmGet$case_year() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.case_yearIndex);
    }

    @Override
    public void realmSet$case_year(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.case_yearIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.case_yearIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.case_yearIndex);
            } else {
                proxyState.row.setString(columnInfo.case_yearIndex, value);
            }
        }
    }

    @Override
    public String realmGet$case_type_id_yr() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.case_type_id_yrIndex);
    }

    @Override
    public void realmSet$case_type_id_yr(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.case_type_id_yrIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.case_type_id_yrIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.case_type_id_yrIndex);
            } else {
                proxyState.row.setString(columnInfo.case_type_id_yrIndex, value);
            }
        }
    }

    @Override
    public boolean realmGet$is_disposed() {
        proxyState.realm.checkIfValid();
        // No null check is needed: the schema below marks is_disposed as required, so the column
        // always holds a boolean.
        return (boolean) proxyState.row.getBoolean(this.columnInfo.is_disposedIndex);
    }

    @Override
    public void realmSet$is_disposed(boolean value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            // There is no null branch because a primitive boolean cannot be null. The row index
            // comes from proxyState.row, the same row held in the local variable.
            row.getTable().setBoolean(columnInfo.is_disposedIndex, proxyState.row.getIndex(), value, true);
        } else {
            proxyState.realm.checkIfValid();
            this.proxyState.row.setBoolean(columnInfo.is_disposedIndex, value);
        }
    }

    @Override
    public Date realmGet$next_date() {
        proxyState.realm.checkIfValid();
        // next_date is a nullable column, so a cleared value is detected with isNull and returned
        // as null rather than read through getDate.
        if (proxyState.row.isNull(columnInfo.next_dateIndex)) {
            return null;
        }
        return proxyState.row.getDate(columnInfo.next_dateIndex);
    }

    @Override
    public void realmSet$next_date(Date value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.next_dateIndex, row.getIndex(), true);
            } else {
                row.getTable().setDate(columnInfo.next_dateIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.next_dateIndex);
            } else {
                proxyState.row.setDate(columnInfo.next_dateIndex, value);
            }
        }
    }

    @Override
    public RealmList<Usercase> realmGet$usercase() {
        proxyState.realm.checkIfValid();
        // use the cached value if available
        if (usercaseList != null) {
            return usercaseList;
        } else {
            // getModelList returns the native list of links stored in the usercase column.
            // Wrapping it with the realm lets elements come back as managed Usercase objects.
            OsList osList = proxyState.row.getModelList(columnInfo.usercaseIndex);
            usercaseList = new RealmList<Usercase>(Usercase.class, osList, proxyState.realm);
            return usercaseList;
        }
    }

    /**
     * With proxyState.underConstruction set, a field named in proxyState.excludeFields is skipped entirely. A list holding
     * unmanaged items is rebuilt first so that every element is either null or managed.
     */
    @Override
    public void realmSet$usercase(RealmList<Usercase> value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (proxyState.excludeFields.contains("usercase")) {
                return;
            }
            // Example: an unmanaged list [managedA, null, unmanagedB] becomes [managedA, null,
            // copy of B], with B copied in through copyToRealm. Managed items and nulls are kept
            // as they are.
            if (value != null && !value.isManaged()) {
                // The cast requires the proxy's realm to be a typed Realm, since copyToRealm is
                // called on it.
                final Realm realm = (Realm) proxyState.realm;
                final RealmList<Usercase> original = value;
                value = new RealmList<Usercase>();
                for (Usercase item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // Both the construction path and the normal path continue from here and write to the
        // native link list.
        proxyState.realm.checkIfValid();
        OsList linkedList = proxyState.row.getModelList(this.columnInfo.usercaseIndex);
        int i;
        // Example: if the stored list holds 3 links and value holds 3, positions 0 to 2 are
        // overwritten in place. If value holds 2, every link is removed and 2 are appended.
        if (value != null && value.size() == linkedList.size()) {
            // Lists of equal length: set each element in place.
            i = 0;
            int count = value.size();
            while (i < count) {
                RealmModel linkedObject = (Usercase) value.get(i);
                // Each element must be a valid object of this realm before its row index is read.
                // The cast on the next line also needs it to be a proxy.
                this.proxyState.checkValidObject(linkedObject);
                linkedList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().row.getIndex());
                i++;
            }
        } else {
            // A null value ends up as an empty link list: everything is removed and the method
            // returns before appending.
            OsList.nativeRemoveAll(linkedList.nativePtr);
            if (value == null) {
                return;
            }
            i = 0;
            int count = value.size();
            while (i < count) {
                RealmModel linkedObject = (Usercase) value.get(i);
                this.proxyState.checkValidObject(linkedObject);
                OsList.nativeAddRow(linkedList.nativePtr, ((RealmObjectProxy) linkedObject).realmGet$proxyState().row.getIndex());
                i++;
            }
        }
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Other proxies and the copy helpers below read an object's row and realm through this
        // accessor, as realmSet$usercase does for each list element.
        return proxyState;
    }

    @Override
    public String toString() {
        // An object that is no longer valid prints fixed text instead of calling the getters,
        // whose realm checks would fail.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RelatedCase = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{petitioner:");
        stringBuilder.append(realmGet$petitioner() != null ? realmGet$petitioner() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{respondent:");
        stringBuilder.append(realmGet$respondent() != null ? realmGet$respondent() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{forum:");
        stringBuilder.append(realmGet$forum() != null ? realmGet$forum() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{case_id:");
        stringBuilder.append(realmGet$case_id() != null ? realmGet$case_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{court_num:");
        stringBuilder.append(realmGet$court_num() != null ? realmGet$court_num() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{item_num:");
        stringBuilder.append(realmGet$item_num() != null ? realmGet$item_num() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{case_type:");
        stringBuilder.append(realmGet$case_type() != null ? realmGet$case_type() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{case_year:");
        stringBuilder.append(realmGet$case_year() != null ? realmGet$case_year() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{case_type_id_yr:");
        stringBuilder.append(realmGet$case_type_id_yr() != null ? realmGet$case_type_id_yr() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{is_disposed:");
        // The boolean is appended directly because a primitive has no null case.
        stringBuilder.append(realmGet$is_disposed());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{next_date:");
        stringBuilder.append(realmGet$next_date() != null ? realmGet$next_date() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{usercase:");
        // The list is shown only by its size, for example "RealmList<Usercase>[2]" for two links,
        // so linked objects are never printed.
        stringBuilder.append("RealmList<Usercase>[").append(realmGet$usercase().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // The hash uses the same three values that equals compares (realm path, table name and row
        // index), so equal proxies hash alike.
        String realmName = proxyState.realm.configuration.canonicalPath;
        String tableName = proxyState.row.getTable().getName();
        long rowIndex = proxyState.row.getIndex();

        // Starts from 17 and folds in each part as result * 31 + part. A null path or table name
        // adds 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into 32 bits by XORing the high half into the low half. For
        // row 5 the term is simply 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // Only an exact RelatedCaseRealmProxy can match, so an unmanaged RelatedCase never equals
        // a proxy.
        if (RelatedCaseRealmProxy.class != o.getClass()) return false;

        RelatedCaseRealmProxy aRelatedCase = (RelatedCaseRealmProxy) o;

        // Equality is identity of the stored row, not of field values: two proxies fetched
        // separately for one row in one realm file are equal.
        String realmName = proxyState.realm.configuration.canonicalPath;
        String otherRealmName = aRelatedCase.proxyState.realm.configuration.canonicalPath;
        if (realmName != null ? !realmName.equals(otherRealmName) : otherRealmName != null)
            return false;

        String tableName = proxyState.row.getTable().getName();
        String otherTableName = aRelatedCase.proxyState.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null)
            return false;

        // Row indices are compared last, after the realm path and the table name agree.
        if (proxyState.row.getIndex() != aRelatedCase.proxyState.row.getIndex()) return false;

        return true;
    }

    /**
     * Returns a managed RelatedCase in realm for object. A source already managed by a realm with
     * the same path is returned as is. Otherwise, with update set, the row whose id matches is
     * overwritten; if no row matches or update is false, a new row is created with that id. The
     * cache maps each source to its managed result for the whole copy, so shared or cyclic links
     * resolve to one object.
     */
    public static RelatedCase copyOrUpdate(Realm realm, RelatedCase object, boolean update, Map<RealmModel,
            RealmObjectProxy> cache) {

        // The object is already managed by Realm using the requested Realm instance.
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).realmGet$proxyState().realm!=null) {
            final BaseRealm baseRealm = ((RealmObjectProxy) object).realmGet$proxyState().realm;
            // A managed source from another thread is rejected before any copying starts.
            if (baseRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other"
                        + " threads cannot be copied into this Realm instance.");
            }

            // A managed source whose realm path differs from the target's does not return here; it
            // falls through and is copied like an unmanaged object.
            if (baseRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext threadContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // A source already copied earlier in this operation returns the same managed object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RelatedCase) cachedRealmObject;
        } else {
            RelatedCase realmObject = null;
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.schema.getTable(RelatedCase.class);
                RealmSchema schema = realm.schema;
                schema.checkIndices();
                // The primary key column is id, whose index comes from the realm's current column
                // info after checkIndices.
                long pkColumnIndex = ((RelatedCaseColumnInfo) schema.columnIndices.getColumnInfo(RelatedCase.class)).idIndex;
                String primaryKeyValue = ((RelatedCaseRealmProxyInterface) object).realmGet$id();
                long rowIndex;
                // A null primary key searches for the row whose id is null, since the schema
                // allows a nullable id.
                if (primaryKeyValue == null) {
                    rowIndex = table.findFirstNull(pkColumnIndex);
                } else {
                    rowIndex = table.findFirstString(pkColumnIndex, primaryKeyValue);
                }
                // -1 means no row has this key, so the code falls back to creating a new row
                // below.
                if (rowIndex == -1L) {
                    canUpdate = false;
                } else {
                    try {
                        UncheckedRow row = table.getUncheckedRow(rowIndex);
                        schema.checkIndices();
                        ColumnInfo rowColumnInfo = schema.columnIndices.getColumnInfo(RelatedCase.class);
                        // These values fill the thread context that realm$injectObjectContext
                        // reads while the new proxy is constructed.
                        threadContext.realm = realm;
                        threadContext.row = row;
                        threadContext.columnInfo = rowColumnInfo;
                        threadContext.acceptDefaultValue = false;
                        threadContext.excludeFields = Collections.<String>emptyList();
                        realmObject = new RelatedCaseRealmProxy();
                        // The result is cached before any fields or links are copied, so a
                        // Usercase chain leading back to this source resolves to this proxy
                        // instead of recursing.
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        // The context is cleared even if construction throws, so it cannot leak
                        // into the next proxy built on this thread.
                        threadContext.clear();
                    }
                }
            }
            if (canUpdate) {
                RelatedCaseRealmProxyInterface realmObjectTarget = (RelatedCaseRealmProxyInterface) realmObject;
                RelatedCaseRealmProxyInterface realmObjectSource = (RelatedCaseRealmProxyInterface) object;
                // id is not copied because the found row already carries the same key.
                // Construction has finished, so each setter writes directly to the row.
                realmObjectTarget.realmSet$petitioner(realmObjectSource.realmGet$petitioner());
                realmObjectTarget.realmSet$respondent(realmObjectSource.realmGet$respondent());
                realmObjectTarget.realmSet$forum(realmObjectSource.realmGet$forum());
                realmObjectTarget.realmSet$case_id(realmObjectSource.realmGet$case_id());
                realmObjectTarget.realmSet$court_num(realmObjectSource.realmGet$court_num());
                realmObjectTarget.realmSet$item_num(realmObjectSource.realmGet$item_num());
                realmObjectTarget.realmSet$case_type(realmObjectSource.realmGet$case_type());
                realmObjectTarget.realmSet$case_year(realmObjectSource.realmGet$case_year());
                realmObjectTarget.realmSet$case_type_id_yr(realmObjectSource.realmGet$case_type_id_yr());
                realmObjectTarget.realmSet$is_disposed(realmObjectSource.realmGet$is_disposed());
                realmObjectTarget.realmSet$next_date(realmObjectSource.realmGet$next_date());
                RealmList<Usercase> usercaseList = realmObjectSource.realmGet$usercase();
                RealmList<Usercase> usercaseRealmList = realmObjectTarget.realmGet$usercase();
                // Uses the same equal-length rule as realmSet$usercase: a 2-item source over a
                // 2-link list sets positions 0 and 1. Any other length clears the list and
                // appends.
                if (usercaseList != null && usercaseList.size() == usercaseRealmList.size()) {
                    // Lists of equal length: set each element in place.
                    int objects = usercaseList.size();
                    for (int i = 0; i < objects; i++) {
                        Usercase usercaseItem = usercaseList.get(i);
                        Usercase cacheusercase = (Usercase) cache.get(usercaseItem);
                        if (cacheusercase != null) {
                            usercaseRealmList.set(i, cacheusercase);
                        } else {
                            // Linked items not yet in the cache are always copied with update true
                            // on this branch.
                            usercaseRealmList.set(i, UsercaseRealmProxy.copyOrUpdate(realm, usercaseItem, true, cache));
                        }
                    }
                } else {
                    usercaseRealmList.clear();
                    if (usercaseList != null) {
                        for (int i = 0; i < usercaseList.size(); i++) {
                            Usercase usercaseItem = usercaseList.get(i);
                            Usercase cacheusercase = (Usercase) cache.get(usercaseItem);
                            if (cacheusercase != null) {
                                usercaseRealmList.add(cacheusercase);
                            } else {
                                usercaseRealmList.add(UsercaseRealmProxy.copyOrUpdate(realm, usercaseItem, true, cache));
                            }
                        }
                    }
                }
            } else {
                // A hit here returns the earlier copy unchanged.
                RealmObjectProxy cachedCopy = cache.get(object);
                if (cachedCopy != null) {
                    realmObject = (RelatedCase) cachedCopy;
                } else {
                    // The new row is created with the source's id as its primary key value, so id
                    // is not set again among the fields below.
                    realmObject = realm.createObjectInternal(RelatedCase.class, ((RelatedCaseRealmProxyInterface) object).realmGet$id(), false, Collections.<String>emptyList());
                    // The copy is cached before its links are copied, for the same cycle reason as
                    // in the update branch.
                    cache.put(object, (RealmObjectProxy) realmObject);
                    RelatedCaseRealmProxyInterface realmObjectSource = (RelatedCaseRealmProxyInterface) object;
                    RelatedCaseRealmProxyInterface realmObjectCopy = (RelatedCaseRealmProxyInterface) realmObject;

                    realmObjectCopy.realmSet$petitioner(realmObjectSource.realmGet$petitioner());
                    realmObjectCopy.realmSet$respondent(realmObjectSource.realmGet$respondent());
                    realmObjectCopy.realmSet$forum(realmObjectSource.realmGet$forum());
                    realmObjectCopy.realmSet$case_id(realmObjectSource.realmGet$case_id());
                    realmObjectCopy.realmSet$court_num(realmObjectSource.realmGet$court_num());
                    realmObjectCopy.realmSet$item_num(realmObjectSource.realmGet$item_num());
                    realmObjectCopy.realmSet$case_type(realmObjectSource.realmGet$case_type());
                    realmObjectCopy.realmSet$case_year(realmObjectSource.realmGet$case_year());
                    realmObjectCopy.realmSet$case_type_id_yr(realmObjectSource.realmGet$case_type_id_yr());
                    realmObjectCopy.realmSet$is_disposed(realmObjectSource.realmGet$is_disposed());
                    realmObjectCopy.realmSet$next_date(realmObjectSource.realmGet$next_date());

                    RealmList<Usercase> usercaseList = realmObjectSource.realmGet$usercase();
                    if (usercaseList != null) {
                        RealmList<Usercase> usercaseRealmList = realmObjectCopy.realmGet$usercase();
                        // The link list is cleared before appending, so it ends up holding exactly
                        // the source's items in order.
                        usercaseRealmList.clear();
                        for (int i = 0; i < usercaseList.size(); i++) {
                            Usercase usercaseItem = usercaseList.get(i);
                            Usercase cacheusercase = (Usercase) cache.get(usercaseItem);
                            if (cacheusercase != null) {
                                usercaseRealmList.add(cacheusercase);
                            } else {
                                // The caller's update flag is passed on, so linked Usercase
                                // objects follow the same create-or-update choice.
                                usercaseRealmList.add(UsercaseRealmProxy.copyOrUpdate(realm, usercaseItem, update, cache));
                            }
                        }
                    }
                }
            }
            return realmObject;
        }
    }

    public static RelatedCaseColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RelatedCaseColumnInfo(schemaInfo);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The builder expects 13 persisted properties and 0 computed ones, matching the properties
        // added below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("RelatedCase", 13, 0);
        // The three flags are primary key, indexed and required. id is the primary key and is
        // indexed, while still allowing null.
        builder.addPersistedProperty("id", RealmFieldType.STRING, true, true, false);
        builder.addPersistedProperty("petitioner", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("respondent", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("forum", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("case_id", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("court_num", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("item_num", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("case_type", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("case_year", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("case_type_id_yr", RealmFieldType.STRING, false, false, false);
        // is_disposed is the only required property, matching its primitive boolean type. The
        // strings and next_date accept null.
        builder.addPersistedProperty("is_disposed", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("next_date", RealmFieldType.DATE, false, false, false);
        // usercase is stored as a list of links into the Usercase table.
        builder.addPersistedLinkProperty("usercase", RealmFieldType.LIST, "Usercase");
        return builder.build();
    }

    /**
     * Returns an unmanaged copy that follows links down to maxDepth levels, or null when
     * realmObject is null or currentDepth is already past maxDepth. The cache records, for each
     * source, its copy and the shallowest depth at which it was copied.
     */
    public static RelatedCase createDetachedCopy(RelatedCase realmObject, int currentDepth, int maxDepth, Map<RealmModel,
            RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RelatedCase unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new RelatedCase();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Example: an object first copied at depth 2 and now reached at depth 1 reuses the
            // same copy, lowers minDepth to 1 and is filled again, so its links reach one level
            // deeper. If it is reached again at depth 3, it is returned as is.
            if (currentDepth >= cachedObject.minDepth) {
                return (RelatedCase) cachedObject.object;
            } else {
                unmanagedObject = (RelatedCase) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        }
        // Every scalar field, id included, is copied by value from the managed source.
        RelatedCaseRealmProxyInterface unmanagedCopy = (RelatedCaseRealmProxyInterface) unmanagedObject;
        RelatedCaseRealmProxyInterface realmSource = (RelatedCaseRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$petitioner(realmSource.realmGet$petitioner());
        unmanagedCopy.realmSet$respondent(realmSource.realmGet$respondent());
        unmanagedCopy.realmSet$forum(realmSource.realmGet$forum());
        unmanagedCopy.realmSet$case_id(realmSource.realmGet$case_id());
        unmanagedCopy.realmSet$court_num(realmSource.realmGet$court_num());
        unmanagedCopy.realmSet$item_num(realmSource.realmGet$item_num());
        unmanagedCopy.realmSet$case_type(realmSource.realmGet$case_type());
        unmanagedCopy.realmSet$case_year(realmSource.realmGet$case_year());
        unmanagedCopy.realmSet$case_type_id_yr(realmSource.realmGet$case_type_id_yr());
        unmanagedCopy.realmSet$is_disposed(realmSource.realmGet$is_disposed());
        unmanagedCopy.realmSet$next_date(realmSource.realmGet$next_date());

        // Deep copy of usercase
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$usercase(null);
        } else {
            RealmList<Usercase> managedusercaseList = realmSource.realmGet$usercase();
            RealmList<Usercase> unmanagedusercaseList = new RealmList<Usercase>();
            // The new list is attached before it is filled and is then filled in place.
            unmanagedCopy.realmSet$usercase(unmanagedusercaseList);
            int nextDepth = currentDepth + 1;
            int size = managedusercaseList.size();
            for (int i = 0; i < size; i++) {
                // Children are copied at currentDepth + 1 with the same cache, so a Usercase
                // reached along several paths comes back as one copy.
                Usercase item = UsercaseRealmProxy.createDetachedCopy(managedusercaseList.get(i), nextDepth, maxDepth, cache);
                unmanagedusercaseList.add(item);
            }
        }

        // The same unmanaged object is returned on each call for a given source.
        return unmanagedObject;
    }
}
