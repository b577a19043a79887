/*
 * Receives the one-time download of all labels started in onViewCreated. The spinner is cleared
 * first in both outcomes. On success it records the "loaded_all_labels" preference, saves the list
 * into Realm asynchronously and, once saved, has the fragment rebuild its list. On error it shows
 * the error text as a toast.
 */
package app.label.ui;

import android.widget.Toast;

import com.belvinia.belvinia.data.db.LabelModel;

import app.common.ApiCallback;
import app.util.AppUtils;

import java.util.List;

import io.realm.Realm;

import retrofit2.Response;

public class LabelsLoadCallback implements ApiCallback.ResultCallback<List<LabelModel>> {
    public final LabelListFragment fragment;

    public LabelsLoadCallback(LabelListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(String error, Response<List<LabelModel>> response) {
        fragment.refreshLayout.setRefreshing(false);
        // A null error is taken as success and the body as the full label list.
        if (error == null) {
            // The preference is saved only while the fragment has a context; without it, the next
            // opening downloads the labels again.
            if (fragment.getContext() != null) {
                AppUtils.saveBoolean(fragment.getContext(), "loaded_all_labels", true);
            }
            final List<LabelModel> labels = response.body();
            fragment.realm.executeTransactionAsync(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    // Inserts each label or replaces the stored row with the same primary key.
                    realm.copyToRealmOrUpdate(labels);
                }
            }, new Realm.Transaction.OnSuccess() {
                @Override
                public void onSuccess() {
                    // Runs only after the save finishes, so the new query sees every downloaded
                    // label.
                    LabelListFragment.reloadLabels(fragment);
                }
            });
        } else {
            if (fragment.getContext() != null) {
                Toast.makeText(fragment.getContext(), error, Toast.LENGTH_SHORT).show();
            }
        }
    }
}
