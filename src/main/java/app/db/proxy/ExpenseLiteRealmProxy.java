package app.db.proxy;

import com.belvinia.belvinia.data.db.ExpenseLite;
import com.belvinia.belvinia.data.db.ExpenseReceipt;
import com.belvinia.belvinia.data.db.NotesModel;

import app.helpers.AppHelpers;
import io.realm.RealmFieldType;
import io.realm.internal.OsList;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import app.db.proxy.e0;
import app.db.proxy.g0;
import app.db.proxy.i0;
import app.db.proxy.p0;
import app.db.proxy.x;
import app.db.proxy.z;
import k.c.sa.n_2;
import k.c.sa.p_2;

import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class ExpenseLiteRealmProxy extends ExpenseLite
   implements n_2, ExpenseLiteRealmProxyInterface {

    public static final class ExpenseLiteColumnInfo extends k.c.sa.c {
        public long teamIndex;
        public long addedByIndex;
        public long descriptionIndex;
        public long dateIndex;
        public long amountIndex;
        public long createdAtIndex;
        public long updatedAtIndex;
        public long approvedIndex;
        public long rejectedIndex;
        public long idIndex;
        public long receiptsIndex;
        public long expense_type_nameIndex;
        public long billableIndex;
        public long rejectionNotesIndex;
        public long paidUpByIndex;
        public long paidIndex;

        public ExpenseLiteColumnInfo(OsSchemaInfo schemaInfo) {
            // The count 16 matches the sixteen index fields here and the sixteen properties
            // declared in the static block. A column added in one place must be added in all
            // three.
            super(16);
            // Each name passed below must match a property name in the static block exactly,
            // because the index is looked up by that name.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("ExpenseLite");
            this.teamIndex = a("team", "team", objectSchemaInfo);
            this.addedByIndex = a("added_by", "added_by", objectSchemaInfo);
            this.descriptionIndex = a("description", "description", objectSchemaInfo);
            this.dateIndex = a("date", "date", objectSchemaInfo);
            this.amountIndex = a("amount", "amount", objectSchemaInfo);
            this.createdAtIndex = a("createdAt", "createdAt", objectSchemaInfo);
            this.updatedAtIndex = a("updatedAt", "updatedAt", objectSchemaInfo);
            this.approvedIndex = a("approved", "approved", objectSchemaInfo);
            this.rejectedIndex = a("rejected", "rejected", objectSchemaInfo);
            this.idIndex = a("id", "id", objectSchemaInfo);
            this.receiptsIndex = a("receipts", "receipts", objectSchemaInfo);
            this.expense_type_nameIndex = a("expense_type_name", "expense_type_name", objectSchemaInfo);
            this.billableIndex = a("billable", "billable", objectSchemaInfo);
            this.rejectionNotesIndex = a("rejectionNotes", "rejectionNotes", objectSchemaInfo);
            this.paidUpByIndex = a("paidUpBy", "paidUpBy", objectSchemaInfo);
            this.paidIndex = a("paid", "paid", objectSchemaInfo);
        }

        @Override
        public final void b(k.c.sa.c rawSrc, k.c.sa.c rawDst) {
            // Both casts throw a ClassCastException if either argument is some other column-info
            // type.
            final ExpenseLiteColumnInfo src = (ExpenseLiteColumnInfo) rawSrc;
            final ExpenseLiteColumnInfo dst = (ExpenseLiteColumnInfo) rawDst;
            // Every index field must be copied. One left out keeps dst's old index for that
            // column.
            dst.teamIndex = src.teamIndex;
            dst.addedByIndex = src.addedByIndex;
            dst.descriptionIndex = src.descriptionIndex;
            dst.dateIndex = src.dateIndex;
            dst.amountIndex = src.amountIndex;
            dst.createdAtIndex = src.createdAtIndex;
            dst.updatedAtIndex = src.updatedAtIndex;
            dst.approvedIndex = src.approvedIndex;
            dst.rejectedIndex = src.rejectedIndex;
            dst.idIndex = src.idIndex;
            dst.receiptsIndex = src.receiptsIndex;
            dst.expense_type_nameIndex = src.expense_type_nameIndex;
            dst.billableIndex = src.billableIndex;
            dst.rejectionNotesIndex = src.rejectionNotesIndex;
            dst.paidUpByIndex = src.paidUpByIndex;
            dst.paidIndex = src.paidIndex;
        }
    }

    public static final OsObjectSchemaInfo schemaInfo;
    public ExpenseLiteColumnInfo columnInfo;
    public x<ExpenseLite> proxyState;
    public e0<ExpenseReceipt> receiptsList;
    public e0<NotesModel> rejectionNotesList;

    static {
        // The 16 must match the number of properties added below.
        OsObjectSchemaInfo.b_2 builder = new OsObjectSchemaInfo.b_2("ExpenseLite", 16, 0);
        builder.b("team", RealmFieldType.STRING, false, false, false);
        builder.b("added_by", RealmFieldType.STRING, false, false, false);
        builder.b("description", RealmFieldType.STRING, false, false, false);
        builder.b("date", RealmFieldType.DATE, false, false, false);
        builder.b("amount", RealmFieldType.DOUBLE, false, false, false);
        builder.b("createdAt", RealmFieldType.STRING, false, false, false);
        builder.b("updatedAt", RealmFieldType.STRING, false, false, false);
        // The four boolean columns differ from the nullable ones only in the last flag, and their
        // getters return primitives without a null check.
        builder.b("approved", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("rejected", RealmFieldType.BOOLEAN, false, false, true);
        // id is the only property declared with the two middle flags true. realmSet$id and
        // copyOrUpdate treat it as the primary key.
        builder.b("id", RealmFieldType.STRING, true, true, false);
        builder.a("receipts", RealmFieldType.LIST, "ExpenseReceipt");
        builder.b("expense_type_name", RealmFieldType.STRING, false, false, false);
        builder.b("billable", RealmFieldType.BOOLEAN, false, false, true);
        builder.a("rejectionNotes", RealmFieldType.LIST, "NotesModel");
        builder.b("paidUpBy", RealmFieldType.STRING, false, false, false);
        builder.b("paid", RealmFieldType.BOOLEAN, false, false, true);
        schemaInfo = builder.d();
    }

    public ExpenseLiteRealmProxy() {
        // proxyState has no initializer. A value assigned to it while the superclass constructor
        // runs therefore survives to this line. If nothing set it, this call throws a
        // NullPointerException.
        proxyState.c();
    }

    @Override
    public void f() {
        // A second call keeps the first context. Only the first call reads k.c.a_2.j.
        if (proxyState != null) {
            return;
        }
        // Each proxy field is filled from one context slot: c gives columnInfo; a, b, d and e give
        // proxyState's e, c, f and g.
        final k.c.a_2.b_2 context = (k.c.a_2.b_2) k.c.a_2.j.get();
        this.columnInfo = (ExpenseLiteColumnInfo) context.c;
        this.proxyState = new x<ExpenseLite>(this);
        proxyState.e = context.a;
        proxyState.c = context.b;
        proxyState.f = context.d;
        proxyState.g = context.e;
    }

    @Override
    public x<?> g() {
        return proxyState;
    }

    @Override
    public String realmGet$team() {
        proxyState.e.c();
        return proxyState.c.M(columnInfo.teamIndex);
    }

    @Override
    public void realmSet$team(String value) {
        // When proxyState.b is set, the write goes through the table at the row's J() index, and
        // it is skipped without error while proxyState.f is false. Otherwise it goes to the row
        // directly. Every setter below follows this pattern.
        if (proxyState.b) {
            if (!proxyState.f) return;
            final p_2 row = proxyState.c;
            // Null is written with z on the table, or F on the row, instead of the value writers A
            // and f.
            if (value == null) {
                row.h().z(columnInfo.teamIndex, row.J(), true);
            } else {
                row.h().A(columnInfo.teamIndex, row.J(), value, true);
            }
            return;
        }
        this.proxyState.e.c();
        if (value == null) {
            this.proxyState.c.F(columnInfo.teamIndex);
            return;
        }
        this.proxyState.c.f(columnInfo.teamIndex, value);
    }

    @Override
    public String realmGet$added_by() {
        proxyState.e.c();
        return proxyState.c.M(columnInfo.addedByIndex);
    }

    @Override
    public void realmSet$added_by(String value) {
        if (proxyState.b) {
            if (!proxyState.f) return;
            final p_2 row = proxyState.c;
            if (value == null) {
                row.h().z(columnInfo.addedByIndex, row.J(), true);
            } else {
                row.h().A(columnInfo.addedByIndex, row.J(), value, true);
            }
            return;
        }
        this.proxyState.e.c();
        if (value == null) {
            this.proxyState.c.F(columnInfo.addedByIndex);
            return;
        }
        this.proxyState.c.f(columnInfo.addedByIndex, value);
    }

    @Override
    public String realmGet$description() {
        proxyState.e.c();
        return proxyState.c.M(columnInfo.descriptionIndex);
    }

    @Override
    public void realmSet$description(String value) {
        if (proxyState.b) {
            if (!proxyState.f) return;
            final p_2 row = proxyState.c;
            if (value == null) {
                row.h().z(columnInfo.descriptionIndex, row.J(), true);
            } else {
                row.h().A(columnInfo.descriptionIndex, row.J(), value, true);
            }
            return;
        }
        this.proxyState.e.c();
        if (value == null) {
            this.proxyState.c.F(columnInfo.descriptionIndex);
            return;
        }
        this.proxyState.c.f(columnInfo.descriptionIndex, value);
    }

    @Override
    public Date realmGet$date() {
        proxyState.e.c();
        // date and amount are object types, so a column for which w is true is returned as null
        // and never passed to u or I.
        if (proxyState.c.w(columnInfo.dateIndex)) {
            return null;
        }
        return proxyState.c.u(columnInfo.dateIndex);
    }

    @Override
    public void realmSet$date(Date value) {
        if (proxyState.b) {
            if (!proxyState.f) return;
            final p_2 row = proxyState.c;
            if (value == null) {
                row.h().z(columnInfo.dateIndex, row.J(), true);
            } else {
                row.h().u(columnInfo.dateIndex, row.J(), value, true);
            }
            return;
        }
        this.proxyState.e.c();
        if (value == null) {
            this.proxyState.c.F(columnInfo.dateIndex);
            return;
        }
        this.proxyState.c.P(columnInfo.dateIndex, value);
    }

    @Override
    public Double realmGet$amount() {
        proxyState.e.c();
        if (proxyState.c.w(columnInfo.amountIndex)) {
            return null;
        }
        return proxyState.c.I(columnInfo.amountIndex);
    }

    @Override
    public void realmSet$amount(Double value) {
        if (proxyState.b) {
            if (!proxyState.f) return;
            final p_2 row = proxyState.c;
            if (value == null) {
                row.h().z(columnInfo.amountIndex, row.J(), true);
            } else {
                row.h().v(columnInfo.amountIndex, row.J(), value, true);
            }
            return;
        }
        this.proxyState.e.c();
        if (value == null) {
            this.proxyState.c.F(columnInfo.amountIndex);
            return;
        }
        this.proxyState.c.S(columnInfo.amountIndex, value);
    }

    @Override
    public String realmGet$createdAt() {
        proxyState.e.c();
        return proxyState.c.M(columnInfo.createdAtIndex);
    }

    @Override
    public void realmSet$createdAt(String value) {
        if (proxyState.b) {
            if (!proxyState.f) return;
            final p_2 row = proxyState.c;
            if (value == null) {
                row.h().z(columnInfo.createdAtIndex, row.J(), true);
            } else {
                row.h().A(columnInfo.createdAtIndex, row.J(), value, true);
            }
            return;
        }
        this.proxyState.e.c();
        if (value == null) {
            this.proxyState.c.F(columnInfo.createdAtIndex);
            return;
        }
        this.proxyState.c.f(columnInfo.createdAtIndex, value);
    }

    @Override
    public String realmGet$updatedAt() {
        proxyState.e.c();
        return proxyState.c.M(columnInfo.updatedAtIndex);
    }

    @Override
    public void realmSet$updatedAt(String value) {
        if (proxyState.b) {
            if (!proxyState.f) return;
            final p_2 row = proxyState.c;
            if (value == null) {
                row.h().z(columnInfo.updatedAtIndex, row.J(), true);
            } else {
                row.h().A(columnInfo.updatedAtIndex, row.J(), value, true);
            }
            return;
        }
        this.proxyState.e.c();
        if (value == null) {
            this.proxyState.c.F(columnInfo.updatedAtIndex);
            return;
        }
        this.proxyState.c.f(columnInfo.updatedAtIndex, value);
    }

    @Override
    public boolean realmGet$approved() {
        proxyState.e.c();
        return proxyState.c.k(columnInfo.approvedIndex);
    }

    /**
     * Boolean columns have no null branch. A null cannot reach them, because the parameter is a
     * primitive.
     */
    @Override
    public void realmSet$approved(boolean value) {
        if (proxyState.b) {
            if (!proxyState.f) return;
            final p_2 row = proxyState.c;
            row.h().t(columnInfo.approvedIndex, row.J(), value, true);
            return;
        }
        this.proxyState.e.c();
        this.proxyState.c.j(columnInfo.approvedIndex, value);
    }

    @Override
    public boolean realmGet$rejected() {
        proxyState.e.c();
        return proxyState.c.k(columnInfo.rejectedIndex);
    }

    @Override
    public void realmSet$rejected(boolean value) {
        if (proxyState.b) {
            if (!proxyState.f) return;
            final p_2 row = proxyState.c;
            row.h().t(columnInfo.rejectedIndex, row.J(), value, true);
            return;
        }
        this.proxyState.e.c();
        this.proxyState.c.j(columnInfo.rejectedIndex, value);
    }

    @Override
    public String realmGet$id() {
        proxyState.e.c();
        return proxyState.c.M(columnInfo.idIndex);
    }

    @Override
    public void realmSet$id(String value) {
        // The primary key can only be given while the object is under construction.
        if (!proxyState.b) {
            throw AppHelpers.createRealmException(this.proxyState.e, "Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    public e0<ExpenseReceipt> realmGet$receipts() {
        proxyState.e.c();
        // The list wrapper is created on first access and reused, so every caller of this proxy
        // shares one instance.
        if (receiptsList != null) {
            return receiptsList;
        } else {
            // Built from the row's list at receiptsIndex and bound to proxyState.e.
            OsList osList = proxyState.c.p(columnInfo.receiptsIndex);
            receiptsList = new e0<ExpenseReceipt>(ExpenseReceipt.class, osList, proxyState.e);
            return receiptsList;
        }
    }

    @Override
    public void realmSet$receipts(e0<ExpenseReceipt> value) {
        if (proxyState.b) {
            if (!proxyState.f) return;
            // Any field named in proxyState.g is left as it is. copyOrUpdate builds its proxies
            // with an empty list here, so no field is skipped for them.
            if (proxyState.g.contains("receipts")) {
                return;
            }
            // Only an unmanaged list is rebuilt. Null or managed elements are kept as they are,
            // and every other element is replaced by the result of realm.x. The cast below
            // requires proxyState.e to be a z.
            if ( value != null && !value.isManaged()) {
                final z realm = (z) this.proxyState.e;
                final e0<ExpenseReceipt> original = value;
                value = new e0<ExpenseReceipt>();
                for (ExpenseReceipt item : original) {
                    if (item == null || i0.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.x(item));
                    }
                }
            }
        }

        proxyState.e.c();
        OsList osList = proxyState.c.p(columnInfo.receiptsIndex);
        // A null value never takes this branch. It falls to the else branch, which removes every
        // element and then returns, so null leaves the list empty.
        if (value != null && value.size() == osList.e()) {
            // For lists of equal lengths, each element is set in place instead of removing all
            // elements and adding the new ones; the helper returns the next index.
            int objects = value.size();
            for (int i = 0; i < objects; ) {
                ExpenseReceipt linkedObject = value.get(i);
                this.proxyState.a(linkedObject);
                // setListRow's return value is the only thing that advances i. If it ever returned
                // i unchanged, this loop would not end.
                i = AppHelpers.setListRow(((n_2) linkedObject).g().c, osList, i, i, 1);
            }
        } else {
            OsList.nativeRemoveAll(osList.b);
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                ExpenseReceipt realmObject = value.get(i);
                this.proxyState.a(realmObject);
                OsList.nativeAddRow(osList.b, ((n_2) realmObject).g().c.J());
            }
        }
    }

    @Override
    public String realmGet$expense_type_name() {
        proxyState.e.c();
        return proxyState.c.M(columnInfo.expense_type_nameIndex);
    }

    @Override
    public void realmSet$expense_type_name(String value) {
        if (proxyState.b) {
            if (!proxyState.f) return;
            final p_2 row = proxyState.c;
            if (value == null) {
                row.h().z(columnInfo.expense_type_nameIndex, row.J(), true);
            } else {
                row.h().A(columnInfo.expense_type_nameIndex, row.J(), value, true);
            }
            return;
        }
        this.proxyState.e.c();
        if (value == null) {
            this.proxyState.c.F(columnInfo.expense_type_nameIndex);
            return;
        }
        this.proxyState.c.f(columnInfo.expense_type_nameIndex, value);
    }

    @Override
    public boolean realmGet$billable() {
        proxyState.e.c();
        return proxyState.c.k(columnInfo.billableIndex);
    }

    @Override
    public void realmSet$billable(boolean value) {
        if (proxyState.b) {
            if (!proxyState.f) return;
            final p_2 row = proxyState.c;
            row.h().t(columnInfo.billableIndex, row.J(), value, true);
            return;
        }
        this.proxyState.e.c();
        this.proxyState.c.j(columnInfo.billableIndex, value);
    }

    @Override
    public e0<NotesModel> realmGet$rejectionNotes() {
        proxyState.e.c();
        // Cached like receiptsList: one wrapper per proxy.
        if (rejectionNotesList != null) {
            return rejectionNotesList;
        } else {
            OsList osList = proxyState.c.p(columnInfo.rejectionNotesIndex);
            rejectionNotesList = new e0<NotesModel>(NotesModel.class, osList, proxyState.e);
            return rejectionNotesList;
        }
    }

    @Override
    public void realmSet$rejectionNotes(e0<NotesModel> value) {
        if (proxyState.b) {
            if (!proxyState.f) return;
            // Same rules as realmSet$receipts: excluded fields are skipped, and an unmanaged list
            // is rebuilt element by element.
            if (proxyState.g.contains("rejectionNotes")) {
                return;
            }
            if ( value != null && !value.isManaged()) {
                final z realm = (z) this.proxyState.e;
                final e0<NotesModel> original = value;
                value = new e0<NotesModel>();
                for (NotesModel item : original) {
                    if (item == null || i0.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.x(item));
                    }
                }
            }
        }

        proxyState.e.c();
        OsList osList = proxyState.c.p(columnInfo.rejectionNotesIndex);
        // A null value goes to the else branch and empties rejectionNotes. The loop below depends
        // on setListRow's return value in the same way as the receipts loop.
        if (value != null && value.size() == osList.e()) {
            // For lists of equal lengths, each element is set in place instead of removing all
            // elements and adding the new ones; the helper returns the next index.
            int objects = value.size();
            for (int i = 0; i < objects; ) {
                NotesModel linkedObject = value.get(i);
                this.proxyState.a(linkedObject);
                i = AppHelpers.setListRow(((n_2) linkedObject).g().c, osList, i, i, 1);
            }
        } else {
            OsList.nativeRemoveAll(osList.b);
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                NotesModel realmObject = value.get(i);
                this.proxyState.a(realmObject);
                OsList.nativeAddRow(osList.b, ((n_2) realmObject).g().c.J());
            }
        }
    }

    @Override
    public String realmGet$paidUpBy() {
        proxyState.e.c();
        return proxyState.c.M(columnInfo.paidUpByIndex);
    }

    @Override
    public void realmSet$paidUpBy(String value) {
        if (proxyState.b) {
            if (!proxyState.f) return;
            final p_2 row = proxyState.c;
            if (value == null) {
                row.h().z(columnInfo.paidUpByIndex, row.J(), true);
            } else {
                row.h().A(columnInfo.paidUpByIndex, row.J(), value, true);
            }
            return;
        }
        this.proxyState.e.c();
        if (value == null) {
            this.proxyState.c.F(columnInfo.paidUpByIndex);
            return;
        }
        this.proxyState.c.f(columnInfo.paidUpByIndex, value);
    }

    @Override
    public boolean realmGet$paid() {
        proxyState.e.c();
        return proxyState.c.k(columnInfo.paidIndex);
    }

    @Override
    public void realmSet$paid(boolean value) {
        if (proxyState.b) {
            if (!proxyState.f) return;
            final p_2 row = proxyState.c;
            row.h().t(columnInfo.paidIndex, row.J(), value, true);
            return;
        }
        this.proxyState.e.c();
        this.proxyState.c.j(columnInfo.paidIndex, value);
    }

    public static ExpenseLiteColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ExpenseLiteColumnInfo(schemaInfo);
    }

    public static ExpenseLite copyOrUpdate(z realm, ExpenseLite object, boolean update, Map<g0, n_2> cache) {
        // Objects that are not n_2 go straight to the cache and copy steps below.
        if (object instanceof n_2) {
            final n_2 proxy = (n_2) object;
            if (proxy.g().e != null) {
                final k.c.a_2 otherRealm = proxy.g().e;
                // Realms whose b values differ are rejected with an IllegalArgumentException; the
                // message says these belong to other threads.
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                // An object already managed by a Realm with the same c.c_4 is returned as it is:
                // nothing is copied and nothing goes into the cache. A managed object from a Realm
                // with a different c.c_4 falls through and is copied.
                if (otherRealm.c.c_4.equals(realm.c.c_4)) {
                    return object;
                }
            }
        }
        final k.c.a_2.b_2 threadContext =
                (k.c.a_2.b_2) k.c.a_2.j.get();
        // The cache is checked before anything is written. An object reached twice, or reached
        // again through receipts or rejectionNotes, then maps to one copy instead of two rows or
        // endless recursion.
        n_2 cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ExpenseLite) cachedRealmObject;
        }

        ExpenseLite realmObject = null;
        // canUpdate starts as update and is turned off when no row holds the id, which sends the
        // object to the create path.
        boolean canUpdate = update;
        if (canUpdate) {
            // The table and the column info both come from realm.k_3; context.a() is called before
            // f is read.
            Table table = realm.k_3.h(ExpenseLite.class);
            long pkColumnIndex;
            final p0 context = realm.k_3;
            context.a();
            pkColumnIndex = ((ExpenseLiteColumnInfo) context.f.a(ExpenseLite.class)).idIndex;
            long rowIndex;
            String value = object.realmGet$id();
            // A null id is looked up with table.c and any other id with table.d.
            if (value == null) {
                rowIndex = table.c(pkColumnIndex);
            } else {
                rowIndex = table.d(pkColumnIndex, value);
            }
            // -1 means no row holds this primary key yet
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                // The context must be filled before the constructor runs, because f() copies these
                // five values into the new proxy's columnInfo and proxyState. threadContext.a() is
                // in finally, so it runs even when construction throws.
                try {
                    UncheckedRow row = table.n(rowIndex);
                    final p0 rowContext = realm.k_3;
                    rowContext.a();
                    k.c.sa.c rowColumnInfo = rowContext.f.a(ExpenseLite.class);
                    List<String> excludeFields = Collections.emptyList();
                    threadContext.a = realm;
                    threadContext.b = row;
                    threadContext.c = rowColumnInfo;
                    threadContext.d = false;
                    threadContext.e = excludeFields;
                    realmObject = new ExpenseLiteRealmProxy();
                    // The proxy is cached before any field is copied. A nested copyOrUpdate that
                    // reaches this object again gets this proxy instead of searching the table
                    // again.
                    cache.put(object, (n_2) realmObject);
                } finally {
                    threadContext.a();
                }
            }
        }
        // The id is not written on this path, because the row was found by that id and its primary
        // key cannot be changed.
        if (canUpdate) {
            realmObject.realmSet$team(object.realmGet$team());
            realmObject.realmSet$added_by(object.realmGet$added_by());
            realmObject.realmSet$description(object.realmGet$description());
            realmObject.realmSet$date(object.realmGet$date());
            realmObject.realmSet$amount(object.realmGet$amount());
            realmObject.realmSet$createdAt(object.realmGet$createdAt());
            realmObject.realmSet$updatedAt(object.realmGet$updatedAt());
            realmObject.realmSet$approved(object.realmGet$approved());
            realmObject.realmSet$rejected(object.realmGet$rejected());

            e0<ExpenseReceipt> receiptsList = object.realmGet$receipts();
            e0<ExpenseReceipt> receiptsRealmList = realmObject.realmGet$receipts();
            // A null source list skips this branch and goes to the else branch, which clears the
            // stored receipts. Elements here are always copied with update true, whatever the
            // caller passed.
            if (receiptsList != null && receiptsList.size() == receiptsRealmList.size()) {
                // For lists of equal lengths, each element is set in place instead of removing all
                // elements and adding the new ones.
                int objects = receiptsList.size();
                for (int i = 0; i < objects; i++) {
                    ExpenseReceipt expenseReceiptItem = receiptsList.get(i);
                    ExpenseReceipt cacheexpenseReceipt = (ExpenseReceipt) cache.get(expenseReceiptItem);
                    if (cacheexpenseReceipt != null) {
                        receiptsRealmList.set(i, cacheexpenseReceipt);
                    } else {
                        receiptsRealmList.set(i, ExpenseReceiptRealmProxy.copyOrUpdate(realm, expenseReceiptItem, true, cache));
                    }
                }
            } else {
                receiptsRealmList.clear();
                if (receiptsList != null) {
                    for (int i = 0; i < receiptsList.size(); i++) {
                        ExpenseReceipt expenseReceiptItem = receiptsList.get(i);
                        ExpenseReceipt cacheexpenseReceipt = (ExpenseReceipt) cache.get(expenseReceiptItem);
                        if (cacheexpenseReceipt != null) {
                            receiptsRealmList.add(cacheexpenseReceipt);
                        } else {
                            receiptsRealmList.add(ExpenseReceiptRealmProxy.copyOrUpdate(realm, expenseReceiptItem, true, cache));
                        }
                    }
                }
            }
            // Fields are copied in the order of the schema, with the lists handled where they fall
            // in that order.
            realmObject.realmSet$expense_type_name(object.realmGet$expense_type_name());
            realmObject.realmSet$billable(object.realmGet$billable());

            e0<NotesModel> rejectionNotesList = object.realmGet$rejectionNotes();
            e0<NotesModel> rejectionNotesRealmList = realmObject.realmGet$rejectionNotes();
            if (rejectionNotesList != null && rejectionNotesList.size() == rejectionNotesRealmList.size()) {
                // For lists of equal lengths, each element is set in place instead of removing all
                // elements and adding the new ones.
                int objects = rejectionNotesList.size();
                for (int i = 0; i < objects; i++) {
                    NotesModel notesModelItem = rejectionNotesList.get(i);
                    NotesModel cachenotesModel = (NotesModel) cache.get(notesModelItem);
                    if (cachenotesModel != null) {
                        rejectionNotesRealmList.set(i, cachenotesModel);
                    } else {
                        rejectionNotesRealmList.set(i, NotesModelRealmProxy.copyOrUpdate(realm, notesModelItem, true, cache));
                    }
                }
            } else {
                // The managed list is cleared here even when the source list is null, so a null
                // source empties rejectionNotes on update.
                rejectionNotesRealmList.clear();
                if (rejectionNotesList != null) {
                    for (int i = 0; i < rejectionNotesList.size(); i++) {
                        NotesModel notesModelItem = rejectionNotesList.get(i);
                        NotesModel cachenotesModel = (NotesModel) cache.get(notesModelItem);
                        if (cachenotesModel != null) {
                            rejectionNotesRealmList.add(cachenotesModel);
                        } else {
                            rejectionNotesRealmList.add(NotesModelRealmProxy.copyOrUpdate(realm, notesModelItem, true, cache));
                        }
                    }
                }
            }
            realmObject.realmSet$paidUpBy(object.realmGet$paidUpBy());
            realmObject.realmSet$paid(object.realmGet$paid());
        } else {
            n_2 managedObject = cache.get(object);
            if (managedObject != null) {
                realmObject = (ExpenseLite) managedObject;
            } else {
                // The id goes to realm.C when the row is created. realmSet$id never stores it, so
                // this is the only place the key is given. The proxy is cached at once so that
                // cycles resolve to it.
                realmObject = realm.C(ExpenseLite.class, object.realmGet$id(), false, Collections.<String> emptyList());
                cache.put(object, (n_2) realmObject);
                realmObject.realmSet$team(object.realmGet$team());
                realmObject.realmSet$added_by(object.realmGet$added_by());
                realmObject.realmSet$description(object.realmGet$description());
                realmObject.realmSet$date(object.realmGet$date());
                realmObject.realmSet$amount(object.realmGet$amount());
                realmObject.realmSet$createdAt(object.realmGet$createdAt());
                realmObject.realmSet$updatedAt(object.realmGet$updatedAt());
                realmObject.realmSet$approved(object.realmGet$approved());
                realmObject.realmSet$rejected(object.realmGet$rejected());

                e0<ExpenseReceipt> receiptsList = object.realmGet$receipts();
                // A null source list leaves receipts as realm.C created them; unlike the update
                // path, nothing is cleared.
                if (receiptsList != null) {
                    e0<ExpenseReceipt> receiptsRealmList = realmObject.realmGet$receipts();
                    receiptsRealmList.clear();
                    for (int i = 0; i < receiptsList.size(); i++) {
                        ExpenseReceipt expenseReceiptItem = receiptsList.get(i);
                        ExpenseReceipt cacheexpenseReceipt = (ExpenseReceipt) cache.get(expenseReceiptItem);
                        if (cacheexpenseReceipt != null) {
                            receiptsRealmList.add(cacheexpenseReceipt);
                        } else {
                            // update is passed through here. So when an update was asked for but
                            // no row held the id, the elements are still copied in update mode.
                            receiptsRealmList.add(ExpenseReceiptRealmProxy.copyOrUpdate(realm, expenseReceiptItem, update, cache));
                        }
                    }
                }
                realmObject.realmSet$expense_type_name(object.realmGet$expense_type_name());
                realmObject.realmSet$billable(object.realmGet$billable());

                e0<NotesModel> rejectionNotesList = object.realmGet$rejectionNotes();
                // A null source list skips this block and leaves rejectionNotes as realm.C created
                // them.
                if (rejectionNotesList != null) {
                    e0<NotesModel> rejectionNotesRealmList = realmObject.realmGet$rejectionNotes();
                    rejectionNotesRealmList.clear();
                    for (int i = 0; i < rejectionNotesList.size(); i++) {
                        NotesModel notesModelItem = rejectionNotesList.get(i);
                        NotesModel cachenotesModel = (NotesModel) cache.get(notesModelItem);
                        if (cachenotesModel != null) {
                            rejectionNotesRealmList.add(cachenotesModel);
                        } else {
                            rejectionNotesRealmList.add(NotesModelRealmProxy.copyOrUpdate(realm, notesModelItem, update, cache));
                        }
                    }
                }
                realmObject.realmSet$paidUpBy(object.realmGet$paidUpBy());
                realmObject.realmSet$paid(object.realmGet$paid());
            }
        }
        return realmObject;
    }

    public static ExpenseLite createDetachedCopy(ExpenseLite realmObject, int currentDepth, int maxDepth, Map<g0, n_2.a_2<g0>> cache) {
        // Null input, or a depth past maxDepth, yields null. Children are only requested at
        // currentDepth + 1 while currentDepth < maxDepth, so list elements stay within the limit.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        n_2.a_2<g0> cachedObject = cache.get(realmObject);
        ExpenseLite unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ExpenseLite();
            // The entry is stored before the fields are copied, so a cycle back to this object
            // finds this copy and does not recurse again.
            cache.put(realmObject, new n_2.a_2<g0>(currentDepth, unmanagedObject));
        } else {
            // Reuse the cached object, refilling it when it is now reached at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (ExpenseLite) cachedObject.b;
            } else {
                unmanagedObject = (ExpenseLite) cachedObject.b;
                // Example: with maxDepth 2, an object first reached at depth 2 gets null lists.
                // When it is reached again at depth 1, the stored depth becomes 1 and its lists
                // are filled to depth 2.
                cachedObject.a = currentDepth;
            }
        }
        unmanagedObject.realmSet$team(realmObject.realmGet$team());
        unmanagedObject.realmSet$added_by(realmObject.realmGet$added_by());
        unmanagedObject.realmSet$description(realmObject.realmGet$description());
        unmanagedObject.realmSet$date(realmObject.realmGet$date());
        unmanagedObject.realmSet$amount(realmObject.realmGet$amount());
        unmanagedObject.realmSet$createdAt(realmObject.realmGet$createdAt());
        unmanagedObject.realmSet$updatedAt(realmObject.realmGet$updatedAt());
        unmanagedObject.realmSet$approved(realmObject.realmGet$approved());
        unmanagedObject.realmSet$rejected(realmObject.realmGet$rejected());
        unmanagedObject.realmSet$id(realmObject.realmGet$id());

        // Deep copy of receipts
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$receipts(null);
        } else {
            e0<ExpenseReceipt> managedreceiptsList = realmObject.realmGet$receipts();
            e0<ExpenseReceipt> unmanagedreceiptsList = new e0<ExpenseReceipt>();
            // The list is attached before its items are copied, so a cyclic path back to this
            // object sees the list.
            unmanagedObject.realmSet$receipts(unmanagedreceiptsList);
            int nextDepth = currentDepth + 1;
            int size = managedreceiptsList.size();
            for (int i = 0; i < size; i++) {
                ExpenseReceipt item = ExpenseReceiptRealmProxy.createDetachedCopy(managedreceiptsList.get(i), nextDepth, maxDepth, cache);
                unmanagedreceiptsList.add(item);
            }
        }
        unmanagedObject.realmSet$expense_type_name(realmObject.realmGet$expense_type_name());
        unmanagedObject.realmSet$billable(realmObject.realmGet$billable());

        // Deep copy of rejectionNotes
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$rejectionNotes(null);
        } else {
            e0<NotesModel> managedrejectionNotesList = realmObject.realmGet$rejectionNotes();
            e0<NotesModel> unmanagedrejectionNotesList = new e0<NotesModel>();
            unmanagedObject.realmSet$rejectionNotes(unmanagedrejectionNotesList);
            int nextDepth = currentDepth + 1;
            int size = managedrejectionNotesList.size();
            for (int i = 0; i < size; i++) {
                NotesModel item = NotesModelRealmProxy.createDetachedCopy(managedrejectionNotesList.get(i), nextDepth, maxDepth, cache);
                unmanagedrejectionNotesList.add(item);
            }
        }
        unmanagedObject.realmSet$paidUpBy(realmObject.realmGet$paidUpBy());
        unmanagedObject.realmSet$paid(realmObject.realmGet$paid());
        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // This is checked first, because every getter below reads the row.
        if (!i0.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = AppHelpers.newBuilderWithParts("ExpenseLite = proxy[", "{team:");
        AppHelpers.appendFourParts(stringBuilder, realmGet$team() != null ? realmGet$team() : "null", "}", ",", "{added_by:");
        AppHelpers.appendFourParts(stringBuilder, realmGet$added_by() != null ? realmGet$added_by() : "null", "}", ",", "{description:");
        AppHelpers.appendFourParts(stringBuilder, realmGet$description() != null ? realmGet$description() : "null", "}", ",", "{date:");
        AppHelpers.appendObjectParts(stringBuilder, realmGet$date() != null ? realmGet$date() : "null", "}", ",", "{amount:");
        // Null fields print as the text null rather than failing.
        AppHelpers.appendObjectParts(stringBuilder, realmGet$amount() != null ? realmGet$amount() : "null", "}", ",", "{createdAt:");
        AppHelpers.appendFourParts(stringBuilder, realmGet$createdAt() != null ? realmGet$createdAt() : "null", "}", ",", "{updatedAt:");
        AppHelpers.appendFourParts(stringBuilder, realmGet$updatedAt() != null ? realmGet$updatedAt() : "null", "}", ",", "{approved:");
        stringBuilder.append(realmGet$approved());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rejected:");
        stringBuilder.append(realmGet$rejected());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{id:");
        AppHelpers.appendFourParts(stringBuilder, realmGet$id() != null ? realmGet$id() : "null", "}", ",", "{receipts:");
        // Lists print only their size, for example RealmList<ExpenseReceipt>[3], and never their
        // elements.
        stringBuilder.append("RealmList<ExpenseReceipt>[").append(realmGet$receipts().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{expense_type_name:");
        AppHelpers.appendFourParts(stringBuilder, realmGet$expense_type_name() != null ? realmGet$expense_type_name() : "null", "}", ",", "{billable:");
        stringBuilder.append(realmGet$billable());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rejectionNotes:");
        stringBuilder.append("RealmList<NotesModel>[").append(realmGet$rejectionNotes().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{paidUpBy:");
        AppHelpers.appendFourParts(stringBuilder, realmGet$paidUpBy() != null ? realmGet$paidUpBy() : "null", "}", ",", "{paid:");
        stringBuilder.append(realmGet$paid());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        final x<ExpenseLite> state = proxyState;
        // This uses the same three values as equals (e.c.c_4, the table name and the row index),
        // so equal proxies hash equally.
        String realmName = state.e.c.c_4;
        String tableName = state.c.h().l();
        long rowIndex = proxyState.c.J();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit index is folded into an int. For example, 5 gives 5, and 4294967296 (2^32)
        // gives 1 because the high and low halves are XORed.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o)  {
        if (this == o) return true;
        // The class must match exactly. A plain ExpenseLite or any subclass is never equal to a
        // proxy, even for the same data.
        if (o == null || ExpenseLiteRealmProxy.class != o.getClass()) return false;

        ExpenseLiteRealmProxy aExpenseLite = (ExpenseLiteRealmProxy)o;

        final String path = proxyState.e.c.c_4;
        final String otherPath = aExpenseLite.proxyState.e.c.c_4;
        // Two null values count as equal here, and a null never equals a non-null.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        final String tableName = proxyState.c.h().l();
        final String otherTableName = aExpenseLite.proxyState.c.h().l();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Field values are never compared. Two distinct proxies for the same row of the same table
        // and Realm are equal.
        if (proxyState.c.J() != aExpenseLite.proxyState.c.J()) return false;

        return true;
    }

}
