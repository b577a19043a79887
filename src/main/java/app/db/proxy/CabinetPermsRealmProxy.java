package app.db.proxy;

import com.belvinia.belvinia.data.db.newPermissions.CabinetPerms;
import com.belvinia.belvinia.data.db.newPermissions.CaseRPerms;
import com.belvinia.belvinia.data.db.newPermissions.ClientRPerms;
import com.belvinia.belvinia.data.db.newPermissions.DocumentRPerms;
import com.belvinia.belvinia.data.db.newPermissions.ExpenseRPerms;
import com.belvinia.belvinia.data.db.newPermissions.InventoryRPerms;
import com.belvinia.belvinia.data.db.newPermissions.InvoicesRPerms;
import com.belvinia.belvinia.data.db.newPermissions.LabelsRPerms;
import com.belvinia.belvinia.data.db.newPermissions.NotesRPerms;
import com.belvinia.belvinia.data.db.newPermissions.TaskRPerms;
import com.belvinia.belvinia.data.db.newPermissions.TimeSheetRPerms;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

import java.util.Collections;
import java.util.Map;

/**
 * Proxy subclass of CabinetPerms whose accessors read and write a Row instead of Java fields. It
 * has six nullable Float values and ten links, each to a single permission object.
 */
public class CabinetPermsRealmProxy extends CabinetPerms implements RealmObjectProxy, CabinetPermsRealmProxyInterface {

    /**
     * Holds the column index of each CabinetPerms field, read once in the constructor. The
     * accessors use these numbers rather than field names.
     */
    public static final class CabinetPermsColumnInfo extends ColumnInfo {
        public long showIndex;
        public long viewIndex;
        public long addIndex;
        public long modifyIndex;
        public long deleteIndex;
        public long archiveIndex;
        public long expensesIndex;
        public long caseRPermsIndex;
        public long documentsIndex;
        public long tasksIndex;
        public long inventoryIndex;
        public long invoicesIndex;
        public long notesIndex;
        public long labelsIndex;
        public long clientsIndex;
        public long timesheetIndex;

        public CabinetPermsColumnInfo(OsSchemaInfo schemaInfo) {
            // 16 is the field count. It must match the sixteen indices read below and the 16 given
            // to the builder in createExpectedObjectSchemaInfo, so adding a field changes all
            // three.
            super(16);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("CabinetPerms");
            // Each index is read by the same field name, in the same order, that
            // createExpectedObjectSchemaInfo registers.
            this.showIndex = a("show", "show", objectSchemaInfo);
            this.viewIndex = a("view", "view", objectSchemaInfo);
            this.addIndex = a("add", "add", objectSchemaInfo);
            this.modifyIndex = a("modify", "modify", objectSchemaInfo);
            this.deleteIndex = a("delete", "delete", objectSchemaInfo);
            this.archiveIndex = a("archive", "archive", objectSchemaInfo);
            this.expensesIndex = a("expenses", "expenses", objectSchemaInfo);
            this.caseRPermsIndex = a("caseRPerms", "caseRPerms", objectSchemaInfo);
            this.documentsIndex = a("documents", "documents", objectSchemaInfo);
            this.tasksIndex = a("tasks", "tasks", objectSchemaInfo);
            this.inventoryIndex = a("inventory", "inventory", objectSchemaInfo);
            this.invoicesIndex = a("invoices", "invoices", objectSchemaInfo);
            this.notesIndex = a("notes", "notes", objectSchemaInfo);
            this.labelsIndex = a("labels", "labels", objectSchemaInfo);
            this.clientsIndex = a("clients", "clients", objectSchemaInfo);
            this.timesheetIndex = a("timesheet", "timesheet", objectSchemaInfo);
        }

        @Override
        public final void b(ColumnInfo src, ColumnInfo dst) {
            final CabinetPermsColumnInfo srcInfo = (CabinetPermsColumnInfo) src;
            final CabinetPermsColumnInfo dstInfo = (CabinetPermsColumnInfo) dst;
            dstInfo.showIndex = srcInfo.showIndex;
            dstInfo.viewIndex = srcInfo.viewIndex;
            dstInfo.addIndex = srcInfo.addIndex;
            dstInfo.modifyIndex = srcInfo.modifyIndex;
            dstInfo.deleteIndex = srcInfo.deleteIndex;
            dstInfo.archiveIndex = srcInfo.archiveIndex;
            dstInfo.expensesIndex = srcInfo.expensesIndex;
            dstInfo.caseRPermsIndex = srcInfo.caseRPermsIndex;
            dstInfo.documentsIndex = srcInfo.documentsIndex;
            dstInfo.tasksIndex = srcInfo.tasksIndex;
            dstInfo.inventoryIndex = srcInfo.inventoryIndex;
            dstInfo.invoicesIndex = srcInfo.invoicesIndex;
            dstInfo.notesIndex = srcInfo.notesIndex;
            dstInfo.labelsIndex = srcInfo.labelsIndex;
            dstInfo.clientsIndex = srcInfo.clientsIndex;
            dstInfo.timesheetIndex = srcInfo.timesheetIndex;
        }
    }

