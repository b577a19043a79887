/*
 * Retrofit callback for creating a label from CaseDetailActivity. A returned label is saved into
 * the activity's Realm in an asynchronous transaction. Only after that commit does the callback
 * toast, hide the refresh indicator and reopen the labels picker. Failures hide the indicator and
 * toast, and network failures that are not IOExceptions are also recorded by the activity's error
 * reporter.
 */
package app.casedetail.listeners;

import android.widget.Toast;

import com.belvinia.belvinia.data.db.LabelModel;
import com.belvinia.belvinia.ui.workspace.casedetail.CaseDetailActivity;

import java.io.IOException;

import org.json.JSONObject;
import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Callback;

public class LabelCreateCallback implements Callback<LabelModel> {

    public final CaseDetailActivity activity;

    public LabelCreateCallback(CaseDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call<LabelModel> call, Throwable t) {
        CaseDetailActivity.hideRefreshIndicator(activity);
        Toast.makeText(activity, "Unable to connect", Toast.LENGTH_SHORT).show();
        t.printStackTrace();
        // IOException covers ordinary connection problems, so only other throwables reach the
        // error reporter.
        if (!(t instanceof IOException))
            activity.errorReporter.recordException(t);

    }

    @Override
    public void onResponse(Call<LabelModel> call, Response<LabelModel> response) {
        if (response.isSuccessful()) {
            final LabelModel label = response.body();
            // The picker is opened in onSuccess, not right after this call, because the write has
            // not committed until then.
            activity.realm.executeTransactionAsync(new io.realm.Realm.Transaction() {
                @Override
                public void execute(io.realm.Realm realm) {
                    // copyToRealmOrUpdate overwrites a stored object with the same primary key
                    // instead of failing on the duplicate.
                    realm.copyToRealmOrUpdate(label);
                }
            }, new io.realm.Realm.Transaction.OnSuccess() {
                @Override
                public void onSuccess() {
                    Toast.makeText(activity, "Label created", Toast.LENGTH_SHORT).show();
                    CaseDetailActivity.hideRefreshIndicator(activity);
                    activity.showLabelsPicker();
                }
            });
        } else {
            CaseDetailActivity.hideRefreshIndicator(activity);
            try {
                // The error body is read as JSON with an "error" string. A missing body, bad JSON
                // or a missing key all end in the generic toast.
                JSONObject object = new JSONObject(response.errorBody().string());
                Toast.makeText(activity, object.getString("error"), Toast.LENGTH_SHORT).show();
            } catch (Exception e) {
                Toast.makeText(activity, "An error occurred", Toast.LENGTH_SHORT).show();
                e.printStackTrace();
            }
        }
    }

}
