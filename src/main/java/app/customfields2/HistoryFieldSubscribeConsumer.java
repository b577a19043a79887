/*
 * doOnSubscribe hook that adds each RxJava subscription's Disposable to the history edit
 * activity's disposables; the received object must be a Disposable or the cast throws.
 */
package app.customfields2;

import com.belvinia.belvinia.ui.module.newcustomfields.HistoryFieldEditActivity;

public class HistoryFieldSubscribeConsumer implements io.reactivex.functions.Consumer {
    public final HistoryFieldEditActivity activity;

    public HistoryFieldSubscribeConsumer(HistoryFieldEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) {
        activity.disposables.add((io.reactivex.disposables.Disposable) o);
    }
}
