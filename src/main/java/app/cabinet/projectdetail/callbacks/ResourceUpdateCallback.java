package app.cabinet.projectdetail.callbacks;

import android.app.Activity;
import android.widget.Toast;

import com.belvinia.belvinia.ui.cabinet.projectdetail.ProjectResourceActivity;
import com.google.gson.JsonObject;

import app.common.ApiCallback;
import app.util.AppUtils;
import retrofit2.Response;

/**
 * Reply to deleting a note. position is the adapter position, which counts the header row, so the
 * note list index is one less.
 */
public class ResourceUpdateCallback implements ApiCallback.ResultCallback<JsonObject> {

    public final ProjectResourceActivity activity;
    public final int position;

    public ResourceUpdateCallback(ProjectResourceActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onResult(String errorMessage, Response<JsonObject> response) {
        AppUtils.dismissDialog(activity.progressDialog);
        if (errorMessage == null) {
            activity.notes.remove(position - 1);
            activity.noteAdapter.notifyItemRemoved(position);
            activity.setResult(Activity.RESULT_OK);
        } else {
            Toast.makeText(activity, errorMessage, Toast.LENGTH_SHORT).show();
        }
    }
}
