/*
 * Serves as the subscribe hook for link screen requests and only records the subscription in the
 * activity's disposables. Unlike the company consumers, it shows no progress dialog.
 */
package app.contacts.ui;

import com.belvinia.belvinia.ui.contacts.LinkClientResourceActivity;

public class ResourceDisposeConsumer implements io.reactivex.functions.Consumer {
    public final LinkClientResourceActivity activity;

    public ResourceDisposeConsumer(LinkClientResourceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object t) {
        // The object passed to a subscribe hook is the subscription's Disposable, which is why the
        // cast holds here.
        io.reactivex.disposables.Disposable disposable = (io.reactivex.disposables.Disposable) t;
        this.activity.disposables.add(disposable);
    }
}
