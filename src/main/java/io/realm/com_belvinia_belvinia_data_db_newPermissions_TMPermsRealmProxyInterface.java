// Realm's generated accessor interface for model com.belvinia.belvinia.data.db.newPermissions.TMPerms.
package io.realm;

import com.belvinia.belvinia.data.db.newPermissions.ClientRPerms;
import com.belvinia.belvinia.data.db.newPermissions.DocumentRPerms;
import com.belvinia.belvinia.data.db.newPermissions.ExpenseRPerms;
import com.belvinia.belvinia.data.db.newPermissions.LabelsRPerms;
import com.belvinia.belvinia.data.db.newPermissions.NotesRPerms;
import com.belvinia.belvinia.data.db.newPermissions.TaskRPerms;
import com.belvinia.belvinia.data.db.newPermissions.TimeSheetRPerms;
import com.belvinia.belvinia.data.db.newPermissions.VMPerms;

/**
 * Get/set access to the TMPerms permission tree, built like CabinetPerms. It keeps the same five
 * top-level boxed Float values, show, view, add, modify and delete, but has no archive value.
 * Seven links reuse sub-permission types that CabinetPerms also uses: clients, labels, expenses,
 * notes, documents, tasks and timesheet; there is no case, invoice or inventory link. Four more
 * links, proposedForOpposition, compliances, suggestions and tmwatch, all point to VMPerms and so
 * share one view, add, modify and delete shape. Any link may read back as null, and the Float
 * values need a null check before unboxing.
 */
public interface com_belvinia_belvinia_data_db_newPermissions_TMPermsRealmProxyInterface {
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
    public ClientRPerms realmGet$clients();
    public void realmSet$clients(ClientRPerms value);
    public LabelsRPerms realmGet$labels();
    public void realmSet$labels(LabelsRPerms value);
    public ExpenseRPerms realmGet$expenses();
    public void realmSet$expenses(ExpenseRPerms value);
    public VMPerms realmGet$proposedForOpposition();
    public void realmSet$proposedForOpposition(VMPerms value);
    public VMPerms realmGet$compliances();
    public void realmSet$compliances(VMPerms value);
    public VMPerms realmGet$suggestions();
    public void realmSet$suggestions(VMPerms value);
    public NotesRPerms realmGet$notes();
    public void realmSet$notes(NotesRPerms value);
    public DocumentRPerms realmGet$documents();
    public void realmSet$documents(DocumentRPerms value);
    public TaskRPerms realmGet$tasks();
    public void realmSet$tasks(TaskRPerms value);
    public TimeSheetRPerms realmGet$timesheet();
    public void realmSet$timesheet(TimeSheetRPerms value);
    public VMPerms realmGet$tmwatch();
    public void realmSet$tmwatch(VMPerms value);
}
