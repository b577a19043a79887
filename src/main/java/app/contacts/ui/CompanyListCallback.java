/*
 * Handles company-list replies for ClientsListFragment. Refreshing stops first, so the indicator
 * clears whatever the outcome. With a null message, any non-empty company list is appended to
 * companiesAdapter through addCompanies. Otherwise the message is shown through
 * AppHelpers.showToast.
 */
package app.contacts.ui;

import android.widget.Toast;

import app.helpers.AppHelpers;
import app.notification.text.RequestCallback;
import com.belvinia.belvinia.data.api.CompaniesListResponse;
import com.belvinia.belvinia.data.api.CompanyModel;

import java.util.List;

public class CompanyListCallback extends RequestCallback {
  public final ClientsListFragment fragment;

  public CompanyListCallback(ClientsListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onResult(Object o, String s) {
    CompaniesListResponse response = (CompaniesListResponse) o;
    ClientsListFragment.stopRefreshing(fragment);
    if (s == null) {
      if (response != null) {
        List<CompanyModel> companies = response.getCompanies();
        if (companies != null) {
          if (!companies.isEmpty()) {
            fragment.companiesAdapter.addCompanies(companies);
          }
        }
      }
    } else {
      AppHelpers.showToast(fragment, s, Toast.LENGTH_SHORT);
    }
  }
}
