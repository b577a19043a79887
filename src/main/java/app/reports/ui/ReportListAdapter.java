/*
 * RecyclerView adapter that shows one row per ReportItem, with its name in the given typeface.
 * Tapping a row opens ReportDetailActivity for that item. The inner view holder reads the
 * adapter's typeface and items list, so both must be set before rows are created or clicked.
 */
package app.reports.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.helpers.AppHelpers;
import com.belvinia.belvinia.R;
import com.belvinia.belvinia.data.api.ReportItem;
import com.belvinia.belvinia.ui.reports.ReportDetailActivity;

import java.util.List;

public class ReportListAdapter extends RecyclerView.Adapter {
    public List<ReportItem> items;
    public Typeface typeface;

    public ReportListAdapter(List<ReportItem> items, Typeface typeface) {
        this.items = items;
        this.typeface = typeface;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = AppHelpers.inflateView(parent, R.layout.item_report_list, parent, false);
        return new ReportViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ReportViewHolder viewHolder = (ReportViewHolder) holder;
        // Only the name is bound here. The holder's click listener looks the item up again at
        // click time rather than keeping this one.
        final ReportItem item = items.get(position);
        viewHolder.nameView.setText(item.getName());
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * A non-static inner class, so its constructor can read the adapter's typeface and its click
     * handler the adapter's items.
     */
    public class ReportViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;

        public ReportViewHolder(View itemView) {
            super(itemView);
            nameView = (TextView) itemView.findViewById(R.id.report_name);
            // The typeface is set once per holder at creation rather than on each bind, since it
            // is the same for every row.
            nameView.setTypeface(typeface);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Clicks where getAdapterPosition() returns -1 are ignored. Otherwise the item at it is read
                    // at click time, so the current position is used.
                    if (getAdapterPosition() != -1) {
                        Context context = itemView.getContext();
                        ReportDetailActivity.launch(context, items.get(getAdapterPosition()));
                    }
                }
            });
        }
    }
}
