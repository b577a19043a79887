/*
 * The object is cast to Disposable before anything else, so any other type throws
 * ClassCastException before the indicator appears. After the cast, the indicator is shown first
 * and then the Disposable is registered.
 */
package app.zallatro.ui;

import com.belvinia.belvinia.ui.zallatro.ZallaTroDetailActivity;

/**
 * Shows the refresh indicator, then passes the object, cast to Disposable, to activity.disposables.
 */
public class ZallaTroDetailDisposableConsumer implements io.reactivex.functions.Consumer {

    public final ZallaTroDetailActivity activity;

    public ZallaTroDetailDisposableConsumer(ZallaTroDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object object) {
        io.reactivex.disposables.Disposable disposable = (io.reactivex.disposables.Disposable) object;
        ZallaTroDetailActivity.showRefreshIndicator(activity);
        activity.disposables.add(disposable);
    }
}
