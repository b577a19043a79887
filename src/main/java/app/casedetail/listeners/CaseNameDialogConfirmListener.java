/*
 * Confirm-button handler for a dialog that collects a label name and an optional description. A
 * blank name gets a toast and the dialog stays open. Otherwise the dialog is dismissed and the
 * trimmed name and description go to CaseDetailActivity.createLabel.
 */
package app.casedetail.listeners;

import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.belvinia.belvinia.ui.workspace.casedetail.CaseDetailActivity;

import app.helpers.AppHelpers;
import androidx.appcompat.app.AlertDialog;

public class CaseNameDialogConfirmListener implements View.OnClickListener {

    public final EditText nameText;
    public final CaseDetailActivity activity;
    public final AlertDialog dialog;
    public final EditText descriptionText;

    public CaseNameDialogConfirmListener(CaseDetailActivity activity, EditText nameText, AlertDialog dialog,
                                         EditText descriptionText) {
        this.activity = activity;
        this.nameText = nameText;
        this.dialog = dialog;
        this.descriptionText = descriptionText;
    }

    @Override
    public void onClick(View view) {
        // The length check uses trimmed text, so a name of only spaces counts as empty.
        if (nameText.getText().toString().trim().length() == 0)
            Toast.makeText(activity, "Name cannot be empty", Toast.LENGTH_SHORT).show();
        else {
            dialog.dismiss();
            String name = AppHelpers.getTrimmedText(nameText);
            // Description stays null when the field is empty. The check uses the untrimmed length,
            // so text of only spaces still goes through getTrimmedText.
            String description = null;
            if(descriptionText.getText().length() > 0){
                description = AppHelpers.getTrimmedText(descriptionText);
            }
            CaseDetailActivity.createLabel(activity, name, description);
        }
    }
}
