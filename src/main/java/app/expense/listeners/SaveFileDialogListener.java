/*
 * Click handler for a file-name dialog's button. A blank name shows a toast and leaves the dialog
 * open. Otherwise it closes the dialog, saves the image to the gallery under the typed name, and
 * attaches a receipt built from AppUtils.imagePath.
 */
package app.expense.listeners;

import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.belvinia.belvinia.ui.module.expenses.AddEditExpenseActivity;

import app.helpers.AppHelpers;
import app.util.AppUtils;
import androidx.appcompat.app.AlertDialog;

import java.io.File;

/**
 * A View.OnClickListener rather than a dialog button listener, so the dialog is closed only when
 * this code calls dismiss.
 */
public class SaveFileDialogListener implements View.OnClickListener {
    public final AddEditExpenseActivity activity;
    public final EditText nameInput;
    public final AlertDialog dialog;

    public SaveFileDialogListener(AddEditExpenseActivity addEditExpenseActivity, EditText editText, AlertDialog alertDialog) {
        this.activity = addEditExpenseActivity;
        this.nameInput = editText;
        this.dialog = alertDialog;
    }

    @Override
    public void onClick(View view) {
        // A zero length from getTrimmedTextLength counts as no name.
        if (AppHelpers.getTrimmedTextLength(nameInput) == 0) {
            Toast.makeText(activity,
                    "Please Enter a file name.",
                    Toast.LENGTH_SHORT).show();
        } else {
            dialog.dismiss();
            AppUtils.saveImageToGallery(activity,
                    nameInput.getText().toString());
            // imagePath is read only after saveImageToGallery returns, and attachReceipt gets null
            // as its second argument.
            AddEditExpenseActivity.attachReceipt(activity, null,
                    new File(AppUtils.imagePath));
        }
    }
}
