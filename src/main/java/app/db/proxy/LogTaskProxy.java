package app.db.proxy;

import com.belvinia.belvinia.data.db.LogTask;

import io.realm.RealmFieldType;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import app.db.proxy.g0;
import app.db.proxy.i0;
import app.db.proxy.p0;
import app.db.proxy.x;
import app.db.proxy.z;

/**
 * Proxy for one "LogTask" row keyed by the string "id". Once the row exists, only "task" is
 * writable through this proxy.
 */
public class LogTaskProxy extends LogTask
        implements k.c.sa.n_2, LogTaskProxyInterface {

    public static final OsObjectSchemaInfo schemaInfo;

    public LogTaskColumnInfo columnInfo;
    public x<LogTask> proxyState;

    public static final class LogTaskColumnInfo extends k.c.sa.c {
        public long idIndex;
        public long taskIndex;

        public LogTaskColumnInfo(OsSchemaInfo schemaInfo) {
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("LogTask");
            this.idIndex = a("id", "id", objectSchemaInfo);
            this.taskIndex = a("task", "task", objectSchemaInfo);
        }

        @Override
        public final void b(k.c.sa.c src, k.c.sa.c dst) {
            final LogTaskColumnInfo src2 = (LogTaskColumnInfo) src;
            final LogTaskColumnInfo dst2 = (LogTaskColumnInfo) dst;
            dst2.idIndex = src2.idIndex;
            dst2.taskIndex = src2.taskIndex;
        }
    }

    public LogTaskProxy() {
        proxyState.c();
    }

    @Override
    public void f() {
        if (this.proxyState != null) {
            return;
        }

        final k.c.a_2.b_2 context = (k.c.a_2.b_2) k.c.a_2.j.get();
        this.columnInfo = (LogTaskColumnInfo) context.c;
        this.proxyState = new x<>(this);
        proxyState.e = context.a;
        proxyState.c = context.b;
        proxyState.f = context.d;
        proxyState.g = context.e;
    }

    @Override
    public x<?> g() {
        return proxyState;
    }

    @Override
    public String realmGet$id() {
        proxyState.e.c();
        return proxyState.c.M(columnInfo.idIndex);
    }

    @Override
    public void realmSet$id(String value) {
        if (proxyState.b) {
            return;
        }

        throw g.b.a.a.a_2.t(proxyState.e, "Primary key field 'id' cannot "
                + "be changed after object was created.");
    }

    @Override
    public String realmGet$task() {
        proxyState.e.c();
        return proxyState.c.M(columnInfo.taskIndex);
    }

    @Override
    public void realmSet$task(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            k.c.sa.p_2 row = proxyState.c;
            if (value == null) {
                row.h().z(columnInfo.taskIndex, row.J(), true);
                return;
            }
            row.h().A(columnInfo.taskIndex, row.J(), value, true);
            return;
        }

        proxyState.e.c();
        if (value == null) {
            proxyState.c.F(columnInfo.taskIndex);
            return;
        }
        proxyState.c.f(columnInfo.taskIndex, value);
    }

    // Schema of the "LogTask" table: string primary key "id" and a string "task"
    static {
        // Index 0 is "id" and index 1 is "task". Only "id" is created with both trailing flags
        // true.
        long[] persistedProperties = new long[2];
        long[] computedProperties = new long[0];
        persistedProperties[0] = Property.nativeCreatePersistedProperty("id",
                Property.a(RealmFieldType.STRING, false), true, true);
        persistedProperties[1] = Property.nativeCreatePersistedProperty("task",
                Property.a(RealmFieldType.STRING, false), false, false);
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("LogTask", null);
        OsObjectSchemaInfo.nativeAddProperties(info.b, persistedProperties, computedProperties);
        schemaInfo = info;
    }

    public static LogTaskColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new LogTaskColumnInfo(schemaInfo);
    }

    /**
     * With update set, finds the row whose "id" equals the source's and writes only "task" into
     * it. Without update, or when no such row exists, it creates a new row carrying that id.
     */
    public static com.belvinia.belvinia.data.db.LogTask copyOrUpdate(
            z realm, com.belvinia.belvinia.data.db.LogTask object, boolean update,
            Map<g0, k.c.sa.n_2> cache) {
        if (object instanceof k.c.sa.n_2) {
            k.c.sa.n_2 proxy = (k.c.sa.n_2) object;
            if (proxy.g().e != null) {
                k.c.a_2 baseRealm = proxy.g().e;
                if (baseRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                if (baseRealm.c.c_4.equals(realm.c.c_4)) {
                    return object;
                }
            }
        }
        k.c.a_2.b_2 realmObjectContext = (k.c.a_2.b_2) k.c.a_2.j.get();
        k.c.sa.n_2 cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.belvinia.belvinia.data.db.LogTask) cachedRealmObject;
        } else {
            com.belvinia.belvinia.data.db.LogTask realmObject = null;
            boolean canUpdate = update;
            if (canUpdate) {
                // Look up an existing row by primary key
                Table table = realm.k_3.h(com.belvinia.belvinia.data.db.LogTask.class);
                p0 schema = realm.k_3;
                schema.a();
                long pkColumnIndex = ((LogTaskColumnInfo) schema.f.a(com.belvinia.belvinia.data.db.LogTask.class)).idIndex;
                String id = object.realmGet$id();
                long rowIndex;
                // A null id is looked up with its own call. Either call returns -1 when no row
                // matches, and the method then falls through to creating a row.
                if (id == null) {
                    rowIndex = table.c(pkColumnIndex);
                } else {
                    rowIndex = table.d(pkColumnIndex, id);
                }
                if (rowIndex == -1L) {
                    canUpdate = false;
                } else {
                    try {
                        UncheckedRow row = table.n(rowIndex);
                        p0 rowSchema = realm.k_3;
                        rowSchema.a();
                        k.c.sa.c rowColumnInfo = rowSchema.f.a(com.belvinia.belvinia.data.db.LogTask.class);
                        List<String> excludeFields = Collections.emptyList();
                        // These five fields are what f() copies into the new proxy's state and
                        // columnInfo, so they are set before the proxy is constructed. The finally
                        // block runs realmObjectContext.a() even if construction throws.
                        realmObjectContext.a = realm;
                        realmObjectContext.b = row;
                        realmObjectContext.c = rowColumnInfo;
                        realmObjectContext.d = false;
                        realmObjectContext.e = excludeFields;
                        realmObject = new app.db.proxy.LogTaskProxy();
                        cache.put(object, (k.c.sa.n_2) realmObject);
                    } finally {
                        realmObjectContext.a();
                    }
                }
            }
            if (canUpdate) {
                realmObject.realmSet$task(object.realmGet$task());
            } else {
                k.c.sa.n_2 cachedObject = cache.get(object);
                if (cachedObject != null) {
                    realmObject = (com.belvinia.belvinia.data.db.LogTask) cachedObject;
                } else {
                    // The id is given at creation because realmSet$id refuses to change it on a
                    // managed row afterwards.
                    realmObject = realm.C(LogTask.class,
                            object.realmGet$id(), false, Collections.emptyList());
                    cache.put(object, (k.c.sa.n_2) realmObject);
                    realmObject.realmSet$task(object.realmGet$task());
                }
            }
            return realmObject;
        }
    }

    /**
     * Same depth and cache rules as the other createDetachedCopy methods. Both fields, id
     * included, are copied onto the new LogTask.
     */
    public static com.belvinia.belvinia.data.db.LogTask createDetachedCopy(com.belvinia.belvinia.data.db.LogTask realmObject, int currentDepth, int maxDepth, Map<g0, k.c.sa.n_2.a_2<g0>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        k.c.sa.n_2.a_2<g0> cachedObject = cache.get(realmObject);
        com.belvinia.belvinia.data.db.LogTask unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new LogTask();
            cache.put(realmObject, new k.c.sa.n_2.a_2<g0>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.a) {
                return (com.belvinia.belvinia.data.db.LogTask) cachedObject.b;
            }
            unmanagedObject = (com.belvinia.belvinia.data.db.LogTask) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$task(realmObject.realmGet$task());
        return unmanagedObject;
    }

    @Override
    public String toString() {
        if (!i0.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("LogTask = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{task:");
        stringBuilder.append(realmGet$task() != null ? realmGet$task() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.e.c.c_4;
        String tableName = proxyState.c.h().l();
        long rowIndex = proxyState.c.J();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Exact class match: a plain LogTask with the same id never equals a proxy.
        if (o == null || LogTaskProxy.class != o.getClass()) return false;

        app.db.proxy.LogTaskProxy aLogTask = (app.db.proxy.LogTaskProxy)o;

        String path = proxyState.e.c.c_4;
        String otherPath = aLogTask.proxyState.e.c.c_4;
        if (path == null ? otherPath != null : !path.equals(otherPath)) return false;

        String tableName = proxyState.c.h().l();
        String otherTableName = aLogTask.proxyState.c.h().l();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        if (proxyState.c.J() != aLogTask.proxyState.c.J()) return false;

        return true;
    }

}
