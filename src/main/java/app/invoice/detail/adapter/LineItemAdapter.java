/*
 * Lists invoice line items as pairs of particular and cost. The row at position 0 is always drawn
 * bold and every other row normal. A cost equal to -123456.0 shows the text "Cost" instead of an
 * amount.
 */
package app.invoice.detail.adapter;

import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belvinia.belvinia.R;
import com.belvinia.belvinia.data.api.InvoiceLineItems;

import java.util.List;

import app.helpers.AppHelpers;

public class LineItemAdapter extends RecyclerView.Adapter {

    public List<InvoiceLineItems> items;

    public LineItemAdapter(List<InvoiceLineItems> items) {
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new LineItemViewHolder(AppHelpers.inflateView(parent, R.layout.item_particulars_list, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        LineItemViewHolder holder = (LineItemViewHolder) viewHolder;
        InvoiceLineItems item = items.get(position);

        // The typeface is set in both branches because holders are recycled; a bold holder reused
        // further down would otherwise keep its bold style.
        if (position == 0) {
            holder.particularView.setTypeface(null, Typeface.BOLD);
            holder.costView.setTypeface(null, Typeface.BOLD);
        }
        else {
            holder.particularView.setTypeface(null, Typeface.NORMAL);
            holder.costView.setTypeface(null, Typeface.NORMAL);
        }

        holder.particularView.setText(item.getParticular());
        // An exact double comparison against -123456.0; any other value, including 0.0, prints as
        // "₹" followed by the raw double, for example "₹1200.0".
        if (item.getCost() != -123456.0) {
            holder.costView.setText(AppHelpers.newBuilderWith("₹").append(item.getCost()).toString());
        } else {
            holder.costView.setText("Cost");
        }

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class LineItemViewHolder extends RecyclerView.ViewHolder {

        public TextView particularView, costView;

        public LineItemViewHolder(View itemView) {
            super(itemView);

            particularView = itemView.findViewById(R.id.particular);
            costView = itemView.findViewById(R.id.particular_cost);
        }
    }
}
