/*
 * Stores each new spinner selection array on the adapter, where both search listeners read it.
 */
package app.acts.list;

import com.belvinia.belvinia.ui.util.multispinner.MultiSpinner;

public class SelectionListener implements MultiSpinner.OnSelectionChangedListener {
    public final ActsAdapter.FilterHolder holder;

    public SelectionListener(ActsAdapter.FilterHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onSelectionChanged(boolean[] selections) {
        holder.adapter.selectedFilters = selections;
    }
}
