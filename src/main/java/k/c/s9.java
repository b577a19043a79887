package k.c;

import com.belvinia.belvinia.data.db.newPermissions.LabelPerms;

import io.realm.RealmFieldType;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;

import java.util.Collections;
import java.util.Map;

/**
 * Realm proxy for {@link LabelPerms}; field reads and writes go through the backing row.
 */
public class s9 extends LabelPerms
    implements k.c.sa.n_2, t9 {

    /**
     * Column indices for the five LabelPerms fields in schema order: d show, e view, f add, g
     * modify, h delete.
     */
    public static final class a_2 extends k.c.sa.c {
        public long d;
        public long e;
        public long f;
        public long g;
        public long h;

        public a_2(OsSchemaInfo schemaInfo) {
            // The count passed here must equal the number of columns looked up below.
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("LabelPerms");
            this.d = a("show", "show", objectSchemaInfo);
            this.e = a("view", "view", objectSchemaInfo);
            this.f = a("add", "add", objectSchemaInfo);
            this.g = a("modify", "modify", objectSchemaInfo);
            this.h = a("delete", "delete", objectSchemaInfo);
        }

        /**
         * Copies every column index, so a field added to this class needs a line here as well.
         */
        @Override
        public final void b(k.c.sa.c src, k.c.sa.c dst) {
            final s9.a_2 src1 = (s9.a_2) src;
            final s9.a_2 dst1 = (s9.a_2) dst;
            dst1.d = src1.d;
            dst1.e = src1.e;
            dst1.f = src1.f;
            dst1.g = src1.g;
            dst1.h = src1.h;
        }
    }

    public static final OsObjectSchemaInfo d;

    public s9.a_2 b;
    public x<LabelPerms> c;

    public s9() {
        c.c();
    }

    // Binds this proxy to the realm, row and column info of the current object context.
    @Override
    public void f() {
        // Binding happens only once; later calls keep the first realm, row and column info.
        if (c != null) {
            return;
        }
        // The values come from a per-thread context, so this must run on the thread that filled
        // it.
        final k.c.a_2.b_2 context = (k.c.a_2.b_2) k.c.a_2.j.get();
        b = (s9.a_2) context.c;
        c = new x<LabelPerms>(this);
        c.e = context.a;
        c.c = context.b;
        c.f = context.d;
        c.g = context.e;
    }

    @Override
    public x<?> g() {
        return c;
    }

    /**
     * Every Float field here reads the same way: a null column gives null, and any other value is
     * cast to float and boxed.
     */
    @Override
    public Float realmGet$show() {
        c.e.c();
        if (c.c.w(b.d)) {
            return null;
        }
        return (float) c.c.L(b.d);
    }

    @Override
    public void realmSet$show(Float value) {
        // When c.b is set, the write goes through the table at this row's index, and it is dropped
        // unless c.f is also set.
        if (c.b) {
            if (!c.f) {
                return;
            }
            k.c.sa.p_2 row = c.c;
            // A null value clears the column instead of storing a number, on both write paths.
            if (value == null) {
                row.h().z(b.d, row.J(), true);
            } else {
                row.h().w(b.d, row.J(), value, true);
            }
        } else {
            c.e.c();
            if (value == null) {
                c.c.F(b.d);
            } else {
                c.c.g(b.d, value);
            }
        }
    }

    @Override
    public Float realmGet$view() {
        c.e.c();
        if (c.c.w(b.e)) {
            return null;
        }
        return (float) c.c.L(b.e);
    }

    @Override
    public void realmSet$view(Float value) {
        if (c.b) {
            if (!c.f) {
                return;
            }
            k.c.sa.p_2 row = c.c;
            if (value == null) {
                row.h().z(b.e, row.J(), true);
            } else {
                row.h().w(b.e, row.J(), value, true);
            }
        } else {
            c.e.c();
            if (value == null) {
                c.c.F(b.e);
            } else {
                c.c.g(b.e, value);
            }
        }
    }

    @Override
    public Float realmGet$add() {
        c.e.c();
        if (c.c.w(b.f)) {
            return null;
        }
        return (float) c.c.L(b.f);
    }

    @Override
    public void realmSet$add(Float value) {
        if (c.b) {
            if (!c.f) {
                return;
            }
            k.c.sa.p_2 row = c.c;
            if (value == null) {
                row.h().z(b.f, row.J(), true);
            } else {
                row.h().w(b.f, row.J(), value, true);
            }
        } else {
            c.e.c();
            if (value == null) {
                c.c.F(b.f);
            } else {
                c.c.g(b.f, value);
            }
        }
    }

    @Override
    public Float realmGet$modify() {
        c.e.c();
        if (c.c.w(b.g)) {
            return null;
        }
        return (float) c.c.L(b.g);
    }

    @Override
    public void realmSet$modify(Float value) {
        if (c.b) {
            if (!c.f) {
                return;
            }
            k.c.sa.p_2 row = c.c;
            if (value == null) {
                row.h().z(b.g, row.J(), true);
            } else {
                row.h().w(b.g, row.J(), value, true);
            }
        } else {
            c.e.c();
            if (value == null) {
                c.c.F(b.g);
            } else {
                c.c.g(b.g, value);
            }
        }
    }

    @Override
    public Float realmGet$delete() {
        c.e.c();
        if (c.c.w(b.h)) {
            return null;
        }
        return (float) c.c.L(b.h);
    }

    @Override
    public void realmSet$delete(Float value) {
        if (c.b) {
            if (!c.f) {
                return;
            }
            k.c.sa.p_2 row = c.c;
            if (value == null) {
                row.h().z(b.h, row.J(), true);
            } else {
                row.h().w(b.h, row.J(), value, true);
            }
        } else {
            c.e.c();
            if (value == null) {
                c.c.F(b.h);
            } else {
                c.c.g(b.h, value);
            }
        }
    }

    static {
        long[] persistedProperties = new long[5];
        long[] computedProperties = new long[0];
        // All five columns are declared with identical settings, so every accessor in this class
        // handles null the same way.
        persistedProperties[0] = Property.nativeCreatePersistedProperty("show", Property.a(RealmFieldType.FLOAT, false), false, false);
        persistedProperties[1] = Property.nativeCreatePersistedProperty("view", Property.a(RealmFieldType.FLOAT, false), false, false);
        persistedProperties[2] = Property.nativeCreatePersistedProperty("add", Property.a(RealmFieldType.FLOAT, false), false, false);
        persistedProperties[3] = Property.nativeCreatePersistedProperty("modify", Property.a(RealmFieldType.FLOAT, false), false, false);
        persistedProperties[4] = Property.nativeCreatePersistedProperty("delete", Property.a(RealmFieldType.FLOAT, false), false, false);
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("LabelPerms", null);
        OsObjectSchemaInfo.nativeAddProperties(info.b, persistedProperties, computedProperties);
        d = info;
    }

    public static s9.a_2 j(OsSchemaInfo schemaInfo) {
        return new s9.a_2(schemaInfo);
    }

    /**
     * Copies object into realm. A proxy whose c_4 equals this realm's is returned unchanged. One
     * whose b differs is rejected with IllegalArgumentException. There are no links, so no nested
     * copies are made.
     */
    public static LabelPerms h(z realm, LabelPerms object, boolean update, Map<g0, k.c.sa.n_2> cache) {
        if (object instanceof k.c.sa.n_2) {
            k.c.sa.n_2 proxy = (k.c.sa.n_2) object;
            if (proxy.g().e != null) {
                k.c.a_2 otherRealm = proxy.g().e;
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.c.c_4.equals(realm.c.c_4)) {
                    return object;
                }
            }
        }
        final k.c.a_2.b_2 threadLocalContext = (k.c.a_2.b_2) k.c.a_2.j.get();
        final k.c.sa.n_2 cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (LabelPerms) cachedRealmObject;
        }

        k.c.sa.n_2 cachedRealmObject1 = cache.get(object);
        if (cachedRealmObject1 != null) {
            return (LabelPerms) cachedRealmObject1;
        } else {
            final LabelPerms realmObject = realm.F(LabelPerms.class, false, Collections.<String>emptyList());
            // The copy is cached before its fields are filled, so a repeated source maps to this
            // one row.
            cache.put(object, (k.c.sa.n_2) realmObject);
            final LabelPerms realmObjectSource = object;
            final LabelPerms realmObjectCopy = realmObject;

            realmObjectCopy.realmSet$show(realmObjectSource.realmGet$show());

            realmObjectCopy.realmSet$view(realmObjectSource.realmGet$view());

            realmObjectCopy.realmSet$add(realmObjectSource.realmGet$add());

            realmObjectCopy.realmSet$modify(realmObjectSource.realmGet$modify());

            realmObjectCopy.realmSet$delete(realmObjectSource.realmGet$delete());
            return realmObject;
        }
    }

    /**
     * Builds a detached copy, or returns null for null input or when currentDepth exceeds
     * maxDepth. All fields are plain values, so even maxDepth 0 copies all five.
     */
    public static LabelPerms k(LabelPerms realmObject, int currentDepth, int maxDepth, Map<g0, k.c.sa.n_2.a_2<g0>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        final k.c.sa.n_2.a_2<g0> cachedObject = cache.get(realmObject);
        final LabelPerms standaloneObject;
        if (cachedObject == null) {
            standaloneObject = new LabelPerms();
            cache.put(realmObject, new k.c.sa.n_2.a_2<g0>(currentDepth, standaloneObject));
        } else {
            // A copy first made at the same or a shallower depth is returned as is; otherwise it
            // is refilled and its depth is lowered.
            if (currentDepth >= cachedObject.a) {
                return (LabelPerms) cachedObject.b;
            }
            standaloneObject = (LabelPerms) cachedObject.b;
            cachedObject.a = currentDepth;
        }

        standaloneObject.realmSet$show(realmObject.realmGet$show());

        standaloneObject.realmSet$view(realmObject.realmGet$view());

        standaloneObject.realmSet$add(realmObject.realmGet$add());

        standaloneObject.realmSet$modify(realmObject.realmGet$modify());

        standaloneObject.realmSet$delete(realmObject.realmGet$delete());
        return standaloneObject;
    }

    @Override
    public String toString() {
        if (!i0.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("LabelPerms = proxy[");
        stringBuilder.append("{show:");
        // Null fields print as the word null, and each getter is called twice.
        stringBuilder.append(realmGet$show() != null ? realmGet$show() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{view:");
        stringBuilder.append(realmGet$view() != null ? realmGet$view() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{add:");
        stringBuilder.append(realmGet$add() != null ? realmGet$add() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{modify:");
        stringBuilder.append(realmGet$modify() != null ? realmGet$modify() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{delete:");
        stringBuilder.append(realmGet$delete() != null ? realmGet$delete() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Uses the same three parts as equals: c_4, table name and row index.
     */
    @Override
    public int hashCode() {
        String realmName = c.e.c.c_4;
        String tableName = c.c.h().l();
        long rowIndex = c.c.J();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int. Row 5 adds 5; row 2^32 adds 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Only the exact proxy class can match, so a plain LabelPerms never equals a proxy.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || s9.class != o.getClass()) return false;

        s9 aLabelPerms = (s9) o;

        // A c_4 that is null on both sides counts as a match.
        String path = c.e.c.c_4;
        String otherPath = aLabelPerms.c.e.c.c_4;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = c.c.h().l();
        String otherTableName = aLabelPerms.c.c.h().l();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (c.c.J() != aLabelPerms.c.c.J()) return false;

        return true;
    }

}
