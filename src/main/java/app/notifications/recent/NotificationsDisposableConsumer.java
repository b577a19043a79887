package app.notifications.recent;

import com.belvinia.belvinia.ui.notifications.NotificationsActivity;

import k.b.p.b_2;
import k.b.r.c;

/**
 * Adds each received handle to the activity's disposables. Any other type fails the cast.
 */
public class NotificationsDisposableConsumer implements c {
    public final NotificationsActivity activity;

    public NotificationsDisposableConsumer(NotificationsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) {
        b_2 d = (b_2) o;
        activity.disposables.b(d);
    }
}
