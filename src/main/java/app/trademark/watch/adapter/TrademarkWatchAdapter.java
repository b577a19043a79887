/*
 * Feeds a RecyclerView whose row 0 is a filter panel and whose later rows each pair the user's
 * trademark with a conflicting one, grouped under sticky date headers. Every row above zero maps
 * to list index position minus one, and the binders, header methods and click listeners all rely
 * on that offset. The filter panel's views are stored in adapter fields when its holder is built,
 * so setSelectedClasses, setDateFilter and the filter-row bind need that holder to exist first.
 * The filter and reset buttons build parameters, write them into the owning fragment, which the
 * action listener must be, and ask it to reload.
 */
package app.trademark.watch.adapter;

import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Animatable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;

import app.common.DateFormatUtils;
import app.client.core.ui.components.dialogs.MultiSelectDialog;
import app.util.AppUtils;

import com.belvinia.belvinia.R;
import com.belvinia.belvinia.data.api.Trademark;
import com.belvinia.belvinia.data.api.TrademarkWatchItem;

import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat;
import com.google.gson.JsonObject;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TrademarkWatchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter {
    /**
     * Watch items shown below the filter row. addTrademarks and setNoteAttached change this list
     * in place, so it must be mutable.
     */
    public List<TrademarkWatchItem> trademarks;
    /**
     * Classes chosen in the dialog, kept by reference from setSelectedClasses. Reset clears it in
     * place, and setSelectedClasses(null) leaves it untouched.
     */
    public List<String> selectedClasses;
    /**
     * Rebuilt as a new map on each filter tap and then handed to the fragment.
     */
    public HashMap<String, String> filterParams;
    /**
     * Every use in this file and its listeners casts this to TrademarkWatchFragment.
     */
    public TrademarkWatchActionListener actionListener;
    public Typeface typeface;
    /**
     * Dates as picked, shown after "From: " or "To: ". The filter tap passes them through
     * reverseDashedParts before sending.
     */
    public String fromDate;
    public String toDate;
    /**
     * Filter-row views, assigned in the FilterViewHolder constructor and null until that holder is
     * created.
     */
    public TextView classesView;
    public TextView fromDateView;
    public TextView toDateView;
    public RadioGroup simRadioGroup;
    public CheckBox archivedCheckBox;
    /**
     * In the conflict tab the archived checkbox is hidden and the action icons depend on
     * myActionsEnabled. In the other tab they depend on conflictActionsEnabled.
     */
    public boolean isConflictTab;
    public boolean conflictActionsEnabled;
    public boolean myActionsEnabled;


    /**
     * Inner class so that its constructor can apply the adapter's typeface to both trademark
     * words.
     */
    public class TrademarkViewHolder extends RecyclerView.ViewHolder {
        public ImageView myImage;
        public ImageView conflictImage;
        public TextView myWord;
        public TextView conflictWord;
        public TextView myStatus;
        public TextView conflictStatus;
        public TextView conflictOtherInfo;
        public TextView myClasses;
        public TextView conflictClasses;
        public ImageView acceptBtn;
        public ImageView rejectBtn;
        public ImageView notesBtn;
        public TrademarkViewHolder(View itemView) {
            super(itemView);
            myImage = itemView.findViewById(R.id.my_tm_image);
            conflictImage = itemView.findViewById(R.id.conflict_tm_image);
            myWord = itemView.findViewById(R.id.my_tm_word);
            myWord.setTypeface(typeface);
            conflictWord = itemView.findViewById(R.id.conflict_tm_word);
            conflictWord.setTypeface(typeface);
            myStatus = itemView.findViewById(R.id.my_tm_status);
            conflictStatus = itemView.findViewById(R.id.conflict_tm_status);
            myClasses = itemView.findViewById(R.id.my_tm_classes);
            conflictClasses = itemView.findViewById(R.id.conflict_tm_classes);
            conflictOtherInfo = itemView.findViewById(R.id.conflict_other_info);
            acceptBtn = itemView.findViewById(R.id.accept_tmw);
            rejectBtn = itemView.findViewById(R.id.reject_tmw);
            notesBtn = itemView.findViewById(R.id.notes_tmw);
        }

        // the owning adapter, used by the click listeners
        TrademarkWatchAdapter adapter() {
            return TrademarkWatchAdapter.this;
        }
    }

    /**
     * Builds the filter panel and wires every control in the constructor. It also publishes
     * classesView, the date views, the radio group and the checkbox into adapter fields that other
     * methods use.
     */
    public class FilterViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout filtersToggle;
        public LinearLayout filterLayout;
        public LinearLayout filterButtonLayout;
        public ImageView filtersArrow;
        public TextView myHeading;
        public TextView conflictHeading;
        public AnimatedVectorDrawableCompat openIcon;
        public AnimatedVectorDrawableCompat closeIcon;
        public AppCompatEditText appNumberEd;
        public AppCompatEditText myTmEd;
        public AppCompatEditText conflictTmEd;
        public AppCompatEditText weightEd;
        public Button filterBtn;
        public Button resetFilterBtn;
        public FilterViewHolder(View itemView) {
            super(itemView);
            //to control visibility
            filterLayout = itemView.findViewById(R.id.filter_content);
            filterButtonLayout = itemView.findViewById(R.id.filter_button_layout);
            myHeading = itemView.findViewById(R.id.my_heading);
            myHeading.setTypeface(typeface);
            conflictHeading = itemView.findViewById(R.id.conf_heading);
            conflictHeading.setTypeface(typeface);
            filtersToggle = itemView.findViewById(R.id.tmw_filters);
            filtersArrow = itemView.findViewById(R.id.tmw_filters_arrow);
            // Both the toggle row and the arrow call the same toggle, so tapping either opens or
            // closes the panel.
            filtersToggle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toggleFilterPanel();
                }
            });
            filtersArrow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    toggleFilterPanel();
                }
            });
            //filter inputs
            appNumberEd = itemView.findViewById(R.id.app_num);
            myTmEd = itemView.findViewById(R.id.tm_word_my);
            conflictTmEd = itemView.findViewById(R.id.tm_word_conf);
            weightEd = itemView.findViewById(R.id.threshold);
            classesView = itemView.findViewById(R.id.tmw_select_classes);
            classesView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Preloads the dialog with the fragment's options and its current selection.
                    // The choice comes back through ClassesSelectionListener, which updates the
                    // fragment and calls setSelectedClasses.
                    TrademarkWatchFragment fragment = (TrademarkWatchFragment) actionListener;
                    MultiSelectDialog dialog = new MultiSelectDialog();
                    dialog.title = "Select TM Classes";
                    dialog.positiveText = "Done";
                    dialog.negativeText = "Cancel";
                    dialog.selectionMode = 0;
                    dialog.setOptions(fragment.filterOptions);
                    dialog.setSelectedValues(fragment.selectedValues);
                    dialog.selectionListener = new ClassesSelectionListener(fragment);
                    dialog.showDialog(fragment.getActivity().getSupportFragmentManager(), "tm_classes");
                }
            });
            fromDateView = itemView.findViewById(R.id.journal_date_from);
            fromDateView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ((TrademarkWatchFragment)actionListener).showDatePicker("from");
                }
            });
            toDateView = itemView.findViewById(R.id.journal_date_to);
            toDateView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ((TrademarkWatchFragment)actionListener).showDatePicker("to");
                }
            });
            simRadioGroup = itemView.findViewById(R.id.tmw_sim);
            archivedCheckBox = itemView.findViewById(R.id.tmwatch_archived_ch);
            // isConflictTab is read when the holder is built, which works because the adapter
            // constructor sets it before any holder exists.
            if(isConflictTab) {
                // hide archived filter
                archivedCheckBox.setVisibility(View.GONE);
            }
            filterBtn = itemView.findViewById(R.id.filter_button);
            filterBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A new map each time, so a field emptied since the last tap is not sent
                    // again.
                    filterParams = new HashMap<>();
                    if(fromDate!=null){
                        filterParams.put("tm_journal_date_from", AppUtils.reverseDashedParts(fromDate));
                    }
                    if(toDate!=null){
                        filterParams.put("tm_journal_date_to", AppUtils.reverseDashedParts(toDate));
                    }

                    // Any checked button other than words or images, and no checked button at all,
                    // both give type "any".
                    if(simRadioGroup.getCheckedRadioButtonId() == R.id.tmw_sim_words){
                        filterParams.put("type", "word");
                    } else if (simRadioGroup.getCheckedRadioButtonId() == R.id.tmw_sim_images){
                        filterParams.put("type", "image");
                    } else {
                        filterParams.put("type", "any");
                    }
                    // A blank or whitespace-only input is left out, but a non-blank value is sent
                    // untrimmed, so " 12 " goes out as " 12 ".
                    if(appNumberEd.getText().toString().trim().length() != 0) {
                        filterParams.put("my_application_no", appNumberEd.getText().toString());
                    }

                    if(myTmEd.getText().toString().trim().length() != 0){
                        filterParams.put("my_tm_word", myTmEd.getText().toString());
                    }

                    if(conflictTmEd.getText().toString().trim().length() != 0){
                        filterParams.put("tm_word", conflictTmEd.getText().toString());
                    }

                    if(weightEd.getText().toString().trim().length() != 0){
                        filterParams.put("threshold", weightEd.getText().toString());
                    }

                    // Only a checked box adds the filter action=reject. An unchecked box adds no
                    // action key at all.
                    if(archivedCheckBox.isChecked()){
                        filterParams.put("action","reject");
                    }

                    //pass params to the fragment and reload from the first page
                    TrademarkWatchFragment fragment = (TrademarkWatchFragment) actionListener;
                    fragment.filters = filterParams;
                    // Marks the fragment as filtered and resets its page offset to 0 before the
                    // load.
                    fragment.isFiltered = Boolean.TRUE;
                    fragment.pageOffset = 0;
                    fragment.loadWatchItems(fragment.selectedValues, filterParams);
                }

            });

            resetFilterBtn = itemView.findViewById(R.id.reset_filter_button);
            resetFilterBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // selectedClasses may be the same list the fragment received from
                    // ClassesSelectionListener, so clear() empties the fragment's copy as well.
                    if(selectedClasses != null && !(selectedClasses.isEmpty())){
                        selectedClasses.clear();
                    }
                    classesView.setText("Select Classes");

                    fromDate=null;
                    toDate=null;
                    fromDateView.setText("From: ");
                    toDateView.setText("To: ");

                    appNumberEd.setText("");
                    myTmEd.setText("");
                    conflictTmEd.setText("");
                    weightEd.setText("");
                    simRadioGroup.check(R.id.tmw_sim_any);
                    if(archivedCheckBox.isChecked()){
                        archivedCheckBox.setChecked(false);
                    }
                    // toggleFilterPanel flips visibility, so the panel closes if it is open.
                    toggleFilterPanel();
                    //fetch results with default filters
                    TrademarkWatchFragment fragment = (TrademarkWatchFragment) actionListener;
                    // The fragment's adapter reference is dropped and pagination state is reset
                    // before the load. The call then assigns a fresh empty class list and the
                    // default filters to the fragment's fields inside its own arguments.
                    fragment.adapter = null;
                    fragment.paginationListener.resetState();
                    fragment.pageOffset = 0;
                    fragment.loadWatchItems(fragment.selectedValues = new ArrayList<>(),
                            fragment.filters = fragment.defaultFilters);
                }
            });
        }

        /**
         * Hides or shows the filter content and the button layout together, then sets a newly
         * created open or close animated drawable on the arrow and starts it.
         */
        public void toggleFilterPanel(){
            if(filterLayout.getVisibility() == View.VISIBLE){
                filterLayout.setVisibility(View.GONE);
                filterButtonLayout.setVisibility(View.GONE);
                closeIcon= AnimatedVectorDrawableCompat.create(itemView.getContext(),
                        R.drawable.filter_close);
                filtersArrow.setImageDrawable(closeIcon);
                ((Animatable)filtersArrow.getDrawable()).start();
            }else {
                filterLayout.setVisibility(View.VISIBLE);
                filterButtonLayout.setVisibility(View.VISIBLE);
                openIcon= AnimatedVectorDrawableCompat.create(itemView.getContext(),
                        R.drawable.filter_open);
                filtersArrow.setImageDrawable(openIcon);
                ((Animatable)filtersArrow.getDrawable()).start();
            }
        }
    }

    /**
     * Sticky header that shows one date in the adapter's typeface.
     */
    public class HeaderViewHolder extends RecyclerView.ViewHolder {
        public TextView dateView;


        public HeaderViewHolder(View itemView) {
            super(itemView);
            dateView = itemView.findViewById(R.id.trademark_watch_header_date);
            dateView.setTypeface(typeface);
        }
    }

    /**
     * The list is stored by reference, not copied, so later appends and note changes also reach
     * the caller's list.
     */
    public TrademarkWatchAdapter(List<TrademarkWatchItem> trademarks,
                                 Typeface typeface, TrademarkWatchActionListener actionListener,
                                 boolean isConflictTab,
                                 boolean conflictActionsEnabled,
                                 boolean myActionsEnabled) {
        this.trademarks = trademarks;
        this.typeface = typeface;
        this.actionListener = actionListener;
        this.isConflictTab = isConflictTab;
        this.conflictActionsEnabled = conflictActionsEnabled;
        this.myActionsEnabled = myActionsEnabled;
    }

    /**
     * Appends a page to the shared list and notifies only the inserted range instead of the whole
     * data set.
     */
    public void addTrademarks(List<TrademarkWatchItem> trademarks) {
        this.trademarks.addAll(trademarks);
        // Computed after addAll. For example, 20 items plus 10 new gives startFrom 21 and
        // totalItems 10, startFrom being a row index past the filter row.
        int startFrom = this.trademarks.size() - trademarks.size() + 1;
        int totalItems = trademarks.size();
        notifyItemRangeInserted(startFrom, totalItems);
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        return new HeaderViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.item_trademark_watch_header, parent, false)
        );
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        //do not bind if position is the filter container
        HeaderViewHolder holder = (HeaderViewHolder) viewHolder;
        if(position > 0) {
            // Header positions follow row numbering, so the item sits at position minus one.
            holder.dateView.setText(DateFormatUtils.formatWeekdayDateOf(
                    trademarks.get(position-1).getCreatedAt()
            ));
        }
    }

    @Override
    public long getHeaderId(int position) {
        // no header for the filter row at position 0
        if(position == 0)
            return -1;
        // Items created on the same ISO date share that string's hash, so consecutive rows from
        // one day fall under a single sticky header. The filter row's -1 keeps it out of any
        // group.
        return DateFormatUtils.formatIsoDateOf(trademarks.get(position-1).getCreatedAt()).hashCode();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only the filter row has type 0, and every other value inflates a watch-item row.
        if(viewType == 0) {
            return new FilterViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.tmwatch_filter_layout, parent, false));
        } else {
            return new TrademarkViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_trademark_watch, parent, false));
        }
    }

    // position 0 is the filter row, every other row gets its own view type
    @Override
    public int getItemViewType(int position) {
        // Position 1 gives type 2 and position 5 gives type 6, so no item row is type 0. Because
        // types are distinct per position, RecyclerView reuses a holder only for the position it
        // was made for.
        if(position == 0) {
            return 0;
        } else {
            return position+1;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The filter row re-applies stored dates and classes to its views and keeps the default
        // texts when nothing is set.
        if(position == 0){
            FilterViewHolder filterHolder = (FilterViewHolder) holder;
            if(fromDate != null) {
                fromDateView.setText("From: " + fromDate);
            }

            if(toDate != null) {
                toDateView.setText("To: " + toDate);
            }

            if(selectedClasses != null){
                if(!selectedClasses.isEmpty()){
                    classesView.setText("Classes: " + formatClasses(selectedClasses));
                }
            }

        } else {
            TrademarkViewHolder trademarkHolder = (TrademarkViewHolder) holder;
            TrademarkWatchItem tmWatch = trademarks.get(position-1);
            Trademark myTrademark = tmWatch.getUsertm().getTrademark();
            // A hidden image view also has its pending Picasso load cancelled, so a late result
            // cannot fill a view that should stay empty.
            if(myTrademark.getTm_image()==null){
                trademarkHolder.myImage.setVisibility(View.GONE);
                Picasso.get().cancelRequest(trademarkHolder.myImage);
            }else{
                trademarkHolder.myImage.setVisibility(View.VISIBLE);
                Picasso.get().load(myTrademark.getTm_image().getLink())
                        .into(trademarkHolder.myImage, null);
            }
            if(myTrademark.getTm_word()==null){
                trademarkHolder.myWord.setVisibility(View.GONE);
            }else{
                trademarkHolder.myWord.setVisibility(View.VISIBLE);
                trademarkHolder.myWord.setText(myTrademark.getTm_word());
            }
            if(myTrademark.getTm_status()==null){
                trademarkHolder.myStatus.setVisibility(View.GONE);
            }else{
                trademarkHolder.myStatus.setVisibility(View.VISIBLE);
                // The status gets one colour for exactly "Registered", which is case-sensitive,
                // and another colour for every other status.
                if(myTrademark.getTm_status().equals("Registered")){
                    trademarkHolder.myStatus.setTextColor(Color.parseColor("#00BFA5"));
                }else {
                    trademarkHolder.myStatus.setTextColor(Color.parseColor("#0F74B4"));
                }
                trademarkHolder.myStatus.setText(myTrademark.getTm_status());
            }
            if(myTrademark.getTm_class()==null){
                trademarkHolder.myClasses.setVisibility(View.GONE);
            }else{
                trademarkHolder.myClasses.setVisibility(View.VISIBLE);
                trademarkHolder.myClasses.setText(
                    "Class: " + myTrademark.getTm_class());
            }

            // The conflicting trademark is bound with the same rules as the user's own.
            Trademark conflictTrademark = tmWatch.getTrademark();
            if(conflictTrademark.getTm_image()==null){
                trademarkHolder.conflictImage.setVisibility(View.GONE);
                Picasso.get().cancelRequest(trademarkHolder.conflictImage);
            }else{
                trademarkHolder.conflictImage.setVisibility(View.VISIBLE);
                Picasso.get().load(conflictTrademark.getTm_image().getLink())
                    .into(trademarkHolder.conflictImage, null);
            }
            if(conflictTrademark.getTm_word()==null){
                trademarkHolder.conflictWord.setVisibility(View.GONE);
            }else{
                trademarkHolder.conflictWord.setVisibility(View.VISIBLE);
                trademarkHolder.conflictWord.setText(conflictTrademark.getTm_word());
            }
            if(conflictTrademark.getTm_status()==null){
                trademarkHolder.conflictStatus.setVisibility(View.GONE);
            }else{
                trademarkHolder.conflictStatus.setVisibility(View.VISIBLE);
                if(conflictTrademark.getTm_status().equals("Registered")){
                    trademarkHolder.conflictStatus.setTextColor(Color.parseColor("#00BFA5"));
                }else {
                    trademarkHolder.conflictStatus.setTextColor(Color.parseColor("#0F74B4"));
                }
                trademarkHolder.conflictStatus.setText(conflictTrademark.getTm_status());
            }
            if(conflictTrademark.getTm_class()==null){
                trademarkHolder.conflictClasses.setVisibility(View.GONE);
            }else{
                trademarkHolder.conflictClasses.setVisibility(View.VISIBLE);
                trademarkHolder.conflictClasses.setText(
                    "Class: " + conflictTrademark.getTm_class());
            }

            // The icon reflects whether a last note exists, and setNoteAttached changes that value
            // and rebinds this row.
            if(tmWatch.getLastNote() != null){
                trademarkHolder.notesBtn.setImageResource(R.drawable.ic_notes);
            }else {
                trademarkHolder.notesBtn.setImageResource(R.drawable.ic_addnote);
            }

            // Listeners are created on each bind and read the holder's position at tap time, not
            // the position bound here.
            trademarkHolder.acceptBtn.setOnClickListener(new AcceptClickListener(trademarkHolder));
            trademarkHolder.rejectBtn.setOnClickListener(new RejectClickListener(trademarkHolder));
            trademarkHolder.notesBtn.setOnClickListener(new NotesClickListener(trademarkHolder));

            //show action icons according to the last action taken
            String lastAction = trademarks.get(trademarkHolder.getAdapterPosition()-1).getAction();

            // Both enabled branches apply one rule: no action shows both icons, "accept" hides
            // only accept, and any other action hides both. Without permission the notes, accept
            // and reject icons are all hidden.
            if(isConflictTab && myActionsEnabled) {
                trademarkHolder.notesBtn.setVisibility(View.VISIBLE);
                if (lastAction == null) {
                    //show both
                    trademarkHolder.acceptBtn.setVisibility(View.VISIBLE);
                    trademarkHolder.rejectBtn.setVisibility(View.VISIBLE);
                } else if (lastAction.equals("accept")) {
                    //do not show accept button
                    trademarkHolder.acceptBtn.setVisibility(View.GONE);
                    trademarkHolder.rejectBtn.setVisibility(View.VISIBLE);
                } else {
                    //hide both
                    trademarkHolder.acceptBtn.setVisibility(View.GONE);
                    trademarkHolder.rejectBtn.setVisibility(View.GONE);
                }
            } else if(!isConflictTab && conflictActionsEnabled) {
                trademarkHolder.notesBtn.setVisibility(View.VISIBLE);
                if(lastAction == null) {
                    //show both
                    trademarkHolder.acceptBtn.setVisibility(View.VISIBLE);
                    trademarkHolder.rejectBtn.setVisibility(View.VISIBLE);
                } else if (lastAction.equals("accept")) {
                    //do not show accept button
                    trademarkHolder.acceptBtn.setVisibility(View.GONE);
                    trademarkHolder.rejectBtn.setVisibility(View.VISIBLE);
                } else {
                    //hide both
                    trademarkHolder.acceptBtn.setVisibility(View.GONE);
                    trademarkHolder.rejectBtn.setVisibility(View.GONE);
                }

            } else {
                trademarkHolder.notesBtn.setVisibility(View.GONE);
                trademarkHolder.acceptBtn.setVisibility(View.GONE);
                trademarkHolder.rejectBtn.setVisibility(View.GONE);
            }

            //handle click on trademarks
            trademarkHolder.itemView.findViewById(R.id.click_handler_my_trademark)
                    .setOnClickListener(new MyTrademarkClickListener(trademarkHolder));

            trademarkHolder.itemView.findViewById(R.id.click_handler_conflict_trademark)
                    .setOnClickListener(new ConflictTrademarkClickListener(trademarkHolder));

            //set other info
            String percentage = String.format("%.2f", tmWatch.getMatch()*100.0);
            trademarkHolder.conflictOtherInfo.setText(
                    "Similar " + tmWatch.getType() + " • " + percentage + "% match\n"
                            + "Filed on " + DateFormatUtils.formatWeekdayDate(tmWatch.getDateOfApplication())
            );
        }
    }

    @Override
    public int getItemCount() {
        // The extra row is the filter panel, so an empty list still shows one row.
        return trademarks.size()+1;
    }

    /**
     * Joins classes with commas. Past eight it shows the first eight plus a count, so 9 classes
     * give "... and 1 other" and 12 give "... and 4 others". The list must not be empty, because
     * the substring end would then be -2 and throw.
     */
    public final String formatClasses(List<String> classes){
        String formattedClasses="";
        if(classes.size()>8){
            formattedClasses = classes.get(0) + ", " + classes.get(1) + ", " + classes.get(2) + ", "
                    + classes.get(3) + ", " + classes.get(4) + ", " + classes.get(5) + ", "
                    + classes.get(6) + ", " + classes.get(7);
            if(classes.size()==9){
                formattedClasses = formattedClasses + " and 1 other";
            }else {
                formattedClasses = formattedClasses + " and " + (classes.size() - 8) + " others";
            }
            return formattedClasses;
        }

        for(String className: classes){
            formattedClasses = formattedClasses + className + ", ";
        }
        // drop the trailing ", "
        formattedClasses = formattedClasses.substring(0, formattedClasses.length() - 2);

        return formattedClasses;
    }

    /**
     * null resets only the label and keeps the previous selectedClasses. A list is stored by
     * reference and shown. classesView must already have been set by FilterViewHolder.
     */
    public void setSelectedClasses(List<String> classes){
        if(classes == null){
            classesView.setText("Select Classes");
        }else{
            this.selectedClasses = classes;
            classesView.setText("Classes: " + formatClasses(classes));
        }
    }

    /**
     * Keys other than "from" and "to" are ignored. The date is stored as given and shown at once.
     */
    public void setDateFilter(String fromOrTo, String date){
        switch (fromOrTo) {
            case "from":
                this.fromDate = date;
                fromDateView.setText("From: " + date);
            break;
            case "to":
                this.toDate = date;
                toDateView.setText("To: " + date);
                break;
        }
    }

    /**
     * Takes a list index. An empty JsonObject is enough to mark that a note exists, since the bind
     * only checks getLastNote against null. The row is notified at position plus one to skip the
     * filter row.
     */
    public void setNoteAttached(int position, boolean attached) {
        if(attached) {
            trademarks.get(position).setLastNote(new JsonObject());
        } else {
            trademarks.get(position).setLastNote(null);
        }
        notifyItemChanged(position+1);
    }

    /**
     * Declares no methods, and its implementor is reached only through casts to
     * TrademarkWatchFragment.
     */
    public interface TrademarkWatchActionListener {
    }
}
