/*
 * Loads the stored user inside a Realm transaction and keeps a detached copy on the settings
 * activity. Code such as ClientSettingsRefreshListener reads that copy from activity.user.
 */
package app.contacts.ui;

import app.helpers.AppHelpers;

import com.belvinia.belvinia.data.db.ModelUser;
import com.belvinia.belvinia.ui.contacts.ClientSettingsActivity;

public class ClientSettingsUserCallback implements io.realm.Realm.Transaction {
    public final ClientSettingsActivity activity;

    public ClientSettingsUserCallback(ClientSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void execute(io.realm.Realm realm) {
        // copyFromRealm returns an unmanaged copy, so the activity can read the user after the
        // transaction ends.
        activity.user = (ModelUser) realm.copyFromRealm((io.realm.RealmModel) AppHelpers.queryResult(realm, realm, ModelUser.class));
    }
}