    /**
     * Built once, when the class is loaded.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until f() runs, and every accessor dereferences them.
     */
    public CabinetPermsColumnInfo columnInfo;
    public ProxyState<CabinetPerms> proxyState;

    /**
     * Relies on f() having run first. With proxyState still null, this line throws
     * NullPointerException.
     */
    public CabinetPermsRealmProxy() {
        // proxyState has already been set up by f(), called from the model's constructor
        proxyState.c();
    }

    @Override
    public void f() {
        // Returns early once set up, so a second call does not replace the state or the column
        // info.
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.j.get();
        // The context's c must be a CabinetPermsColumnInfo, or this cast throws
        // ClassCastException.
        columnInfo = (CabinetPermsColumnInfo) realmObjectContext.c;
        proxyState = new ProxyState<CabinetPerms>(this);
        proxyState.e = realmObjectContext.a;
        proxyState.c = realmObjectContext.b;
        proxyState.f = realmObjectContext.d;
        proxyState.g = realmObjectContext.e;
    }

    /**
     * Returns null before f() has run. The setters call g().c.J() on linked values, so those
     * values need a state that has been set up.
     */
    @Override
    public ProxyState<?> g() {
        return proxyState;
    }

    public Float realmGet$show() {
        // Every getter, and the second path of every setter, calls proxyState.e.c() before
        // touching the row. Keep it first in any new accessor.
        proxyState.e.c();
        if (proxyState.c.w(columnInfo.showIndex)) {
            return null;
        }
        // A null column has already returned null above, so only a present value reaches the float
        // cast and boxing.
        return (float) proxyState.c.L(columnInfo.showIndex);
    }

    /**
     * Setter for show, with two paths. When proxyState.b is set, the write goes through the row's
     * h() with the row index J() and a trailing true. Otherwise proxyState.e.c() runs first and
     * the row is written directly. In both paths null takes its own call and is never passed as
     * the value.
     */
    public void realmSet$show(Float value) {
        if (proxyState.b) {
            // When proxyState.b is set but proxyState.f is not, the write is dropped without any
            // error and nothing is stored.
            if (!proxyState.f) return;
            Row row = proxyState.c;
            if (value == null) {
                row.h().z(columnInfo.showIndex, row.J(), true);
            } else {
                row.h().w(columnInfo.showIndex, row.J(), value, true);
            }
        } else {
            proxyState.e.c();
            if (value == null) {
                proxyState.c.F(columnInfo.showIndex);
            } else {
                proxyState.c.g(columnInfo.showIndex, value);
            }
        }
    }

    public Float realmGet$view() {
        proxyState.e.c();
        if (proxyState.c.w(columnInfo.viewIndex)) {
            return null;
        }
        return (float) proxyState.c.L(columnInfo.viewIndex);
    }

    /**
     * Same two paths as realmSet$show, including the silent drop when proxyState.f is false.
     */
    public void realmSet$view(Float value) {
        if (proxyState.b) {
            if (!proxyState.f) return;
            Row row = proxyState.c;
            if (value == null) {
                row.h().z(columnInfo.viewIndex, row.J(), true);
            } else {
                row.h().w(columnInfo.viewIndex, row.J(), value, true);
            }
        } else {
            proxyState.e.c();
            if (value == null) {
                proxyState.c.F(columnInfo.viewIndex);
            } else {
                proxyState.c.g(columnInfo.viewIndex, value);
            }
        }
    }

    public Float realmGet$add() {
        proxyState.e.c();
        if (proxyState.c.w(columnInfo.addIndex)) {
            return null;
        }
        return (float) proxyState.c.L(columnInfo.addIndex);
    }

    public void realmSet$add(Float value) {
        if (proxyState.b) {
            if (!proxyState.f) return;
            Row row = proxyState.c;
            if (value == null) {
                row.h().z(columnInfo.addIndex, row.J(), true);
            } else {
                row.h().w(columnInfo.addIndex, row.J(), value, true);
            }
        } else {
            proxyState.e.c();
            if (value == null) {
                proxyState.c.F(columnInfo.addIndex);
            } else {
                proxyState.c.g(columnInfo.addIndex, value);
            }
        }
    }

    public Float realmGet$modify() {
        proxyState.e.c();
        if (proxyState.c.w(columnInfo.modifyIndex)) {
            return null;
        }
        return (float) proxyState.c.L(columnInfo.modifyIndex);
    }

    public void realmSet$modify(Float value) {
        if (proxyState.b) {
            if (!proxyState.f) return;
            Row row = proxyState.c;
            if (value == null) {
                row.h().z(columnInfo.modifyIndex, row.J(), true);
            } else {
                row.h().w(columnInfo.modifyIndex, row.J(), value, true);
            }
        } else {
            proxyState.e.c();
            if (value == null) {
                proxyState.c.F(columnInfo.modifyIndex);
            } else {
                proxyState.c.g(columnInfo.modifyIndex, value);
            }
        }
    }

