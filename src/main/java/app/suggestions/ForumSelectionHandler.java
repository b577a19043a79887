/*
 * Converts the filter options chosen on AddSearchKeywordActivity into forum ids. groupForums maps
 * each id to its display name, and each selected option's label is matched against those names.
 */
package app.suggestions;

import com.belvinia.belvinia.ui.suggestions.AddSearchKeywordActivity;

import java.util.List;
import java.util.Map;

import app.acts.filter.FilterOption;
import app.acts.filter.FilterOptionsListener;

public class ForumSelectionHandler implements FilterOptionsListener{

    public final AddSearchKeywordActivity activity;

    public ForumSelectionHandler(AddSearchKeywordActivity activity) {
        this.activity = activity;

    }

    @Override
    public void onOptionsLoaded(List<FilterOption> _options) {
        // The list is rebuilt from scratch on each call, so forums that were deselected drop out.
        activity.selectedForums.clear();

        for(int i=0;i<_options.size();i++) {

            if (_options.get(i).selected) {
                // This is a reverse lookup by value. If two ids share the same label, both are
                // added.
                for (Map.Entry<String, String> e : activity.groupForums.entrySet()) {
                    if (e.getValue().equals(_options.get(i).label)) {
                        activity.selectedForums.add(e.getKey());
                    }
                }
            }
        }
    }
}
