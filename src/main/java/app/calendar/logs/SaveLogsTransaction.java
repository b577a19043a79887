/*
 * Writes the fragment's pendingLogs into Realm, inserting new records or overwriting existing ones
 * by primary key. pendingLogs must be set first.
 */
package app.calendar.logs;

public class SaveLogsTransaction implements io.realm.Realm.Transaction {
    public final TimeSheetFragment fragment;

    public SaveLogsTransaction(TimeSheetFragment timeSheetFragment) {
        this.fragment = timeSheetFragment;
    }

    @Override
    public void execute(io.realm.Realm realm) {
        realm.copyToRealmOrUpdate(fragment.pendingLogs);
    }
}
