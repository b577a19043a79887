// Realm's generated accessor interface for model com.belvinia.belvinia.data.db.newPermissions.ZallaTroPerms.
package io.realm;

import com.belvinia.belvinia.data.db.newPermissions.ExpenseRPerms;
import com.belvinia.belvinia.data.db.newPermissions.LabelsRPerms;
import com.belvinia.belvinia.data.db.newPermissions.NotesRPerms;
import com.belvinia.belvinia.data.db.newPermissions.TaskRPerms;

/**
 * Get/set access to ZallaTroPerms, the value held by ZallaTroPermItem. It has the same five
 * top-level boxed Float values as TMPerms and CabinetPerms, show, view, add, modify and delete,
 * plus four links to expense, label, note and task sub-permissions. Those links read back as null
 * when unset, and the Float values must be checked before unboxing.
 */
public interface com_belvinia_belvinia_data_db_newPermissions_ZallaTroPermsRealmProxyInterface {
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
    public ExpenseRPerms realmGet$expenses();
    public void realmSet$expenses(ExpenseRPerms value);
    public LabelsRPerms realmGet$labels();
    public void realmSet$labels(LabelsRPerms value);
    public NotesRPerms realmGet$notes();
    public void realmSet$notes(NotesRPerms value);
    public TaskRPerms realmGet$tasks();
    public void realmSet$tasks(TaskRPerms value);
}
