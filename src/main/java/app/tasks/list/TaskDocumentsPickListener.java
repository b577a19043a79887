/*
 * Toggles the document selection on the task documents screen. With no file selected, it opens the
 * attach options, first requesting camera and storage permission on API 23 and above when either
 * is missing. With a file selected, it hands the reset to
 * TaskDocumentsActivity.clearSelectedDocument.
 */
package app.tasks.list;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.belvinia.belvinia.ui.module.tasks.TaskDocumentsActivity;

public class TaskDocumentsPickListener implements View.OnClickListener {
    public final TaskDocumentsActivity activity;

    public TaskDocumentsPickListener(TaskDocumentsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (activity.selectedFile == null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED ||
                    ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    // Both permissions are requested together with request code 0, and this tap
                    // does not open the options itself.
                    ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 0);
                } else {
                    activity.showAttachOptions();
                }
            } else {
                activity.showAttachOptions();
            }
        } else {
            TaskDocumentsActivity.clearSelectedDocument(activity);
        }
    }
}
