/*
 * Adds each Disposable passed to it to the activity's disposables collection;
 * LinkResourceLoadMoreListener hands it to doOnSubscribe so each acts page request is recorded
 * there.
 */
package app.linkresource;

import com.belvinia.belvinia.ui.module.linkresource.LinkResourceActivity;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class ActivityDisposableAdder implements Consumer<Disposable> {

    public final LinkResourceActivity activity;

    public ActivityDisposableAdder(LinkResourceActivity activity) {
        this.activity = activity;
    }


    @Override
    public void accept(Disposable disposable) {
        this.activity.disposables.add(disposable);
    }
}
