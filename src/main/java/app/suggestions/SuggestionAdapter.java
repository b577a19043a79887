/*
 * A RecyclerView adapter that shows a header at position 0 and one row per suggestion below it, so
 * a row at position p binds the list item at p - 1. Selection is kept in checkedPositions, keyed
 * by adapter position and holding only checked entries. The click listeners toggle it, and binding
 * reads it back to color each row and sync each item's checked flag. The header holder wires the
 * filter and checkbox listeners passed to the constructor, and addSuggestions appends pages at the
 * end of the list.
 */
package app.suggestions;

import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.helpers.AppHelpers;
import app.notification.text.NotificationText;
import app.util.AppUtils;

import com.belvinia.belvinia.R;
import com.belvinia.belvinia.data.api.SuggestionDocs;
import com.belvinia.belvinia.data.db.Case;

import java.util.List;

public class SuggestionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * These are the values returned by getItemViewType and handled by onCreateViewHolder.
     */
    private static final int VIEW_TYPE_ITEM = 1;
    private static final int VIEW_TYPE_HEADER = 2;

    /**
     * Together with the "is_camefrom_signup" preference, this decides whether the header's edit
     * button stays visible.
     */
    public boolean fromSignup;
    /**
     * Rows index this list at position - 1. addSuggestions appends to this same list object.
     */
    public List<SuggestionDocs> suggestions;
    public Context context;
    /**
     * Keys are adapter positions, so the first suggestion is key 1. Only true entries are kept,
     * which makes size() the selected count.
     */
    public SparseBooleanArray checkedPositions;
    /**
     * Assigned when the header holder is created, and null before that.
     */
    public TextView keywordText;
    public CompoundButton.OnCheckedChangeListener checkChangeListener;
    public RadioGroup.OnCheckedChangeListener filterChangeListener;
    public SelectionListener selectionCallback;

    public SuggestionAdapter(
            Context context,
            final CompoundButton.OnCheckedChangeListener checkChangeListener,
            RadioGroup.OnCheckedChangeListener filterChangeListener,
            SelectionListener selectionCallback,
            List<SuggestionDocs> suggestions,
            boolean fromSignup
    ) {
        this.context = context;
        this.checkChangeListener = checkChangeListener;
        this.selectionCallback = selectionCallback;
        this.filterChangeListener = filterChangeListener;
        this.suggestions = suggestions;
        this.fromSignup = fromSignup;
        checkedPositions = new SparseBooleanArray();

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        // Any view type other than the two constants falls through and returns null.
        RecyclerView.ViewHolder viewHolder = null;
        if (type == VIEW_TYPE_ITEM) {
            View v;
            v = AppHelpers.inflateView(viewGroup,R.layout.suggestions_view,viewGroup,false);
            viewHolder = new ItemViewHolder(v);
        } else if (type == VIEW_TYPE_HEADER) {
            View v;
            v = AppHelpers.inflateView(viewGroup,R.layout.suggestion_header,viewGroup,false);
            viewHolder = new HeaderViewHolder(v);
        }
        return viewHolder;
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

        if (viewHolder instanceof ItemViewHolder) {
            // With an empty list getItemCount is 1, so only the header is bound and this branch is
            // skipped.
            if (!suggestions.isEmpty()) {
                SuggestionDocs suggestionItem = suggestions.get(position - 1);   /* minus one fixes header offset */

                // Replace the contents of the view with that element

                ((ItemViewHolder) viewHolder).bind(suggestionItem);

                // Set click listener for each item in RecyclerView
                ((ItemViewHolder) viewHolder).itemView.setOnClickListener(new ItemClickListener((ItemViewHolder) viewHolder));

                // Set long click listener
                viewHolder.itemView.setOnLongClickListener(new ItemLongClickListener((ItemViewHolder) viewHolder));

                // added so that we can figure out if item is selected

                if (((ItemViewHolder) viewHolder).adapter.checkedPositions.get(((ItemViewHolder) viewHolder).getAdapterPosition())) {
                    suggestionItem.setChecked(true);
                    AppHelpers.setTextColorFromResources(((ItemViewHolder) viewHolder).adapter.context, R.color.white, ((ItemViewHolder) viewHolder).petitionerText);
                    AppHelpers.setTextColorFromResources(((ItemViewHolder) viewHolder).adapter.context, R.color.white, ((ItemViewHolder) viewHolder).forumText);
                    AppHelpers.setTextColorFromResources(((ItemViewHolder) viewHolder).adapter.context, R.color.white, ((ItemViewHolder) viewHolder).caseNumberText);
                } else {
                    suggestionItem.setChecked(false);
                    AppHelpers.setTextColorFromResources(((ItemViewHolder) viewHolder).adapter.context, R.color.black, ((ItemViewHolder) viewHolder).petitionerText);
                    AppHelpers.setTextColorFromResources(((ItemViewHolder) viewHolder).adapter.context, R.color.grey, ((ItemViewHolder) viewHolder).forumText);
                    AppHelpers.setTextColorFromResources(((ItemViewHolder) viewHolder).adapter.context, R.color.grey, ((ItemViewHolder) viewHolder).caseNumberText);
                }

                // The activated state follows the same lookup, with false as the default for
                // positions not in the map.
                viewHolder.itemView.setActivated(((ItemViewHolder) viewHolder).adapter.checkedPositions.get(((ItemViewHolder)
                        viewHolder).getAdapterPosition(), false));
            }
        } else if (viewHolder instanceof HeaderViewHolder) {

            // The edit button is hidden when the preference is true or when fromSignup is false.
            // It is never set to VISIBLE here, so it shows only with the preference false and
            // fromSignup true.
            if (AppUtils.getBooleanPref(((HeaderViewHolder) viewHolder).adapter.context, "is_camefrom_signup", false)) {
                ((HeaderViewHolder) viewHolder).editBtn.setVisibility(View.GONE);
            } else if (!((HeaderViewHolder) viewHolder).adapter.fromSignup) {
                ((HeaderViewHolder) viewHolder).editBtn.setVisibility(View.GONE);
            }

            ((HeaderViewHolder) viewHolder).editBtn.setOnClickListener(new KeywordOptionsClickListener((HeaderViewHolder) viewHolder));
        }
    }

    /**
     * Return the size of your data set (invoked by the layout manager)
     */
    @Override
    public int getItemCount() {
        // Both branches give the list size. For example, 0 suggestions yields a count of 1 (header
        // only) and 3 yields 4.
        int additionalSize = 0;
        if (!suggestions.isEmpty()) {
            additionalSize = suggestions.size();
        } else {
            additionalSize = suggestions.size();
        }
        // Add extra view to show the header at the top
        return additionalSize + 1;
    }

    /**
     * Makes the suggestions header the first position of the RecyclerView;
     * every other position is a suggestion item.
     */
    @Override
    public int getItemViewType(int position) {

        if (position == 0) {
            return VIEW_TYPE_HEADER;
        }
        return VIEW_TYPE_ITEM;
    }

    /**
     * Holds the header views and attaches the adapter's checkbox and radio-group listeners to
     * them. It also publishes the keyword TextView through the adapter's keywordText field.
     */
    public class HeaderViewHolder extends RecyclerView.ViewHolder {

        // enclosing adapter of this holder
        final SuggestionAdapter adapter = SuggestionAdapter.this;

        public TextView editBtn;
        public CheckBox applicationsCb;
        public RadioGroup filterRg;

        public HeaderViewHolder(View v) {
            super(v);
            editBtn = v.findViewById(R.id.editBtn);
            applicationsCb = v.findViewById(R.id.applications);
            keywordText = v.findViewById(R.id.keywordTv);
            applicationsCb.setOnCheckedChangeListener(checkChangeListener);

            filterRg = v.findViewById(R.id.filter_radio);
            filterRg.setOnCheckedChangeListener(filterChangeListener);
        }

    }

    public static class ProgressViewHolder extends RecyclerView.ViewHolder {
        public ProgressViewHolder(View v) {
            super(v);
            ProgressBar progressView = v.findViewById(R.id.progressBar);
        }
    }

    /**
     * Holds the three text views of a suggestion row. bind fills them from the suggestion's case
     * details.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {

        // enclosing adapter of this holder, used by the click listeners
        final SuggestionAdapter adapter = SuggestionAdapter.this;

        public TextView forumText;
        public TextView petitionerText;
        public TextView caseNumberText;


        public ItemViewHolder(View itemView) {
            super(itemView);
            forumText = itemView.findViewById(R.id.forumTv);
            petitionerText = itemView.findViewById(R.id.res_petTv);
            caseNumberText = itemView.findViewById(R.id.case_numTv);
        }

        void bind(SuggestionDocs suggestionDocs) {
            // If the suggestion or its cases object is null, no view is changed.
            if (suggestionDocs != null) {
                Case details = suggestionDocs.getCases();
                if (details != null) {
                    String shortForum = details.getShort_forum();
                    // The forum view is hidden when the short forum is null or an empty string.
                    if (shortForum != null && !shortForum.equals("")) {
                        forumText.setText(details.getShort_forum());
                        forumText.setVisibility(View.VISIBLE);
                    } else {
                        forumText.setVisibility(View.GONE);
                    }

                    String caseNumber = new NotificationText().joinWithSlash(details.getCase_type(), details.getCase_id(), details.getCase_year());
                    // The case number is shown only when the joined string is non-null and
                    // non-empty. The same join is computed again for setText.
                    if (caseNumber != null && !caseNumber.equals("")) {
                        caseNumberText.setText(new NotificationText().joinWithSlash(details.getCase_type(), details.getCase_id(), details.getCase_year()));
                        caseNumberText.setVisibility(View.VISIBLE);
                    } else {
                        caseNumberText.setVisibility(View.GONE);
                    }

                    // Long names are cut to 24 characters followed by "..."
                    String respondent = details.getRespondent();
                    String petitioner = details.getPetitioner();
                    if (respondent != null && petitioner != null) {
                        petitionerText.setVisibility(View.VISIBLE);
                        // The test is length > 25, so a 25-character name is kept whole and a
                        // 26-character one is cut. In this two-name branch the text is not
                        // lowercased before capitalizeWords, unlike in the single-name branches.
                        petitioner = petitioner.length() > 25 ? AppHelpers.appendSubstring(petitioner, 0, 24, new StringBuilder(), "...") : petitioner;
                        respondent = respondent.length() > 25 ? AppHelpers.appendSubstring(respondent, 0, 24, new StringBuilder(), "...") : respondent;
                        petitionerText.setText(AppUtils.capitalizeWords(petitioner + " Vs " + respondent));
                    } else if (petitioner != null) {
                        // When only one party is present, it is lowercased before capitalizeWords
                        // and shown without " Vs ".
                        petitionerText.setText(AppUtils.capitalizeWords(petitioner.toLowerCase()));
                        petitionerText.setVisibility(View.VISIBLE);
                    } else if (respondent != null) {
                        petitionerText.setText(AppUtils.capitalizeWords(respondent.toLowerCase()));
                        petitionerText.setVisibility(View.VISIBLE);
                    } else {
                        // With neither party present, a fixed placeholder is shown in the same
                        // view.
                        petitionerText.setVisibility(View.VISIBLE);
                        petitionerText.setText("Case details not yet fetched");
                    }
                }
            }
        }
    }

    /**
     * Method which is used to add list of suggestions to recyclerview
     */
    public void addSuggestions(List<SuggestionDocs> list) {
        suggestions.addAll(list);
        // This is computed after addAll, so it equals the list size before the append plus one for
        // the header. For example, 10 existing plus 5 new gives start 11 and count 5.
        int positionStart = suggestions.size() - list.size() + 1;
        int itemCount = list.size();
        // New rows go after every existing row, so no existing position shifts and the keys in
        // checkedPositions still point at the same items.
        notifyItemRangeInserted(positionStart, itemCount);
    }

    /**
     * Clears both the position map and every item's checked flag, then rebinds all rows so their
     * colors return to the unselected state. The fragment's action mode is not touched here.
     */
    public void clearSelection() {
        checkedPositions.clear();

        if (suggestions != null) {
            for (SuggestionDocs suggestionItem : suggestions) {
                if (suggestionItem != null) {
                    suggestionItem.setChecked(false);
                }
            }
        }

        notifyDataSetChanged();
    }

    public int getSelectedCount() {
        // This equals the number of selected rows only because unchecked positions are deleted
        // from the map, not stored as false.
        return checkedPositions.size();
    }

    /**
     * Returns the full suggestions list itself when it is non-empty, without filtering by checked
     * state. It returns null when the list is null or empty.
     */
    public List<SuggestionDocs> getSelectedSuggestions() {

        if (suggestions != null && !suggestions.isEmpty()) {
            return suggestions;
        }
        return null;
    }

    /**
     * Declares no methods. The click listeners cast the implementer to SuggestionsFragment to
     * reach its adapter and action mode.
     */
    public interface SelectionListener {
    }
}
