/*
 * Confirms the name typed in the file-name dialog on the task documents screen. An empty name
 * keeps the dialog open and shows a toast. Otherwise the dialog closes, the image is saved under
 * that name, and the saved file becomes the selected document ready for upload.
 */
package app.tasks.list;

import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.belvinia.belvinia.R;
import com.belvinia.belvinia.ui.module.tasks.TaskDocumentsActivity;

import app.helpers.AppHelpers;
import app.util.AppUtils;

import java.io.File;

public class TaskDocumentsFileNameListener implements View.OnClickListener {
    public final TaskDocumentsActivity activity;
    public final EditText nameInput;
    public final AlertDialog dialog;

    public TaskDocumentsFileNameListener(TaskDocumentsActivity activity, EditText nameInput, AlertDialog dialog) {
        this.activity = activity;
        this.nameInput = nameInput;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        if (AppHelpers.getTextLength(nameInput) == 0) {
            Toast.makeText(activity, "Please Enter a file name.", Toast.LENGTH_SHORT).show();
        } else {
            dialog.dismiss();
            AppUtils.saveImageToGallery(activity, nameInput.getText().toString());
            // The file is built from AppUtils.imagePath as it stands after saveImageToGallery
            // returns, so the save has to run first.
            activity.selectedFile = new File(AppUtils.imagePath);
            activity.documentNameView.setText(activity.selectedFile.getName());
            // The label text is cleared and a close icon is shown, so the next tap on the pick
            // control clears the selection through TaskDocumentsPickListener.
            activity.selectDocumentView.setText("");
            activity.selectDocumentView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_close_grey_800_24dp, 0);
        }
    }
}
