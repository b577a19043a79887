/*
 * Runs a search when the header's search button is tapped, sending the search text, the All
 * checkbox state and the keys of the ticked search-by titles to the adapter's listener.
 */
package app.acts.list;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class SearchClickListener implements View.OnClickListener {
    public final ActsAdapter.FilterHolder holder;

    public SearchClickListener(ActsAdapter.FilterHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        List<String> searchIn = new ArrayList<>();
        // Each ticked index maps to the key at the same index; e.g. ticks at 0 and 5 give
        // short_title and act_no.
        for (int i = 0; i < holder.adapter.selectedFilters.length; i++) {
            if (holder.adapter.selectedFilters[i])
                searchIn.add(holder.adapter.filterKeys.get(i));
        }
        holder.adapter.listener.search(holder.searchText.getText().toString(), holder.allCheckBox.isChecked(), searchIn);
    }
}
