package app.zallatro.ui;

import com.belvinia.belvinia.ui.zallatro.ZallaTroDetailActivity;

/**
 * Passes the object, cast to k.b.p.b_2, to activity.disposables and then shows the refresh
 * indicator.
 */
public class ZallaTroDetailRequestConsumer implements k.b.r.c {

    public final ZallaTroDetailActivity activity;

    public ZallaTroDetailRequestConsumer(ZallaTroDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object object) {
        k.b.p.b_2 disposable = (k.b.p.b_2) object;
        activity.disposables.b(disposable);
        ZallaTroDetailActivity.showRefreshIndicator(activity);
    }
}
