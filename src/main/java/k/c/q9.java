package k.c;

import com.belvinia.belvinia.data.db.newPermissions.InvoicesRPerms;

import app.helpers.AppHelpers;
import io.realm.RealmFieldType;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;

import java.util.Collections;
import java.util.Map;

public class q9 extends InvoicesRPerms
        implements k.c.sa.n_2, r9 {

    // Binds this proxy to the Realm, row and column info of the current thread's object context.
    @Override
    public void f() {
        // Only the first call binds, and later calls keep the existing state.
        if (this.c != null) {
            return;
        }
        final k.c.a_2.b_2 threadContext = (k.c.a_2.b_2) k.c.a_2.j.get();
        this.b = (q9.a_2) threadContext.c;

        this.c = new x<InvoicesRPerms>(this);
        c.e = threadContext.a;
        c.c = threadContext.b;
        c.f = threadContext.d;
        c.g = threadContext.e;
    }

    // Column keys of the "view", "add" and "raise" fields.
    public static final class a_2 extends k.c.sa.c {
        public long d;
        public long e;
        public long f;

        public a_2(OsSchemaInfo schemaInfo) {
            // Three column keys follow, matching the count passed here.
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("InvoicesRPerms");
            this.d = a("view", "view", objectSchemaInfo);
            this.e = a("add", "add", objectSchemaInfo);
            this.f = a("raise", "raise", objectSchemaInfo);
        }

        @Override
        public final void b(k.c.sa.c rawSrc, k.c.sa.c rawDst) {
            // Both arguments must be a_2 instances, or the cast throws ClassCastException.
            final q9.a_2 src = (q9.a_2) rawSrc;
            final q9.a_2 dst = (q9.a_2) rawDst;
            dst.d = src.d;
            dst.e = src.e;
            dst.f = src.f;
        }
    }

    public q9.a_2 b;
    public x<InvoicesRPerms> c;

    public q9() {
        c.c();
    }

    public static final OsObjectSchemaInfo d;

    // Native schema of the InvoicesRPerms table: three nullable float properties, no links.
    static {
        OsObjectSchemaInfo osObjectSchemaInfo = new OsObjectSchemaInfo("InvoicesRPerms", null);

        long[] nativePropertyKeys = new long[3];
        long[] nativeLinkKeys = new long[0];

        nativePropertyKeys[0] = Property.nativeCreatePersistedProperty("view",
                Property.a(RealmFieldType.FLOAT, false), false, false);
        nativePropertyKeys[1] = Property.nativeCreatePersistedProperty("add",
                Property.a(RealmFieldType.FLOAT, false), false, false);
        nativePropertyKeys[2] = Property.nativeCreatePersistedProperty("raise",
                Property.a(RealmFieldType.FLOAT, false), false, false);

        long[] nativePropertyKeysAllValues = nativePropertyKeys;
        OsObjectSchemaInfo.nativeAddProperties(osObjectSchemaInfo.b, nativePropertyKeysAllValues,
                nativeLinkKeys);

        d = osObjectSchemaInfo;
    }

    @Override
    public x<?> g() {
        return c;
    }

    @Override
    public Float realmGet$view() {
        c.e.c();
        // The getter returns null when w reports true for the column, and otherwise the value from
        // L.
        if (c.c.w(b.d)) {
            return null;
        }
        return c.c.L(b.d);
    }

    @Override
    public Float realmGet$add() {
        c.e.c();
        if (c.c.w(b.e)) {
            return null;
        }
        return c.c.L(b.e);
    }

    @Override
    public Float realmGet$raise() {
        c.e.c();
        if (c.c.w(b.f)) {
            return null;
        }
        return c.c.L(b.f);
    }

    @Override
    public void realmSet$view(Float value) {
        // Writes through the row's table when the flag b of the proxy state is set.
        if (c.b) {
            // When flag f is clear, the setter returns without writing anything.
            if (!c.f) {
                return;
            }
            final k.c.sa.p_2 row = c.c;
            // A null value goes through z and any other value through w, both with a trailing
            // true.
            if (value == null) {
                row.h().z(b.d, row.J(), true);
            } else {
                row.h().w(b.d, row.J(), value, true);
            }
            return;
        }

        c.e.c();

        if (value == null) {
            c.c.F(b.d);
        } else {
            c.c.g(b.d, value);
        }
    }

    @Override
    public void realmSet$add(Float value) {
        // Writes through the row's table when the flag b of the proxy state is set.
        if (c.b) {
            if (!c.f) {
                return;
            }
            final k.c.sa.p_2 row = c.c;
            if (value == null) {
                row.h().z(b.e, row.J(), true);
            } else {
                row.h().w(b.e, row.J(), value, true);
            }
            return;
        }

        c.e.c();

        if (value == null) {
            c.c.F(b.e);
        } else {
            c.c.g(b.e, value);
        }
    }

    @Override
    public void realmSet$raise(Float value) {
        // Writes through the row's table when the flag b of the proxy state is set.
        if (c.b) {
            if (!c.f) {
                return;
            }
            final k.c.sa.p_2 row = c.c;
            if (value == null) {
                row.h().z(b.f, row.J(), true);
            } else {
                row.h().w(b.f, row.J(), value, true);
            }
            return;
        }

        c.e.c();

        if (value == null) {
            c.c.F(b.f);
        } else {
            c.c.g(b.f, value);
        }
    }

    public static q9.a_2 j(OsSchemaInfo schemaInfo) {
        return new q9.a_2(schemaInfo);
    }

    // Builds an unmanaged copy, reusing cached copies made at the same or a shallower depth.
    public static InvoicesRPerms k(InvoicesRPerms realmObject, int currentDepth, int maxDepth, Map<g0, k.c.sa.n_2.a_2<g0>> cache) {
        // Past the depth limit the result is null. For example, currentDepth 3 with maxDepth 2
        // gives null, as does a null realmObject.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        k.c.sa.n_2.a_2<g0> cachedObject = cache.get(realmObject);
        InvoicesRPerms unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new InvoicesRPerms();
            // The cache entry goes in before the fields are copied, so a later lookup of the same
            // object gets this copy.
            cache.put(realmObject, new k.c.sa.n_2.a_2<g0>(currentDepth, unmanagedObject));
        } else {
            // A copy cached at the same or a shallower depth is returned as is. One cached deeper
            // is refilled and its depth lowered. For example, an entry made at depth 2 and reached
            // again at depth 1 is refilled and then recorded at depth 1.
            if (currentDepth >= cachedObject.a) {
                //noinspection unchecked
                return (InvoicesRPerms) cachedObject.b;
            } else {
                unmanagedObject = (InvoicesRPerms) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }

        unmanagedObject.realmSet$view(realmObject.realmGet$view());
        unmanagedObject.realmSet$add(realmObject.realmGet$add());
        unmanagedObject.realmSet$raise(realmObject.realmGet$raise());

        return unmanagedObject;
    }

    // Returns the object itself when it already belongs to this Realm, otherwise a managed copy.
    public static InvoicesRPerms h(z realm, InvoicesRPerms object, boolean update, Map<g0, k.c.sa.n_2> cache) {
        if (object instanceof k.c.sa.n_2) {
            final k.c.sa.n_2 proxy = (k.c.sa.n_2) object;
            final x<?> proxyState = proxy.g();
            if (proxyState.e != null) {
                final k.c.a_2 otherBaseRealm = proxyState.e;
                // Objects from a base Realm with a different b are rejected with
                // IllegalArgumentException rather than copied.
                if (otherBaseRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // An object whose base Realm has the same path is already in this Realm, so it is
                // returned without copying.
                if (otherBaseRealm.c.c_4.equals(realm.c.c_4)) {
                    return object;
                }
            }
        }
        final k.c.a_2.b_2 threadContext = (k.c.a_2.b_2) k.c.a_2.j.get();
        k.c.sa.n_2 cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (InvoicesRPerms) cachedRealmObject;
        }

        k.c.sa.n_2 realmObjectProxy = cache.get(object);
        InvoicesRPerms realmObject;
        if (realmObjectProxy != null) {
            realmObject = (InvoicesRPerms) realmObjectProxy;
        } else {
            realmObject = realm.F(InvoicesRPerms.class, false, Collections.<String>emptyList());
            // The new object is cached before its fields are set, so a repeat lookup of the same
            // source returns this one proxy.
            cache.put(object, (k.c.sa.n_2) realmObject);

            realmObject.realmSet$view(object.realmGet$view());
            realmObject.realmSet$add(object.realmGet$add());
            realmObject.realmSet$raise(object.realmGet$raise());
        }
        return realmObject;
    }

    @SuppressWarnings("all")
    @Override
    public String toString() {
        // An invalid object yields a fixed text instead of reading its fields.
        if (!i0.isValid(this)) {
            return "Invalid object";
        }

        StringBuilder stringBuilder = AppHelpers.newBuilderFromString("InvoicesRPerms = proxy[", "{view:");
        // Null fields are printed as the text "null".
        AppHelpers.appendObjectParts(stringBuilder, realmGet$view() != null ? realmGet$view() : "null", "}", ",", "{add:");
        AppHelpers.appendObjectParts(stringBuilder, realmGet$add() != null ? realmGet$add() : "null", "}", ",", "{raise:");
        return AppHelpers.appendObjectThree(stringBuilder, realmGet$raise() != null ? realmGet$raise() : "null", "}", "]");
    }

    // Two proxies are equal when they point at the same row of the same table in the same Realm.
    @SuppressWarnings("RedundantIfStatement")
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The classes are compared exactly, so an instance of a subclass never equals a q9.
        if (o == null || q9.class != o.getClass()) {
            return false;
        }

        q9 aInvoicesRPerms = (q9) o;

        String path = c.e.c.c_4;
        String otherPath = aInvoicesRPerms.c.e.c.c_4;
        // Two null paths count as equal, but a null path never equals a non-null one.
        if (path != null ? !path.equals(otherPath) : otherPath != null) {
            return false;
        }

        String tableName = c.c.h().l();
        String otherTableName = aInvoicesRPerms.c.c.h().l();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
            return false;
        }

        // Rows match only when J() returns the same key for both.
        if (c.c.J() != aInvoicesRPerms.c.c.J()) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        String realmName = c.e.c.c_4;
        String tableName = c.c.h().l();
        long rowIndex = c.c.J();

        // The hash uses the same path, table name and row key as equals, so equal proxies hash
        // alike.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit row key is folded into an int by XOR of its halves. For example, 0x1_00000002
        // gives 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }
}
