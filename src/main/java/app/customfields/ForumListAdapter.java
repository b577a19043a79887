/*
 * Backs a searchable forum list with section headers. In the unfiltered list, row 0 and the row
 * right after headerPosition use a header layout. Once a filter runs, the filtering flag switches
 * every row to the plain layout. ForumFilter searches allItems, drops header labels and
 * duplicates, and publishes by replacing items, while allItems keeps the full list so the view can
 * be reset.
 */
package app.customfields;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import com.belvinia.belvinia.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Count and items come from the items field rather than ArrayAdapter's own storage, which is why
 * super is built with no data.
 */
public class ForumListAdapter extends ArrayAdapter {
    public List<String> items;
    public Context context;
    /**
     * The unfiltered list; the constructor sets it to the same list object as items.
     */
    public List<String> allItems = new ArrayList<>();
    /**
     * ForumFilter sets it and this class never clears it; SearchableListDialog resets it when the
     * query is emptied.
     */
    public boolean filtering;
    /**
     * The favourites count; the second header row is drawn at headerPosition + 1.
     */
    public int headerPosition;

    public ForumListAdapter(Context context, List<String> items, int headerPosition) {
        super(context, android.R.layout.simple_list_item_1);
        this.items = items;
        allItems = items;
        this.context = context;
        this.headerPosition = headerPosition;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Filter getFilter() {
        // Each call returns a new filter, and every filter writes into this adapter.
        return new ForumFilter(this);
    }

    @Override
    public Object getItem(int position) {
        return (String) items.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View v;
        // Filtered results hold no header labels, so every row uses the plain layout.
        if (filtering){
            v = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, null);
            TextView textView = v.findViewById(android.R.id.text1);
            textView.setText(items.get(position));
        } else {
            // Example: headerPosition 3 makes rows 0 and 4 headers, which fits a header, three
            // favourites, then the second header. A headerPosition of 0 means no favourites
            // section, so only row 0 is a header; without the != 0 test row 1 would be one too.
            if (position == headerPosition + 1 && headerPosition != 0) {
                v = LayoutInflater.from(context).inflate(R.layout.header_view, null);
                TextView textView = v.findViewById(R.id.header_text);
                textView.setText(items.get(position));
            } else if (position == 0) {
                v = LayoutInflater.from(context).inflate(R.layout.header_view, null);
                TextView textView = v.findViewById(R.id.header_text);
                textView.setText(items.get(position));
            } else {
                v = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, null);
                TextView textView = v.findViewById(android.R.id.text1);
                textView.setText(items.get(position));
            }

        }
        return v;
    }

    public static class ForumFilter extends Filter {

        public final ForumListAdapter adapter;

        public ForumFilter(ForumListAdapter adapter) {
            super();
            this.adapter = adapter;
        }

        @Override
        public FilterResults performFiltering(CharSequence constraint) {
            // The flag is set as soon as filtering starts; performFiltering runs on the filter's
            // worker thread.
            adapter.filtering = true;
            // Both the query and each label are lowercased, so matching is a case-insensitive
            // substring test.
            String filterString = constraint.toString().toLowerCase();

            FilterResults results = new FilterResults();

            final List<String> list = adapter.allItems;

            int count = list.size();
            final ArrayList<String> nlist = new ArrayList<>(count);

            String filterableString;

            for (int i = 0; i < count; i++) {
                filterableString = list.get(i);
                // Header labels are left out: the two forum section titles from resources and the
                // two case-type section titles. Each label is kept once. Example: query "high"
                // over [header, "High Court", "High Court"] gives ["High Court"].
                if (filterableString.toLowerCase().contains(filterString)
                        && !filterableString.equalsIgnoreCase(adapter.context.getString(R.string.your_forums_title))
                        && !filterableString.equalsIgnoreCase(adapter.context.getString(R.string.all_forums_title))
                        && !filterableString.equalsIgnoreCase("Frequently Used")
                        && !filterableString.equalsIgnoreCase("All Case Types")
                        && !nlist.contains(filterableString) ) {
                    nlist.add(filterableString);
                }
            }

            results.values = nlist;
            results.count = nlist.size();
            return results;
        }

        @Override
        public void publishResults(CharSequence constraint, FilterResults results) {
            // Only items is replaced; allItems stays the complete list.
            adapter.items = (ArrayList<String>) results.values;
            adapter.notifyDataSetChanged();
        }

    }
}
