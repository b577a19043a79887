package app.activealerts.ui;

import com.belvinia.belvinia.ui.activealerts.AddActiveAlertActivity;

/**
 * Passes the add request's subscription to the activity's disposables, then shows the loading
 * state.
 */
public class AddAlertSubscribeConsumer implements k.b.r.c {
    public final AddActiveAlertActivity activity;

    public AddAlertSubscribeConsumer(AddActiveAlertActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) {
        k.b.p.b_2 disposable = (k.b.p.b_2) o;
        activity.disposables.b(disposable);
        AddActiveAlertActivity.showLoading(activity);
    }
}
