/*
 * Fills the company edit form from a fetched company and its linked contacts. On success it
 * dismisses the progress dialog and copies each non-null field into its input. It sets up the
 * company group and file number views from the company and the activity's company settings,
 * appends the linked contacts and shows them. On error it dismisses the dialog and shows the
 * message as a toast.
 */
package app.contacts.ui;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import app.helpers.AppHelpers;
import app.notification.text.RequestCallback;
import app.util.AppUtils;

import com.belvinia.belvinia.data.api.CompanyModel;
import com.belvinia.belvinia.data.api.ContactLight;
import com.belvinia.belvinia.data.db.Address;
import com.belvinia.belvinia.data.db.IdValueModel;
import com.belvinia.belvinia.ui.contacts.AddEditCompanyActivity;

import java.util.ArrayList;
import java.util.List;

public class CompanyDetailsCallback extends RequestCallback {
    public final AddEditCompanyActivity activity;

    public CompanyDetailsCallback(AddEditCompanyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Object t, String error) {
        CompanyModel companyModel = (CompanyModel) t;
        if (error == null) {
            AppUtils.dismissDialog(this.activity.progressDialog);
            AddEditCompanyActivity activity1 = this.activity;
            Address companyAddress;
            if(activity1 == null) {
                throw null;
            }
            // Each field is copied only when present, so a null leaves whatever the input already
            // holds.
            if (companyModel.getName() != null) {
                activity1.nameInput.setText(companyModel.getName());
            }
            if (companyModel.getDescription() != null) {
                activity1.descriptionInput.setText(companyModel.getDescription());
            }
            if (companyModel.getUrl() != null) {
                activity1.urlInput.setText(companyModel.getUrl());
            }
            // Address parts are read only when the company has an address; each part is again
            // null-checked on its own.
            if (companyModel.getAddress() != null) {
                companyAddress = companyModel.getAddress();
                if (companyAddress.getBuilding() != null) {
                    activity1.buildingInput.setText(companyAddress.getBuilding());
                }
                if (companyAddress.getStreet() != null) {
                    activity1.streetInput.setText(companyAddress.getStreet());
                }
                if (companyAddress.getDistrict() != null) {
                    activity1.districtInput.setText(companyAddress.getDistrict());
                }
                if (companyAddress.getCity() != null) {
                    activity1.cityInput.setText(companyAddress.getCity());
                }
                if (companyAddress.getState() != null) {
                    activity1.stateInput.setText(companyAddress.getState());
                }
                if (companyAddress.getPincode() != null) {
                    activity1.pincodeInput.setText(companyAddress.getPincode());
                }
                if (companyAddress.getCountry() != null) {
                    activity1.countryInput.setText(companyAddress.getCountry());
                }
            }
            if (companyModel.getGstin() != null) {
                activity1.gstinInput.setText(companyModel.getGstin());
            }
            if (companyModel.getCompanyGroup() != null) {
                // The group is stored as the selection and shown in two views. fixedCompanyGroupId
                // keeps the id from the server.
                activity1.selectedGroup = new IdValueModel(companyModel.getCompanyGroup().getId(), companyModel.getCompanyGroup().getName());
                activity1.companyGroupView.setVisibility(View.VISIBLE);
                TextView groupView = activity1.companyGroupView;
                // The group view receives the "Company Group: " prefix with the selected value
                // through the helper. The label is built directly, for example "Company Group:
                // Retail".
                StringBuilder groupText = AppHelpers.newBuilderWith("Company Group: ");
                AppHelpers.setModelValueText(activity1.selectedGroup, groupText, groupView);
                activity1.companyGroupLabel.setText(AppHelpers.newBuilderWith("Company Group: ")
                        .append(activity1.selectedGroup.getValue()).toString());
                activity1.fixedCompanyGroupId = companyModel.getCompanyGroup().getId();
            }
            // The file number views are touched only when the settings give a display name for
            // company file numbers; that name becomes the label.
            if (activity1.companySettings.getFile_number() != null && activity1.companySettings.getFile_number().getCompany() != null
                    && activity1.companySettings.getFile_number().getCompany().getDisplayName() != null) {
                activity1.fileNumberLabel.setVisibility(View.VISIBLE);
                activity1.fileNumberLabel.setText(activity1.companySettings.getFile_number().getCompany().getDisplayName());
                // When auto-generation is unset or the configured length is 0, the number goes
                // into an editable input. Otherwise it is shown in a read-only generated text.
                if (activity1.companySettings.getFile_number().getAuto_generate() == null || AppHelpers.getFileNumberLength(activity1.companySettings) == 0) {
                    activity1.fileNumberInput.setVisibility(View.VISIBLE);
                    if (companyModel.getFile_number() != null) {
                        activity1.fileNumberInput.setText(companyModel.getFile_number());
                    }
                } else {
                    activity1.generatedFileNumberText.setVisibility(View.VISIBLE);
                    if (companyModel.getFile_number() != null) {
                        activity1.generatedFileNumberText.setText(companyModel.getFile_number());
                    }
                }
            }

            if (companyModel.getContacts() != null) {
                // Each linked contact becomes an id and sort-by pair, the same shape as selections
                // returned from the link screen.
                List<IdValueModel> groups = new ArrayList<>();
                for (ContactLight group : companyModel.getContacts()) {
                    groups.add(new IdValueModel(group.getId(), group.getSortBy()));
                }
                // The contacts are appended, not swapped in, so any contacts already in
                // selectedContacts stay.
                activity1.selectedContacts.addAll(groups);
            }
            // Called even when the company has no contacts, so the current selection is always
            // redrawn.
            activity1.showLinkedContacts(activity1.selectedContacts);
        } else {
            // The dialog is also dismissed on error, so it never stays open after a reply.
            AppUtils.dismissDialog(this.activity.progressDialog);
            Toast.makeText(this.activity, error, Toast.LENGTH_SHORT).show();
        }
    }
}
