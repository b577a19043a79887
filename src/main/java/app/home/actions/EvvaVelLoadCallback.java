package app.home.actions;

import com.belvinia.belvinia.data.db.ModelAppealAlert;

import java.util.List;

import app.util.AppUtils;
import app.common.ApiCallback;

/**
 * Stores appeal alerts, then moves on to case ids; a failure skips storing but still continues.
 */
public class EvvaVelLoadCallback implements ApiCallback.ResultCallback<List<ModelAppealAlert>> {

    public final InitialDataFetchFragment fragment;

    public EvvaVelLoadCallback(InitialDataFetchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(String error, q.c0<List<ModelAppealAlert>> response) {
        if (error != null || response.b == null) {
            InitialDataFetchFragment.continueToCaseIds(fragment);
        } else {
            final List<ModelAppealAlert> evvaVel = response.b;
            fragment.realm.G(new k.c.z.a_2() {
                @Override
                public void a(k.c.z realm) {
                    realm.B(evvaVel);
                }
            });

            // Set only after a successful response, so a failed fetch is tried again on the next
            // setup.
            AppUtils.saveBoolean(fragment.getContext(), "loaded_all_appeal_alerts", true);
            InitialDataFetchFragment.continueToCaseIds(fragment);
        }
    }
}
