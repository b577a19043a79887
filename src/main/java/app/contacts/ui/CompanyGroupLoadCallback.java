/*
 * Fills the add/edit company group form from a loaded CompanyGroup. On success it closes the
 * progress dialog and stores the name and file number in the activity's savedName and savedCode.
 * Each of those is shown either as a read-only label or as an editable input, depending on whether
 * file number auto-generation is on in the settings. Linked companies are turned into IdValueModel
 * entries, added to selectedCompanies, and drawn through showSelectedCompanies; error text is
 * shown as a toast.
 */
package app.contacts.ui;

import android.view.View;
import android.widget.Toast;

import com.belvinia.belvinia.data.api.CompanyGroup;
import com.belvinia.belvinia.data.api.CompanyLite;
import com.belvinia.belvinia.data.db.IdValueModel;
import com.belvinia.belvinia.ui.contacts.AddEditCompanyGroupActivity;

import java.util.ArrayList;

import app.helpers.AppHelpers;
import app.notification.text.RequestCallback;
import app.util.AppUtils;

public class CompanyGroupLoadCallback extends RequestCallback {
    public final AddEditCompanyGroupActivity activity;

    public CompanyGroupLoadCallback(AddEditCompanyGroupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Object data, String error) {
        // The cast runs before the error check, but the value is only read when error is null.
        CompanyGroup companyGroup = (CompanyGroup) data;
        if (error == null) {
            // Both branches dismiss the progress dialog.
            AppUtils.dismissDialog(activity.progressDialog);
            // A null group with no error is treated as a connection failure, and the form is left
            // untouched.
            if (companyGroup != null) {
                if (companyGroup.getName() != null) {
                    // savedName keeps the loaded name whichever way it is displayed below.
                    activity.savedName = companyGroup.getName();
                    // With auto-generated file numbers the name is shown read-only
                    if (activity.settings.getFile_number() != null
                            && activity.settings.getFile_number().getAuto_generate() != null
                            && AppHelpers.getAutoGenerate(activity.settings) != 0) {
                        activity.nameInputLayout.setVisibility(View.GONE);
                        activity.nameLabel.setVisibility(View.VISIBLE);
                        activity.nameLabel.setText(AppHelpers.newBuilderWith("Company Group Name:\n")
                                .append(companyGroup.getName()).toString());
                    } else {
                        activity.nameInput.setText(companyGroup.getName());
                    }
                }
                // The file number widgets appear only when the settings give company groups a
                // display name, but savedCode is stored in every case where a file number exists.
                if (companyGroup.getFile_number() != null) {
                    if (activity.settings.getFile_number() != null
                            && activity.settings.getFile_number().getCompanygroup() != null
                            && activity.settings.getFile_number().getCompanygroup().getDisplayName() != null) {
                        // When auto-generation is non-zero, a label such as "File No: 42" is
                        // shown. Otherwise the title and the editable input are made visible, and
                        // the input is prefilled with the number.
                        if (activity.settings.getFile_number().getAuto_generate() != null
                                && AppHelpers.getAutoGenerate(activity.settings) != 0) {
                            activity.fileNumberLabel.setText(activity.settings.getFile_number().getCompanygroup().getDisplayName()
                                    + ": " + companyGroup.getFile_number());
                            activity.fileNumberLabel.setVisibility(View.VISIBLE);
                        } else {
                            activity.fileNumberTitle.setVisibility(View.VISIBLE);
                            activity.fileNumberTitle.setText(activity.settings.getFile_number().getCompanygroup().getDisplayName());
                            activity.fileNumberInput.setVisibility(View.VISIBLE);
                            activity.fileNumberInput.setText(companyGroup.getFile_number());
                        }
                    }
                    activity.savedCode = companyGroup.getFile_number();
                }
                // The description is set without a null check, unlike the name and the file
                // number.
                activity.descriptionInput.setText(companyGroup.getDescription());
                if (companyGroup.getCompanies() != null) {
                    // Each CompanyLite is reduced to an id/name pair, which is the form
                    // selectedCompanies uses.
                    ArrayList<IdValueModel> companies = new ArrayList<>();
                    for (CompanyLite company : companyGroup.getCompanies()) {
                        companies.add(new IdValueModel(company.getId(), company.getName()));
                    }
                    // The entries are added to whatever selectedCompanies already holds, not
                    // swapped in for it.
                    activity.selectedCompanies.addAll(companies);
                }
                // Called even when the group has no companies, so the selection view is redrawn
                // from the current selectedCompanies.
                activity.showSelectedCompanies(activity.selectedCompanies);
            } else {
                // Shown only when the request reported no error but returned no group.
                Toast.makeText(activity, "Unable to connect", Toast.LENGTH_SHORT).show();
            }
        } else {
            AppUtils.dismissDialog(activity.progressDialog);
            Toast.makeText(activity, error, Toast.LENGTH_SHORT).show();
        }
    }
}
