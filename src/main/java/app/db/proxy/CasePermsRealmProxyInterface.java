/*
 * Declares the accessor pairs that a permissions model must expose to its Realm proxy: seven boxed
 * Float fields (add, delete, listings, modify, orders, show, view) and nine links to per-area
 * permission objects. Each realmGet$ has a matching realmSet$ of the same type, and the proxy
 * implements every one of them against its database row.
 */
package app.db.proxy;

import com.belvinia.belvinia.data.db.newPermissions.ClientRPerms;
import com.belvinia.belvinia.data.db.newPermissions.DocumentRPerms;
import com.belvinia.belvinia.data.db.newPermissions.ExpenseRPerms;
import com.belvinia.belvinia.data.db.newPermissions.InventoryRPerms;
import com.belvinia.belvinia.data.db.newPermissions.InvoicesRPerms;
import com.belvinia.belvinia.data.db.newPermissions.LabelsRPerms;
import com.belvinia.belvinia.data.db.newPermissions.NotesRPerms;
import com.belvinia.belvinia.data.db.newPermissions.TaskRPerms;
import com.belvinia.belvinia.data.db.newPermissions.TimeSheetRPerms;

public interface CasePermsRealmProxyInterface {
    /**
     * The Float accessors use the boxed type, so null is a possible value, distinct from zero.
     */
    public Float realmGet$add();

    /**
     * These accessors link to separate model objects instead of holding plain values, one per
     * permission area.
     */
    public ClientRPerms realmGet$clients();

    public Float realmGet$delete();

    public DocumentRPerms realmGet$documents();

    public ExpenseRPerms realmGet$expenses();

    public InventoryRPerms realmGet$inventory();

    public InvoicesRPerms realmGet$invoices();

    public LabelsRPerms realmGet$labels();

    public Float realmGet$listings();

    public Float realmGet$modify();

    public NotesRPerms realmGet$notes();

    public Float realmGet$orders();

    public Float realmGet$show();

    public TaskRPerms realmGet$tasks();

    public TimeSheetRPerms realmGet$timesheet();

    public Float realmGet$view();

    /**
     * The setters follow the same order and types as the getters above; a field added to the model
     * needs both a getter and a setter here.
     */
    public void realmSet$add(Float f);

    public void realmSet$clients(ClientRPerms clientRPerms);

    public void realmSet$delete(Float f);

    public void realmSet$documents(DocumentRPerms documentRPerms);

    public void realmSet$expenses(ExpenseRPerms expenseRPerms);

    public void realmSet$inventory(InventoryRPerms inventoryRPerms);

    public void realmSet$invoices(InvoicesRPerms invoicesRPerms);

    public void realmSet$labels(LabelsRPerms labelsRPerms);

    public void realmSet$listings(Float f);

    public void realmSet$modify(Float f);

    public void realmSet$notes(NotesRPerms notesRPerms);

    public void realmSet$orders(Float f);

    public void realmSet$show(Float f);

    public void realmSet$tasks(TaskRPerms taskRPerms);

    public void realmSet$timesheet(TimeSheetRPerms timeSheetRPerms);

    public void realmSet$view(Float f);
}
