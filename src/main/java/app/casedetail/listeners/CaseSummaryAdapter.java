/*
 * Shows a case's history as one row per day, under sticky date headers from the timehop library.
 * Each day's data is a JSON object whose keys name categories. Listing entries are parsed as
 * Listing, and order, office report, judgment and notice entries are parsed as Paper, with every
 * entry inflated into its own view inside the row's container. Long order summaries are cut short
 * with a tappable "more" handled by SummaryToggleClickListener. Papers with a viewer URL open
 * through PaperViewClickListener.
 */
package app.casedetail.listeners;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.belvinia.belvinia.R;
import com.belvinia.belvinia.data.api.CaseSummarySingleDay;
import com.belvinia.belvinia.data.db.Listing;
import com.belvinia.belvinia.data.db.Paper;

import app.common.DateFormatUtils;
import app.util.AppUtils;

import java.lang.reflect.Type;
import java.util.Date;
import java.util.List;

import org.joda.time.DateTime;

public class CaseSummaryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter {

    public Context context;
    public List<CaseSummarySingleDay> days;

    public Type paperType;
    public Type listingType;
    public Gson gson;
    /**
     * Color of the "more" text, looked up once from the context instead of on each bind.
     */
    public int highlightColor;

    public CaseSummaryAdapter(Context context,
                              List<CaseSummarySingleDay> days,
                              CaseSummaryListener summaryListener) {

        this.context = context;
        this.days = days;

        // The Gson instance and both target types are made once here and reused for every entry
        // parsed during binding.
        this.gson = new Gson();
        this.listingType = new TypeToken<Listing>(){}.getType();
        this.paperType = new TypeToken<Paper>(){}.getType();

        highlightColor = ContextCompat.getColor(context, R.color.crazy_blue);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CaseSummaryItemHolder(
                LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_case_summary, parent, false)
        );
    }

    @Override
    public int getItemCount() {
        return days.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder item, int position) {

        // Every item holder comes from onCreateViewHolder, so the cast holds.
        CaseSummaryItemHolder holder = (CaseSummaryItemHolder) item;
        CaseSummarySingleDay summary = days.get(position);

        // Holders are recycled, so the entry views from the day last bound here must be removed
        // before this day's entries are added, or rows would pile up.
        holder.rootContainer.removeAllViews();
        JsonObject data = summary.getData();

        // Keys other than the five handled below add no views. A handled key's value must be a
        // JSON array, because getAsJsonArray is read directly.
        for (String key : data.keySet()) {
            if (key.equals("listing")) {
                for (JsonElement listingJson : data.getAsJsonArray(key)) {
                    Listing listing = gson.fromJson(listingJson, listingType);
                    LinearLayout listingWrapper = holder.rootContainer;
                    View listingView =
                            holder.inflater.inflate(R.layout.item_case_summary_listing,
                                    listingWrapper,
                                    false);

                    // Builds text such as "Daily | Court: 4 | Item: 12". If the cause list type is
                    // null, the text starts with " | Court:", and if all three parts are null it
                    // is empty.
                    StringBuilder info = new StringBuilder();
                    if (listing.getCauselist_type() != null) {
                        info.append(listing.getCauselist_type());
                    }
                    if (listing.getCourt_num() != null) {
                        info.append(" | Court: ");
                        info.append(listing.getCourt_num());
                    }
                    if (listing.getItem_num() != null) {
                        info.append(" | Item: ");
                        info.append(listing.getItem_num());
                    }

                    TextView listingInfo = listingView.findViewById(R.id.listing_info);
                    listingInfo.setText(info);

                    TextView benchInfo = listingView.findViewById(R.id.bench_info);
                    // Each entry view is freshly inflated, so hiding a missing bench here cannot
                    // affect other entries or rows.
                    if (listing.getBench_csv() != null) {
                        benchInfo.setText(listing.getBench_csv());
                    } else {
                        benchInfo.setVisibility(View.GONE);
                    }

                    listingWrapper.addView(listingView);
                }
            } else if (key.equals("order")
                    || key.equals("office report")
                    || key.equals("judgment")
                    || key.equals("notice")
                    ) {
                for (JsonElement paperJson : data.getAsJsonArray(key)) {
                    Paper paper = gson.fromJson(paperJson, paperType);
                    LinearLayout paperWrapper = holder.rootContainer;
                    View paperView =
                            holder.inflater
                                    .inflate(R.layout.item_case_summary_paper,
                                            paperWrapper,
                                            false);

                    // When the name is null, the paper_info view keeps whatever text the layout
                    // gives it.
                    if (paper.getName() != null) {
                        TextView paperName = paperView.findViewById(R.id.paper_info);
                        paperName.setText(paper.getName());
                    }

                    // This local TextView hides the paperType field inside this block; the field
                    // is only used above, to parse the paper.
                    TextView paperType = paperView.findViewById(R.id.paper_type);
                    if (paper.getType() != null) {
                        paperType.setText(AppUtils.toTitleCaseWords(paper.getType()));
                    } else
                        paperType.setVisibility(View.GONE);

                    TextView nextDateView = paperView.findViewById(R.id.next_date_summary);
                    TextView paperSummary = paperView.findViewById(R.id.paper_summary);
                    // getNextDateSummary is read with no null check, so a paper with metadata is
                    // expected to carry a non-null next-date summary; an empty one hides the view.
                    if (paper.getMetadata() != null) {
                        if (paper.getMetadata().getNextDateSummary().length() > 0) {
                            nextDateView.setText(paper.getMetadata().getNextDateSummary());
                        } else
                            nextDateView.setVisibility(View.GONE);

                        if (paper.getMetadata().getOrderSummary() != null
                                && paper.getMetadata().getOrderSummary().length() > 0) {
                            String parent = paper.getMetadata().getOrderSummary();
                            // Summaries longer than 100 characters show their first 99, then "..."
                            // and a highlighted "more". For example, a 150-character summary shows
                            // 99 characters plus "...more", while one of exactly 100 characters is
                            // shown in full.
                            if (parent.length() > 100) {
                                String child = parent.substring(0, 99);

                                SpannableStringBuilder actualSummary = new SpannableStringBuilder();
                                SpannableString more = new SpannableString("more");
                                more.setSpan(new ForegroundColorSpan(highlightColor), 0,
                                        more.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                actualSummary.append(child);
                                actualSummary.append("...");
                                actualSummary.append(more);
                                paperSummary.setText(actualSummary);

                                // A one-element array lets the click listener change the shared
                                // expanded flag. It starts false to match the short text just set.
                                final boolean moreShown[] = {false};
                                paperSummary.setOnClickListener(
                                        new SummaryToggleClickListener(
                                                holder,
                                                moreShown,
                                                paperSummary,
                                                actualSummary,
                                                parent
                                        )
                                );
                            } else {
                                paperSummary.setText(parent);
                            }
                        } else {
                            paperSummary.setVisibility(View.GONE);
                        }
                    } else {
                        nextDateView.setVisibility(View.GONE);
                        paperSummary.setVisibility(View.GONE);
                    }

                    // Only papers with a viewer URL become clickable, and the others get no click
                    // handling.
                    if (paper.getPVURL() != null) {
                        paperView.setOnClickListener(
                                new PaperViewClickListener(
                                        holder,
                                        paper
                                )
                        );
                    }

                    paperWrapper.addView(paperView);
                }
            }
        }
    }

    @Override
    public long getHeaderId(final int position) {
        // Days with equal ids give equal header ids, so the sticky header library groups their
        // rows under a single date header.
        return days.get(position).getId().hashCode();
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        return new CaseSummaryHeaderHolder(
                LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.case_summary_list_header, parent, false)
        );
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder item,
                                 int position) {
        CaseSummaryHeaderHolder holder = (CaseSummaryHeaderHolder) item;
        CaseSummarySingleDay summary = days.get(position);

        // The day id goes to Joda's DateTime, which must be able to read it as an instant, such as
        // an ISO date string, before it is formatted with the weekday.
        Date dateTime = new DateTime(summary.getId()).toDate();
        String date = DateFormatUtils.formatWeekdayDateOf(dateTime);

        holder.dateText.setText(date);
    }

    /**
     * Holds the date label that onBindHeaderViewHolder fills for each group of days.
     */
    public class CaseSummaryHeaderHolder extends RecyclerView.ViewHolder {

        public TextView dateText;

        public CaseSummaryHeaderHolder(@NonNull View itemView) {
            super(itemView);
            dateText = itemView.findViewById(R.id.header_date);
        }
    }

    public class CaseSummaryItemHolder extends RecyclerView.ViewHolder {
        public LinearLayout rootContainer;

        public LayoutInflater inflater;

        public CaseSummaryItemHolder(@NonNull View itemView) {
            super(itemView);

            // The inflater is kept per holder, so binding does not look one up for each entry it
            // adds.
            inflater = LayoutInflater.from(itemView.getContext());
            rootContainer = itemView.findViewById(R.id.root_container);
        }

        // The adapter that created this holder
        public CaseSummaryAdapter getAdapter() {
            return CaseSummaryAdapter.this;
        }
    }

    public interface CaseSummaryListener {
    }
}
