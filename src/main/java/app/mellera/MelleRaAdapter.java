/*
 * Feeds a RecyclerView with a collapsible filter panel at adapter position 0, followed by one card
 * per CaseActionItem, so an item's index is always its adapter position minus one. Cards are
 * grouped under sticky date headers whose ids come from each item's current date. The filter panel
 * is built from a fixed option list. Its apply button passes the values read from the panel to
 * filterListener, and its reset button rebuilds the panel. Each card lists its listings and
 * papers, and the click listeners it creates reach actionCallback and context through the holder's
 * adapter field.
 */
package app.mellera;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.belvinia.belvinia.R;
import com.belvinia.belvinia.data.api.CaseActionItem;
import com.belvinia.belvinia.data.api.CollectionModel;
import com.belvinia.belvinia.data.api.zallatro.ZallaTroFilterItem;
import com.belvinia.belvinia.data.api.zallatro.ZallaTroUtil;
import com.belvinia.belvinia.data.db.Listing;
import com.belvinia.belvinia.data.db.Paper;

import app.zallatro.ui.ZallaTroAdapter;
import app.common.DateFormatUtils;
import app.helpers.AppHelpers;
import app.notification.text.NotificationText;

import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MelleRaAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements StickyRecyclerHeadersAdapter {
    public ActionCallback actionCallback;
    public ZallaTroAdapter.Callbacks filterListener;
    public List<CaseActionItem> items;
    public NotificationText caseTextHelper;
    /**
     * When false, cards still show their listing rows, but the listings heading and open button
     * get no listener and the button is not made visible. canOpenPapers does the same for the
     * papers section.
     */
    public boolean canOpenListings;
    public boolean canOpenPapers;
    public FilterHeaderHolder filterHeader;
    public Context context;
    /**
     * Passed to ZallaTroUtil both when the panel is populated and when it is read. resetFilters
     * replaces this map and filterCollections with new empty maps.
     */
    public Map<String, String> selectedFilters;
    public Map<String, List<CollectionModel>> filterCollections;
    public List<ZallaTroFilterItem> filterOptions;

    public MelleRaAdapter(Context context, ZallaTroAdapter.Callbacks filterListener, ActionCallback actionCallback, boolean canOpenListings, boolean canOpenPapers) {
        super();
        this.context = context;
        this.filterListener = filterListener;
        this.actionCallback = actionCallback;
        this.items = new ArrayList<>();
        caseTextHelper = new NotificationText();
        // Four fixed options: a listing date range, plus checkboxes for completed hearings,
        // archived only and tentative listings.
        filterOptions = (new Gson()).fromJson("[{\"key\":\"listing_dates\",\"displayName\":\"Listing Date Between\",\"type\":\"daterange\"},{\"key\":\"show_completed\",\"displayName\":\"Show Completed Hearings\",\"type\":\"checkbox\"},{\"key\":\"show_only_archived\",\"displayName\":\"Show Only Archived\",\"type\":\"checkbox\"},{\"key\":\"show_tentative_listings\",\"displayName\":\"Also Show Tentative Listings\",\"type\":\"checkbox\"}]", new TypeToken<List<ZallaTroFilterItem>>() {
        }.getType());
        selectedFilters = new HashMap<>();
        filterCollections = new HashMap<>();
        this.canOpenListings = canOpenListings;
        this.canOpenPapers = canOpenPapers;
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        // Builds the view for a sticky date header; onBindHeaderViewHolder fills in its date.
        return new HeaderHolder(AppHelpers.inflateView(parent, R.layout.case_actions_list_header, parent, false));
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        HeaderHolder headerHolder = (HeaderHolder) viewHolder;
        // Position 0 is the filter panel, which has no date, so its header text is left unset.
        if (position > 0) {
            String headerDate = DateFormatUtils.formatWeekdayDateOf(items.get(position - 1).getCurrentDate());
            headerHolder.headerDate.setText(headerDate);
        }
    }

    @Override
    public long getHeaderId(int position) {
        // The filter panel gets -1, which keeps it apart from the date-based ids.
        if (position == 0) return -1;
        // Items on the same calendar day build the same ISO date string, and so the same hash and
        // one shared sticky header. For example, three items dated the same day sit under a single
        // weekday heading.
        return DateFormatUtils.formatIsoDateOf(items.get(position - 1).getCurrentDate()).hashCode();
    }

    @Override
    public int getItemCount() {
        // The extra row is the filter panel at position 0.
        return items.size() + 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (position > 0) {
            bindCaseAction(holder, position);
        } else if (position == 0) {// filter checkbox layout
            // The panel holds no item data, so binding only records its holder in filterHeader.
            filterHeader = (FilterHeaderHolder) holder;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 0 comes only from position 0 (see getItemViewType). Every other type gets a case
        // card.
        if (viewType == 0) { // filter checkbox layout
            return new FilterHeaderHolder(AppHelpers.inflateView(parent, R.layout.case_actions_filter_layout, parent, false));
        } else {
            return new CaseActionHolder(AppHelpers.inflateView(parent, R.layout.item_case_action, parent, false));
        }
    }

    /**
     * Appends to the end of the list and reports only the new range as inserted.
     */
    public void addItems(List<CaseActionItem> addedItems) {
        items.addAll(addedItems);
        // adapter positions are shifted by one for the filter header
        int startPos = items.size() - addedItems.size() + 1;
        int countOffset = addedItems.size();
        notifyItemRangeInserted(startPos, countOffset);
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 maps to type 0, the filter panel. Every other position maps to a value of at
        // least 2, which onCreateViewHolder turns into a case card.
        return position == 0 ? 0 : position + 1;
    }

    /**
     * Has no methods of its own. The click listeners cast it to CaseActionFragment to open a
     * listing or paper view.
     */
    public interface ActionCallback {
    }

    public class HeaderHolder extends RecyclerView.ViewHolder {
        public TextView headerDate;

        public HeaderHolder(View itemView) {
            super(itemView);
            headerDate = (TextView) itemView.findViewById(R.id.header_date);
        }
    }

    /**
     * Holds the collapsible filter panel: a heading that toggles it, the option views in
     * filterContent, and the apply and reset buttons in filterButtonsLayout.
     */
    public class FilterHeaderHolder extends RecyclerView.ViewHolder {
        public ImageView arrow;
        public LinearLayout filterContent;
        public LinearLayout filterButtonsLayout;
        public AnimatedVectorDrawableCompat openIcon;
        public AnimatedVectorDrawableCompat closeIcon;

        public FilterHeaderHolder(View itemView) {
            super(itemView);
            LinearLayout accordionHeader = (LinearLayout) itemView.findViewById(R.id.filters_heading);
            // Tapping the heading shows or hides the options and buttons.
            accordionHeader.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    FilterHeaderHolder.toggleFilters(FilterHeaderHolder.this);
                }
            });
            arrow = (ImageView) itemView.findViewById(R.id.filters_arrow);
            filterContent = (LinearLayout) itemView.findViewById(R.id.filters_content);
            filterButtonsLayout = (LinearLayout) itemView.findViewById(R.id.filter_buttons_layout);
            // Two animated arrow drawables, which toggleFilters swaps in depending on the new
            // state.
            openIcon = AnimatedVectorDrawableCompat.create(itemView.getContext(), R.drawable.filter_open);
            closeIcon = AnimatedVectorDrawableCompat.create(itemView.getContext(), R.drawable.filter_close);
            AppCompatButton filterButton = (AppCompatButton) itemView.findViewById(R.id.filter_button);
            filterButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MelleRaAdapter adapter = outerAdapter();
                    // Reads the current values from the views in filterContent, using the
                    // adapter's option list and maps, and hands the result to onFiltersApplied.
                    // The maps are fetched from the adapter at click time, so replacements made by
                    // resetFilters are picked up.
                    adapter.filterListener.onFiltersApplied(ZallaTroUtil.constructFilterOptions(filterContent, adapter.filterOptions, adapter.selectedFilters, adapter.filterCollections));
                }
            });
            AppCompatButton resetFilterButton = (AppCompatButton) itemView.findViewById(R.id.reset_filter_button);
            resetFilterButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Rebuilds the options first, then flips the panel's visibility, then notifies
                    // filterListener through onStatusPick.
                    resetFilters();
                    FilterHeaderHolder.toggleFilters(FilterHeaderHolder.this);
                    filterListener.onStatusPick();
                }
            });
        }

        /**
         * Content and buttons always switch together. When hiding, the arrow gets the close
         * drawable; when showing, it gets the open drawable. The newly set drawable's animation is
         * then started.
         */
        public static void toggleFilters(FilterHeaderHolder holder) {
            if (holder.filterContent.getVisibility() == View.VISIBLE) {
                holder.filterContent.setVisibility(View.GONE);
                holder.filterButtonsLayout.setVisibility(View.GONE);
                holder.arrow.setImageDrawable(holder.closeIcon);
            } else {
                holder.filterContent.setVisibility(View.VISIBLE);
                holder.filterButtonsLayout.setVisibility(View.VISIBLE);
                holder.arrow.setImageDrawable(holder.openIcon);
            }
            ((Animatable) holder.arrow.getDrawable()).start();
        }

        public void resetFilters() {
            List<ZallaTroFilterItem> filterOptions = MelleRaAdapter.this.filterOptions;
            // With no options there is nothing to rebuild, so the maps and views are left as they
            // are.
            if (filterOptions != null && !filterOptions.isEmpty()) {
                // Fresh maps drop every earlier selection. The old option views are removed before
                // populateFilters adds new ones, so the panel never shows two sets.
                selectedFilters = new HashMap<>();
                filterCollections = new HashMap<>();
                filterContent.removeAllViews();
                ZallaTroUtil.populateFilters(context, filterListener, filterContent, MelleRaAdapter.this.filterOptions, selectedFilters, filterCollections);
            }
        }

        /**
         * Lets the anonymous apply listener reach the enclosing adapter's fields.
         */
        final MelleRaAdapter outerAdapter() {
            return MelleRaAdapter.this;
        }
    }
    void bindCaseAction(RecyclerView.ViewHolder holder, int position) {
        CaseActionHolder myHolder = (CaseActionHolder) holder;
        // The adapter position is reduced by one for the filter panel row.
        CaseActionItem action = items.get(position - 1);
        // Forum, then " - ", then the case type, id and year joined by joinWithSlash.
        String caseTypeInfo = action.getCaseDoc().getForum() + " - " + caseTextHelper.joinWithSlash(action.getCaseDoc().getCase_type(), action.getCaseDoc().getCase_id(), action.getCaseDoc().getCase_year());
        myHolder.caseInfoText.setText(caseTypeInfo);
        String heading = caseTextHelper.joinVersusEncoded(action.getCaseDoc().getPetitioner(), action.getCaseDoc().getRespondent());
        myHolder.petResText.setText(heading);
        // Holders are recycled, so the null branch must hide the view; otherwise bench text from
        // an earlier case would stay on screen. The stage line below follows the same rule.
        if(action.getCaseDoc().getBench_csv() != null){
            myHolder.benchInfoText.setText(AppHelpers.newBuilderWith("Bench: ").append(action.getCaseDoc().getBench_csv()).toString());
            myHolder.benchInfoText.setVisibility(View.VISIBLE);
        } else {
            myHolder.benchInfoText.setVisibility(View.GONE);
        }
        if(action.getCaseDoc().getStage() != null){
            myHolder.stageInfoText.setText(AppHelpers.newBuilderWith("Stage: ").append(action.getCaseDoc().getStage()).toString());
            myHolder.stageInfoText.setVisibility(View.VISIBLE);
        } else {
            myHolder.stageInfoText.setVisibility(View.GONE);
        }
        // Both listeners capture this holder and item. They are attached only when the matching
        // section has rows and opening it is allowed.
        PaperOrderClickListener paperOrderClickListener = new PaperOrderClickListener(myHolder, action);
        ListingClickListener listingClickListener = new ListingClickListener(myHolder, action);

        // A null or empty listings list hides the whole section in the else branch.
        if (action.getListings() != null && action.getListings().size() > 0) {
            myHolder.listingsHeading.setVisibility(View.VISIBLE);
            if (canOpenListings) {
                myHolder.listingsHeading.setOnClickListener(listingClickListener);
                myHolder.listingsButton.setVisibility(View.VISIBLE);
                myHolder.listingsButton.setOnClickListener(listingClickListener );
            }
            // The heard icon shows only when hearing data has custom listing fields with a
            // "filled" key set to true. Any missing part hides it.
            if (action.getHearingData() != null && action.getHearingData().getCustomFields_listings() != null
                    && action.getHearingData().getCustomFields_listings().has("filled")
                    && action.getHearingData().getCustomFields_listings().get("filled").getAsBoolean()){
                myHolder.listingsHeardIcon.setVisibility(View.VISIBLE);
            } else {
                myHolder.listingsHeardIcon.setVisibility(View.GONE);
            }
            // Clears rows left from the item this holder showed before, since listings are
            // appended one by one below.
            myHolder.listingsLayout.removeAllViews();
            LinearLayout listingsLayout = myHolder.listingsLayout;
            for (Listing listingObj: action.getListings()){
                {
                    // Inflated against its parent for layout params but not attached. addView
                    // attaches it once its text is set.
                    View view = myHolder.inflater.inflate(R.layout.item_case_action_detail, listingsLayout, false);
                    // Parts are joined with " | ". For example, a cause list type A, court 3 and
                    // item 12 give "A | Court: 3 | Item: 12". Without a type, the text starts with
                    // " | Court: ".
                    StringBuilder stringBuilder = new StringBuilder();
                    if (listingObj.getCauselist_type() != null) {
                        stringBuilder.append(listingObj.getCauselist_type());
                    }
                    if (listingObj.getCourt_num() != null) {
                        stringBuilder.append(" | Court: ").append(listingObj.getCourt_num());
                    }
                    if (listingObj.getItem_num() != null) {
                        stringBuilder.append(" | Item: ").append(listingObj.getItem_num());
                    }
                    TextView info = view.findViewById(com.razorpay.R.id.info);
                    info.setText(stringBuilder);
                    // Without a date, the date view keeps whatever the detail layout gives it.
                    if (listingObj.getDated() != null) {
                        TextView date = view.findViewById(R.id.date);
                        date.setText(DateFormatUtils.formatDashedDateString(listingObj.getDated()));
                    }
                    listingsLayout.addView(view);
                }
            }
            myHolder.listingsLayout.setVisibility(View.VISIBLE);
        } else {
            // With no listings, the button, heard icon, heading and rows are all hidden.
            myHolder.listingsButton.setVisibility(View.GONE);
            myHolder.listingsHeardIcon.setVisibility(View.GONE);
            myHolder.listingsHeading.setVisibility(View.GONE);
            myHolder.listingsLayout.setVisibility(View.GONE);
        }

        // Mirrors the listings section. Here the heard icon reads the custom paper fields, and
        // each row shows the paper's name and date.
        if (action.getPapers() != null && action.getPapers().size() > 0) {
            myHolder.ordersHeading.setVisibility(View.VISIBLE);
            if (canOpenPapers) {
                myHolder.ordersHeading.setOnClickListener(paperOrderClickListener);
                myHolder.ordersButton.setVisibility(View.VISIBLE);
                myHolder.ordersButton.setOnClickListener(paperOrderClickListener);
            }
            if (action.getHearingData() != null && action.getHearingData().getCustomFields_papers() != null
                    && action.getHearingData().getCustomFields_papers().has("filled")
                    && action.getHearingData().getCustomFields_papers().get("filled").getAsBoolean()){
                myHolder.ordersHeardIcon.setVisibility(View.VISIBLE);
            } else {
                myHolder.ordersHeardIcon.setVisibility(View.GONE);
            }
            // Clears rows left from a previously bound item before the papers are added.
            myHolder.ordersLayout.removeAllViews();
            LinearLayout ordersLayout = myHolder.ordersLayout;
            for (Paper paperObj: action.getPapers()){
                {
                    View view = myHolder.inflater.inflate(R.layout.item_case_action_detail, ordersLayout, false);
                    if (paperObj.getName() != null) {
                        TextView info = view.findViewById(com.razorpay.R.id.info);
                        info.setText(paperObj.getName());
                    }
                    if (paperObj.getDate() != null) {
                        TextView date = view.findViewById(R.id.date);
                        date.setText(DateFormatUtils.formatDashedDateString(paperObj.getDate()));
                    }
                    // Only papers with a PVURL get a tap handler that opens the document. Other
                    // rows are shown but do nothing on tap.
                    if (paperObj.getPVURL() != null) {
                        view.setOnClickListener(new PaperViewClickListener(myHolder, paperObj));
                    }
                    ordersLayout.addView(view);
                }
            }
            myHolder.ordersLayout.setVisibility(View.VISIBLE);
        } else {
            // With no papers, the button, heard icon, heading and rows are all hidden.
            myHolder.ordersButton.setVisibility(View.GONE);
            myHolder.ordersHeardIcon.setVisibility(View.GONE);
            myHolder.ordersHeading.setVisibility(View.GONE);
            myHolder.ordersLayout.setVisibility(View.GONE);
        }
    }

    public class CaseActionHolder extends RecyclerView.ViewHolder {
        /**
         * Lets the click listeners built for this card reach the adapter's actionCallback and
         * context.
         */
        final MelleRaAdapter adapter = MelleRaAdapter.this;
        public LayoutInflater inflater;
        public TextView petResText;
        public TextView caseInfoText;
        public TextView benchInfoText;
        public TextView stageInfoText;
        public ImageView ordersButton;
        public LinearLayout ordersHeading;
        public ImageView ordersHeardIcon;
        public LinearLayout ordersLayout;
        public ImageView listingsButton;
        public LinearLayout listingsHeading;
        public ImageView listingsHeardIcon;
        public LinearLayout listingsLayout;

        public CaseActionHolder(View itemView) {
            super(itemView);
            // bindCaseAction uses this to inflate one detail row per listing or paper.
            inflater = LayoutInflater.from(itemView.getContext());
            petResText = itemView.findViewById(R.id.pet_res);
            caseInfoText = itemView.findViewById(R.id.case_info);
            benchInfoText = itemView.findViewById(R.id.bench_info);
            stageInfoText = itemView.findViewById(R.id.stage_info);
            ordersButton = itemView.findViewById(R.id.orders_btn);
            ordersHeading = itemView.findViewById(R.id.orders_heading);
            ordersHeardIcon = itemView.findViewById(R.id.orders_heard);
            ordersLayout = itemView.findViewById(R.id.orders_layout);
            listingsButton = itemView.findViewById(R.id.listings_btn);
            listingsHeading = itemView.findViewById(R.id.listings_heading);
            listingsHeardIcon = itemView.findViewById(R.id.listings_heard);
            listingsLayout = itemView.findViewById(R.id.listings_layout);
        }
    }
}
