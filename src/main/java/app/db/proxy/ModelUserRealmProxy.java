/*
 * Maps a ModelUser onto one stored row. Each accessor reads or writes one column, using the
 * indices in b and the realm and row held in c; realm$injectObjectContext fills both from the
 * per-thread object context. Setters take one path while c.underConstruction is set, where
 * acceptDefaultValue and excludeFields can drop the write, and a second path afterwards that
 * checks the realm and writes to the row directly. h copies a ModelUser into a realm, either
 * inserting a new row keyed by id or, when update is set and the id exists, overwriting that row;
 * it recurses into links and lists through a cache shared by the whole pass. k builds an unmanaged
 * copy down to a depth limit, the static block declares the 34-column schema that the column info
 * must match, and equals and hashCode identify an object by realm path, table name and row index.
 */
package app.db.proxy;


import app.helpers.AppHelpers;
import com.belvinia.belvinia.data.db.AccountPermissions;
import com.belvinia.belvinia.data.db.AccountSettings;
import com.belvinia.belvinia.data.db.ClientAlertSettingsGlobal;
import com.belvinia.belvinia.data.db.InvoiceSettings;
import com.belvinia.belvinia.data.db.ModelUser;
import com.belvinia.belvinia.data.db.NameIdModel;
import com.belvinia.belvinia.data.db.PaymentPlanSimple;
import com.belvinia.belvinia.data.db.TeamMembersModel;
import com.belvinia.belvinia.data.db.newPermissions.NewPermissions;

import io.realm.RealmFieldType;
import io.realm.internal.OsList;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import io.realm.BaseRealm;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.RealmSchema;
import io.realm.RealmObject;
import app.db.proxy.ClientAlertSettingsGlobalRealmProxy;
import app.db.proxy.InvoiceSettingsProxy;
import app.db.proxy.NewPermissionsRealmProxy;
import app.db.proxy.PaymentPlanSimpleProxy;

/**
 * Every realmGet$ and realmSet$ override reads or writes a column of the bound row instead of a
 * Java field, so an instance works only after c and b are set. The static h and k methods accept
 * any ModelUser, stored or plain, and j only builds column info.
 */
