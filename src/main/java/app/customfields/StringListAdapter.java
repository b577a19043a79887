/*
 * A filterable list of strings in which every row uses the plain one-line layout. StringFilter
 * keeps the entries of allItems that contain the query, ignoring case, and replaces items with
 * them. allItems keeps the full list so items can be reset, and the filtering flag is set once a
 * filter runs.
 */
package app.customfields;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class StringListAdapter extends ArrayAdapter {
    public List<String> items;
    public Context context;
    public List<String> allItems = new ArrayList<>();
    public boolean filtering;

    public StringListAdapter(Context context, List<String> items) {
        super(context, android.R.layout.simple_list_item_1);
        // items and allItems start as the same list object; the filter swaps in a new list for
        // items, leaving allItems whole.
        this.items = items;
        allItems = items;
        this.context = context;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Filter getFilter() {
        return new StringFilter(this);
    }

    @Override
    public Object getItem(int position) {
        return (String) items.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row view is inflated for each position.
        View v = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, null);
        TextView textView = v.findViewById(android.R.id.text1);
        textView.setText(items.get(position));
        return v;
    }

    public static class StringFilter extends Filter {
        public final StringListAdapter adapter;

        public StringFilter(StringListAdapter adapter) {
            super();
            this.adapter = adapter;
        }

        @Override
        public FilterResults performFiltering(CharSequence constraint) {
            adapter.filtering = true;
            // Both the query and each entry are lowercased, so matching ignores case.
            String filterString = constraint.toString().toLowerCase();

            FilterResults results = new FilterResults();

            final List<String> list = adapter.allItems;

            int count = list.size();
            final ArrayList<String> nlist = new ArrayList<>(count);

            String filterableString;

            for (int i = 0; i < count; i++) {
                filterableString = list.get(i);
                // Unlike ForumFilter, this keeps duplicates and does not skip header labels.
                // Example: query "ab" over ["Abc", "xAB", "cd"] keeps "Abc" and "xAB".
                if (filterableString.toLowerCase().contains(filterString)) {
                    nlist.add(filterableString);
                }
            }

            results.values = nlist;
            results.count = nlist.size();
            return results;
        }

        @Override
        public void publishResults(CharSequence constraint, FilterResults results) {
            // Only items is replaced, and notifyDataSetChanged redraws the list.
            adapter.items = (ArrayList<String>) results.values;
            adapter.notifyDataSetChanged();
        }

    }
}
