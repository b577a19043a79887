/*
 * Drives the active alert detail list, where row 0 is a filter card and each later row is one
 * result. Because of that card, result N lives at list index N-1 everywhere in this class. Sticky
 * headers group the results by creation date. Click listeners reach back through the holders'
 * adapter field to sortListener. Some of those listeners cast sortListener to the detail activity
 * so they can change its dates or start other screens.
 */
package app.activealerts.ui;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.BackgroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.common.DateFormatUtils;
import app.helpers.AppHelpers;
import app.notification.text.NotificationText;
import com.belvinia.belvinia.R;
import com.belvinia.belvinia.data.api.ActiveAlertResult;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ActiveAlertResultsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter {
    /**
     * The text shown for the result count on the filter card.
     */
    public String               countLabel;
    /**
     * The alert's search text shown on the filter card.
     */
    public String               searchText;
    /**
     * dateFrom and dateTo are display strings; the card shows a range only when both are non-null.
     */
    public String               dateFrom;
    public String               dateTo;
    public String               sortLabel;
    /**
     * This list is shared with the response handler, which appends pages to it, so every change to
     * it must be followed by a notification that is shifted by one for the filter card.
     */
    public List<ActiveAlertResult>    results;
    /**
     * Receives sort button clicks, and it is also the object that the date and case listeners cast
     * to ActiveAlertDetailActivity.
     */
    public SortListener         sortListener;
    /**
     * Builds the case type and party strings for the result rows.
     */
    public NotificationText     formatter;

    public ActiveAlertResultsAdapter(String countLabel, String searchText, String dateFrom, String dateTo, String sortLabel, List<ActiveAlertResult> results, SortListener sortListener) {
        this.countLabel = countLabel;
        this.searchText = searchText;
        this.dateFrom = dateFrom;
        this.dateTo = dateTo;
        this.sortLabel = sortLabel;
        this.results = results;
        this.sortListener = sortListener;
        formatter = new NotificationText();
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        View view = AppHelpers.inflateView(parent, R.layout.item_alert_result_header, parent, false);
        return new HeaderViewHolder(view);
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        HeaderViewHolder headerViewHolder = (HeaderViewHolder) viewHolder;
        // Row 0 is the filter card, so it gets no date text.
        if (position > 0) {
            ActiveAlertResult resultItem = results.get(position - 1);
            headerViewHolder.dateText.setText(DateFormatUtils.formatWeekdayDateOf(resultItem.getCreatedAt()));
        }
    }

    @Override
    public long getHeaderId(int position) {
        // The filter card gets its own header id of -1, which keeps it apart from every date
        // group.
        if (position == 0) {
            return -1;
        } else {
            ActiveAlertResult resultItem = results.get(position - 1);
            // Results with the same ISO date string produce the same hash and so share one sticky
            // header; for example, two results created on the same day land under a single date
            // header.
            String date = DateFormatUtils.formatIsoDateOf(resultItem.getCreatedAt());
            return date.hashCode();
        }
    }

    @Override
    public int getItemCount() {
        // The filter card is always counted, so an empty result list still shows one row.
        return 1 + results.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (position == 0) {
            FilterViewHolder filterViewHolder = (FilterViewHolder) viewHolder;

            filterViewHolder.countText.setText(countLabel);
            filterViewHolder.searchText.setText(searchText);

            // Unless both dates are set, the card shows the plain "Filter" label and hides the
            // reset icon.
            if (dateFrom == null || dateTo == null) {
                filterViewHolder.dateFilterText.setText("Filter");
                filterViewHolder.dateFilterReset.setVisibility(View.GONE);
            } else {
                AppHelpers.appendAndSetText(new StringBuilder().append(dateFrom).append(" to "), dateTo, filterViewHolder.dateFilterText);
                filterViewHolder.dateFilterReset.setVisibility(View.VISIBLE);
            }

            // The listeners are created again on every bind, and each one holds this holder so it
            // can reach the adapter.
            filterViewHolder.dateFilterText.setOnClickListener(new DateRangeButtonClickListener(filterViewHolder));
            filterViewHolder.dateFilterReset.setOnClickListener(new DateRangeClearClickListener(filterViewHolder));

            AppHelpers.appendAndSetText(AppHelpers.newBuilderWith("Sorted By: "), sortLabel, filterViewHolder.sortButton);
            filterViewHolder.sortButton.setOnClickListener(new SortButtonClickListener(filterViewHolder));
        } else {
            ResultViewHolder resultViewHolder = (ResultViewHolder) viewHolder;
            ActiveAlertResult resultItem = results.get(position - 1);
            resultViewHolder.itemView.setOnClickListener(new ResultCaseClickListener(resultViewHolder, resultItem));

            if (resultItem.getContextString() == null || !resultItem.getContextString().contains("<mark>")) {
                resultViewHolder.resultText.setVisibility(View.GONE);
            } else {
                resultViewHolder.resultText.setVisibility(View.VISIBLE);

                // Strips the <mark> tags and highlights their content in yellow
                String contextString = resultItem.getContextString();
                // The buffer is cleared before each use, so each append puts only the newest piece
                // onto the spannable.
                StringBuffer replaced = new StringBuffer();
                SpannableStringBuilder spannable = new SpannableStringBuilder();
                // The lazy quantifier makes each mark pair a separate match instead of one match
                // running from the first opening tag to the last closing tag.
                Matcher matcher = Pattern.compile("<mark>.*?</mark>").matcher(contextString);

                while (matcher.find()) {
                    replaced.setLength(0);
                    String match = matcher.group();
                    // This removes the 6-character opening tag and the 7-character closing tag, so
                    // "<mark>fox</mark>" gives "fox".
                    String highlighted = match.substring(6, match.length() - 7);
                    // This appends the text since the previous match and then the inner text;
                    // quoting keeps any $ or \ in that text literal.
                    matcher.appendReplacement(replaced, Matcher.quoteReplacement(highlighted));
                    spannable.append(replaced.toString());

                    // The highlight covers the last characters appended; for "a <mark>fox</mark>
                    // b" the first pass builds "a fox", and the span covers 2 to 5.
                    int i = spannable.length() - highlighted.length();
                    int j = spannable.length();
                    spannable.setSpan(new BackgroundColorSpan(Color.parseColor("#FFFF00")), i, j, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                replaced.setLength(0);
                // Whatever follows the last mark, such as " b" in the example above, is appended
                // without a highlight.
                matcher.appendTail(replaced);
                spannable.append(replaced.toString());

                TextView textView = resultViewHolder.resultText;
                textView.setText(spannable);
            }

            if (resultItem.getOneCase() != null) {
                // The case line is the formatter's slash-joined type, id and year, followed by "
                // in " and the forum.
                String caseType = resultViewHolder.adapter.formatter.joinWithSlash(resultItem.getOneCase()
                        .getCase_type(), resultItem.getOneCase().getCase_id(),
                        resultItem.getOneCase().getCase_year()) + " in " + resultItem.getOneCase().getForum();
                resultViewHolder.caseTypeText.setText(caseType);

                String partyString = resultViewHolder.adapter.formatter.joinVersus(resultItem.getOneCase()
                        .getPetitioner(), resultItem.getOneCase().getRespondent());

                // The parties line is hidden when the joined petitioner and respondent text is
                // blank or only whitespace.
                if (partyString.trim().length() > 0) {
                    resultViewHolder.partiesText.setVisibility(View.VISIBLE);
                    resultViewHolder.partiesText.setText(partyString);
                } else {
                    resultViewHolder.partiesText.setVisibility(View.GONE);
                }
            }

            // The listing line reads "listed in <causelist type> dated <formatted date>" and is
            // hidden when the result has no listing.
            if (resultItem.getListing() == null) {
                resultViewHolder.listingText.setVisibility(View.GONE);
            } else {
                resultViewHolder.listingText.setVisibility(View.VISIBLE);
                String listingText = AppHelpers.newBuilderWith("listed in ").append(resultItem.getListing()
                        .getCauselist_type()).append(" dated ").append(DateFormatUtils.formatDashedDateString(resultItem.getListing().getDated())).toString();
                resultViewHolder.listingText.setText(listingText);
            }

            if (resultItem.isAddedToWorkspace()) {
                resultViewHolder.statusText.setText("Alredy added to Workspace");
            } else {
                resultViewHolder.statusText.setText("Tap to view more details and add to Workspace");
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View type 0 builds the filter card, and any other type builds a result row.
        if (viewType == 0) {
            View view = AppHelpers.inflateView(parent, R.layout.alert_details_card, parent, false);
            return new FilterViewHolder(view);
        } else {
            View view = AppHelpers.inflateView(parent, R.layout.item_alert_result, parent, false);
            return new ResultViewHolder(view);
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return 0;
        } else {
            // Every result row gets a non-zero type, so onCreateViewHolder always builds a
            // ResultViewHolder for it.
            return 1 + position;
        }
    }

    /**
     * Holds the filter card's views; the date, reset and sort listeners are given this holder.
     */
    public class FilterViewHolder extends RecyclerView.ViewHolder {
        // Owning adapter, used by the click listeners
        public final ActiveAlertResultsAdapter adapter = ActiveAlertResultsAdapter.this;
        public TextView     countText;
        public TextView     searchText;
        public TextView     dateFilterText;
        public ImageView    dateFilterReset;
        public TextView     sortButton;

        public FilterViewHolder(View view) {
            super(view);
            countText = (TextView) view.findViewById(R.id.count_string);
            searchText = (TextView) view.findViewById(R.id.search_string);
            dateFilterText = (TextView) view.findViewById(R.id.date_filter);
            dateFilterReset = (ImageView) view.findViewById(R.id.date_filter_reset);
            sortButton = (TextView) view.findViewById(R.id.sort_btn);
        }
    }

    /**
     * Holds the date text of a sticky header.
     */
    public class HeaderViewHolder extends RecyclerView.ViewHolder {
        public TextView dateText;

        public HeaderViewHolder(View view) {
            super(view);
            dateText = (TextView) view.findViewById(R.id.header_date);
        }
    }

    /**
     * Holds a result row's views; ResultCaseClickListener uses its adapter field to find the
     * activity.
     */
    public class ResultViewHolder extends RecyclerView.ViewHolder {
        // Owning adapter, used by the click listener
        public final ActiveAlertResultsAdapter adapter = ActiveAlertResultsAdapter.this;
        public TextView resultText;
        public TextView caseTypeText;
        public TextView partiesText;
        public TextView listingText;
        public TextView statusText;

        public ResultViewHolder(View view) {
            super(view);
            resultText = (TextView) view.findViewById(R.id.result_string);
            caseTypeText = (TextView) view.findViewById(R.id.case_type);
            partiesText = (TextView) view.findViewById(R.id.pet_res);
            listingText = (TextView) view.findViewById(R.id.listing);
            statusText = (TextView) view.findViewById(R.id.wsp_status);
        }
    }

    /**
     * The host that reacts to the sort button; the tapped view is passed along.
     */
    public interface SortListener {
        void onSortButtonClick(View view);
    }
}
