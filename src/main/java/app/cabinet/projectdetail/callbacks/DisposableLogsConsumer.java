/*
 * On subscription, stores the Disposable in the logs activity's disposables and turns on the
 * swipe-refresh spinner. InventoryLogsCallback switches the spinner off when a result arrives.
 */
package app.cabinet.projectdetail.callbacks;

import com.belvinia.belvinia.ui.cabinet.projectdetail.ViewInventoryLogsActivity;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class DisposableLogsConsumer implements Consumer {

    private final ViewInventoryLogsActivity activity;

    public DisposableLogsConsumer(ViewInventoryLogsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) {
        Disposable d = (Disposable) o;
        activity.disposables.add(d);
        activity.swipeRefresh.setRefreshing(true);
    }
}
