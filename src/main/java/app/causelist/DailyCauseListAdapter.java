/*
 * Feeds a RecyclerView that shows one day's cause list: adapter position 0 is a row of three
 * filter checkboxes, and every later position p shows the entry at causelists index p - 1 as a
 * card. Each card gets its listing, case, status, previous or next date and assignee details in
 * showNormalCauseList, hiding every part whose data is null. Sticky headers group the cards under
 * "Applications" or "Listings" according to each entry's application flag. A tap on a card opens a
 * case screen. A long press on a non-application card offers claim or assign actions based on
 * permissions read from the host fragment, which the click handlers reach by casting listener.
 */
package app.causelist;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.common.DateFormatUtils;
import app.notification.text.NotificationText;
import app.util.AppUtils;
import com.belvinia.belvinia.R;
import com.belvinia.belvinia.data.db.ModelDailyCauselist;
import com.belvinia.belvinia.ui.workspace.casedetail.CaseDetailActivity;
import com.belvinia.belvinia.ui.workspace.generic.GenericCaseActivity;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DailyCauseListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements StickyRecyclerHeadersAdapter {
    /**
     * Used only to resolve header background colours; the click handlers launch activities through
     * the host fragment's hostContext instead.
     */
    public Context context;
    /**
     * Holds the cause list rows, offset by one from adapter positions because position 0 is the
     * checkbox row.
     */
    public List<ModelDailyCauselist> causelists;
    /**
     * Maps assignee ids to display names; assignee ids on a row are looked up here when the row is
     * bound.
     */
    public Map<String, String> assigneeNames;
    /**
     * Must be a DailyCauselistFragment, because the click handlers cast it to that type to reach
     * its context, list and permission flags.
     */
    public CauseListListener listener;
    /**
     * Starting states for the three checkboxes, copied into them each time the checkbox row is
     * bound.
     */
    public boolean tentativeChecked;
    public boolean applicationsChecked;
    /**
     * Shared by all three checkboxes, so the callback has to tell them apart from the button it is
     * handed.
     */
    public CompoundButton.OnCheckedChangeListener checkedChangeListener;
    /**
     * Resolved once in the constructor so binding does not look up colour resources for every row.
     */
    public int pastDateColor;
    public int nextDateColor;
    /**
     * Both default to false, and showNormalCauseList shows a date row only when one of them is
     * true and prevNextChecked is also set.
     */
    public boolean showPastDate;
    public boolean showNextDate;
    public boolean prevNextChecked;

    public DailyCauseListAdapter(Context context, List<ModelDailyCauselist> causelists, Map<String, String> assigneeNames, CompoundButton.OnCheckedChangeListener checkedChangeListener, CauseListListener listener, boolean tentativeChecked, boolean applicationsChecked, boolean prevNextChecked) {
        AppUtils.logMethodStarts("DailyCauselistAdapter", "DailyCauseListAdapter");
        this.context = context;
        this.causelists = causelists;
        this.assigneeNames = assigneeNames;
        this.checkedChangeListener = checkedChangeListener;
        this.listener = listener;
        this.tentativeChecked = tentativeChecked;
        this.applicationsChecked = applicationsChecked;
        this.prevNextChecked = prevNextChecked;
        // Next dates are drawn in red2 and past dates in grey when the date line is shown.
        nextDateColor = ContextCompat.getColor(context, R.color.red2);
        pastDateColor = ContextCompat.getColor(context, R.color.grey);
        AppUtils.logMethodEnds("DailyCauselistAdapter", "DailyCauseListAdapter");
    }

    // Checking what view each item is
    @Override
    public int getItemViewType(int position) {
        // Only the first position is the checkbox row (type 0); every other position is a cause
        // list card (type 1), matching the two branches of onCreateViewHolder and
        // onBindViewHolder.
        if (position == 0)
            return 0;
        else {
            return 1;
        }
    }

    /**
     * Holds the single label of a sticky header, filled by onBindHeaderViewHolder.
     */
    public class HeaderViewHolder extends RecyclerView.ViewHolder {
        public TextView headerText;

        public HeaderViewHolder(@NonNull View itemView) {
            super(itemView);
            headerText = itemView.findViewById(R.id.text);
        }
    }

    /**
     * Holds the checkbox row shown at position 0, which lets the user toggle tentative listings,
     * applications and previous or next dates.
     */
    public class TentativeViewHolder extends RecyclerView.ViewHolder {
        public CheckBox tentativeCheckBox;
        public CheckBox applicationsCheckBox;
        public CheckBox prevNextCheckBox;

        public TentativeViewHolder(@NonNull View itemView) {
            super(itemView);
            tentativeCheckBox = itemView.findViewById(R.id.tentative_cb);
            applicationsCheckBox = itemView.findViewById(R.id.applications_cb);
            prevNextCheckBox = itemView.findViewById(R.id.prev_next_cb);
        }
    }

    /**
     * Caches every text view of one card so binding does not search the layout again.
     */
    public class CauseListViewHolder extends RecyclerView.ViewHolder {
        public TextView courtText;
        public TextView caseTypeText;
        public TextView titleText;
        public TextView benchText;
        public TextView itemNumText;
        public TextView tentativeText;
        public TextView dueDateText;
        public CardView cardView;
        public TextView effectiveItemText;
        public TextView prevNextDateText;
        public TextView assigneesText;

        public CauseListViewHolder(@NonNull View itemView) {
            super(itemView);
            courtText = itemView.findViewById(R.id.court);
            caseTypeText = itemView.findViewById(R.id.case_type);
            titleText = itemView.findViewById(R.id.text);
            benchText = itemView.findViewById(R.id.bench);
            itemNumText = itemView.findViewById(R.id.item_num);
            tentativeText = itemView.findViewById(R.id.tentativeListing);
            dueDateText = itemView.findViewById(R.id.due_date);
            cardView = itemView.findViewById(R.id.cv);
            effectiveItemText = itemView.findViewById(R.id.effectiveItem);
            prevNextDateText = itemView.findViewById(R.id.prev_next_date);
            assigneesText = itemView.findViewById(R.id.assignees_text);
        }
    }

    // Creating the view holder depending on the type of view
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        // Any view type other than 1 gets the checkbox layout, so type 0 from getItemViewType
        // lands in the else branch.
        if (viewType == 1) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.daily_causelist_view, parent, false);
            return new CauseListViewHolder(view);
        } else {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.calendar_tentative_cases, parent, false);
            return new TentativeViewHolder(view);
        }
    }

    // Initializing the views
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        AppUtils.logMethodStarts("DailyCauselistAdapter", "onBindViewHolder");
        // The branch is chosen by the holder's view type, so the casts below match the holder
        // built in onCreateViewHolder.
        if (holder.getItemViewType() == 0) {
            TentativeViewHolder tentativeViewHolder = (TentativeViewHolder) holder;
            tentativeViewHolder.tentativeCheckBox.setChecked(tentativeChecked);
            tentativeViewHolder.applicationsCheckBox.setChecked(applicationsChecked);
            tentativeViewHolder.prevNextCheckBox.setChecked(prevNextChecked);
            // On the first bind the listener is attached only after the states are set, so
            // restoring them does not report a change through the shared callback.
            tentativeViewHolder.tentativeCheckBox.setOnCheckedChangeListener(checkedChangeListener);
            tentativeViewHolder.applicationsCheckBox.setOnCheckedChangeListener(checkedChangeListener);
            tentativeViewHolder.prevNextCheckBox.setOnCheckedChangeListener(checkedChangeListener);
        } else {
            CauseListViewHolder causeListViewHolder = (CauseListViewHolder) holder;
            // An exception thrown while binding a card is printed and swallowed, so that card
            // keeps whatever a recycled holder last showed.
            try {
                if (causelists != null && causelists.size() > 0) {
                    // Adapter position 1 reads causelists index 0, and so on, because position 0
                    // is taken by the checkbox row.
                    final ModelDailyCauselist item = causelists.get(position - 1);
                    showNormalCauseList(causeListViewHolder, item);
                    causeListViewHolder.cardView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            String id = item.getId();
                            // Applications open GenericCaseActivity under the extra key "case_id";
                            // other rows open CaseDetailActivity under "usercase_id", each
                            // carrying the row's id.
                            boolean application = item.isApplication();
                            DailyCauselistFragment host = (DailyCauselistFragment) listener;
                            if (application) {
                                Intent intent = new Intent(host.hostContext, GenericCaseActivity.class);
                                intent.putExtra("case_id", id);
                                host.hostContext.startActivity(intent);
                            } else {
                                Intent intent = new Intent(host.hostContext, CaseDetailActivity.class);
                                intent.putExtra("usercase_id", id);
                                host.hostContext.startActivity(intent);
                            }
                        }
                    });

                    // Long press is handled only for non-application rows; for applications it
                    // returns false so the press is not consumed.
                    causeListViewHolder.cardView.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View view) {
                            if (!item.isApplication()) {
                                // The row is read again from the host's causelistItems at the same
                                // index rather than from the captured item, so the claim check
                                // uses the host's copy of the entry.
                                int index = position - 1;
                                DailyCauselistFragment host = (DailyCauselistFragment) listener;
                                ModelDailyCauselist causelist = host.causelistItems.get(index);
                                ArrayList<CharSequence> options = new ArrayList<>();
                                if (host.canClaim) {
                                    // Offers "Unclaim" when the current user's id is already among
                                    // the assignees and "Claim" otherwise, including when the
                                    // assignee list is null.
                                    if (causelist.getAssignees() != null && causelist.getAssignees().contains(host.user.getId())) {
                                        options.add("Unclaim");
                                    } else {
                                        options.add("Claim");
                                    }
                                }
                                if (host.canAssign) {
                                    options.add("Add/Modify Assignees");
                                }
                                // With neither claim nor assign permission no dialog opens, yet
                                // the press is still consumed by returning true.
                                if (options.size() > 0) {
                                    // The dialog listener receives the same option list and row
                                    // index, so it can work out which action and which row a tap
                                    // refers to.
                                    new AlertDialog.Builder(host.hostContext).setTitle("Assign")
                                            .setItems(options.toArray(new CharSequence[0]),
                                                    new AssignDialogClickListener(host, options, index)).show();
                                }
                                return true;
                            }
                            return false;
                        }
                    });
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        AppUtils.logMethodEnds("DailyCauselistAdapter", "onBindViewHolder");
    }

    @Override
    public int getItemCount() {
        // Adds one for the checkbox row at position 0, so an empty list still shows that row.
        return causelists.size() + 1;
    }

    /**
     * Every view on the card has its visibility set on every path, because holders are recycled
     * and a view left alone would keep the previous row's text or visibility.
     */
    public final void showNormalCauseList(CauseListViewHolder causeListViewHolder, ModelDailyCauselist item) {
        AppUtils.logMethodStarts("DailyCauselistAdapter", "showNormalCauseList");

        if (item.getListing() != null) {
            String benchCsv = item.getListing().getBench_csv();
            if (benchCsv != null) {
                causeListViewHolder.benchText.setVisibility(View.VISIBLE);
                causeListViewHolder.benchText.setText(benchCsv);
            } else
                causeListViewHolder.benchText.setVisibility(View.GONE);

            if (item.getListing().getCourt_num() != null) {
                causeListViewHolder.dueDateText.setVisibility(View.VISIBLE);
                String courtNum = item.getListing().getCourt_num();
                // Court numbers longer than 8 characters are cut to 8 plus an ellipsis, so
                // "ABCDEFGHIJ" is shown as "Court: ABCDEFGH...".
                if (courtNum.length() > 8) {
                    courtNum = courtNum.substring(0, 8) + "...";
                }
                causeListViewHolder.dueDateText.setText("Court: " + courtNum);
            } else
                causeListViewHolder.dueDateText.setVisibility(View.GONE);

            if (item.getListing().getItem_num() != null) {
                causeListViewHolder.itemNumText.setVisibility(View.VISIBLE);
                causeListViewHolder.itemNumText.setText(new StringBuilder("Item: ").append(item.getListing().getItem_num()).toString());
            } else
                causeListViewHolder.itemNumText.setVisibility(View.GONE);

            // Remarks and item range share one text view: only one is shown when the other is
            // null, and when both exist remarks come first with the range on the next line.
            if (item.getListing().getRemarks() != null || item.getListing().getItem_range() != null) {
                causeListViewHolder.effectiveItemText.setVisibility(View.VISIBLE);
                String finalText;
                if (item.getListing().getRemarks() == null)
                    finalText = item.getListing().getItem_range();
                else if (item.getListing().getItem_range() == null)
                    finalText = item.getListing().getRemarks();
                else finalText = item.getListing().getRemarks() + "\n" + item.getListing().getItem_range();

                causeListViewHolder.effectiveItemText.setText(finalText);
            } else causeListViewHolder.effectiveItemText.setVisibility(View.GONE);
        } else {
            causeListViewHolder.benchText.setVisibility(View.GONE);
            causeListViewHolder.dueDateText.setVisibility(View.GONE);
            causeListViewHolder.itemNumText.setVisibility(View.GONE);
            causeListViewHolder.effectiveItemText.setVisibility(View.GONE);
        }

        if (item.getCaseDoc() != null) {
            if (item.getCaseDoc().getForum() != null) {
                causeListViewHolder.courtText.setVisibility(View.VISIBLE);
                causeListViewHolder.caseTypeText.setVisibility(View.VISIBLE);
                // Forums under 30 characters are shown in full; longer ones are replaced by the
                // short forum name.
                causeListViewHolder.courtText.setText(item.getCaseDoc().getForum().length() < 30 ? item.getCaseDoc().getForum() : item.getCaseDoc().getShort_forum());
                // The case type, case id and year are joined by NotificationText.joinWithSlash
                // into one label.
                causeListViewHolder.caseTypeText.setText(new NotificationText().joinWithSlash(item.getCaseDoc().getCase_type(), item.getCaseDoc().getCase_id(), item.getCaseDoc().getCase_year()));
            } else {
                causeListViewHolder.courtText.setVisibility(View.VISIBLE);
                causeListViewHolder.courtText.setText("Unknown");
                causeListViewHolder.caseTypeText.setVisibility(View.GONE);
            }

            if (item.getCaseDoc().getRespondent() != null || item.getCaseDoc().getPetitioner() != null) {
                causeListViewHolder.titleText.setVisibility(View.VISIBLE);

                // The two local names are swapped relative to the getters they read
                String respondent = item.getCaseDoc().getPetitioner();
                String petitioner = item.getCaseDoc().getRespondent();

                // Names longer than 25 characters are cut to their first 24 plus an ellipsis, so a
                // 30-character name is shown as 27 characters; a name of exactly 25 is kept whole.
                if (petitioner != null && petitioner.length() > 25)
                    petitioner = petitioner.substring(0, 24) + "...";
                if (respondent != null && respondent.length() > 25)
                    respondent = respondent.substring(0, 24) + "...";

                String title;
                // With one name present the title is just that name; with both it is the
                // petitioner-side value, then " Vs ", then the respondent-side value.
                if (respondent == null && petitioner != null)
                    title = petitioner;
                else if (respondent != null && petitioner == null)
                    title = respondent;
                else {
                    if (respondent == null && petitioner == null)
                        title = "";
                    else {
                        title = respondent + " Vs " + petitioner;
                    }
                }
                causeListViewHolder.titleText.setText(title);
            } else
                causeListViewHolder.titleText.setVisibility(View.GONE);
        } else {
            causeListViewHolder.courtText.setVisibility(View.GONE);
            causeListViewHolder.caseTypeText.setVisibility(View.GONE);
            causeListViewHolder.titleText.setVisibility(View.GONE);
        }

        // Any status other than "FINAL", such as a tentative state, is shown as a label with its
        // raw status text; a null or "FINAL" status hides it.
        if (item.getStatus() != null && !item.getStatus().equals("FINAL")) {
            causeListViewHolder.tentativeText.setVisibility(View.VISIBLE);
            causeListViewHolder.tentativeText.setText(item.getStatus());
        } else {
            causeListViewHolder.tentativeText.setVisibility(View.GONE);
        }

        // The past date wins when both dates could be shown, so a next date appears only when
        // showPastDate is false or the past date is null.
        if (prevNextChecked) {
            if (showPastDate && item.getPastDate() != null) {
                causeListViewHolder.prevNextDateText.setTextColor(pastDateColor);
                causeListViewHolder.prevNextDateText.setText(new StringBuilder("Previously Listed: ").append(DateFormatUtils.formatWeekdayDateOf(item.getPastDate())).toString());
                causeListViewHolder.prevNextDateText.setVisibility(View.VISIBLE);
            } else if (showNextDate && item.getNextDate() != null) {
                causeListViewHolder.prevNextDateText.setTextColor(nextDateColor);
                causeListViewHolder.prevNextDateText.setText(new StringBuilder("Next Date: ").append(DateFormatUtils.formatWeekdayDateOf(item.getNextDate())).toString());
                causeListViewHolder.prevNextDateText.setVisibility(View.VISIBLE);
            } else causeListViewHolder.prevNextDateText.setVisibility(View.GONE);
        } else causeListViewHolder.prevNextDateText.setVisibility(View.GONE);

        // Each assignee id is turned into a name through assigneeNames, and the names are joined
        // with commas, for example "Assignees: A, B" for two assignees.
        if (item.getAssignees() != null && item.getAssignees().size() > 0) {
            List<String> assigneeNamesList = new ArrayList<>();
            for (String assigneeId : item.getAssignees()) {
                assigneeNamesList.add(assigneeNames.get(assigneeId));
            }
            causeListViewHolder.assigneesText.setText(new StringBuilder("Assignees: ").append(TextUtils.join(", ", assigneeNamesList)).toString());
            causeListViewHolder.assigneesText.setVisibility(View.VISIBLE);
        } else causeListViewHolder.assigneesText.setVisibility(View.GONE);

        AppUtils.logMethodEnds("DailyCauselistAdapter", "showNormalCauseList");
    }

    // Creates the sticky header view
    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        // Inflated separately from the list rows; the sticky header library draws it above the
        // group of rows sharing a header id.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cal_header, parent, false);
        return new HeaderViewHolder(view);
    }

    // Binds the sticky header: "Applications" or "Listings"
    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        final HeaderViewHolder headerViewHolder = (HeaderViewHolder) viewHolder;

        // Only called for positions that have a header id, which getHeaderId denies to position 0,
        // so position - 1 is a valid list index here.
        if(causelists.get(position - 1).isApplication()) {
            headerViewHolder.headerText.setText("Applications");
            headerViewHolder.headerText.setBackgroundColor(ContextCompat.getColor(context, R.color.error_red));
        } else {
            headerViewHolder.headerText.setText("Listings");
            headerViewHolder.headerText.setBackgroundColor(ContextCompat.getColor(context, R.color.grey_text2));
        }
    }

    // Header id: none for the top row, 2 for applications, 1 for listings
    @Override
    public long getHeaderId(int position) {
        // Position 0 returns NO_ID so the checkbox row gets no header; adjacent cards with the
        // same id (1 for listings, 2 for applications) share one header.
        if(position == 0)
            return RecyclerView.NO_ID;
        return (causelists.get(position - 1).isApplication()) ? 2 : 1;
    }

    /**
     * Declares no methods; the adapter relies on the implementing object being a
     * DailyCauselistFragment, as the casts in the click handlers show.
     */
    public interface CauseListListener {
    }
}
