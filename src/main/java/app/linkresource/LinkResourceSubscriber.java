/*
 * RxJava consumer that casts each received value to Disposable and adds it to the activity's
 * disposables collection.
 */
package app.linkresource;

import com.belvinia.belvinia.ui.module.linkresource.LinkResourceActivity;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class LinkResourceSubscriber implements Consumer {
    public final LinkResourceActivity activity;

    public LinkResourceSubscriber(LinkResourceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object disposable) {
        // A value that is not a Disposable fails the cast.
        activity.disposables.add((Disposable) disposable);
    }
}
