package app.cabinet.addproject.callbacks;

import com.belvinia.belvinia.ui.cabinet.addproject.AddEditProjectActivity;

import k.b.p.b_2;
import k.b.r.c;

/**
 * Hands each value it receives to activity.disposables. Any value that is not a b_2 throws
 * ClassCastException.
 */
public class ProjectSubscriptionConsumer implements c {
    public final AddEditProjectActivity activity;

    public ProjectSubscriptionConsumer(AddEditProjectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o)  {
        activity.disposables.b((b_2) o);
    }
}
