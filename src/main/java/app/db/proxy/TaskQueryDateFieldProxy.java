/*
 * Maps a TaskQueryDateField onto a database row with one nullable string column, name. The nested
 * column info resolves that column's index, and realm$injectObjectContext copies the column info,
 * realm and row from the thread's object context into proxyState, which the getter and setter use.
 * copyOrUpdate creates a managed row from a plain object and copies name into it, and
 * copyWithDepth builds a plain object from a managed one. equals and hashCode compare the row's
 * location rather than the name.
 */
package app.db.proxy;

import com.belvinia.belvinia.data.db.TaskQueryDateField;

import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmObjectProxy.CacheData;
import io.realm.internal.Row;
import app.helpers.AppHelpers;

import io.realm.RealmFieldType;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;

import java.util.Collections;
import java.util.Map;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.BaseRealm;

public class TaskQueryDateFieldProxy extends TaskQueryDateField
        implements RealmObjectProxy, TaskQueryDateFieldRealmProxyInterface {

    /**
     * Holds the name column's index, looked up in the "TaskQueryDateField" object schema.
     */
    public static final class TaskQueryDateFieldColumnInfo extends ColumnInfo {
        public long nameIndex;

        public TaskQueryDateFieldColumnInfo(OsSchemaInfo osSchemaInfo) {
            // 1 is the number of columns registered below.
            super(1);
            OsObjectSchemaInfo objectSchemaInfo = osSchemaInfo.getObjectSchemaInfo("TaskQueryDateField");
            this.nameIndex = addColumnDetails("name", "name", objectSchemaInfo);
        }

        /**
         * Both arguments must be TaskQueryDateFieldColumnInfo, or the casts throw
         * ClassCastException.
         */
        @Override
        public final void copy(ColumnInfo from, ColumnInfo to) {
            ((TaskQueryDateFieldColumnInfo) to).nameIndex = ((TaskQueryDateFieldColumnInfo) from).nameIndex;
        }
    }

    /**
     * Built once at class load and describes the single-column table this proxy expects.
     */
    public static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();
    public ProxyState<TaskQueryDateField> proxyState;
    public TaskQueryDateFieldColumnInfo columnInfo;

    /**
     * realm$injectObjectContext must have set proxyState before this body runs, or this
     * dereference throws NullPointerException.
     */
    public TaskQueryDateFieldProxy() {
        this.proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A second call keeps the first realm, row and column info.
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        this.columnInfo = (TaskQueryDateFieldColumnInfo) context.columnInfo;
        this.proxyState = new ProxyState<TaskQueryDateField>(this);
        this.proxyState.realm = context.realm;
        this.proxyState.row = context.row;
        this.proxyState.acceptDefaultValue = context.acceptDefaultValue;
        this.proxyState.excludeFields = context.excludeFields;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }

    @Override
    public String realmGet$name() {
        this.proxyState.realm.checkIfValid();
        // Returns null when the stored name is null, since the column is nullable.
        return this.proxyState.row.getString(this.columnInfo.nameIndex);
    }

    @Override
    public void realmSet$name(String value) {
        // During construction the value is written only when acceptDefaultValue is true, with null
        // going through setNull; otherwise it is dropped. After construction the realm is checked
        // and the value goes straight to the row.
        if (this.proxyState.underConstruction) {
            if (this.proxyState.acceptDefaultValue) {
                Row row = this.proxyState.row;
                if (value == null) {
                    row.getTable().setNull(this.columnInfo.nameIndex, row.getIndex(), true);
                } else {
                    row.getTable().setString(this.columnInfo.nameIndex, row.getIndex(), value, true);
                }
            }
        } else {
            this.proxyState.realm.checkIfValid();
            if (value == null) {
                this.proxyState.row.setNull(this.columnInfo.nameIndex);
            } else {
                this.proxyState.row.setString(this.columnInfo.nameIndex, value);
            }
        }
    }

    /**
     * A source already in cache returns its stored proxy, so the same plain object copied twice in
     * one run yields one row.
     */
    public static TaskQueryDateField copyOrUpdate(Realm realm, TaskQueryDateField object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // A managed object from a realm running on another thread id is rejected before any
        // lookup.
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).realmGet$proxyState().realm != null
                && ((RealmObjectProxy) object).realmGet$proxyState().realm.threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // An object already managed by a Realm with the same canonicalPath is returned without copying.
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).realmGet$proxyState().realm != null
                && ((RealmObjectProxy) object).realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
            return object;
        }
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (TaskQueryDateField) cachedRealmObject;
        } else {
            TaskQueryDateField realmObject = null;
            RealmObjectProxy cachedRealmObject1 = cache.get(object);
            if (cachedRealmObject1 != null) {
                realmObject = (TaskQueryDateField) cachedRealmObject1;
            } else {
                // No primary key argument is passed, since this type has no key column; the new
                // object is cached before name is copied.
                realmObject = realm.createObjectInternal(TaskQueryDateField.class, false, Collections.emptyList());
                cache.put(object, (RealmObjectProxy) realmObject);
                // Construction is finished by now, so the setter writes straight to the row.
                realmObject.realmSet$name(object.realmGet$name());
            }
            return realmObject;
        }
    }

    public static TaskQueryDateFieldColumnInfo createColumnInfo(OsSchemaInfo osSchemaInfo) {
        return new TaskQueryDateFieldColumnInfo(osSchemaInfo);
    }

    @Override
    public String toString() {
        // An invalid object gives placeholder text without reading the row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // A null name is shown as the literal text "null".
        return AppHelpers.appendObjectThree(AppHelpers.newBuilderFromString("TaskQueryDateField = proxy[", "{name:"),
                realmGet$name() != null ? realmGet$name() : "null", "}", "]");
    }

    @Override
    public int hashCode() {
        // Hashes canonicalPath, table name and row index, the same values equals compares, so
        // proxies of one row hash alike.
        String realmName = this.proxyState.realm.configuration.canonicalPath;
        String tableName = this.proxyState.row.getTable().getName();
        long rowIndex = this.proxyState.row.getIndex();
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index to 32 bits by XOR of its halves; index 3 contributes 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Exact class comparison, so subclasses never compare equal.
        if (TaskQueryDateFieldProxy.class != obj.getClass()) {
            return false;
        }
        TaskQueryDateFieldProxy other = (TaskQueryDateFieldProxy) obj;
        String path = this.proxyState.realm.configuration.canonicalPath;
        String otherPath = other.proxyState.realm.configuration.canonicalPath;
        // Null-safe comparison: two null paths count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) {
            return false;
        }
        String tableName = this.proxyState.row.getTable().getName();
        String otherTableName = other.proxyState.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
            return false;
        }
        return this.proxyState.row.getIndex() == other.proxyState.row.getIndex();
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        long[] persistedProperties = new long[1];
        long[] computedProperties = new long[0];
        // name is an optional string, neither primary key nor indexed.
        persistedProperties[0] = Property.nativeCreatePersistedProperty("name", Property.convertFromRealmFieldType(RealmFieldType.STRING, false), false, false);
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("TaskQueryDateField", null);
        OsObjectSchemaInfo.nativeAddProperties(info.nativePtr, persistedProperties, computedProperties);
        return info;
    }

    /**
     * Copies a managed object into a plain one. cache keeps each source's copy with the shallowest
     * depth seen; a repeat at the same or a deeper depth returns that copy, and a shallower one,
     * say 0 after 1, lowers minDepth and copies name again. Null input or a depth past maxDepth
     * returns null.
     */
    public static TaskQueryDateField copyWithDepth(TaskQueryDateField realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        TaskQueryDateField u;
        if (cachedObject == null) {
            u = new TaskQueryDateField();
            cache.put(realmObject, new CacheData<RealmModel>(currentDepth, u));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                return (TaskQueryDateField) cachedObject.object;
            }
            u = (TaskQueryDateField) (cachedObject.object);
            cachedObject.minDepth = currentDepth;
        }
        u.realmSet$name(realmObject.realmGet$name());
        return u;
    }
}
