package k.c;

import com.belvinia.belvinia.data.db.AccountPermissions;

import io.realm.RealmFieldType;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;

import java.util.Collections;
import java.util.Map;

/**
 * Maps AccountPermissions onto 17 columns. Six of them (activeAlerts, trademarks, melleRa,
 * viewCaseSummary, tmWatch, tmSuggestions) have primitive accessors and can never read as null.
 * The other eleven are boxed and can.
 */
public class c1 extends AccountPermissions
        implements k.c.sa.n_2, d1 {

    /**
     * Holds one column key per AccountPermissions property, each looked up by its name in the
     * schema.
     */
    public static final class a_2 extends k.c.sa.c {

        public long d;
        public long e;
        public long f;
        public long g;
        public long h;
        public long i;
        public long j;
        public long k;
        public long l;
        public long m;
        public long n;
        public long o;
        public long p;
        public long q;
        public long r;
        public long s;
        public long t;

        public a_2(OsSchemaInfo schemaInfo) {
            // The 17 passed up must match the number of keys read below and the count given to the
            // static builder. Adding a property means updating this constructor, b() and the
            // builder together.
            super(17);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("AccountPermissions");
            this.d = this.a("cases", "cases", objectSchemaInfo);
            this.e = this.a("caveats", "caveats", objectSchemaInfo);
            this.f = this.a("offline", "offline", objectSchemaInfo);
            this.g = this.a("cms", "cms", objectSchemaInfo);
            this.h = this.a("labels", "labels", objectSchemaInfo);
            this.i = this.a("project", "project", objectSchemaInfo);
            this.j = this.a("timesheet", "timesheet", objectSchemaInfo);
            this.k = this.a("invoicing2", "invoicing2", objectSchemaInfo);
            this.l = this.a("litigation", "litigation", objectSchemaInfo);
            this.m = this.a("reports", "reports", objectSchemaInfo);
            this.n = this.a("activeAlerts", "activeAlerts", objectSchemaInfo);
            this.o = this.a("dashboard", "dashboard", objectSchemaInfo);
            this.p = this.a("trademarks", "trademarks", objectSchemaInfo);
            this.q = this.a("melleRa", "melleRa", objectSchemaInfo);
            this.r = this.a("viewCaseSummary", "viewCaseSummary", objectSchemaInfo);
            this.s = this.a("tmWatch", "tmWatch", objectSchemaInfo);
            this.t = this.a("tmSuggestions", "tmSuggestions", objectSchemaInfo);
        }

        @Override
        public final void b(k.c.sa.c src, k.c.sa.c dst) {
            c1.a_2 source = (c1.a_2) src;
            c1.a_2 dest = (c1.a_2) dst;
            dest.d = source.d;
            dest.e = source.e;
            dest.f = source.f;
            dest.g = source.g;
            dest.h = source.h;
            dest.i = source.i;
            dest.j = source.j;
            dest.k = source.k;
            dest.l = source.l;
            dest.m = source.m;
            dest.n = source.n;
            dest.o = source.o;
            dest.p = source.p;
            dest.q = source.q;
            dest.r = source.r;
            dest.s = source.s;
            dest.t = source.t;
        }
    }

    public static final OsObjectSchemaInfo d;
    public c1.a_2 b;
    public x<AccountPermissions> c;

    static {
        // Properties are declared in the same order as the keys in a_2. The last flag is true for
        // exactly the six properties with primitive accessors and false for the eleven boxed ones.
        OsObjectSchemaInfo.b_2 builder =
                new OsObjectSchemaInfo.b_2("AccountPermissions", 17, 0);
        builder.b("cases", RealmFieldType.INTEGER, false, false, false);
        builder.b("caveats", RealmFieldType.INTEGER, false, false, false);
        builder.b("offline", RealmFieldType.BOOLEAN, false, false, false);
        builder.b("cms", RealmFieldType.BOOLEAN, false, false, false);
        builder.b("labels", RealmFieldType.BOOLEAN, false, false, false);
        builder.b("project", RealmFieldType.BOOLEAN, false, false, false);
        builder.b("timesheet", RealmFieldType.BOOLEAN, false, false, false);
        builder.b("invoicing2", RealmFieldType.BOOLEAN, false, false, false);
        builder.b("litigation", RealmFieldType.BOOLEAN, false, false, false);
        builder.b("reports", RealmFieldType.BOOLEAN, false, false, false);
        builder.b("activeAlerts", RealmFieldType.INTEGER, false, false, true);
        builder.b("dashboard", RealmFieldType.BOOLEAN, false, false, false);
        builder.b("trademarks", RealmFieldType.INTEGER, false, false, true);
        builder.b("melleRa", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("viewCaseSummary", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("tmWatch", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("tmSuggestions", RealmFieldType.BOOLEAN, false, false, true);
        d = builder.d();
    }

    public c1() {
        c.c();
    }

    @Override
    public void f() {
        if (c != null) {
            return;
        }
        // Take over the realm, row and column info prepared for this thread
        final k.c.a_2.b_2 context = (k.c.a_2.b_2) k.c.a_2.j.get();
        b = (c1.a_2) context.c;
        x state = new x<>(this);
        c = state;
        state.e = context.a;
        state.c = context.b;
        state.f = context.d;
        state.g = context.e;
    }

    @Override
    public int realmGet$activeAlerts() {
        c.e.c();
        return (int) c.c.l(b.n);
    }

    @Override
    public void realmSet$activeAlerts(int value) {
        // When c.b is set but c.f is not, the write is dropped without any error, so the caller
        // cannot tell it was ignored.
        if (c.b) {
            if (!c.f) {
                return;
            }
            k.c.sa.p_2 row = c.c;
            row.h().y(b.n, row.J(), value, true);
        } else {
            c.e.c();
            c.c.q(b.n, value);
        }
    }

    @Override
    public Integer realmGet$cases() {
        c.e.c();
        // A cell for which w() holds reads as null, not 0. Otherwise the value is narrowed to int
        // as in activeAlerts.
        if (c.c.w(b.d)) {
            return null;
        }
        return (int) c.c.l(b.d);
    }

    @Override
    public void realmSet$cases(Integer value) {
        if (c.b) {
            if (!c.f) {
                return;
            }
            k.c.sa.p_2 row = c.c;
            // Null takes its own call, and that is the only path that makes this column read as
            // null afterwards.
            if (value == null) {
                row.h().z(b.d, row.J(), true);
            } else {
                row.h().y(b.d, row.J(), value, true);
            }
        } else {
            c.e.c();
            if (value == null) {
                c.c.F(b.d);
            } else {
                c.c.q(b.d, value);
            }
        }
    }

    @Override
    public boolean realmGet$melleRa() {
        c.e.c();
        return c.c.k(b.q);
    }

    @Override
    public void realmSet$melleRa(boolean value) {
        if (c.b) {
            if (!c.f) {
                return;
            }
            k.c.sa.p_2 row = c.c;
            row.h().t(b.q, row.J(), value, true);
        } else {
            c.e.c();
            c.c.j(b.q, value);
        }
    }

    @Override
    public Integer realmGet$caveats() {
        c.e.c();
        if (c.c.w(b.e)) {
            return null;
        }
        return (int) c.c.l(b.e);
    }

    @Override
    public void realmSet$caveats(Integer value) {
        if (c.b) {
            if (!c.f) {
                return;
            }
            k.c.sa.p_2 row = c.c;
            if (value == null) {
                row.h().z(b.e, row.J(), true);
            } else {
                row.h().y(b.e, row.J(), value, true);
            }
        } else {
            c.e.c();
            if (value == null) {
                c.c.F(b.e);
            } else {
                c.c.q(b.e, value);
            }
        }
    }

    @Override
    public Boolean realmGet$cms() {
        c.e.c();
        if (c.c.w(b.g)) {
            return null;
        }
        return c.c.k(b.g);
    }

    @Override
    public void realmSet$cms(Boolean value) {
        if (c.b) {
            if (!c.f) {
                return;
            }
            k.c.sa.p_2 row = c.c;
            if (value == null) {
                row.h().z(b.g, row.J(), true);
            } else {
                row.h().t(b.g, row.J(), value, true);
            }
        } else {
            c.e.c();
            if (value == null) {
                c.c.F(b.g);
            } else {
                c.c.j(b.g, value);
            }
        }
    }

    @Override
    public Boolean realmGet$dashboard() {
        c.e.c();
        if (c.c.w(b.o)) {
            return null;
        }
        return c.c.k(b.o);
    }

    @Override
    public void realmSet$dashboard(Boolean value) {
        if (c.b) {
            if (!c.f) {
                return;
            }
            k.c.sa.p_2 row = c.c;
            if (value == null) {
                row.h().z(b.o, row.J(), true);
            } else {
                row.h().t(b.o, row.J(), value, true);
            }
        } else {
            c.e.c();
            if (value == null) {
                c.c.F(b.o);
            } else {
                c.c.j(b.o, value);
            }
        }
    }

    @Override
    public Boolean realmGet$invoicing2() {
        c.e.c();
        if (c.c.w(b.k)) {
            return null;
        }
        return c.c.k(b.k);
    }

    @Override
    public void realmSet$invoicing2(Boolean value) {
        if (c.b) {
            if (!c.f) {
                return;
            }
            k.c.sa.p_2 row = c.c;
            if (value == null) {
                row.h().z(b.k, row.J(), true);
            } else {
                row.h().t(b.k, row.J(), value, true);
            }
        } else {
            c.e.c();
            if (value == null) {
                c.c.F(b.k);
            } else {
                c.c.j(b.k, value);
            }
        }
    }

    @Override
    public Boolean realmGet$labels() {
        c.e.c();
        if (c.c.w(b.h)) {
            return null;
        }
        return c.c.k(b.h);
    }

    @Override
    public void realmSet$labels(Boolean value) {
        if (c.b) {
            if (!c.f) {
                return;
            }
            k.c.sa.p_2 row = c.c;
            if (value == null) {
                row.h().z(b.h, row.J(), true);
            } else {
                row.h().t(b.h, row.J(), value, true);
            }
        } else {
            c.e.c();
            if (value == null) {
                c.c.F(b.h);
            } else {
                c.c.j(b.h, value);
            }
        }
    }

    @Override
    public Boolean realmGet$litigation() {
        c.e.c();
        if (c.c.w(b.l)) {
            return null;
        }
        return c.c.k(b.l);
    }

    @Override
    public void realmSet$litigation(Boolean value) {
        if (c.b) {
            if (!c.f) {
                return;
            }
            k.c.sa.p_2 row = c.c;
            if (value == null) {
                row.h().z(b.l, row.J(), true);
            } else {
                row.h().t(b.l, row.J(), value, true);
            }
        } else {
            c.e.c();
            if (value == null) {
                c.c.F(b.l);
            } else {
                c.c.j(b.l, value);
            }
        }
    }

    @Override
    public Boolean realmGet$offline() {
        c.e.c();
        if (c.c.w(b.f)) {
            return null;
        }
        return c.c.k(b.f);
    }

    @Override
    public void realmSet$offline(Boolean value) {
        if (c.b) {
            if (!c.f) {
                return;
            }
            k.c.sa.p_2 row = c.c;
            if (value == null) {
                row.h().z(b.f, row.J(), true);
            } else {
                row.h().t(b.f, row.J(), value, true);
            }
        } else {
            c.e.c();
            if (value == null) {
                c.c.F(b.f);
            } else {
                c.c.j(b.f, value);
            }
        }
    }

    @Override
    public Boolean realmGet$project() {
        c.e.c();
        if (c.c.w(b.i)) {
            return null;
        }
        return c.c.k(b.i);
    }

    @Override
    public void realmSet$project(Boolean value) {
        if (c.b) {
            if (!c.f) {
                return;
            }
            k.c.sa.p_2 row = c.c;
            if (value == null) {
                row.h().z(b.i, row.J(), true);
            } else {
                row.h().t(b.i, row.J(), value, true);
            }
        } else {
            c.e.c();
            if (value == null) {
                c.c.F(b.i);
            } else {
                c.c.j(b.i, value);
            }
        }
    }

    @Override
    public Boolean realmGet$reports() {
        c.e.c();
        if (c.c.w(b.m)) {
            return null;
        }
        return c.c.k(b.m);
    }

    @Override
    public void realmSet$reports(Boolean value) {
        if (c.b) {
            if (!c.f) {
                return;
            }
            k.c.sa.p_2 row = c.c;
            if (value == null) {
                row.h().z(b.m, row.J(), true);
            } else {
                row.h().t(b.m, row.J(), value, true);
            }
        } else {
            c.e.c();
            if (value == null) {
                c.c.F(b.m);
            } else {
                c.c.j(b.m, value);
            }
        }
    }

    @Override
    public Boolean realmGet$timesheet() {
        c.e.c();
        if (c.c.w(b.j)) {
            return null;
        }
        return c.c.k(b.j);
    }

    @Override
    public void realmSet$timesheet(Boolean value) {
        if (c.b) {
            if (!c.f) {
                return;
            }
            k.c.sa.p_2 row = c.c;
            if (value == null) {
                row.h().z(b.j, row.J(), true);
            } else {
                row.h().t(b.j, row.J(), value, true);
            }
        } else {
            c.e.c();
            if (value == null) {
                c.c.F(b.j);
            } else {
                c.c.j(b.j, value);
            }
        }
    }

    /**
     * Read as a full long with no narrowing, unlike activeAlerts.
     */
    @Override
    public long realmGet$trademarks() {
        c.e.c();
        return c.c.l(b.p);
    }

    @Override
    public void realmSet$trademarks(long value) {
        if (c.b) {
            if (!c.f) {
                return;
            }
            k.c.sa.p_2 row = c.c;
            row.h().y(b.p, row.J(), value, true);
        } else {
            c.e.c();
            c.c.q(b.p, value);
        }
    }

    @Override
    public boolean realmGet$tmSuggestions() {
        c.e.c();
        return c.c.k(b.t);
    }

    @Override
    public void realmSet$tmSuggestions(boolean value) {
        if (c.b) {
            if (!c.f) {
                return;
            }
            k.c.sa.p_2 row = c.c;
            row.h().t(b.t, row.J(), value, true);
        } else {
            c.e.c();
            c.c.j(b.t, value);
        }
    }

    @Override
    public boolean realmGet$tmWatch() {
        c.e.c();
        return c.c.k(b.s);
    }

    @Override
    public void realmSet$tmWatch(boolean value) {
        if (c.b) {
            if (!c.f) {
                return;
            }
            k.c.sa.p_2 row = c.c;
            row.h().t(b.s, row.J(), value, true);
        } else {
            c.e.c();
            c.c.j(b.s, value);
        }
    }

    @Override
    public boolean realmGet$viewCaseSummary() {
        c.e.c();
        return c.c.k(b.r);
    }

    @Override
    public void realmSet$viewCaseSummary(boolean value) {
        if (c.b) {
            if (!c.f) {
                return;
            }
            k.c.sa.p_2 row = c.c;
            row.h().t(b.r, row.J(), value, true);
        } else {
            c.e.c();
            c.c.j(b.r, value);
        }
    }

    @Override
    public x<?> g() {
        return c;
    }

    public static c1.a_2 j(OsSchemaInfo schemaInfo) {
        return new c1.a_2(schemaInfo);
    }

    /**
     * Returns a managed copy of newObject in realm. An object already managed by a realm with the
     * same c_4 comes back unchanged. One whose realm has a different b is rejected with
     * IllegalArgumentException.
     */
    public static com.belvinia.belvinia.data.db.AccountPermissions h(z realm, com.belvinia.belvinia.data.db.AccountPermissions newObject, boolean update, Map<g0, k.c.sa.n_2> cache) {
        if (newObject instanceof k.c.sa.n_2) {
            k.c.sa.n_2 cachedRealmObject = (k.c.sa.n_2) newObject;
            if (cachedRealmObject.g().e != null) {
                k.c.a_2 otherRealm = cachedRealmObject.g().e;
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Already managed by this Realm: nothing to copy
                if (otherRealm.c.c_4.equals(realm.c.c_4)) {
                    return newObject;
                }
            }
        }
        final k.c.a_2.b_2 privilegeContext = (k.c.a_2.b_2) k.c.a_2.j.get();
        // A source object already in cache returns its earlier copy, so meeting it twice yields
        // one managed object.
        k.c.sa.n_2 cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.belvinia.belvinia.data.db.AccountPermissions) cachedRealmObject;
        }

        com.belvinia.belvinia.data.db.AccountPermissions realmObject = null;
        cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            realmObject = (com.belvinia.belvinia.data.db.AccountPermissions) cachedRealmObject;
        } else {
            realmObject = realm.F(com.belvinia.belvinia.data.db.AccountPermissions.class, false,
                    Collections.emptyList());
            // The source is entered in cache before its fields are copied, so a lookup made during
            // the copy finds this object instead of creating another.
            cache.put(newObject, (k.c.sa.n_2) realmObject);



            // Boxed values pass through as read, so a null cases stays null in the managed copy.
            realmObject.realmSet$cases(newObject.realmGet$cases());



            realmObject.realmSet$caveats(newObject.realmGet$caveats());



            realmObject.realmSet$offline(newObject.realmGet$offline());



            realmObject.realmSet$cms(newObject.realmGet$cms());



            realmObject.realmSet$labels(newObject.realmGet$labels());



            realmObject.realmSet$project(newObject.realmGet$project());



            realmObject.realmSet$timesheet(newObject.realmGet$timesheet());



            realmObject.realmSet$invoicing2(newObject.realmGet$invoicing2());



            realmObject.realmSet$litigation(newObject.realmGet$litigation());



            realmObject.realmSet$reports(newObject.realmGet$reports());



            // activeAlerts is a primitive int, so it is copied as read and never carries null.
            realmObject.realmSet$activeAlerts(newObject.realmGet$activeAlerts());



            realmObject.realmSet$dashboard(newObject.realmGet$dashboard());



            realmObject.realmSet$trademarks(newObject.realmGet$trademarks());



            realmObject.realmSet$melleRa(newObject.realmGet$melleRa());



            realmObject.realmSet$viewCaseSummary(newObject.realmGet$viewCaseSummary());



            realmObject.realmSet$tmWatch(newObject.realmGet$tmWatch());



            realmObject.realmSet$tmSuggestions(newObject.realmGet$tmSuggestions());

        }

        return realmObject;
    }

    /**
     * Makes an unmanaged copy limited by maxDepth. Returns null for a null object or when
     * currentDepth exceeds maxDepth: with maxDepth 0, depth 0 is copied and depth 1 gives null.
     */
    public static AccountPermissions k(com.belvinia.belvinia.data.db.AccountPermissions realmObject, int currentDepth, int maxDepth, Map<g0, k.c.sa.n_2.a_2<g0>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        k.c.sa.n_2.a_2<g0> cachedObject = cache.get(realmObject);
        com.belvinia.belvinia.data.db.AccountPermissions unmanagedObject;
        if (cachedObject == null) {

            unmanagedObject = new com.belvinia.belvinia.data.db.AccountPermissions();

            // Stored with its depth before the fields are filled. A later visit to the same object
            // at an equal or greater depth then reuses it.
            cache.put(realmObject, new k.c.sa.n_2.a_2<g0>(currentDepth, unmanagedObject));
        } else {
            // A copy made at the same or a shallower depth is reused as is
            if (currentDepth >= cachedObject.a) {
                return (com.belvinia.belvinia.data.db.AccountPermissions) cachedObject.b;
            } else {
                unmanagedObject = (com.belvinia.belvinia.data.db.AccountPermissions) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }



        // Every property is copied, nulls included, so the copy mirrors the values read at this
        // call.
        unmanagedObject.realmSet$cases(realmObject.realmGet$cases());



        unmanagedObject.realmSet$caveats(realmObject.realmGet$caveats());



        unmanagedObject.realmSet$offline(realmObject.realmGet$offline());



        unmanagedObject.realmSet$cms(realmObject.realmGet$cms());



        unmanagedObject.realmSet$labels(realmObject.realmGet$labels());



        unmanagedObject.realmSet$project(realmObject.realmGet$project());



        unmanagedObject.realmSet$timesheet(realmObject.realmGet$timesheet());



        unmanagedObject.realmSet$invoicing2(realmObject.realmGet$invoicing2());



        unmanagedObject.realmSet$litigation(realmObject.realmGet$litigation());



        unmanagedObject.realmSet$reports(realmObject.realmGet$reports());



        unmanagedObject.realmSet$activeAlerts(realmObject.realmGet$activeAlerts());



        unmanagedObject.realmSet$dashboard(realmObject.realmGet$dashboard());



        unmanagedObject.realmSet$trademarks(realmObject.realmGet$trademarks());



        unmanagedObject.realmSet$melleRa(realmObject.realmGet$melleRa());



        unmanagedObject.realmSet$viewCaseSummary(realmObject.realmGet$viewCaseSummary());



        unmanagedObject.realmSet$tmWatch(realmObject.realmGet$tmWatch());



        unmanagedObject.realmSet$tmSuggestions(realmObject.realmGet$tmSuggestions());

        return unmanagedObject;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass() is used rather than instanceof, so an instance of a subclass is never equal
        // to a c1.
        if (o == null || c1.class != o.getClass()) return false;

        c1 aAccountPermissions = (c1)o;

        String path = c.e.c.c_4;
        String otherPath = aAccountPermissions.c.e.c.c_4;
        // Null-safe comparison: two null paths count as equal, and one null against a non-null
        // does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = c.c.h().l();
        String otherTableName = aAccountPermissions.c.c.h().l();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (c.c.J() != aAccountPermissions.c.c.J()) return false;

        return true;
    }

    @Override
    public int hashCode() {
        String path = c.e.c.c_4;
        String tableName = c.c.h().l();
        long rowIndex = c.c.J();

        int result = 17;
        result = 31 * result + ((path != null) ? path.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into 32 bits: 5 gives 5, and 2^32 + 5 gives 5 ^ 1 = 4.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

}
