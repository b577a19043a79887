/*
 * Drives a RecyclerView list of acts that can carry a header row for search and filtering. When
 * actMode is null, position 0 is a FilterHolder and act i sits at position i + 1. In "link" or
 * "unlink" mode there is no header, act i sits at position i, and each ActHolder shows link
 * buttons instead of opening the act on tap. The header's search controls hand off to separate
 * listener classes, which read the adapter's parallel filterTitles/filterKeys lists and its
 * selectedFilters array, while the filter panel builds JSON filter objects itself. User actions
 * end in calls to the ActsListener passed to the constructor.
 */
package app.acts.list;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat;

import app.acts.filter.FilterOption;
import app.acts.filter.FilterOptionsListener;
import app.helpers.AppHelpers;
import app.util.AppUtils;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import com.belvinia.belvinia.R;
import com.belvinia.belvinia.data.api.Act;
import com.belvinia.belvinia.ui.util.multispinner.MultiSpinner;
import com.belvinia.belvinia.ui.util.multispinner.MultiSpinnerSearch;

import java.util.ArrayList;
import java.util.List;

public class ActsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Display titles for the search-by spinner; index i matches index i of filterKeys, so both
     * lists must keep the same order and length.
     */
    public List<String> filterTitles = new ArrayList<String>() {{
        add("Short Title");
        add("Long Title");
        add("Department Name");
        add("Section Title");
        add("Section Contents");
        add("Act Number");
        add("Act Year");
    }};
    /**
     * Keys sent to ActsListener.search for each ticked title, matched by index; e.g. ticking "Act
     * Number" (index 5) sends "act_no".
     */
    public List<String> filterKeys = new ArrayList<String>() {{
        add("short_title");
        add("long_title");
        add("department");
        add("title");
        add("contents");
        add("act_no");
        add("act_year");
    }};
    /**
     * Sized from filterKeys and starts all false. The header binding hands this same array object
     * to the spinner, and SelectionListener replaces it with the spinner's array when the
     * selection changes, so the search listeners read the current ticks from this field.
     */
    public boolean[] selectedFilters = new boolean[filterKeys.size()];
    public List<Act> acts = new ArrayList<>();
    public ActsListener listener;
    /**
     * Resolved once in the constructor and reused by every bind to colour the link buttons.
     */
    public int greyColor, accentColor, redColor;
    public String actMode;                 //one of: null, "link" or "unlink"
    public List<String> linkedActIds;
    /**
     * The header holder from the most recent bind of position 0; null until the header has been
     * bound.
     */
    public FilterHolder filterHolder;

    public ActsAdapter(Context context, ActsListener listener, String actMode, List<String> linkedActIds) {
        this.listener = listener;
        this.actMode = actMode;
        this.linkedActIds = linkedActIds;
        // Colours are looked up once here, so binding a row does not touch resources.
        this.greyColor = ContextCompat.getColor(context, R.color.grey_text);
        this.accentColor = ContextCompat.getColor(context, R.color.colorAccent);
        this.redColor = ContextCompat.getColor(context, R.color.red2);
    }

    /**
     * With actMode null and 5 acts this returns 6: position 0 is the header and positions 1 to 5
     * are acts.
     */
    @Override
    public int getItemCount() {
        //the first row holds the search and filter header unless acts are being linked
        if (actMode == null)
            return acts.size() + 1;
        else
            return acts.size();
    }

    @Override
    public int getItemViewType(int pos) {
        // Only the header gets type 0; every act row gets pos + 1, which is never 0, so
        // onCreateViewHolder builds an ActHolder for it. In the link modes position 0 is an act
        // and gets type 1.
        if (actMode == null && pos == 0)
            return 0;
        else
            return pos + 1;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int pos) {
        if (actMode == null) {
            if (pos == 0) {
                FilterHolder fh = (FilterHolder) holder;
                filterHolder = fh;

                //set up search filters
                MultiSpinner spinner = fh.searchBySpinner;
                List<String> titles = fh.adapter.filterTitles;
                spinner.items = titles;
                spinner.allItemsText = TextUtils.join(", ", titles);
                // A new SelectionListener on each bind writes the spinner's later choices back
                // into the adapter's selectedFilters.
                spinner.listener = new SelectionListener(fh);
                // The spinner receives the adapter's array itself, not a copy, so ticks already
                // made survive a rebind of the header.
                if (fh.adapter.selectedFilters != null)
                    spinner.selected = fh.adapter.selectedFilters;
                else
                    spinner.selected = new boolean[titles.size()];
                // Builds the spinner's single visible item from the ticked titles; e.g. ticks at 0
                // and 6 show "Short Title, Act Year", and no ticks show an empty string.
                List<String> selectedTitles = new ArrayList<>();
                for (int i = 0; i < spinner.selected.length; i++) {
                    if (spinner.selected[i])
                        selectedTitles.add(titles.get(i));
                }
                spinner.setAdapter(new ArrayAdapter<>(spinner.getContext(), android.R.layout.simple_spinner_item,
                        new String[]{TextUtils.join(", ", selectedTitles)}));

                //show/hide search area as per state of 'all' checkbox
                fh.allCheckBox.setOnCheckedChangeListener(new SearchVisibilityListener(fh));

                //set search click
                fh.searchButton.setOnClickListener(new SearchClickListener(fh));

                //set search on keyboard search action
                fh.searchText.setOnEditorActionListener(new SearchEditorListener(fh));
            } else {
                ActHolder ah = (ActHolder) holder;
                // Shifted by one past the header: position 3 shows acts.get(2).
                Act b = acts.get(pos - 1);
                ah.bind(b);
            }
        } else {
            ActHolder ah = (ActHolder) holder;
            // No header in the link modes, so the position is the list index.
            Act b = acts.get(pos);
            ah.bind(b);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 0 comes only from the header position; any other type is an act row.
        if (viewType == 0) {
            //filter layout
            View v = AppHelpers.inflateView(parent, R.layout.item_filter_acts, parent, false);
            return new FilterHolder(v);
        } else {
            //list item
            View v = AppHelpers.inflateView(parent, R.layout.item_act, parent, false);
            return new ActHolder(v);
        }
    }

    public void addActs(List<Act> newActs) {
        acts.addAll(newActs);
        if (actMode == null) {
            // Notifies only the appended range. Example: 10 acts plus 5 new gives size 15; with
            // the header the insert starts at 15 - 5 + 1 = 11 and covers positions 11 to 15,
            // without it the insert starts at 10 and covers 10 to 14.
            notifyItemRangeInserted(acts.size() - newActs.size() + 1, newActs.size());
        } else
            notifyItemRangeInserted(acts.size() - newActs.size(), newActs.size());
    }

    public void clearActs() {
        // The count must be taken before clear, because the removal notice needs how many rows
        // went away; the header, when present, stays at position 0.
        int oldCount = acts.size();
        acts.clear();
        if (actMode == null)
            notifyItemRangeRemoved(1, oldCount);
        else
            notifyItemRangeRemoved(0, oldCount);
    }

    /**
     * Callbacks for everything the rows and the header trigger; filter receives null after a reset
     * and a possibly empty list from the filter button.
     */
    public interface ActsListener {
        void openDatePicker(String type);

        void filter(List<JsonObject> filterData);

        void search(String searchText, boolean just_this_act, List<String> searchIn);

        void openAct(Act b, boolean openSections);

        void linkAct(int position, Act b);

        void unlinkAct(int position, Act b);
    }

    /**
     * One act row; the views are looked up once here, and bind sets the visibility of each
     * optional view on both branches so a recycled holder does not keep state from the act it
     * showed before.
     */
    public class ActHolder extends RecyclerView.ViewHolder {
        public LinearLayout contentLayout;
        public TextView actTypeText, actNumberText, actNameText, actDetailsText;
        public View divider;
        public LinearLayout linkButtons;
        public TextView linkActText, linkSectionText;

        public ActHolder(View view) {
            super(view);
            contentLayout = view.findViewById(R.id.resource_content);
            actTypeText = view.findViewById(R.id.act_type);
            actNumberText = view.findViewById(R.id.act_num);
            actNameText = view.findViewById(R.id.act_name);
            actDetailsText = view.findViewById(R.id.act_details);
            divider = view.findViewById(R.id.divider);
            linkButtons = view.findViewById(R.id.link_buttons);
            linkActText = view.findViewById(R.id.link_act);
            linkSectionText = view.findViewById(R.id.link_section);
        }

        public void bind(Act b) {
            // The link buttons show for any non-null mode, but only "link" and "unlink" set their
            // text and colour; another value would leave them as they were.
            if (actMode != null) {
                divider.setVisibility(View.VISIBLE);
                linkButtons.setVisibility(View.VISIBLE);
                switch (actMode) {
                    case "link":
                        // An act counts as linked when its id is in linkedActIds. The list is read
                        // at bind time, so a change to it shows only after the row is rebound.
                        if (linkedActIds.contains(b.getId())) {
                            linkActText.setText("Linked");
                            linkActText.setTextColor(greyColor);
                        } else {
                            linkActText.setText("Link Act");
                            linkActText.setTextColor(accentColor);
                        }
                        linkSectionText.setText("Link Sections");
                        linkSectionText.setTextColor(accentColor);
                        break;
                    case "unlink":
                        linkActText.setTextColor(redColor);
                        linkSectionText.setTextColor(redColor);
                        linkActText.setText("Unlink Act");
                        linkSectionText.setText("Unlink Sections");
                        break;
                }
            } else {
                divider.setVisibility(View.GONE);
                linkButtons.setVisibility(View.GONE);
            }

            //act type
            if (b.getType() != null) {
                actTypeText.setText(b.getType());
                actTypeText.setVisibility(View.VISIBLE);
            } else
                actTypeText.setVisibility(View.GONE);

            //act number and year
            if (b.getAct_number() != null && b.getAct_year() != null) {
                // Shown only when both parts exist; e.g. number 12 and year 1999 give "Act 12 of
                // 1999".
                StringBuilder actTitle = AppHelpers.newBuilderWith("Act ");
                actTitle.append(b.getAct_number()).append(" of ").append(b.getAct_year());
                actNumberText.setText(actTitle);
                actNumberText.setVisibility(View.VISIBLE);
            } else
                actNumberText.setVisibility(View.GONE);

            //act title
            if (b.getShort_title() != null) {
                actNameText.setText(b.getShort_title());
                actNameText.setVisibility(View.VISIBLE);
            } else
                actNameText.setVisibility(View.GONE);

            //additional details
            StringBuilder details = new StringBuilder();
            // Ministry, then department, one per line; trim drops the trailing newline. With
            // neither present the view stays visible but empty.
            if (b.getMinistry() != null) {
                details.append(b.getMinistry()).append("\n");
            }
            if (b.getDepartment() != null) {
                details.append(b.getDepartment()).append("\n");
            }
            actDetailsText.setText(details.toString().trim());

            if (actMode == null) {
                // In the plain list, tapping anywhere on the card opens the act without jumping to
                // its sections.
                contentLayout.setOnClickListener(view -> {
                    // -1 is RecyclerView.NO_POSITION, which a row has while it is being removed or
                    // not yet laid out; clicks in that state are dropped.
                    if (getAdapterPosition() != -1)
                        listener.openAct(b, false);
                });
            } else {
                linkActText.setOnClickListener(view -> {
                    // Read at click time, not at bind time, because the row may have moved; with
                    // no header in these modes it equals the act's index in acts.
                    int actPos = getAdapterPosition();
                    if (actPos != -1 && actMode != null) {
                        switch (actMode) {
                            case "link":
                                // A click on an already linked act does nothing.
                                if (linkedActIds.contains(b.getId()))
                                    ;   //already linked
                                else
                                    listener.linkAct(actPos, b);
                                break;
                            case "unlink":
                                listener.unlinkAct(actPos, b);
                                break;
                        }
                    }
                });
                // Both link modes open the act straight at its sections.
                linkSectionText.setOnClickListener(view -> {
                    if (getAdapterPosition() != -1)
                        listener.openAct(b, true);
                });
            }
        }
    }

    /**
     * Header row with the search box, the search-by spinner and a collapsible filter panel for
     * states, ministries, departments and two date ranges. The option lists live here and are
     * replaced by whatever the option spinner returns.
     */
    public class FilterHolder extends RecyclerView.ViewHolder {
        //outer adapter, read by the search listeners
        public final ActsAdapter adapter = ActsAdapter.this;
        public MultiSpinner searchBySpinner;
        public AppCompatEditText searchText;
        public ImageView searchButton;
        public CheckBox allCheckBox;
        public CardView searchByCard;
        public LinearLayout filtersLayout;
        public CardView filtersCard;
        public ImageView filtersArrow;
        public LinearLayout filterContent;
        public AnimatedVectorDrawableCompat filterOpenIcon, filterCloseIcon;
        public MultiSpinnerSearch optionSpinner;
        public CheckBox allIndiaCheckBox;
        public TextView statesLabel, ministriesLabel, departmentsLabel;
        /**
         * Filled only through the option spinner callbacks below; each entry's selected flag
         * decides whether its label goes into the filter request.
         */
        public List<FilterOption> stateOptions = new ArrayList<>(),
                ministryOptions = new ArrayList<>(),
                departmentOptions = new ArrayList<>();
        public LinearLayout enactLayout, enforceLayout;
        public TextView enactDateText, enforceDateText;
        public ImageView removeEnactButton, removeEnforceButton;
        public Button filterButton, resetFilterButton;
        public LinearLayout filterButtonLayout;
        // Names the filter callbacks use for the state/ministry/department labels, the filters
        // card and the enact/enforce date texts and clear buttons.
        public TextView stateFilterView, ministryFilterView, departmentFilterView;
        public CardView filterPanel;
        public TextView enactRangeText, enforceRangeText;
        public ImageView enactClearView, enforceClearView;

        public FilterHolder(View view) {
            super(view);
            searchBySpinner = view.findViewById(R.id.search_by_spinner);
            searchText = view.findViewById(R.id.search_text);
            searchButton = view.findViewById(R.id.search_btn);
            allCheckBox = view.findViewById(R.id.all_cb);
            searchByCard = view.findViewById(R.id.search_by_card);
            filtersLayout = view.findViewById(R.id.filters);
            filtersCard = view.findViewById(R.id.filters_card);
            filtersArrow = view.findViewById(R.id.filters_arrow);
            filterContent = view.findViewById(R.id.filter_content);
            filterButtonLayout = view.findViewById(R.id.filter_button_layout);
            // Both icons are created once and swapped by toggleFilters, which starts the animation
            // of whichever one it sets.
            filterOpenIcon = AnimatedVectorDrawableCompat.create(view.getContext(), R.drawable.filter_open);
            filterCloseIcon = AnimatedVectorDrawableCompat.create(view.getContext(), R.drawable.filter_close);
            optionSpinner = view.findViewById(R.id.spinner);
            allIndiaCheckBox = view.findViewById(R.id.all_india);
            statesLabel = view.findViewById(R.id.acts_select_state);
            ministriesLabel = view.findViewById(R.id.acts_select_ministry);
            departmentsLabel = view.findViewById(R.id.acts_select_dept);
            enactLayout = view.findViewById(R.id.enact_layout);
            enforceLayout = view.findViewById(R.id.enforce_layout);
            enactDateText = view.findViewById(R.id.enact_date);
            enforceDateText = view.findViewById(R.id.enforce_date);
            removeEnactButton = view.findViewById(R.id.remove_enact_btn);
            removeEnforceButton = view.findViewById(R.id.remove_enforce_btn);
            // These fields hold the same view objects as the ones just looked up, so a change made
            // through either name affects the same widget.
            stateFilterView = statesLabel;
            ministryFilterView = ministriesLabel;
            departmentFilterView = departmentsLabel;
            filterPanel = filtersCard;
            enactRangeText = enactDateText;
            enforceRangeText = enforceDateText;
            enactClearView = removeEnactButton;
            enforceClearView = removeEnforceButton;

            filterButton = view.findViewById(R.id.filter_button);
            filterButton.setOnClickListener(v -> {
                List<JsonObject> filterData = new ArrayList<>();

                // The state filter applies only when All India is unchecked; with it checked,
                // ticked states are ignored.
                if (!allIndiaCheckBox.isChecked()) {
                    JsonArray stateData = new JsonArray();
                    for (FilterOption option : stateOptions) {
                        if (option.selected)
                            stateData.add(option.label);
                    }
                    // A filter object is added only when at least one option is ticked; e.g.
                    // ministries A and B give {key: "ministry", values: ["A", "B"], type:
                    // "string"}.
                    if (stateData.size() > 0) {
                        //add state filter
                        JsonObject obj = new JsonObject();
                        obj.addProperty("key", "location");
                        obj.add("values", stateData);
                        obj.addProperty("type", "string");
                        filterData.add(obj);
                    }
                }

                //add ministry filter
                JsonArray ministryData = new JsonArray();
                for (FilterOption option : ministryOptions) {
                    if (option.selected)
                        ministryData.add(option.label);
                }
                if (ministryData.size() > 0) {
                    //add ministry filter
                    JsonObject obj = new JsonObject();
                    obj.addProperty("key", "ministry");
                    obj.add("values", ministryData);
                    obj.addProperty("type", "string");
                    filterData.add(obj);
                }

                //add department filter
                JsonArray departmentData = new JsonArray();
                for (FilterOption option : departmentOptions) {
                    if (option.selected)
                        departmentData.add(option.label);
                }
                if (departmentData.size() > 0) {
                    //add department filter
                    JsonObject obj = new JsonObject();
                    obj.addProperty("key", "department");
                    obj.add("values", departmentData);
                    obj.addProperty("type", "string");
                    filterData.add(obj);
                }

                //add date ranges
                if (enactDateText.getText().toString().trim().length() > 0) {
                    //add enactment filter
                    String dates = enactDateText.getText().toString();
                    // Non-blank text must contain " <> ", or substring throws. The part before the
                    // first separator is the lower bound and the part after its four characters is
                    // the upper bound; e.g. "x <> y" gives "x" and "y". Both bounds pass through
                    // AppUtils.reverseDashedParts before they are sent.
                    String date1 = dates.substring(0, dates.indexOf(" <> "));
                    String date2 = dates.substring(dates.indexOf(" <> ") + 4);
                    JsonObject obj = new JsonObject();
                    obj.addProperty("gte", AppUtils.reverseDashedParts(date1));
                    obj.addProperty("lte", AppUtils.reverseDashedParts(date2));
                    obj.addProperty("type", "daterange");
                    obj.addProperty("key", "enactment_date");
                    filterData.add(obj);
                }
                if (enforceDateText.getText().toString().trim().length() > 0) {
                    //add enforcement filter
                    String dates = enforceDateText.getText().toString();
                    String date1 = dates.substring(0, dates.indexOf(" <> "));
                    String date2 = dates.substring(dates.indexOf(" <> ") + 4);
                    JsonObject obj = new JsonObject();
                    obj.addProperty("gte", AppUtils.reverseDashedParts(date1));
                    obj.addProperty("lte", AppUtils.reverseDashedParts(date2));
                    obj.addProperty("type", "daterange");
                    obj.addProperty("key", "enforcement_date");
                    filterData.add(obj);
                }

                // Called with an empty list, not null, when nothing is ticked and no dates are
                // set.
                listener.filter(filterData);
            });

            resetFilterButton = view.findViewById(R.id.reset_filter_button);
            // Clears both dates and every option flag in place and restores the labels, so the
            // next filter press sends nothing unless the user picks again.
            resetFilterButton.setOnClickListener(v -> {
                //remove enact date
                enactDateText.setText("");
                removeEnactButton.setVisibility(View.GONE);

                //remove enforce date
                enforceDateText.setText("");
                removeEnforceButton.setVisibility(View.GONE);

                //update state options
                for (FilterOption option : stateOptions)
                    option.selected = false;
                statesLabel.setText("Select States");

                //update ministry options
                for (FilterOption option : ministryOptions)
                    option.selected = false;
                ministriesLabel.setText("Select Ministries");

                //update department options
                for (FilterOption option : departmentOptions)
                    option.selected = false;
                departmentsLabel.setText("Select Department");

                // Checking All India fires its listener, which hides the states label if the box
                // changed state. toggleFilters then flips the panel, so a reset while the panel is
                // open closes it.
                allIndiaCheckBox.setChecked(true);

                //toggle filters
                toggleFilters(FilterHolder.this);

                // Reset always passes null; the filter button never does.
                listener.filter(null);
            });

            // Blanking the text is enough to drop the range, because the filter button skips blank
            // date text.
            removeEnactButton.setOnClickListener(v -> {
                //remove enact date
                enactDateText.setText("");
                removeEnactButton.setVisibility(View.GONE);
            });

            removeEnforceButton.setOnClickListener(v -> {
                //remove enforce date
                enforceDateText.setText("");
                removeEnforceButton.setVisibility(View.GONE);
            });

            // The strings "enact" and "enforce" are the only thing that tells the listener which
            // range is being edited.
            enactLayout.setOnClickListener(v -> listener.openDatePicker("enact"));

            enforceLayout.setOnClickListener(v -> listener.openDatePicker("enforce"));

            // Checked means no state restriction, so the state picker label is hidden.
            allIndiaCheckBox.setOnCheckedChangeListener((compoundButton, b) -> {
                if (b) {
                    //hide state selection
                    statesLabel.setVisibility(View.GONE);
                } else {
                    statesLabel.setVisibility(View.VISIBLE);
                }
            });

            filtersLayout.setOnClickListener(v -> {
                toggleFilters(FilterHolder.this);
            });

            statesLabel.setOnClickListener(v -> {
                // optionSpinner is shared by all three labels: each click loads that category's
                // current list, and the callback stores the returned list back into the same
                // field, replacing the old one.
                optionSpinner.setItems(stateOptions, -1, new FilterOptionsListener() {
                    @Override
                    public void onOptionsLoaded(List<FilterOption> options) {
                        //store state options and update label
                        ActsAdapter.FilterHolder.this.stateOptions = options;
                        // Counts the ticked options for the label; e.g. 3 ticked states set
                        // "States (3)", and none restores "Select States".
                        int selected = 0;
                        for (FilterOption option : options) {
                            if (option.selected)
                                selected++;
                        }
                        if (selected > 0)
                            statesLabel.setText("States (" + selected + ")");
                        else
                            statesLabel.setText("Select States");
                    }
                });
                // Opens the picker only after setItems has loaded this category's options.
                optionSpinner.performClick();
            });

            ministriesLabel.setOnClickListener(v -> {
                optionSpinner.setItems(ministryOptions, -1, new FilterOptionsListener() {
                    @Override
                    public void onOptionsLoaded(List<FilterOption> options) {
                        //store ministry options and update label
                        ActsAdapter.FilterHolder.this.ministryOptions = options;
                        int selected = 0;
                        for (FilterOption option : options) {
                            if (option.selected)
                                selected++;
                        }
                        if (selected > 0)
                            ministriesLabel.setText("Ministries (" + selected + ")");
                        else
                            ministriesLabel.setText("Select Ministries");
                    }
                });
                optionSpinner.performClick();
            });

            departmentsLabel.setOnClickListener(v -> {
                optionSpinner.setItems(departmentOptions, -1, new FilterOptionsListener() {
                    @Override
                    public void onOptionsLoaded(List<FilterOption> options) {
                        //store department options and update label
                        ActsAdapter.FilterHolder.this.departmentOptions = options;
                        int selected = 0;
                        for (FilterOption option : options) {
                            if (option.selected)
                                selected++;
                        }
                        if (selected > 0)
                            departmentsLabel.setText("Departments (" + selected + ")");
                        else
                            departmentsLabel.setText("Select Departments");
                    }
                });
                optionSpinner.performClick();
            });
        }

        /**
         * Flips the panel and the filter buttons together and starts the matching arrow animation;
         * the cast needs the drawable to be Animatable, which AnimatedVectorDrawableCompat is.
         */
        public void toggleFilters(ActsAdapter.FilterHolder fb) {
            if (fb.filterContent.getVisibility() == View.VISIBLE) {
                fb.filterContent.setVisibility(View.GONE);
                fb.filterButtonLayout.setVisibility(View.GONE);
                fb.filtersArrow.setImageDrawable(fb.filterCloseIcon);
                ((Animatable) fb.filtersArrow.getDrawable()).start();
            } else {
                fb.filterContent.setVisibility(View.VISIBLE);
                fb.filterButtonLayout.setVisibility(View.VISIBLE);
                fb.filtersArrow.setImageDrawable(fb.filterOpenIcon);
                ((Animatable) fb.filtersArrow.getDrawable()).start();
            }
        }

    }
}
