/*
 * Receives an RxJava Disposable, adds it to the activity's disposables, and opens a "Please
 * wait..." dialog. The dialog handle is stored on the activity so that AddCaveatCallback can
 * dismiss it when the reply arrives.
 */
package app.alerts.appeal;

import com.belvinia.belvinia.ui.alerts.AddAppealActivity;

import app.util.AppUtils;

public class ShowProgressConsumer implements io.reactivex.functions.Consumer {
    public final AddAppealActivity activity;

    public ShowProgressConsumer(AddAppealActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) {
        io.reactivex.disposables.Disposable disposable = (io.reactivex.disposables.Disposable) o;
        activity.disposables.add(disposable);
        activity.progressDialog = AppUtils.showProgressDialog(activity, "Please wait...", true);
    }
}
