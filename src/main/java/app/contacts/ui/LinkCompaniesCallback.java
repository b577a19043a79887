/*
 * Appends a page of companies from a search to the link screen's company adapter, or toasts the
 * error message.
 */
package app.contacts.ui;

import android.widget.Toast;

import app.notification.text.RequestCallback;
import com.belvinia.belvinia.data.api.CompaniesListResponse;
import com.belvinia.belvinia.data.api.CompanyModel;
import com.belvinia.belvinia.ui.contacts.LinkClientResourceActivity;

import java.util.List;

public class LinkCompaniesCallback
extends RequestCallback {
    public final LinkClientResourceActivity activity;

    public LinkCompaniesCallback(LinkClientResourceActivity linkClientResourceActivity) {
        this.activity = linkClientResourceActivity;
    }

    @Override
    public void onResult(Object object, String message) {
        CompaniesListResponse response = (CompaniesListResponse)object;
        if (message == null) {
            List<CompanyModel> companies = response.getCompanies();
            // A null or empty list adds nothing, so an empty page leaves existing results in
            // place. Items are appended to the adapter, not replaced.
            if (companies != null && !companies.isEmpty()) {
                this.activity.companySearchAdapter.addItems(companies);
            }
        } else {
            Toast.makeText(this.activity, message, Toast.LENGTH_SHORT).show();
        }
    }
}
