package app.cabinet.addproject.callbacks;

import com.belvinia.belvinia.ui.cabinet.addproject.AddEditProjectActivity;

import k.b.p.b_2;
import k.b.r.c;

/**
 * Same as ProjectSubscriptionConsumer: hands each value to activity.disposables and throws
 * ClassCastException on a non-b_2.
 */
public class ProjectSubscriptionConsumerB implements c {

    public final AddEditProjectActivity activity;

    public ProjectSubscriptionConsumerB(AddEditProjectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) {
        activity.disposables.b((b_2) o);
    }
}
