/*
 * Adds each object it is given, cast to a Disposable, to the history edit activity's disposables;
 * any other object makes the cast throw ClassCastException.
 */
package app.customfields2;

import com.belvinia.belvinia.ui.module.newcustomfields.HistoryFieldEditActivity;

public class HistoryFieldDisposableConsumer implements io.reactivex.functions.Consumer {
    public final HistoryFieldEditActivity activity;

    public HistoryFieldDisposableConsumer(HistoryFieldEditActivity historyFieldEditActivity) {
        this.activity = historyFieldEditActivity;
    }

    @Override
    public void accept(Object obj) {
        this.activity.disposables.add((io.reactivex.disposables.Disposable) obj);
    }
}
