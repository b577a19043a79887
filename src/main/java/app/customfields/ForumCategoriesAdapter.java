/*
 * Binds a category list into simple_list_item_1 rows and reports taps only by position. The caller
 * looks the category up in its own list. ForumsCallback passes the fragment's categories list in,
 * so positions in the adapter and in that list match.
 */
package app.customfields;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belvinia.belvinia.data.api.ForumCategory;

import java.util.List;

import app.common.OnPositionChangedListener;

/**
 * The forum categories of the first add-case screen, one name per cell. A tap reports the
 * category's position in the list.
 */
public class ForumCategoriesAdapter extends RecyclerView.Adapter<ForumCategoriesAdapter.CategoryHolder> {
    /**
     * Held by reference and not copied, so it is the same list the caller indexes with the
     * reported position.
     */
    public final List<ForumCategory> categories;
    public final OnPositionChangedListener listener;

    public ForumCategoriesAdapter(List<ForumCategory> categories, OnPositionChangedListener listener) {
        this.categories = categories;
        this.listener = listener;
    }

    @NonNull
    @Override
    public CategoryHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false);
        return new CategoryHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CategoryHolder holder, int position) {
        holder.name.setText(categories.get(position).getName());
        // The position is read at tap time rather than captured at bind time, so it follows rows
        // that move later. During a layout change it can be RecyclerView.NO_POSITION, which is -1.
        holder.itemView.setOnClickListener(v -> listener.onPositionChanged(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    public static class CategoryHolder extends RecyclerView.ViewHolder {
        public final TextView name;

        public CategoryHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(android.R.id.text1);
        }
    }
}
