package app.cabinet.addproject.callbacks;

import com.belvinia.belvinia.ui.cabinet.addproject.AddEditProjectActivity;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * Hides the progress indicator, then hands the value to activity.disposables. A non-Disposable value
 * throws ClassCastException.
 */
public class ProgressHideConsumer implements Consumer {
    public final AddEditProjectActivity activity;

    public ProgressHideConsumer(AddEditProjectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) {
        AddEditProjectActivity.showPleaseWaitFor(activity);
        activity.disposables.add((Disposable) o);
    }
}
