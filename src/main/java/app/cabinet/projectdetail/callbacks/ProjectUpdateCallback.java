package app.cabinet.projectdetail.callbacks;

import android.widget.Toast;

import com.belvinia.belvinia.ui.cabinet.projectdetail.ProjectDetailActivity;
import com.google.gson.JsonObject;

import app.common.ApiCallback;
import retrofit2.Response;

/**
 * Reply to removing an item from the project. On success the project is reloaded so the cards
 * drop the item; on failure the spinner stops and the error text is shown.
 */
public class ProjectUpdateCallback implements ApiCallback.ResultCallback<JsonObject> {

    private final ProjectDetailActivity activity;

    public ProjectUpdateCallback(ProjectDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(String errorMessage, Response<JsonObject> result) {
        if (errorMessage == null) {
            activity.reloadProject();
        } else {
            ProjectDetailActivity.stopRefreshing(activity);
            Toast.makeText(activity, errorMessage, Toast.LENGTH_SHORT).show();
        }
    }
}
