/*
 * Feeds a RecyclerView in one of two modes, chosen by which constructor was used. With a results
 * list, position 0 is a filter header and each later position shows results[position - 1]. With a
 * client item list, every position is a trademark row and rows can be multi-selected. The header's
 * spinner and text views are stored in adapter fields when its holder is built, so setClasses and
 * the status listener only work after the header exists. Filter state lives in shared public
 * fields that holders, listener classes and outside callers read and write; the filter button
 * turns it into a map for TrademarkListListener.
 */
package app.trademark.list;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat;

import com.google.android.flexbox.FlexboxLayout;
import com.belvinia.belvinia.R;
import com.belvinia.belvinia.data.api.ClientTM;
import com.belvinia.belvinia.data.api.Trademark;
import com.belvinia.belvinia.data.api.TrademarkDetailResponse;
import com.belvinia.belvinia.data.api.TrademarkLight;
import com.belvinia.belvinia.data.db.LabelModel;
import com.belvinia.belvinia.ui.util.SearchableSpinner;
import com.squareup.picasso.Picasso;

import app.util.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

@SuppressWarnings({"rawtypes", "deprecation"})
public class TrademarkListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    // Non-null only in results mode. Every method checks its nullness to pick the mode, so in
    // client mode it has to stay null.
    public List<TrademarkDetailResponse> results;
    // Rows in client mode; selectedPositions index straight into this list because client mode has
    // no header row.
    public List<ClientTM> clientItems;
    // Set only by the results-mode constructor; the status spinner's ArrayAdapter is built from
    // it.
    public Context context;
    public TrademarkListListener listener;
    // The spinner and the three text views below are assigned by FilterHolder's constructor, so
    // they stay null until the header row is first created.
    public SearchableSpinner statusSpinner;
    public CheckBox archivedCheckBox;
    public LinearLayout.LayoutParams chipParams;
    public TextView classesText, statusText, labelsText;
    public List<String> classes;
    // Last status chosen in the spinner; null means no status filter, and the filter button then
    // leaves tm_status out of the map.
    public String status;
    // Zero leaves the label text untouched on bind; reset sets it back to zero.
    public int labelCount;
    // Backs the spinner's ArrayAdapter directly, so outside code fills it; the entry at index 0 is
    // never taken as a status by StatusSelectListener.
    public List<String> statusOptions = new ArrayList<>();
    // Replaced with a fresh map each time the filter button is pressed.
    public Map<String, String> filters;
    // When true, client rows show checkboxes, and taps toggle selection instead of choosing an
    // item.
    public boolean selectionMode;
    // Adapter positions of the selected client rows; the TreeSet keeps them in ascending order and
    // ignores duplicates.
    public TreeSet<Integer> selectedPositions = new TreeSet<>();

    // Results-mode constructor. The list is held by reference, so addResults and clearItems also
    // change the caller's list.
    public TrademarkListAdapter(Context context, List<TrademarkDetailResponse> results, TrademarkListListener listener) {
        this.context = context;
        this.results = results;
        this.listener = listener;
        //chips
        chipParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // One LayoutParams object with 4 px margins on each side is shared by every label chip in
        // every row.
        chipParams.setMargins(4, 4, 4, 4);
    }

    // Client-mode constructor. Context stays null here; the client-mode binding takes its context
    // from each row view instead.
    public TrademarkListAdapter(List<ClientTM> clientItems, TrademarkListListener listener) {
        this.clientItems = clientItems;
        this.listener = listener;
        //chips
        chipParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        chipParams.setMargins(4, 4, 4, 4);
    }

    @Override
    public int getItemCount() {
        // The extra 1 counts the filter header, so 5 results give 6 rows, and an empty results
        // list still shows the header alone.
        return (results != null) ? results.size() + 1 : clientItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        // with results, position 0 is the filter header
        if (results != null) {
            if (position == 0) {
                return 0;
            } else {
                // Every result row gets its own type, e.g. position 4 gives 5. onCreateViewHolder
                // only tells 0 from non-zero, so all non-zero types inflate the same trademark
                // layout.
                return position + 1;
            }
        } else {
            // In client mode onCreateViewHolder ignores viewType, so position 0 returning 0 still
            // yields a trademark row.
            return position;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        if (results != null) {
            if (position == 0) {
                FilterHolder h = (FilterHolder) holder;
                //set text
                if (h.getAdapter().classes != null && !h.getAdapter().classes.isEmpty()) {
                    h.getAdapter().classesText.setText(new StringBuilder("Classes: ").append(classesLabel(h.getAdapter().classes)).toString());
                }
                if (h.getAdapter().status != null) {
                    h.getAdapter().statusText.setText(new StringBuilder("Status: ").append(h.getAdapter().status).toString());
                }
                if (h.getAdapter().labelCount != 0) {
                    h.getAdapter().labelsText.setText(new StringBuilder("Labels(").append(h.getAdapter().labelCount).append(")").toString());
                }
                //set the adapter
                final ArrayAdapter spinnerAdapter = new ArrayAdapter<>(h.getAdapter().context, R.layout.custeom_spinner_textview, h.getAdapter().statusOptions);
                h.getAdapter().statusSpinner.setAdapter(spinnerAdapter);
                //callbacks
                h.getAdapter().statusSpinner.setTitle("Select Status");
                h.getAdapter().statusSpinner.setOnItemSelectedListener(new StatusSelectListener(h, spinnerAdapter));
            } else {
                TrademarkHolder h = (TrademarkHolder) holder;
                // The results index is one less than the position because of the header.
                TrademarkDetailResponse item = results.get(position - 1);
                h.bind(item);
            }
        } else {
            TrademarkHolder h = (TrademarkHolder) holder;
            ClientTM item = clientItems.get(position);
            h.bind(item);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (results != null) {
            if (viewType == 0) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.tm_filter_layout, parent, false);
                return new FilterHolder(view);
            } else {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_trademark_list, parent, false);
                return new TrademarkHolder(view);
            }
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_trademark_list, parent, false);
            return new TrademarkHolder(view);
        }
    }

    // Appends a page in client mode and announces only the new range, e.g. 10 existing plus 5 new
    // inserts at 10 with count 5. Nothing happens when clientItems is null.
    public void addClientItems(List<ClientTM> trademarks) {
        if(clientItems != null) {
            clientItems.addAll(trademarks);
            notifyItemRangeInserted(clientItems.size() - trademarks.size(), trademarks.size());
        }
    }

    public void addResults(List<TrademarkDetailResponse> trademarks) {
        // Needs results mode, because results is used without a null check. The first page
        // triggers a full refresh. Later pages insert after the header offset, e.g. 20 existing
        // plus 10 new gives size 30, so the range starts at 30 - 10 + 1 = 21.
        if (results.size() == 0) {
            results.addAll(trademarks);
            notifyDataSetChanged();
        } else {
            results.addAll(trademarks);
            notifyItemRangeInserted(results.size() - trademarks.size() + 1, trademarks.size());
        }
    }

    /** The list and page callbacks append a loaded page through this name. */
    public void addItems(List<TrademarkDetailResponse> trademarks) {
        addResults(trademarks);
    }

    /** The class filter dialog hands over its choice through this name; null clears it. */
    public void setSelectedClasses(List<String> classes) {
        setClasses(classes);
    }

    // Empties whichever list the mode uses and redraws everything; in results mode the header row
    // remains.
    public void clearItems() {
        if (results != null) {
            results.clear();
        } else if (clientItems != null) {
            clientItems.clear();
        }
        notifyDataSetChanged();
    }

    // Builds the header's class summary. Up to 8 classes are joined with commas, e.g. [3, 9, 25]
    // gives "3, 9, 25". With more than 8, the first 8 are listed and the rest are counted: 11
    // classes end with " and 3 others", and exactly 9 uses " and 1 other".
    public final String classesLabel(List<String> classes) {
        String label = "";
        if (classes.size() > 8) {
            StringBuilder builder = new StringBuilder();
            label = builder.append(classes.get(0)).append(", ").append(classes.get(1)).append(", ").append(classes.get(2)).
                    append(", ").append(classes.get(3)).append(", ").append(classes.get(4)).append(", ").append(classes.get(5)).append(", ")
                    .append(classes.get(6)).append(", ").append(classes.get(7)).toString();
            if (classes.size() == 9) {
                label = label + " and 1 other";
            } else {
                label = new StringBuilder().append(label).append(" and ").append(classes.size() - 8).append(" others").toString();
            }
        } else {
            for (String s : classes) {
                label = label + s + ", ";
            }
            // Drops the ", " left after the last class. This needs at least one class, since an
            // empty list would make the end index -2.
            label = label.substring(0, label.length() - 2);
        }
        return label;
    }

    // Maps the selected positions to client item ids. It only applies in client mode, where
    // positions index clientItems with no header offset; the set collapses any repeated ids.
    public Set<String> selectedIds() {
        Set<String> ids = new HashSet<>();
        for (int pos : selectedPositions) {
            ids.add(clientItems.get(pos).getId());
        }
        return ids;
    }

    // Returns null instead of throwing when not in client mode or when the position is past the
    // end.
    public ClientTM getClientItem(int position) {
        if (clientItems != null && clientItems.size() > position) {
            return clientItems.get(position);
        } else {
            return null;
        }
    }

    // Flips one position in selectedPositions, redraws that row so its checkbox matches, then
    // calls the listener's onSelectClasses. NO_POSITION, which a holder reports while its row is
    // not laid out or is being removed, is ignored.
    public void toggleSelection(int position) {
        if (position != RecyclerView.NO_POSITION) {
            if (selectedPositions.contains(position)) {
                selectedPositions.remove(position);
            } else {
                selectedPositions.add(position);
            }
            notifyItemChanged(position);
            listener.onSelectClasses();
        }
    }

    // Needs the header to have been created, since classesText comes from FilterHolder. Null
    // resets the text but leaves the previously stored classes list in place.
    public void setClasses(List<String> classes) {
        if (classes == null) {
            classesText.setText("Select Classes");
        } else {
            this.classes = classes;
            classesText.setText(new StringBuilder("Classes: ").append(classesLabel(classes)).toString());
        }
    }

    // Callbacks that the adapter, its holders and the row listener classes raise toward the
    // hosting screen.
    public interface TrademarkListListener {
        void onTrademarkClick(String id, View itemView, TrademarkDetailResponse response, int position);

        void onTrademarkChosen(String trademarkId, String trademarkText);

        void onFiltersApplied(Map<String, String> filters);

        void onSelectClasses();

        void onStatusPick();

        void onSelectLabels();
    }

    // Header row holding the filter form. Its constructor publishes the spinner and text views
    // into adapter fields and wires all click handling in the header.
    public class FilterHolder extends RecyclerView.ViewHolder {
        public LinearLayout filtersHeader, filterContent, filterButtons;
        public ImageView arrowView;
        public RadioGroup typeGroup;
        public Button resetButton;
        public Button filterButton;
        public AppCompatEditText proprietorInput, opponentInput, opponentNoInput;
        public AnimatedVectorDrawableCompat openIcon, closeIcon;

        public FilterHolder(@NonNull View itemView) {
            super(itemView);
            filterContent = itemView.findViewById(R.id.filter_content);
            filterButtons = itemView.findViewById(R.id.filter_button_layout);
            filtersHeader = itemView.findViewById(R.id.tm_filters);
            arrowView = itemView.findViewById(R.id.tm_filters_arrow);
            //toggle behaviour
            filtersHeader.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toggleFilters();
                }
            });
            arrowView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toggleFilters();
                }
            });

            statusSpinner = itemView.findViewById(R.id.tm_status_spin);
            classesText = itemView.findViewById(R.id.tm_select_classes);
            classesText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onSelectClasses();
                }
            });
            statusText = itemView.findViewById(R.id.tm_status);
            statusText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the status text opens the spinner's search dialog; the choice comes
                    // back through StatusSelectListener.
                    statusSpinner.showSearchDialog();
                }
            });
            typeGroup = itemView.findViewById(R.id.tm_type_rg);
            proprietorInput = itemView.findViewById(R.id.tm_prop);
            opponentInput = itemView.findViewById(R.id.tm_opp);
            opponentNoInput = itemView.findViewById(R.id.tm_opp_no);
            labelsText = itemView.findViewById(R.id.tm_select_labels);
            labelsText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onSelectLabels();
                }
            });
            archivedCheckBox = itemView.findViewById(R.id.tm_arch_ch);
            filterButton = itemView.findViewById(R.id.filter_button);
            filterButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only filled inputs are added. Whitespace-only text is skipped, but non-blank
                    // text is sent untrimmed, and an unchecked type group adds no tm_type.
                    getAdapter().filters = new HashMap<>();
                    if (getAdapter().status != null) {
                        getAdapter().filters.put("tm_status", getAdapter().status);
                    }
                    if (typeGroup.getCheckedRadioButtonId() == R.id.tm_type_word) {
                        getAdapter().filters.put("tm_type", "WORD");
                    } else if (typeGroup.getCheckedRadioButtonId() == R.id.tm_type_device) {
                        getAdapter().filters.put("tm_type", "DEVICE");
                    }
                    if (proprietorInput.getText().toString().trim().length() != 0) {
                        getAdapter().filters.put("tm_proprietor", proprietorInput.getText().toString());
                    }
                    if (opponentInput.getText().toString().trim().length() != 0) {
                        getAdapter().filters.put("tm_opponent", opponentInput.getText().toString());
                    }
                    if (opponentNoInput.getText().toString().trim().length() != 0) {
                        getAdapter().filters.put("opp_rec_no", opponentNoInput.getText().toString());
                    }
                    if (getAdapter().archivedCheckBox.isChecked()) {
                        getAdapter().filters.put("archived", "true");
                    }
                    getAdapter().listener.onFiltersApplied(getAdapter().filters);
                }
            });
            resetButton = itemView.findViewById(R.id.reset_filter_button);
            resetButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The classes list is cleared in place, so a list handed in through setClasses
                    // is emptied for its owner as well.
                    if (classes != null && !classes.isEmpty()) classes.clear();
                    classesText.setText("Select Classes");
                    if (status != null) status = null;
                    statusText.setText("Select Status");
                    typeGroup.clearCheck();
                    proprietorInput.setText("");
                    opponentInput.setText("");
                    opponentNoInput.setText("");
                    labelCount = 0;
                    labelsText.setText("Select Labels");
                    if (archivedCheckBox.isChecked()) {
                        archivedCheckBox.setChecked(false);
                    }
                    // After clearing everything, reset flips the form's visibility and then calls
                    // the listener's onStatusPick.
                    toggleFilters();
                    listener.onStatusPick();
                }
            });
        }

        /**
         * The current visibility of the content picks the direction. A new animated drawable is
         * created and started on each call, closing or opening the arrow.
         */
        public void toggleFilters() {
            if (filterContent.getVisibility() == View.VISIBLE) {
                filterContent.setVisibility(View.GONE);
                filterButtons.setVisibility(View.GONE);
                //change arrow icon
                closeIcon = AnimatedVectorDrawableCompat.create(itemView.getContext(), R.drawable.filter_close);
                arrowView.setImageDrawable(closeIcon);
                ((Animatable) arrowView.getDrawable()).start();
            } else {
                filterContent.setVisibility(View.VISIBLE);
                filterButtons.setVisibility(View.VISIBLE);
                //change arrow icon
                openIcon = AnimatedVectorDrawableCompat.create(itemView.getContext(), R.drawable.filter_open);
                arrowView.setImageDrawable(openIcon);
                ((Animatable) arrowView.getDrawable()).start();
            }
        }

        /**
         * Lets the inner-class code and StatusSelectListener reach the enclosing adapter.
         */
        final TrademarkListAdapter getAdapter() {
            return TrademarkListAdapter.this;
        }
    }

    // Row holder used in both modes; the listener classes reach the enclosing adapter through its
    // adapter field.
    public class TrademarkHolder extends RecyclerView.ViewHolder {
        public TextView tmNumber, tmType, tmWord, tmStatus, tmClasses;
        public ImageView imageView, alertIcon;
        public FlexboxLayout labelsLayout;
        public Guideline guideline;
        public CheckBox selectCheckBox;
        final TrademarkListAdapter adapter = TrademarkListAdapter.this;

        public TrademarkHolder(@NonNull View itemView) {
            super(itemView);
            tmNumber = itemView.findViewById(R.id.tm_number);
            tmType = itemView.findViewById(R.id.tm_type);
            tmWord = itemView.findViewById(R.id.tm_word);
            tmStatus = itemView.findViewById(R.id.tm_status);
            tmClasses = itemView.findViewById(R.id.tm_classes);
            imageView = itemView.findViewById(R.id.tm_image);
            alertIcon = itemView.findViewById(R.id.tm_alert_icon);
            labelsLayout = itemView.findViewById(R.id.tm_labels_layout);
            guideline = itemView.findViewById(R.id.vertical_guideline);
            selectCheckBox = itemView.findViewById(R.id.select_checkbox);
        }

        /**
         * Each optional field hides its view when null and shows it otherwise, because a recycled
         * holder still carries the previous row's state.
         */
        void bind(TrademarkDetailResponse item) {
            Trademark trademark = item.getTrademark();
            // Without an image, any pending Picasso load is cancelled so an earlier row's image
            // cannot arrive late, and the guideline moves to 100% so the text spans the full
            // width. With an image, the text keeps 65%.
            if (trademark.getTm_image() == null) {
                imageView.setVisibility(View.GONE);
                Picasso.get().cancelRequest(imageView);
                ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) guideline.getLayoutParams();
                params.guidePercent = (float) 1.0;
                guideline.setLayoutParams(params);
            } else {
                imageView.setVisibility(View.VISIBLE);
                Picasso.get().load(trademark.getTm_image().getLink()).into(imageView, null);
                ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) guideline.getLayoutParams();
                params.guidePercent = (float) 0.65;
                guideline.setLayoutParams(params);
            }

            if (trademark.getTm_application_no() == null) {
                tmNumber.setVisibility(View.GONE);
            } else {
                tmNumber.setVisibility(View.VISIBLE);
                tmNumber.setText(new StringBuilder("TM No. ").append(trademark.getTm_application_no()).toString());
            }

            if (trademark.getTm_type() == null) {
                tmType.setVisibility(View.GONE);
            } else {
                tmType.setVisibility(View.VISIBLE);
                tmType.setText(trademark.getTm_type());
            }

            if (trademark.getTm_word() == null) {
                tmWord.setVisibility(View.GONE);
            } else {
                tmWord.setVisibility(View.VISIBLE);
                tmWord.setText(trademark.getTm_word());
            }

            if (trademark.getTm_status() == null) {
                tmStatus.setVisibility(View.GONE);
            } else {
                tmStatus.setVisibility(View.VISIBLE);
                // Only the exact string "Registered" gets the accent background; any other status,
                // including a different case, gets the other color.
                if (trademark.getTm_status().equals("Registered")) {
                    tmStatus.setBackgroundColor(ContextCompat.getColor(itemView.getContext(), R.color.colorAccent));
                } else {
                    tmStatus.setBackgroundColor(ContextCompat.getColor(itemView.getContext(), R.color.crazy_blue));
                }
                tmStatus.setText(trademark.getTm_status());
            }

            if (trademark.getTm_class() == null) {
                tmClasses.setVisibility(View.GONE);
            } else {
                tmClasses.setVisibility(View.VISIBLE);
                tmClasses.setText(new StringBuilder("Class: ").append(trademark.getTm_class()).toString());
            }

            if (item.getLabels() != null && !item.getLabels().isEmpty()) {
                //we have labels for this item
                labelsLayout.setVisibility(View.VISIBLE);
                // Old chips are removed first so a recycled row does not pile up labels.
                labelsLayout.removeAllViews();
                for (LabelModel label : item.getLabels()) {
                    TextView chip = new TextView(itemView.getContext());
                    chip.setPadding(18, 2, 18, 2);
                    // mutate() gives each chip its own drawable state, so setting one label's
                    // color does not recolor other chips loaded from the same resource.
                    chip.setBackground(itemView.getContext().getResources().getDrawable(R.drawable.label_chip_drawable).mutate());
                    ((GradientDrawable) chip.getBackground()).setColor(Color.parseColor(label.getColor()));
                    chip.setLayoutParams(adapter.chipParams);
                    chip.setText(label.getName());
                    chip.setTextSize(12);
                    //text color
                    if (AppUtils.isDarkColor(label.getColor())) {
                        chip.setTextColor(itemView.getContext().getResources().getColor(R.color.white));
                    } else {
                        chip.setTextColor(itemView.getContext().getResources().getColor(R.color.text));
                    }
                    // Inserting each chip at index 0 shows the labels in reverse list order.
                    labelsLayout.addView(chip, 0);
                }
            } else {
                labelsLayout.setVisibility(View.GONE);
            }

            if (trademark.getTm_alert() != null) {
                alertIcon.setVisibility(View.VISIBLE);
            } else {
                alertIcon.setVisibility(View.GONE);
            }

            //click listener
            itemView.setOnClickListener(new TrademarkClickListener(this, item));

        }

        /**
         * Shows the same fields as the results bind, but labels and the alert icon are always
         * hidden, and the selection checkbox is shown in selection mode.
         */
        void bind(ClientTM clientTM) {
            TrademarkLight trademark = clientTM.getTrademark();
            if (trademark.getTm_image() == null) {
                imageView.setVisibility(View.GONE);
                Picasso.get().cancelRequest(imageView);
                ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) guideline.getLayoutParams();
                params.guidePercent = (float) 1.0;
                guideline.setLayoutParams(params);
            } else {
                imageView.setVisibility(View.VISIBLE);
                Picasso.get().load(trademark.getTm_image().getLink()).into(imageView, null);
                ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) guideline.getLayoutParams();
                params.guidePercent = (float) 0.65;
                guideline.setLayoutParams(params);
            }

            if (trademark.getTm_application_no() == null) {
                tmNumber.setVisibility(View.GONE);
            } else {
                tmNumber.setVisibility(View.VISIBLE);
                tmNumber.setText(new StringBuilder("TM No. ").append(trademark.getTm_application_no()).toString());
            }

            if (trademark.getTm_type() == null) {
                tmType.setVisibility(View.GONE);
            } else {
                tmType.setVisibility(View.VISIBLE);
                tmType.setText(trademark.getTm_type());
            }

            if (trademark.getTm_word() == null) {
                tmWord.setVisibility(View.GONE);
            } else {
                tmWord.setVisibility(View.VISIBLE);
                tmWord.setText(trademark.getTm_word());
            }

            if (trademark.getTm_status() == null) {
                tmStatus.setVisibility(View.GONE);
            } else {
                tmStatus.setVisibility(View.VISIBLE);
                if (trademark.getTm_status().equals("Registered")) {
                    tmStatus.setBackgroundColor(ContextCompat.getColor(itemView.getContext(), R.color.colorAccent));
                } else {
                    tmStatus.setBackgroundColor(ContextCompat.getColor(itemView.getContext(), R.color.crazy_blue));
                }
                tmStatus.setText(trademark.getTm_status());
            }

            if (trademark.getTm_class() == null) {
                tmClasses.setVisibility(View.GONE);
            } else {
                tmClasses.setVisibility(View.VISIBLE);
                tmClasses.setText(new StringBuilder("Class: ").append(trademark.getTm_class()).toString());
            }

            if (adapter.selectionMode) {
                selectCheckBox.setVisibility(View.VISIBLE);
                // The checkbox is checked when this holder's current position is in
                // selectedPositions.
                selectCheckBox.setChecked(adapter.selectedPositions.contains(getAdapterPosition()));
            } else {
                selectCheckBox.setVisibility(View.GONE);
            }

            // Setting these explicitly clears whatever a recycled row from results mode showed.
            labelsLayout.setVisibility(View.GONE);
            alertIcon.setVisibility(View.GONE);

            //click listeners
            selectCheckBox.setOnClickListener(new CheckClickListener(this));

            // Listeners are recreated on every bind so they capture this row's current item.
            itemView.setOnClickListener(new ItemClickListener(this, trademark, clientTM));

            itemView.setOnLongClickListener(new ItemLongClickListener(this, clientTM));

        }
    }
}
