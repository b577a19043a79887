/*
 * Handles client search pages requested by LinkClientSearchPaging. A null message s means success,
 * and any non-empty client list is appended to the activity's contactSearchAdapter. Otherwise s is
 * shown as a short toast. Null or empty lists change nothing.
 */
package app.contacts.ui;

import android.widget.Toast;

import app.notification.text.RequestCallback;
import com.belvinia.belvinia.data.api.ClientsSearchResponse;
import com.belvinia.belvinia.data.api.Contact;
import com.belvinia.belvinia.ui.contacts.LinkClientResourceActivity;

import java.util.List;

public class LinkClientSearchCallback extends RequestCallback {
  public final LinkClientResourceActivity activity;

  public LinkClientSearchCallback(LinkClientResourceActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onResult(Object o, String s) {
    ClientsSearchResponse response = (ClientsSearchResponse) o;
    if (s == null) {
      List<Contact> contacts = response.getClients();
      if (contacts != null) {
        if (!contacts.isEmpty()) {
          activity.contactSearchAdapter.addClients(contacts);
        }
      }
    } else {
      Toast.makeText(activity, s, Toast.LENGTH_SHORT).show();
    }
  }
}
