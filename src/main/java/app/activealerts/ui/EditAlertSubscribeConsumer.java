/*
 * Runs when the edit-alert request is subscribed. It stores the disposable in the activity's
 * disposables and then calls showLoading. EditAlertResponseHandler later dismisses
 * activity.dialog.
 */
package app.activealerts.ui;

import com.belvinia.belvinia.ui.activealerts.AddActiveAlertActivity;

public class EditAlertSubscribeConsumer implements io.reactivex.functions.Consumer {
    public final AddActiveAlertActivity activity;

    public EditAlertSubscribeConsumer(AddActiveAlertActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) {
        io.reactivex.disposables.Disposable disposable = (io.reactivex.disposables.Disposable) o;
        activity.disposables.add(disposable);
        AddActiveAlertActivity.showLoading(activity);
    }
}
