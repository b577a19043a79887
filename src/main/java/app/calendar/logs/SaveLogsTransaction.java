package app.calendar.logs;

/**
 * Writes pendingLogs back, including the ongoing flag set just before the upload.
 */
public class SaveLogsTransaction implements k.c.z.a_2 {
    public final TimeSheetFragment fragment;

    public SaveLogsTransaction(TimeSheetFragment timeSheetFragment) {
        this.fragment = timeSheetFragment;
    }

    @Override
    public void a(k.c.z realm) {
        realm.B(fragment.pendingLogs);
    }
}
