/*
 * Applies the results of the forum-list load to AddSuggestionListActivity on the given looper.
 * Every message dismisses the progress dialog. what 100 carries a suggestion map in obj; when that
 * map is non-empty, it replaces suggestionMap and reloads the suggestions. what -1 shows a
 * connection error toast, and any other code only closes the dialog. ForumsLoadTask passes this
 * handler to the request callback.
 */
package app.suggestions;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.belvinia.belvinia.ui.suggestions.AddSuggestionListActivity;

import java.util.Map;

import app.util.AppUtils;

public class SuggestionsHandler extends Handler {


    public final AddSuggestionListActivity activity;

    /**
     * Messages are handled on this looper's thread, and since the handler touches views and toasts
     * that thread must be the main one.
     */
    public SuggestionsHandler(AddSuggestionListActivity addSuggestionListActivity, Looper looper){
        super(looper);
        activity = addSuggestionListActivity;
    }
    @Override
    public void handleMessage(@NonNull Message msg) {
        super.handleMessage(msg);
        AppUtils.dismissDialog(activity.progressDialog);
        if(msg.what == 100) {
            // obj must be a Map<String, String>; any other non-null type fails this cast.
            @SuppressWarnings("unchecked") Map<String,String> suggestions = (Map<String, String>) msg.obj;
            // A null or empty map keeps the previous suggestionMap and skips the reload.
            if(suggestions != null && !suggestions.isEmpty()) {
                activity.suggestionMap = suggestions;
                activity.loadSuggestions();
            }
        }
        else if(msg.what == -1){
            AppUtils.dismissDialog(activity.progressDialog);
            Toast.makeText(activity, "Unable to connect to the server.", Toast.LENGTH_SHORT).show();
        }
    }
}
