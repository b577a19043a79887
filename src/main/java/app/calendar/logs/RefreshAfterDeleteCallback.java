package app.calendar.logs;

/**
 * After a local delete, redraws the list from the store, then hides the progress bar.
 */
public class RefreshAfterDeleteCallback implements k.c.z.a_2.b_2 {
    public final TimeSheetFragment fragment;

    public RefreshAfterDeleteCallback(TimeSheetFragment timeSheetFragment) {
        this.fragment = timeSheetFragment;
    }

    @Override
    public void b() {
        TimeSheetFragment.refreshLocalLogs(fragment);
        TimeSheetFragment.hideProgress(fragment);
    }
}
