/*
 * Adds each Disposable it receives to the activity's disposables collection, the same action as
 * ActivityDisposableAdder; ApplicantScrollListener hands it to doOnSubscribe so each applicant
 * brand page request is recorded.
 */
package app.linkresource;

import com.belvinia.belvinia.ui.module.linkresource.LinkResourceActivity;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class ActivityDisposableConsumer implements Consumer<Disposable> {

    public final LinkResourceActivity activity;

    public ActivityDisposableConsumer(LinkResourceActivity activity) {
        this.activity = activity;
    }


    @Override
    public void accept(Disposable disposable) {
        this.activity.disposables.add(disposable);
    }
}
