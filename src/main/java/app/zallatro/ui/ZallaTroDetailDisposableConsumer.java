package app.zallatro.ui;

import com.belvinia.belvinia.ui.zallatro.ZallaTroDetailActivity;

/**
 * Shows the refresh indicator, then passes the object, cast to k.b.p.b_2, to activity.disposables.
 */
public class ZallaTroDetailDisposableConsumer implements k.b.r.c {

    public final ZallaTroDetailActivity activity;

    public ZallaTroDetailDisposableConsumer(ZallaTroDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object object) {
        k.b.p.b_2 disposable = (k.b.p.b_2) object;
        ZallaTroDetailActivity.showRefreshIndicator(activity);
        activity.disposables.b(disposable);
    }
}
