package app.contacts.ui;

import com.belvinia.belvinia.ui.contacts.LinkClientResourceActivity;
import k.b.p.b_2;
import k.b.r.c;

public class LinkClientDisposableConsumer
implements c {
    public final LinkClientResourceActivity activity;

    public LinkClientDisposableConsumer(LinkClientResourceActivity linkClientResourceActivity) {
        this.activity = linkClientResourceActivity;
    }

    /**
     * Hands each received subscription to the link activity's disposables; this consumer keeps no
     * reference of its own.
     */
    @Override
    public void accept(Object object) {
        b_2 disposable = (b_2)object;
        this.activity.disposables.b(disposable);
    }
}
