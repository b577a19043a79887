/*
 * Handles the edit and delete items of one keyword's popup menu, fixed to the position tapped.
 * Edit opens AddSearchKeywordActivity with that keyword's id, text, forums and users, plus the
 * suggestion map, and requests result code 1. Delete sends the keyword's id to the v2 delete
 * endpoint, using a DeleteKeywordCallback that captures the keyword at this position from the
 * adapter's list.
 */
package app.suggestions;

import android.content.Intent;
import android.view.MenuItem;
import android.widget.PopupMenu;

import com.google.gson.Gson;
import com.belvinia.belvinia.R;
import com.belvinia.belvinia.ui.suggestions.AddSearchKeywordActivity;
import com.belvinia.belvinia.ui.suggestions.AddSuggestionListActivity;

import app.network.ApiClient;

public class KeywordMenuItemListener implements PopupMenu.OnMenuItemClickListener {

    public final AddSuggestionListActivity activity;
    /**
     * This is the adapter position at the time of the tap. It indexes activity.keywords here and
     * adapter.keywords inside DeleteKeywordCallback.
     */
    public final int position;

    public KeywordMenuItemListener(AddSuggestionListActivity addSuggestionListActivity, int position) {
        this.activity = addSuggestionListActivity;
        this.position =position;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()){
            case R.id.edit_keyword:
                Intent intent = new Intent(activity, AddSearchKeywordActivity.class);
                intent.putExtra("id", activity.keywords.get(position).getId());
                intent.putExtra("name", activity.keywords.get(position).getSearched_str());
                intent.putExtra("forums", new Gson().toJson(activity.keywords.get(position).getForums()));
                intent.putExtra("groupForums", new Gson().toJson(activity.suggestionMap));
                // Users are passed as a parcelable list, while forums and the suggestion map go as
                // JSON strings.
                intent.putParcelableArrayListExtra("users", activity.keywords.get(position).getUsers());
                activity.startActivityForResult(intent, 1);
                break;
            case R.id.delete_keyword:
                ApiClient client = ApiClient.getInstance(activity);
                String keywordId = activity.keywords.get(position).getId();
                DeleteKeywordCallback callback = new DeleteKeywordCallback(activity, position);
                client.clientV2.deleteKeyword(keywordId).enqueue(callback);
                break;
        }
        // Returning false reports the click as not consumed to the popup menu.
        return false;
    }
}
