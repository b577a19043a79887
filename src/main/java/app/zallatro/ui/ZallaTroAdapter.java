/*
 * Shows a list of records in a RecyclerView, optionally preceded by a header row at position 0
 * that holds the filter, sort, group and metric card controls. Item rows render each record's
 * category, fields, special fields and coloured label chips, while the header turns user choices
 * into JSON objects and hands them to the Callbacks owner. Filter state is shared between header
 * and adapter: selectedFilters, selectedGroups, and the pendingFilterValues and filterCollections
 * maps that ZallaTroUtil fills when building filter views and reads when applyFilters collects
 * values. populateFilters needs filterItems, sortItems and groupFields set first, and builds once
 * until filtersBuilt is cleared.
 */
package app.zallatro.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.tabs.TabLayout;
import com.belvinia.belvinia.R;
import com.belvinia.belvinia.data.api.CollectionModel;
import com.belvinia.belvinia.data.api.zallatro.ZallaTroFilterItem;
import com.belvinia.belvinia.data.api.zallatro.ZallaTroItem;
import com.belvinia.belvinia.data.api.zallatro.ZallaTroSortItem;
import com.belvinia.belvinia.data.api.zallatro.ZallaTroUtil;
import com.belvinia.belvinia.data.api.zallatro.MetricCard;
import com.belvinia.belvinia.data.db.LabelModel;
import com.belvinia.belvinia.data.db.NameIdModel;
import com.belvinia.belvinia.data.db.NewCustomField;

import app.helpers.AppHelpers;
import app.util.AppUtils;
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The adapter's state is public and written directly by the listener classes and the adapter's
 * owner, so filterItems, sortItems, categoryNames and selectedFieldKeys must be set before the
 * rows that read them are bound.
 */
