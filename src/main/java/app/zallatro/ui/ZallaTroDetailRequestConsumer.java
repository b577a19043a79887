package app.zallatro.ui;

import com.belvinia.belvinia.ui.zallatro.ZallaTroDetailActivity;

/**
 * Passes the object, cast to Disposable, to activity.disposables and then shows the refresh
 * indicator.
 */
public class ZallaTroDetailRequestConsumer implements io.reactivex.functions.Consumer {

    public final ZallaTroDetailActivity activity;

    public ZallaTroDetailRequestConsumer(ZallaTroDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object object) {
        io.reactivex.disposables.Disposable disposable = (io.reactivex.disposables.Disposable) object;
        activity.disposables.add(disposable);
        ZallaTroDetailActivity.showRefreshIndicator(activity);
    }
}
