/*
 * Realm transaction that writes the activity's user object into Realm, inserting it or updating
 * the stored object with the same primary key.
 */
package app.contacts.ui;

import com.belvinia.belvinia.ui.contacts.ClientSettingsActivity;

public class ClientSettingsSaveAction implements io.realm.Realm.Transaction {
  public final ClientSettingsActivity activity;

  public ClientSettingsSaveAction(ClientSettingsActivity activity) {
    this.activity = activity;
  }

  @Override
  public void execute(io.realm.Realm realm) {
    realm.copyToRealmOrUpdate(activity.user);
  }
}
