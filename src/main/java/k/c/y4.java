package k.c;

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

public class y4 extends ModelUser
    implements k.c.sa.n_2, z4 {

    // Column indices of the "ModelUser" table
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

        public a_2(OsSchemaInfo schemaInfo) {
            // 34 must equal the number of columns looked up below and the count declared in the
            // schema block.
            super(34);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("ModelUser");
            // Each a call maps a field to its column index. The two names match for every field
            // here.
            this.d = a("id", "id", objectSchemaInfo);
            this.e = a("name", "name", objectSchemaInfo);
            this.f = a("requested", "requested", objectSchemaInfo);
            this.g = a("email", "email", objectSchemaInfo);
            this.h = a("verified", "verified", objectSchemaInfo);
            this.i = a("total_cases", "total_cases", objectSchemaInfo);
            this.j = a("total_caveats", "total_caveats", objectSchemaInfo);
            this.k = a("workspace_count", "workspace_count", objectSchemaInfo);
            this.l = a("archives_count", "archives_count", objectSchemaInfo);
            this.m = a("validupto", "validupto", objectSchemaInfo);
            this.n = a("storageUsed", "storageUsed", objectSchemaInfo);
            this.o = a("storage", "storage", objectSchemaInfo);
            this.p = a("invoice", "invoice", objectSchemaInfo);
            this.q = a("lastPaidOn", "lastPaidOn", objectSchemaInfo);
            this.r = a("team", "team", objectSchemaInfo);
            this.s = a("canUseUserOnBoarding", "canUseUserOnBoarding", objectSchemaInfo);
            this.t = a("accountSettings", "accountSettings", objectSchemaInfo);
            this.u = a("teamMembers", "teamMembers", objectSchemaInfo);
            this.v = a("useCalendar", "useCalendar", objectSchemaInfo);
            this.w = a("disConCalendar", "disConCalendar", objectSchemaInfo);
            this.x = a("subscribed_calendars_csv", "subscribed_calendars_csv", objectSchemaInfo);
            this.y = a("plan", "plan", objectSchemaInfo);
            this.z = a("remaining", "remaining", objectSchemaInfo);
            this.A = a("permissions", "permissions", objectSchemaInfo);
            this.B = a("client_settings", "client_settings", objectSchemaInfo);
            this.C = a("landingView", "landingView", objectSchemaInfo);
            this.D = a("hideDailyCauselist", "hideDailyCauselist", objectSchemaInfo);
            this.E = a("hideDisplayBoard", "hideDisplayBoard", objectSchemaInfo);
            this.F = a("canApproveExpense", "canApproveExpense", objectSchemaInfo);
            this.G = a("newPermissions", "newPermissions", objectSchemaInfo);
            this.H = a("landingViews", "landingViews", objectSchemaInfo);
            this.I = a("invoiceSettings", "invoiceSettings", objectSchemaInfo);
            this.J = a("isApprovalFlowActive", "isApprovalFlowActive", objectSchemaInfo);
            this.K = a("canApproveProject", "canApproveProject", objectSchemaInfo);
        }

        @Override
        public final void b(k.c.sa.c rawSrc, k.c.sa.c rawDst) {
            // Both arguments must be a_2, or the casts throw. Every index is copied, so a new
            // column needs a line here as well.
            final y4.a_2 src = (y4.a_2) rawSrc;
            final y4.a_2 dst = (y4.a_2) rawDst;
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
    public y4.a_2 b;
    public x<ModelUser> c;
    /**
     * Cached list wrappers, null until the first call to the matching getter.
     */
    public e0<TeamMembersModel> d;
    public e0<NameIdModel> e;

    public y4() {
        c.c();
    }

    // Binds this proxy to the realm, row and column info of the current object context
    @Override
    public void f() {
        // Binding happens once; later calls keep the existing x and column info.
        if (c != null) {
            return;
        }
        // The context read here is the one h fills just before constructing a proxy and clears
        // right after.
        final k.c.a_2.b_2 context = (k.c.a_2.b_2) k.c.a_2.j.get();
        this.b = (y4.a_2) context.c;
        this.c = new x<ModelUser>(this);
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
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The classes must match exactly, so a plain ModelUser never equals one of these.
        if (o == null || y4.class != o.getClass()) {
            return false;
        }
        y4 other = (y4) o;

        // Equality means the same realm path, table name and row index. Field values are never
        // compared, so two rows with equal contents are still unequal.
        String path = c.e.c.c_4;
        String otherPath = other.c.e.c.c_4;
        if (path != null ? !path.equals(otherPath) : otherPath != null) {
            return false;
        }

        String tableName = c.c.h().l();
        String otherTableName = other.c.c.h().l();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
            return false;
        }

        return c.c.J() == other.c.c.J();
    }

    @Override
    public int hashCode() {
        String path = c.e.c.c_4;
        String tableName = c.c.h().l();
        long rowIndex = c.c.J();

        // hashCode uses the same three parts as equals, so equal objects hash alike.
        int result = 17;
        result = 31 * result + ((path != null) ? path.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int. Row 5 gives 5. Row 0x100000002 becomes
        // 0x100000003 after the xor and 3 after the cast.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public String realmGet$id() {
        c.e.c();
        return c.c.M(b.d);
    }

    @Override
    public void realmSet$id(String value) {
        // The id is only accepted while c.b is set, and then it is ignored. Any other call throws,
        // so a stored row's id never changes through this object.
        if (c.b) {
            return;
        }
        // The message names the field; the exception comes from AppHelpers for realm c.e.
        throw AppHelpers.createRealmException(c.e, "Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$name() {
        c.e.c();
        return c.c.M(b.e);
    }

    @Override
    public void realmSet$name(String value) {
        // While c.b is set, the write goes through the table with a final true argument, and it is
        // dropped when c.f is clear. Otherwise it goes straight to the bound row.
        if (c.b) {
            if (!c.f) {
                return;
            }
            final k.c.sa.p_2 row = c.c;
            // null is stored as an explicit null. The schema marks name nullable with a final
            // false flag.
            if (value == null) {
                row.h().z(b.e, row.J(), true);
                return;
            }
            row.h().A(b.e, row.J(), value, true);
            return;
        }

        c.e.c();
        if (value == null) {
            c.c.F(b.e);
            return;
        }
        c.c.f(b.e, value);
    }

    @Override
    public Boolean realmGet$requested() {
        c.e.c();
        // requested is a nullable Boolean column. The null check comes first, so a null column
        // yields null and not whatever k reads.
        if (c.c.w(b.f)) {
            return null;
        }
        return c.c.k(b.f);
    }

    @Override
    public void realmSet$requested(Boolean value) {
        if (c.b) {
            if (!c.f) {
                return;
            }
            final k.c.sa.p_2 row = c.c;
            if (value == null) {
                row.h().z(b.f, row.J(), true);
                return;
            }
            row.h().t(b.f, row.J(), value, true);
            return;
        }

        c.e.c();
        if (value == null) {
            c.c.F(b.f);
            return;
        }
        c.c.j(b.f, value);
    }

    @Override
    public String realmGet$email() {
        c.e.c();
        return c.c.M(b.g);
    }

    @Override
    public void realmSet$email(String value) {
        if (c.b) {
            if (!c.f) {
                return;
            }
            final k.c.sa.p_2 row = c.c;
            if (value == null) {
                row.h().z(b.g, row.J(), true);
                return;
            }
            row.h().A(b.g, row.J(), value, true);
            return;
        }

        c.e.c();
        if (value == null) {
            c.c.F(b.g);
            return;
        }
        c.c.f(b.g, value);
    }

    @Override
    public String realmGet$verified() {
        c.e.c();
        return c.c.M(b.h);
    }

    @Override
    public void realmSet$verified(String value) {
        if (c.b) {
            if (!c.f) {
                return;
            }
            final k.c.sa.p_2 row = c.c;
            if (value == null) {
                row.h().z(b.h, row.J(), true);
                return;
            }
            row.h().A(b.h, row.J(), value, true);
            return;
        }

        c.e.c();
        if (value == null) {
            c.c.F(b.h);
            return;
        }
        c.c.f(b.h, value);
    }

    @Override
    public String realmGet$total_cases() {
        c.e.c();
        return c.c.M(b.i);
    }

    @Override
    public void realmSet$total_cases(String value) {
        if (c.b) {
            if (!c.f) {
                return;
            }
            final k.c.sa.p_2 row = c.c;
            if (value == null) {
                row.h().z(b.i, row.J(), true);
                return;
            }
            row.h().A(b.i, row.J(), value, true);
            return;
        }

        c.e.c();
        if (value == null) {
            c.c.F(b.i);
            return;
        }
        c.c.f(b.i, value);
    }

    @Override
    public Integer realmGet$total_caveats() {
        c.e.c();
        if (c.c.w(b.j)) {
            return null;
        }
        // The stored value is narrowed to int by the cast, so only its low 32 bits are kept.
        return (int) c.c.l(b.j);
    }

    @Override
    public void realmSet$total_caveats(Integer value) {
        if (c.b) {
            if (!c.f) {
                return;
            }
            final k.c.sa.p_2 row = c.c;
            if (value == null) {
                row.h().z(b.j, row.J(), true);
                return;
            }
            row.h().y(b.j, row.J(), value.intValue(), true);
            return;
        }

        c.e.c();
        if (value == null) {
            c.c.F(b.j);
            return;
        }
        c.c.q(b.j, value.intValue());
    }

    @Override
    public String realmGet$workspace_count() {
        c.e.c();
        return c.c.M(b.k);
    }

    @Override
    public void realmSet$workspace_count(String value) {
        if (c.b) {
            if (!c.f) {
                return;
            }
            final k.c.sa.p_2 row = c.c;
            if (value == null) {
                row.h().z(b.k, row.J(), true);
                return;
            }
            row.h().A(b.k, row.J(), value, true);
            return;
        }

        c.e.c();
        if (value == null) {
            c.c.F(b.k);
            return;
        }
        c.c.f(b.k, value);
    }

    @Override
    public String realmGet$archives_count() {
        c.e.c();
        return c.c.M(b.l);
    }

    @Override
    public void realmSet$archives_count(String value) {
        if (c.b) {
            if (!c.f) {
                return;
            }
            final k.c.sa.p_2 row = c.c;
            if (value == null) {
                row.h().z(b.l, row.J(), true);
                return;
            }
            row.h().A(b.l, row.J(), value, true);
            return;
        }

        c.e.c();
        if (value == null) {
            c.c.F(b.l);
            return;
        }
        c.c.f(b.l, value);
    }

    @Override
    public String realmGet$validupto() {
        c.e.c();
        return c.c.M(b.m);
    }

    @Override
    public void realmSet$validupto(String value) {
        if (c.b) {
            if (!c.f) {
                return;
            }
            final k.c.sa.p_2 row = c.c;
            if (value == null) {
                row.h().z(b.m, row.J(), true);
                return;
            }
            row.h().A(b.m, row.J(), value, true);
            return;
        }

        c.e.c();
        if (value == null) {
            c.c.F(b.m);
            return;
        }
        c.c.f(b.m, value);
    }

    @Override
    public String realmGet$storageUsed() {
        c.e.c();
        return c.c.M(b.n);
    }

    @Override
    public void realmSet$storageUsed(String value) {
        if (c.b) {
            if (!c.f) {
                return;
            }
            final k.c.sa.p_2 row = c.c;
            if (value == null) {
                row.h().z(b.n, row.J(), true);
                return;
            }
            row.h().A(b.n, row.J(), value, true);
            return;
        }

        c.e.c();
        if (value == null) {
            c.c.F(b.n);
            return;
        }
        c.c.f(b.n, value);
    }

    @Override
    public String realmGet$storage() {
        c.e.c();
        return c.c.M(b.o);
    }

    @Override
    public void realmSet$storage(String value) {
        if (c.b) {
            if (!c.f) {
                return;
            }
            final k.c.sa.p_2 row = c.c;
            if (value == null) {
                row.h().z(b.o, row.J(), true);
                return;
            }
            row.h().A(b.o, row.J(), value, true);
            return;
        }

        c.e.c();
        if (value == null) {
            c.c.F(b.o);
            return;
        }
        c.c.f(b.o, value);
    }

    @Override
    public String realmGet$invoice() {
        c.e.c();
        return c.c.M(b.p);
    }

    @Override
    public void realmSet$invoice(String value) {
        if (c.b) {
            if (!c.f) {
                return;
            }
            final k.c.sa.p_2 row = c.c;
            if (value == null) {
                row.h().z(b.p, row.J(), true);
                return;
            }
            row.h().A(b.p, row.J(), value, true);
            return;
        }

        c.e.c();
        if (value == null) {
            c.c.F(b.p);
            return;
        }
        c.c.f(b.p, value);
    }

    @Override
    public String realmGet$lastPaidOn() {
        c.e.c();
        return c.c.M(b.q);
    }

    @Override
    public void realmSet$lastPaidOn(String value) {
        if (c.b) {
            if (!c.f) {
                return;
            }
            final k.c.sa.p_2 row = c.c;
            if (value == null) {
                row.h().z(b.q, row.J(), true);
                return;
            }
            row.h().A(b.q, row.J(), value, true);
            return;
        }

        c.e.c();
        if (value == null) {
            c.c.F(b.q);
            return;
        }
        c.c.f(b.q, value);
    }

    @Override
    public String realmGet$team() {
        c.e.c();
        return c.c.M(b.r);
    }

    @Override
    public void realmSet$team(String value) {
        if (c.b) {
            if (!c.f) {
                return;
            }
            final k.c.sa.p_2 row = c.c;
            if (value == null) {
                row.h().z(b.r, row.J(), true);
                return;
            }
            row.h().A(b.r, row.J(), value, true);
            return;
        }

        c.e.c();
        if (value == null) {
            c.c.F(b.r);
            return;
        }
        c.c.f(b.r, value);
    }

    @Override
    public boolean realmGet$canUseUserOnBoarding() {
        c.e.c();
        // canUseUserOnBoarding is declared with a final true flag in the schema, so it is read
        // without a null check and the setter takes a primitive.
        return c.c.k(b.s);
    }

    @Override
    public void realmSet$canUseUserOnBoarding(boolean value) {
        if (c.b) {
            if (!c.f) {
                return;
            }
            final k.c.sa.p_2 row = c.c;
            row.h().t(b.s, row.J(), value, true);
            return;
        }

        c.e.c();
        c.c.j(b.s, value);
    }

    @Override
    public AccountSettings realmGet$accountSettings() {
        c.e.c();
        // No link gives null. Otherwise the target row is wrapped as AccountSettings with an empty
        // exclude list.
        if (c.c.E(b.t)) {
            return null;
        }
        return c.e.g(AccountSettings.class, c.c.K(b.t), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$accountSettings(AccountSettings value) {
        if (c.b) {
            if (!c.f) {
                return;
            }
            // A field named in c.g is left untouched by this branch.
            if (c.g.contains("accountSettings")) {
                return;
            }
            // An unmanaged value is first copied in through x, because the cast to n_2 below needs
            // a stored object with a row.
            if (value != null && !i0.isManaged(value)) {
                value = ((z) c.e).x(value);
            }
            final k.c.sa.p_2 row = c.c;
            if (value == null) {
                // A null value clears the link instead of pointing it anywhere.
                row.z(b.t);
                return;
            }
            // The link stores the row index of the target's bound row, read through g().c.J().
            c.a(value);
            row.h().x(b.t, row.J(), ((k.c.sa.n_2) value).g().c.J(), true);
            return;
        }

        c.e.c();
        if (value == null) {
            c.c.z(b.t);
            return;
        }
        c.a(value);
        c.c.n(b.t, ((k.c.sa.n_2) value).g().c.J());
    }

    @Override
    public e0<TeamMembersModel> realmGet$teamMembers() {
        c.e.c();
        // use the cached value if available
        if (d != null) {
            return d;
        } else {
            // The wrapper built here is kept in d, so every later call returns this same instance
            // over the row's list.
            OsList osList = c.c.p(b.u);
            d = new e0<TeamMembersModel>(TeamMembersModel.class, osList, c.e);
            return d;
        }
    }

    @Override
    public void realmSet$teamMembers(e0<TeamMembersModel> value) {
        if (c.b) {
            if (!c.f) {
                return;
            }
            if (c.g.contains("teamMembers")) {
                return;
            }
            // Unlike the link setters, this branch has no return. Once unmanaged items are copied,
            // it falls through and writes the list below. Null items and stored items are added
            // unchanged, and any other item is copied through x.
            if (value != null && !value.isManaged()) {
                final z realm = (z) c.e;
                final e0<TeamMembersModel> original = value;
                value = new e0<TeamMembersModel>();
                for (TeamMembersModel item : original) {
                    if (item == null || i0.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.x(item));
                    }
                }
            }
        }

        c.e.c();
        OsList osList = c.c.p(b.u);
        // For null, objects is 0 and the equal-length path is never taken, even when the stored
        // list is already empty.
        int objects = (value == null) ? 0 : value.size();
        if (value != null
                && objects == osList.e()) {
            // For lists of equal lengths, each element is replaced in place.
            for (int i = 0; i < objects; ) {
                TeamMembersModel linkedObject = value.get(i);
                c.a(linkedObject);
                // This loop has no increment of its own; i moves only to the index
                // setRowAndAdvance returns.
                i = AppHelpers.setRowAndAdvance(((k.c.sa.n_2) linkedObject).g().c, osList, i, i, 1);
            }
        } else {
            // The stored list is emptied first, so a null value leaves it empty and anything else
            // replaces it wholesale.
            OsList.nativeRemoveAll(osList.b);
            if (value == null) {
                return;
            }
            for (int i = 0; i < objects; i++) {
                TeamMembersModel linkedObject = value.get(i);
                // Each item must already be a stored object, since its row index is appended
                // directly.
                c.a(linkedObject);
                OsList.nativeAddRow(osList.b, ((k.c.sa.n_2) linkedObject).g().c.J());
            }
        }
    }

    @Override
    public boolean realmGet$useCalendar() {
        c.e.c();
        return c.c.k(b.v);
    }

    @Override
    public void realmSet$useCalendar(boolean value) {
        if (c.b) {
            if (!c.f) {
                return;
            }
            final k.c.sa.p_2 row = c.c;
            row.h().t(b.v, row.J(), value, true);
            return;
        }

        c.e.c();
        c.c.j(b.v, value);
    }

    @Override
    public boolean realmGet$disConCalendar() {
        c.e.c();
        return c.c.k(b.w);
    }

    @Override
    public void realmSet$disConCalendar(boolean value) {
        if (c.b) {
            if (!c.f) {
                return;
            }
            final k.c.sa.p_2 row = c.c;
            row.h().t(b.w, row.J(), value, true);
            return;
        }

        c.e.c();
        c.c.j(b.w, value);
    }

    @Override
    public String realmGet$subscribed_calendars_csv() {
        c.e.c();
        return c.c.M(b.x);
    }

    @Override
    public void realmSet$subscribed_calendars_csv(String value) {
        if (c.b) {
            if (!c.f) {
                return;
            }
            final k.c.sa.p_2 row = c.c;
            if (value == null) {
                row.h().z(b.x, row.J(), true);
                return;
            }
            row.h().A(b.x, row.J(), value, true);
            return;
        }

        c.e.c();
        if (value == null) {
            c.c.F(b.x);
            return;
        }
        c.c.f(b.x, value);
    }

    @Override
    public PaymentPlanSimple realmGet$plan() {
        c.e.c();
        if (c.c.E(b.y)) {
            return null;
        }
        return c.e.g(PaymentPlanSimple.class, c.c.K(b.y), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$plan(PaymentPlanSimple value) {
        if (c.b) {
            if (!c.f) {
                return;
            }
            if (c.g.contains("plan")) {
                return;
            }
            if (value != null && !i0.isManaged(value)) {
                value = ((z) c.e).x(value);
            }
            final k.c.sa.p_2 row = c.c;
            if (value == null) {
                row.z(b.y);
                return;
            }
            c.a(value);
            row.h().x(b.y, row.J(), ((k.c.sa.n_2) value).g().c.J(), true);
            return;
        }

        c.e.c();
        if (value == null) {
            c.c.z(b.y);
            return;
        }
        c.a(value);
        c.c.n(b.y, ((k.c.sa.n_2) value).g().c.J());
    }

    @Override
    public int realmGet$remaining() {
        c.e.c();
        return (int) c.c.l(b.z);
    }

    @Override
    public void realmSet$remaining(int value) {
        if (c.b) {
            if (!c.f) {
                return;
            }
            final k.c.sa.p_2 row = c.c;
            row.h().y(b.z, row.J(), value, true);
            return;
        }

        c.e.c();
        c.c.q(b.z, value);
    }

    @Override
    public AccountPermissions realmGet$permissions() {
        c.e.c();
        if (c.c.E(b.A)) {
            return null;
        }
        return c.e.g(AccountPermissions.class, c.c.K(b.A), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$permissions(AccountPermissions value) {
        if (c.b) {
            if (!c.f) {
                return;
            }
            if (c.g.contains("permissions")) {
                return;
            }
            if (value != null && !i0.isManaged(value)) {
                value = ((z) c.e).x(value);
            }
            final k.c.sa.p_2 row = c.c;
            if (value == null) {
                row.z(b.A);
                return;
            }
            c.a(value);
            row.h().x(b.A, row.J(), ((k.c.sa.n_2) value).g().c.J(), true);
            return;
        }

        c.e.c();
        if (value == null) {
            c.c.z(b.A);
            return;
        }
        c.a(value);
        c.c.n(b.A, ((k.c.sa.n_2) value).g().c.J());
    }

    @Override
    public ClientAlertSettingsGlobal realmGet$client_settings() {
        c.e.c();
        if (c.c.E(b.B)) {
            return null;
        }
        return c.e.g(ClientAlertSettingsGlobal.class, c.c.K(b.B), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$client_settings(ClientAlertSettingsGlobal value) {
        if (c.b) {
            if (!c.f) {
                return;
            }
            if (c.g.contains("client_settings")) {
                return;
            }
            if (value != null && !i0.isManaged(value)) {
                value = ((z) c.e).x(value);
            }
            final k.c.sa.p_2 row = c.c;
            if (value == null) {
                row.z(b.B);
                return;
            }
            c.a(value);
            row.h().x(b.B, row.J(), ((k.c.sa.n_2) value).g().c.J(), true);
            return;
        }

        c.e.c();
        if (value == null) {
            c.c.z(b.B);
            return;
        }
        c.a(value);
        c.c.n(b.B, ((k.c.sa.n_2) value).g().c.J());
    }

    @Override
    public String realmGet$landingView() {
        c.e.c();
        return c.c.M(b.C);
    }

    @Override
    public void realmSet$landingView(String value) {
        if (c.b) {
            if (!c.f) {
                return;
            }
            final k.c.sa.p_2 row = c.c;
            if (value == null) {
                row.h().z(b.C, row.J(), true);
                return;
            }
            row.h().A(b.C, row.J(), value, true);
            return;
        }

        c.e.c();
        if (value == null) {
            c.c.F(b.C);
            return;
        }
        c.c.f(b.C, value);
    }

    @Override
    public boolean realmGet$hideDailyCauselist() {
        c.e.c();
        return c.c.k(b.D);
    }

    @Override
    public void realmSet$hideDailyCauselist(boolean value) {
        if (c.b) {
            if (!c.f) {
                return;
            }
            final k.c.sa.p_2 row = c.c;
            row.h().t(b.D, row.J(), value, true);
            return;
        }

        c.e.c();
        c.c.j(b.D, value);
    }

    @Override
    public boolean realmGet$hideDisplayBoard() {
        c.e.c();
        return c.c.k(b.E);
    }

    @Override
    public void realmSet$hideDisplayBoard(boolean value) {
        if (c.b) {
            if (!c.f) {
                return;
            }
            final k.c.sa.p_2 row = c.c;
            row.h().t(b.E, row.J(), value, true);
            return;
        }

        c.e.c();
        c.c.j(b.E, value);
    }

    @Override
    public boolean realmGet$canApproveExpense() {
        c.e.c();
        return c.c.k(b.F);
    }

    @Override
    public void realmSet$canApproveExpense(boolean value) {
        if (c.b) {
            if (!c.f) {
                return;
            }
            final k.c.sa.p_2 row = c.c;
            row.h().t(b.F, row.J(), value, true);
            return;
        }

        c.e.c();
        c.c.j(b.F, value);
    }

    @Override
    public NewPermissions realmGet$newPermissions() {
        c.e.c();
        if (c.c.E(b.G)) {
            return null;
        }
        return c.e.g(NewPermissions.class, c.c.K(b.G), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$newPermissions(NewPermissions value) {
        if (c.b) {
            if (!c.f) {
                return;
            }
            if (c.g.contains("newPermissions")) {
                return;
            }
            if (value != null && !i0.isManaged(value)) {
                value = ((z) c.e).x(value);
            }
            final k.c.sa.p_2 row = c.c;
            if (value == null) {
                row.z(b.G);
                return;
            }
            c.a(value);
            row.h().x(b.G, row.J(), ((k.c.sa.n_2) value).g().c.J(), true);
            return;
        }

        c.e.c();
        if (value == null) {
            c.c.z(b.G);
            return;
        }
        c.a(value);
        c.c.n(b.G, ((k.c.sa.n_2) value).g().c.J());
    }

    @Override
    public e0<NameIdModel> realmGet$landingViews() {
        c.e.c();
        // use the cached value if available
        if (e != null) {
            return e;
        } else {
            // The wrapper is cached in e and reused by every later call, like d for teamMembers.
            OsList osList = c.c.p(b.H);
            e = new e0<NameIdModel>(NameIdModel.class, osList, c.e);
            return e;
        }
    }

    @Override
    public void realmSet$landingViews(e0<NameIdModel> value) {
        if (c.b) {
            if (!c.f) {
                return;
            }
            if (c.g.contains("landingViews")) {
                return;
            }
            // Same rules as realmSet$teamMembers: the branch falls through after copying unmanaged
            // items, and null or stored items are kept as given.
            if (value != null && !value.isManaged()) {
                final z realm = (z) c.e;
                final e0<NameIdModel> original = value;
                value = new e0<NameIdModel>();
                for (NameIdModel item : original) {
                    if (item == null || i0.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.x(item));
                    }
                }
            }
        }

        c.e.c();
        OsList osList = c.c.p(b.H);
        int objects = (value == null) ? 0 : value.size();
        if (value != null
                && objects == osList.e()) {
            // For lists of equal lengths, each element is replaced in place.
            for (int i = 0; i < objects; ) {
                NameIdModel linkedObject = value.get(i);
                c.a(linkedObject);
                // i advances only by the index setRowAndAdvance returns.
                i = AppHelpers.setRowAndAdvance(((k.c.sa.n_2) linkedObject).g().c, osList, i, i, 1);
            }
        } else {
            // Lengths differ or the value is null: the list is emptied before refilling, and null
            // leaves it empty.
            OsList.nativeRemoveAll(osList.b);
            if (value == null) {
                return;
            }
            for (int i = 0; i < objects; i++) {
                NameIdModel linkedObject = value.get(i);
                c.a(linkedObject);
                OsList.nativeAddRow(osList.b, ((k.c.sa.n_2) linkedObject).g().c.J());
            }
        }
    }

    @Override
    public InvoiceSettings realmGet$invoiceSettings() {
        c.e.c();
        if (c.c.E(b.I)) {
            return null;
        }
        return c.e.g(InvoiceSettings.class, c.c.K(b.I), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$invoiceSettings(InvoiceSettings value) {
        if (c.b) {
            if (!c.f) {
                return;
            }
            if (c.g.contains("invoiceSettings")) {
                return;
            }
            if (value != null && !i0.isManaged(value)) {
                value = ((z) c.e).x(value);
            }
            final k.c.sa.p_2 row = c.c;
            if (value == null) {
                row.z(b.I);
                return;
            }
            c.a(value);
            row.h().x(b.I, row.J(), ((k.c.sa.n_2) value).g().c.J(), true);
            return;
        }

        c.e.c();
        if (value == null) {
            c.c.z(b.I);
            return;
        }
        c.a(value);
        c.c.n(b.I, ((k.c.sa.n_2) value).g().c.J());
    }

    @Override
    public boolean realmGet$isApprovalFlowActive() {
        c.e.c();
        return c.c.k(b.J);
    }

    @Override
    public void realmSet$isApprovalFlowActive(boolean value) {
        if (c.b) {
            if (!c.f) {
                return;
            }
            final k.c.sa.p_2 row = c.c;
            row.h().t(b.J, row.J(), value, true);
            return;
        }

        c.e.c();
        c.c.j(b.J, value);
    }

    @Override
    public boolean realmGet$canApproveProject() {
        c.e.c();
        return c.c.k(b.K);
    }

    @Override
    public void realmSet$canApproveProject(boolean value) {
        if (c.b) {
            if (!c.f) {
                return;
            }
            final k.c.sa.p_2 row = c.c;
            row.h().t(b.K, row.J(), value, true);
            return;
        }

        c.e.c();
        c.c.j(b.K, value);
    }

    // Copies the object into the realm; with update set, an existing row with the same id is overwritten instead.
    public static ModelUser h(z realm, ModelUser user, boolean update, Map<g0, k.c.sa.n_2> cache) {
        if (user instanceof k.c.sa.n_2) {
            k.c.sa.n_2 userProxy = (k.c.sa.n_2) user;
            // Only objects bound to a realm get these checks. Unmanaged objects go straight to the
            // copy below.
            if (userProxy.g().e != null) {
                k.c.a_2 otherRealm = userProxy.g().e;
                // An object owned by a realm whose b differs from realm.b is rejected. One owned
                // by a realm with the same c.c_4 path is returned as is, and nothing is copied.
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.c.c_4.equals(realm.c.c_4)) {
                    return user;
                }
            }
        }
        k.c.a_2.b_2 objectContext = (k.c.a_2.b_2) k.c.a_2.j.get();
        // A source already copied in this pass returns its existing copy, so an object shared by
        // several links stays one row.
        k.c.sa.n_2 cachedObject = cache.get(user);
        if (cachedObject != null) {
            return (ModelUser) cachedObject;
        }

        ModelUser realmObject;
        boolean updateExisting;
        if (update) {
            Table table = realm.k_3.h(ModelUser.class);
            p0 schema = realm.k_3;
            schema.a();
            // pkColumn is the d index of a_2, the id column.
            long pkColumn = ((y4.a_2) schema.f.a(ModelUser.class)).d;
            String primaryKey = user.realmGet$id();
            long rowIndex;
            // A null id is still looked up, through c, for the row whose id is null. The search is
            // not skipped.
            if (primaryKey == null) {
                rowIndex = table.c(pkColumn);
            } else {
                rowIndex = table.d(pkColumn, primaryKey);
            }
            // -1 means no row has this id. The object is then inserted as new even though update
            // was requested, and its nested copies still get update as true.
            if (rowIndex == -1L) {
                realmObject = null;
                updateExisting = false;
            } else {
                try {
                    UncheckedRow row = table.n(rowIndex);
                    p0 rowSchema = realm.k_3;
                    rowSchema.a();
                    k.c.sa.c columnInfo = rowSchema.f.a(ModelUser.class);
                    List<String> excludeFields = Collections.emptyList();
                    // These are the same five fields f reads when it binds a proxy. They must be
                    // set before new y4() and cleared after it.
                    objectContext.a = realm;
                    objectContext.b = row;
                    objectContext.c = columnInfo;
                    objectContext.d = false;
                    objectContext.e = excludeFields;
                    realmObject = new y4();
                    ((Map) cache).put(user, realmObject);
                } finally {
                    // The context is cleared in a finally block, so a later proxy never binds to
                    // this row, even when construction throws.
                    objectContext.a();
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
                AccountSettings cachedAccountSettings = (AccountSettings) cache.get(accountSettings);
                if (cachedAccountSettings != null) {
                    realmObject.realmSet$accountSettings(cachedAccountSettings);
                } else {
                    // Nested objects in this branch always get true for update, whatever the
                    // caller passed.
                    realmObject.realmSet$accountSettings(e1.h(realm, accountSettings, true, cache));
                }
            }
            e0<TeamMembersModel> teamMembers = user.realmGet$teamMembers();
            e0<TeamMembersModel> managedTeamMembers = realmObject.realmGet$teamMembers();
            // When the stored list already has the source's length, its slots are overwritten in
            // place. Otherwise it is cleared and rebuilt. A null source list leaves it empty.
            if (teamMembers != null && teamMembers.size() == managedTeamMembers.size()) {
                int size = teamMembers.size();
                for (int i = 0; i < size; i++) {
                    TeamMembersModel item = teamMembers.get(i);
                    TeamMembersModel cachedItem = (TeamMembersModel) cache.get(item);
                    if (cachedItem != null) {
                        managedTeamMembers.set(i, cachedItem);
                    } else {
                        managedTeamMembers.set(i, a7.h(realm, item, true, cache));
                    }
                }
            } else {
                managedTeamMembers.clear();
                if (teamMembers != null) {
                    for (int i = 0; i < teamMembers.size(); i++) {
                        TeamMembersModel item = teamMembers.get(i);
                        TeamMembersModel cachedItem = (TeamMembersModel) cache.get(item);
                        if (cachedItem != null) {
                            managedTeamMembers.add(cachedItem);
                        } else {
                            managedTeamMembers.add(a7.h(realm, item, true, cache));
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
                    realmObject.realmSet$plan(s5.h(realm, plan, true, cache));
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
                    realmObject.realmSet$permissions(c1.h(realm, permissions, true, cache));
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
                    realmObject.realmSet$client_settings(w2.h(realm, clientSettings, true, cache));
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
                    realmObject.realmSet$newPermissions(y9.h(realm, newPermissions, true, cache));
                }
            }
            e0<NameIdModel> landingViews = user.realmGet$landingViews();
            e0<NameIdModel> managedLandingViews = realmObject.realmGet$landingViews();
            // Same rule as teamMembers above: equal lengths are overwritten slot by slot, anything
            // else is cleared and refilled.
            if (landingViews != null && landingViews.size() == managedLandingViews.size()) {
                int size = landingViews.size();
                for (int i = 0; i < size; i++) {
                    NameIdModel item = landingViews.get(i);
                    NameIdModel cachedItem = (NameIdModel) cache.get(item);
                    if (cachedItem != null) {
                        managedLandingViews.set(i, cachedItem);
                    } else {
                        managedLandingViews.set(i, a5.h(realm, item, true, cache));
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
                            managedLandingViews.add(a5.h(realm, item, true, cache));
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
                    realmObject.realmSet$invoiceSettings(i4.h(realm, invoiceSettings, true, cache));
                }
            }
            realmObject.realmSet$isApprovalFlowActive(user.realmGet$isApprovalFlowActive());
            realmObject.realmSet$canApproveProject(user.realmGet$canApproveProject());
        } else {
            // Checked again here because update may have been true with no row found, and the
            // earlier cache check ran before that lookup.
            k.c.sa.n_2 cachedCopy = cache.get(user);
            if (cachedCopy != null) {
                realmObject = (ModelUser) cachedCopy;
            } else {
                // The id is given here at creation. It is not set again below, because realmSet$id
                // throws unless c.b is set.
                realmObject = realm.C(ModelUser.class, user.realmGet$id(), false, Collections.<String>emptyList());
                // As in the update branch, the new row goes into the cache before its fields are
                // filled, so a cycle back to user ends here.
                cache.put(user, (k.c.sa.n_2) realmObject);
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
                        realmObject.realmSet$accountSettings(e1.h(realm, accountSettings, update, cache));
                    }
                }
                e0<TeamMembersModel> teamMembers = user.realmGet$teamMembers();
                // A null source list is skipped. The new row keeps the list it was created with,
                // and nothing is cleared.
                if (teamMembers != null) {
                    e0<TeamMembersModel> managedTeamMembers = realmObject.realmGet$teamMembers();
                    managedTeamMembers.clear();
                    for (int i = 0; i < teamMembers.size(); i++) {
                        TeamMembersModel item = teamMembers.get(i);
                        TeamMembersModel cachedItem = (TeamMembersModel) cache.get(item);
                        if (cachedItem != null) {
                            managedTeamMembers.add(cachedItem);
                        } else {
                            managedTeamMembers.add(a7.h(realm, item, update, cache));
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
                        realmObject.realmSet$plan(s5.h(realm, plan, update, cache));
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
                        realmObject.realmSet$permissions(c1.h(realm, permissions, update, cache));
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
                        realmObject.realmSet$client_settings(w2.h(realm, clientSettings, update, cache));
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
                        realmObject.realmSet$newPermissions(y9.h(realm, newPermissions, update, cache));
                    }
                }
                e0<NameIdModel> landingViews = user.realmGet$landingViews();
                if (landingViews != null) {
                    e0<NameIdModel> managedLandingViews = realmObject.realmGet$landingViews();
                    managedLandingViews.clear();
                    for (int i = 0; i < landingViews.size(); i++) {
                        NameIdModel item = landingViews.get(i);
                        NameIdModel cachedItem = (NameIdModel) cache.get(item);
                        if (cachedItem != null) {
                            managedLandingViews.add(cachedItem);
                        } else {
                            managedLandingViews.add(a5.h(realm, item, update, cache));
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
                        realmObject.realmSet$invoiceSettings(i4.h(realm, invoiceSettings, update, cache));
                    }
                }
                realmObject.realmSet$isApprovalFlowActive(user.realmGet$isApprovalFlowActive());
                realmObject.realmSet$canApproveProject(user.realmGet$canApproveProject());
            }
        }
        return realmObject;
    }

    /**
     * Builds a new a_2 from the given schema on each call; nothing is cached.
     */
    public static y4.a_2 j(OsSchemaInfo schemaInfo) {
        return new y4.a_2(schemaInfo);
    }

    // Builds an unmanaged copy of the object, following links down to maxDepth.
    public static ModelUser k(ModelUser user, int currentDepth, int maxDepth, Map<g0, k.c.sa.n_2.a_2<g0>> cache) {
        // Past maxDepth the copy stops and null is returned in place of the object.
        if (currentDepth <= maxDepth) {
            k.c.sa.n_2.a_2<g0> cachedObject = cache.get(user);
            ModelUser unmanagedCopy;
            if (cachedObject == null) {
                unmanagedCopy = new ModelUser();
                // Registered before any field is filled, so a cycle back to user ends at this
                // copy.
                cache.put(user, new k.c.sa.n_2.a_2<>(currentDepth, unmanagedCopy));
            } else {
                // An object reached again at the same or a deeper level reuses its copy unchanged.
                // Reached at a shallower level, the copy is refilled and its depth lowered, so it
                // gains the extra levels of links. With maxDepth 2, an object first met at depth 2
                // gets null lists. Met again at depth 1, it is refilled with its lists.
                if (currentDepth >= cachedObject.a) {
                    return (ModelUser) cachedObject.b;
                }
                unmanagedCopy = (ModelUser) cachedObject.b;
                cachedObject.a = currentDepth;
            }
            // unmanagedCopy is a plain ModelUser, so its id setter is not the override above and
            // does not throw.
            unmanagedCopy.realmSet$id(user.realmGet$id());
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
            unmanagedCopy.realmSet$accountSettings(e1.k(accountSettings, nextDepth, maxDepth, cache));
            // At the last allowed level, lists are set to null rather than to an empty list.
            // Single links are still handed to their own k with nextDepth.
            if (currentDepth == maxDepth) {
                unmanagedCopy.realmSet$teamMembers(null);
            } else {
                e0<TeamMembersModel> managedTeamMembers = user.realmGet$teamMembers();
                // The new list is attached before it is filled, and items are appended in source
                // order.
                e0<TeamMembersModel> unmanagedTeamMembers = new e0<>();
                unmanagedCopy.realmSet$teamMembers(unmanagedTeamMembers);
                int size = managedTeamMembers.size();
                for (int i = 0; i < size; i++) {
                    unmanagedTeamMembers.add(a7.k(managedTeamMembers.get(i), nextDepth, maxDepth, cache));
                }
            }
            unmanagedCopy.realmSet$useCalendar(user.realmGet$useCalendar());
            unmanagedCopy.realmSet$disConCalendar(user.realmGet$disConCalendar());
            unmanagedCopy.realmSet$subscribed_calendars_csv(user.realmGet$subscribed_calendars_csv());
            unmanagedCopy.realmSet$plan(s5.k(user.realmGet$plan(), nextDepth, maxDepth, cache));
            unmanagedCopy.realmSet$remaining(user.realmGet$remaining());
            unmanagedCopy.realmSet$permissions(c1.k(user.realmGet$permissions(), nextDepth, maxDepth, cache));
            unmanagedCopy.realmSet$client_settings(w2.k(user.realmGet$client_settings(), nextDepth, maxDepth, cache));
            unmanagedCopy.realmSet$landingView(user.realmGet$landingView());
            unmanagedCopy.realmSet$hideDailyCauselist(user.realmGet$hideDailyCauselist());
            unmanagedCopy.realmSet$hideDisplayBoard(user.realmGet$hideDisplayBoard());
            unmanagedCopy.realmSet$canApproveExpense(user.realmGet$canApproveExpense());
            unmanagedCopy.realmSet$newPermissions(y9.k(user.realmGet$newPermissions(), nextDepth, maxDepth, cache));
            if (currentDepth == maxDepth) {
                unmanagedCopy.realmSet$landingViews(null);
            } else {
                e0<NameIdModel> managedLandingViews = user.realmGet$landingViews();
                e0<NameIdModel> unmanagedLandingViews = new e0<>();
                unmanagedCopy.realmSet$landingViews(unmanagedLandingViews);
                int size = managedLandingViews.size();
                for (int i = 0; i < size; i++) {
                    unmanagedLandingViews.add(a5.k(managedLandingViews.get(i), nextDepth, maxDepth, cache));
                }
            }
            unmanagedCopy.realmSet$invoiceSettings(i4.k(user.realmGet$invoiceSettings(), nextDepth, maxDepth, cache));
            unmanagedCopy.realmSet$isApprovalFlowActive(user.realmGet$isApprovalFlowActive());
            unmanagedCopy.realmSet$canApproveProject(user.realmGet$canApproveProject());
            return unmanagedCopy;
        }
        return null;
    }

    // Expected schema of the "ModelUser" table
    public static final OsObjectSchemaInfo f;

    static {
        // 34 must equal the number of b and a calls below and the count given in a_2's
        // constructor. Field order here follows the same sequence.
        OsObjectSchemaInfo.b_2 builder = new OsObjectSchemaInfo.b_2("ModelUser", 34, 0);
        // id is the only column with the second and third flags true. h finds existing rows by
        // this column.
        builder.b("id", RealmFieldType.STRING, true, true, false);
        builder.b("name", RealmFieldType.STRING, false, false, false);
        builder.b("requested", RealmFieldType.BOOLEAN, false, false, false);
        builder.b("email", RealmFieldType.STRING, false, false, false);
        builder.b("verified", RealmFieldType.STRING, false, false, false);
        builder.b("total_cases", RealmFieldType.STRING, false, false, false);
        builder.b("total_caveats", RealmFieldType.INTEGER, false, false, false);
        builder.b("workspace_count", RealmFieldType.STRING, false, false, false);
        builder.b("archives_count", RealmFieldType.STRING, false, false, false);
        builder.b("validupto", RealmFieldType.STRING, false, false, false);
        builder.b("storageUsed", RealmFieldType.STRING, false, false, false);
        builder.b("storage", RealmFieldType.STRING, false, false, false);
        builder.b("invoice", RealmFieldType.STRING, false, false, false);
        builder.b("lastPaidOn", RealmFieldType.STRING, false, false, false);
        builder.b("team", RealmFieldType.STRING, false, false, false);
        // The final flag is true only for primitive boolean and int fields, whose getters read
        // without a null check. Nullable fields carry false.
        builder.b("canUseUserOnBoarding", RealmFieldType.BOOLEAN, false, false, true);
        // Links and lists name their target class. Each must match the class used by the matching
        // accessor and copy method.
        builder.a("accountSettings", RealmFieldType.OBJECT, "AccountSettings");
        builder.a("teamMembers", RealmFieldType.LIST, "TeamMembersModel");
        builder.b("useCalendar", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("disConCalendar", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("subscribed_calendars_csv", RealmFieldType.STRING, false, false, false);
        builder.a("plan", RealmFieldType.OBJECT, "PaymentPlanSimple");
        builder.b("remaining", RealmFieldType.INTEGER, false, false, true);
        builder.a("permissions", RealmFieldType.OBJECT, "AccountPermissions");
        builder.a("client_settings", RealmFieldType.OBJECT, "ClientAlertSettingsGlobal");
        builder.b("landingView", RealmFieldType.STRING, false, false, false);
        builder.b("hideDailyCauselist", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("hideDisplayBoard", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("canApproveExpense", RealmFieldType.BOOLEAN, false, false, true);
        builder.a("newPermissions", RealmFieldType.OBJECT, "NewPermissions");
        builder.a("landingViews", RealmFieldType.LIST, "NameIdModel");
        builder.a("invoiceSettings", RealmFieldType.OBJECT, "InvoiceSettings");
        builder.b("isApprovalFlowActive", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("canApproveProject", RealmFieldType.BOOLEAN, false, false, true);
        // The schema is built once, when the class is loaded.
        f = builder.d();
    }
}
