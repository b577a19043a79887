/*
 * ArrayAdapter for a dropdown of strings that reports its size and items from its own items list,
 * with a filter that collects the items containing the typed text.
 */
package app.belvinia.papers;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;

import java.util.ArrayList;
import java.util.List;

public class FilterablePaperAdapter extends ArrayAdapter implements Filterable {
    /**
     * Read directly by getCount and getItem; every element must be a String or filtering throws
     * ClassCastException.
     */
    public List items;

    public FilterablePaperAdapter(Context context, List items) {
        super(context, android.R.layout.simple_dropdown_item_1line, items);
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {

            @Override
            public FilterResults performFiltering(CharSequence constraint) {
                FilterResults oReturn = new FilterResults();
                List results = new ArrayList();
                // With a null constraint or list, the result stays empty, with count 0 and null
                // values.
                if (constraint != null && items != null) {
                    for (Object itemObj : items) {
                        String item = (String) itemObj;
                        // This is a case-sensitive substring match, so "ab" matches "cab" but not
                        // "AB".
                        if (item.contains(constraint)) {
                            results.add(item);
                        }
                    }
                    oReturn.values = results;
                    oReturn.count = results.size();
                }
                return oReturn;
            }

            @Override
            public void publishResults(CharSequence constraint, FilterResults results) {
                // Only the result count is used: a nonzero count refreshes the list and zero
                // invalidates it, while items stays unchanged.
                if (results != null && results.count > 0) {
                    notifyDataSetChanged();
                } else {
                    notifyDataSetInvalidated();
                }
            }
        };
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }
}
