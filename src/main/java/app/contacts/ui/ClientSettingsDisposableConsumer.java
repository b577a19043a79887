package app.contacts.ui;

import com.belvinia.belvinia.ui.contacts.ClientSettingsActivity;
import k.b.p.b_2;
import k.b.r.c;

public class ClientSettingsDisposableConsumer
implements c {
    public final ClientSettingsActivity activity;

    public ClientSettingsDisposableConsumer(ClientSettingsActivity clientSettingsActivity) {
        this.activity = clientSettingsActivity;
    }

    /**
     * Passes each subscription it receives to the activity's disposables instead of keeping it
     * here.
     */
    @Override
    public void accept(Object object) {
        b_2 disposable = (b_2)object;
        this.activity.disposables.b(disposable);
    }
}
