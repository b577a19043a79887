/*
 * RxJava consumer that hands its activity to ReportErrorActivity.onSubmitFinished whenever it is
 * called; the value passed in is ignored.
 */
package app.issuereport.callbacks;

import com.belvinia.belvinia.ui.module.issuereport.ReportErrorActivity;

import io.reactivex.functions.Consumer;

public class ReportErrorSimpleSubscriber implements Consumer {
    public final ReportErrorActivity activity;

    public ReportErrorSimpleSubscriber(ReportErrorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object disposable) {
        ReportErrorActivity.onSubmitFinished(activity);
    }
}
