/*
 * Handles the server reply to deleting one document on the task documents screen. The progress
 * dialog closes for either outcome. On success the document at the stored position is deleted from
 * Realm, removed from the list and adapter, and the empty view replaces the list once no documents
 * remain. On error the message is toasted.
 */
package app.tasks.list;

import android.app.Activity;
import android.view.View;
import android.widget.Toast;

import com.google.gson.JsonObject;
import com.belvinia.belvinia.data.db.Document;
import com.belvinia.belvinia.ui.module.tasks.TaskDocumentsActivity;

import app.common.ApiCallback;
import app.helpers.AppHelpers;
import app.util.AppUtils;
import com.belvinia.belvinia.data.db.Case;
import io.realm.Realm;
import io.realm.RealmQuery;
import retrofit2.Response;

public class DeleteDocumentCallback implements ApiCallback.ResultCallback<JsonObject> {
    public final TaskDocumentsActivity activity;
    public final int position;

    public DeleteDocumentCallback(TaskDocumentsActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onResult(String err, Response<JsonObject> res) {
        AppUtils.dismissDialog(activity.progressDialog);

        if (err == null) {
            // The id is read before the list changes, because after the removal below the position
            // would point at another item.
            final String documentId = activity.documents.get(position).getId();
            // executeTransaction runs synchronously, so the stored row is gone before the list is
            // updated.
            activity.realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    RealmQuery<Document> query = AppHelpers.createQuery(realm, realm, Document.class);
                    ((Document) AppHelpers.queryValue(query.realm, query, "id", documentId, io.realm.Case.SENSITIVE))
                        .deleteFromRealm();
                }
            });

            activity.setResult(Activity.RESULT_OK);
            Toast.makeText(activity, "Document deleted successfully", Toast.LENGTH_SHORT).show();
            // For example, with 3 documents and position 1, the list shrinks to 2 and only row 1
            // is animated out; once the size reaches 0, the list is hidden below.
            activity.documents.remove(position);
            activity.documentAdapter.notifyItemRemoved(position);
            if (activity.documents.size() == 0) {
                activity.documentsList.setVisibility(View.GONE);
                activity.noDocumentsView.setVisibility(View.VISIBLE);
            }
        } else {
            Toast.makeText(activity, err, Toast.LENGTH_SHORT).show();
        }
    }
}
