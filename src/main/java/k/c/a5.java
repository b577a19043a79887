package k.c;

import com.belvinia.belvinia.data.db.NameIdModel;

import io.realm.RealmFieldType;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;

import java.util.Collections;
import java.util.Map;

/**
 * Realm proxy for NameIdModel. Each accessor reads or writes a column of the row bound in f(), not
 * a Java field, so an instance is usable only after f() has run.
 */
public class a5 extends NameIdModel
        implements k.c.sa.n_2, b5 {

    // Column indices of the NameIdModel table.
    public static final class a_2 extends k.c.sa.c {
        /**
         * Column keys for name, default_day_required and id. They are looked up by column name in
         * the schema, so the column order in the table does not matter.
         */
        public long d;
        public long e;
        public long f;

        public a_2(OsSchemaInfo schemaInfo) {
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("NameIdModel");
            this.d = a("name", "name", objectSchemaInfo);
            this.e = a("default_day_required", "default_day_required", objectSchemaInfo);
            this.f = a("id", "id", objectSchemaInfo);
        }

        @Override
        public final void b(k.c.sa.c rawSrc, k.c.sa.c rawDst) {
            // Both arguments must be a5.a_2, or these casts throw ClassCastException.
            final a5.a_2 src = (a5.a_2) rawSrc;
            final a5.a_2 dst = (a5.a_2) rawDst;
            dst.d = src.d;
            dst.e = src.e;
            dst.f = src.f;
        }
    }

    public static final OsObjectSchemaInfo d;
    public a5.a_2 b;
    public x<NameIdModel> c;

    static {
        String className = "NameIdModel";
        long[] persistedProperties = new long[3];
        long[] computedProperties = new long[0];
        // None of the three columns is created as a primary key or indexed, so h() can only insert
        // new rows and never finds an existing one to update.
        persistedProperties[0] = Property.nativeCreatePersistedProperty("name", Property.a(RealmFieldType.STRING, false), false, false);
        persistedProperties[1] = Property.nativeCreatePersistedProperty("default_day_required",
                Property.a(RealmFieldType.INTEGER, false), false, false);
        persistedProperties[2] = Property.nativeCreatePersistedProperty("id", Property.a(RealmFieldType.INTEGER, false), false, false);
        OsObjectSchemaInfo schemaInfo = new OsObjectSchemaInfo(className, null);
        OsObjectSchemaInfo.nativeAddProperties(schemaInfo.b, persistedProperties, computedProperties);
        d = schemaInfo;
    }

    public a5() {
        c.c();
    }

    // Binds this proxy to the realm, row and column info of the current thread context.
    @Override
    @SuppressWarnings("cast")
    public void f() {
        // Only the first call binds the proxy, and later calls keep that binding. The thread
        // context must hold the realm, row and column info before the proxy is constructed.
        if (this.c != null) {
            return;
        }
        final k.c.a_2.b_2 context = (k.c.a_2.b_2) k.c.a_2.j.get();
        this.b = (a5.a_2) context.c;
        this.c = new x<NameIdModel>(this);
        c.e = context.a;
        c.c = context.b;
        c.f = context.d;
        c.g = context.e;
    }

    public static a5.a_2 j(OsSchemaInfo schemaInfo) {
        return new a5.a_2(schemaInfo);
    }

    // Creates an unmanaged copy, reusing cached copies made at a lower depth.
    public static NameIdModel k(NameIdModel realmObject, int currentDepth, int maxDepth, Map<g0, k.c.sa.n_2.a_2<g0>> cache) {
        // A null source, or a depth past maxDepth, yields null. For example, with maxDepth 0 only
        // a source at depth 0 is copied.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        k.c.sa.n_2.a_2<g0> cachedObject = cache.get(realmObject);
        NameIdModel unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new NameIdModel();
            cache.put(realmObject, new k.c.sa.n_2.a_2<g0>(currentDepth, unmanagedObject));
        } else {
            // A copy first made at depth 2 is returned unchanged when it is reached again at depth
            // 2 or deeper. If it is reached at depth 1, it is refilled and its recorded depth
            // becomes 1.
            if (currentDepth >= cachedObject.a) {
                return (NameIdModel) cachedObject.b;
            }
            unmanagedObject = (NameIdModel) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        // Values are copied through the getters, so a null cell stays null in the copy.
        unmanagedObject.realmSet$name(realmObject.realmGet$name());
        unmanagedObject.realmSet$default_day_required(realmObject.realmGet$default_day_required());
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        return unmanagedObject;
    }

    // Copies the object into the given realm unless it is already managed by it or cached.
    public static NameIdModel h(z realm, NameIdModel object, boolean update, Map<g0, k.c.sa.n_2> cache) {
        // If the object is already managed by a realm on the same thread with the same path, it is
        // returned as is. If that realm belongs to another thread, the call throws.
        if (object instanceof k.c.sa.n_2
                && ((k.c.sa.n_2) object).g().e != null) {
            final k.c.a_2 otherRealm = ((k.c.sa.n_2) object).g().e;
            if (otherRealm.b != realm.b) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.c.c_4.equals(realm.c.c_4)) {
                return object;
            }
        }
        final k.c.a_2.b_2 threadContext = (k.c.a_2.b_2) k.c.a_2.j.get();
        // The cache maps each source object to its realm copy, so repeating the same source within
        // one copy pass gives a single row.
        k.c.sa.n_2 cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (NameIdModel) cachedRealmObject;
        }

        k.c.sa.n_2 cachedCopy = cache.get(object);
        NameIdModel realmObject;
        if (cachedCopy != null) {
            realmObject = (NameIdModel) cachedCopy;
        } else {
            // With no primary key, the update flag has no effect here and every uncached source
            // adds a new row.
            realmObject = realm.F(NameIdModel.class, false, Collections.emptyList());
            cache.put(object, (k.c.sa.n_2) realmObject);
            realmObject.realmSet$name(object.realmGet$name());
            realmObject.realmSet$default_day_required(object.realmGet$default_day_required());
            realmObject.realmSet$id(object.realmGet$id());
        }
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!i0.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("NameIdModel = proxy[");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{default_day_required:");
        stringBuilder.append(realmGet$default_day_required() != null ? realmGet$default_day_required() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // Identity is realm path, table name and row index, never field values, and equals()
        // compares the same three parts.
        String realmName = c.e.c.c_4;
        String tableName = c.c.h().l();
        long rowIndex = c.c.J();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit row index is folded into 32 bits. For example, row 5 gives 5 and row 2^32
        // gives 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public x<?> g() {
        return c;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // An exact class match is required, so a plain NameIdModel never equals a proxy.
        if (o == null || a5.class != o.getClass()) return false;

        a5 aNameIdModel = (a5) o;

        String path = c.e.c.c_4;
        String otherPath = aNameIdModel.c.e.c.c_4;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = c.c.h().l();
        String otherTableName = aNameIdModel.c.c.h().l();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (c.c.J() != aNameIdModel.c.c.J()) return false;

        return true;
    }

    @Override
    public String realmGet$name() {
        c.e.c();
        return c.c.M(b.d);
    }

    @Override
    public void realmSet$name(String value) {
        // While c.b is set, the value goes straight to the row's table. It is dropped when c.f,
        // taken from the context's d flag in f(), is false.
        if (c.b) {
            if (!c.f) {
                return;
            }
            k.c.sa.p_2 row = c.c;
            if (value == null) {
                row.h().z(b.d, row.J(), true);
            } else {
                row.h().A(b.d, row.J(), value, true);
            }
            return;
        }

        // c.e.c() runs before every row access, in getters and setters alike.
        c.e.c();
        if (value == null) {
            // A null string is stored as a null cell, not as an empty string.
            c.c.F(b.d);
            return;
        }
        c.c.f(b.d, value);
    }

    @Override
    public Integer realmGet$default_day_required() {
        c.e.c();
        // The null check comes first, so an unset cell reads as null rather than as a number.
        if (c.c.w(b.e)) {
            return null;
        }
        // Values are only written from an int, so narrowing the stored long back to int keeps them
        // intact.
        return (int) c.c.l(b.e);
    }

    @Override
    public void realmSet$default_day_required(Integer value) {
        if (c.b) {
            if (!c.f) {
                return;
            }
            k.c.sa.p_2 row = c.c;
            if (value == null) {
                row.h().z(b.e, row.J(), true);
            } else {
                row.h().y(b.e, row.J(), value.intValue(), true);
            }
            return;
        }
        c.e.c();
        if (value == null) {
            c.c.F(b.e);
            return;
        }
        c.c.q(b.e, value.intValue());
    }

    @Override
    public Integer realmGet$id() {
        c.e.c();
        if (c.c.w(b.f)) {
            return null;
        }
        return (int) c.c.l(b.f);
    }

    @Override
    public void realmSet$id(Integer value) {
        if (c.b) {
            if (!c.f) {
                return;
            }
            k.c.sa.p_2 row = c.c;
            if (value == null) {
                row.h().z(b.f, row.J(), true);
            } else {
                row.h().y(b.f, row.J(), value.intValue(), true);
            }
            return;
        }
        c.e.c();
        if (value == null) {
            c.c.F(b.f);
            return;
        }
        c.c.q(b.f, value.intValue());
    }
}
