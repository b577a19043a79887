/*
 * Handles the server reply to uploading a task document. The progress dialog closes either way. On
 * success the selection is cleared, the new document is appended to the shown list, the list is
 * made visible, the document is added to the stored Task's documents in Realm, and the result is
 * set to RESULT_OK. On error the message is toasted and the selection stays as it was.
 */
package app.tasks.list;

import android.app.Activity;
import android.view.View;
import android.widget.Toast;

import com.belvinia.belvinia.R;
import com.belvinia.belvinia.data.api.UploadDocumentTaskResponse;
import com.belvinia.belvinia.data.db.Document;
import com.belvinia.belvinia.data.db.Task;
import com.belvinia.belvinia.ui.module.tasks.TaskDocumentsActivity;

import java.util.ArrayList;

import app.common.ApiCallback;
import app.helpers.AppHelpers;
import app.ui.documents.upload.DocumentListAdapter;
import app.util.AppUtils;
import com.belvinia.belvinia.data.db.Case;
import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmQuery;
import retrofit2.Response;

public class UploadDocumentCallback implements ApiCallback.ResultCallback<UploadDocumentTaskResponse> {
    public final TaskDocumentsActivity activity;

    public UploadDocumentCallback(TaskDocumentsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(String err, Response<UploadDocumentTaskResponse> res) {
        AppUtils.dismissDialog(activity.progressDialog);

        if (err == null) {
            TaskDocumentsActivity.clearSelectedDocument(activity);

            final Document document = res.body().getNewDocument();
            // Without an adapter, a new list holding only this document is created and the adapter
            // is built on it. Later uploads take the else branch and notify the last index; for
            // example, the third document is inserted at 2.
            if (activity.documentAdapter == null) {
                activity.documents = new ArrayList<>();
                activity.documents.add(document);
                activity.documentAdapter = new DocumentListAdapter(activity.documents, activity, R.drawable.documents, true);
                activity.documentsList.setAdapter(activity.documentAdapter);
            } else {
                activity.documents.add(document);
                activity.documentAdapter.notifyItemInserted(activity.documents.size() - 1);
            }

            activity.documentsList.setVisibility(View.VISIBLE);
            activity.noDocumentsView.setVisibility(View.GONE);

            // The Task is looked up inside the transaction by activity.taskId, and the same
            // Document object shown in the list is added to it.
            activity.realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    RealmQuery<Task> query = AppHelpers.createQuery(realm, realm, Task.class);
                    Task task = (Task) AppHelpers.queryValue(query.realm, query, "id", activity.taskId, io.realm.Case.SENSITIVE);
                    // A stored Task may have no documents list yet, so one is created before
                    // adding.
                    if (task.getDocuments() == null) {
                        task.setDocuments(new RealmList<Document>());
                    }
                    task.getDocuments().add(document);
                }
            });
            activity.setResult(Activity.RESULT_OK);
        } else {
            Toast.makeText(activity, err, Toast.LENGTH_SHORT).show();
        }
    }
}
