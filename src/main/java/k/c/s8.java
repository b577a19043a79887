package k.c;

import com.belvinia.belvinia.data.db.newPermissions.MelleRaPerms;
import com.belvinia.belvinia.data.db.newPermissions.VMPerms;

import io.realm.RealmFieldType;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;

import java.util.Collections;
import java.util.Map;

/**
 * Realm proxy for {@link MelleRaPerms}; field reads and writes go through the backing row.
 */
public class s8 extends MelleRaPerms
    implements k.c.sa.n_2, t8 {

    /**
     * Column indices for the three MelleRaPerms fields, looked up by name in the schema: d is
     * view, e is paper and f is listing.
     */
    public static final class a_2 extends k.c.sa.c {
        public long d;
        public long e;
        public long f;

        public a_2(OsSchemaInfo schemaInfo) {
            // The count passed here must equal the number of columns looked up below.
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("MelleRaPerms");
            this.d = a("view", "view", objectSchemaInfo);
            this.e = a("paper", "paper", objectSchemaInfo);
            this.f = a("listing", "listing", objectSchemaInfo);
        }

        /**
         * Copies every column index, so a field added to this class needs a line here as well.
         */
        @Override
        public final void b(k.c.sa.c src, k.c.sa.c dst) {
            final s8.a_2 src1 = (s8.a_2) src;
            final s8.a_2 dst1 = (s8.a_2) dst;
            dst1.d = src1.d;
            dst1.e = src1.e;
            dst1.f = src1.f;
        }
    }

    public static final OsObjectSchemaInfo d;

    public s8.a_2 b;
    public x<MelleRaPerms> c;

    public s8() {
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
        b = (s8.a_2) context.c;
        c = new x<MelleRaPerms>(this);
        c.e = context.a;
        c.c = context.b;
        c.f = context.d;
        c.g = context.e;
    }

    @Override
    public x<?> g() {
        return c;
    }

    @Override
    public float realmGet$view() {
        c.e.c();
        return (float) c.c.L(b.d);
    }

    @Override
    public void realmSet$view(float value) {
        // When c.b is set, the value is written through the table at this row's index, and it is
        // dropped unless c.f is also set.
        if (c.b) {
            if (!c.f) {
                return;
            }
            k.c.sa.p_2 row = c.c;
            row.h().w(b.d, row.J(), value, true);
        } else {
            c.e.c();
            c.c.g(b.d, value);
        }
    }

    @Override
    public VMPerms realmGet$paper() {
        c.e.c();
        // An unset link comes back as null rather than as an object.
        if (c.c.E(b.e)) {
            return null;
        }
        return (VMPerms) c.e.g(VMPerms.class, c.c.K(b.e), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$paper(VMPerms value) {
        if (c.b) {
            if (!c.f) {
                return;
            }
            // A field named in c.g is left unchanged on this path.
            if (c.g.contains("paper")) {
                return;
            }
            // An unmanaged value is replaced first, because the link stores only the target's row
            // index.
            if (value != null && !i0.isManaged(value)) {
                value = ((z) c.e).x(value);
            }
            final k.c.sa.p_2 row = c.c;
            if (value == null) {
                row.z(b.e);
            } else {
                c.a(value);
                row.h().x(b.e, row.J(), ((k.c.sa.n_2) value).g().c.J(), true);
            }
        } else {
            c.e.c();
            if (value == null) {
                c.c.z(b.e);
            } else {
                c.a(value);
                c.c.n(b.e, ((k.c.sa.n_2) value).g().c.J());
            }
        }
    }

    @Override
    public VMPerms realmGet$listing() {
        c.e.c();
        if (c.c.E(b.f)) {
            return null;
        }
        return (VMPerms) c.e.g(VMPerms.class, c.c.K(b.f), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$listing(VMPerms value) {
        if (c.b) {
            if (!c.f) {
                return;
            }
            if (c.g.contains("listing")) {
                return;
            }
            if (value != null && !i0.isManaged(value)) {
                value = ((z) c.e).x(value);
            }
            final k.c.sa.p_2 row = c.c;
            if (value == null) {
                row.z(b.f);
            } else {
                c.a(value);
                row.h().x(b.f, row.J(), ((k.c.sa.n_2) value).g().c.J(), true);
            }
        } else {
            c.e.c();
            if (value == null) {
                c.c.z(b.f);
            } else {
                c.a(value);
                c.c.n(b.f, ((k.c.sa.n_2) value).g().c.J());
            }
        }
    }

    static {
        // Three persisted columns and no computed ones; both link columns name VMPerms as their
        // target.
        long[] persistedProperties = new long[3];
        long[] computedProperties = new long[0];
        persistedProperties[0] = Property.nativeCreatePersistedProperty("view", Property.a(RealmFieldType.FLOAT, true), false, false);
        persistedProperties[1] = Property.nativeCreatePersistedLinkProperty("paper", Property.a(RealmFieldType.OBJECT, false), "VMPerms");
        persistedProperties[2] = Property.nativeCreatePersistedLinkProperty("listing", Property.a(RealmFieldType.OBJECT, false), "VMPerms");
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("MelleRaPerms", null);
        OsObjectSchemaInfo.nativeAddProperties(info.b, persistedProperties, computedProperties);
        d = info;
    }

    public static s8.a_2 j(OsSchemaInfo schemaInfo) {
        return new s8.a_2(schemaInfo);
    }

    /**
     * Copies object into realm. A proxy whose c_4 equals this realm's is returned unchanged. One
     * whose b differs is rejected with IllegalArgumentException. cache maps each source to its
     * copy, so a shared object is copied only once.
     */
    public static MelleRaPerms h(z realm, MelleRaPerms object, boolean update, Map<g0, k.c.sa.n_2> cache) {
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
            return (MelleRaPerms) cachedRealmObject;
        }

        k.c.sa.n_2 cachedRealmObject1 = cache.get(object);
        if (cachedRealmObject1 != null) {
            return (MelleRaPerms) cachedRealmObject1;
        } else {
            final MelleRaPerms realmObject = realm.F(MelleRaPerms.class, false, Collections.<String>emptyList());
            // The copy is cached before its links are filled, so a link cycle that leads back here
            // finds this row instead of creating a second one.
            cache.put(object, (k.c.sa.n_2) realmObject);
            final MelleRaPerms realmObjectSource = object;
            final MelleRaPerms realmObjectCopy = realmObject;

            realmObjectCopy.realmSet$view(realmObjectSource.realmGet$view());

            VMPerms paperObj = realmObjectSource.realmGet$paper();
            if (paperObj == null) {
                realmObjectCopy.realmSet$paper(null);
            } else {
                // A VMPerms already copied in this pass is reused; otherwise qa.h copies it using
                // the same cache.
                VMPerms cachepaper = (VMPerms) cache.get(paperObj);
                if (cachepaper != null) {
                    realmObjectCopy.realmSet$paper(cachepaper);
                } else {
                    realmObjectCopy.realmSet$paper(qa.h(realm, paperObj, update, cache));
                }
            }
            VMPerms listingObj = realmObjectSource.realmGet$listing();
            if (listingObj == null) {
                realmObjectCopy.realmSet$listing(null);
            } else {
                VMPerms cachelisting = (VMPerms) cache.get(listingObj);
                if (cachelisting != null) {
                    realmObjectCopy.realmSet$listing(cachelisting);
                } else {
                    realmObjectCopy.realmSet$listing(qa.h(realm, listingObj, update, cache));
                }
            }
            return realmObject;
        }
    }

    /**
     * Builds a detached copy down to maxDepth and returns null for null input. For example, with
     * currentDepth 0 and maxDepth 0, view is copied but paper and listing become null, because
     * their depth of 1 exceeds 0.
     */
    public static MelleRaPerms k(MelleRaPerms realmObject, int currentDepth, int maxDepth, Map<g0, k.c.sa.n_2.a_2<g0>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        final k.c.sa.n_2.a_2<g0> cachedObject = cache.get(realmObject);
        final MelleRaPerms standaloneObject;
        if (cachedObject == null) {
            standaloneObject = new MelleRaPerms();
            cache.put(realmObject, new k.c.sa.n_2.a_2<g0>(currentDepth, standaloneObject));
        } else {
            // A copy first made at the same or a shallower depth is returned as is. One made
            // deeper is refilled at the lower depth so more of its links fit under maxDepth.
            if (currentDepth >= cachedObject.a) {
                return (MelleRaPerms) cachedObject.b;
            }
            standaloneObject = (MelleRaPerms) cachedObject.b;
            cachedObject.a = currentDepth;
        }

        standaloneObject.realmSet$view(realmObject.realmGet$view());

        standaloneObject.realmSet$paper(qa.k(realmObject.realmGet$paper(), currentDepth + 1, maxDepth, cache));

        standaloneObject.realmSet$listing(qa.k(realmObject.realmGet$listing(), currentDepth + 1, maxDepth, cache));

        return standaloneObject;
    }

    @Override
    public String toString() {
        if (!i0.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("MelleRaPerms = proxy[");
        stringBuilder.append("{view:");
        stringBuilder.append(realmGet$view());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{paper:");
        // Links print only their type name, so the output never descends into linked objects.
        stringBuilder.append(realmGet$paper() != null ? "VMPerms" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{listing:");
        stringBuilder.append(realmGet$listing() != null ? "VMPerms" : "null");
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
     * Only the exact proxy class can match, so a plain MelleRaPerms never equals a proxy.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || s8.class != o.getClass()) return false;

        s8 aMelleRaPerms = (s8) o;

        // A c_4 that is null on both sides counts as a match.
        String path = c.e.c.c_4;
        String otherPath = aMelleRaPerms.c.e.c.c_4;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = c.c.h().l();
        String otherTableName = aMelleRaPerms.c.c.h().l();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (c.c.J() != aMelleRaPerms.c.c.J()) return false;

        return true;
    }

}
