/*
 * Handles the reply to creating a label. On success the returned label is written to Realm by an
 * async transaction. Only after that write succeeds is the user told, the loading indicator hidden
 * and the labels reloaded. On error the indicator is hidden and the message is shown.
 */
package app.cabinet.projectdetail.callbacks;

import android.widget.Toast;

import com.belvinia.belvinia.data.db.LabelModel;
import com.belvinia.belvinia.ui.cabinet.projectdetail.ProjectDetailActivity;

import app.common.ApiCallback;
import io.realm.Realm;
import retrofit2.Response;

public class LabelCreateCallback implements ApiCallback.ResultCallback<LabelModel> {

    private final ProjectDetailActivity activity;

    public LabelCreateCallback(ProjectDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(String errorMessage, Response<LabelModel> result) {
        if (errorMessage == null) {
            LabelModel label = result.body();
            activity.realm.executeTransactionAsync(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    realm.copyToRealmOrUpdate(label);
                }
            }, new Realm.Transaction.OnSuccess() {
                // reloadLabels runs in OnSuccess, after the write has committed, so the reload can
                // read the new label.
                @Override
                public void onSuccess() {
                    Toast.makeText(activity, "Label created", Toast.LENGTH_SHORT).show();
                    ProjectDetailActivity.hideLoadingFromStatic(activity);
                    activity.reloadLabels();
                }
            });
        } else {
            ProjectDetailActivity.hideLoadingFromStatic(activity);
            Toast.makeText(activity, errorMessage, Toast.LENGTH_SHORT).show();
        }
    }
}
