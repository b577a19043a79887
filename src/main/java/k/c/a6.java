package k.c;

import com.belvinia.belvinia.data.db.ProjectStage;

import io.realm.RealmFieldType;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;

import java.util.Collections;
import java.util.Map;

/**
 * Realm proxy for ProjectStage. Each accessor works on the row bound in f(), and nothing is held
 * in Java fields.
 */
public class a6 extends ProjectStage
        implements k.c.sa.n_2, b6 {

    // Column indices of the ProjectStage table.
    public static final class a_2 extends k.c.sa.c {
        /**
         * Column keys for name and event, resolved by column name from the schema.
         */
        public long d;
        public long e;

        public a_2(OsSchemaInfo schemaInfo) {
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("ProjectStage");
            this.d = a("name", "name", objectSchemaInfo);
            this.e = a("event", "event", objectSchemaInfo);
        }

        @Override
        public final void b(k.c.sa.c rawSrc, k.c.sa.c rawDst) {
            // Both arguments must be a6.a_2, or the casts throw ClassCastException.
            final a6.a_2 src = (a6.a_2) rawSrc;
            final a6.a_2 dst = (a6.a_2) rawDst;
            dst.d = src.d;
            dst.e = src.e;
        }
    }

    public static final OsObjectSchemaInfo d;
    public a6.a_2 b;
    public x<ProjectStage> c;

    static {
        String className = "ProjectStage";
        long[] persistedProperties = new long[2];
        long[] computedProperties = new long[0];
        // Both columns are strings, and neither is a primary key or indexed. For that reason h()
        // never looks up an existing row.
        persistedProperties[0] = Property.nativeCreatePersistedProperty("name", Property.a(RealmFieldType.STRING, false), false, false);
        persistedProperties[1] = Property.nativeCreatePersistedProperty("event", Property.a(RealmFieldType.STRING, false), false, false);
        OsObjectSchemaInfo schemaInfo = new OsObjectSchemaInfo(className, null);
        OsObjectSchemaInfo.nativeAddProperties(schemaInfo.b, persistedProperties, computedProperties);
        d = schemaInfo;
    }

    public a6() {
        c.c();
    }

    // Binds this proxy to the realm, row and column info of the current thread context.
    @Override
    @SuppressWarnings("cast")
    public void f() {
        // The first call wins, and the thread context must already hold the realm, row and column
        // info.
        if (this.c != null) {
            return;
        }
        final k.c.a_2.b_2 context = (k.c.a_2.b_2) k.c.a_2.j.get();
        this.b = (a6.a_2) context.c;
        this.c = new x<ProjectStage>(this);
        c.e = context.a;
        c.c = context.b;
        c.f = context.d;
        c.g = context.e;
    }

    public static a6.a_2 j(OsSchemaInfo schemaInfo) {
        return new a6.a_2(schemaInfo);
    }

    // Creates an unmanaged copy, reusing cached copies made at a lower depth.
    public static ProjectStage k(ProjectStage realmObject, int currentDepth, int maxDepth, Map<g0, k.c.sa.n_2.a_2<g0>> cache) {
        // Returns null for a null source or a depth beyond maxDepth.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        k.c.sa.n_2.a_2<g0> cachedObject = cache.get(realmObject);
        ProjectStage unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ProjectStage();
            cache.put(realmObject, new k.c.sa.n_2.a_2<g0>(currentDepth, unmanagedObject));
        } else {
            // A cached copy from the same or a shallower depth is reused without refilling.
            // Reaching it at a shallower depth refills it and records the new depth.
            if (currentDepth >= cachedObject.a) {
                return (ProjectStage) cachedObject.b;
            }
            unmanagedObject = (ProjectStage) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        unmanagedObject.realmSet$name(realmObject.realmGet$name());
        unmanagedObject.realmSet$event(realmObject.realmGet$event());
        return unmanagedObject;
    }

    // Copies the object into the given realm unless it is already managed by it or cached.
    public static ProjectStage h(z realm, ProjectStage object, boolean update, Map<g0, k.c.sa.n_2> cache) {
        // An object managed by a same-thread realm with the same path is returned unchanged. If
        // its realm is on another thread, the call throws.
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
        // A source already copied in this pass maps to its existing row instead of a second one.
        k.c.sa.n_2 cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ProjectStage) cachedRealmObject;
        }

        k.c.sa.n_2 cachedCopy = cache.get(object);
        ProjectStage realmObject;
        if (cachedCopy != null) {
            realmObject = (ProjectStage) cachedCopy;
        } else {
            // Without a primary key, update is ignored and a new row is always added for an
            // uncached source.
            realmObject = realm.F(ProjectStage.class, false, Collections.emptyList());
            cache.put(object, (k.c.sa.n_2) realmObject);
            realmObject.realmSet$name(object.realmGet$name());
            realmObject.realmSet$event(object.realmGet$event());
        }
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!i0.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ProjectStage = proxy[");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{event:");
        stringBuilder.append(realmGet$event() != null ? realmGet$event() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // The hash uses realm path, table name and row index, matching equals(). Two proxies of
        // the same row are therefore equal whatever their field values.
        String realmName = c.e.c.c_4;
        String tableName = c.c.h().l();
        long rowIndex = c.c.J();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The high and low halves of the row index are XORed, so row 2^32 hashes like row 1.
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
        // Only another a6 can be equal, never a plain ProjectStage.
        if (o == null || a6.class != o.getClass()) return false;

        a6 aProjectStage = (a6) o;

        String path = c.e.c.c_4;
        String otherPath = aProjectStage.c.e.c.c_4;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = c.c.h().l();
        String otherTableName = aProjectStage.c.c.h().l();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (c.c.J() != aProjectStage.c.c.J()) return false;

        return true;
    }

    @Override
    public String realmGet$name() {
        c.e.c();
        return c.c.M(b.d);
    }

    @Override
    public void realmSet$name(String value) {
        // While c.b is set, the write goes directly to the table, or is dropped when c.f is false.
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

        // c.e.c() is called before each row access.
        c.e.c();
        // A null value becomes a null cell, not an empty string.
        if (value == null) {
            c.c.F(b.d);
            return;
        }
        c.c.f(b.d, value);
    }

    @Override
    public String realmGet$event() {
        c.e.c();
        return c.c.M(b.e);
    }

    @Override
    public void realmSet$event(String value) {
        // Same handling as realmSet$name, applied to the event column.
        if (c.b) {
            if (!c.f) {
                return;
            }
            k.c.sa.p_2 row = c.c;
            if (value == null) {
                row.h().z(b.e, row.J(), true);
            } else {
                row.h().A(b.e, row.J(), value, true);
            }
            return;
        }

        c.e.c();
        if (value == null) {
            c.c.F(b.e);
            return;
        }
        c.c.f(b.e, value);
    }
}
