/*
 * Handles group-list replies for ClientsListFragment. Refreshing stops before anything else, so
 * the indicator clears on both success and error. With a null message, any non-empty group list is
 * appended to groupsAdapter. Otherwise the message is shown through AppHelpers.showToast.
 */
package app.contacts.ui;

import android.widget.Toast;

import app.helpers.AppHelpers;
import app.notification.text.RequestCallback;
import com.belvinia.belvinia.data.api.ClientGroupsListResponse;
import com.belvinia.belvinia.data.api.CompanyGroup;

import java.util.List;

public class CompanyGroupsCallback extends RequestCallback {
  public final ClientsListFragment fragment;

  public CompanyGroupsCallback(ClientsListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onResult(Object o, String s) {
    ClientGroupsListResponse response = (ClientGroupsListResponse) o;
    ClientsListFragment.stopRefreshing(fragment);
    if (s == null) {
      if (response != null) {
        List<CompanyGroup> groups = response.getResults();
        if (groups != null) {
          if (!groups.isEmpty()) {
            fragment.groupsAdapter.addGroups(groups);
          }
        }
      }
    } else {
      AppHelpers.showToast(fragment, s, Toast.LENGTH_SHORT);
    }
  }
}
