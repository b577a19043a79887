package app.casedetail.listeners;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.belvinia.belvinia.R;
import com.belvinia.belvinia.data.db.Listing;

import app.common.DateFormatUtils;
import app.helpers.AppHelpers;
import app.belvinia.papers.Marker;
import app.belvinia.papers.PaperItemViewHolder;

import java.util.List;

/**
 * Binds each Listing to a paper-list row. The date and cause list type appear only when present,
 * and a single bench line is assembled from bench members, court number, item number, purpose and
 * remarks. onCreateViewHolder attaches click, edit, delete and long-click listeners, and each
 * receives this adapter and the holder. The rows read listings directly, so a change to that list
 * shows only after the matching notify call.
 */
public class ListingAdapter extends RecyclerView.Adapter {
    public List<Listing> listings;
    public Marker listener;
    public int placeholderRes;

    public ListingAdapter(List<Listing> listings, Marker listener, int placeholderRes) {
        this.listings = listings;
        this.listener = listener;
        this.placeholderRes = placeholderRes;
    }

    @Override
    public int getItemCount() {
        return listings.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PaperItemViewHolder paperItemViewHolder = (PaperItemViewHolder) holder;
        Listing listing = listings.get(position);

        // Each optional view is set to VISIBLE or GONE on every bind, since holders are reused
        // across rows.
        if (listing.getDated() != null) {
            paperItemViewHolder.paperItemDueDate.setVisibility(View.VISIBLE);
            paperItemViewHolder.paperItemDueDate.setText(DateFormatUtils.formatWeekdayDate(listing.getDated()));
        } else {
            paperItemViewHolder.paperItemDueDate.setVisibility(View.GONE);
        }

        if (listing.getCauselist_type() != null) {
            paperItemViewHolder.paperItemTitle.setVisibility(View.VISIBLE);
            paperItemViewHolder.paperItemTitle.setText(listing.getCauselist_type());
        } else {
            paperItemViewHolder.paperItemTitle.setVisibility(View.GONE);
        }

        // Every row shows the same placeholderRes icon.
        paperItemViewHolder.paperIcon.setImageResource(placeholderRes);

        paperItemViewHolder.listingBench.setVisibility(View.VISIBLE);

        String item_num = listing.getItem_num();
        String court_num = listing.getCourt_num();
        String bench_csv = listing.getBench_csv();
        String benchString = "";
        // Only when both the court and item numbers are missing is the bench line just "Bench: -
        // "; purpose and remarks are then left out.
        if (court_num == null && item_num == null) {
            benchString = "Bench: - ";
        } else {
            // When one of them is present, the missing one shows as " - ". For example, court 3
            // with no item gives "Court: 3, Item:  - ".
            if (item_num == null) item_num = " - ";
            if (court_num == null) court_num = " - ";

            if (bench_csv == null) {
                bench_csv = "No members for bench";
            } else {
                // Members are split on commas and trimmed before being joined back with ", ".
                String[] members = bench_csv.split(",");
                bench_csv = "";
                for (String member : members) {
                    member = member.trim();
                    String newStr = AppHelpers.concatThreeStrings(bench_csv, member, ", ");
                    bench_csv = newStr;
                }
                // drop the trailing ", "
                bench_csv = bench_csv.substring(0, bench_csv.length() - 2);
            }

            benchString = AppHelpers.buildFiveString("Bench: ", bench_csv, "  |  Court: ", court_num, ", Item: ").append(item_num).toString();

            if (listing.getPurpose() != null) {
                benchString = AppHelpers.buildPairString(benchString, "  |  ").append(listing.getPurpose()).toString();
            }
            if (listing.getRemarks() != null) {
                benchString = AppHelpers.buildPairString(benchString, "  |  ").append(listing.getRemarks()).toString();
            }
        }
        paperItemViewHolder.listingBench.setText(benchString);

        // Only custom listings get the delete control, while the edit control is shown for every
        // listing.
        if (listing.isCustom()) {
            paperItemViewHolder.deleteDocument.setVisibility(View.VISIBLE);
        } else {
            paperItemViewHolder.deleteDocument.setVisibility(View.GONE);
        }
        paperItemViewHolder.editListing.setVisibility(View.VISIBLE);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = AppHelpers.inflateView(parent, R.layout.item_paper_list, parent, false);
        final PaperItemViewHolder holder = new PaperItemViewHolder(inflate);

        // Listeners are created once per holder, not on each bind, and each gets the holder rather
        // than a position.
        inflate.setOnClickListener(new ResourceItemClickListener(this, holder));

        holder.editListing.setOnClickListener(new ResourceDeleteClickListener(this, holder));

        holder.deleteDocument.setOnClickListener(new ResourceEditClickListener(this, holder));

        inflate.setOnLongClickListener(new ListingCopyLongClickListener(this, holder));

        return holder;
    }
}
