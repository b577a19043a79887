/*
 * Copies a listing's details to the clipboard on long press and shows a toast. The row position
 * selects the entry in the owning activity's listings, and the present fields are joined into
 * plain text.
 */
package app.casedetail.listeners;

import android.content.ClipData;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.belvinia.belvinia.data.db.Listing;
import com.belvinia.belvinia.ui.workspace.casedetail.CaseResourceActivity;

import app.common.DateFormatUtils;
import app.belvinia.papers.PaperItemViewHolder;

public class ListingCopyLongClickListener implements View.OnLongClickListener {

    public final ListingAdapter adapter;
    public final PaperItemViewHolder holder;

    public ListingCopyLongClickListener(ListingAdapter adpt, PaperItemViewHolder h) {
        this.adapter = adpt;
        this.holder = h;
    }

    @Override
    public boolean onLongClick(View view) {
        // Returning false when holder.getAdapterPosition() yields RecyclerView.NO_POSITION leaves the long click
        // unconsumed.
        if (holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
            // The adapter's listener must be a CaseResourceActivity, and its listings must be in
            // the adapter's row order, because the position indexes that list directly.
            CaseResourceActivity activity = (CaseResourceActivity) adapter.listener;
            Listing listing = activity.listings.get(holder.getAdapterPosition());
            // Each non-null field is added in a fixed order, ending with a newline, except Bench.
            // Type "Daily", court "5", no date or item, bench "A, B" gives "Daily\nCourt:
            // 5\nBench: A, B". Without a bench the text ends with a newline. If every field is
            // null, an empty string is still copied.
            StringBuilder sb = new StringBuilder();
            if (listing.getCauselist_type() != null) {
                sb.append(listing.getCauselist_type());
                sb.append("\n");
            }
            if (listing.getDated() != null) {
                sb.append(DateFormatUtils.formatWeekdayDate(listing.getDated()));
                sb.append("\n");
            }
            if (listing.getCourt_num() != null) {
                sb.append("Court: ");
                sb.append(listing.getCourt_num());
                sb.append("\n");
            }
            if (listing.getItem_num() != null) {
                sb.append("Item: ");
                sb.append(listing.getItem_num());
                sb.append("\n");
            }
            if (listing.getBench_csv() != null) {
                sb.append("Bench: ");
                sb.append(listing.getBench_csv());
            }
            // The text goes in as a plain-text clip labelled "Copied", replacing the current
            // primary clip.
            ClipData clip = ClipData.newPlainText("Copied", sb);
            activity.clipboardManager.setPrimaryClip(clip);
            Toast.makeText(activity, "Listing copied to clipboard", Toast.LENGTH_SHORT).show();
            // Returning true consumes the long press, so no ordinary click follows it.
            return true;
        }
        return false;
    }
}