public class ModelUserRealmProxy extends ModelUser
    implements RealmObjectProxy, ModelUserRealmProxyInterface {

    // Column indices of the "ModelUser" table
    public static final class ModelUserColumnInfo extends ColumnInfo {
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
        public long u;
        public long v;
        public long w;
        public long x;
        public long y;
        public long z;
        public long A;
        public long B;
        public long C;
        public long D;
        public long E;
        public long F;
        public long G;
        public long H;
        public long I;
        public long J;
        public long K;

        /**
         * Builds a fresh set of indices for one schema. Each index is found by field name, so the
         * values depend on the table's layout in that realm and not on the order of the lines
         * below.
         */
        public ModelUserColumnInfo(OsSchemaInfo schemaInfo) {
            // 34 must equal the number of columns looked up below and the count declared in the
            // schema block.
            super(34);
            // The class name here must match the name given to the builder in the static block, or
            // the lookups below have no object schema to read.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ModelUser");
            // Each a call maps a field to its column index. The two names match for every field
            // here.
            this.d = addColumnDetails("id", "id", objectSchemaInfo);
            this.e = addColumnDetails("name", "name", objectSchemaInfo);
            this.f = addColumnDetails("requested", "requested", objectSchemaInfo);
            this.g = addColumnDetails("email", "email", objectSchemaInfo);
            this.h = addColumnDetails("verified", "verified", objectSchemaInfo);
            this.i = addColumnDetails("total_cases", "total_cases", objectSchemaInfo);
            this.j = addColumnDetails("total_caveats", "total_caveats", objectSchemaInfo);
            this.k = addColumnDetails("workspace_count", "workspace_count", objectSchemaInfo);
            this.l = addColumnDetails("archives_count", "archives_count", objectSchemaInfo);
            this.m = addColumnDetails("validupto", "validupto", objectSchemaInfo);
            this.n = addColumnDetails("storageUsed", "storageUsed", objectSchemaInfo);
            this.o = addColumnDetails("storage", "storage", objectSchemaInfo);
            this.p = addColumnDetails("invoice", "invoice", objectSchemaInfo);
            this.q = addColumnDetails("lastPaidOn", "lastPaidOn", objectSchemaInfo);
            this.r = addColumnDetails("team", "team", objectSchemaInfo);
            this.s = addColumnDetails("canUseUserOnBoarding", "canUseUserOnBoarding", objectSchemaInfo);
            this.t = addColumnDetails("accountSettings", "accountSettings", objectSchemaInfo);
            this.u = addColumnDetails("teamMembers", "teamMembers", objectSchemaInfo);
            this.v = addColumnDetails("useCalendar", "useCalendar", objectSchemaInfo);
            this.w = addColumnDetails("disConCalendar", "disConCalendar", objectSchemaInfo);
            this.x = addColumnDetails("subscribed_calendars_csv", "subscribed_calendars_csv", objectSchemaInfo);
            this.y = addColumnDetails("plan", "plan", objectSchemaInfo);
            this.z = addColumnDetails("remaining", "remaining", objectSchemaInfo);
            this.A = addColumnDetails("permissions", "permissions", objectSchemaInfo);
            this.B = addColumnDetails("client_settings", "client_settings", objectSchemaInfo);
            this.C = addColumnDetails("landingView", "landingView", objectSchemaInfo);
            this.D = addColumnDetails("hideDailyCauselist", "hideDailyCauselist", objectSchemaInfo);
            this.E = addColumnDetails("hideDisplayBoard", "hideDisplayBoard", objectSchemaInfo);
            this.F = addColumnDetails("canApproveExpense", "canApproveExpense", objectSchemaInfo);
            this.G = addColumnDetails("newPermissions", "newPermissions", objectSchemaInfo);
            this.H = addColumnDetails("landingViews", "landingViews", objectSchemaInfo);
            this.I = addColumnDetails("invoiceSettings", "invoiceSettings", objectSchemaInfo);
            this.J = addColumnDetails("isApprovalFlowActive", "isApprovalFlowActive", objectSchemaInfo);
            this.K = addColumnDetails("canApproveProject", "canApproveProject", objectSchemaInfo);
        }

        /**
         * Proxies hold b as a reference to a ColumnInfo object. Any proxy whose b is the dst
         * object therefore sees the new indices on its next access, with no rebinding.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments must be ModelUserColumnInfo, or the casts throw. Every index is copied, so a new
            // column needs a line here as well.
            final ModelUserRealmProxy.ModelUserColumnInfo src = (ModelUserRealmProxy.ModelUserColumnInfo) rawSrc;
            final ModelUserRealmProxy.ModelUserColumnInfo dst = (ModelUserRealmProxy.ModelUserColumnInfo) rawDst;
            dst.d = src.d;
            dst.e = src.e;
            dst.f = src.f;
            dst.g = src.g;
            dst.h = src.h;
            dst.i = src.i;
            dst.j = src.j;
            dst.k = src.k;
            dst.l = src.l;
            dst.m = src.m;
            dst.n = src.n;
            dst.o = src.o;
            dst.p = src.p;
            dst.q = src.q;
            dst.r = src.r;
            dst.s = src.s;
            dst.t = src.t;
            dst.u = src.u;
            dst.v = src.v;
            dst.w = src.w;
            dst.x = src.x;
            dst.y = src.y;
            dst.z = src.z;
            dst.A = src.A;
            dst.B = src.B;
            dst.C = src.C;
            dst.D = src.D;
            dst.E = src.E;
            dst.F = src.F;
            dst.G = src.G;
            dst.H = src.H;
            dst.I = src.I;
            dst.J = src.J;
            dst.K = src.K;
        }
    }

    /**
     * Column indices used by every accessor. It is assigned in f.
     */
    public ModelUserRealmProxy.ModelUserColumnInfo b;
    /**
     * Holds the realm, the row and the construction flags that every accessor reads. It is null
     * until realm$injectObjectContext runs, and that null is the signal that lets binding happen
     * only once.
     */
    public ProxyState<ModelUser> c;
    /**
     * Cached list wrappers, null until the first call to the matching getter.
     */
    public RealmList<TeamMembersModel> d;
    /**
     * Neither wrapper field is reassigned after its first fill, and this class never clears either
     * one.
     */
    public RealmList<NameIdModel> e;

    /**
     * Relies on c being set before this line runs, because it is dereferenced with no null check.
     * Marking construction finished ends the underConstruction branch that every setter checks
     * first.
     */
    public ModelUserRealmProxy() {
        c.setConstructionFinished();
    }

    // Binds this proxy to the realm, row and column info of the current object context
    @Override
    public void realm$injectObjectContext() {
        // Binding happens once; later calls keep the existing x and column info.
        if (c != null) {
            return;
        }
        // The context read here is the one h fills just before constructing a proxy and clears
        // right after.
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // The cast requires the context to carry a ModelUserColumnInfo; column info for any other
        // class throws ClassCastException here.
        this.b = (ModelUserRealmProxy.ModelUserColumnInfo) context.columnInfo;
        // From this point c is non-null, so the guard above turns every later call into a no-op.
        this.c = new ProxyState<ModelUser>(this);
        c.realm = context.realm;
        c.row = context.row;
        // h sets this to false before it wraps an existing row. Setters that run while
        // c.underConstruction is set then return without writing, so the row keeps its stored
        // values.
        c.acceptDefaultValue = context.acceptDefaultValue;
        // Only the link and list setters read this list, and only on their construction path. h
        // always passes an empty one.
        c.excludeFields = context.excludeFields;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Other code reaches the realm and row through this. The link setters here read a value's
        // row index through it, and h reads the owning realm of its argument through it.
        return c;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The classes must match exactly, so a plain ModelUser never equals one of these.
        if (o == null || ModelUserRealmProxy.class != o.getClass()) {
            return false;
        }
        ModelUserRealmProxy other = (ModelUserRealmProxy) o;

        // Equality means the same realm path, table name and row index. Field values are never
        // compared, so two rows with equal contents are still unequal.
        String path = c.realm.configuration.canonicalPath;
        String otherPath = other.c.realm.configuration.canonicalPath;
        // The path comparison handles null: two null paths match, and a null path against a
        // non-null one does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) {
            return false;
        }

        String tableName = c.row.getTable().getName();
        String otherTableName = other.c.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
            return false;
        }

        // Row indices are compared only after path and table already agree. Two rows with index 3
        // in different tables therefore stay unequal.
        return c.row.getIndex() == other.c.row.getIndex();
    }

    @Override
    public int hashCode() {
        // The hash is computed from c on every call. Nothing is stored on the object, so it always
        // reflects the row that is currently bound.
        String path = c.realm.configuration.canonicalPath;
        String tableName = c.row.getTable().getName();
        long rowIndex = c.row.getIndex();

        // hashCode uses the same three parts as equals, so equal objects hash alike.
        int result = 17;
        // Uses the usual combination that starts at 17 and multiplies by 31 at each step. A null
        // path or table name adds 0 at its step.
        result = 31 * result + ((path != null) ? path.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int. Row 5 gives 5. Row 0x100000002 becomes
        // 0x100000003 after the xor and 3 after the cast.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public String realmGet$id() {
        // The realm is checked before the row is touched, so a read on an invalid realm fails at
        // this check rather than inside the row access.
        c.realm.checkIfValid();
        // The id column is declared nullable, and h looks up a null id through findFirstNull, so
        // this getter can return null.
        return c.row.getString(b.d);
    }

    @Override
    public void realmSet$id(String value) {
        // The id is only accepted while c.underConstruction is set, and then it is ignored. Any other call throws,
        // so a stored row's id never changes through this object.
        if (c.underConstruction) {
            // Returning here lets construction pass the id without an error. In h, the row's id is
            // already set when createObjectInternal creates the row.
            return;
        }
        // The message names the field; the exception comes from AppHelpers for realm c.realm.
        throw AppHelpers.createRealmException(c.realm, "Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$name() {
        c.realm.checkIfValid();
        // name is an optional string column, so this can return null.
        return c.row.getString(b.e);
    }

    @Override
    public void realmSet$name(String value) {
        // While c.underConstruction is set, the write goes through the table with a final true argument, and it is
        // dropped when c.acceptDefaultValue is clear. Otherwise it goes straight to the bound row.
        if (c.underConstruction) {
            if (!c.acceptDefaultValue) {
                return;
            }
            final Row row = c.row;
            // null is stored as an explicit null. The schema marks name nullable with a final
            // false flag.
            if (value == null) {
                row.getTable().setNull(b.e, row.getIndex(), true);
                return;
            }
            row.getTable().setString(b.e, row.getIndex(), value, true);
            return;
        }

        c.realm.checkIfValid();
        if (value == null) {
            // On a stored object, a null name becomes a null cell through setNull rather than an
            // empty string.
            c.row.setNull(b.e);
            return;
        }
        c.row.setString(b.e, value);
    }

    @Override
    public Boolean realmGet$requested() {
        c.realm.checkIfValid();
        // requested is a nullable Boolean column. The null check comes first, so a null column
        // yields null and not whatever k reads.
        if (c.row.isNull(b.f)) {
            return null;
        }
        // getBoolean runs only when the cell is not null, so the autoboxed result here is TRUE or
        // FALSE.
        return c.row.getBoolean(b.f);
    }

    @Override
    public void realmSet$requested(Boolean value) {
        if (c.underConstruction) {
            if (!c.acceptDefaultValue) {
                return;
            }
            final Row row = c.row;
            if (value == null) {
                row.getTable().setNull(b.f, row.getIndex(), true);
                return;
            }
            // value is unboxed here. The null case already returned above, so the unboxing cannot
            // meet null.
            row.getTable().setBoolean(b.f, row.getIndex(), value, true);
            return;
        }

        c.realm.checkIfValid();
        if (value == null) {
            c.row.setNull(b.f);
            return;
        }
        c.row.setBoolean(b.f, value);
    }

    @Override
    public String realmGet$email() {
        c.realm.checkIfValid();
        return c.row.getString(b.g);
    }

    @Override
    public void realmSet$email(String value) {
        if (c.underConstruction) {
            if (!c.acceptDefaultValue) {
                return;
            }
            final Row row = c.row;
            if (value == null) {
                row.getTable().setNull(b.g, row.getIndex(), true);
                return;
            }
            row.getTable().setString(b.g, row.getIndex(), value, true);
            return;
        }

        c.realm.checkIfValid();
        if (value == null) {
            c.row.setNull(b.g);
            return;
        }
        c.row.setString(b.g, value);
    }

    @Override
    public String realmGet$verified() {
        c.realm.checkIfValid();
        // verified is stored in a STRING column, not a boolean one, so it reads back as text or
        // null.
        return c.row.getString(b.h);
    }

    @Override
    public void realmSet$verified(String value) {
        if (c.underConstruction) {
            if (!c.acceptDefaultValue) {
                return;
            }
            final Row row = c.row;
            if (value == null) {
                row.getTable().setNull(b.h, row.getIndex(), true);
                return;
            }
            row.getTable().setString(b.h, row.getIndex(), value, true);
            return;
        }

        c.realm.checkIfValid();
        if (value == null) {
            c.row.setNull(b.h);
            return;
        }
        c.row.setString(b.h, value);
    }

    @Override
    public String realmGet$total_cases() {
        c.realm.checkIfValid();
        // total_cases is a string column, while the similar-looking total_caveats below is a
        // nullable integer column. The two fields take different getter and setter shapes.
        return c.row.getString(b.i);
    }

    @Override
    public void realmSet$total_cases(String value) {
        if (c.underConstruction) {
            if (!c.acceptDefaultValue) {
                return;
            }
            final Row row = c.row;
            if (value == null) {
                row.getTable().setNull(b.i, row.getIndex(), true);
                return;
            }
            row.getTable().setString(b.i, row.getIndex(), value, true);
            return;
        }

        c.realm.checkIfValid();
        if (value == null) {
            c.row.setNull(b.i);
            return;
        }
        c.row.setString(b.i, value);
    }

    @Override
    public Integer realmGet$total_caveats() {
        c.realm.checkIfValid();
        // A null cell returns null before any number is read. When a value exists, only its low 32
        // bits survive the cast below: a stored 4294967301 (2^32 + 5) reads back as 5.
        if (c.row.isNull(b.j)) {
            return null;
        }
        // The stored value is narrowed to int by the cast, so only its low 32 bits are kept.
        return (int) c.row.getLong(b.j);
    }

    @Override
    public void realmSet$total_caveats(Integer value) {
        if (c.underConstruction) {
            if (!c.acceptDefaultValue) {
                return;
            }
            final Row row = c.row;
            if (value == null) {
                row.getTable().setNull(b.j, row.getIndex(), true);
                return;
            }
            // intValue widens to long for setLong, so every Integer fits. Only the read narrows.
            row.getTable().setLong(b.j, row.getIndex(), value.intValue(), true);
            return;
        }

        c.realm.checkIfValid();
        if (value == null) {
            c.row.setNull(b.j);
            return;
        }
        c.row.setLong(b.j, value.intValue());
    }

    @Override
    public String realmGet$workspace_count() {
        c.realm.checkIfValid();
        // workspace_count is kept as text, so the getter does no numeric conversion.
        return c.row.getString(b.k);
    }

    @Override
    public void realmSet$workspace_count(String value) {
        if (c.underConstruction) {
            if (!c.acceptDefaultValue) {
                return;
            }
            final Row row = c.row;
            if (value == null) {
                row.getTable().setNull(b.k, row.getIndex(), true);
                return;
            }
            row.getTable().setString(b.k, row.getIndex(), value, true);
            return;
        }

        c.realm.checkIfValid();
        if (value == null) {
            c.row.setNull(b.k);
            return;
        }
        c.row.setString(b.k, value);
    }

    @Override
    public String realmGet$archives_count() {
        c.realm.checkIfValid();
        return c.row.getString(b.l);
    }

    @Override
    public void realmSet$archives_count(String value) {
        if (c.underConstruction) {
            if (!c.acceptDefaultValue) {
                return;
            }
            final Row row = c.row;
            if (value == null) {
                row.getTable().setNull(b.l, row.getIndex(), true);
                return;
            }
            row.getTable().setString(b.l, row.getIndex(), value, true);
            return;
        }

        c.realm.checkIfValid();
        if (value == null) {
            c.row.setNull(b.l);
            return;
        }
        c.row.setString(b.l, value);
    }

    @Override
    public String realmGet$validupto() {
        c.realm.checkIfValid();
        // validupto, like lastPaidOn below, is a plain string. Neither reads nor writes parse it
        // or check its format.
        return c.row.getString(b.m);
    }

    @Override
    public void realmSet$validupto(String value) {
        if (c.underConstruction) {
            if (!c.acceptDefaultValue) {
                return;
            }
            final Row row = c.row;
            if (value == null) {
                row.getTable().setNull(b.m, row.getIndex(), true);
                return;
            }
            row.getTable().setString(b.m, row.getIndex(), value, true);
            return;
        }

        c.realm.checkIfValid();
        if (value == null) {
            c.row.setNull(b.m);
            return;
        }
        c.row.setString(b.m, value);
    }

    @Override
    public String realmGet$storageUsed() {
        c.realm.checkIfValid();
        // storageUsed and storage are both string columns, and no numeric conversion happens in
        // either accessor.
        return c.row.getString(b.n);
    }

    @Override
    public void realmSet$storageUsed(String value) {
        if (c.underConstruction) {
            if (!c.acceptDefaultValue) {
                return;
            }
            final Row row = c.row;
            if (value == null) {
                row.getTable().setNull(b.n, row.getIndex(), true);
                return;
            }
            row.getTable().setString(b.n, row.getIndex(), value, true);
            return;
        }

        c.realm.checkIfValid();
        if (value == null) {
            c.row.setNull(b.n);
            return;
        }
        c.row.setString(b.n, value);
    }

    @Override
    public String realmGet$storage() {
        c.realm.checkIfValid();
        return c.row.getString(b.o);
    }

    @Override
    public void realmSet$storage(String value) {
        if (c.underConstruction) {
            if (!c.acceptDefaultValue) {
                return;
            }
            final Row row = c.row;
            if (value == null) {
                row.getTable().setNull(b.o, row.getIndex(), true);
                return;
            }
            row.getTable().setString(b.o, row.getIndex(), value, true);
            return;
        }

        c.realm.checkIfValid();
        if (value == null) {
            c.row.setNull(b.o);
            return;
        }
        c.row.setString(b.o, value);
    }

    @Override
    public String realmGet$invoice() {
        c.realm.checkIfValid();
        // invoice is a string column of its own, separate from the invoiceSettings link held in I.
        return c.row.getString(b.p);
    }

    @Override
    public void realmSet$invoice(String value) {
        if (c.underConstruction) {
            if (!c.acceptDefaultValue) {
                return;
            }
            final Row row = c.row;
            if (value == null) {
                row.getTable().setNull(b.p, row.getIndex(), true);
                return;
            }
            row.getTable().setString(b.p, row.getIndex(), value, true);
            return;
        }

        c.realm.checkIfValid();
        if (value == null) {
            c.row.setNull(b.p);
            return;
        }
        c.row.setString(b.p, value);
    }

    @Override
    public String realmGet$lastPaidOn() {
        c.realm.checkIfValid();
        return c.row.getString(b.q);
    }

    @Override
    public void realmSet$lastPaidOn(String value) {
        if (c.underConstruction) {
            if (!c.acceptDefaultValue) {
                return;
            }
            final Row row = c.row;
            if (value == null) {
                row.getTable().setNull(b.q, row.getIndex(), true);
                return;
            }
            row.getTable().setString(b.q, row.getIndex(), value, true);
            return;
        }

        c.realm.checkIfValid();
        if (value == null) {
            c.row.setNull(b.q);
            return;
        }
        c.row.setString(b.q, value);
    }

    @Override
    public String realmGet$team() {
        c.realm.checkIfValid();
        // team is a plain string column, stored apart from the teamMembers list in u.
        return c.row.getString(b.r);
    }

    @Override
    public void realmSet$team(String value) {
        if (c.underConstruction) {
            if (!c.acceptDefaultValue) {
                return;
            }
            final Row row = c.row;
            if (value == null) {
                row.getTable().setNull(b.r, row.getIndex(), true);
                return;
            }
            row.getTable().setString(b.r, row.getIndex(), value, true);
            return;
        }

        c.realm.checkIfValid();
        if (value == null) {
            c.row.setNull(b.r);
            return;
        }
        c.row.setString(b.r, value);
    }

    @Override
    public boolean realmGet$canUseUserOnBoarding() {
        c.realm.checkIfValid();
        // canUseUserOnBoarding is declared with a final true flag in the schema, so it is read
        // without a null check and the setter takes a primitive.
        return c.row.getBoolean(b.s);
    }

    @Override
    public void realmSet$canUseUserOnBoarding(boolean value) {
        if (c.underConstruction) {
            if (!c.acceptDefaultValue) {
                return;
            }
            final Row row = c.row;
            // A primitive boolean has no null branch; the value goes straight to the table during
            // construction.
            row.getTable().setBoolean(b.s, row.getIndex(), value, true);
            return;
        }

        c.realm.checkIfValid();
        // After construction the realm is checked and the bit is written to the bound row.
        c.row.setBoolean(b.s, value);
    }

    @Override
    public AccountSettings realmGet$accountSettings() {
        c.realm.checkIfValid();
        // No link gives null. Otherwise the target row is wrapped as AccountSettings with an empty
        // exclude list.
        if (c.row.isNullLink(b.t)) {
            return null;
        }
        // Unlike the lists in d and e, single links keep no cached wrapper. Each read calls
        // realm.get again with the row index that getLink returns.
        return c.realm.get(AccountSettings.class, c.row.getLink(b.t), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$accountSettings(AccountSettings value) {
        if (c.underConstruction) {
            if (!c.acceptDefaultValue) {
                return;
            }
            // A field named in c.excludeFields is left untouched by this branch.
            if (c.excludeFields.contains("accountSettings")) {
                return;
            }
            // An unmanaged value is first copied in through copyToRealm, because the cast to RealmObjectProxy below needs
            // a stored object with a row.
            if (value != null && !RealmObject.isManaged(value)) {
                // copyToRealm returns the stored copy, and value is reassigned to it so that the
                // rest of the branch only sees a managed object. The caller's own object stays
                // unmanaged.
                value = ((Realm) c.realm).copyToRealm(value);
            }
            final Row row = c.row;
            if (value == null) {
                // A null value clears the link instead of pointing it anywhere.
                row.nullifyLink(b.t);
                return;
            }
            // The link stores the row index of the target's bound row, read through realmGet$proxyState().row.getIndex().
            c.checkValidObject(value);
            // The link is written through the table at this row's index. This form is used only on
            // the construction path, while the managed path below writes through c.row.
            row.getTable().setLink(b.t, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex(), true);
            return;
        }

        c.realm.checkIfValid();
        if (value == null) {
            c.row.nullifyLink(b.t);
            return;
        }
        c.checkValidObject(value);
        // Outside construction nothing is copied, so value has to be a stored object already.
        // checkValidObject examines it before its row index is read.
        c.row.setLink(b.t, ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex());
    }

    @Override
    public RealmList<TeamMembersModel> realmGet$teamMembers() {
        c.realm.checkIfValid();
        // use the cached value if available
        if (d != null) {
            // After the first call, every call returns this same wrapper, so all callers share one
            // list object.
            return d;
        } else {
            // The wrapper built here is kept in d, so every later call returns this same instance
            // over the row's list.
            OsList osList = c.row.getModelList(b.u);
            d = new RealmList<TeamMembersModel>(TeamMembersModel.class, osList, c.realm);
            return d;
        }
    }

    @Override
    public void realmSet$teamMembers(RealmList<TeamMembersModel> value) {
        if (c.underConstruction) {
            if (!c.acceptDefaultValue) {
                return;
            }
            if (c.excludeFields.contains("teamMembers")) {
                return;
            }
            // Unlike the link setters, this branch has no return. Once unmanaged items are copied,
            // it falls through and writes the list below. Null items and stored items are added
            // unchanged, and any other item is copied through x.
            if (value != null && !value.isManaged()) {
                // c.realm is cast to Realm because copyToRealm is a Realm method. The rebuilt list
                // is unmanaged and holds the original stored items alongside the new copies.
                final Realm realm = (Realm) c.realm;
                final RealmList<TeamMembersModel> original = value;
                value = new RealmList<TeamMembersModel>();
                for (TeamMembersModel item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        // Each unmanaged item becomes a separate stored copy. Two distinct
                        // unmanaged items therefore give two rows, even when their contents are
                        // equal.
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // Both paths meet here: a construction call that was not dropped and every ordinary call
        // both check the realm and then write the list.
        c.realm.checkIfValid();
        // getModelList reads the stored list for column u directly. It does not go through the
        // cached wrapper in d.
        OsList osList = c.row.getModelList(b.u);
        // For null, objects is 0 and the equal-length path is never taken, even when the stored
        // list is already empty.
        int objects = (value == null) ? 0 : value.size();
        // For example, a stored list of 3 and a value of 3 take the in-place path. A stored 3
        // against a value of 2 or 4 takes the clear-and-append path, and so does a null value
        // against a stored list of 0.
        if (value != null
                && objects == osList.size()) {
            // For lists of equal lengths, each element is replaced in place.
            for (int i = 0; i < objects; ) {
                TeamMembersModel linkedObject = value.get(i);
                c.checkValidObject(linkedObject);
                // This loop has no increment of its own; i moves only to the index
                // setRowAndAdvance returns.
                i = AppHelpers.linkRowToList(((RealmObjectProxy) linkedObject).realmGet$proxyState().row, osList, i, i, 1);
            }
        } else {
            // The stored list is emptied first, so a null value leaves it empty and anything else
            // replaces it wholesale.
            OsList.nativeRemoveAll(osList.nativePtr);
            if (value == null) {
                // After a null value the list stays empty and nothing is appended.
                return;
            }
            for (int i = 0; i < objects; i++) {
                TeamMembersModel linkedObject = value.get(i);
                // Each item must already be a stored object, since its row index is appended
                // directly.
                c.checkValidObject(linkedObject);
                // nativeAddRow appends by row index, one item at a time, so the stored order
                // follows the order of value.
                OsList.nativeAddRow(osList.nativePtr, ((RealmObjectProxy) linkedObject).realmGet$proxyState().row.getIndex());
            }
        }
    }

    @Override
    public boolean realmGet$useCalendar() {
        c.realm.checkIfValid();
        // useCalendar is a required boolean column, so a missing value has no null form here.
        return c.row.getBoolean(b.v);
    }

    @Override
    public void realmSet$useCalendar(boolean value) {
        if (c.underConstruction) {
            if (!c.acceptDefaultValue) {
                return;
            }
            final Row row = c.row;
            row.getTable().setBoolean(b.v, row.getIndex(), value, true);
            return;
        }

        c.realm.checkIfValid();
        c.row.setBoolean(b.v, value);
    }

    @Override
    public boolean realmGet$disConCalendar() {
        c.realm.checkIfValid();
        return c.row.getBoolean(b.w);
    }

    @Override
    public void realmSet$disConCalendar(boolean value) {
        if (c.underConstruction) {
            if (!c.acceptDefaultValue) {
                return;
            }
            final Row row = c.row;
            row.getTable().setBoolean(b.w, row.getIndex(), value, true);
            return;
        }

        c.realm.checkIfValid();
        c.row.setBoolean(b.w, value);
    }

    @Override
    public String realmGet$subscribed_calendars_csv() {
        c.realm.checkIfValid();
        // subscribed_calendars_csv is stored as one string. The getter does not split it.
        return c.row.getString(b.x);
    }

    @Override
    public void realmSet$subscribed_calendars_csv(String value) {
        if (c.underConstruction) {
            if (!c.acceptDefaultValue) {
                return;
            }
            final Row row = c.row;
            if (value == null) {
                row.getTable().setNull(b.x, row.getIndex(), true);
                return;
            }
            row.getTable().setString(b.x, row.getIndex(), value, true);
            return;
        }

        c.realm.checkIfValid();
        if (value == null) {
            c.row.setNull(b.x);
            return;
        }
        c.row.setString(b.x, value);
    }

    @Override
    public PaymentPlanSimple realmGet$plan() {
        c.realm.checkIfValid();
        if (c.row.isNullLink(b.y)) {
            return null;
        }
        // The link target is read as a PaymentPlanSimple, the same class the schema names for this
        // column.
        return c.realm.get(PaymentPlanSimple.class, c.row.getLink(b.y), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$plan(PaymentPlanSimple value) {
        if (c.underConstruction) {
            if (!c.acceptDefaultValue) {
                return;
            }
            if (c.excludeFields.contains("plan")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) c.realm).copyToRealm(value);
            }
            final Row row = c.row;
            if (value == null) {
                row.nullifyLink(b.y);
                return;
            }
            c.checkValidObject(value);
            row.getTable().setLink(b.y, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex(), true);
            return;
        }

        c.realm.checkIfValid();
        if (value == null) {
            c.row.nullifyLink(b.y);
            return;
        }
        c.checkValidObject(value);
        c.row.setLink(b.y, ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex());
    }

    @Override
    public int realmGet$remaining() {
        c.realm.checkIfValid();
        // remaining is a required int column, so it has no null check. The long is narrowed on
        // read: a stored 4294967297 reads as 1.
        return (int) c.row.getLong(b.z);
    }

    @Override
    public void realmSet$remaining(int value) {
        if (c.underConstruction) {
            if (!c.acceptDefaultValue) {
                return;
            }
            final Row row = c.row;
            // The int widens to long for storage, so any int value is stored exactly.
            row.getTable().setLong(b.z, row.getIndex(), value, true);
            return;
        }

        c.realm.checkIfValid();
        c.row.setLong(b.z, value);
    }

    @Override
    public AccountPermissions realmGet$permissions() {
        c.realm.checkIfValid();
        if (c.row.isNullLink(b.A)) {
            return null;
        }
        // The link in A is read as AccountPermissions. It follows the same null-link rule as the
        // other single links.
        return c.realm.get(AccountPermissions.class, c.row.getLink(b.A), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$permissions(AccountPermissions value) {
        if (c.underConstruction) {
            if (!c.acceptDefaultValue) {
                return;
            }
            if (c.excludeFields.contains("permissions")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) c.realm).copyToRealm(value);
            }
            final Row row = c.row;
            if (value == null) {
                row.nullifyLink(b.A);
                return;
            }
            c.checkValidObject(value);
            row.getTable().setLink(b.A, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex(), true);
            return;
        }

        c.realm.checkIfValid();
        if (value == null) {
            c.row.nullifyLink(b.A);
            return;
        }
        c.checkValidObject(value);
        c.row.setLink(b.A, ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex());
    }

    @Override
    public ClientAlertSettingsGlobal realmGet$client_settings() {
        c.realm.checkIfValid();
        if (c.row.isNullLink(b.B)) {
            return null;
        }
        // client_settings follows the same single-link pattern, with ClientAlertSettingsGlobal as
        // its target type.
        return c.realm.get(ClientAlertSettingsGlobal.class, c.row.getLink(b.B), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$client_settings(ClientAlertSettingsGlobal value) {
        if (c.underConstruction) {
            if (!c.acceptDefaultValue) {
                return;
            }
            if (c.excludeFields.contains("client_settings")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) c.realm).copyToRealm(value);
            }
            final Row row = c.row;
            if (value == null) {
                row.nullifyLink(b.B);
                return;
            }
            c.checkValidObject(value);
            row.getTable().setLink(b.B, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex(), true);
            return;
        }

        c.realm.checkIfValid();
        if (value == null) {
            c.row.nullifyLink(b.B);
            return;
        }
        c.checkValidObject(value);
        c.row.setLink(b.B, ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex());
    }

    @Override
    public String realmGet$landingView() {
        c.realm.checkIfValid();
        // landingView is a single string, kept apart from the landingViews list in H.
        return c.row.getString(b.C);
    }

    @Override
    public void realmSet$landingView(String value) {
        if (c.underConstruction) {
            if (!c.acceptDefaultValue) {
                return;
            }
            final Row row = c.row;
            if (value == null) {
                row.getTable().setNull(b.C, row.getIndex(), true);
                return;
            }
            row.getTable().setString(b.C, row.getIndex(), value, true);
            return;
        }

        c.realm.checkIfValid();
        if (value == null) {
            c.row.setNull(b.C);
            return;
        }
        c.row.setString(b.C, value);
    }

    @Override
    public boolean realmGet$hideDailyCauselist() {
        c.realm.checkIfValid();
        return c.row.getBoolean(b.D);
    }

    @Override
    public void realmSet$hideDailyCauselist(boolean value) {
        if (c.underConstruction) {
            if (!c.acceptDefaultValue) {
                return;
            }
            final Row row = c.row;
            row.getTable().setBoolean(b.D, row.getIndex(), value, true);
            return;
        }

        c.realm.checkIfValid();
        c.row.setBoolean(b.D, value);
    }

    @Override
    public boolean realmGet$hideDisplayBoard() {
        c.realm.checkIfValid();
        return c.row.getBoolean(b.E);
    }

    @Override
    public void realmSet$hideDisplayBoard(boolean value) {
        if (c.underConstruction) {
            if (!c.acceptDefaultValue) {
                return;
            }
            final Row row = c.row;
            row.getTable().setBoolean(b.E, row.getIndex(), value, true);
            return;
        }

        c.realm.checkIfValid();
        c.row.setBoolean(b.E, value);
    }

    @Override
    public boolean realmGet$canApproveExpense() {
        c.realm.checkIfValid();
        return c.row.getBoolean(b.F);
    }

    @Override
    public void realmSet$canApproveExpense(boolean value) {
        if (c.underConstruction) {
            if (!c.acceptDefaultValue) {
                return;
            }
            final Row row = c.row;
            row.getTable().setBoolean(b.F, row.getIndex(), value, true);
            return;
        }

        c.realm.checkIfValid();
        c.row.setBoolean(b.F, value);
    }

    @Override
    public NewPermissions realmGet$newPermissions() {
        c.realm.checkIfValid();
        if (c.row.isNullLink(b.G)) {
            return null;
        }
        // newPermissions is read the same way as the other single links, with NewPermissions as
        // its target type.
        return c.realm.get(NewPermissions.class, c.row.getLink(b.G), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$newPermissions(NewPermissions value) {
        if (c.underConstruction) {
            if (!c.acceptDefaultValue) {
                return;
            }
            if (c.excludeFields.contains("newPermissions")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) c.realm).copyToRealm(value);
            }
            final Row row = c.row;
            if (value == null) {
                row.nullifyLink(b.G);
                return;
            }
            c.checkValidObject(value);
            row.getTable().setLink(b.G, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex(), true);
            return;
        }

        c.realm.checkIfValid();
        if (value == null) {
            c.row.nullifyLink(b.G);
            return;
        }
        c.checkValidObject(value);
        c.row.setLink(b.G, ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex());
    }

    @Override
    public RealmList<NameIdModel> realmGet$landingViews() {
        c.realm.checkIfValid();
        // use the cached value if available
        if (e != null) {
            return e;
        } else {
            // The wrapper is cached in e and reused by every later call, like d for teamMembers.
            OsList osList = c.row.getModelList(b.H);
            // The wrapper over column H is built once and kept in e, in the same way as d for
            // teamMembers.
            e = new RealmList<NameIdModel>(NameIdModel.class, osList, c.realm);
            return e;
        }
    }

    @Override
    public void realmSet$landingViews(RealmList<NameIdModel> value) {
        if (c.underConstruction) {
            if (!c.acceptDefaultValue) {
                return;
            }
            if (c.excludeFields.contains("landingViews")) {
                return;
            }
            // Same rules as realmSet$teamMembers: the branch falls through after copying unmanaged
            // items, and null or stored items are kept as given.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) c.realm;
                final RealmList<NameIdModel> original = value;
                value = new RealmList<NameIdModel>();
                for (NameIdModel item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        c.realm.checkIfValid();
        OsList osList = c.row.getModelList(b.H);
        // Example: a stored list of 2 and a value of 2 replace both slots in place. A value of 5
        // clears the list and appends 5 rows.
        int objects = (value == null) ? 0 : value.size();
        if (value != null
                && objects == osList.size()) {
            // For lists of equal lengths, each element is replaced in place.
            for (int i = 0; i < objects; ) {
                NameIdModel linkedObject = value.get(i);
                c.checkValidObject(linkedObject);
                // i advances only by the index setRowAndAdvance returns.
                i = AppHelpers.linkRowToList(((RealmObjectProxy) linkedObject).realmGet$proxyState().row, osList, i, i, 1);
            }
        } else {
            // Lengths differ or the value is null: the list is emptied before refilling, and null
            // leaves it empty.
            OsList.nativeRemoveAll(osList.nativePtr);
            if (value == null) {
                return;
            }
            for (int i = 0; i < objects; i++) {
                NameIdModel linkedObject = value.get(i);
                c.checkValidObject(linkedObject);
                OsList.nativeAddRow(osList.nativePtr, ((RealmObjectProxy) linkedObject).realmGet$proxyState().row.getIndex());
            }
        }
    }

    @Override
    public InvoiceSettings realmGet$invoiceSettings() {
        c.realm.checkIfValid();
        if (c.row.isNullLink(b.I)) {
            return null;
        }
        // invoiceSettings is the last single link in the schema and follows the same null-link
        // rule.
        return c.realm.get(InvoiceSettings.class, c.row.getLink(b.I), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$invoiceSettings(InvoiceSettings value) {
        if (c.underConstruction) {
            if (!c.acceptDefaultValue) {
                return;
            }
            if (c.excludeFields.contains("invoiceSettings")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) c.realm).copyToRealm(value);
            }
            final Row row = c.row;
            if (value == null) {
                row.nullifyLink(b.I);
                return;
            }
            c.checkValidObject(value);
            row.getTable().setLink(b.I, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex(), true);
            return;
        }

        c.realm.checkIfValid();
        if (value == null) {
            c.row.nullifyLink(b.I);
            return;
        }
        c.checkValidObject(value);
        c.row.setLink(b.I, ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex());
    }

    @Override
    public boolean realmGet$isApprovalFlowActive() {
        c.realm.checkIfValid();
        // isApprovalFlowActive is a required boolean column, read with no null check.
        return c.row.getBoolean(b.J);
    }

    @Override
    public void realmSet$isApprovalFlowActive(boolean value) {
        if (c.underConstruction) {
            if (!c.acceptDefaultValue) {
                return;
            }
            final Row row = c.row;
            row.getTable().setBoolean(b.J, row.getIndex(), value, true);
            return;
        }

        c.realm.checkIfValid();
        c.row.setBoolean(b.J, value);
    }

    @Override
    public boolean realmGet$canApproveProject() {
        c.realm.checkIfValid();
        // canApproveProject is the last column, K, and is also a required boolean.
        return c.row.getBoolean(b.K);
    }

    @Override
    public void realmSet$canApproveProject(boolean value) {
        if (c.underConstruction) {
            if (!c.acceptDefaultValue) {
                return;
            }
            final Row row = c.row;
            row.getTable().setBoolean(b.K, row.getIndex(), value, true);
            return;
        }

        c.realm.checkIfValid();
        c.row.setBoolean(b.K, value);
    }

    // Copies the object into the realm; with update set, an existing row with the same id is overwritten instead.
    public static ModelUser h(Realm realm, ModelUser user, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (user instanceof RealmObjectProxy) {
            RealmObjectProxy userProxy = (RealmObjectProxy) user;
            // Only objects bound to a realm get these checks. Unmanaged objects go straight to the
            // copy below.
            if (userProxy.realmGet$proxyState().realm != null) {
                BaseRealm otherRealm = userProxy.realmGet$proxyState().realm;
                // An object owned by a realm whose threadId differs from realm.threadId is rejected. One owned
                // by a realm with the same configuration.canonicalPath is returned as is, and nothing is copied.
                if (otherRealm.threadId != realm.threadId) {
                    // The thread check runs before the path check. An object from the same file
                    // but a different thread is therefore still rejected.
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    // No field is copied here, even when update is true. The result is the very
                    // instance the caller passed in.
                    return user;
                }
            }
        }
        // Fetched before any lookup, but written only in the update branch that finds a row. The
        // insert branch never touches it.
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // A source already copied in this pass returns its existing copy, so an object shared by
        // several links stays one row.
        RealmObjectProxy cachedObject = cache.get(user);
        if (cachedObject != null) {
            return (ModelUser) cachedObject;
        }

        ModelUser realmObject;
        boolean updateExisting;
        if (update) {
            // The ModelUser table is taken from the schema so that its id column can be searched.
            Table table = realm.schema.getTable(ModelUser.class);
            RealmSchema schema = realm.schema;
            // checkIndices runs before columnIndices is read, and it runs again for rowSchema
            // below.
            schema.checkIndices();
            // pkColumn is the d index of ModelUserColumnInfo, the id column.
            long pkColumn = ((ModelUserRealmProxy.ModelUserColumnInfo) schema.columnIndices.getColumnInfo(ModelUser.class)).d;
            // The lookup key comes from the source's own getter. For a stored source, that read
            // goes to its row.
            String primaryKey = user.realmGet$id();
            long rowIndex;
            // A null id is still looked up, through c, for the row whose id is null. The search is
            // not skipped.
            if (primaryKey == null) {
                rowIndex = table.findFirstNull(pkColumn);
            } else {
                rowIndex = table.findFirstString(pkColumn, primaryKey);
            }
            // -1 means no row has this id. The object is then inserted as new even though update
            // was requested, and its nested copies still get update as true.
            if (rowIndex == -1L) {
                realmObject = null;
                updateExisting = false;
            } else {
                try {
                    // getUncheckedRow uses rowIndex directly. The index comes straight from the
                    // search above, which has just excluded -1.
                    UncheckedRow row = table.getUncheckedRow(rowIndex);
                    RealmSchema rowSchema = realm.schema;
                    rowSchema.checkIndices();
                    ColumnInfo columnInfo = rowSchema.columnIndices.getColumnInfo(ModelUser.class);
                    List<String> excludeFields = Collections.emptyList();
                    // These are the same five fields f reads when it binds a proxy. They must be
                    // set before new ModelUserRealmProxy() and cleared after it.
                    objectContext.realm = realm;
                    objectContext.row = row;
                    objectContext.columnInfo = columnInfo;
                    // With acceptDefaultValue false, every setter that runs while the new proxy is
                    // still under construction returns early. The found row's values stay as they
                    // are until the copy below.
                    objectContext.acceptDefaultValue = false;
                    objectContext.excludeFields = excludeFields;
                    // The cache entry written next uses a raw Map cast, because cache holds
                    // RealmObjectProxy values while realmObject is declared as ModelUser.
                    realmObject = new ModelUserRealmProxy();
                    ((Map) cache).put(user, realmObject);
                } finally {
                    // The context is cleared in a finally block, so a later proxy never binds to
                    // this row, even when construction throws.
                    objectContext.clear();
                }
                // This branch runs only when update is true, so updateExisting is true here. It
                // stays false whenever no row was found.
                updateExisting = update;
            }
        } else {
            // Without update no lookup is made, and every copy goes to the insert branch below.
            updateExisting = update;
            realmObject = null;
        }

        // Every field except id is overwritten from the source, nulls included, so a null in the
        // source clears the stored value.
        if (updateExisting) {
            // id is not copied here, because the found row already carries the same id.
            realmObject.realmSet$name(user.realmGet$name());
            realmObject.realmSet$requested(user.realmGet$requested());
            realmObject.realmSet$email(user.realmGet$email());
            realmObject.realmSet$verified(user.realmGet$verified());
            realmObject.realmSet$total_cases(user.realmGet$total_cases());
            realmObject.realmSet$total_caveats(user.realmGet$total_caveats());
            realmObject.realmSet$workspace_count(user.realmGet$workspace_count());
            realmObject.realmSet$archives_count(user.realmGet$archives_count());
            realmObject.realmSet$validupto(user.realmGet$validupto());
            realmObject.realmSet$storageUsed(user.realmGet$storageUsed());
            realmObject.realmSet$storage(user.realmGet$storage());
            realmObject.realmSet$invoice(user.realmGet$invoice());
            realmObject.realmSet$lastPaidOn(user.realmGet$lastPaidOn());
            realmObject.realmSet$team(user.realmGet$team());
            realmObject.realmSet$canUseUserOnBoarding(user.realmGet$canUseUserOnBoarding());
            AccountSettings accountSettings = user.realmGet$accountSettings();
            if (accountSettings == null) {
                realmObject.realmSet$accountSettings(null);
            } else {
                // The cast assumes that any cached entry for this object is an AccountSettings
                // copy. The cache is shared by every nested copy in the pass.
                AccountSettings cachedAccountSettings = (AccountSettings) cache.get(accountSettings);
                if (cachedAccountSettings != null) {
                    realmObject.realmSet$accountSettings(cachedAccountSettings);
                } else {
                    // Nested objects in this branch always get true for update, whatever the
                    // caller passed.
                    realmObject.realmSet$accountSettings(AccountSettingsRealmProxy.h(realm, accountSettings, true, cache));
                }
            }
            RealmList<TeamMembersModel> teamMembers = user.realmGet$teamMembers();
            // This is the found row's list, reached through its cached wrapper, so the edits below
            // go straight to storage.
            RealmList<TeamMembersModel> managedTeamMembers = realmObject.realmGet$teamMembers();
            // When the stored list already has the source's length, its slots are overwritten in
            // place. Otherwise it is cleared and rebuilt. A null source list leaves it empty.
            if (teamMembers != null && teamMembers.size() == managedTeamMembers.size()) {
                // Example: a source of 2 items against a stored list of 2 replaces slots 0 and 1.
                // A source of 3 against a stored 2 clears the list and appends 3 items.
                int size = teamMembers.size();
                for (int i = 0; i < size; i++) {
                    TeamMembersModel item = teamMembers.get(i);
                    TeamMembersModel cachedItem = (TeamMembersModel) cache.get(item);
                    if (cachedItem != null) {
                        // set replaces whatever link was in slot i with the cached copy.
                        managedTeamMembers.set(i, cachedItem);
                    } else {
                        managedTeamMembers.set(i, TeamMembersModelRealmProxy.h(realm, item, true, cache));
                    }
                }
            } else {
                // Clearing removes the links from the list only. The TeamMembersModel rows they
                // pointed to are not deleted here.
                managedTeamMembers.clear();
                if (teamMembers != null) {
                    for (int i = 0; i < teamMembers.size(); i++) {
                        TeamMembersModel item = teamMembers.get(i);
                        TeamMembersModel cachedItem = (TeamMembersModel) cache.get(item);
                        if (cachedItem != null) {
                            managedTeamMembers.add(cachedItem);
                        } else {
                            managedTeamMembers.add(TeamMembersModelRealmProxy.h(realm, item, true, cache));
                        }
                    }
                }
            }
            realmObject.realmSet$useCalendar(user.realmGet$useCalendar());
            realmObject.realmSet$disConCalendar(user.realmGet$disConCalendar());
            realmObject.realmSet$subscribed_calendars_csv(user.realmGet$subscribed_calendars_csv());
            PaymentPlanSimple plan = user.realmGet$plan();
            if (plan == null) {
                realmObject.realmSet$plan(null);
            } else {
                PaymentPlanSimple cachedPlan = (PaymentPlanSimple) cache.get(plan);
                if (cachedPlan != null) {
                    realmObject.realmSet$plan(cachedPlan);
                } else {
                    // plan goes through PaymentPlanSimpleProxy.copyOrUpdate rather than an h
                    // method, with update fixed to true like the other nested copies in this
                    // branch.
                    realmObject.realmSet$plan(PaymentPlanSimpleProxy.copyOrUpdate(realm, plan, true, cache));
                }
            }
            // remaining is a primitive int, so it is always written. A source value of 0
            // overwrites whatever the row held.
            realmObject.realmSet$remaining(user.realmGet$remaining());
            AccountPermissions permissions = user.realmGet$permissions();
            if (permissions == null) {
                realmObject.realmSet$permissions(null);
            } else {
                AccountPermissions cachedPermissions = (AccountPermissions) cache.get(permissions);
                if (cachedPermissions != null) {
                    realmObject.realmSet$permissions(cachedPermissions);
                } else {
                    realmObject.realmSet$permissions(AccountPermissionsRealmProxy.h(realm, permissions, true, cache));
                }
            }
            ClientAlertSettingsGlobal clientSettings = user.realmGet$client_settings();
            if (clientSettings == null) {
                realmObject.realmSet$client_settings(null);
            } else {
                ClientAlertSettingsGlobal cachedClientSettings = (ClientAlertSettingsGlobal) cache.get(clientSettings);
                if (cachedClientSettings != null) {
                    realmObject.realmSet$client_settings(cachedClientSettings);
                } else {
                    realmObject.realmSet$client_settings(ClientAlertSettingsGlobalRealmProxy.copyOrUpdate(realm, clientSettings, true, cache));
                }
            }
            realmObject.realmSet$landingView(user.realmGet$landingView());
            realmObject.realmSet$hideDailyCauselist(user.realmGet$hideDailyCauselist());
            realmObject.realmSet$hideDisplayBoard(user.realmGet$hideDisplayBoard());
            realmObject.realmSet$canApproveExpense(user.realmGet$canApproveExpense());
            NewPermissions newPermissions = user.realmGet$newPermissions();
            if (newPermissions == null) {
                realmObject.realmSet$newPermissions(null);
            } else {
                NewPermissions cachedNewPermissions = (NewPermissions) cache.get(newPermissions);
                if (cachedNewPermissions != null) {
                    realmObject.realmSet$newPermissions(cachedNewPermissions);
                } else {
                    realmObject.realmSet$newPermissions(NewPermissionsRealmProxy.copyOrUpdate(realm, newPermissions, true, cache));
                }
            }
            RealmList<NameIdModel> landingViews = user.realmGet$landingViews();
            // As with teamMembers, this is the stored row's list, reached through its own cached
            // wrapper in e.
            RealmList<NameIdModel> managedLandingViews = realmObject.realmGet$landingViews();
            // Same rule as teamMembers above: equal lengths are overwritten slot by slot, anything
            // else is cleared and refilled.
            if (landingViews != null && landingViews.size() == managedLandingViews.size()) {
                int size = landingViews.size();
                for (int i = 0; i < size; i++) {
                    // Each source item is looked up in the cache first, so an item shared with
                    // teamMembers or a link elsewhere is reused rather than copied twice.
                    NameIdModel item = landingViews.get(i);
                    NameIdModel cachedItem = (NameIdModel) cache.get(item);
                    if (cachedItem != null) {
                        managedLandingViews.set(i, cachedItem);
                    } else {
                        managedLandingViews.set(i, NameIdModelRealmProxy.h(realm, item, true, cache));
                    }
                }
            } else {
                managedLandingViews.clear();
                if (landingViews != null) {
                    for (int i = 0; i < landingViews.size(); i++) {
                        NameIdModel item = landingViews.get(i);
                        NameIdModel cachedItem = (NameIdModel) cache.get(item);
                        if (cachedItem != null) {
                            managedLandingViews.add(cachedItem);
                        } else {
                            managedLandingViews.add(NameIdModelRealmProxy.h(realm, item, true, cache));
                        }
                    }
                }
            }
            InvoiceSettings invoiceSettings = user.realmGet$invoiceSettings();
            if (invoiceSettings == null) {
                realmObject.realmSet$invoiceSettings(null);
            } else {
                InvoiceSettings cachedInvoiceSettings = (InvoiceSettings) cache.get(invoiceSettings);
                if (cachedInvoiceSettings != null) {
                    realmObject.realmSet$invoiceSettings(cachedInvoiceSettings);
                } else {
                    realmObject.realmSet$invoiceSettings(InvoiceSettingsProxy.copyOrUpdate(realm, invoiceSettings, true, cache));
                }
            }
            realmObject.realmSet$isApprovalFlowActive(user.realmGet$isApprovalFlowActive());
            // The last column is written, and the found row now matches the source in every field.
            realmObject.realmSet$canApproveProject(user.realmGet$canApproveProject());
        } else {
            // Checked again here because update may have been true with no row found, and the
            // earlier cache check ran before that lookup.
            RealmObjectProxy cachedCopy = cache.get(user);
            if (cachedCopy != null) {
                // The cached object is returned as found, without copying fields into it, because
                // the call that cached it is already filling it.
                realmObject = (ModelUser) cachedCopy;
            } else {
                // The id is given here at creation. It is not set again below, because realmSet$id
                // throws unless c.underConstruction is set.
                realmObject = realm.createObjectInternal(ModelUser.class, user.realmGet$id(), false, Collections.<String>emptyList());
                // As in the update branch, the new row goes into the cache before its fields are
                // filled, so a cycle back to user ends here.
                cache.put(user, (RealmObjectProxy) realmObject);
                // Fields follow the same order as the update branch. The difference is that nested
                // copies receive the caller's update flag instead of a fixed true.
                realmObject.realmSet$name(user.realmGet$name());
                realmObject.realmSet$requested(user.realmGet$requested());
                realmObject.realmSet$email(user.realmGet$email());
                realmObject.realmSet$verified(user.realmGet$verified());
                realmObject.realmSet$total_cases(user.realmGet$total_cases());
                realmObject.realmSet$total_caveats(user.realmGet$total_caveats());
                realmObject.realmSet$workspace_count(user.realmGet$workspace_count());
                realmObject.realmSet$archives_count(user.realmGet$archives_count());
                realmObject.realmSet$validupto(user.realmGet$validupto());
                realmObject.realmSet$storageUsed(user.realmGet$storageUsed());
                realmObject.realmSet$storage(user.realmGet$storage());
                realmObject.realmSet$invoice(user.realmGet$invoice());
                realmObject.realmSet$lastPaidOn(user.realmGet$lastPaidOn());
                realmObject.realmSet$team(user.realmGet$team());
                realmObject.realmSet$canUseUserOnBoarding(user.realmGet$canUseUserOnBoarding());
                AccountSettings accountSettings = user.realmGet$accountSettings();
                if (accountSettings == null) {
                    realmObject.realmSet$accountSettings(null);
                } else {
                    AccountSettings cachedAccountSettings = (AccountSettings) cache.get(accountSettings);
                    if (cachedAccountSettings != null) {
                        realmObject.realmSet$accountSettings(cachedAccountSettings);
                    } else {
                        // In the insert branch the caller's update flag is passed down unchanged
                        // to each nested copy.
                        realmObject.realmSet$accountSettings(AccountSettingsRealmProxy.h(realm, accountSettings, update, cache));
                    }
                }
                RealmList<TeamMembersModel> teamMembers = user.realmGet$teamMembers();
                // A null source list is skipped. The new row keeps the list it was created with,
                // and nothing is cleared.
                if (teamMembers != null) {
                    // Reading the list builds the new row's wrapper in d. The clear that follows
                    // empties it before items are added in source order.
                    RealmList<TeamMembersModel> managedTeamMembers = realmObject.realmGet$teamMembers();
                    managedTeamMembers.clear();
                    for (int i = 0; i < teamMembers.size(); i++) {
                        TeamMembersModel item = teamMembers.get(i);
                        TeamMembersModel cachedItem = (TeamMembersModel) cache.get(item);
                        if (cachedItem != null) {
                            managedTeamMembers.add(cachedItem);
                        } else {
                            // A list item not yet in the cache is copied with the caller's update
                            // flag, and the same cache is passed down.
                            managedTeamMembers.add(TeamMembersModelRealmProxy.h(realm, item, update, cache));
                        }
                    }
                }
                realmObject.realmSet$useCalendar(user.realmGet$useCalendar());
                realmObject.realmSet$disConCalendar(user.realmGet$disConCalendar());
                realmObject.realmSet$subscribed_calendars_csv(user.realmGet$subscribed_calendars_csv());
                PaymentPlanSimple plan = user.realmGet$plan();
                if (plan == null) {
                    realmObject.realmSet$plan(null);
                } else {
                    PaymentPlanSimple cachedPlan = (PaymentPlanSimple) cache.get(plan);
                    if (cachedPlan != null) {
                        realmObject.realmSet$plan(cachedPlan);
                    } else {
                        // Same pattern as the update branch, except that update is passed through
                        // instead of true.
                        realmObject.realmSet$plan(PaymentPlanSimpleProxy.copyOrUpdate(realm, plan, update, cache));
                    }
                }
                realmObject.realmSet$remaining(user.realmGet$remaining());
                AccountPermissions permissions = user.realmGet$permissions();
                if (permissions == null) {
                    realmObject.realmSet$permissions(null);
                } else {
                    AccountPermissions cachedPermissions = (AccountPermissions) cache.get(permissions);
                    if (cachedPermissions != null) {
                        realmObject.realmSet$permissions(cachedPermissions);
                    } else {
                        realmObject.realmSet$permissions(AccountPermissionsRealmProxy.h(realm, permissions, update, cache));
                    }
                }
                ClientAlertSettingsGlobal clientSettings = user.realmGet$client_settings();
                if (clientSettings == null) {
                    realmObject.realmSet$client_settings(null);
                } else {
                    ClientAlertSettingsGlobal cachedClientSettings = (ClientAlertSettingsGlobal) cache.get(clientSettings);
                    if (cachedClientSettings != null) {
                        realmObject.realmSet$client_settings(cachedClientSettings);
                    } else {
                        realmObject.realmSet$client_settings(ClientAlertSettingsGlobalRealmProxy.copyOrUpdate(realm, clientSettings, update, cache));
                    }
                }
                realmObject.realmSet$landingView(user.realmGet$landingView());
                realmObject.realmSet$hideDailyCauselist(user.realmGet$hideDailyCauselist());
                realmObject.realmSet$hideDisplayBoard(user.realmGet$hideDisplayBoard());
                realmObject.realmSet$canApproveExpense(user.realmGet$canApproveExpense());
                NewPermissions newPermissions = user.realmGet$newPermissions();
                if (newPermissions == null) {
                    realmObject.realmSet$newPermissions(null);
                } else {
                    NewPermissions cachedNewPermissions = (NewPermissions) cache.get(newPermissions);
                    if (cachedNewPermissions != null) {
                        realmObject.realmSet$newPermissions(cachedNewPermissions);
                    } else {
                        realmObject.realmSet$newPermissions(NewPermissionsRealmProxy.copyOrUpdate(realm, newPermissions, update, cache));
                    }
                }
                RealmList<NameIdModel> landingViews = user.realmGet$landingViews();
                // A null source list is skipped here too, unlike the update branch, which clears
                // the stored list when the source list is null.
                if (landingViews != null) {
                    RealmList<NameIdModel> managedLandingViews = realmObject.realmGet$landingViews();
                    managedLandingViews.clear();
                    for (int i = 0; i < landingViews.size(); i++) {
                        NameIdModel item = landingViews.get(i);
                        NameIdModel cachedItem = (NameIdModel) cache.get(item);
                        if (cachedItem != null) {
                            managedLandingViews.add(cachedItem);
                        } else {
                            // An uncached item is copied through NameIdModelRealmProxy.h with the
                            // caller's flag and the shared cache.
                            managedLandingViews.add(NameIdModelRealmProxy.h(realm, item, update, cache));
                        }
                    }
                }
                InvoiceSettings invoiceSettings = user.realmGet$invoiceSettings();
                if (invoiceSettings == null) {
                    realmObject.realmSet$invoiceSettings(null);
                } else {
                    InvoiceSettings cachedInvoiceSettings = (InvoiceSettings) cache.get(invoiceSettings);
                    if (cachedInvoiceSettings != null) {
                        realmObject.realmSet$invoiceSettings(cachedInvoiceSettings);
                    } else {
                        realmObject.realmSet$invoiceSettings(InvoiceSettingsProxy.copyOrUpdate(realm, invoiceSettings, update, cache));
                    }
                }
                // The last two primitive flags are written, which completes the new row.
                realmObject.realmSet$isApprovalFlowActive(user.realmGet$isApprovalFlowActive());
                realmObject.realmSet$canApproveProject(user.realmGet$canApproveProject());
            }
        }
        // Returns the new row, the found-and-updated row or the cached object. Input already
        // stored in this realm returned earlier as the input itself.
        return realmObject;
    }

    /**
     * Builds a new ModelUserColumnInfo from the given schema on each call; nothing is cached.
     */
    public static ModelUserRealmProxy.ModelUserColumnInfo j(OsSchemaInfo schemaInfo) {
        // Each call builds a new ModelUserColumnInfo from the schema it is given.
        return new ModelUserRealmProxy.ModelUserColumnInfo(schemaInfo);
    }

    // Builds an unmanaged copy of the object, following links down to maxDepth.
    public static ModelUser k(ModelUser user, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Past maxDepth the copy stops and null is returned in place of the object.
        if (currentDepth <= maxDepth) {
            // The cache is keyed by the source object, so a source reached twice maps to a single
            // unmanaged copy.
            RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(user);
            ModelUser unmanagedCopy;
            if (cachedObject == null) {
                // This is a plain ModelUser, not a proxy, so its setters store into Java fields
                // with no realm behind them.
                unmanagedCopy = new ModelUser();
                // Registered before any field is filled, so a cycle back to user ends at this
                // copy.
                cache.put(user, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedCopy));
            } else {
                // An object reached again at the same or a deeper level reuses its copy unchanged.
                // Reached at a shallower level, the copy is refilled and its depth lowered, so it
                // gains the extra levels of links. With maxDepth 2, an object first met at depth 2
                // gets null lists. Met again at depth 1, it is refilled with its lists.
                if (currentDepth >= cachedObject.minDepth) {
                    return (ModelUser) cachedObject.object;
                }
                unmanagedCopy = (ModelUser) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
            // unmanagedCopy is a plain ModelUser, so its id setter is not the override above and
            // does not throw.
            unmanagedCopy.realmSet$id(user.realmGet$id());
            // Plain fields are copied at every depth up to maxDepth. The depth limit only trims
            // links and lists.
            unmanagedCopy.realmSet$name(user.realmGet$name());
            unmanagedCopy.realmSet$requested(user.realmGet$requested());
            unmanagedCopy.realmSet$email(user.realmGet$email());
            unmanagedCopy.realmSet$verified(user.realmGet$verified());
            unmanagedCopy.realmSet$total_cases(user.realmGet$total_cases());
            unmanagedCopy.realmSet$total_caveats(user.realmGet$total_caveats());
            unmanagedCopy.realmSet$workspace_count(user.realmGet$workspace_count());
            unmanagedCopy.realmSet$archives_count(user.realmGet$archives_count());
            unmanagedCopy.realmSet$validupto(user.realmGet$validupto());
            unmanagedCopy.realmSet$storageUsed(user.realmGet$storageUsed());
            unmanagedCopy.realmSet$storage(user.realmGet$storage());
            unmanagedCopy.realmSet$invoice(user.realmGet$invoice());
            unmanagedCopy.realmSet$lastPaidOn(user.realmGet$lastPaidOn());
            unmanagedCopy.realmSet$team(user.realmGet$team());
            unmanagedCopy.realmSet$canUseUserOnBoarding(user.realmGet$canUseUserOnBoarding());
            AccountSettings accountSettings = user.realmGet$accountSettings();
            // Every link and list item is copied one level deeper than this object.
            int nextDepth = currentDepth + 1;
            // accountSettings is passed down even when currentDepth equals maxDepth, with
            // nextDepth already past the limit. The copy gets whatever AccountSettingsRealmProxy.k
            // returns at that depth.
            unmanagedCopy.realmSet$accountSettings(AccountSettingsRealmProxy.k(accountSettings, nextDepth, maxDepth, cache));
            // At the last allowed level, lists are set to null rather than to an empty list.
            // Single links are still handed to their own k with nextDepth.
            if (currentDepth == maxDepth) {
                unmanagedCopy.realmSet$teamMembers(null);
            } else {
                RealmList<TeamMembersModel> managedTeamMembers = user.realmGet$teamMembers();
                // The new list is attached before it is filled, and items are appended in source
                // order.
                RealmList<TeamMembersModel> unmanagedTeamMembers = new RealmList<>();
                unmanagedCopy.realmSet$teamMembers(unmanagedTeamMembers);
                // size is read once from the source's list. Items are then copied in index order,
                // and each is copied at nextDepth.
                int size = managedTeamMembers.size();
                for (int i = 0; i < size; i++) {
                    unmanagedTeamMembers.add(TeamMembersModelRealmProxy.k(managedTeamMembers.get(i), nextDepth, maxDepth, cache));
                }
            }
            unmanagedCopy.realmSet$useCalendar(user.realmGet$useCalendar());
            unmanagedCopy.realmSet$disConCalendar(user.realmGet$disConCalendar());
            unmanagedCopy.realmSet$subscribed_calendars_csv(user.realmGet$subscribed_calendars_csv());
            // plan, client_settings, newPermissions and invoiceSettings go through
            // createDetachedCopy methods, while accountSettings and permissions go through k. All
            // receive the same nextDepth and cache.
            unmanagedCopy.realmSet$plan(PaymentPlanSimpleProxy.createDetachedCopy(user.realmGet$plan(), nextDepth, maxDepth, cache));
            unmanagedCopy.realmSet$remaining(user.realmGet$remaining());
            unmanagedCopy.realmSet$permissions(AccountPermissionsRealmProxy.k(user.realmGet$permissions(), nextDepth, maxDepth, cache));
            unmanagedCopy.realmSet$client_settings(ClientAlertSettingsGlobalRealmProxy.createDetachedCopy(user.realmGet$client_settings(), nextDepth, maxDepth, cache));
            unmanagedCopy.realmSet$landingView(user.realmGet$landingView());
            unmanagedCopy.realmSet$hideDailyCauselist(user.realmGet$hideDailyCauselist());
            unmanagedCopy.realmSet$hideDisplayBoard(user.realmGet$hideDisplayBoard());
            unmanagedCopy.realmSet$canApproveExpense(user.realmGet$canApproveExpense());
            unmanagedCopy.realmSet$newPermissions(NewPermissionsRealmProxy.createDetachedCopy(user.realmGet$newPermissions(), nextDepth, maxDepth, cache));
            // The same depth rule as for teamMembers: at maxDepth, landingViews becomes null
            // rather than an empty list.
            if (currentDepth == maxDepth) {
                unmanagedCopy.realmSet$landingViews(null);
            } else {
                RealmList<NameIdModel> managedLandingViews = user.realmGet$landingViews();
                RealmList<NameIdModel> unmanagedLandingViews = new RealmList<>();
                unmanagedCopy.realmSet$landingViews(unmanagedLandingViews);
                int size = managedLandingViews.size();
                for (int i = 0; i < size; i++) {
                    unmanagedLandingViews.add(NameIdModelRealmProxy.k(managedLandingViews.get(i), nextDepth, maxDepth, cache));
                }
            }
            unmanagedCopy.realmSet$invoiceSettings(InvoiceSettingsProxy.createDetachedCopy(user.realmGet$invoiceSettings(), nextDepth, maxDepth, cache));
            unmanagedCopy.realmSet$isApprovalFlowActive(user.realmGet$isApprovalFlowActive());
            unmanagedCopy.realmSet$canApproveProject(user.realmGet$canApproveProject());
            // Example: with maxDepth 1, a call at depth 0 builds both lists and copies their items
            // at depth 1. At depth 1 the copy's own lists become null, and at depth 2 the call
            // returns null at once.
            return unmanagedCopy;
        }
        // Reached only when currentDepth is greater than maxDepth. The source is not read at all.
        return null;
    }

    // Expected schema of the "ModelUser" table
    public static final OsObjectSchemaInfo f;

    static {
        // 34 must equal the number of b and a calls below and the count given in ModelUserColumnInfo's
        // constructor. Field order here follows the same sequence.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ModelUser", 34, 0);
        // id is the only column with the second and third flags true. h finds existing rows by
        // this column.
        builder.addPersistedProperty("id", RealmFieldType.STRING, true, true, false);
        // name through team are optional strings: not a primary key, not indexed and not required.
        // Their getters can therefore return null.
        builder.addPersistedProperty("name", RealmFieldType.STRING, false, false, false);
        // requested is a BOOLEAN column that is not required, which is why its accessors use a
        // Boolean with null checks.
        builder.addPersistedProperty("requested", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("email", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("verified", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("total_cases", RealmFieldType.STRING, false, false, false);
        // total_caveats is an INTEGER column that is not required, matching its Integer getter and
        // the null check before the narrowing cast.
        builder.addPersistedProperty("total_caveats", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("workspace_count", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("archives_count", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("validupto", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("storageUsed", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("storage", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("invoice", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("lastPaidOn", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("team", RealmFieldType.STRING, false, false, false);
        // The final flag is true only for primitive boolean and int fields, whose getters read
        // without a null check. Nullable fields carry false.
        builder.addPersistedProperty("canUseUserOnBoarding", RealmFieldType.BOOLEAN, false, false, true);
        // Links and lists name their target class. Each must match the class used by the matching
        // accessor and copy method.
        builder.addPersistedLinkProperty("accountSettings", RealmFieldType.OBJECT, "AccountSettings");
        // A LIST column of TeamMembersModel, which the getModelList calls on index u read.
        builder.addPersistedLinkProperty("teamMembers", RealmFieldType.LIST, "TeamMembersModel");
        builder.addPersistedProperty("useCalendar", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("disConCalendar", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("subscribed_calendars_csv", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("plan", RealmFieldType.OBJECT, "PaymentPlanSimple");
        // remaining is a required INTEGER column, matching its int accessors, which have no null
        // branch.
        builder.addPersistedProperty("remaining", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedLinkProperty("permissions", RealmFieldType.OBJECT, "AccountPermissions");
        builder.addPersistedLinkProperty("client_settings", RealmFieldType.OBJECT, "ClientAlertSettingsGlobal");
        builder.addPersistedProperty("landingView", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("hideDailyCauselist", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("hideDisplayBoard", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("canApproveExpense", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedLinkProperty("newPermissions", RealmFieldType.OBJECT, "NewPermissions");
        // landingViews is the second LIST column, holding NameIdModel. It is read through index H
        // and the cached wrapper in e.
        builder.addPersistedLinkProperty("landingViews", RealmFieldType.LIST, "NameIdModel");
        builder.addPersistedLinkProperty("invoiceSettings", RealmFieldType.OBJECT, "InvoiceSettings");
        builder.addPersistedProperty("isApprovalFlowActive", RealmFieldType.BOOLEAN, false, false, true);
        // canApproveProject is the 34th and last entry. A new field needs a line here, a lookup in
        // the column info constructor and a copy line in copy.
        builder.addPersistedProperty("canApproveProject", RealmFieldType.BOOLEAN, false, false, true);
        // The schema is built once, when the class is loaded.
        f = builder.build();
    }
}
