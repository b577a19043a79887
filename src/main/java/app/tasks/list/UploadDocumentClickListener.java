/*
 * Uploads the selected document for the activity's task. With nothing selected it only shows a
 * toast. Otherwise it shows a progress dialog, sends taskId and the file as multipart parts, and
 * lets UploadDocumentCallback handle the reply.
 */
package app.tasks.list;

import android.view.View;
import android.widget.Toast;

import com.belvinia.belvinia.data.api.UploadDocumentTaskResponse;
import com.belvinia.belvinia.ui.module.tasks.TaskDocumentsActivity;

import app.common.ApiCallback;
import app.network.ApiClient;
import app.util.AppUtils;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class UploadDocumentClickListener implements View.OnClickListener {
    public final TaskDocumentsActivity activity;

    public UploadDocumentClickListener(TaskDocumentsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (activity.selectedFile == null) {
            Toast.makeText(activity, "No document selected", Toast.LENGTH_SHORT).show();
        } else {
            // The dialog is stored on the activity because UploadDocumentCallback dismisses
            // activity.progressDialog when the reply arrives.
            activity.progressDialog = AppUtils.showProgressDialog(activity, "Please wait", false);

            RequestBody taskId = RequestBody.create(MultipartBody.FORM, activity.taskId);
            // The file is sent as the part named "document" under its own file name.
            MultipartBody.Part filePart = MultipartBody.Part.createFormData("document", activity.selectedFile.getName(), RequestBody.create(MediaType.parse("multipart/form-data"), activity.selectedFile));

            final ApiClient client = ApiClient.getInstance(activity);
            ApiCallback<UploadDocumentTaskResponse> callback = new ApiCallback<>(new UploadDocumentCallback(activity));
            client.clientV2.uploadDocumentTask(taskId, filePart)
                    .enqueue(callback);
        }
    }
}
