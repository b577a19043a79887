package app.suggestions;

import android.widget.Toast;

import com.belvinia.belvinia.data.api.SuggestionDocs;
import com.belvinia.belvinia.data.api.SuggestionParams;

import java.io.IOException;

import app.network.ApiClient;
import retrofit2.Response;

/**
 * Result handler for a call typed on JsonObject. When response.isSuccessful() holds, it collects the selected
 * case ids, sends them through addSuggestions and ends the action mode.
 */
public class SuggestionSubmitCallback implements retrofit2.Callback<com.google.gson.JsonObject> {

    public final SuggestionsFragment fragment;

    public SuggestionSubmitCallback(SuggestionsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(retrofit2.Call<com.google.gson.JsonObject> call, Throwable t) {
        Toast.makeText(fragment.getActivity(), "Unable to connect", Toast.LENGTH_SHORT).show();
        t.printStackTrace();
        // Every failure shows the toast, but only throwables other than IOException are passed to
        // Crashlytics.
        if (!(t instanceof IOException)) {
            com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(t);
        }
    }

    @Override
    public void onResponse(retrofit2.Call<com.google.gson.JsonObject> call, Response<com.google.gson.JsonObject> response) {
        if (response.isSuccessful()) {
            //noinspection ConstantConditions
            for (SuggestionDocs docs : fragment.selectedDocs) {
                // Null entries and entries without cases are skipped, so names only gets real ids.
                if (docs != null && docs.getCases() != null) {
                    // names is appended to and never cleared here, so ids from earlier submissions
                    // are sent again.
                    fragment.names.add(docs.getCases().getId());
                }
            }

            SuggestionParams params = new SuggestionParams();
            params.setAddedSuggestions(fragment.names);
            ApiClient.getInstance(fragment.getActivity())
                    .clientV2.addSuggestions(params).enqueue(new SuggestionRefreshCallback(fragment));
            // Guarded because there may be no action mode. It is nulled after finish() so later code
            // sees none.
            if (fragment.actionMode != null) {
                fragment.actionMode.finish();
                fragment.actionMode = null;
                fragment.adapter.clearSelection();
            }
        } else {
            fragment.mSwipeLayout.setRefreshing(false);
            Toast.makeText(fragment.getActivity(), "Unable to connect", Toast.LENGTH_SHORT).show();
        }
    }
}
