/*
 * Declares Realm accessor pairs for a permission record made of five nullable Float values and
 * four links to nested permission objects for expenses, labels, notes and tasks. Each getter has a
 * setter taking the same type, so an implementing proxy exposes nine readable and nine writable
 * properties.
 */
package app.db.proxy;

import com.belvinia.belvinia.data.db.newPermissions.ExpenseRPerms;
import com.belvinia.belvinia.data.db.newPermissions.LabelsRPerms;
import com.belvinia.belvinia.data.db.newPermissions.NotesRPerms;
import com.belvinia.belvinia.data.db.newPermissions.TaskRPerms;

public interface PermissionsProxy {

        Float realmGet$show();
        Float realmGet$modify();
        Float realmGet$delete();
        Float realmGet$add();
        Float realmGet$view();
        ExpenseRPerms realmGet$expenses();
        LabelsRPerms realmGet$labels();
        NotesRPerms realmGet$notes();
        TaskRPerms realmGet$tasks();

        void realmSet$show(Float value);
        void realmSet$modify(Float value);
        void realmSet$delete(Float value);
        void realmSet$add(Float value);
        void realmSet$view(Float value);
        void realmSet$expenses(ExpenseRPerms value);
        void realmSet$labels(LabelsRPerms value);
        void realmSet$notes(NotesRPerms value);
        void realmSet$tasks(TaskRPerms value);
}
