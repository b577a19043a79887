/*
 * Lists plain strings in a RecyclerView using the simple string row layout. Each bind attaches a
 * StringDialogClickListener, which reaches back through the holder's adapter() to read items and
 * listener. That listener casts listener to AddTimeLogActivity, so the object passed in must be
 * one.
 */
package app.team.lists;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belvinia.belvinia.R;

import app.helpers.AppHelpers;

import java.util.List;

public class SimpleStringListAdapter extends RecyclerView.Adapter {

    /**
     * This is the caller's list itself, so the adapter must be notified after changing it.
     */
    public List<String> items;
    public SimpleStringListener listener;

    /**
     * Declares no methods and serves only to pass the host in.
     */
    public interface SimpleStringListener {

    }

    public SimpleStringListAdapter(List<String> strings, SimpleStringListener listener) {
        this.items = strings;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SimpleStringViewHolder(
                AppHelpers.inflateView(parent, R.layout.item_string_list_simple, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        SimpleStringViewHolder stringViewHolder = (SimpleStringViewHolder) holder;
        String stringItem = items.get(position);
        stringViewHolder.contentView.setText(stringItem);
        // The listener is attached on each bind and reads the holder's position when clicked. It
        // therefore follows the row rather than the position it was bound at.
        stringViewHolder.itemView.setOnClickListener(new StringDialogClickListener(stringViewHolder));
    }

    public class SimpleStringViewHolder extends RecyclerView.ViewHolder {

        public TextView contentView;

        public SimpleStringViewHolder(View itemView) {
            super(itemView);
            contentView = itemView.findViewById(R.id.string_content);
        }

        /**
         * Gives StringDialogClickListener, which holds only the holder, access to items and
         * listener.
         */
        SimpleStringListAdapter adapter() {
            return SimpleStringListAdapter.this;
        }

    }
}
