/*
 * Binds AccountPermissions objects to rows of a Realm table through accessor methods that read and
 * write table cells. The static block describes the 17-property schema once, and j() turns a live
 * schema into an AccountPermissionsColumnInfo whose column keys every accessor reads through field
 * b. Each instance takes its realm, row and column info from the thread-local object context in
 * realm$injectObjectContext, and every getter and setter then works on c.row. h() copies an
 * unmanaged object into a realm and k() copies a managed one back out, each keeping a cache map so
 * an object met twice maps to one copy. equals and hashCode identify an object by realm path,
 * table name and row index, not by its field values.
 */
package app.db.proxy;

import com.belvinia.belvinia.data.db.AccountPermissions;

import io.realm.RealmFieldType;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;

import java.util.Collections;
import java.util.Map;
import io.realm.BaseRealm;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmModel;

/**
 * Maps AccountPermissions onto 17 columns. Six of them (activeAlerts, trademarks, melleRa,
 * viewCaseSummary, tmWatch, tmSuggestions) have primitive accessors and can never read as null.
 * The other eleven are boxed and can.
 */
public class AccountPermissionsRealmProxy extends AccountPermissions
        implements RealmObjectProxy, AccountPermissionsRealmProxyInterface {

    /**
     * Holds one column key per AccountPermissions property, each looked up by its name in the
     * schema.
     */
    public static final class AccountPermissionsColumnInfo extends ColumnInfo {

        /**
         * The keys d to t follow the schema order: d cases, e caveats, f offline, g cms, h labels,
         * i project, j timesheet, k invoicing2, l litigation, m reports, n activeAlerts, o
         * dashboard, p trademarks, q melleRa, r viewCaseSummary, s tmWatch, t tmSuggestions.
         */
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

        public AccountPermissionsColumnInfo(OsSchemaInfo schemaInfo) {
            // The 17 passed up must match the number of keys read below and the count given to the
            // static builder. Adding a property means updating this constructor, b() and the
            // builder together.
            super(17);
            // Each addColumnDetails call below registers one property of this table's schema and
            // returns the key stored in the matching field.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("AccountPermissions");
            // The property name and the column name are passed identically for all 17 properties,
            // so no property is stored under a different column name.
            this.d = this.addColumnDetails("cases", "cases", objectSchemaInfo);
            this.e = this.addColumnDetails("caveats", "caveats", objectSchemaInfo);
            this.f = this.addColumnDetails("offline", "offline", objectSchemaInfo);
            this.g = this.addColumnDetails("cms", "cms", objectSchemaInfo);
            this.h = this.addColumnDetails("labels", "labels", objectSchemaInfo);
            this.i = this.addColumnDetails("project", "project", objectSchemaInfo);
            this.j = this.addColumnDetails("timesheet", "timesheet", objectSchemaInfo);
            this.k = this.addColumnDetails("invoicing2", "invoicing2", objectSchemaInfo);
            this.l = this.addColumnDetails("litigation", "litigation", objectSchemaInfo);
            this.m = this.addColumnDetails("reports", "reports", objectSchemaInfo);
            this.n = this.addColumnDetails("activeAlerts", "activeAlerts", objectSchemaInfo);
            this.o = this.addColumnDetails("dashboard", "dashboard", objectSchemaInfo);
            this.p = this.addColumnDetails("trademarks", "trademarks", objectSchemaInfo);
            this.q = this.addColumnDetails("melleRa", "melleRa", objectSchemaInfo);
            this.r = this.addColumnDetails("viewCaseSummary", "viewCaseSummary", objectSchemaInfo);
            this.s = this.addColumnDetails("tmWatch", "tmWatch", objectSchemaInfo);
            this.t = this.addColumnDetails("tmSuggestions", "tmSuggestions", objectSchemaInfo);
        }

        /**
         * Overwrites every key in dst with the one from src; both arguments must be
         * AccountPermissionsColumnInfo, otherwise the casts throw ClassCastException.
         */
        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            AccountPermissionsRealmProxy.AccountPermissionsColumnInfo source = (AccountPermissionsRealmProxy.AccountPermissionsColumnInfo) src;
            AccountPermissionsRealmProxy.AccountPermissionsColumnInfo dest = (AccountPermissionsRealmProxy.AccountPermissionsColumnInfo) dst;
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

    /**
     * Schema description built once in the static block when the class loads and shared by every
     * instance.
     */
    public static final OsObjectSchemaInfo d;
    /**
     * Column keys for the current schema, taken from the object context in
     * realm$injectObjectContext; every accessor finds its column through this field.
     */
    public AccountPermissionsRealmProxy.AccountPermissionsColumnInfo b;
    /**
     * Realm, row and construction flags for this instance; null until realm$injectObjectContext
     * runs, which is also how that method tells it has already run.
     */
    public ProxyState<AccountPermissions> c;

    static {
        // Properties are declared in the same order as the keys in AccountPermissionsColumnInfo. The last flag is true for
        // exactly the six properties with primitive accessors and false for the eleven boxed ones.
        OsObjectSchemaInfo.Builder builder =
                new OsObjectSchemaInfo.Builder("AccountPermissions", 17, 0);
        // The second and third flags are false for all 17 properties, so none of them is a primary
        // key or indexed.
        builder.addPersistedProperty("cases", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("caveats", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("offline", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("cms", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("labels", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("project", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("timesheet", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("invoicing2", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("litigation", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("reports", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("activeAlerts", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("dashboard", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("trademarks", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("melleRa", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("viewCaseSummary", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("tmWatch", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("tmSuggestions", RealmFieldType.BOOLEAN, false, false, true);
        d = builder.build();
    }

    /**
     * Marks construction as finished on c, so setters called after this take the branch that
     * checks the realm and writes the row directly.
     */
    public AccountPermissionsRealmProxy() {
        c.setConstructionFinished();
    }

    /**
     * Runs its body at most once per instance, because the early return fires as soon as c has
     * been set.
     */
    @Override
    public void realm$injectObjectContext() {
        if (c != null) {
            return;
        }
        // Take over the realm, row and column info prepared for this thread
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // The cast assumes the context was prepared for an AccountPermissions row; a context
        // holding another class's column info throws ClassCastException.
        b = (AccountPermissionsRealmProxy.AccountPermissionsColumnInfo) context.columnInfo;
        ProxyState state = new ProxyState<>(this);
        c = state;
        // The four values are copied into this instance's state now, so a later change to the
        // shared context object does not reach this proxy.
        state.realm = context.realm;
        state.row = context.row;
        state.acceptDefaultValue = context.acceptDefaultValue;
        state.excludeFields = context.excludeFields;
    }

    /**
     * Reads the stored long and narrows it to int, so a stored 2^32 + 5 (4294967301) reads back as
     * 5; checkIfValid throws first if the realm can no longer be used.
     */
    @Override
    public int realmGet$activeAlerts() {
        c.realm.checkIfValid();
        return (int) c.row.getLong(b.n);
    }

    /**
     * Two paths: while c.underConstruction the value goes straight to the table, and only when
     * acceptDefaultValue allows it; afterwards the realm is checked and the row written directly.
     */
    @Override
    public void realmSet$activeAlerts(int value) {
        // When c.b is set but c.f is not, the write is dropped without any error, so the caller
        // cannot tell it was ignored.
        if (c.underConstruction) {
            if (!c.acceptDefaultValue) {
                return;
            }
            Row row = c.row;
            // The trailing true marks the write as a default value for this row.
            row.getTable().setLong(b.n, row.getIndex(), value, true);
        } else {
            c.realm.checkIfValid();
            c.row.setLong(b.n, value);
        }
    }

    @Override
    public Integer realmGet$cases() {
        c.realm.checkIfValid();
        // A cell for which w() holds reads as null, not 0. Otherwise the value is narrowed to int
        // as in activeAlerts.
        if (c.row.isNull(b.d)) {
            return null;
        }
        // The cast keeps only the low 32 bits, so a stored 2147483648 comes back as -2147483648.
        return (int) c.row.getLong(b.d);
    }

    @Override
    public void realmSet$cases(Integer value) {
        if (c.underConstruction) {
            if (!c.acceptDefaultValue) {
                return;
            }
            Row row = c.row;
            // Null takes its own call, and that is the only path that makes this column read as
            // null afterwards.
            if (value == null) {
                row.getTable().setNull(b.d, row.getIndex(), true);
            } else {
                row.getTable().setLong(b.d, row.getIndex(), value, true);
            }
        } else {
            // The null check is repeated outside construction because setLong takes a long:
            // passing a null Integer would unbox it and throw NullPointerException.
            c.realm.checkIfValid();
            if (value == null) {
                c.row.setNull(b.d);
            } else {
                c.row.setLong(b.d, value);
            }
        }
    }

    /**
     * The schema marks melleRa required, so no isNull check is made and the primitive result is
     * returned as stored.
     */
    @Override
    public boolean realmGet$melleRa() {
        c.realm.checkIfValid();
        return c.row.getBoolean(b.q);
    }

    @Override
    public void realmSet$melleRa(boolean value) {
        if (c.underConstruction) {
            if (!c.acceptDefaultValue) {
                return;
            }
            Row row = c.row;
            // Same default-value write as activeAlerts, but on boolean column q.
            row.getTable().setBoolean(b.q, row.getIndex(), value, true);
        } else {
            c.realm.checkIfValid();
            c.row.setBoolean(b.q, value);
        }
    }

    /**
     * Same null handling as cases on column e: an empty cell gives null, anything else is narrowed
     * from long to int.
     */
    @Override
    public Integer realmGet$caveats() {
        c.realm.checkIfValid();
        if (c.row.isNull(b.e)) {
            return null;
        }
        return (int) c.row.getLong(b.e);
    }

    /**
     * Mirrors realmSet$cases on column e, including the separate null path in both branches.
     */
    @Override
    public void realmSet$caveats(Integer value) {
        if (c.underConstruction) {
            if (!c.acceptDefaultValue) {
                return;
            }
            Row row = c.row;
            if (value == null) {
                row.getTable().setNull(b.e, row.getIndex(), true);
            } else {
                row.getTable().setLong(b.e, row.getIndex(), value, true);
            }
        } else {
            c.realm.checkIfValid();
            if (value == null) {
                c.row.setNull(b.e);
            } else {
                c.row.setLong(b.e, value);
            }
        }
    }

    /**
     * Boolean columns follow the Integer pattern: isNull is checked before getBoolean, since the
     * boxed return type is the only way to report an empty cell.
     */
    @Override
    public Boolean realmGet$cms() {
        c.realm.checkIfValid();
        if (c.row.isNull(b.g)) {
            return null;
        }
        return c.row.getBoolean(b.g);
    }

    /**
     * A null Boolean goes to setNull in either branch; handing it to setBoolean would unbox it and
     * throw NullPointerException.
     */
    @Override
    public void realmSet$cms(Boolean value) {
        if (c.underConstruction) {
            if (!c.acceptDefaultValue) {
                return;
            }
            Row row = c.row;
            if (value == null) {
                row.getTable().setNull(b.g, row.getIndex(), true);
            } else {
                row.getTable().setBoolean(b.g, row.getIndex(), value, true);
            }
        } else {
            c.realm.checkIfValid();
            if (value == null) {
                c.row.setNull(b.g);
            } else {
                c.row.setBoolean(b.g, value);
            }
        }
    }

    /**
     * Column o; null when the cell is empty, otherwise the stored boolean.
     */
    @Override
    public Boolean realmGet$dashboard() {
        c.realm.checkIfValid();
        if (c.row.isNull(b.o)) {
            return null;
        }
        return c.row.getBoolean(b.o);
    }

    /**
     * Writes column o with the same null rule as realmSet$cms.
     */
    @Override
    public void realmSet$dashboard(Boolean value) {
        if (c.underConstruction) {
            if (!c.acceptDefaultValue) {
                return;
            }
            Row row = c.row;
            if (value == null) {
                row.getTable().setNull(b.o, row.getIndex(), true);
            } else {
                row.getTable().setBoolean(b.o, row.getIndex(), value, true);
            }
        } else {
            c.realm.checkIfValid();
            if (value == null) {
                c.row.setNull(b.o);
            } else {
                c.row.setBoolean(b.o, value);
            }
        }
    }

    /**
     * Column k is read only after checkIfValid, so an unusable realm raises an exception here
     * instead of reading the row.
     */
    @Override
    public Boolean realmGet$invoicing2() {
        c.realm.checkIfValid();
        if (c.row.isNull(b.k)) {
            return null;
        }
        return c.row.getBoolean(b.k);
    }

    /**
     * Same two-branch write as the other boxed setters; only the column key k differs.
     */
    @Override
    public void realmSet$invoicing2(Boolean value) {
        if (c.underConstruction) {
            if (!c.acceptDefaultValue) {
                return;
            }
            Row row = c.row;
            if (value == null) {
                row.getTable().setNull(b.k, row.getIndex(), true);
            } else {
                row.getTable().setBoolean(b.k, row.getIndex(), value, true);
            }
        } else {
            c.realm.checkIfValid();
            if (value == null) {
                c.row.setNull(b.k);
            } else {
                c.row.setBoolean(b.k, value);
            }
        }
    }

    /**
     * Column h, nullable; reading it on a realm that is no longer valid throws before the row is
     * touched.
     */
    @Override
    public Boolean realmGet$labels() {
        c.realm.checkIfValid();
        if (c.row.isNull(b.h)) {
            return null;
        }
        return c.row.getBoolean(b.h);
    }

    /**
     * During construction a rejected default leaves labels unwritten; after construction null and
     * non-null values take separate row calls.
     */
    @Override
    public void realmSet$labels(Boolean value) {
        if (c.underConstruction) {
            if (!c.acceptDefaultValue) {
                return;
            }
            Row row = c.row;
            if (value == null) {
                row.getTable().setNull(b.h, row.getIndex(), true);
            } else {
                row.getTable().setBoolean(b.h, row.getIndex(), value, true);
            }
        } else {
            c.realm.checkIfValid();
            if (value == null) {
                c.row.setNull(b.h);
            } else {
                c.row.setBoolean(b.h, value);
            }
        }
    }

    /**
     * Column l, nullable boolean read the same way as cms.
     */
    @Override
    public Boolean realmGet$litigation() {
        c.realm.checkIfValid();
        if (c.row.isNull(b.l)) {
            return null;
        }
        return c.row.getBoolean(b.l);
    }

    /**
     * Writes column l; null clears the cell rather than storing false.
     */
    @Override
    public void realmSet$litigation(Boolean value) {
        if (c.underConstruction) {
            if (!c.acceptDefaultValue) {
                return;
            }
            Row row = c.row;
            if (value == null) {
                row.getTable().setNull(b.l, row.getIndex(), true);
            } else {
                row.getTable().setBoolean(b.l, row.getIndex(), value, true);
            }
        } else {
            c.realm.checkIfValid();
            if (value == null) {
                c.row.setNull(b.l);
            } else {
                c.row.setBoolean(b.l, value);
            }
        }
    }

    /**
     * Column f; an empty cell reads as null, never as false.
     */
    @Override
    public Boolean realmGet$offline() {
        c.realm.checkIfValid();
        if (c.row.isNull(b.f)) {
            return null;
        }
        return c.row.getBoolean(b.f);
    }

    /**
     * Writes column f; a null argument leaves the cell empty, so realmGet$offline then returns
     * null.
     */
    @Override
    public void realmSet$offline(Boolean value) {
        if (c.underConstruction) {
            if (!c.acceptDefaultValue) {
                return;
            }
            Row row = c.row;
            if (value == null) {
                row.getTable().setNull(b.f, row.getIndex(), true);
            } else {
                row.getTable().setBoolean(b.f, row.getIndex(), value, true);
            }
        } else {
            c.realm.checkIfValid();
            if (value == null) {
                c.row.setNull(b.f);
            } else {
                c.row.setBoolean(b.f, value);
            }
        }
    }

    /**
     * Column i, nullable boolean.
     */
    @Override
    public Boolean realmGet$project() {
        c.realm.checkIfValid();
        if (c.row.isNull(b.i)) {
            return null;
        }
        return c.row.getBoolean(b.i);
    }

    /**
     * Writes column i with the shared null rule of the boxed setters.
     */
    @Override
    public void realmSet$project(Boolean value) {
        if (c.underConstruction) {
            if (!c.acceptDefaultValue) {
                return;
            }
            Row row = c.row;
            if (value == null) {
                row.getTable().setNull(b.i, row.getIndex(), true);
            } else {
                row.getTable().setBoolean(b.i, row.getIndex(), value, true);
            }
        } else {
            c.realm.checkIfValid();
            if (value == null) {
                c.row.setNull(b.i);
            } else {
                c.row.setBoolean(b.i, value);
            }
        }
    }

    /**
     * Column m, nullable boolean.
     */
    @Override
    public Boolean realmGet$reports() {
        c.realm.checkIfValid();
        if (c.row.isNull(b.m)) {
            return null;
        }
        return c.row.getBoolean(b.m);
    }

    /**
     * Writes column m; null and non-null values reach the row through different calls.
     */
    @Override
    public void realmSet$reports(Boolean value) {
        if (c.underConstruction) {
            if (!c.acceptDefaultValue) {
                return;
            }
            Row row = c.row;
            if (value == null) {
                row.getTable().setNull(b.m, row.getIndex(), true);
            } else {
                row.getTable().setBoolean(b.m, row.getIndex(), value, true);
            }
        } else {
            c.realm.checkIfValid();
            if (value == null) {
                c.row.setNull(b.m);
            } else {
                c.row.setBoolean(b.m, value);
            }
        }
    }

    /**
     * Column j, nullable boolean.
     */
    @Override
    public Boolean realmGet$timesheet() {
        c.realm.checkIfValid();
        if (c.row.isNull(b.j)) {
            return null;
        }
        return c.row.getBoolean(b.j);
    }

    /**
     * Writes column j with the same two branches as the other boxed setters.
     */
    @Override
    public void realmSet$timesheet(Boolean value) {
        if (c.underConstruction) {
            if (!c.acceptDefaultValue) {
                return;
            }
            Row row = c.row;
            if (value == null) {
                row.getTable().setNull(b.j, row.getIndex(), true);
            } else {
                row.getTable().setBoolean(b.j, row.getIndex(), value, true);
            }
        } else {
            c.realm.checkIfValid();
            if (value == null) {
                c.row.setNull(b.j);
            } else {
                c.row.setBoolean(b.j, value);
            }
        }
    }

    /**
     * Read as a full long with no narrowing, unlike activeAlerts.
     */
    @Override
    public long realmGet$trademarks() {
        c.realm.checkIfValid();
        return c.row.getLong(b.p);
    }

    /**
     * Takes a long, so values outside the int range are kept whole, e.g. 4294967301 is stored and
     * read back unchanged.
     */
    @Override
    public void realmSet$trademarks(long value) {
        if (c.underConstruction) {
            if (!c.acceptDefaultValue) {
                return;
            }
            Row row = c.row;
            row.getTable().setLong(b.p, row.getIndex(), value, true);
        } else {
            c.realm.checkIfValid();
            c.row.setLong(b.p, value);
        }
    }

    /**
     * Required column t, read as a primitive boolean with no null check.
     */
    @Override
    public boolean realmGet$tmSuggestions() {
        c.realm.checkIfValid();
        return c.row.getBoolean(b.t);
    }

    /**
     * Writes column t; a primitive argument means there is no null path here.
     */
    @Override
    public void realmSet$tmSuggestions(boolean value) {
        if (c.underConstruction) {
            if (!c.acceptDefaultValue) {
                return;
            }
            Row row = c.row;
            row.getTable().setBoolean(b.t, row.getIndex(), value, true);
        } else {
            c.realm.checkIfValid();
            c.row.setBoolean(b.t, value);
        }
    }

    /**
     * Required column s, read as a primitive boolean.
     */
    @Override
    public boolean realmGet$tmWatch() {
        c.realm.checkIfValid();
        return c.row.getBoolean(b.s);
    }

    /**
     * Writes column s on the same two paths as the other primitive setters.
     */
    @Override
    public void realmSet$tmWatch(boolean value) {
        if (c.underConstruction) {
            if (!c.acceptDefaultValue) {
                return;
            }
            Row row = c.row;
            row.getTable().setBoolean(b.s, row.getIndex(), value, true);
        } else {
            c.realm.checkIfValid();
            c.row.setBoolean(b.s, value);
        }
    }

    /**
     * Required column r, read as a primitive boolean.
     */
    @Override
    public boolean realmGet$viewCaseSummary() {
        c.realm.checkIfValid();
        return c.row.getBoolean(b.r);
    }

    /**
     * Writes column r; rejected defaults during construction leave the cell as it was.
     */
    @Override
    public void realmSet$viewCaseSummary(boolean value) {
        if (c.underConstruction) {
            if (!c.acceptDefaultValue) {
                return;
            }
            Row row = c.row;
            row.getTable().setBoolean(b.r, row.getIndex(), value, true);
        } else {
            c.realm.checkIfValid();
            c.row.setBoolean(b.r, value);
        }
    }

    /**
     * Exposes c, which h() reads to find the realm of an object passed to it; null before
     * realm$injectObjectContext has run.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return c;
    }

    /**
     * Builds a fresh AccountPermissionsColumnInfo on each call, with its 17 keys looked up in
     * schemaInfo at that moment.
     */
    public static AccountPermissionsRealmProxy.AccountPermissionsColumnInfo j(OsSchemaInfo schemaInfo) {
        return new AccountPermissionsRealmProxy.AccountPermissionsColumnInfo(schemaInfo);
    }

    /**
     * Returns a managed copy of newObject in realm. An object already managed by a realm with the
     * same c_4 comes back unchanged. One whose realm has a different b is rejected with
     * IllegalArgumentException.
     */
    public static com.belvinia.belvinia.data.db.AccountPermissions h(Realm realm, com.belvinia.belvinia.data.db.AccountPermissions newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // Only a proxy can already belong to a realm; a plain AccountPermissions goes straight to
        // the cache lookup.
        if (newObject instanceof RealmObjectProxy) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) newObject;
            if (cachedRealmObject.realmGet$proxyState().realm != null) {
                BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().realm;
                // A managed object from another thread is refused before anything is created.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Already managed by this Realm: nothing to copy
                if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return newObject;
                }
            }
        }
        final BaseRealm.RealmObjectContext privilegeContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // A source object already in cache returns its earlier copy, so meeting it twice yields
        // one managed object.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.belvinia.belvinia.data.db.AccountPermissions) cachedRealmObject;
        }

        com.belvinia.belvinia.data.db.AccountPermissions realmObject = null;
        cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            realmObject = (com.belvinia.belvinia.data.db.AccountPermissions) cachedRealmObject;
        } else {
            // Creates the new row, passing false for accepting default values and an empty list of
            // excluded fields.
            realmObject = realm.createObjectInternal(com.belvinia.belvinia.data.db.AccountPermissions.class, false,
                    Collections.emptyList());
            // The source is entered in cache before its fields are copied, so a lookup made during
            // the copy finds this object instead of creating another.
            cache.put(newObject, (RealmObjectProxy) realmObject);



            // Boxed values pass through as read, so a null cases stays null in the managed copy.
            realmObject.realmSet$cases(newObject.realmGet$cases());



            // Each remaining property is copied from the source getter into the managed object's
            // setter, one column at a time.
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



            // trademarks is copied as a long, so its full range survives the copy.
            realmObject.realmSet$trademarks(newObject.realmGet$trademarks());



            // The four required booleans come last; their primitive getters cannot pass null.
            realmObject.realmSet$melleRa(newObject.realmGet$melleRa());



            realmObject.realmSet$viewCaseSummary(newObject.realmGet$viewCaseSummary());



            realmObject.realmSet$tmWatch(newObject.realmGet$tmWatch());



            realmObject.realmSet$tmSuggestions(newObject.realmGet$tmSuggestions());

        }

        // Either the cached copy found above or the newly filled object; a proxy already in this
        // realm returned earlier.
        return realmObject;
    }

    /**
     * Makes an unmanaged copy limited by maxDepth. Returns null for a null object or when
     * currentDepth exceeds maxDepth: with maxDepth 0, depth 0 is copied and depth 1 gives null.
     */
    public static AccountPermissions k(com.belvinia.belvinia.data.db.AccountPermissions realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // k(obj, 2, 1, cache) returns null at once and leaves cache untouched.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache is keyed by the managed object and remembers the shallowest depth at which it
        // was copied.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.belvinia.belvinia.data.db.AccountPermissions unmanagedObject;
        if (cachedObject == null) {

            unmanagedObject = new com.belvinia.belvinia.data.db.AccountPermissions();

            // Stored with its depth before the fields are filled. A later visit to the same object
            // at an equal or greater depth then reuses it.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy made at the same or a shallower depth is reused as is
            if (currentDepth >= cachedObject.minDepth) {
                return (com.belvinia.belvinia.data.db.AccountPermissions) cachedObject.object;
            } else {
                // Reached only when this visit is shallower than the earlier one: the same
                // unmanaged object is refilled below and minDepth lowered, e.g. first seen at 3
                // and now at 1, minDepth becomes 1.
                unmanagedObject = (com.belvinia.belvinia.data.db.AccountPermissions) cachedObject.object;
                cachedObject.minDepth = currentDepth;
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



        // activeAlerts passes through its int getter, so any bits above the low 32 of the stored
        // value are already lost in the copy.
        unmanagedObject.realmSet$activeAlerts(realmObject.realmGet$activeAlerts());



        unmanagedObject.realmSet$dashboard(realmObject.realmGet$dashboard());



        // trademarks keeps its full long value in the copy.
        unmanagedObject.realmSet$trademarks(realmObject.realmGet$trademarks());



        unmanagedObject.realmSet$melleRa(realmObject.realmGet$melleRa());



        unmanagedObject.realmSet$viewCaseSummary(realmObject.realmGet$viewCaseSummary());



        unmanagedObject.realmSet$tmWatch(realmObject.realmGet$tmWatch());



        unmanagedObject.realmSet$tmSuggestions(realmObject.realmGet$tmSuggestions());

        // This is the same object held in cache, so callers sharing the cache get one copy per
        // managed object.
        return unmanagedObject;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass() is used rather than instanceof, so an instance of a subclass is never equal
        // to a AccountPermissionsRealmProxy.
        if (o == null || AccountPermissionsRealmProxy.class != o.getClass()) return false;

        AccountPermissionsRealmProxy aAccountPermissions = (AccountPermissionsRealmProxy)o;

        // Two proxies are equal only when realm path, table name and row index all match; no
        // property value is compared.
        String path = c.realm.configuration.canonicalPath;
        String otherPath = aAccountPermissions.c.realm.configuration.canonicalPath;
        // Null-safe comparison: two null paths count as equal, and one null against a non-null
        // does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = c.row.getTable().getName();
        String otherTableName = aAccountPermissions.c.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Same path and table but a different row means a different object, even if every column
        // holds the same values.
        if (c.row.getIndex() != aAccountPermissions.c.row.getIndex()) return false;

        return true;
    }

    @Override
    public int hashCode() {
        String path = c.realm.configuration.canonicalPath;
        String tableName = c.row.getTable().getName();
        long rowIndex = c.row.getIndex();

        // Combines the same three values equals compares, so equal proxies get equal hashes.
        int result = 17;
        result = 31 * result + ((path != null) ? path.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into 32 bits: 5 gives 5, and 2^32 + 5 gives 5 ^ 1 = 4.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

}
