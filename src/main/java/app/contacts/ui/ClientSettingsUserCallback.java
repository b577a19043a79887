package app.contacts.ui;

import app.helpers.AppHelpers;

import com.belvinia.belvinia.data.db.ModelUser;
import com.belvinia.belvinia.ui.contacts.ClientSettingsActivity;

/**
 * Transaction body that loads the stored user into the settings activity.
 */
public class ClientSettingsUserCallback implements k.c.z.a_2 {
    public final ClientSettingsActivity activity;

    public ClientSettingsUserCallback(ClientSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(k.c.z realm) {
        // The result goes into activity.user, which the refresh and save listeners read.
        activity.user = (ModelUser) realm.s((k.c.g0) AppHelpers.queryResult(realm, realm, ModelUser.class));
    }
}
