/*
 * Adapter over the list handed to its constructor: binding reads rows from that same list and
 * appendDocs grows it in place, so the list and the adapter's notifications stay in step only when
 * rows are added through appendDocs. Each row is inflated from item_time_log and filled from the
 * doc at its position.
 */
package app.cabinet.projectdetail.callbacks;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belvinia.belvinia.R;
import com.belvinia.belvinia.data.api.NewInventoryLogDoc;

import java.util.List;

/**
 * Inventory log rows: who logged, when it started, and the description. Pages are appended with
 * appendDocs; a fresh load clears docs first.
 */
public class ExpenseDocAdapter extends RecyclerView.Adapter<ExpenseDocAdapter.LogHolder> {

    /**
     * Holds the caller's list object itself, so it must be mutable for appendDocs, and any other
     * change to it needs its own notify call.
     */
    public final List<NewInventoryLogDoc> docs;
    /** The list's current page loader, reset when the filters are cleared. */
    public InventoryLogsPaginationListener paginationListener;

    public ExpenseDocAdapter(List<NewInventoryLogDoc> docs) {
        this.docs = docs;
    }

    /**
     * For an empty page, nothing is added and a range of zero items is reported.
     */
    public void appendDocs(List<NewInventoryLogDoc> more) {
        // The old size is the first new index: with 20 rows and a page of 10, rows 20 to 29 are
        // reported as inserted.
        int start = docs.size();
        docs.addAll(more);
        notifyItemRangeInserted(start, more.size());
    }

    @Override
    public LogHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new LogHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_time_log, parent, false));
    }

    @Override
    public void onBindViewHolder(LogHolder holder, int position) {
        NewInventoryLogDoc doc = docs.get(position);
        // A doc with no user shows a blank name instead of failing.
        holder.userText.setText(doc.getUser() != null ? doc.getUser().getName() : "");
        holder.descriptionText.setText(doc.getDescription());
        // The day the log starts and its length, e.g. "2024-03-04 • 1h 30m".
        String day = doc.getLog_start() == null ? "" : doc.getLog_start().substring(0, Math.min(10, doc.getLog_start().length()));
        // The day is at most the first 10 characters of log_start, so a shorter value is shown
        // whole; without duration_dict only the day is shown.
        holder.startText.setText(doc.getDuration_dict() == null ? day
                : day + " • " + doc.getDuration_dict().getHours() + "h " + doc.getDuration_dict().getMinutes() + "m");
    }

    @Override
    public int getItemCount() {
        return docs.size();
    }

    /**
     * Static holder; startText is bound to the timesheet_duration view and shows the day plus the
     * duration.
     */
    public static class LogHolder extends RecyclerView.ViewHolder {
        public final TextView userText;
        public final TextView descriptionText;
        public final TextView startText;

        public LogHolder(View itemView) {
            super(itemView);
            userText = itemView.findViewById(R.id.resource);
            descriptionText = itemView.findViewById(R.id.timesheet_description);
            startText = itemView.findViewById(R.id.timesheet_duration);
        }
    }
}
