package app.cabinet.addproject.callbacks;

import com.belvinia.belvinia.ui.cabinet.addproject.AddEditProjectActivity;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * Same as ProjectSubscriptionConsumer: hands each value to activity.disposables and throws
 * ClassCastException on a non-b_2.
 */
public class ProjectSubscriptionConsumerB implements Consumer {

    public final AddEditProjectActivity activity;

    public ProjectSubscriptionConsumerB(AddEditProjectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) {
        activity.disposables.add((Disposable) o);
    }
}
