package app.db.proxy;

import com.belvinia.belvinia.data.db.TaskQueryDateField;

import app.db.proxy.realmcore.ColumnInfo;
import app.db.proxy.realmcore.RealmObjectProxy;
import app.db.proxy.realmcore.RealmObjectProxy.CacheData;
import app.db.proxy.realmcore.Row;
import app.helpers.AppHelpers;

import io.realm.RealmFieldType;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;

import java.util.Collections;
import java.util.Map;

/**
 * Managed view of a TaskQueryDateField row with a single string column, name.
 */
public class TaskQueryDateFieldProxy extends TaskQueryDateField
        implements RealmObjectProxy, TaskQueryDateFieldRealmProxyInterface {

    public static final class TaskQueryDateFieldColumnInfo extends ColumnInfo {
        public long nameIndex;

        public TaskQueryDateFieldColumnInfo(OsSchemaInfo osSchemaInfo) {
            // The 1 equals the single column looked up below, so change both together when a field
            // is added.
            super(1);
            OsObjectSchemaInfo objectSchemaInfo = osSchemaInfo.a("TaskQueryDateField");
            this.nameIndex = a("name", "name", objectSchemaInfo);
        }

        /**
         * Both arguments must be TaskQueryDateFieldColumnInfo, or the cast throws
         * ClassCastException.
         */
        @Override
        public final void b(ColumnInfo from, ColumnInfo to) {
            ((TaskQueryDateFieldColumnInfo) to).nameIndex = ((TaskQueryDateFieldColumnInfo) from).nameIndex;
        }
    }

    public static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();
    public ProxyState<TaskQueryDateField> proxyState;
    public TaskQueryDateFieldColumnInfo columnInfo;

    public TaskQueryDateFieldProxy() {
        this.proxyState.c();
    }

    /**
     * Only the first call does anything. It copies the Realm, row, flag and excluded-field list
     * from the RealmThreadContext into a new ProxyState.
     */
    @Override
    public void f() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmThreadContext context = (BaseRealm.RealmThreadContext) BaseRealm.j.get();
        this.columnInfo = (TaskQueryDateFieldColumnInfo) context.c;
        this.proxyState = new ProxyState<TaskQueryDateField>(this);
        this.proxyState.e = context.a;
        this.proxyState.c = context.b;
        this.proxyState.f = context.d;
        this.proxyState.g = context.e;
    }

    @Override
    public ProxyState<?> g() {
        return this.proxyState;
    }

    @Override
    public String realmGet$name() {
        this.proxyState.e.c();
        return this.proxyState.c.M(this.columnInfo.nameIndex);
    }

    /**
     * null and non-null values take separate calls (z or F, against A or f). With b set and f
     * false, the value is dropped.
     */
    @Override
    public void realmSet$name(String value) {
        if (this.proxyState.b) {
            if (this.proxyState.f) {
                Row row = this.proxyState.c;
                if (value == null) {
                    row.h().z(this.columnInfo.nameIndex, row.J(), true);
                } else {
                    row.h().A(this.columnInfo.nameIndex, row.J(), value, true);
                }
            }
        } else {
            this.proxyState.e.c();
            if (value == null) {
                this.proxyState.c.F(this.columnInfo.nameIndex);
            } else {
                this.proxyState.c.f(this.columnInfo.nameIndex, value);
            }
        }
    }

    /**
     * Returns the managed copy of object, creating a new row when neither the same-Realm shortcut
     * nor the cache supplies one.
     */
    public static TaskQueryDateField copyOrUpdate(Realm realm, TaskQueryDateField object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // The thread check must stay first, so that an object from another thread's instance is
        // never returned by the shortcut below.
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).g().e != null
                && ((RealmObjectProxy) object).g().e.b != realm.b) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // An object already managed by a Realm with the same c_4 is returned without copying.
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).g().e != null
                && ((RealmObjectProxy) object).g().e.c.c_4.equals(realm.c.c_4)) {
            return object;
        }
        final BaseRealm.RealmThreadContext context = (BaseRealm.RealmThreadContext) BaseRealm.j.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (TaskQueryDateField) cachedRealmObject;
        } else {
            TaskQueryDateField realmObject = null;
            RealmObjectProxy cachedRealmObject1 = cache.get(object);
            if (cachedRealmObject1 != null) {
                realmObject = (TaskQueryDateField) cachedRealmObject1;
            } else {
                realmObject = realm.F(TaskQueryDateField.class, false, Collections.emptyList());
                // The copy is registered before name is set, so a later lookup for the same source
                // reuses this row.
                cache.put(object, (RealmObjectProxy) realmObject);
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
        // An invalid object is reported without reading name; a null name prints as "null".
        if (!RealmObjectUtils.isValid(this)) {
            return "Invalid object";
        }
        return AppHelpers.appendThreeAndBuild(AppHelpers.newBuilder("TaskQueryDateField = proxy[", "{name:"),
                realmGet$name() != null ? realmGet$name() : "null", "}", "]");
    }

    /**
     * Hashes row identity only, matching equals. Two proxies of one row hash alike.
     */
    @Override
    public int hashCode() {
        String realmName = this.proxyState.e.c.c_4;
        String tableName = this.proxyState.c.h().l();
        long rowIndex = this.proxyState.c.J();
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The high and low 32 bits of the index are XORed, so indexes differing only above bit 31
        // can collide.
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
        // The class must match exactly, so an unmanaged TaskQueryDateField never equals a proxy.
        if (TaskQueryDateFieldProxy.class != obj.getClass()) {
            return false;
        }
        TaskQueryDateFieldProxy other = (TaskQueryDateFieldProxy) obj;
        String path = this.proxyState.e.c.c_4;
        String otherPath = other.proxyState.e.c.c_4;
        if (path != null ? !path.equals(otherPath) : otherPath != null) {
            return false;
        }
        String tableName = this.proxyState.c.h().l();
        String otherTableName = other.proxyState.c.h().l();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
            return false;
        }
        return this.proxyState.c.J() == other.proxyState.c.J();
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        long[] persistedProperties = new long[1];
        long[] computedProperties = new long[0];
        // The two booleans are Realm's primary-key and indexed flags; name sets neither.
        persistedProperties[0] = Property.nativeCreatePersistedProperty("name", Property.a(RealmFieldType.STRING, false), false, false);
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("TaskQueryDateField", null);
        OsObjectSchemaInfo.nativeAddProperties(info.b, persistedProperties, computedProperties);
        return info;
    }

    /**
     * Builds an unmanaged copy, or returns null past maxDepth or for a null input.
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
            // An entry cached at depth 2 is reused as is at depth 2 or deeper. At depth 1 it is
            // refilled and recorded as 1.
            if (currentDepth >= cachedObject.a) {
                return (TaskQueryDateField) cachedObject.b;
            }
            u = (TaskQueryDateField) (cachedObject.b);
            cachedObject.a = currentDepth;
        }
        u.realmSet$name(realmObject.realmGet$name());
        return u;
    }
}
