/*
 * Records each new RxJava subscription in the select activity's disposables as a doOnSubscribe
 * hook; the received object must be a Disposable or the cast throws.
 */
package app.customfields2;

import com.belvinia.belvinia.ui.module.newcustomfields.CollectionSelectActivity;

public class CollectionSelectSubscriber implements io.reactivex.functions.Consumer {
    public final CollectionSelectActivity activity;

    public CollectionSelectSubscriber(CollectionSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) {
        activity.disposables.add((io.reactivex.disposables.Disposable) o);
    }
}
