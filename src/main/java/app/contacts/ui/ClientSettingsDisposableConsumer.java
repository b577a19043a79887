/*
 * Subscription hook for client settings requests: it adds each new subscription to the activity's
 * disposables so they can be cancelled together, and it changes no views.
 */
package app.contacts.ui;

import com.belvinia.belvinia.ui.contacts.ClientSettingsActivity;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class ClientSettingsDisposableConsumer
implements Consumer {
    public final ClientSettingsActivity activity;

    public ClientSettingsDisposableConsumer(ClientSettingsActivity clientSettingsActivity) {
        this.activity = clientSettingsActivity;
    }

    @Override
    public void accept(Object object) {
        Disposable disposable = (Disposable)object;
        this.activity.disposables.add(disposable);
    }
}
