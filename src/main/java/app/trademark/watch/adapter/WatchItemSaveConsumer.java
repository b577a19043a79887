/*
 * Runs when the save request is subscribed: it shows the loading dialog and stores the
 * subscription in the activity's disposables so it is disposed along with them.
 */
package app.trademark.watch.adapter;

import com.belvinia.belvinia.ui.trademarks.watch.AddWatchItemActivity;

public class WatchItemSaveConsumer implements io.reactivex.functions.Consumer {

    public final AddWatchItemActivity activity;

    public WatchItemSaveConsumer(AddWatchItemActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) {
        // doOnSubscribe passes a Disposable, so this cast holds where the consumer is used.
        io.reactivex.disposables.Disposable disposable = (io.reactivex.disposables.Disposable) o;
        AddWatchItemActivity.showLoadingDialog(this.activity);
        this.activity.disposables.add(disposable);
    }
}
