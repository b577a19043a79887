/*
 * Stores the case id list returned by the server as CaseId rows and marks that download as done.
 * onResponse wraps each id string in a CaseId and writes the list in an asynchronous Realm
 * transaction on the activity's realm. Only after that commit succeeds does it save the
 * has_caseids_purl flag.
 */
package app.home.actions;

import com.belvinia.belvinia.data.api.CaseIdsResponse;
import com.belvinia.belvinia.data.db.CaseId;
import com.belvinia.belvinia.ui.home.HomeActivity;

import java.util.ArrayList;
import java.util.List;

import app.util.AppUtils;

public class CaseIdsCallback implements retrofit2.Callback<CaseIdsResponse> {

    public final HomeActivity activity;

    public CaseIdsCallback(final HomeActivity activity) {
        this.activity = activity;
    }

    /**
     * Network failures are ignored, so the flag stays unset.
     */
    @Override
    public void onFailure(retrofit2.Call<CaseIdsResponse> call, Throwable t) { }

    @Override
    public void onResponse(retrofit2.Call<CaseIdsResponse> call, retrofit2.Response<CaseIdsResponse> response) {
        if (response.isSuccessful()) {

            CaseIdsResponse body = response.body();

            if (body != null) {
                List<String> ids = body.getIds();
                final List<CaseId> caseIds = new ArrayList<>();
                for (String id : ids) {
                    caseIds.add(new CaseId(id));
                }
                // The transaction has no error callback, so a failed write leaves has_caseids_purl
                // unset.
                activity.realm.executeTransactionAsync(new io.realm.Realm.Transaction() {
                    @Override
                    public void execute(io.realm.Realm realm) {
                        realm.copyToRealmOrUpdate(caseIds);
                    }
                }, new io.realm.Realm.Transaction.OnSuccess() {
                    @Override
                    public void onSuccess() {
                        AppUtils.saveBoolean(activity, "has_caseids_purl", true);
                    }
                });
            }
        }
    }
}
