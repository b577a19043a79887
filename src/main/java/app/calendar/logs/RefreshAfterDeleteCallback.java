/*
 * Once a local-only delete has committed, redraws the week from Realm and hides the progress bar.
 * No network request is made.
 */
package app.calendar.logs;

public class RefreshAfterDeleteCallback implements io.realm.Realm.Transaction.OnSuccess {
    public final TimeSheetFragment fragment;

    public RefreshAfterDeleteCallback(TimeSheetFragment timeSheetFragment) {
        this.fragment = timeSheetFragment;
    }

    @Override
    public void onSuccess() {
        TimeSheetFragment.refreshLocalLogs(fragment);
        TimeSheetFragment.hideProgress(fragment);
    }
}
