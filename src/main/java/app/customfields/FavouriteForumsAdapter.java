/*
 * Shows forum names in a RecyclerView and narrows them in place. allForums keeps the list given at
 * construction, while forums is the list currently bound: either that same list or a filtered
 * copy. ForumSearchTextWatcher calls filter on each edit, and each row's tap forwards its forum to
 * the Listener.
 */
package app.customfields;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belvinia.belvinia.data.api.ModelForums;

import java.util.ArrayList;
import java.util.List;

/**
 * The favourite forums of the first add-case screen, one name per row. filter keeps the forums
 * whose name contains the query; a tap hands the forum to the listener.
 */
public class FavouriteForumsAdapter extends RecyclerView.Adapter<FavouriteForumsAdapter.ForumHolder> {

    public interface Listener {
        void onForumSelected(ModelForums forum);
    }

    /**
     * Never replaced; every filter starts from this list, so one query doesn't narrow the next.
     */
    public final List<ModelForums> allForums;
    /**
     * Points at allForums itself while no query is active.
     */
    public List<ModelForums> forums;
    public final Listener listener;

    public FavouriteForumsAdapter(List<ModelForums> forums, Listener listener) {
        this.allForums = forums;
        this.forums = forums;
        this.listener = listener;
    }

    /** An empty query shows every forum again. Matching ignores case. */
    public void filter(String query) {
        // For example, "  High " becomes "high", which matches a forum named "North High Court"
        // but never one whose name is null.
        String q = query.trim().toLowerCase();
        if (q.isEmpty()) {
            forums = allForums;
        } else {
            forums = new ArrayList<>();
            for (ModelForums forum : allForums) {
                if (forum.full_name != null && forum.full_name.toLowerCase().contains(q)) {
                    forums.add(forum);
                }
            }
        }
        // Redraws the whole list, since rows can appear or vanish anywhere.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ForumHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false);
        return new ForumHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ForumHolder holder, int position) {
        // The click captures this row's forum rather than its position, so a tap reports the forum
        // shown in that row.
        ModelForums forum = forums.get(position);
        holder.name.setText(forum.full_name);
        holder.itemView.setOnClickListener(v -> listener.onForumSelected(forum));
    }

    @Override
    public int getItemCount() {
        return forums.size();
    }

    public static class ForumHolder extends RecyclerView.ViewHolder {
        public final TextView name;

        public ForumHolder(View itemView) {
            super(itemView);
            // text1 is the single TextView in the simple_list_item_1 layout inflated above.
            name = itemView.findViewById(android.R.id.text1);
        }
    }
}
