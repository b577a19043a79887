/*
 * Saves the fetched labels, then moves the initial data fetch on to projects. An error, a missing
 * body and a successful save all end in continueToProjects, so one failed step does not stop the
 * chain.
 */
package app.home.actions;

import com.belvinia.belvinia.data.db.LabelModel;

import java.util.List;

import app.common.ApiCallback.ResultCallback;
import app.util.AppUtils;

public class LabelsLoadCallback implements ResultCallback<List<LabelModel>> {
    public final InitialDataFetchFragment owner;

    public LabelsLoadCallback(InitialDataFetchFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onResult(String error, retrofit2.Response<List<LabelModel>> response) {
        if (error == null) {
            final List<LabelModel> labels = response.body();
            if (labels != null) {
                // executeTransaction is synchronous, so loaded_all_labels is saved only after the
                // rows commit; if the transaction throws, neither the flag nor the next step is
                // reached.
                owner.realm.executeTransaction(new io.realm.Realm.Transaction() {
                    @Override
                    public void execute(io.realm.Realm realm) {
                        realm.copyToRealmOrUpdate(labels);
                    }
                });
                AppUtils.saveBoolean(owner.getContext(), "loaded_all_labels", true);
                InitialDataFetchFragment.continueToProjects(owner);
            } else {
                InitialDataFetchFragment.continueToProjects(owner);
            }
        } else {
            InitialDataFetchFragment.continueToProjects(owner);
        }
    }
}
