package app.db.proxy;

import com.belvinia.belvinia.data.db.newPermissions.ExpenseRPerms;

import io.realm.RealmFieldType;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;

import java.util.Collections;
import java.util.Map;

import app.helpers.AppHelpers;
import k.c.sa.n_2;
import k.c.sa.p_2;

/**
 * Managed proxy for ExpenseRPerms that reads and writes its fields through a table row.
 */
public class ExpenseRPermsProxy extends ExpenseRPerms
    implements n_2, ExpensePermsInterface {

    /**
     * Holds the column index for each of the four persisted fields, looked up by field name in the
     * "ExpenseRPerms" schema.
     */
    public static final class ExpenseRPermsColumnInfo extends k.c.sa.c {

        public long viewIndex;
        public long addIndex;
        public long approveIndex;
        public long markAsPaidIndex;

        public ExpenseRPermsColumnInfo(OsSchemaInfo schemaInfo) {
            // 4 matches the number of index fields below; change both together when a column is
            // added or removed.
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("ExpenseRPerms");
            this.viewIndex = this.a("view", "view", objectSchemaInfo);
            this.addIndex = this.a("add", "add", objectSchemaInfo);
            this.approveIndex = this.a("approve", "approve", objectSchemaInfo);
            this.markAsPaidIndex = this.a("markAsPaid", "markAsPaid", objectSchemaInfo);
        }

        /**
         * Copies every index from src to dst; a column field left out here would keep its old
         * value in dst. Both arguments must be ExpenseRPermsColumnInfo or the casts throw
         * ClassCastException.
         */
        @Override
        public final void b(k.c.sa.c src, k.c.sa.c dst){
            final ExpenseRPermsColumnInfo srcInfo = (ExpenseRPermsColumnInfo) src;
            final ExpenseRPermsColumnInfo dstInfo = (ExpenseRPermsColumnInfo) dst;
            dstInfo.viewIndex = srcInfo.viewIndex;
            dstInfo.addIndex = srcInfo.addIndex;
            dstInfo.approveIndex = srcInfo.approveIndex;
            dstInfo.markAsPaidIndex = srcInfo.markAsPaidIndex;
        }
    }

    public ExpenseRPermsColumnInfo columnInfo;
    public x<ExpenseRPerms> proxyState;


    public ExpenseRPermsProxy() {
        proxyState.c();
    }

    /**
     * Only the first call does the setup: once proxyState is set it returns, so columnInfo and
     * proxyState keep the values from that first call.
     */
    @Override
    public void f(){
        if (this.proxyState != null) {
            return;
        }else {
            final k.c.a_2.b_2 context = (k.c.a_2.b_2) k.c.a_2.j.get();
            this.columnInfo = (ExpenseRPermsColumnInfo) context.c;
            this.proxyState = new x<ExpenseRPerms>(this);
            this.proxyState.e = context.a;
            this.proxyState.c = context.b;
            this.proxyState.f = context.d;
            this.proxyState.g = context.e;
        }
    }

    @Override
    public x<?> g() {
        return proxyState;
    }

    /**
     * Returns null when w reports true for the column, so callers of the boxed Float must handle
     * null.
     */
    @Override
    public Float realmGet$view() {
        proxyState.e.c();
        if (proxyState.c.w(columnInfo.viewIndex)) {
            return null;
        }
        return proxyState.c.L(columnInfo.viewIndex);
    }

    /**
     * There are two write paths. When proxyState.b is set, the write goes through the row's table
     * and is skipped entirely if proxyState.f is false. Otherwise proxyState.e.c() runs first and
     * the row is written directly.
     */
    @Override
    public void realmSet$view(Float value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final p_2 row = proxyState.c;
            if (value == null) {
                row.h().z(columnInfo.viewIndex, row.J(), true);
            } else {
                row.h().w(columnInfo.viewIndex, row.J(), value, true);
            }
            return;
        }

        proxyState.e.c();
        // A null value takes the separate F call instead of being passed on as a Float.
        if (value == null) {
            proxyState.c.F(columnInfo.viewIndex);
        } else {
            proxyState.c.g(columnInfo.viewIndex,  value);
        }
    }

    @Override
    public Float realmGet$add() {
        proxyState.e.c();
        if (proxyState.c.w(columnInfo.addIndex)) {
            return null;
        }
        return proxyState.c.L(columnInfo.addIndex);
    }

    @Override
    public void realmSet$add(Float value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final p_2 row = proxyState.c;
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
            proxyState.c.g(columnInfo.addIndex,  value);
        }
    }

    @Override
    public Float realmGet$approve() {
        proxyState.e.c();
        if (proxyState.c.w(columnInfo.approveIndex)) {
            return null;
        }
        return proxyState.c.L(columnInfo.approveIndex);
    }

    @Override
    public void realmSet$approve(Float value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final p_2 row = proxyState.c;
            if (value == null) {
                row.h().z(columnInfo.approveIndex, row.J(), true);
            } else {
                row.h().w(columnInfo.approveIndex, row.J(), value, true);
            }
            return;
        }

        proxyState.e.c();
        if (value == null) {
            proxyState.c.F(columnInfo.approveIndex);
        } else {
            proxyState.c.g(columnInfo.approveIndex,  value);
        }
    }

    @Override
    public Float realmGet$markAsPaid() {
        proxyState.e.c();
        if (proxyState.c.w(columnInfo.markAsPaidIndex)) {
            return null;
        }
        return proxyState.c.L(columnInfo.markAsPaidIndex);
    }

    @Override
    public void realmSet$markAsPaid(Float value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final p_2 row = proxyState.c;
            if (value == null) {
                row.h().z(columnInfo.markAsPaidIndex, row.J(), true);
            } else {
                row.h().w(columnInfo.markAsPaidIndex, row.J(), value, true);
            }
            return;
        }

        proxyState.e.c();
        if (value == null) {
            proxyState.c.F(columnInfo.markAsPaidIndex);
        } else {
            proxyState.c.g(columnInfo.markAsPaidIndex,  value);
        }
    }

    public static final OsObjectSchemaInfo schemaInfo;
    static {
        // The array length must equal the number of properties filled in below, and each name must
        // be the same string ExpenseRPermsColumnInfo looks up.
        long[] properties = new long[4];
        long[] computedProperties = new long[0];
        properties[0] = Property.nativeCreatePersistedProperty("view", Property.a(RealmFieldType.FLOAT, false), false, false);
        properties[1] = Property.nativeCreatePersistedProperty("add", Property.a(RealmFieldType.FLOAT, false), false, false);
        properties[2] = Property.nativeCreatePersistedProperty("approve", Property.a(RealmFieldType.FLOAT, false), false, false);
        properties[3] = Property.nativeCreatePersistedProperty("markAsPaid", Property.a(RealmFieldType.FLOAT, false), false, false);
        // This schema name matches the one read in ExpenseRPermsColumnInfo; both must change
        // together.
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("ExpenseRPerms", null);
        OsObjectSchemaInfo.nativeAddProperties(info.b, properties, computedProperties);
        schemaInfo = info;
    }

    public static ExpenseRPermsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ExpenseRPermsColumnInfo(schemaInfo);
    }

    /**
     * Throws IllegalArgumentException when object belongs to a realm whose b differs from realm's.
     * When it already belongs to a realm with the same path string, it is returned unchanged and
     * nothing is copied.
     */
    public static ExpenseRPerms copyOrUpdate(z realm, ExpenseRPerms object, boolean update, Map<g0, n_2> cache) {
        if (object instanceof n_2) {
            n_2 objProxy = (n_2)object;
            if (objProxy.g().e != null) {
                final k.c.a_2 otherRealm = objProxy.g().e;
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.c.c_4.equals(realm.c.c_4)) {
                    return object;
                }
            }
        }

        final k.c.a_2.b_2 context = (k.c.a_2.b_2) k.c.a_2.j.get();
        n_2 cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ExpenseRPerms) cachedRealmObject;
        }

        n_2 cachedCopy = cache.get(object);
        ExpenseRPerms realmObject;
        if (cachedCopy != null) {
            realmObject = (ExpenseRPerms) cachedCopy;
        } else {
            realmObject = realm.F(ExpenseRPerms.class, false, Collections.<String>emptyList());
            // The new object is cached before its fields are filled, so a later lookup of the same
            // source returns this copy instead of creating another.
            cache.put(object, (n_2) realmObject);
            realmObject.realmSet$view(object.realmGet$view());
            realmObject.realmSet$add(object.realmGet$add());
            realmObject.realmSet$approve(object.realmGet$approve());
            realmObject.realmSet$markAsPaid(object.realmGet$markAsPaid());
        }
        return realmObject;
    }

    /**
     * Returns null past maxDepth or for a null input. Each cache entry keeps the shallowest depth
     * the object was copied at. If it was copied at depth 2 and is met again at 1, it is refilled
     * and recorded at 1. If it is met again at 3, the cached copy is returned as is.
     */
    public static ExpenseRPerms createDetachedCopy(ExpenseRPerms realmObject, int currentDepth, int maxDepth, Map<g0, n_2.a_2<g0>> cache) {

        ExpenseRPerms unmanagedObject;
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        n_2.a_2<g0> cachedObject = cache.get(realmObject);
        if (cachedObject == null) {
            unmanagedObject = new ExpenseRPerms();
            cache.put(realmObject, new n_2.a_2<g0>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.a) {
                return (ExpenseRPerms)cachedObject.b;
            }
            unmanagedObject = (ExpenseRPerms) cachedObject.b;
            cachedObject.a = currentDepth;
        }

        unmanagedObject.realmSet$view(realmObject.realmGet$view());
        unmanagedObject.realmSet$add(realmObject.realmGet$add());
        unmanagedObject.realmSet$approve(realmObject.realmGet$approve());
        unmanagedObject.realmSet$markAsPaid(realmObject.realmGet$markAsPaid());
        return unmanagedObject;
    }

    @Override
    public String toString() {
        // An object failing the validity check prints as "Invalid object" and no column is read.
        if (!i0.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = AppHelpers.newStringBuilder("ExpenseRPerms = proxy[", "{view:");
        AppHelpers.appendParts(stringBuilder, realmGet$view() != null ? realmGet$view() : "null", "}", ",", "{add:");
        AppHelpers.appendParts(stringBuilder, realmGet$add() != null ? realmGet$add() : "null", "}", ",", "{approve:");
        AppHelpers.appendParts(stringBuilder, realmGet$approve() != null ? realmGet$approve() : "null", "}", ",", "{markAsPaid:");
        return AppHelpers.appendPartsToString(stringBuilder, realmGet$markAsPaid() != null ? realmGet$markAsPaid() : "null", "}", "]");
    }

    /**
     * Built from the same three values equals compares (realm path, table name and row index), so
     * equal proxies hash alike. Null names add 0, and the long index is folded by xor of its
     * halves: index 5 contributes 5.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.e.c.c_4;
        String tableName = proxyState.c.h().l();
        long index = proxyState.c.J();

        int result = 17;
        result = 31 * result + (realmName != null ? realmName.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        result = 31 * result + (int) (index ^ (index >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact class comparison means a subclass instance is never equal to this proxy.
        if (o == null || o.getClass() != ExpenseRPermsProxy.class) return false;

        ExpenseRPermsProxy aExpenseRPerms = (ExpenseRPermsProxy)o;

        String path = proxyState.e.c.c_4;
        String otherPath = aExpenseRPerms.proxyState.e.c.c_4;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.c.h().l();
        String otherTableName = aExpenseRPerms.proxyState.c.h().l();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Even with the same realm path and table name, two proxies differ unless the row index
        // J() matches.
        if (proxyState.c.J() != aExpenseRPerms.proxyState.c.J()) return false;

        return true;
    }

}
