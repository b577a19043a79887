package app.workspace;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;
import com.belvinia.belvinia.R;
import com.belvinia.belvinia.data.db.Case;
import com.belvinia.belvinia.data.db.LabelModel;

import app.common.DateFormatUtils;
import app.helpers.AppHelpers;
import app.notification.text.NotificationText;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter;
import app.util.AppUtils;

import io.realm.RealmCollection;
import io.realm.RealmFieldType;
import io.realm.internal.TableQuery;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashSet;
import java.util.Set;

import io.realm.RealmQuery;
import io.realm.RealmRecyclerViewAdapter;
import io.realm.RealmResults;

/**
 * Binds a live Realm list of cases to rows grouped under sticky date headers, and keeps a set of
 * selected user-case ids that drives checkboxes across every row once a long click starts
 * selection mode.
 */
public class CaseAdapter
        extends RealmRecyclerViewAdapter
        implements StickyRecyclerHeadersAdapter<RecyclerView.ViewHolder> {
    public Context context;
    public OnCaseActionListener listener;
    public boolean showOptions;
    public boolean showFileNumber;
    public Set<String> selectedIds = new HashSet<>();
    /**
     * Sentinel sort date: cases with a null sort date get this value as their header id, and a
     * header whose case carries either null or this exact date shows "..." instead of a formatted
     * weekday.
     */
    public Date unlistedSortDate = new GregorianCalendar(2100, Calendar.JANUARY, 1).getTime();

    /**
     * While false, toggleSelection does nothing, so plain taps only report the case; only the
     * long-click handler sets it true.
     */
    public boolean selectionMode = false;
    /**
     * Read once in each view holder's constructor, so it must be settled before rows are created;
     * only the second constructor sets it true.
     */
    public boolean longClickEnabled = false;
    /**
     * One params object shared by every label chip in every row; setMargins takes pixels, so the
     * chips get a 4 px margin on each side whatever the screen density.
     */
    public LinearLayout.LayoutParams itemLayoutParams;

    /**
     * Same parameter order as the second constructor except that listener and cases are swapped;
     * this one leaves long clicks off, so rows built through it can never enter selection mode.
     */
    public CaseAdapter(Context context, RealmResults<Case> cases,
                       OnCaseActionListener listener, boolean showOptions, boolean showFileNumber) {
        // The true flag asks the base adapter to update itself on Realm changes; the extra
        // listener below then redraws the whole list on any change instead of animating single
        // items.
        super(cases, true);
        // The listener is registered on the results and is not removed anywhere in this class.
        cases.addChangeListener(
                new io.realm.OrderedRealmCollectionChangeListener() {
                    @Override
                    public void onChange(Object x, io.realm.OrderedCollectionChangeSet changes) {
                        notifyDataSetChanged();
                    }
                });
        this.context = context;
        this.listener = listener;
        this.showOptions = showOptions;
        this.showFileNumber = showFileNumber;
        this.itemLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        itemLayoutParams.setMargins(4, 4, 4, 4);
    }

    /**
     * Differs from the first constructor only in argument order and in turning on long clicks,
     * which lets a long press start multi-select.
     */
    public CaseAdapter(Context context, OnCaseActionListener listener,
                       RealmResults<Case> cases, boolean showOptions, boolean showFileNumber) {
        super(cases, true);
        cases.addChangeListener(
                new io.realm.OrderedRealmCollectionChangeListener() {
                    @Override
                    public void onChange(Object x, io.realm.OrderedCollectionChangeSet changes) {
                        notifyDataSetChanged();
                    }
                });
        this.context = context;
        this.listener = listener;
        this.showOptions = showOptions;
        this.showFileNumber = showFileNumber;
        this.itemLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        itemLayoutParams.setMargins(4, 4, 4, 4);
        longClickEnabled = true;
    }

    /**
     * Flips one case's user-case id in or out of selectedIds, but only in selection mode. It then
     * refreshes every row, not just the tapped one, because each row's checkbox visibility depends
     * on whether the set is empty. For example, the first id added makes checkboxes appear on all
     * rows, and removing the last one hides them all.
     */
    public static void toggleSelection(CaseAdapter caseAdapter, int position) {
        if (caseAdapter.selectionMode) {
            // getItem may return null for a position the base adapter cannot resolve, and the
            // getter call on the next line would then throw.
            Case item = (Case) caseAdapter.getItem(position);
            String usercase_id = item.getUsercase_id();
            if (caseAdapter.selectedIds.contains(usercase_id)) {
                caseAdapter.selectedIds.remove(usercase_id);
            } else {
                caseAdapter.selectedIds.add(usercase_id);
            }
            int itemCount = caseAdapter.getItemCount();
            caseAdapter.notifyItemRangeChanged(0, itemCount);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        View view = AppHelpers.inflateView(parent,
                R.layout.item_workspace_header, parent, false);
        return new WorkspaceHeaderViewHolder(view);
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder viewholder, int position) {
        WorkspaceHeaderViewHolder holder = (WorkspaceHeaderViewHolder) viewholder;
        Case item = (Case) getItem(position);
        if (item != null) {
            holder.title.setVisibility(View.VISIBLE);
            // Checks null before equals so that cases with no date never reach the formatter.
            if (item.getSort_date() == null || item.getSort_date().equals(unlistedSortDate)) {
                holder.title.setText("     ...     ");
            } else {
                holder.title.setText(DateFormatUtils.formatWeekdayDateOf(
                        item.getSort_date()));
            }
            Date sortDate = item.getSort_date();
            // The base adapter's backing collection; when it is null, no count is computed and the
            // count view keeps whatever visibility it had before.
            RealmCollection cases = collection;

            // Counts the cases that share this header's sort date.
            Integer count = null;
            if (cases != null) {
                // Builds a fresh query on the collection and adds one filter straight through
                // Realm's internal query API: an is-null test when the date is null, or else an
                // exact timestamp match in milliseconds.
                RealmQuery query = cases.where();
                query.realm.checkIfValid();
                // Resolves the sort_date field to the native column path the filter needs; the
                // DATE type must match the field's schema type.
                io.realm.internal.fields.FieldDescriptor column = query.schema.getColumnIndices(
                        "sort_date", RealmFieldType.DATE);
                TableQuery tableQuery = query.query;
                long[] firstRefs = column.getColumnIndices();
                long[] secondRefs = column.getNativeTablePointers();
                if (sortDate == null) {
                    tableQuery.nativeIsNull(tableQuery.nativePtr, firstRefs, secondRefs);
                } else {
                    tableQuery.nativeEqualTimestamp(tableQuery.nativePtr, firstRefs, secondRefs, sortDate.getTime());
                }
                // Clearing this flag makes validateQuery run again, so the query is checked after
                // the filter is added and before counting.
                tableQuery.queryValidated = false;
                query.realm.checkIfValid();
                TableQuery tableQuery2 = query.query;
                tableQuery2.validateQuery();
                // The native count is a long and passes through its decimal string into an int, so
                // a count beyond int range would make parseInt throw.
                count = Integer.parseInt(Long.toString(tableQuery2.nativeCount(tableQuery2.nativePtr, 0, -1, -1)));
            }

            if (count != null) {
                holder.count.setVisibility(View.VISIBLE);
                holder.count.setText("(" + count + ")");
            }
        } else {
            // Hides both views when no case is at this position, so a recycled header does not
            // show stale text.
            holder.title.setVisibility(View.GONE);
            holder.count.setVisibility(View.GONE);
        }
    }

    @Override
    public long getHeaderId(int position) {
        Case case_ = (Case) getItem(position);
        if (case_ != null) {
            if (case_.getSort_date() == null) {
                return unlistedSortDate.getTime();
            }
            return case_.getSort_date().getTime();
        }
        return -1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = AppHelpers.inflateView(parent,
                R.layout.item_workspace_list2, parent, false);
        return new WorkspaceListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewholder, int position) {
        WorkspaceListViewHolder holder = (WorkspaceListViewHolder) viewholder;
        String courtNameText, caseTypeDetails;
        try {
            Case case_ = (Case) getItem(position);
            /**
             * Setting court-name.
             */
            if (case_.getForum() != null && case_.getForum().length() > 0) {
                // The forum is cut to 25 characters and "..." is added before the short form; a
                // 30-character forum with short form "HC" shows its first 25 characters, then "...
                // (HC)".
                courtNameText = case_.getForum();
                if (courtNameText.length() > 25)
                    courtNameText = courtNameText.substring(0, 25) + "...";
                if (case_.getShort_forum() != null) {
                    courtNameText = courtNameText + " (" + case_.getShort_forum() + ")";
                }
                holder.courtNameView.setText(courtNameText);
                holder.courtNameView.setVisibility(View.VISIBLE);
            } else {
                holder.courtNameView.setVisibility(View.GONE);
            }
            /**
             * Setting case-type-details.
             */
            if (case_.getCustom() != null && case_.getCustom()) {
                // Custom cases join type, id and year with slashes through NotificationText; other
                // cases cut the type to 20 characters and add "id/year", so type "WP", id 12 and
                // year 19 give "WP 12/19".
                caseTypeDetails = new NotificationText().joinWithSlash(
                        case_.getCase_type(), case_.getCase_id(), case_.getCase_year());
                holder.caseTypeView.setText(caseTypeDetails);
            } else {
                if (case_.getCase_type() == null)
                    caseTypeDetails = "";
                else if (case_.getCase_type().length() > 20)
                    caseTypeDetails = case_.getCase_type().substring(0, 20) + "... ";
                else
                    caseTypeDetails = case_.getCase_type() + " ";
                caseTypeDetails += case_.getCase_id() + "/" + case_.getCase_year();

                holder.caseTypeView.setText(caseTypeDetails);
            }
            /**
             * Showing file number details.
             */
            if (showFileNumber && case_.getUsercase().getCase_fnum() != null) {
                holder.fileNumberView.setText("F.No. " + case_.getUsercase().getCase_fnum());
                holder.fileNumberView.setVisibility(View.VISIBLE);
            } else {
                holder.fileNumberView.setVisibility(View.GONE);
            }
            /**
             * Setting court-item number & bench details.
             */
            caseTypeDetails = "";
            // Court and item are joined with a middle dot, e.g. court "5" and item "12" give
            // "Court: 5 · Item: 12".
            if (case_.getCourt_num() != null) {
                caseTypeDetails = "Court: " + case_.getCourt_num();
            }
            if (case_.getItem_num() != null) {
                if (caseTypeDetails.trim().length() > 0)
                    caseTypeDetails = caseTypeDetails + " \u00b7 ";

                caseTypeDetails = caseTypeDetails + "Item: " + case_.getItem_num();
            }
            // The bench is added on a new line only when there is no court number or it is "-", so
            // a known court number hides the bench.
            if ((case_.getCourt_num() == null ||
                    case_.getCourt_num().equals("-")) &&
                    case_.getBench_csv() != null) {
                if (caseTypeDetails.trim().length() > 0)
                    caseTypeDetails = caseTypeDetails + "\n";

                caseTypeDetails = caseTypeDetails + "Bench: " + case_.getBench_csv();
            }
            if (caseTypeDetails.trim().length() > 0) {
                holder.courtItemNumView.setText(caseTypeDetails);
                holder.courtItemNumView.setVisibility(View.VISIBLE);
            } else {
                holder.courtItemNumView.setVisibility(View.GONE);
            }
            /**
             * Setting petitioner and respondent details.
             *
             * Names longer than 50 characters are truncated.
             */
            if (case_.getRespondent() != null && case_.getPetitioner() != null) {
                String petitioner_name = case_.getPetitioner();
                if (petitioner_name.length() > 50) {
                    petitioner_name = petitioner_name.substring(0, 50) + "...";
                }
                String respondent_name = case_.getRespondent();
                if (respondent_name.length() > 50) {
                    respondent_name = respondent_name
                            .substring(0, 50) + "...";
                }
                holder.petitionerView.setText(petitioner_name);
                holder.respondentView.setText("vs " + respondent_name);
                holder.respondentView.setVisibility(View.VISIBLE);
            } else {
                if (case_.getPetitioner() != null) {
                    holder.petitionerView.setText(
                            case_.getPetitioner().toLowerCase());
                    holder.respondentView.setVisibility(View.GONE);
                } else if (case_.getRespondent() != null) {
                    holder.petitionerView.setText(
                            case_.getRespondent().toLowerCase());
                    holder.respondentView.setVisibility(View.GONE);
                } else {
                    holder.petitionerView.setText("Case details not found.");
                    holder.respondentView.setVisibility(View.GONE);
                }
            }

            /**
             * Setting case upcoming date & application update details.
             */
            if (case_.getSort_date() != null) {
                // The "Case Listed" line appears only when the sort date equals the application's
                // next date, yet it formats getNext_date() with a different formatter.
                if (case_.getSort_date().equals(
                        case_.getApplicationNextDate())) {
                    holder.nextDateView.setText(
                            "Case Listed: "
                                    + DateFormatUtils.formatWeekdayDate(
                                    case_.getNext_date()));
                    holder.nextDateView.setVisibility(View.VISIBLE);
                } else {
                    holder.nextDateView.setVisibility(View.GONE);
                }
                // The application line adds the info text in brackets when it exists, e.g.
                // "Application Listed: <date> [ info ]".
                if (case_.getApplicationNextDate() != null) {
                    String message = "Application Listed: "
                            + DateFormatUtils.formatWeekdayDateOf(
                            case_.getApplicationNextDate());
                    if (case_.getApplicationInfo() != null) {
                        message += " [ " + case_.getApplicationInfo() + " ]";
                    }
                    StringBuilder text = new StringBuilder(
                            message);
                    holder.applicationInfoView.setText(text);
                    holder.applicationInfoView.setVisibility(View.VISIBLE);
                } else {
                    holder.applicationInfoView.setVisibility(View.GONE);
                }
            } else {
                holder.nextDateView.setVisibility(View.GONE);
                holder.applicationInfoView.setVisibility(View.GONE);
            }

            // The dates block is hidden only when the past, local next and future dates are all
            // null; any one of them shows both the previous and upcoming cells.
            if (case_.getUsercase().getPastDate() == null &&
                    case_.getLocal_next_date() == null &&
                    case_.getUsercase().getFutureDate() == null) {
                holder.datesLayout.setVisibility(View.GONE);
            } else {
                holder.datesLayout.setVisibility(View.VISIBLE);

                // This overwrites the court/item/bench text built above with "Unlisted" and forces
                // it visible; getNext_date() is compared to a fixed string literal here.
                if (case_.getNext_date() == null || case_.getNext_date().equals("909877899")) {
                    holder.courtItemNumView.setText("Unlisted");
                    holder.courtItemNumView.setVisibility(View.VISIBLE);
                }

                // "Unlisted" is centred, while a real date is aligned top-start under its
                // "Previous:" or "Upcoming:" caption; the gravity is set in both branches because
                // holders are recycled.
                if (case_.getUsercase().getPastDate() == null) {
                    holder.previousListingView.setGravity(Gravity.CENTER);
                    holder.previousListingView.setText("Unlisted");
                } else {
                    holder.previousListingView.setGravity(Gravity.TOP | Gravity.START);
                    caseTypeDetails = DateFormatUtils.formatWeekdayDateOf(
                            case_.getUsercase().getPastDate());
                    holder.previousListingView.setText("Previous:\n" + caseTypeDetails);
                }

                if (case_.getUsercase().getFutureDate() == null) {
                    holder.upcomingListingView.setGravity(Gravity.CENTER);
                    holder.upcomingListingView.setText("Unlisted");
                } else {
                    holder.upcomingListingView.setGravity(Gravity.TOP | Gravity.START);
                    caseTypeDetails = DateFormatUtils.formatWeekdayDateOf(
                            case_.getUsercase().getFutureDate());
                    holder.upcomingListingView.setText("Upcoming:\n" + caseTypeDetails);
                }
            }

            // A null tentative flag is treated like 0 and hides the indicator; any other value
            // shows it.
            if (case_.getIs_tentative() == null || case_.getIs_tentative() == 0) {
                holder.tentativeIndicator.setVisibility(View.GONE);
            } else {
                holder.tentativeIndicator.setVisibility(View.VISIBLE);
            }

            // Boolean.TRUE.equals treats a null disposed flag as false, without unboxing.
            if (Boolean.TRUE.equals(case_.getIs_disposed())) {
                holder.disposedIndicator.setVisibility(View.VISIBLE);
            } else {
                holder.disposedIndicator.setVisibility(View.GONE);
            }

            // The offline marker comes from a boolean preference keyed by the case id, with false
            // when it has never been stored.
            if (AppUtils.getBooleanPref(context, case_.getId(), false)) {
                holder.offlineIndicator.setVisibility(View.VISIBLE);
            } else {
                holder.offlineIndicator.setVisibility(View.GONE);
            }

            if (case_.getUsercase().getLabels() == null ||
                    case_.getUsercase().getLabels().size() == 0) {
                holder.labelsLayout.setVisibility(View.GONE);
            } else {
                holder.labelsLayout.setVisibility(View.VISIBLE);
                // Chips left from the row's last use are cleared first, since the holder is
                // recycled.
                holder.labelsLayout.removeAllViews();
                for (LabelModel label :
                        case_.getUsercase().getLabels()) {
                    TextView textView = new TextView(context);
                    textView.setPadding(18, 2, 18, 2);
                    textView.setBackground(context.getResources().
                            getDrawable(R.drawable.label_chip_drawable));
                    // mutate() gives this chip its own drawable state, so setting its colour does
                    // not repaint other chips that share the same drawable resource; parseColor
                    // throws on a string it cannot parse.
                    GradientDrawable drawable = (GradientDrawable) textView.getBackground().mutate();
                    drawable.setColor(Color.parseColor(label.getColor()));
                    textView.setLayoutParams(itemLayoutParams);
                    textView.setText(label.getName());
                    textView.setTextSize(12f);
                    // White text is used on dark label colours and the normal text colour on light
                    // ones, to keep chips readable.
                    if (AppUtils.isDarkColor(label.getColor())) {
                        textView.setTextColor(context.getResources().getColor(R.color.white));
                    } else {
                        textView.setTextColor(context.getResources().getColor(R.color.text));
                    }
                    // Adding at index 0 puts each new chip first, so labels show in the reverse of
                    // list order.
                    holder.labelsLayout.addView(textView, 0);
                }
            }
            // Check box
            if (selectedIds.isEmpty()) {
                holder.selectionCheckBox.setVisibility(View.GONE);
            } else {
                holder.selectionCheckBox.setChecked(selectedIds.contains(case_.getUsercase_id()));
                holder.selectionCheckBox.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * An inner class, so it reads the adapter's context, showOptions, longClickEnabled and
     * listener; each holder keeps the values from when it was built.
     */
    public class WorkspaceListViewHolder extends RecyclerView.ViewHolder {

        public TextView courtNameView;
        public TextView courtItemNumView;
        public TextView caseTypeView;
        public TextView disposedIndicator;
        public TextView tentativeIndicator;
        public ImageView offlineIndicator;
        public FlexboxLayout labelsLayout;
        public TextView petitionerView;
        public TextView respondentView;
        public TextView fileNumberView;
        public TextView applicationInfoView;
        public ConstraintLayout datesLayout;
        public TextView previousListingView;
        public TextView nextDateView;
        public TextView upcomingListingView;
        public TextView caseOptionsView;
        public AppCompatCheckBox selectionCheckBox;

        public WorkspaceListViewHolder(View itemView) {
            super(itemView);

            // The bold font is loaded from assets again for each new holder and applied to the two
            // party-name views.
            Typeface type = Typeface.createFromAsset(context.getAssets(), "fonts/nunito_bold.ttf");
            courtNameView = itemView.findViewById(R.id.court_name);
            courtItemNumView = itemView.findViewById(R.id.court_item_num);
            caseTypeView = itemView.findViewById(R.id.case_type);
            petitionerView = itemView.findViewById(R.id.petitioner);
            petitionerView.setTypeface(type);
            respondentView = itemView.findViewById(R.id.respondent);
            respondentView.setTypeface(type);
            caseOptionsView = itemView.findViewById(R.id.case_options);
            disposedIndicator = itemView.findViewById(R.id.disposed_indicator);
            tentativeIndicator = itemView.findViewById(R.id.tentative_indicator);
            offlineIndicator = itemView.findViewById(R.id.case_offline_indicator);
            labelsLayout = itemView.findViewById(R.id.linked_labels);
            fileNumberView = itemView.findViewById(R.id.fnum_text);
            applicationInfoView = itemView.findViewById(R.id.application_info);
            datesLayout = itemView.findViewById(R.id.dates_layout);
            previousListingView = itemView.findViewById(R.id.prev_listing);
            nextDateView = itemView.findViewById(R.id.next_date);
            upcomingListingView = itemView.findViewById(R.id.future_listing);
            selectionCheckBox = itemView.findViewById(R.id.selection_cb);


            // The options button is hidden when options are off, but its click listener is still
            // attached.
            if (!showOptions)
                caseOptionsView.setVisibility(View.GONE);
            caseOptionsView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // NO_POSITION is returned while the row is being removed or the list is
                    // changing, so taps then are ignored.
                    int position = getAdapterPosition();
                    if (position != RecyclerView.NO_POSITION) {
                        listener.onOptionsClick((Case) CaseAdapter.this.getItem(position), v);
                    }
                }
            });
            // Shared by the checkbox and the whole row, so both toggle selection (a no-op outside
            // selection mode) and then report the user-case id to the listener.
            View.OnClickListener clickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = getAdapterPosition();
                    if (position != RecyclerView.NO_POSITION) {
                        AppUtils.logMethodCalled("WorkspaceRecyclerAdapter",
                                AppHelpers.newStringBuilder("clickListener WorkspaceRealmAdapter")
                                        .append(((Case) CaseAdapter.this.getItem(position)).getId())
                                        .toString());
                        // Toggling comes before the callback, so the listener sees selectedIds
                        // already updated.
                        toggleSelection(CaseAdapter.this,position);
                        listener.onCaseSelected(((Case) CaseAdapter.this.getItem(position)).getUsercase().getId());
                    }
                }
            };
            selectionCheckBox.setOnClickListener(clickListener);
            itemView.setOnClickListener(clickListener);
            // Attached only when long clicks were on at construction; it turns selection mode on,
            // selects the pressed case and tells the listener. Returning true consumes the press,
            // so the click listener does not also toggle it.
            if (longClickEnabled)
                itemView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        int position = getAdapterPosition();
                        if (position != RecyclerView.NO_POSITION) {
                            AppUtils.logMethodCalled("WorkspaceRecyclerAdapter",
                                    AppHelpers.newStringBuilder("longClickListener WorkspaceRealmAdapter")
                                            .append(((Case) CaseAdapter.this.getItem(position)).getId())
                                            .toString());
                            selectionMode = true;
                            toggleSelection(CaseAdapter.this,position);
                            listener.onSelectionStarted();
                            return true;
                        }
                        return false;
                    }
                });
        }
    }

    /**
     * Holds the two views of a sticky header; the title id is read from another package's R class,
     * while the count id comes from the app's own.
     */
    public class WorkspaceHeaderViewHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public TextView count;

        public WorkspaceHeaderViewHolder(View view) {
            super(view);
            title = view.findViewById(com.razorpay.R.id.text);
            count = view.findViewById(R.id.number);
        }
    }

    /**
     * Callbacks to the screen hosting the list: a tap with the user-case id, an options-button tap
     * with its case and view, and the start of selection mode after a long press.
     */
    public interface OnCaseActionListener {
        void onCaseSelected(String id);

        void onOptionsClick(Case item, View view);

        void onSelectionStarted();
    }
}
