package app.label.ui;

import android.widget.Toast;

import com.belvinia.belvinia.data.db.LabelModel;

import app.common.ApiCallback;
import app.util.AppUtils;

import java.util.List;

import app.db.proxy.z;

import q.c0;

/**
 * Handles the one-time download of all labels.
 */
public class LabelsLoadCallback implements ApiCallback.ResultCallback<List<LabelModel>> {
    public final LabelListFragment fragment;

    public LabelsLoadCallback(LabelListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(String error, c0<List<LabelModel>> response) {
        // The spinner stops on every outcome.
        fragment.refreshLayout.setRefreshing(false);
        if (error == null) {
            if (fragment.getContext() != null) {
                // The flag is saved only on success and only with a context; without it, the next
                // view creation fetches again.
                AppUtils.saveBoolean(fragment.getContext(), "loaded_all_labels", true);
            }
            final List<LabelModel> labels = response.b;
            // The labels are written first, and the list is reloaded from the second block, after
            // the write.
            fragment.realm.H(new z.a_2() {
                @Override
                public void a(z realm) {
                    realm.B(labels);
                }
            }, new z.a_2.b_2() {
                @Override
                public void b() {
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
