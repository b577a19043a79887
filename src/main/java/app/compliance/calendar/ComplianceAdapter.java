/*
 * Binds compliance calendar items to RecyclerView rows showing party, application number,
 * trademark word, compliance name and formatted date. Tapping a row opens the trademark detail
 * screen for that item. The mark-done icon opens a Yes/No confirmation whose Yes handler,
 * MarkDoneClickListener, carries the compliance id and row position on to the fragment. Both click
 * paths cast the stored listener to ComplianceCalendarFragment. The item list is shared with
 * ComplianceRefreshCallback, which removes confirmed entries from it.
 */
package app.compliance.calendar;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.common.DateFormatUtils;
import app.helpers.AppHelpers;

import com.belvinia.belvinia.R;
import com.belvinia.belvinia.data.api.ComplianceCalendarItem;
import com.belvinia.belvinia.ui.trademarks.detail.TrademarkDetailActivity;

import java.util.List;

/**
 * Adapter for compliance calendar list
 */
public class ComplianceAdapter extends RecyclerView.Adapter {

    /**
     * Backing list read by getItemCount, onBindViewHolder and both click handlers;
     * ComplianceRefreshCallback removes entries from it directly, so it must stay the list the
     * rows were bound from.
     */
    public List<ComplianceCalendarItem> complianceItems;
    /**
     * Applied to the trademark word view of each row when its holder is created.
     */
    public Typeface typeface;
    /**
     * Declared as the empty ComplianceListener interface, but both click handlers cast it to
     * ComplianceCalendarFragment, so it must be that fragment.
     */
    public ComplianceListener listener;
    /**
     * Read once per holder at creation; when false the mark-done icon is hidden with GONE.
     */
    public boolean markDoneEnabled;

    public interface ComplianceListener {
        // Callback interface for compliance actions
    }

    public ComplianceAdapter(List<ComplianceCalendarItem> items, Typeface typeface,
                             ComplianceListener listener, boolean markDoneEnabled) {
        this.complianceItems = items;
        this.typeface = typeface;
        this.listener = listener;
        this.markDoneEnabled = markDoneEnabled;
    }

    @Override
    public int getItemCount() {
        return complianceItems.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = AppHelpers.inflateView(
                parent, R.layout.item_compliance_calendar_list, parent, false);
        return new ComplianceViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ComplianceViewHolder holder = (ComplianceViewHolder) viewHolder;
        ComplianceCalendarItem item = complianceItems.get(position);

        holder.complianceNameView.setText(item.getName());

        // Color opponent compliances differently
        if (item.getUsertm().getParty().equals("opponent")) {
            // Only the exact, case-sensitive party "opponent" gets the highlight; every other
            // value resets to transparent, which matters because a recycled holder keeps the
            // previous row's color.
            holder.partyView.setBackgroundColor(
                    androidx.core.content.ContextCompat.getColor(holder.itemView.getContext(), R.color.crazy_blue)
            );
        } else {
            holder.partyView.setBackgroundColor(Color.TRANSPARENT);
        }

        // Capitalises only the first letter, e.g. "applicant" becomes "Applicant"; charAt(0) is
        // read, so the party string must be non-empty.
        holder.partyView.setText(
                Character.toUpperCase(item.getUsertm().getParty().charAt(0)) +
                        item.getUsertm().getParty().substring(1)
        );

        holder.applicationNumberView.setText(
                AppHelpers.newBuilderWith("Application Number: ")
                        .append(item.getTrademark().getTm_application_no())
                        .toString()
        );

        holder.tmWordView.setText(item.getTrademark().getTm_word());
        holder.dateView.setText(
                AppHelpers.newBuilderWith("Date: ")
                        .append(DateFormatUtils.formatMonthDayYearDate(item.getDate()))
                        .toString()
        );
    }

    /**
     * ViewHolder for compliance items
     */
    public class ComplianceViewHolder extends RecyclerView.ViewHolder {

        public TextView partyView;
        public TextView applicationNumberView;
        public TextView tmWordView;
        public TextView complianceNameView;
        public TextView dateView;
        public ImageView markDoneButton;

        public ComplianceViewHolder(View itemView) {
            super(itemView);

            partyView = itemView.findViewById(R.id.party_name);
            applicationNumberView = itemView.findViewById(R.id.tm_application_number);
            tmWordView = itemView.findViewById(R.id.tm_name);
            // The typeface and the black name color are set once here because they are the same
            // for every row.
            tmWordView.setTypeface(typeface);
            complianceNameView = itemView.findViewById(R.id.compliance_name);
            complianceNameView.setTextColor(Color.parseColor("#000000"));
            dateView = itemView.findViewById(R.id.compliance_date);
            markDoneButton = itemView.findViewById(R.id.mark_compliance_done);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // -1 is RecyclerView.NO_POSITION, returned when the holder is no longer bound,
                    // e.g. during a removal animation; such taps are ignored.
                    int position = getAdapterPosition();
                    if (position != -1) {
                        ComplianceListener complianceListener = listener;
                        String usertmId = complianceItems.get(position).getUsertm().getId();
                        // Opens the trademark detail for the row's usertm id rather than the
                        // compliance id.
                        TrademarkDetailActivity.start(
                                ((ComplianceCalendarFragment) complianceListener).getContext(),
                                usertmId,
                                false
                        );
                    }
                }
            });

            markDoneButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read at tap time and captured into MarkDoneClickListener,
                    // which later hands it to the success callback that removes that index.
                    int position = getAdapterPosition();
                    if (position != -1) {
                        ComplianceListener complianceListener = listener;
                        String complianceId = complianceItems.get(position).getId();
                        ComplianceCalendarFragment fragment =
                                (ComplianceCalendarFragment) complianceListener;

                        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(fragment.getContext());
                        builder.setTitle("Confirmation");
                        builder.setMessage("Are you sure you want to mark this compliance as done?");

                        MarkDoneClickListener yesListener =
                                new MarkDoneClickListener(fragment, complianceId, position);
                        builder.setPositiveButton("Yes", yesListener);

                        // Choosing No goes to DismissDialogListener with only the fragment;
                        // nothing about the item is passed.
                        DismissDialogListener noListener = new DismissDialogListener(fragment);
                        builder.setNegativeButton("No", noListener);

                        builder.show();
                    }
                }
            });

            if (!markDoneEnabled) {
                // GONE also removes the icon's layout space.
                markDoneButton.setVisibility(View.GONE);
            }
        }
    }
}
