/*
 * Fills the add/edit form from a loaded trademark. After the progress dialog is dismissed, the
 * response and its trademark are stored on the activity, and present fields prefill the inputs.
 * Contact, company and brand each become an IdValueModel selection and a visible prefixed label
 * only when their data exists; otherwise those views and selections keep their current state.
 */
package app.trademarks.adapter;

import android.view.View;
import android.widget.Toast;

import com.belvinia.belvinia.data.api.CompanyLite;
import com.belvinia.belvinia.data.api.ContactLight;
import com.belvinia.belvinia.data.api.TrademarkDetailResponse;
import com.belvinia.belvinia.data.db.IdValueModel;
import com.belvinia.belvinia.ui.trademarks.detail.AddEditTrademarkActivity;

import app.util.AppUtils;
import app.helpers.AppHelpers;
import app.notification.text.RequestCallback;

public class TrademarkDetailLoadCallback extends RequestCallback<TrademarkDetailResponse> {
    public final AddEditTrademarkActivity activity;

    public TrademarkDetailLoadCallback(AddEditTrademarkActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(TrademarkDetailResponse result, String error) {
        AppUtils.dismissDialog(activity.progressDialog);
        if (error == null) {
            // Both are stored before any field is read, and later code such as BrandEditCallback
            // reads activity.trademark. getTrademark() must return a trademark here, since it is
            // dereferenced just below.
            activity.trademarkDetail = result;
            activity.trademark = result.getTrademark();

            // With no application number, the input keeps whatever text it already had.
            if (activity.trademark.getTm_application_no() != null)
                activity.tmNumberInput.setText(activity.trademark.getTm_application_no());
            // Only the first client is used when several are linked. A null or empty list leaves
            // selectedContact and the contact label untouched. The model pairs the client's id
            // with its sort value, and setModelValueText gets it with a builder that starts with
            // "Contact: ".
            if (activity.trademark.getClients() != null && activity.trademark.getClients().size() != 0) {
                activity.selectedContact = new IdValueModel(((ContactLight) activity.trademark.getClients().get(0)).getId(), (((ContactLight) activity.trademark.getClients().get(0)).getSortBy()));
                activity.contactText.setVisibility(View.VISIBLE);
                AppHelpers.setModelValueText(activity.selectedContact, AppHelpers.newBuilderWith("Contact: "), activity.contactText);
            }

            // The same rule applies to companies. The first company's id and name are used, and
            // the block is skipped when the list is null or empty.
            if (activity.trademark.getCompanies() != null && activity.trademark.getCompanies().size() != 0) {
                activity.selectedCompany = new IdValueModel(((CompanyLite) activity.trademark.getCompanies().get(0)).getId(), (((CompanyLite) activity.trademark.getCompanies().get(0)).getName()));
                activity.companyText.setVisibility(View.VISIBLE);
                AppHelpers.setModelValueText(activity.selectedCompany, AppHelpers.newBuilderWith("Company: "), activity.companyText);
            }
            // The brand needs both an id and a name. If either is missing, selectedBrand keeps its
            // previous value and the brand label stays as it was.
            if (activity.trademark.getBrand() != null && activity.trademark.getBrandName() != null) {
                activity.selectedBrand = new IdValueModel(activity.trademark.getBrand(), activity.trademark.getBrandName());
                activity.brandText.setVisibility(View.VISIBLE);
                AppHelpers.setModelValueText(activity.selectedBrand, AppHelpers.newBuilderWith("Brand: "), activity.brandText);
            }
        } else {
            Toast.makeText(activity, error, Toast.LENGTH_SHORT).show();
        }
    }
}
