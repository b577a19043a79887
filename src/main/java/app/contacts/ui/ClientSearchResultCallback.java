/*
 * Handles one page of client search results for LinkClientResourceActivity. A null message s means
 * success, and any non-empty client list is appended to contactAdapter through addClients.
 * Otherwise s is shown to the user as a short toast.
 */
package app.contacts.ui;

import android.widget.Toast;

import app.notification.text.RequestCallback;
import com.belvinia.belvinia.data.api.ClientsSearchResponse;
import com.belvinia.belvinia.data.api.Contact;
import com.belvinia.belvinia.ui.contacts.LinkClientResourceActivity;

import java.util.List;

public class ClientSearchResultCallback extends RequestCallback {
  public final LinkClientResourceActivity activity;

  public ClientSearchResultCallback(LinkClientResourceActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onResult(Object o, String s) {
    ClientsSearchResponse response = (ClientsSearchResponse) o;
    if (s == null) {
      List<Contact> contacts = response.getClients();
      if (contacts != null) {
        // Null or empty lists leave the adapter unchanged.
        if (!contacts.isEmpty()) {
          activity.contactAdapter.addClients(contacts);
        }
      }
    } else {
      Toast.makeText(activity, s, Toast.LENGTH_SHORT).show();
    }
  }
}
