package app.suggestions;

import com.belvinia.belvinia.ui.suggestions.AddSuggestionListActivity;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Response;

/**
 * Removes the keyword captured when the menu item was tapped, wherever it now sits, once the
 * delete succeeds.
 */
public class DeleteKeywordCallback implements retrofit2.Callback<com.google.gson.JsonObject> {

    public final AddSuggestionListActivity activity;
    public final int position;
    private final Object keyword;

    public DeleteKeywordCallback(AddSuggestionListActivity addSuggestionListActivity, int position) {
        activity = addSuggestionListActivity;
        this.position = position;
        this.keyword = addSuggestionListActivity.adapter.keywords.get(position);
    }

    @Override
    public void onFailure(retrofit2.Call<com.google.gson.JsonObject> call, Throwable t) {
        // An IOException shows "No Internet"; any other throwable goes to Crashlytics with no
        // toast.
        if(!(t instanceof IOException))
            com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(t);
        else
            AddSuggestionListActivity.showToast(activity, "No Internet");
    }

    @Override
    public void onResponse(retrofit2.Call<com.google.gson.JsonObject> call, Response<com.google.gson.JsonObject> response) {
        if (response.isSuccessful()) {
            AddSuggestionListActivity.showToast(activity, "Keyword Deleted Successfully");
            KeywordsAdapter adapter = activity.adapter;
            int position = adapter.keywords.indexOf(keyword);
            if (position < 0) return;
            // The removal is notified before the item leaves keywords, and the change after it, taking the new
            // size.
            adapter.notifyItemRangeRemoved(position, 1);
            adapter.keywords.remove(position);
            adapter.notifyItemRangeChanged(position, adapter.keywords.size());
        } else {
            ResponseBody err = response.errorBody();
            if (err != null) {
                try {
                    // The error body is parsed as JSON; a bad body or a missing "error" field ends
                    // in the generic message.
                    com.google.gson.JsonObject res = com.google.gson.JsonParser.parseString(err.string()).getAsJsonObject();
                    AddSuggestionListActivity.showToast(activity, res.get("error").getAsString());

                } catch (Exception e) {
                    AddSuggestionListActivity.showToast(activity, "Some Error Occurred");
                }
            } else {
                AddSuggestionListActivity.showToast(activity, "Some Error Occurred");
            }
        }
    }
}
