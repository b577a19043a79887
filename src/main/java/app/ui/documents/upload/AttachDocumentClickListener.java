/*
 * Toggles the attachment on the add-document screen. With no file chosen, it opens the document
 * picker; on Android 6.0 and later it first requests camera and storage permission if either is
 * missing. With a file chosen, it clears the file and resets the label and button text, removing
 * the button's icon.
 */
package app.ui.documents.upload;

import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;

import com.belvinia.belvinia.ui.module.documents.AddDocumentModal;

public class AttachDocumentClickListener implements View.OnClickListener {
    public final AddDocumentModal modal;

    public AttachDocumentClickListener(AddDocumentModal modal) {
        this.modal = modal;
    }

    @Override
    public void onClick(View v) {
        if (modal.selectedFile == null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (androidx.core.content.ContextCompat.checkSelfPermission(modal, "android.permission.CAMERA") != PackageManager.PERMISSION_GRANTED || androidx.core.content.ContextCompat.checkSelfPermission(modal, "android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
                    // Only the request is made on this path, so opening the picker after a grant
                    // depends on the modal handling request code 0.
                    androidx.core.app.ActivityCompat.requestPermissions(modal, new String[]{"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE"}, 0);
                } else {
                    modal.openDocumentPicker();
                }
            } else {
                modal.openDocumentPicker();
            }
        } else {
            // A null selectedFile sends the next tap back to the picker branch.
            modal.selectedFile = null;
            modal.selectedDocumentText.setText("No Document Selected");
            modal.attachButtonText.setText("Select Document");
            modal.attachButtonText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
    }
}
