/*
 * Holds the icon, action buttons and text views of one paper list row, each looked up once by id
 * when the holder is created.
 */
package app.belvinia.papers;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belvinia.belvinia.R;

public class PaperItemViewHolder extends RecyclerView.ViewHolder {
    public ImageView paperIcon, orderOffline, deleteDocument, editDesc,
            shareOrder, editListing;
    public TextView paperItemTitle, paperItemDueDate, listingBench;

    /**
     * Only finds views and attaches no click listeners; each id must exist in the inflated layout,
     * or findViewById leaves that field null.
     */
    public PaperItemViewHolder(View itemView) {
        super(itemView);

        paperIcon = itemView.findViewById(R.id.paper_icon);
        orderOffline = itemView.findViewById(R.id.order_offline);
        deleteDocument = itemView.findViewById(R.id.delete_document);
        editDesc = itemView.findViewById(R.id.edit_desc);
        editListing = itemView.findViewById(R.id.edit_listing);
        paperItemDueDate = itemView.findViewById(R.id.paper_item_due_date);
        paperItemTitle = itemView.findViewById(R.id.paper_item_title);
        listingBench = itemView.findViewById(R.id.listing_bench);
        shareOrder = itemView.findViewById(R.id.share_order);
    }
}
