/*
 * Opens AddSearchKeywordActivity to add a new keyword. The id, name and forums extras are empty
 * strings, and the activity's suggestionMap is sent as JSON under groupForums. It requests result
 * code 1, the same code KeywordMenuItemListener uses for edits.
 */
package app.suggestions;

import android.content.Intent;
import android.view.View;

import com.google.gson.Gson;
import com.belvinia.belvinia.ui.suggestions.AddSearchKeywordActivity;
import com.belvinia.belvinia.ui.suggestions.AddSuggestionListActivity;

public class AddKeywordClickListener implements View.OnClickListener {

    public final AddSuggestionListActivity activity;

    public AddKeywordClickListener(AddSuggestionListActivity addSuggestionListActivity) {
        this.activity = addSuggestionListActivity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, AddSearchKeywordActivity.class);
        intent.putExtra("id", "");
        intent.putExtra("name", "");
        intent.putExtra("forums", "");
        intent.putExtra("groupForums", new Gson().toJson(activity.suggestionMap));
        activity.startActivityForResult(intent, 1);
    }
}