    public Float realmGet$delete() {
        proxyState.e.c();
        if (proxyState.c.w(columnInfo.deleteIndex)) {
            return null;
        }
        return (float) proxyState.c.L(columnInfo.deleteIndex);
    }

    public void realmSet$delete(Float value) {
        if (proxyState.b) {
            if (!proxyState.f) return;
            Row row = proxyState.c;
            if (value == null) {
                row.h().z(columnInfo.deleteIndex, row.J(), true);
            } else {
                row.h().w(columnInfo.deleteIndex, row.J(), value, true);
            }
        } else {
            proxyState.e.c();
            if (value == null) {
                proxyState.c.F(columnInfo.deleteIndex);
            } else {
                proxyState.c.g(columnInfo.deleteIndex, value);
            }
        }
    }

    public Float realmGet$archive() {
        proxyState.e.c();
        if (proxyState.c.w(columnInfo.archiveIndex)) {
            return null;
        }
        return (float) proxyState.c.L(columnInfo.archiveIndex);
    }

    public void realmSet$archive(Float value) {
        if (proxyState.b) {
            if (!proxyState.f) return;
            Row row = proxyState.c;
            if (value == null) {
                row.h().z(columnInfo.archiveIndex, row.J(), true);
            } else {
                row.h().w(columnInfo.archiveIndex, row.J(), value, true);
            }
        } else {
            proxyState.e.c();
            if (value == null) {
                proxyState.c.F(columnInfo.archiveIndex);
            } else {
                proxyState.c.g(columnInfo.archiveIndex, value);
            }
        }
    }

    /**
     * Returns null for an empty link. Otherwise it asks proxyState.e.g for an ExpenseRPerms at the
     * row index K gives, on every call, because this proxy keeps no reference to the linked
     * object.
     */
    public ExpenseRPerms realmGet$expenses() {
        proxyState.e.c();
        if (proxyState.c.E(columnInfo.expensesIndex)) {
            return null;
        }
        return proxyState.e.g(ExpenseRPerms.class, proxyState.c.K(columnInfo.expensesIndex), false, Collections.<String>emptyList());
    }

