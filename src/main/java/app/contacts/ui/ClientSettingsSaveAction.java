package app.contacts.ui;

import com.belvinia.belvinia.ui.contacts.ClientSettingsActivity;

public class ClientSettingsSaveAction implements k.c.z.a_2 {
  public final ClientSettingsActivity activity;

  public ClientSettingsSaveAction(ClientSettingsActivity activity) {
    this.activity = activity;
  }

  /**
   * Passes activity.user to realm.A. Nothing else from the activity is used.
   */
  @Override
  public void a(k.c.z realm) {
    realm.A(activity.user);
  }
}
