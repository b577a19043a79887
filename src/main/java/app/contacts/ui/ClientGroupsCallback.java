/*
 * Handles the reply to a client-group request for LinkClientResourceActivity. A null message s
 * means success, and any non-empty result list is appended to the activity's groupAdapter. A
 * non-null s is shown as a short toast instead.
 */
package app.contacts.ui;

import android.widget.Toast;

import app.notification.text.RequestCallback;
import com.belvinia.belvinia.data.api.ClientGroupsListResponse;
import com.belvinia.belvinia.data.api.CompanyGroup;
import com.belvinia.belvinia.ui.contacts.LinkClientResourceActivity;

import java.util.List;

public class ClientGroupsCallback extends RequestCallback {
  public final LinkClientResourceActivity activity;

  public ClientGroupsCallback(LinkClientResourceActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onResult(Object o, String s) {
    ClientGroupsListResponse response = (ClientGroupsListResponse) o;
    if (s == null) {
      List<CompanyGroup> groups = response.getResults();
      if (groups != null) {
        // Null or empty lists leave the adapter unchanged.
        if (!groups.isEmpty()) {
          activity.groupAdapter.addGroups(groups);
        }
      }
    } else {
      Toast.makeText(activity, s, Toast.LENGTH_SHORT).show();
    }
  }
}
