/*
 * Declares paired realmGet$/realmSet$ accessors over one record of permission values. There are
 * six boxed Float fields (show, view, add, modify, delete, archive) and ten single-object
 * references, each typed by its own class from the newPermissions package. Every getter returns
 * the type its matching setter takes, so a value read from one object can be passed straight into
 * another's setter. The interface holds no state or logic; an implementing class decides where the
 * values are stored.
 */
package app.db.proxy;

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

public interface AllPermissions {
    /**
     * Float rather than float, so null can be read and written as a value distinct from 0.0.
     */
    Float realmGet$show();

    void realmSet$show(Float value);

    Float realmGet$view();

    void realmSet$view(Float value);

    Float realmGet$add();

    void realmSet$add(Float value);

    Float realmGet$modify();

    void realmSet$modify(Float value);

    Float realmGet$delete();

    void realmSet$delete(Float value);

    Float realmGet$archive();

    void realmSet$archive(Float value);

    /**
     * Each pair from here on takes and returns one permissions object, not a list, and can hold
     * null like any Java reference.
     */
    ExpenseRPerms realmGet$expenses();

    void realmSet$expenses(ExpenseRPerms value);

    NotesRPerms realmGet$notes();

    void realmSet$notes(NotesRPerms value);

    LabelsRPerms realmGet$labels();

    void realmSet$labels(LabelsRPerms value);

    DocumentRPerms realmGet$documents();

    void realmSet$documents(DocumentRPerms value);

    ClientRPerms realmGet$clients();

    void realmSet$clients(ClientRPerms value);

    TimeSheetRPerms realmGet$timesheet();

    void realmSet$timesheet(TimeSheetRPerms value);

    InventoryRPerms realmGet$inventory();

    void realmSet$inventory(InventoryRPerms value);

    InvoicesRPerms realmGet$invoices();

    void realmSet$invoices(InvoicesRPerms value);

    TaskRPerms realmGet$tasks();

    void realmSet$tasks(TaskRPerms value);

    CaseRPerms realmGet$caseRPerms();

    void realmSet$caseRPerms(CaseRPerms value);
}