public class ZallaTroAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    /**
     * The last header holder bound at position 0; it stays null while showHeader is false.
     */
    public FiltersHolder holder;
    public boolean showHeader;
    public List<ZallaTroItem> items;
    public List<ZallaTroFilterItem> filterItems;
    public List<MetricCard> metricCards;
    public boolean metricCardsShown;
    public List<ZallaTroSortItem> sortItems;
    public List<NewCustomField> groupFields = new ArrayList<>();
    /** groupFields under the name the list screen fills it by: the enum fields offered for grouping. */
    public List<NewCustomField> enumFields = groupFields;
    public Map<String, String> categoryNames;
    /**
     * Keys of the fields the item rows should show, passed to ZallaTroUtil on every row bind.
     */
    public Set<String> selectedFieldKeys;
    public String categoryFilter;
    public int smallSpacing, mediumSpacing, largeSpacing, xLargeSpacing;
    public Typeface font;
    public AlertDialog sortDialog;
    public AlertDialog groupDialog;
    public AlertDialog filterDialog;
    /**
     * Extra entries merged into every applyFilters result; the apply button resets it to empty.
     */
    public JsonObject selectedFilters = new JsonObject();
    /**
     * Group tab choices keyed by field key, merged last in applyFilters so they override filter
     * views; the clear group button empties it.
     */
    public JsonObject selectedGroups = new JsonObject();
    public Callbacks callbacks;
    /**
     * Filled by ZallaTroUtil.populateFilters while building the filter views and read back by
     * constructFilterOptions; populateFilters swaps in new maps on each rebuild.
     */
    public Map<String, String> pendingFilterValues;
    public Map<String, List<CollectionModel>> filterCollections;
    public CardView cardView;

    public ZallaTroAdapter(Context context, Callbacks callbacks, List<ZallaTroItem> items, boolean showHeader) {
        this.context = context;
        this.callbacks = callbacks;
        this.items = items;
        this.showHeader = showHeader;
        // Loaded from assets once per adapter and shared by the header text and the sort dialog.
        font = Typeface.createFromAsset(context.getAssets(), "fonts/nunito_bold.ttf");
        float scale = context.getResources().getDisplayMetrics().density;
        // Converts 4 dp to pixels with rounding: at density 2.75, 4 × 2.75 + 0.5 = 11.5 truncates
        // to 11, giving spacings of 11, 22, 33 and 44 pixels.
        int padding = (int) (4.0f * scale + 0.5f);
        smallSpacing = padding;
        mediumSpacing = padding * 2;
        largeSpacing = padding * 3;
        xLargeSpacing = padding * 4;
        pendingFilterValues = new HashMap<>();
        filterCollections = new HashMap<>();
    }

    @Override
    public int getItemCount() {
        // One extra position for the header row when it is shown.
        return showHeader ? (items.size() + 1) : items.size();
    }

    @Override
    public int getItemViewType(int i) {
        if (showHeader && i == 0) {
            return 0;
        } else {
            // Item positions get type i + 1, which is never 0 even without a header, so
            // onCreateViewHolder builds an ItemHolder for them; each position also gets a type of
            // its own.
            return i + 1;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // With the header at position 0, position i reads items[i - 1].
        if (showHeader) {
            if (i == 0) {
                // Binding the header only stores the holder; its controls are filled by
                // populateFilters or setupFilters, not here.
                this.holder = (FiltersHolder) holder;
            } else {
                ((ItemHolder) holder).bind(items.get(i - 1));
            }
        } else {
            ((ItemHolder) holder).bind(items.get(i));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        RecyclerView.ViewHolder holder = null;
        if (viewType == 0) {
            // Type 0 is only ever the header.
            holder = new FiltersHolder(AppHelpers.inflateView(viewGroup, R.layout.filters_zallatro, viewGroup, false));
        } else {
            holder = new ItemHolder(AppHelpers.inflateView(viewGroup, R.layout.item_zallatro_list, viewGroup, false));
        }
        return holder;
    }

    public void addItems(List<ZallaTroItem> items) {
        // The passed list is appended in place, so items must be a mutable list.
        this.items.addAll(items);
        if (showHeader) {
            // The range starts after the old items: with a header, 25 old plus 25 new gives size
            // 50, so positions 26 to 50 are announced.
            notifyItemRangeInserted(this.items.size() - items.size() + 1, items.size());
        } else {
            notifyItemRangeInserted(this.items.size() - items.size(), items.size());
        }
    }

    public void clearItems() {
        // The count is taken before clearing because the removal notice needs the old size.
        int size1 = items.size();
        items.clear();
        if (showHeader) {
            // Removal starts at 1 so the header row stays.
            notifyItemRangeRemoved(1, size1);
        } else {
            notifyItemRangeRemoved(0, size1);
        }
    }

    /**
     * Indexes items directly, without the header offset; a null list or an index at or past the
     * end gives null.
     */
    public ZallaTroItem getItem(int i) {
        if (items != null && items.size() > i) {
            return items.get(i);
        }
        return null;
    }

    public interface Callbacks {
        void onStatusPick();

        void onFiltersApplied(JsonObject filterValues);

        void onSortChanged(JsonObject sortValue);

        void onSortCleared();

        void openDatePicker(String fieldKey);

        /**
         * Receives the clicked item's key and id.
         */
        void onItemClicked(String key, String id);

        void onMetricCardsRequested();

        /** Deselecting a metric card drops every filter, as picking a status does. */
        default void clearFilters() {
            onStatusPick();
        }
    }


    /**
     * Row for one record; bind rebuilds the field views on every call, so a reused holder does not
     * keep fields from an earlier record.
     */
    public class ItemHolder extends RecyclerView.ViewHolder {
        public TextView categoryText;
        public LinearLayout itemLayout;
        public LinearLayout specialFields;
        public FlexboxLayout linkedLabels;

        public ItemHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // getAdapterPosition is -1 while the row has no position; that value, or the
                    // header's 0 after the shift, goes negative and the click is ignored.
                    int pos = getAdapterPosition();
                    if (showHeader) {
                        pos = pos - 1;
                    }
                    if (pos >= 0) {
                        callbacks.onItemClicked(items.get(pos).getKey(), items.get(pos).getId());
                    }
                }
            });
            categoryText = itemView.findViewById(R.id.category);
            itemLayout = itemView.findViewById(R.id.item_layout);
            linkedLabels = itemView.findViewById(R.id.linked_labels);
            specialFields = itemView.findViewById(R.id.special_fields);
        }

        public void bind(ZallaTroItem item) {
            // categoryNames must be set before any item with a category is bound. When the item
            // has no category, the text is hidden.
            if (item.getCategory() != null) {
                // A category with no entry in categoryNames hides the text rather than showing the
                // raw value.
                String categoryName = categoryNames.get(item.getCategory());
                if (categoryName != null) {
                    categoryText.setText(categoryName);
                    categoryText.setVisibility(View.VISIBLE);
                } else {
                    categoryText.setVisibility(View.GONE);
                }
            } else {
                categoryText.setVisibility(View.GONE);
            }

            // Set item values
            itemLayout.removeAllViews();
            // Fields are built in "list" mode and limited to selectedFieldKeys; old views are
            // removed first because the holder may have shown another record.
            for (View view : ZallaTroUtil.getFields(context, item.getFields(), "list", selectedFieldKeys)) {
                itemLayout.addView(view);
            }

            // Set special fields
            specialFields.removeAllViews();
            // Special fields follow the same mode and key limit as the regular fields.
            for (View view : ZallaTroUtil.getSpecialFields(context, item.getFields(), "list", selectedFieldKeys)) {
                specialFields.addView(view);
            }

            // Set item labels
            if (item.getLabels() == null || item.getLabels().size() == 0) {
                // A null or empty label list hides the chip row; its old chips stay in it until a
                // later non-empty bind clears them.
                linkedLabels.setVisibility(View.GONE);
            } else {
                linkedLabels.setVisibility(View.VISIBLE);
                linkedLabels.removeAllViews();
                for (LabelModel label1 : item.getLabels()) {
                    TextView labelChip = new TextView(context);
                    // Padding and margins here are raw pixels, not scaled by density like the
                    // spacing fields.
                    labelChip.setPadding(18, 2, 18, 2);
                    // mutate gives each chip its own drawable state, so colouring one chip does
                    // not tint others made from the same resource.
                    labelChip.setBackground(context.getResources().getDrawable(R.drawable.label_chip_drawable).mutate());
                    ((GradientDrawable) labelChip.getBackground()).setColor(Color.parseColor(label1.getColor()));
                    LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    p.setMargins(4, 4, 4, 4);
                    labelChip.setLayoutParams(p);
                    labelChip.setText(label1.getName());
                    labelChip.setTextSize(12);
                    // White text on dark label colours, the regular text colour on light ones.
                    if (AppUtils.isDarkColor(label1.getColor())) {
                        AppHelpers.setTextColorFromResources(context, R.color.white, labelChip);
                    } else {
                        AppHelpers.setTextColorFromResources(context, R.color.text, labelChip);
                    }
                    // Each chip is inserted at index 0, so chips appear in reverse order: labels
                    // A, B, C show as C, B, A.
                    linkedLabels.addView(labelChip, 0);
                }
            }
        }
    }

    /**
     * Header row whose views the sort, group and tab listener classes change directly; they reach
     * the adapter through getAdapter.
     */
    public class FiltersHolder extends RecyclerView.ViewHolder {
        public AppCompatTextView toggleMetricsButton;
        public View cardsContainer;
        public LinearLayout metricCardsHolder;
        public LinearLayout filtersHeader;
        public TextView filtersText;
        public ImageView filtersArrow;
        public LinearLayout filterContent;
        public LinearLayout filterButtonLayout;
        public Button applyButton;
        public Button resetButton;
        public LinearLayout sortButton;
        public LinearLayout groupButton;
        /**
         * Field chosen in the Group By dialog; TabSelectedListener reads its group to build the
         * filter key, and null means no grouping.
         */
        public NewCustomField groupedField;
        /**
         * Set once populateFilters has built the filter views; while true, populateFilters does
         * nothing at all.
         */
        public boolean filtersBuilt;
        public CardView sortedCard, groupedCard;
        public TextView sortedByText, clearSortButton, groupedText, clearGroupButton;
        public TabLayout groupTabs;
        /**
         * Name of the chosen sort option, or null when no sort is shown.
         */
        public String sortedValue;
        // The adapter and the metric card views under the names the list screen uses.
        public final ZallaTroAdapter adapter = ZallaTroAdapter.this;
        public LinearLayout metricCardsLayout;
        public View metricCardsContainer;
        public AppCompatTextView metricCardsToggle;

        public FiltersHolder(View itemView) {
            super(itemView);
            // Filters management
            filtersHeader = itemView.findViewById(R.id.zallatro_filters);
            filtersHeader.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    toggleFilters();
                }
            });
            filtersText = itemView.findViewById(R.id.filters_text);
            filtersArrow = itemView.findViewById(R.id.filters_arrow);
            filtersArrow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    toggleFilters();
                }
            });
            filterContent = itemView.findViewById(R.id.filter_content);
            filterButtonLayout = itemView.findViewById(R.id.filter_button_layout);
            applyButton = itemView.findViewById(R.id.filter_button);
            applyButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Clearing selectedFilters first means only the filter views' values and the
                    // group tab choice are sent.
                    selectedFilters = new JsonObject();
                    applyFilters();
                }
            });
            resetButton = itemView.findViewById(R.id.reset_filter_button);
            resetButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reset rebuilds the filter views with empty maps, flips the panel's
                    // visibility and then calls onStatusPick.
                    filtersBuilt = false;
                    populateFilters();
                    toggleFilters();
                    callbacks.onStatusPick();
                }
            });

            // Sort management
            sortButton = itemView.findViewById(R.id.sort_button);
            sortedCard = itemView.findViewById(R.id.sorted_card);
            sortedByText = itemView.findViewById(R.id.sortedby_text);
            sortedByText.setTypeface(font);
            clearSortButton = itemView.findViewById(R.id.clear_sort_btn);
            clearSortButton.setTypeface(font);
            clearSortButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Clearing the sort resets only this header and reports onSortCleared; the
                    // cached sort dialog is kept.
                    sortedValue = null;
                    callbacks.onSortCleared();
                    sortButton.setVisibility(View.VISIBLE);
                    sortedCard.setVisibility(View.GONE);
                }
            });

            // Group management
            groupButton = itemView.findViewById(R.id.group_btn);
            groupedCard = itemView.findViewById(R.id.grouped_card);
            groupedText = itemView.findViewById(R.id.grouped_text);
            groupedText.setTypeface(font);
            groupTabs = itemView.findViewById(R.id.group_tabs);
            groupTabs.setTabMode(TabLayout.MODE_SCROLLABLE);

            clearGroupButton = itemView.findViewById(R.id.clear_group_btn);
            clearGroupButton.setTypeface(font);
            clearGroupButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Dropping the group empties selectedGroups and reapplies filters at once; the
                    // tabs are hidden but kept until the next group pick rebuilds them.
                    groupedField = null;
                    selectedGroups = new JsonObject();
                    applyFilters();
                    groupButton.setVisibility(View.VISIBLE);
                    groupedCard.setVisibility(View.GONE);
                    groupTabs.setVisibility(View.GONE);
                }
            });

            filtersBuilt = false;

            cardsContainer = itemView.findViewById(R.id.cards_container);
            metricCardsHolder = itemView.findViewById(R.id.metric_cards_holder);
            metricCardsLayout = metricCardsHolder;
            metricCardsContainer = cardsContainer;

            toggleMetricsButton = itemView.findViewById(R.id.show_hide_metrics);
            metricCardsToggle = toggleMetricsButton;
            toggleMetricsButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Visible cards are hidden; otherwise, depending on metricCardsShown, the
                    // callbacks are asked for cards after stale ones are cleared, or the loaded
                    // cards are just shown.
                    if (cardsContainer.getVisibility() == View.VISIBLE) {
                        cardsContainer.setVisibility(View.GONE);
                        toggleMetricsButton.setText("Show Metric Cards");
                        toggleMetricsButton.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.filter_open, 0);
                    } else {
                        if (!metricCardsShown) {
                            metricCardsHolder.removeAllViews();

                            // This branch leaves the container hidden and the button text
                            // unchanged; it only requests the cards.
                            callbacks.onMetricCardsRequested();
                        } else {
                            cardsContainer.setVisibility(View.VISIBLE);
                            toggleMetricsButton.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.filter_close, 0);
                            toggleMetricsButton.setText("Hide Metric Cards");
                        }
                    }
                }
            });
        }

        /**
         * Flips the filter panel and its buttons together and plays the matching arrow animation:
         * filter_close when collapsing, filter_open when expanding.
         */
        public void toggleFilters() {
            if (filterContent.getVisibility() == View.VISIBLE) {
                filterContent.setVisibility(View.GONE);
                filterButtonLayout.setVisibility(View.GONE);
                AnimatedVectorDrawableCompat drawable = AnimatedVectorDrawableCompat.create(context, R.drawable.filter_close);
                filtersArrow.setImageDrawable(drawable);
                ((Animatable) filtersArrow.getDrawable()).start();
            } else {
                filterContent.setVisibility(View.VISIBLE);
                filterButtonLayout.setVisibility(View.VISIBLE);
                AnimatedVectorDrawableCompat drawable = AnimatedVectorDrawableCompat.create(context, R.drawable.filter_open);
                filtersArrow.setImageDrawable(drawable);
                ((Animatable) filtersArrow.getDrawable()).start();
            }
        }

        public void applyFilters() {
            // Values from the filter views come first, then selectedFilters and selectedGroups
            // overwrite matching keys; if the views give fields.x = a and selectedGroups holds
            // fields.x = b, the callback receives b.
            JsonObject filterValues = ZallaTroUtil.constructFilterOptions(filterContent, filterItems, pendingFilterValues, filterCollections);

            for (String key : selectedFilters.keySet()) {
                filterValues.addProperty(key, selectedFilters.get(key).getAsString());
            }

            for (String key : selectedGroups.keySet()) {
                filterValues.addProperty(key, selectedGroups.get(key).getAsString());
            }

            callbacks.onFiltersApplied(filterValues);
        }

        /**
         * Builds the filter views, then wires the sort and group buttons, all skipped while
         * filtersBuilt is true. The flag is set only when filter items exist, so with none each
         * call wires the buttons again.
         */
        public void populateFilters() {
            if (!filtersBuilt) {
                // Display filters
                if (filterItems == null || filterItems.isEmpty()) {
                    filtersText.setText("No Filters Found");
                } else {
                    // New maps are made before building so values from an earlier build do not
                    // reach constructFilterOptions.
                    pendingFilterValues = new HashMap<>();
                    filterCollections = new HashMap<>();
                    filterContent.removeAllViews();
                    ZallaTroUtil.populateFilters(context, callbacks, filterContent, filterItems, pendingFilterValues, filterCollections);
                    filtersBuilt = true;
                }

                // Display sort
                if (sortItems == null || sortItems.isEmpty()) {
                    sortButton.setVisibility(View.GONE);
                } else {
                    // Keeps the button hidden while the sorted card shows a chosen sort.
                    if (sortedCard.getVisibility() != View.VISIBLE) {
                        sortButton.setVisibility(View.VISIBLE);
                    }
                    sortButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The dialog is built on first click and cached in sortDialog; later
                            // clicks reuse it even if sortItems has changed since.
                            if (sortDialog == null) {
                                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                                builder.setTitle("Sort By");
                                LinearLayout sortLayout = new LinearLayout(context);
                                sortLayout.setPadding(0, 0, 0, mediumSpacing);
                                sortLayout.setOrientation(LinearLayout.VERTICAL);

                                for (ZallaTroSortItem sortItem : sortItems) {
                                    // Only radio-type sort items with a display name, key and
                                    // value list are offered.
                                    if (sortItem.getDisplayName() != null && sortItem.getKey() != null && sortItem.getType() != null && sortItem.getType().equals("radio") && sortItem.getValues() != null) {
                                        LinearLayout sortEntryLayout = new LinearLayout(context);
                                        sortEntryLayout.setOrientation(LinearLayout.VERTICAL);
                                        LinearLayout.LayoutParams entryParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                        entryParams.setMargins(xLargeSpacing, 0, xLargeSpacing, 0);
                                        sortEntryLayout.setLayoutParams(entryParams);
                                        TextView sortNameText = new TextView(context);
                                        sortNameText.setTypeface(font);
                                        sortNameText.setPadding(mediumSpacing, mediumSpacing, mediumSpacing, mediumSpacing);
                                        sortNameText.setText(sortItem.getDisplayName());
                                        sortEntryLayout.addView(sortNameText);
                                        LinearLayout valueLayout = new LinearLayout(context);
                                        valueLayout.setOrientation(LinearLayout.VERTICAL);
                                        LinearLayout.LayoutParams valueParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                        valueParams.setMargins(largeSpacing, 0, 0, 0);
                                        valueLayout.setLayoutParams(valueParams);

                                        for (NameIdModel option : sortItem.getValues()) {
                                            // Options without a name are skipped, since the name
                                            // is both the label and the sort value.
                                            if (option.getName() != null) {
                                                TextView sortOption = new TextView(context);
                                                sortOption.setPadding(mediumSpacing, mediumSpacing, mediumSpacing, mediumSpacing);
                                                sortOption.setText(option.getName());
                                                sortOption.setOnClickListener(new SortOptionClickListener(FiltersHolder.this, sortItem, option));
                                                valueLayout.addView(sortOption);
                                            }
                                        }
                                        sortEntryLayout.addView(valueLayout);
                                        sortLayout.addView(sortEntryLayout);
                                    }
                                }
                                builder.setView(sortLayout);
                                sortDialog = builder.create();
                            }
                            sortDialog.show();
                        }
                    });
                }

                // Display group
                if (!groupFields.isEmpty()) {
                    // The group button is shown only while no group is on the grouped card; an
                    // empty groupFields hides it instead.
                    if (groupedCard.getVisibility() != View.VISIBLE) {
                        groupButton.setVisibility(View.VISIBLE);
                    }
                    groupButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Cached like the sort dialog, so groupFields is read only on the
                            // first click.
                            if (groupDialog == null) {
                                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                                builder.setTitle("Group By");
                                LinearLayout groupLayout = new LinearLayout(context);
                                groupLayout.setPadding(0, 0, 0, mediumSpacing);
                                groupLayout.setOrientation(LinearLayout.VERTICAL);

                                for (NewCustomField groupField : groupFields) {
                                    // Fields without a display name or key are left out of the
                                    // dialog.
                                    if (groupField.getDisplayName() != null && groupField.getKey() != null) {
                                        TextView sortOption = new TextView(context);
                                        sortOption.setPadding(mediumSpacing, mediumSpacing, mediumSpacing, mediumSpacing);
                                        sortOption.setText(groupField.getDisplayName());
                                        sortOption.setOnClickListener(new GroupOptionClickListener(FiltersHolder.this, groupField));
                                        groupLayout.addView(sortOption);
                                    }
                                }
                                builder.setView(groupLayout);
                                groupDialog = builder.create();
                            }
                            groupDialog.show();
                        }
                    });
                } else {
                    groupButton.setVisibility(View.GONE);
                }
            }
        }

        /** Builds the filter, sort and group controls again from the adapter's current lists. */
        public void setupFilters() {
            filtersBuilt = false;
            populateFilters();
        }

        /**
         * Lets the listener classes, which hold only this holder, reach the adapter's dialogs,
         * callbacks and selectedGroups.
         */
        final ZallaTroAdapter getAdapter() {
            return ZallaTroAdapter.this;
        }
    }
}
