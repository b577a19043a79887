/*
 * Handles the appeal-alert (EvvaVel) response in the first-time setup chain: a usable list is
 * upserted into the fragment's Realm and marked as loaded, and every outcome continues to the
 * case-ID step.
 */
package app.home.actions;

import com.belvinia.belvinia.data.db.ModelAppealAlert;

import java.util.List;

import app.util.AppUtils;
import app.common.ApiCallback;

public class EvvaVelLoadCallback implements ApiCallback.ResultCallback<List<ModelAppealAlert>> {

    public final InitialDataFetchFragment fragment;

    public EvvaVelLoadCallback(InitialDataFetchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(String error, retrofit2.Response<List<ModelAppealAlert>> response) {
        // An error or empty body skips the write and leaves loaded_all_appeal_alerts unset, so a
        // later setup run requests the alerts again.
        if (error != null || response.body() == null) {
            InitialDataFetchFragment.continueToCaseIds(fragment);
        } else {
            final List<ModelAppealAlert> evvaVel = response.body();
            fragment.realm.executeTransaction(new io.realm.Realm.Transaction() {
                @Override
                public void execute(io.realm.Realm realm) {
                    realm.copyToRealmOrUpdate(evvaVel);
                }
            });

            AppUtils.saveBoolean(fragment.getContext(), "loaded_all_appeal_alerts", true);
            InitialDataFetchFragment.continueToCaseIds(fragment);
        }
    }
}
