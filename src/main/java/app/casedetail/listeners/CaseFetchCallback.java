/*
 * Handles the Retrofit reply to a case fetch. Both paths first hide the activity's progress
 * indicator. On success the case is stored on the activity, prepared, optionally shown, and
 * written to Realm. On failure a toast shows the server's "error" text or a generic message.
 */
package app.casedetail.listeners;

import android.widget.Toast;

import com.belvinia.belvinia.data.db.Case;
import com.belvinia.belvinia.ui.workspace.casedetail.CaseResourceActivity;

import app.util.AppUtils;
import io.realm.Realm;
import org.json.JSONObject;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CaseFetchCallback implements Callback<Case> {

    public final CaseResourceActivity activity;
    public final boolean refreshAfter;

    public CaseFetchCallback(CaseResourceActivity activity, boolean refreshAfterSave) {
        super();
        this.activity = activity;
        this.refreshAfter = refreshAfterSave;
    }

    @Override
    public void onFailure(Call<Case> call, Throwable t) {
        CaseResourceActivity.hideProgress(activity);
        Toast.makeText(activity, "Unable to connect", Toast.LENGTH_SHORT).show();
        t.printStackTrace();
    }

    @Override
    public void onResponse(Call<Case> call, Response<Case> response) {
        CaseResourceActivity.hideProgress(activity);
        if (response.isSuccessful() && response.body() != null) {
            Case c = response.body();
            activity.caseData = c;
            // Preparing before refreshViews and before the Realm copy means both the screen and
            // the stored record see the prepared case.
            AppUtils.prepareCase(c);
            // refreshAfter only controls the screen refresh; the case is persisted either way.
            if (refreshAfter) activity.refreshViews();
            activity.realm.executeTransaction(new Realm.Transaction()
            {
                @Override
                public void execute(Realm realm) {
                    realm.copyToRealmOrUpdate(activity.caseData);
                }
            });
        } else {
            // A successful response with a null body also lands here. Its errorBody() is null, so
            // the exception is caught and "An error occurred" is shown. Non-JSON bodies and a
            // missing "error" key end the same way.
            try {
                JSONObject jsonObject = new JSONObject(response.errorBody().string());
                Toast.makeText(activity, jsonObject.getString("error"), Toast.LENGTH_SHORT).show();
            } catch (Exception e) {
                Toast.makeText(activity, "An error occurred", Toast.LENGTH_SHORT).show();
                e.printStackTrace();
            }
        }
    }


}
