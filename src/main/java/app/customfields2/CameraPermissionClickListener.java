/*
 * Toggles the document picker. With no file chosen, it asks for camera and storage permissions if
 * either is missing, and otherwise opens the file picker. With a file already chosen, the click
 * clears that selection instead.
 */
package app.customfields2;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;

import com.belvinia.belvinia.ui.module.newcustomfields.DocumentFieldActivity;

public class CameraPermissionClickListener implements View.OnClickListener {
    public final DocumentFieldActivity activity;

    public CameraPermissionClickListener(DocumentFieldActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.selectedFile == null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // If either permission is missing, the request asks for both with request code 0,
                // and pickFile is not called on this click.
                if (androidx.core.content.ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED || androidx.core.content.ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    androidx.core.app.ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 0);
                } else {
                    activity.pickFile();
                }
            } else {
                // Below Android 6.0 (API 23) there is no runtime permission step, so the picker
                // opens directly.
                activity.pickFile();
            }
        } else {
            DocumentFieldActivity.clearSelectedFile(activity);
        }
    }
}
