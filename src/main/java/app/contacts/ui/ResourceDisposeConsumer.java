package app.contacts.ui;

import com.belvinia.belvinia.ui.contacts.LinkClientResourceActivity;

/**
 * On subscription, passes the handle to the link activity's disposables. It shows no progress
 * indicator.
 */
public class ResourceDisposeConsumer implements k.b.r.c {
    public final LinkClientResourceActivity activity;

    public ResourceDisposeConsumer(LinkClientResourceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object t) {
        k.b.p.b_2 disposable = (k.b.p.b_2) t;
        this.activity.disposables.b(disposable);
    }
}
