package app.activealerts.ui;

import k.b.p.b_2;
import k.b.r.c;

/**
 * Same start step as loadAlerts: it keeps the subscription in the fragment's disposables and shows
 * the spinner.
 */
public class LoadingStartConsumer implements c {

    public final ActiveAlertsFragment fragment;

    public LoadingStartConsumer(ActiveAlertsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object object) {
        b_2 disposable = (b_2) object;
        fragment.disposables.b(disposable);
        fragment.refreshLayout.setRefreshing(true);
    }
}
