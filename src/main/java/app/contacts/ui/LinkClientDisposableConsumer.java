/*
 * Subscription hook for the link client resource screen: each subscription is added to the
 * activity's disposables so it can be cancelled with them. It changes no views and shows no
 * progress.
 */
package app.contacts.ui;

import com.belvinia.belvinia.ui.contacts.LinkClientResourceActivity;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class LinkClientDisposableConsumer
implements Consumer {
    public final LinkClientResourceActivity activity;

    public LinkClientDisposableConsumer(LinkClientResourceActivity linkClientResourceActivity) {
        this.activity = linkClientResourceActivity;
    }

    @Override
    public void accept(Object object) {
        Disposable disposable = (Disposable)object;
        this.activity.disposables.add(disposable);
    }
}
