package app.cabinet.addproject.callbacks;

import com.belvinia.belvinia.ui.cabinet.addproject.AddEditProjectActivity;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * Hands each value it receives to activity.disposables. Any value that is not a Disposable throws
 * ClassCastException.
 */
public class ProjectSubscriptionConsumer implements Consumer {
    public final AddEditProjectActivity activity;

    public ProjectSubscriptionConsumer(AddEditProjectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o)  {
        activity.disposables.add((Disposable) o);
    }
}
