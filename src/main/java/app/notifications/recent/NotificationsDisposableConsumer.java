/*
 * An RxJava consumer that casts each received object to a Disposable and adds it to the activity's
 * disposables collection. A non-Disposable argument fails with a ClassCastException.
 */
package app.notifications.recent;

import com.belvinia.belvinia.ui.notifications.NotificationsActivity;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class NotificationsDisposableConsumer implements Consumer {
    public final NotificationsActivity activity;

    public NotificationsDisposableConsumer(NotificationsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) {
        Disposable d = (Disposable) o;
        activity.disposables.add(d);
    }
}
