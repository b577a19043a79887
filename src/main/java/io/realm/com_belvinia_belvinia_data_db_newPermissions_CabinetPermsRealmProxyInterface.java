// Realm's generated accessor interface for model com.belvinia.belvinia.data.db.newPermissions.CabinetPerms.
package io.realm;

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

/**
 * Get/set access to the cabinet permission tree. Six boxed Float values sit at the top, show,
 * view, add, modify, delete and archive, so code that unboxes them has to check for null first.
 * Ten single links point to per-resource permission objects: cases through caseRPerms, then
 * clients, expenses, labels, notes, tasks, documents, invoices, timesheet and inventory. A link
 * that was never set reads back as null, so a lookup such as tasks and then its view needs a null
 * check at both steps. TMPerms and ZallaTroPerms reuse several of the same sub-permission types.
 */
public interface com_belvinia_belvinia_data_db_newPermissions_CabinetPermsRealmProxyInterface {
    public Float realmGet$show();
    public void realmSet$show(Float value);
    public Float realmGet$view();
    public void realmSet$view(Float value);
    public Float realmGet$add();
    public void realmSet$add(Float value);
    public Float realmGet$modify();
    public void realmSet$modify(Float value);
    public Float realmGet$delete();
    public void realmSet$delete(Float value);
    public CaseRPerms realmGet$caseRPerms();
    public void realmSet$caseRPerms(CaseRPerms value);
    public ClientRPerms realmGet$clients();
    public void realmSet$clients(ClientRPerms value);
    public ExpenseRPerms realmGet$expenses();
    public void realmSet$expenses(ExpenseRPerms value);
    public LabelsRPerms realmGet$labels();
    public void realmSet$labels(LabelsRPerms value);
    public NotesRPerms realmGet$notes();
    public void realmSet$notes(NotesRPerms value);
    public TaskRPerms realmGet$tasks();
    public void realmSet$tasks(TaskRPerms value);
    public DocumentRPerms realmGet$documents();
    public void realmSet$documents(DocumentRPerms value);
    public InvoicesRPerms realmGet$invoices();
    public void realmSet$invoices(InvoicesRPerms value);
    public TimeSheetRPerms realmGet$timesheet();
    public void realmSet$timesheet(TimeSheetRPerms value);
    public InventoryRPerms realmGet$inventory();
    public void realmSet$inventory(InventoryRPerms value);
    public Float realmGet$archive();
    public void realmSet$archive(Float value);
}
