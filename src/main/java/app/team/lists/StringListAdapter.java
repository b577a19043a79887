/*
 * Shows IdValueModel items by their value in the simple string row layout. Each bind attaches a
 * StringItemClickListener, which uses the holder's adapter() to find the item at its current
 * position and send that item's id to the StringSelectListener. items is the caller's list, not a
 * copy.
 */
package app.team.lists;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belvinia.belvinia.R;
import com.belvinia.belvinia.data.db.IdValueModel;

import app.helpers.AppHelpers;

import java.util.List;

public class StringListAdapter extends RecyclerView.Adapter {

    public List<IdValueModel> items;
    public StringSelectListener listener;

    public interface StringSelectListener {
        /**
         * Receives the selected item's id, not its displayed value.
         */
        void onStringSelected(String content);
    }

    public StringListAdapter(List<IdValueModel> members, StringSelectListener listener) {
        this.items = members;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new StringViewHolder(
                AppHelpers.inflateView(parent, R.layout.item_string_list_simple, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        StringViewHolder stringViewHolder = (StringViewHolder) holder;
        IdValueModel model = items.get(position);
        // Only the value is shown. The id is used only when the row is selected.
        stringViewHolder.contentView.setText(model.getValue());
        // A new listener on each bind keeps a recycled holder tied to its current position at
        // click time.
        stringViewHolder.itemView.setOnClickListener(new StringItemClickListener(stringViewHolder));
    }

    public class StringViewHolder extends RecyclerView.ViewHolder {

        public TextView contentView;

        public StringViewHolder(View itemView) {
            super(itemView);
            contentView = itemView.findViewById(R.id.string_content);
        }

        /**
         * Gives StringItemClickListener, which holds only the holder, access to items and
         * listener.
         */
        StringListAdapter adapter() {
            return StringListAdapter.this;
        }

    }
}
