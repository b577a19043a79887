/*
 * Handles the reply to a project refresh request. The loading indicator is hidden first whatever
 * the outcome. A null error message leads to activity.reloadProject(); any error only shows its
 * message as a short toast.
 */
package app.cabinet.projectdetail.callbacks;

import android.widget.Toast;

import com.belvinia.belvinia.ui.cabinet.projectdetail.ProjectDetailActivity;

import app.notification.text.RequestCallback;
import com.google.gson.JsonObject;

public class ProjectRefreshCallback extends RequestCallback {

    private final ProjectDetailActivity activity;

    public ProjectRefreshCallback(ProjectDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Object result, String errorMessage) {
        JsonObject apiResponse = (JsonObject) result;
        ProjectDetailActivity.hideLoadingFromStatic(activity);
        if (errorMessage == null) {
            activity.reloadProject();
        } else {
            Toast.makeText(activity, errorMessage, Toast.LENGTH_SHORT).show();
        }
    }
}
