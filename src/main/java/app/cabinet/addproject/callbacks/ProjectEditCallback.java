/*
 * Handles the reply to a project edit request. On success it shows a toast, closes the progress
 * dialog, sets RESULT_OK and finishes the screen. On error it closes the dialog and shows the
 * message, leaving the screen open.
 */
package app.cabinet.addproject.callbacks;

import android.app.Activity;
import android.widget.Toast;

import app.common.ApiCallback;
import app.util.AppUtils;

import com.belvinia.belvinia.ui.cabinet.addproject.AddEditProjectActivity;

import com.google.gson.JsonObject;
import retrofit2.Response;

public class ProjectEditCallback implements ApiCallback.ResultCallback<JsonObject> {
    public final AddEditProjectActivity activity;

    public ProjectEditCallback(AddEditProjectActivity addEditProjectActivity) {
        this.activity = addEditProjectActivity;
    }

    @Override
    public void onResult(String errorMessage, Response<JsonObject> data) {
        if (errorMessage == null) {
            Toast.makeText(activity, "Project edited successfully", Toast.LENGTH_SHORT).show();
            AppUtils.dismissDialog(activity.progressDialog);
            // RESULT_OK is set before finish() so it is delivered with the closing screen.
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        } else {
            AppUtils.dismissDialog(activity.progressDialog);
            Toast.makeText(activity, errorMessage, Toast.LENGTH_SHORT).show();
        }
    }
}
