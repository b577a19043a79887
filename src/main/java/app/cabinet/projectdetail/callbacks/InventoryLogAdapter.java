/*
 * Shows one row per NewInventoryLog, with the user name and the total duration to two decimals. A
 * tapped row opens ViewInventoryLogsActivity using the host activity's resourceType and resourceId
 * together with the tapped entry's id. Rows are read from the list by position both when bound and
 * when tapped, so the list must match what the adapter was last told.
 */
package app.cabinet.projectdetail.callbacks;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belvinia.belvinia.R;
import com.belvinia.belvinia.data.api.NewInventoryLog;
import com.belvinia.belvinia.ui.cabinet.projectdetail.ViewInventoryLogsActivity;
import com.belvinia.belvinia.ui.module.inventory.InventoryViewActivity;

import java.util.List;

/**
 * Inventory of one record: one row per user with the hours logged. A row opens that user's
 * inventory logs for the same record.
 */
public class InventoryLogAdapter extends RecyclerView.Adapter<InventoryLogAdapter.InventoryHolder> {

    /** Implemented by the screen that hosts the inventory list. */
    public interface InventoryLogCallback {
    }

    /**
     * The caller's list itself; after any change to it, the adapter must be notified.
     */
    public final List<NewInventoryLog> items;
    /**
     * resourceType and resourceId are read from it only on a click, so the values current at that
     * moment are used.
     */
    public final InventoryViewActivity activity;

    public InventoryLogAdapter(List<NewInventoryLog> items, InventoryViewActivity activity) {
        this.items = items;
        this.activity = activity;
    }

    @Override
    public InventoryHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new InventoryHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_inventory_log, parent, false));
    }

    @Override
    public void onBindViewHolder(InventoryHolder holder, int position) {
        NewInventoryLog log = items.get(position);
        holder.userText.setText(log.getUserName());
        // Locale.US keeps a dot as the decimal separator on every device: a total of 1.5 reads
        // "1.50 hrs".
        holder.durationText.setText(String.format(java.util.Locale.US, "%.2f hrs", log.getTotalDuration()));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * An inner class, so the click handler can reach the adapter's items and activity.
     */
    public class InventoryHolder extends RecyclerView.ViewHolder {
        public final TextView userText;
        public final TextView durationText;

        public InventoryHolder(View itemView) {
            super(itemView);
            userText = itemView.findViewById(R.id.inventory_user);
            durationText = itemView.findViewById(R.id.inventory_duration);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Read on click rather than at bind time; NO_POSITION means the holder is no
                    // longer bound to a row, and the tap is ignored.
                    int position = getAdapterPosition();
                    if (position != RecyclerView.NO_POSITION)
                        ViewInventoryLogsActivity.launch(activity, activity.resourceType, activity.resourceId, items.get(position).getId());
                }
            });
        }
    }
}