    public void realmSet$expenses(ExpenseRPerms value) {
        if (proxyState.b) {
            if (!proxyState.f) return;
            // The write is skipped when the field name is listed in proxyState.g, which f() copies
            // from the object context. The string must stay equal to the schema field name
            // "expenses".
            if (proxyState.g.contains("expenses")) {
                return;
            }
            // An unmanaged value is handed to ((Realm) proxyState.e).x and replaced by the result,
            // so the value later cast to RealmObjectProxy has a proxy state and row. The cast
            // requires proxyState.e to be a Realm.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.e).x(value);
            }

            // This local shadows the field but holds the same object, and the lines below read it.
            final ProxyState<CabinetPerms> proxyState = this.proxyState;
            final Row row = proxyState.c;
            if (value == null) {
                row.z(this.columnInfo.expensesIndex);
                return;
            }
            // proxyState.a(value) runs before the link is written, in both paths. Keep that order.
            proxyState.a(value);
            // The link stores the row index J() taken from the value's own proxy state.
            row.h().x(this.columnInfo.expensesIndex, row.J(), ((RealmObjectProxy) value).g().c.J(), true);
        } else {
            proxyState.e.c();
            if (value == null) {
                proxyState.c.z(columnInfo.expensesIndex);
                return;
            }
            // This path does not convert value. It must already be a RealmObjectProxy for the cast
            // below.
            proxyState.a(value);
            proxyState.c.n(columnInfo.expensesIndex, ((RealmObjectProxy) value).g().c.J());
        }
    }

    public CaseRPerms realmGet$caseRPerms() {
        proxyState.e.c();
        if (proxyState.c.E(columnInfo.caseRPermsIndex)) {
            return null;
        }
        return proxyState.e.g(CaseRPerms.class, proxyState.c.K(columnInfo.caseRPermsIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same two paths as the expenses link. The name checked against proxyState.g is "caseRPerms"
     * and must match the schema field name.
     */
    public void realmSet$caseRPerms(CaseRPerms value) {
        if (proxyState.b) {
            if (!proxyState.f) return;
            if (proxyState.g.contains("caseRPerms")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.e).x(value);
            }

            final ProxyState<CabinetPerms> proxyState = this.proxyState;
            final Row row = proxyState.c;
            if (value == null) {
                row.z(this.columnInfo.caseRPermsIndex);
                return;
            }
            proxyState.a(value);
            row.h().x(this.columnInfo.caseRPermsIndex, row.J(), ((RealmObjectProxy) value).g().c.J(), true);
        } else {
            proxyState.e.c();
            if (value == null) {
                proxyState.c.z(columnInfo.caseRPermsIndex);
                return;
            }
            proxyState.a(value);
            proxyState.c.n(columnInfo.caseRPermsIndex, ((RealmObjectProxy) value).g().c.J());
        }
    }

    public DocumentRPerms realmGet$documents() {
        proxyState.e.c();
        if (proxyState.c.E(columnInfo.documentsIndex)) {
            return null;
        }
        return proxyState.e.g(DocumentRPerms.class, proxyState.c.K(columnInfo.documentsIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same as the expenses link. The name checked is "documents".
     */
    public void realmSet$documents(DocumentRPerms value) {
        if (proxyState.b) {
            if (!proxyState.f) return;
            if (proxyState.g.contains("documents")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.e).x(value);
            }

            final ProxyState<CabinetPerms> proxyState = this.proxyState;
            final Row row = proxyState.c;
            if (value == null) {
                row.z(this.columnInfo.documentsIndex);
                return;
            }
            proxyState.a(value);
            row.h().x(this.columnInfo.documentsIndex, row.J(), ((RealmObjectProxy) value).g().c.J(), true);
        } else {
            proxyState.e.c();
            if (value == null) {
                proxyState.c.z(columnInfo.documentsIndex);
                return;
            }
            proxyState.a(value);
            proxyState.c.n(columnInfo.documentsIndex, ((RealmObjectProxy) value).g().c.J());
        }
    }

    public TaskRPerms realmGet$tasks() {
        proxyState.e.c();
        if (proxyState.c.E(columnInfo.tasksIndex)) {
            return null;
        }
        return proxyState.e.g(TaskRPerms.class, proxyState.c.K(columnInfo.tasksIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same as the expenses link. The name checked is "tasks".
     */
    public void realmSet$tasks(TaskRPerms value) {
        if (proxyState.b) {
            if (!proxyState.f) return;
            if (proxyState.g.contains("tasks")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.e).x(value);
            }

            final ProxyState<CabinetPerms> proxyState = this.proxyState;
            final Row row = proxyState.c;
            if (value == null) {
                row.z(this.columnInfo.tasksIndex);
                return;
            }
            proxyState.a(value);
            row.h().x(this.columnInfo.tasksIndex, row.J(), ((RealmObjectProxy) value).g().c.J(), true);
        } else {
            proxyState.e.c();
            if (value == null) {
                proxyState.c.z(columnInfo.tasksIndex);
                return;
            }
            proxyState.a(value);
            proxyState.c.n(columnInfo.tasksIndex, ((RealmObjectProxy) value).g().c.J());
        }
    }

    public InventoryRPerms realmGet$inventory() {
        proxyState.e.c();
        if (proxyState.c.E(columnInfo.inventoryIndex)) {
            return null;
        }
        return proxyState.e.g(InventoryRPerms.class, proxyState.c.K(columnInfo.inventoryIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same as the expenses link. The name checked is "inventory".
     */
    public void realmSet$inventory(InventoryRPerms value) {
        if (proxyState.b) {
            if (!proxyState.f) return;
            if (proxyState.g.contains("inventory")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.e).x(value);
            }

            final ProxyState<CabinetPerms> proxyState = this.proxyState;
            final Row row = proxyState.c;
            if (value == null) {
                row.z(this.columnInfo.inventoryIndex);
                return;
            }
            proxyState.a(value);
            row.h().x(this.columnInfo.inventoryIndex, row.J(), ((RealmObjectProxy) value).g().c.J(), true);
        } else {
            proxyState.e.c();
            if (value == null) {
                proxyState.c.z(columnInfo.inventoryIndex);
                return;
            }
            proxyState.a(value);
            proxyState.c.n(columnInfo.inventoryIndex, ((RealmObjectProxy) value).g().c.J());
        }
    }

    public InvoicesRPerms realmGet$invoices() {
        proxyState.e.c();
        if (proxyState.c.E(columnInfo.invoicesIndex)) {
            return null;
        }
        return proxyState.e.g(InvoicesRPerms.class, proxyState.c.K(columnInfo.invoicesIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same as the expenses link. The name checked is "invoices".
     */
    public void realmSet$invoices(InvoicesRPerms value) {
        if (proxyState.b) {
            if (!proxyState.f) return;
            if (proxyState.g.contains("invoices")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.e).x(value);
            }

            final ProxyState<CabinetPerms> proxyState = this.proxyState;
            final Row row = proxyState.c;
            if (value == null) {
                row.z(this.columnInfo.invoicesIndex);
                return;
            }
            proxyState.a(value);
            row.h().x(this.columnInfo.invoicesIndex, row.J(), ((RealmObjectProxy) value).g().c.J(), true);
        } else {
            proxyState.e.c();
            if (value == null) {
                proxyState.c.z(columnInfo.invoicesIndex);
                return;
            }
            proxyState.a(value);
            proxyState.c.n(columnInfo.invoicesIndex, ((RealmObjectProxy) value).g().c.J());
        }
    }

    public NotesRPerms realmGet$notes() {
        proxyState.e.c();
        if (proxyState.c.E(columnInfo.notesIndex)) {
            return null;
        }
        return proxyState.e.g(NotesRPerms.class, proxyState.c.K(columnInfo.notesIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same as the expenses link. The name checked is "notes".
     */
    public void realmSet$notes(NotesRPerms value) {
        if (proxyState.b) {
            if (!proxyState.f) return;
            if (proxyState.g.contains("notes")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.e).x(value);
            }

            final ProxyState<CabinetPerms> proxyState = this.proxyState;
            final Row row = proxyState.c;
            if (value == null) {
                row.z(this.columnInfo.notesIndex);
                return;
            }
            proxyState.a(value);
            row.h().x(this.columnInfo.notesIndex, row.J(), ((RealmObjectProxy) value).g().c.J(), true);
        } else {
            proxyState.e.c();
            if (value == null) {
                proxyState.c.z(columnInfo.notesIndex);
                return;
            }
            proxyState.a(value);
            proxyState.c.n(columnInfo.notesIndex, ((RealmObjectProxy) value).g().c.J());
        }
    }

    public LabelsRPerms realmGet$labels() {
        proxyState.e.c();
        if (proxyState.c.E(columnInfo.labelsIndex)) {
            return null;
        }
        return proxyState.e.g(LabelsRPerms.class, proxyState.c.K(columnInfo.labelsIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same as the expenses link. The name checked is "labels".
     */
    public void realmSet$labels(LabelsRPerms value) {
        if (proxyState.b) {
            if (!proxyState.f) return;
            if (proxyState.g.contains("labels")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.e).x(value);
            }

            final ProxyState<CabinetPerms> proxyState = this.proxyState;
            final Row row = proxyState.c;
            if (value == null) {
                row.z(this.columnInfo.labelsIndex);
                return;
            }
            proxyState.a(value);
            row.h().x(this.columnInfo.labelsIndex, row.J(), ((RealmObjectProxy) value).g().c.J(), true);
        } else {
            proxyState.e.c();
            if (value == null) {
                proxyState.c.z(columnInfo.labelsIndex);
                return;
            }
            proxyState.a(value);
            proxyState.c.n(columnInfo.labelsIndex, ((RealmObjectProxy) value).g().c.J());
        }
    }

    public ClientRPerms realmGet$clients() {
        proxyState.e.c();
        if (proxyState.c.E(columnInfo.clientsIndex)) {
            return null;
        }
        return proxyState.e.g(ClientRPerms.class, proxyState.c.K(columnInfo.clientsIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same as the expenses link. The name checked is "clients".
     */
    public void realmSet$clients(ClientRPerms value) {
        if (proxyState.b) {
            if (!proxyState.f) return;
            if (proxyState.g.contains("clients")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.e).x(value);
            }

            final ProxyState<CabinetPerms> proxyState = this.proxyState;
            final Row row = proxyState.c;
            if (value == null) {
                row.z(this.columnInfo.clientsIndex);
                return;
            }
            proxyState.a(value);
            row.h().x(this.columnInfo.clientsIndex, row.J(), ((RealmObjectProxy) value).g().c.J(), true);
        } else {
            proxyState.e.c();
            if (value == null) {
                proxyState.c.z(columnInfo.clientsIndex);
                return;
            }
            proxyState.a(value);
            proxyState.c.n(columnInfo.clientsIndex, ((RealmObjectProxy) value).g().c.J());
        }
    }

    public TimeSheetRPerms realmGet$timesheet() {
        proxyState.e.c();
        if (proxyState.c.E(columnInfo.timesheetIndex)) {
            return null;
        }
        return proxyState.e.g(TimeSheetRPerms.class, proxyState.c.K(columnInfo.timesheetIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same as the expenses link. The name checked is "timesheet".
     */
    public void realmSet$timesheet(TimeSheetRPerms value) {
        if (proxyState.b) {
            if (!proxyState.f) return;
            if (proxyState.g.contains("timesheet")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.e).x(value);
            }

            final ProxyState<CabinetPerms> proxyState = this.proxyState;
            final Row row = proxyState.c;
            if (value == null) {
                row.z(this.columnInfo.timesheetIndex);
                return;
            }
            proxyState.a(value);
            row.h().x(this.columnInfo.timesheetIndex, row.J(), ((RealmObjectProxy) value).g().c.J(), true);
        } else {
            proxyState.e.c();
            if (value == null) {
                proxyState.c.z(columnInfo.timesheetIndex);
                return;
            }
            proxyState.a(value);
            proxyState.c.n(columnInfo.timesheetIndex, ((RealmObjectProxy) value).g().c.J());
        }
    }

    /**
     * Field names and order here match CabinetPermsColumnInfo, and 16 is the number of fields
     * added below. Link targets are named by string and must equal those classes' schema names.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("CabinetPerms", 16, 0);
        builder.b("show", RealmFieldType.FLOAT, false, false, false);
        builder.b("view", RealmFieldType.FLOAT, false, false, false);
        builder.b("add", RealmFieldType.FLOAT, false, false, false);
        builder.b("modify", RealmFieldType.FLOAT, false, false, false);
        builder.b("delete", RealmFieldType.FLOAT, false, false, false);
        builder.b("archive", RealmFieldType.FLOAT, false, false, false);
        builder.a("expenses", RealmFieldType.OBJECT, "ExpenseRPerms");
        builder.a("caseRPerms", RealmFieldType.OBJECT, "CaseRPerms");
        builder.a("documents", RealmFieldType.OBJECT, "DocumentRPerms");
        builder.a("tasks", RealmFieldType.OBJECT, "TaskRPerms");
        builder.a("inventory", RealmFieldType.OBJECT, "InventoryRPerms");
        builder.a("invoices", RealmFieldType.OBJECT, "InvoicesRPerms");
        builder.a("notes", RealmFieldType.OBJECT, "NotesRPerms");
        builder.a("labels", RealmFieldType.OBJECT, "LabelsRPerms");
        builder.a("clients", RealmFieldType.OBJECT, "ClientRPerms");
        builder.a("timesheet", RealmFieldType.OBJECT, "TimeSheetRPerms");
        return builder.d();
    }

    /**
     * Builds a new CabinetPermsColumnInfo on every call, with no caching.
     */
    public static CabinetPermsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CabinetPermsColumnInfo(schemaInfo);
    }

    /**
     * Copies a CabinetPerms into realm, or returns an existing copy. Throws
     * IllegalArgumentException for a proxy whose realm's b differs from this realm's.
     */
    public static CabinetPerms copyOrUpdate(Realm realm, CabinetPerms object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // Objects already managed by this same Realm are returned as they are
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).g().e != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).g().e;
            // Compared with !=, so two distinct b references are rejected even if they would be
            // equal by value.
            if (otherRealm.b != realm.b) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Only objects of this same realm come back untouched. Their fields are not rewritten,
            // even when update is true. The match is c_4 compared with equals.
            if (otherRealm.c.c_4.equals(realm.c.c_4)) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.j.get();
        // Keys are the source objects, so the lookup relies on their equals and hashCode. For a
        // CabinetPermsRealmProxy those compare c_4, table name and row index, as defined below.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (CabinetPerms) cachedRealmObject;
        }

        CabinetPerms realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            realmObject = (CabinetPerms) cache.get(object);
            if (realmObject != null) {
            } else {
                canUpdate = false;
            }
        }

        if (canUpdate) {
            return (CabinetPerms) realmObject;
        } else {
            realmObject = realm.F(CabinetPerms.class, false, Collections.<String>emptyList());
            // The new object is put in the cache before any field is copied, so a chain of links
            // that leads back to the source finds this copy at the cache lookup above instead of
            // recursing without end.
            cache.put(object, (RealmObjectProxy) realmObject);

            CabinetPerms cabinetPermsObj = (CabinetPerms) realmObject;

            // The six Float fields are copied as they are, null included.
            cabinetPermsObj.realmSet$show(object.realmGet$show());
            cabinetPermsObj.realmSet$view(object.realmGet$view());
            cabinetPermsObj.realmSet$add(object.realmGet$add());
            cabinetPermsObj.realmSet$modify(object.realmGet$modify());
            cabinetPermsObj.realmSet$delete(object.realmGet$delete());
            cabinetPermsObj.realmSet$archive(object.realmGet$archive());

            ExpenseRPerms expensesObj = object.realmGet$expenses();
            if (expensesObj == null) {
                // A null link is cleared explicitly rather than left at whatever the new row
                // starts with.
                cabinetPermsObj.realmSet$expenses(null);
            } else {
                ExpenseRPerms cacheexpenses = (ExpenseRPerms) cache.get(expensesObj);
                if (cacheexpenses != null) {
                    cabinetPermsObj.realmSet$expenses(cacheexpenses);
                } else {
                    // A linked object not yet in the cache is copied recursively with the same
                    // update flag and the same cache, so objects already copied in this pass are
                    // found and reused.
                    cabinetPermsObj.realmSet$expenses(ExpenseRPermsRealmProxy.copyOrUpdate(realm, expensesObj, update, cache));
                }
            }

            CaseRPerms caseRPermsObj = object.realmGet$caseRPerms();
            if (caseRPermsObj == null) {
                cabinetPermsObj.realmSet$caseRPerms(null);
            } else {
                CaseRPerms cachecaseRPerms = (CaseRPerms) cache.get(caseRPermsObj);
                if (cachecaseRPerms != null) {
                    cabinetPermsObj.realmSet$caseRPerms(cachecaseRPerms);
                } else {
                    cabinetPermsObj.realmSet$caseRPerms(CaseRPermsRealmProxy.copyOrUpdate(realm, caseRPermsObj, update, cache));
                }
            }

            DocumentRPerms documentsObj = object.realmGet$documents();
            if (documentsObj == null) {
                cabinetPermsObj.realmSet$documents(null);
            } else {
                DocumentRPerms cachedocuments = (DocumentRPerms) cache.get(documentsObj);
                if (cachedocuments != null) {
                    cabinetPermsObj.realmSet$documents(cachedocuments);
                } else {
                    cabinetPermsObj.realmSet$documents(DocumentRPermsRealmProxy.copyOrUpdate(realm, documentsObj, update, cache));
                }
            }

            TaskRPerms tasksObj = object.realmGet$tasks();
            if (tasksObj == null) {
                cabinetPermsObj.realmSet$tasks(null);
            } else {
                TaskRPerms cachetasks = (TaskRPerms) cache.get(tasksObj);
                if (cachetasks != null) {
                    cabinetPermsObj.realmSet$tasks(cachetasks);
                } else {
                    cabinetPermsObj.realmSet$tasks(TaskRPermsRealmProxy.copyOrUpdate(realm, tasksObj, update, cache));
                }
            }

            InventoryRPerms inventoryObj = object.realmGet$inventory();
            if (inventoryObj == null) {
                cabinetPermsObj.realmSet$inventory(null);
            } else {
                InventoryRPerms cacheinventory = (InventoryRPerms) cache.get(inventoryObj);
                if (cacheinventory != null) {
                    cabinetPermsObj.realmSet$inventory(cacheinventory);
                } else {
                    cabinetPermsObj.realmSet$inventory(InventoryRPermsRealmProxy.copyOrUpdate(realm, inventoryObj, update, cache));
                }
            }

            InvoicesRPerms invoicesObj = object.realmGet$invoices();
            if (invoicesObj == null) {
                cabinetPermsObj.realmSet$invoices(null);
            } else {
                InvoicesRPerms cacheinvoices = (InvoicesRPerms) cache.get(invoicesObj);
                if (cacheinvoices != null) {
                    cabinetPermsObj.realmSet$invoices(cacheinvoices);
                } else {
                    cabinetPermsObj.realmSet$invoices(InvoicesRPermsRealmProxy.copyOrUpdate(realm, invoicesObj, update, cache));
                }
            }

            NotesRPerms notesObj = object.realmGet$notes();
            if (notesObj == null) {
                cabinetPermsObj.realmSet$notes(null);
            } else {
                NotesRPerms cachenotes = (NotesRPerms) cache.get(notesObj);
                if (cachenotes != null) {
                    cabinetPermsObj.realmSet$notes(cachenotes);
                } else {
                    cabinetPermsObj.realmSet$notes(NotesRPermsRealmProxy.copyOrUpdate(realm, notesObj, update, cache));
                }
            }

            LabelsRPerms labelsObj = object.realmGet$labels();
            if (labelsObj == null) {
                cabinetPermsObj.realmSet$labels(null);
            } else {
                LabelsRPerms cachelabels = (LabelsRPerms) cache.get(labelsObj);
                if (cachelabels != null) {
                    cabinetPermsObj.realmSet$labels(cachelabels);
                } else {
                    cabinetPermsObj.realmSet$labels(LabelsRPermsRealmProxy.copyOrUpdate(realm, labelsObj, update, cache));
                }
            }

            ClientRPerms clientsObj = object.realmGet$clients();
            if (clientsObj == null) {
                cabinetPermsObj.realmSet$clients(null);
            } else {
                ClientRPerms cacheclients = (ClientRPerms) cache.get(clientsObj);
                if (cacheclients != null) {
                    cabinetPermsObj.realmSet$clients(cacheclients);
                } else {
                    cabinetPermsObj.realmSet$clients(ClientRPermsRealmProxy.copyOrUpdate(realm, clientsObj, update, cache));
                }
            }

            TimeSheetRPerms timesheetObj = object.realmGet$timesheet();
            if (timesheetObj == null) {
                cabinetPermsObj.realmSet$timesheet(null);
            } else {
                TimeSheetRPerms cachetimesheet = (TimeSheetRPerms) cache.get(timesheetObj);
                if (cachetimesheet != null) {
                    cabinetPermsObj.realmSet$timesheet(cachetimesheet);
                } else {
                    cabinetPermsObj.realmSet$timesheet(TimeSheetRPermsRealmProxy.copyOrUpdate(realm, timesheetObj, update, cache));
                }
            }
            return realmObject;
        }
    }

    /**
     * Builds an unmanaged CabinetPerms from realmObject, following links up to maxDepth. Each
     * linked object is requested at currentDepth + 1.
     */
    public static CabinetPerms createDetachedCopy(CabinetPerms realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Past maxDepth, or for a null object, the result is null. Example: with maxDepth 1, a
        // call at currentDepth 2 returns null at once.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        CabinetPerms unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new CabinetPerms();
            // The copy is cached before its fields are filled, so a link cycle that leads back to
            // realmObject gets this partly filled object instead of recursing.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Already copied at the same or a shallower depth
            if (currentDepth >= cachedObject.a) {
                return (CabinetPerms) cachedObject.b;
            } else {
                unmanagedObject = (CabinetPerms) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        unmanagedObject.realmSet$show(realmObject.realmGet$show());
        unmanagedObject.realmSet$view(realmObject.realmGet$view());
        unmanagedObject.realmSet$add(realmObject.realmGet$add());
        unmanagedObject.realmSet$modify(realmObject.realmGet$modify());
        unmanagedObject.realmSet$delete(realmObject.realmGet$delete());
        unmanagedObject.realmSet$archive(realmObject.realmGet$archive());
        unmanagedObject.realmSet$expenses(ExpenseRPermsRealmProxy.createDetachedCopy(realmObject.realmGet$expenses(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.realmSet$caseRPerms(CaseRPermsRealmProxy.createDetachedCopy(realmObject.realmGet$caseRPerms(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.realmSet$documents(DocumentRPermsRealmProxy.createDetachedCopy(realmObject.realmGet$documents(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.realmSet$tasks(TaskRPermsRealmProxy.createDetachedCopy(realmObject.realmGet$tasks(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.realmSet$inventory(InventoryRPermsRealmProxy.createDetachedCopy(realmObject.realmGet$inventory(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.realmSet$invoices(InvoicesRPermsRealmProxy.createDetachedCopy(realmObject.realmGet$invoices(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.realmSet$notes(NotesRPermsRealmProxy.createDetachedCopy(realmObject.realmGet$notes(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.realmSet$labels(LabelsRPermsRealmProxy.createDetachedCopy(realmObject.realmGet$labels(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.realmSet$clients(ClientRPermsRealmProxy.createDetachedCopy(realmObject.realmGet$clients(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.realmSet$timesheet(TimeSheetRPermsRealmProxy.createDetachedCopy(realmObject.realmGet$timesheet(), currentDepth + 1, maxDepth, cache));

        return unmanagedObject;
    }

    @Override
    public String toString() {
        // Checked before any getter runs, so an invalid object prints a fixed text instead of
        // reading its row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        final StringBuilder builder = new StringBuilder("CabinetPerms = proxy[");
        builder.append("{").append("show:");
        builder.append(realmGet$show());
        builder.append("}");
        builder.append(",");
        builder.append("{").append("view:");
        builder.append(realmGet$view());
        builder.append("}");
        builder.append(",");
        builder.append("{").append("add:");
        builder.append(realmGet$add());
        builder.append("}");
        builder.append(",");
        builder.append("{").append("modify:");
        builder.append(realmGet$modify());
        builder.append("}");
        builder.append(",");
        builder.append("{").append("delete:");
        builder.append(realmGet$delete());
        builder.append("}");
        builder.append(",");
        builder.append("{").append("archive:");
        builder.append(realmGet$archive());
        builder.append("}");
        builder.append(",");
        builder.append("{").append("expenses:");
        // Links print only the type name or "null", never their contents, so a cycle of links
        // cannot make toString recurse.
        builder.append(realmGet$expenses() != null ? "ExpenseRPerms" : "null");
        builder.append("}");
        builder.append(",");
        builder.append("{").append("caseRPerms:");
        builder.append(realmGet$caseRPerms() != null ? "CaseRPerms" : "null");
        builder.append("}");
        builder.append(",");
        builder.append("{").append("documents:");
        builder.append(realmGet$documents() != null ? "DocumentRPerms" : "null");
        builder.append("}");
        builder.append(",");
        builder.append("{").append("tasks:");
        builder.append(realmGet$tasks() != null ? "TaskRPerms" : "null");
        builder.append("}");
        builder.append(",");
        builder.append("{").append("inventory:");
        builder.append(realmGet$inventory() != null ? "InventoryRPerms" : "null");
        builder.append("}");
        builder.append(",");
        builder.append("{").append("invoices:");
        builder.append(realmGet$invoices() != null ? "InvoicesRPerms" : "null");
        builder.append("}");
        builder.append(",");
        builder.append("{").append("notes:");
        builder.append(realmGet$notes() != null ? "NotesRPerms" : "null");
        builder.append("}");
        builder.append(",");
        builder.append("{").append("labels:");
        builder.append(realmGet$labels() != null ? "LabelsRPerms" : "null");
        builder.append("}");
        builder.append(",");
        builder.append("{").append("clients:");
        builder.append(realmGet$clients() != null ? "ClientRPerms" : "null");
        builder.append("}");
        builder.append(",");
        builder.append("{").append("timesheet:");
        builder.append(realmGet$timesheet() != null ? "TimeSheetRPerms" : "null");
        builder.append("}");
        builder.append("]");
        return builder.toString();
    }

    /**
     * Built from the same three values that equals compares, so equal proxies hash alike. The hash
     * changes if the row index J() changes.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.e.c.c_4;
        String tableName = proxyState.c.h().l();
        long rowIndex = proxyState.c.J();

        // Example: with null c_4, a null table name and row index 3, the result is ((17 * 31) *
        // 31) * 31 + 3 = 506450.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The row index is folded into an int by XORing its high 32 bits into the low ones.
        // Example: 0x100000002 ^ 0x1 is 0x100000003, and the int cast keeps 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Only another CabinetPermsRealmProxy can be equal, so an unmanaged CabinetPerms never is.
     * Equality means the same c_4, the same table name and the same row index, where two nulls
     * count as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        CabinetPermsRealmProxy aCabinetPerms = (CabinetPermsRealmProxy) o;

        String path = proxyState.e.c.c_4;
        String otherPath = aCabinetPerms.proxyState.e.c.c_4;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.c.h().l();
        String otherTableName = aCabinetPerms.proxyState.c.h().l();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.c.J() != aCabinetPerms.proxyState.c.J()) return false;

        return true;
    }

}
