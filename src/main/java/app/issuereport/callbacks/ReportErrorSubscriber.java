/*
 * RxJava consumer that stores the received Disposable in the activity's disposables collection,
 * then calls ReportErrorActivity.onSubmitFinished with the activity.
 */
package app.issuereport.callbacks;

import com.belvinia.belvinia.ui.module.issuereport.ReportErrorActivity;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class ReportErrorSubscriber implements Consumer {
    public final ReportErrorActivity activity;

    public ReportErrorSubscriber(ReportErrorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object disposable) {
        // The cast fails unless the value passed in is a Disposable.
        activity.disposables.add((Disposable) disposable);
        ReportErrorActivity.onSubmitFinished(activity);
    }
}
