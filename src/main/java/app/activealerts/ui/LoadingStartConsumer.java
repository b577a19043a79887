/*
 * Runs when a request is subscribed to: it casts the value to a Disposable, records it in the
 * fragment's disposables, and starts the refresh spinner.
 */
package app.activealerts.ui;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class LoadingStartConsumer implements Consumer {

    public final ActiveAlertsFragment fragment;

    public LoadingStartConsumer(ActiveAlertsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object object) {
        Disposable disposable = (Disposable) object;
        fragment.disposables.add(disposable);
        fragment.refreshLayout.setRefreshing(true);
    }
}
