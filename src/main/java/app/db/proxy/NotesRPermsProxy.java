package app.db.proxy;

import com.belvinia.belvinia.data.db.newPermissions.NotesRPerms;

import io.realm.RealmFieldType;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import app.db.proxy.a_2;
import app.db.proxy.g0;
import app.db.proxy.i0;
import app.db.proxy.x;
import app.db.proxy.z;
import k.c.sa.c;
import k.c.sa.n_2;
import k.c.sa.p_2;

import java.util.Collections;
import java.util.Map;

/**
 * Proxy for NotesRPerms rows with three nullable Float properties: view, add and delete. equals
 * and hashCode follow the stored row, not these values.
 */
public class NotesRPermsProxy extends NotesRPerms
        implements n_2, NotesRPermsRealmProxyInterface {

    /**
     * Column indexes looked up by name in the "NotesRPerms" object schema. The names must match
     * those in createExpectedObjectSchemaInfo.
     */
    public static final class NotesRPermsColumnInfo extends c {
        public long viewIndex;
        public long addIndex;
        public long deleteIndex;

        public NotesRPermsColumnInfo(OsSchemaInfo schemaInfo) {
            // The 3 is the number of index fields; keep it in step with them.
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("NotesRPerms");
            this.viewIndex = a("view", "view", objectSchemaInfo);
            this.addIndex = a("add", "add", objectSchemaInfo);
            this.deleteIndex = a("delete", "delete", objectSchemaInfo);
        }

        /**
         * Copies all three indexes. Both arguments must be NotesRPermsColumnInfo or the casts
         * throw, and any new index field must be copied here.
         */
        @Override
        public final void b(c rawSrc, c rawDst) {
            final NotesRPermsColumnInfo src = (NotesRPermsColumnInfo) rawSrc;
            final NotesRPermsColumnInfo dst = (NotesRPermsColumnInfo) rawDst;
            dst.viewIndex = src.viewIndex;
            dst.addIndex = src.addIndex;
            dst.deleteIndex = src.deleteIndex;
        }
    }

    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    public NotesRPermsColumnInfo columnInfo;
    public x<NotesRPerms> proxyState;

    public NotesRPermsProxy() {
        proxyState.c();
    }

    /**
     * Runs at most once per instance. Once proxyState is set, later calls return. The context from
     * a_2.j.get() must carry this table's column info or the cast fails.
     */
    @Override
    public void f(){
        if (this.proxyState != null) {
            return;
        }


        a_2.b_2 realmThreadContext = (a_2.b_2) a_2.j.get();
        this.columnInfo = (NotesRPermsColumnInfo) realmThreadContext.c;

        this.proxyState = new x<NotesRPerms>(this);
        proxyState.e = realmThreadContext.a;
        proxyState.c = realmThreadContext.b;
        proxyState.f = realmThreadContext.d;
        proxyState.g = realmThreadContext.e;

    }

    @Override
    @SuppressWarnings("cast")
    public Float realmGet$view() {
        proxyState.e.c();
        // Checked with w before reading, so a stored null comes back as null instead of reaching
        // the cast of L's result.
        if (proxyState.c.w(columnInfo.viewIndex)) {
            return null;
        }
        return (java.lang.Float) proxyState.c.L(columnInfo.viewIndex);
    }

    @Override
    public void realmSet$view(Float value) {
        // Under proxyState.b the write goes to the table by row index, and is dropped without
        // error while proxyState.f is false. The same rule applies to add and delete.
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            
            p_2 row = proxyState.c;
            if (value == null) {
                row.h().z(columnInfo.viewIndex, row.J(), true);
            } else {
                row.h().w(columnInfo.viewIndex, row.J(), value, true);
            }
            return;
        }

        proxyState.e.c();
        // A null value clears the column instead of storing a number.
        if (value == null) {
            proxyState.c.F(columnInfo.viewIndex);
        } else {
            proxyState.c.g(columnInfo.viewIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Float realmGet$add() {
        proxyState.e.c();
        if (proxyState.c.w(columnInfo.addIndex)) {
            return null;
        }
        return (java.lang.Float) proxyState.c.L(columnInfo.addIndex);
    }

    @Override
    public void realmSet$add(Float value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            
            p_2 row = proxyState.c;
            if (value == null) {
                row.h().z(columnInfo.addIndex, row.J(), true);
            } else {
                row.h().w(columnInfo.addIndex, row.J(), value, true);
            }
            return;
        }

        proxyState.e.c();
        if (value == null) {
            proxyState.c.F(columnInfo.addIndex);
        } else {
            proxyState.c.g(columnInfo.addIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Float realmGet$delete() {
        proxyState.e.c();
        if (proxyState.c.w(columnInfo.deleteIndex)) {
            return null;
        }
        return (java.lang.Float) proxyState.c.L(columnInfo.deleteIndex);
    }

    @Override
    public void realmSet$delete(Float value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            
            p_2 row = proxyState.c;
            if (value == null) {
                row.h().z(columnInfo.deleteIndex, row.J(), true);
            } else {
                row.h().w(columnInfo.deleteIndex, row.J(), value, true);
            }
            return;
        }

        proxyState.e.c();
        if (value == null) {
            proxyState.c.F(columnInfo.deleteIndex);
        } else {
            proxyState.c.g(columnInfo.deleteIndex, value);
        }
    }


    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The array length must equal the three persisted properties. FLOAT matches the Float
        // accessors.
        long[] persistedProperties = new long[3];
        long[] computedProperties = new long[0];
        persistedProperties[0] = Property.nativeCreatePersistedProperty("view", Property.a(RealmFieldType.FLOAT, false), false, false);
        persistedProperties[1] = Property.nativeCreatePersistedProperty("add", Property.a(RealmFieldType.FLOAT, false), false, false);
        persistedProperties[2] = Property.nativeCreatePersistedProperty("delete", Property.a(RealmFieldType.FLOAT, false), false, false);
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("NotesRPerms", null);
        OsObjectSchemaInfo.nativeAddProperties(info.b, persistedProperties, computedProperties);
        return info;
    }

    public static NotesRPermsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new NotesRPermsColumnInfo(schemaInfo);
    }

    /**
     * Rejects objects from a realm on another thread and returns newObject unchanged when its
     * realm has the same c_4 string as realm. Otherwise it creates a new row and copies all three
     * values.
     */
    @SuppressWarnings("cast")
    public static NotesRPerms copyOrUpdate(z realm, NotesRPerms newObject, boolean update, Map<g0, n_2> cache) {
        if (newObject instanceof n_2) {
            final n_2 realmObjectProxy = (n_2) newObject;
            final a_2 otherRealm = realmObjectProxy.g().e;
            if (otherRealm != null) {
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.c.c_4.equals(realm.c.c_4)) {
                    return newObject;
                }
            }
        }
        a_2.b_2 realmThreadContext = (a_2.b_2) a_2.j.get();
        n_2 cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (NotesRPerms) cachedRealmObject;
        }

        NotesRPerms realmObject = null;

        cachedRealmObject = cache.get(newObject);

        if (cachedRealmObject != null) {
            realmObject = (NotesRPerms) cachedRealmObject;
        } else {
            realmObject = realm.F(
                    NotesRPerms.class,
                    false,
                    Collections.emptyList()
                );
            // Cached before the values are copied, so a source seen again maps to this same
            // target.
            cache.put(newObject, (n_2) realmObject);

            NotesRPerms source = newObject;
            NotesRPerms target = realmObject;
            target.realmSet$view(source.realmGet$view());
            target.realmSet$add(source.realmGet$add());
            target.realmSet$delete(source.realmGet$delete());
        }

        return realmObject;
    }

    public static NotesRPerms createDetachedCopy(NotesRPerms realmObject, int currentDepth, int maxDepth, Map<g0, n_2.a_2<g0>> cache) {
        // Returns null for a null object or once currentDepth exceeds maxDepth. With maxDepth 0,
        // only a call at depth 0 copies.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        n_2.a_2<g0> cachedObject = cache.get(realmObject);
        NotesRPerms unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new NotesRPerms();
            cache.put(realmObject, new n_2.a_2<g0>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (NotesRPerms)cachedObject.b;
            } else {
                unmanagedObject = (NotesRPerms)cachedObject.b;
                // Keeps the smaller depth, then copies view, add and delete again into the same
                // object.
                cachedObject.a = currentDepth;
            }
        }
        NotesRPerms source = realmObject;
        NotesRPerms target = unmanagedObject;
        target.realmSet$view(source.realmGet$view());
        target.realmSet$add(source.realmGet$add());
        target.realmSet$delete(source.realmGet$delete());

        return unmanagedObject;
    }

    @Override
    public String toString() {
        if (!i0.isValid(this)) {
            return "Invalid object";
        }
        // For example, view 1.0, add null and delete 0.0 give NotesRPerms =
        // proxy[{view:1.0},{add:null},{delete:0.0}].
        StringBuilder stringBuilder = new StringBuilder("NotesRPerms = proxy[");
        stringBuilder.append("{view:");
        stringBuilder.append(realmGet$view() != null ? realmGet$view() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{add:");
        stringBuilder.append(realmGet$add() != null ? realmGet$add() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{delete:");
        stringBuilder.append(realmGet$delete() != null ? realmGet$delete() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public x<?> g() {
        return proxyState;
    }

    /**
     * Row-identity hash matching equals. Index 1 contributes 1, while 2^32 + 1 folds to 0.
     */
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

    /**
     * Exact class only. Proxies are equal when they share the c_4 string, table name and row
     * index, whatever their field values.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        if (NotesRPermsProxy.class != o.getClass()) return false;

        NotesRPermsProxy aNotesRPerms = (NotesRPermsProxy)o;

        String path = proxyState.e.c.c_4;
        String otherPath = aNotesRPerms.proxyState.e.c.c_4;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.c.h().l();
        String otherTableName = aNotesRPerms.proxyState.c.h().l();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return proxyState.c.J() == aNotesRPerms.proxyState.c.J();
    }
}
