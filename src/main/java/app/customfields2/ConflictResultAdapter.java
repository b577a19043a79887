/*
 * Shows a list of ConflictResult items in a RecyclerView, one text row per result giving its name
 * and type. onCreateViewHolder inflates a simple string row into a ConflictViewHolder, and
 * onBindViewHolder fills its text and attaches a ConflictResultClickListener. That listener
 * reaches the adapter's Context through the holder to open a detail screen. The results list is
 * kept by reference, not copied.
 */
package app.customfields2;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belvinia.belvinia.R;
import com.belvinia.belvinia.data.api.ConflictResult;

import java.util.List;

import app.helpers.AppHelpers;

public class ConflictResultAdapter extends RecyclerView.Adapter {
    public Context context;
    public List<ConflictResult> results;

    public ConflictResultAdapter(Context context, List<ConflictResult> list) {
        this.context = context;
        this.results = list;
    }

    @Override
    public int getItemCount() {
        // The count is read from the shared list on each call, so the adapter must be notified
        // after that list changes.
        return this.results.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, int position) {
        ConflictViewHolder conflictViewHolder = (ConflictViewHolder) viewHolder;
        final ConflictResult conflictResult = this.results.get(position);
        // Row text is the name followed by the type in parentheses: name "Item A" with type
        // "Client" shows "Item A (Client)".
        conflictViewHolder.text.setText(conflictResult.getName() + " (" + conflictResult.getType() + ")");
        // A new listener is set on every bind, so a recycled row opens the result it now shows.
        conflictViewHolder.itemView.setOnClickListener(new ConflictResultClickListener(conflictViewHolder, conflictResult));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, int i) {
        return new ConflictViewHolder(AppHelpers.inflateView(viewGroup, R.layout.item_string_list_simple, viewGroup, false));
    }

    public class ConflictViewHolder extends RecyclerView.ViewHolder {
        // Adapter that created this holder; read by the click listener
        public final ConflictResultAdapter adapter = ConflictResultAdapter.this;
        public TextView text;

        public ConflictViewHolder(View view) {
            super(view);
            this.text = (TextView) view.findViewById(R.id.string_content);
        }
    }
}
