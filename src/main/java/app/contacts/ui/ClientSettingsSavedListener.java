/*
 * Realm transaction success callback. It shows a short "Settings saved" toast on
 * ClientSettingsActivity and then finishes that activity.
 */
package app.contacts.ui;

import android.widget.Toast;

import com.belvinia.belvinia.ui.contacts.ClientSettingsActivity;

public class ClientSettingsSavedListener implements io.realm.Realm.Transaction.OnSuccess {
  public final ClientSettingsActivity activity;

  public ClientSettingsSavedListener(ClientSettingsActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess() {
    Toast.makeText(activity, "Settings saved", Toast.LENGTH_SHORT).show();
    activity.finish();
  }
}
