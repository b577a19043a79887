/*
 * Adds each value it receives to the activity's disposables container, so the activity keeps every
 * subscription handed to this consumer.
 */
package app.home.actions;

import com.belvinia.belvinia.ui.home.HomeActivity;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class AddDisposableConsumer implements Consumer {
    /**
     * The container being filled belongs to this activity.
     */
    public final HomeActivity activity;

    public AddDisposableConsumer(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object disposable) {
       // Anything other than a Disposable throws ClassCastException here.
       this.activity.disposables.add((Disposable) disposable);
    }
}
