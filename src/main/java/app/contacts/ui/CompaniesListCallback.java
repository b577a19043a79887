/*
 * Handles a company search page for the link screen. With no error it adds the returned companies
 * to the company adapter; otherwise it shows the error text in a short toast.
 */
package app.contacts.ui;

import android.widget.Toast;

import app.notification.text.RequestCallback;

import com.belvinia.belvinia.data.api.CompaniesListResponse;
import com.belvinia.belvinia.data.api.CompanyModel;
import com.belvinia.belvinia.ui.contacts.LinkClientResourceActivity;

import java.util.List;

public class CompaniesListCallback extends RequestCallback {
    public final LinkClientResourceActivity activity;

    public CompaniesListCallback(LinkClientResourceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Object t, String error) {
        CompaniesListResponse response = (CompaniesListResponse) t;
        if (error == null) {
            List<CompanyModel> list = response.getCompanies();
            // A null or empty company list leaves the adapter unchanged.
            if (list != null && !list.isEmpty()) {
                activity.companyAdapter.addItems(list);
            }
        } else {
            Toast.makeText(activity, error, Toast.LENGTH_SHORT).show();
        }
    }
}
