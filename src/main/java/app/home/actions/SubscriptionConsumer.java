package app.home.actions;

import com.belvinia.belvinia.ui.home.HomeActivity;

public class SubscriptionConsumer implements k.b.r.c {
    public final HomeActivity activity;

    public SubscriptionConsumer(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object value) {
        // The value is cast without a check and added to activity.disposables before the wait
        // dialog shows.
        k.b.p.b_2 disposable = (k.b.p.b_2) value;
        activity.disposables.b(disposable);
        HomeActivity.showWaitDialog(activity);
    }
}
