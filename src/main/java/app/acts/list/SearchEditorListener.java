/*
 * Runs the same search as the search button when the keyboard's search action fires, reading the
 * ticked search-by keys from the adapter's selectedFilters.
 */
package app.acts.list;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class SearchEditorListener implements TextView.OnEditorActionListener {
    public final ActsAdapter.FilterHolder holder;

    public SearchEditorListener(ActsAdapter.FilterHolder holder) {
        this.holder = holder;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        boolean handled = false;
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            List<String> searchIn = new ArrayList<>();
            for (int i = 0; i < holder.adapter.selectedFilters.length; i++) {
                if (holder.adapter.selectedFilters[i])
                    searchIn.add(holder.adapter.filterKeys.get(i));
            }
            holder.adapter.listener.search(holder.searchText.getText().toString(), holder.allCheckBox.isChecked(), searchIn);
            // Only the search action is consumed; any other action returns false, so the default
            // handling still runs.
            handled = true;
        }
        return handled;
    }
}
