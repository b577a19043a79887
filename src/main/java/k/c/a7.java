package k.c;

import com.belvinia.belvinia.data.db.TeamMembersModel;

import io.realm.RealmFieldType;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Realm proxy for TeamMembersModel, whose id column is the primary key.
 */
public class a7 extends TeamMembersModel
        implements k.c.sa.n_2, b7 {

    // Column indices of the TeamMembersModel table.
    public static final class a_2 extends k.c.sa.c {
        /**
         * Column keys for id, name and partner. The key in d is also the one h() uses for its
         * primary-key lookup.
         */
        public long d;
        public long e;
        public long f;

        public a_2(OsSchemaInfo schemaInfo) {
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("TeamMembersModel");
            this.d = a("id", "id", objectSchemaInfo);
            this.e = a("name", "name", objectSchemaInfo);
            this.f = a("partner", "partner", objectSchemaInfo);
        }

        @Override
        public final void b(k.c.sa.c rawSrc, k.c.sa.c rawDst) {
            // Both arguments must be a7.a_2, or the casts throw ClassCastException.
            final a7.a_2 src = (a7.a_2) rawSrc;
            final a7.a_2 dst = (a7.a_2) rawDst;
            dst.d = src.d;
            dst.e = src.e;
            dst.f = src.f;
        }
    }

    public static final OsObjectSchemaInfo d;
    public a7.a_2 b;
    public x<TeamMembersModel> c;

    static {
        String className = "TeamMembersModel";
        long[] persistedProperties = new long[3];
        long[] computedProperties = new long[0];
        // The two true flags make id the primary key and indexed. This is what lets h() find an
        // existing row by id.
        persistedProperties[0] = Property.nativeCreatePersistedProperty("id", Property.a(RealmFieldType.STRING, false), true, true);
        persistedProperties[1] = Property.nativeCreatePersistedProperty("name", Property.a(RealmFieldType.STRING, false), false, false);
        persistedProperties[2] = Property.nativeCreatePersistedProperty("partner", Property.a(RealmFieldType.BOOLEAN, true), false,
                false);
        OsObjectSchemaInfo schemaInfo = new OsObjectSchemaInfo(className, null);
        OsObjectSchemaInfo.nativeAddProperties(schemaInfo.b, persistedProperties, computedProperties);
        d = schemaInfo;
    }

    public a7() {
        c.c();
    }

    // Binds this proxy to the realm, row and column info of the current thread context.
    @Override
    @SuppressWarnings("cast")
    public void f() {
        // Only the first call binds the proxy. The context must be filled before construction, as
        // h() does.
        if (this.c != null) {
            return;
        }
        final k.c.a_2.b_2 context = (k.c.a_2.b_2) k.c.a_2.j.get();
        this.b = (a7.a_2) context.c;
        this.c = new x<TeamMembersModel>(this);
        c.e = context.a;
        c.c = context.b;
        c.f = context.d;
        c.g = context.e;
    }

    public static a7.a_2 j(OsSchemaInfo schemaInfo) {
        return new a7.a_2(schemaInfo);
    }

    // Creates an unmanaged copy, reusing cached copies made at a lower depth.
    public static TeamMembersModel k(TeamMembersModel realmObject, int currentDepth, int maxDepth, Map<g0, k.c.sa.n_2.a_2<g0>> cache) {
        // A null source, or a depth past maxDepth, gives null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        k.c.sa.n_2.a_2<g0> cachedObject = cache.get(realmObject);
        TeamMembersModel unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new TeamMembersModel();
            cache.put(realmObject, new k.c.sa.n_2.a_2<g0>(currentDepth, unmanagedObject));
        } else {
            // The cached copy is reused when it is reached at the same or a greater depth. It is
            // refilled only when reached at a shallower depth.
            if (currentDepth >= cachedObject.a) {
                return (TeamMembersModel) cachedObject.b;
            }
            unmanagedObject = (TeamMembersModel) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$name(realmObject.realmGet$name());
        unmanagedObject.realmSet$partner(realmObject.realmGet$partner());
        return unmanagedObject;
    }

    // Copies the object into the given realm; with update set, an existing row with the same id is updated instead.
    public static TeamMembersModel h(z realm, TeamMembersModel object, boolean update, Map<g0, k.c.sa.n_2> cache) {
        // An object already in a same-path realm on the same thread is returned as is, and one
        // from another thread is rejected.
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
        k.c.sa.n_2 cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (TeamMembersModel) cachedRealmObject;
        }

        TeamMembersModel realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            // With update, the row whose id equals the source id is looked up, and a null id looks
            // up the row with a null id. A result of -1 means no match, so the code falls through
            // to insertion.
            Table table = realm.k_3.h(TeamMembersModel.class);
            realm.k_3.a();
            long pkColumnIndex = ((a7.a_2) realm.k_3.f.a(TeamMembersModel.class)).d;
            long rowIndex;
            String primaryKeyValue = object.realmGet$id();
            if (primaryKeyValue == null) {
                rowIndex = table.c(pkColumnIndex);
            } else {
                rowIndex = table.d(pkColumnIndex, primaryKeyValue);
            }
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    UncheckedRow row = table.n(rowIndex);
                    realm.k_3.a();
                    k.c.sa.c columnInfo = realm.k_3.f.a(TeamMembersModel.class);
                    List<String> fieldNames = Collections.emptyList();
                    // The context is set just before new a7() so that f() binds the proxy to the
                    // found row. threadContext.a() runs in finally, even if construction throws.
                    threadContext.a = realm;
                    threadContext.b = row;
                    threadContext.c = columnInfo;
                    // With d false, setters called while c.b is set drop their values instead of
                    // writing them.
                    threadContext.d = false;
                    threadContext.e = fieldNames;
                    realmObject = new a7();
                    cache.put(object, (k.c.sa.n_2) realmObject);
                } finally {
                    threadContext.a();
                }
            }

        }
        if (canUpdate) {
            // id is not copied, because the found row already has this id and the id setter throws
            // on a bound object.
            realmObject.realmSet$name(object.realmGet$name());
            realmObject.realmSet$partner(object.realmGet$partner());
        } else {
            k.c.sa.n_2 cachedCopy = cache.get(object);
            if (cachedCopy != null) {
                realmObject = (TeamMembersModel) cachedCopy;
            } else {
                // On insertion, the id is passed when the row is created, since realmSet$id cannot
                // set it afterwards.
                realmObject = realm.C(TeamMembersModel.class, object.realmGet$id(), false, Collections.emptyList());
                cache.put(object, (k.c.sa.n_2) realmObject);
                realmObject.realmSet$name(object.realmGet$name());
                realmObject.realmSet$partner(object.realmGet$partner());
            }
        }
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!i0.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("TeamMembersModel = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{partner:");
        // partner is a primitive boolean, so no null check is needed.
        stringBuilder.append(realmGet$partner());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public x<?> g() {
        return c;
    }

    @Override
    public String realmGet$id() {
        c.e.c();
        return c.c.M(b.d);
    }

    @Override
    public void realmSet$id(String value) {
        // Writes during construction are ignored. Any other call always throws, so an id can only
        // be set when its row is created.
        if (c.b) {
            // default value of the primary key is always ignored.
            return;
        }

        // Primary Key
        throw g.b.a.a.a_2.t(c.e, "Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$name() {
        c.e.c();
        return c.c.M(b.e);
    }

    @Override
    public void realmSet$name(String value) {
        if (c.b) {
            // The write is dropped when c.f is false, which is the case for proxies created by
            // h()'s update path.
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
        // A null name is stored as a null cell.
        if (value == null) {
            c.c.F(b.e);
            return;
        }
        c.c.f(b.e, value);
    }

    @Override
    public boolean realmGet$partner() {
        c.e.c();
        // The getter returns a primitive boolean, so it has no null check, unlike the Integer
        // getters.
        return c.c.k(b.f);
    }

    @Override
    public void realmSet$partner(boolean value) {
        if (c.b) {
            if (!c.f) {
                return;
            }
            k.c.sa.p_2 row = c.c;
            row.h().t(b.f, row.J(), value, true);
            return;
        }
        c.e.c();
        c.c.j(b.f, value);
    }
}
