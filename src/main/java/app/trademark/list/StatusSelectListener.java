/*
 * Copies a status picked in the filter header's spinner into the adapter's shared status field and
 * shows it in the status text, where the filter button later reads it.
 */
package app.trademark.list;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

@SuppressWarnings({"rawtypes", "deprecation"})
public class StatusSelectListener implements AdapterView.OnItemSelectedListener {

    private final TrademarkListAdapter.FilterHolder holder;
    private final ArrayAdapter spinnerAdapter;

    public StatusSelectListener(TrademarkListAdapter.FilterHolder holder, ArrayAdapter spinnerAdapter) {
        this.holder = holder;
        this.spinnerAdapter = spinnerAdapter;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Position 0 is skipped, so picking the first option leaves the current status and its
        // text unchanged.
        if (position != 0) {
            holder.getAdapter().status = (String) spinnerAdapter.getItem(position);
            holder.getAdapter().statusText.setText("Status: " + holder.getAdapter().status);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        //to do nothing
    }

}
