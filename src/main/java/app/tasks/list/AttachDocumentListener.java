/*
 * Toggles the document attachment on the add-task screen. With no file selected, it opens the
 * attach options, first asking for camera and storage permission where the platform needs it. With
 * a file selected, it drops the file and restores the empty labels.
 */
package app.tasks.list;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.belvinia.belvinia.ui.module.tasks.AddTaskActivity;

public class AttachDocumentListener implements View.OnClickListener {
    public final AddTaskActivity activity;

    public AttachDocumentListener(AddTaskActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (activity.selectedFile == null) {
            // Runtime permissions start at API 23 (M); on older versions they are granted at
            // install, so the options open at once.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED ||
                    ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    // Both permissions are requested together with request code 0 whenever either
                    // is missing, and this tap does not open the options itself.
                    ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 0);
                } else {
                    activity.showAttachOptions();
                }
            } else {
                activity.showAttachOptions();
            }
        } else {
            // Setting selectedFile to null makes the next tap take the attach branch again.
            activity.selectedFile = null;
            activity.documentNameView.setText("No Document Selected");
            activity.selectDocumentView.setText("Upload Document");
            activity.selectDocumentView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
    }
}
