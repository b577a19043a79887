package app.trademark.watch.adapter;

import com.belvinia.belvinia.ui.trademarks.watch.AddWatchItemActivity;

/**
 * Shows the loading dialog when the save request starts and hands the subscription handle to the
 * activity's disposables.
 */
public class WatchItemSaveConsumer implements k.b.r.c {

    public final AddWatchItemActivity activity;

    public WatchItemSaveConsumer(AddWatchItemActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) {
        k.b.p.b_2 disposable = (k.b.p.b_2) o;
        AddWatchItemActivity.showLoadingDialog(this.activity);
        this.activity.disposables.b(disposable);
    }
}
