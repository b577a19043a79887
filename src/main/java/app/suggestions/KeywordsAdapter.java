/*
 * Shows saved keywords, each with its search text and the display names of its forums, plus an
 * options button that opens an edit and delete popup. The forum ids of each keyword are matched
 * against forumNames to build a comma-joined string. The adapter reads its keywords list directly,
 * so code that changes that list must notify the adapter itself, as DeleteKeywordCallback does.
 */
package app.suggestions;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belvinia.belvinia.R;
import com.belvinia.belvinia.data.api.Keyword;
import com.belvinia.belvinia.ui.suggestions.AddSuggestionListActivity;

import java.util.List;
import java.util.Map;

import app.helpers.AppHelpers;

public class KeywordsAdapter extends RecyclerView.Adapter {
    public List<Keyword> keywords;
    /**
     * Maps forum id to display name.
     */
    public Map<String, String> forumNames;
    /**
     * canEdit and canDelete only decide whether the options button is shown; the menu items follow
     * the activity's own flags instead.
     */
    public boolean canEdit;
    public boolean canDelete;
    /**
     * Cast to AddSuggestionListActivity when the popup opens, so the host must be that activity.
     */
    public KeywordsHost host;

    public KeywordsAdapter(KeywordsHost keywordsHost, List<Keyword> keywords, boolean canEdit, boolean canDelete, Map<String, String> forumNames) {
        this.keywords = keywords;
        this.forumNames = forumNames;
        this.canEdit =  canEdit;
        this.canDelete = canDelete;
        this.host = keywordsHost;
    }

    @Override
    public int getItemCount() {
        return keywords.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        KeywordViewHolder vh2 = (KeywordViewHolder) holder;

        Keyword keyword = keywords.get(position);
        // A null entry binds nothing, leaving whatever text the recycled holder already had.
        if (keyword != null) {
            vh2.nameView.setText(AppHelpers.newBuilderWith("Name: ").append(keyword.getSearched_str()).toString());

            List<String> forumIds = keyword.getForums();
            String forums = "";
            // Names follow the keyword's forum order, and ids missing from forumNames add nothing.
            // For example, ids a and b named Delhi and Mumbai end as "Delhi, Mumbai".
            for (String forum : forumIds) {
                for (Map.Entry<String, String> entry : forumNames.entrySet()) {
                    if (entry.getKey().equals(forum)) {
                        forums = AppHelpers.appendTwoStrings(AppHelpers.newBuilderWith(forums), entry.getValue(), ", ");
                    }
                }
            }
            // Drop the trailing ", " separator
            if(forums != null && forums.length()>0 && forums.charAt(forums.length() -2) == ',')
                forums = forums.substring(0, forums.length() -2);

            // The label is set even when no forum matched, showing only the prefix.
            AppHelpers.setConcatenatedText("Forums: ", forums, vh2.forumsView);
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = AppHelpers.inflateView(parent, R.layout.add_suggestion_list_content, parent, false);
        return new KeywordViewHolder(view);
    }


    /**
     * Marker type with no methods; the popup code casts it to the activity.
     */
    public interface KeywordsHost {

    }
    /**
     * An inner class so it can read the adapter's canEdit, canDelete and host.
     */
    public class KeywordViewHolder extends RecyclerView.ViewHolder{
        public TextView nameView, forumsView, optionsView;
        public KeywordViewHolder(View view){
            super(view);

            nameView = view.findViewById(R.id.nameEt);
            forumsView = view.findViewById(R.id.forumTv);
            optionsView = view.findViewById(R.id.kw_options);
            // The button is only ever made visible here, never hidden, so its hidden state comes
            // from the layout.
            if(canEdit || canDelete){
                optionsView.setVisibility(View.VISIBLE);
            }
            optionsView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    KeywordsHost host = outerAdapter().host;
                    // The position is read at tap time so it matches the item's current place. It
                    // can be NO_POSITION while the item is being removed.
                    int position1 = getAdapterPosition();
                    AddSuggestionListActivity activity = (AddSuggestionListActivity) host;
                    PopupMenu menu = new PopupMenu(activity, v);
                    menu.inflate(R.menu.menu_kw_options);
                    // Menu items are only turned visible here, never hidden.
                    if (activity.canEdit) {
                        menu.getMenu().findItem(R.id.edit_keyword).setVisible(true);
                    }
                    if (activity.canDelete) {
                        menu.getMenu().findItem(R.id.delete_keyword).setVisible(true);
                    }
                    menu.setOnMenuItemClickListener(new KeywordMenuItemListener(activity, position1));
                    menu.show();
                }
            });
        }

        /**
         * Gives the anonymous click listener a reference to the enclosing adapter.
         */
        final KeywordsAdapter outerAdapter() {
            return KeywordsAdapter.this;
        }
    }

}
