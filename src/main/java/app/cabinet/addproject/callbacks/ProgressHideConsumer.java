package app.cabinet.addproject.callbacks;

import com.belvinia.belvinia.ui.cabinet.addproject.AddEditProjectActivity;

import k.b.p.b_2;
import k.b.r.c;

/**
 * Hides the progress indicator, then hands the value to activity.disposables. A non-b_2 value
 * throws ClassCastException.
 */
public class ProgressHideConsumer implements c {
    public final AddEditProjectActivity activity;

    public ProgressHideConsumer(AddEditProjectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) {
        AddEditProjectActivity.hideProgress(activity);
        activity.disposables.b((b_2) o);
    }
}
