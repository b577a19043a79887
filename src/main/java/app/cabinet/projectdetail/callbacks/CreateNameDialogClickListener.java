/*
 * Checks the input of the label dialog when its button is clicked. An empty name keeps the dialog
 * open with a warning. Otherwise the dialog closes and createLabel is called with the trimmed name
 * and an optional description.
 */
package app.cabinet.projectdetail.callbacks;

import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.belvinia.belvinia.ui.cabinet.projectdetail.ProjectDetailActivity;

import app.helpers.AppHelpers;

public class CreateNameDialogClickListener implements View.OnClickListener {

    private final ProjectDetailActivity activity;
    private final AlertDialog dialog;
    private final EditText nameField;
    private final EditText descriptionField;

    public CreateNameDialogClickListener(ProjectDetailActivity activity, EditText nameField, AlertDialog dialog, EditText descriptionField) {
        this.activity = activity;
        this.nameField = nameField;
        this.dialog = dialog;
        this.descriptionField = descriptionField;
    }

    @Override
    public void onClick(View view) {
        // A name that is empty once trimmed is rejected; any other input goes on to be sent.
        if (nameField.getText().toString().trim().length() == 0) {
            Toast.makeText(activity, "Name cannot be empty", Toast.LENGTH_SHORT).show();
            return;
        }

        // The dialog is dismissed only after the check, so a rejected empty name leaves it open
        // for correction.
        dialog.dismiss();

        String name = AppHelpers.getTrimmedText(nameField);
        // An empty description field becomes null rather than "". Whitespace-only text has a
        // non-zero length, so it still goes through getTrimmedText.
        String description = descriptionField.getText().length() == 0 ? null : AppHelpers.getTrimmedText(descriptionField);

        ProjectDetailActivity.createLabel(activity, name, description);
    }
}
