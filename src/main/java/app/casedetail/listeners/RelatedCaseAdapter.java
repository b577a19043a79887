/*
 * RecyclerView adapter listing cases related to the current one. Each row shows the parties,
 * forum, type/id/year, next date, and disposed and tracking badges. Rows already in the workspace
 * are greyed out and never show selection or options. A long press on any row switches the whole
 * list into selection mode, where taps toggle the row's checkbox and record its adapter position
 * in selectedPositions. Outside that mode, taps and options clicks go to RelatedCaseListener. The
 * mode flags and selection set are shared by binding and the click handlers, so changing them
 * needs a rebind.
 */
package app.casedetail.listeners;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.belvinia.belvinia.R;
import com.belvinia.belvinia.data.db.RelatedCase;

import java.util.List;
import java.util.TreeSet;

import app.common.DateFormatUtils;
import app.helpers.AppHelpers;
import app.util.AppUtils;

public class RelatedCaseAdapter extends RecyclerView.Adapter<RelatedCaseAdapter.RelatedCaseViewHolder> {

    /**
     * When binding rows that are not in the workspace, selectionMode takes precedence over
     * optionsVisible.
     */
    public boolean selectionMode = false;
    /**
     * Shows the options view on non-workspace rows, but only while selection mode is off. Nothing
     * in this adapter changes it.
     */
    public boolean optionsVisible = false;
    /**
     * Null until setSelectionMode first runs. It holds adapter positions rather than case ids, and
     * the TreeSet keeps them in ascending order.
     */
    public TreeSet<Integer> selectedPositions;
    /**
     * The caller's list is read directly without copying, so any change to it needs a notify call
     * before it shows.
     */
    public List<RelatedCase> cases;
    public RelatedCaseListener listener;

    public RelatedCaseAdapter(List<RelatedCase> cases, RelatedCaseListener listener) {
        this.cases = cases;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return cases.size();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RelatedCaseViewHolder holder, int position) {
        // holder.getOuter() is this adapter, so this reads the same list that getItemCount counts.
        RelatedCase aCase = holder.getOuter().cases.get(position);
        int primaryTextColor;
        // Workspace membership is checked before tracking. A case that is both in the workspace
        // and tracked therefore shows "In Workspace" with grey text on a snowdrift background.
        if (aCase.getInWorkspace()) {
            holder.trackStatusView.setText("In Workspace");
            holder.trackStatusView.setVisibility(View.VISIBLE);
            primaryTextColor = holder.greyTextColor;
            holder.itemView.setBackgroundColor(holder.snowdriftColor);
        } else if (aCase.getTrackStatus()) {
            holder.trackStatusView.setText("Tracked");
            holder.trackStatusView.setVisibility(View.VISIBLE);
            primaryTextColor = holder.blackColor;
            holder.itemView.setBackgroundColor(holder.whiteColor);
        } else {
            primaryTextColor = holder.blackColor;
            holder.trackStatusView.setVisibility(View.GONE);
            holder.itemView.setBackgroundColor(holder.whiteColor);
        }

        holder.petitionerView.setTextColor(primaryTextColor);
        holder.respondentView.setTextColor(primaryTextColor);

        // Names over 50 characters are cut to 50 and followed by "...", so a 60-character
        // petitioner shows 50 characters plus the dots. Only this branch truncates, only it shows
        // the respondent line, and unlike the single-party branches it does not lowercase before
        // capitalizeWords.
        if (aCase.getRespondent() != null && aCase.getPetitioner() != null) {
            String petitioner = aCase.getPetitioner().length() > 50 ? aCase.getPetitioner().substring(0, 50) + "..." : aCase.getPetitioner();
            String respondent = aCase.getRespondent().length() > 50 ? aCase.getRespondent().substring(0, 50) + "..." : aCase.getRespondent();
            holder.petitionerView.setText(AppUtils.capitalizeWords(petitioner));
            holder.respondentView.setText("vs " + AppUtils.capitalizeWords(respondent));
            holder.respondentView.setVisibility(View.VISIBLE);
        } else if (aCase.getPetitioner() != null) {
            holder.petitionerView.setText(AppUtils.capitalizeWords(aCase.getPetitioner().toLowerCase()) + " vs -");
            holder.respondentView.setVisibility(View.GONE);
        } else if (aCase.getRespondent() != null) {
            holder.petitionerView.setText("- vs " + AppUtils.capitalizeWords(aCase.getRespondent().toLowerCase()));
            holder.respondentView.setVisibility(View.GONE);
        } else {
            holder.petitionerView.setText("Case details not found.");
            holder.respondentView.setVisibility(View.GONE);
        }
        // Workspace rows hide the checkbox and the options view whatever the mode.
        if (!aCase.getInWorkspace()) {
            if (holder.getOuter().selectionMode) {
                holder.optionsView.setVisibility(View.GONE);
                // The checkbox is set from selectedPositions on every bind because holders are
                // recycled. Without this, a tick left by another row could appear here.
                holder.selectionBox.setChecked(holder.getOuter().selectedPositions.contains(position));
                holder.selectionBox.setVisibility(View.VISIBLE);
            } else if (holder.getOuter().optionsVisible) {
                holder.selectionBox.setVisibility(View.GONE);
                holder.optionsView.setVisibility(View.VISIBLE);
            } else {
                holder.selectionBox.setVisibility(View.GONE);
                holder.optionsView.setVisibility(View.GONE);
            }
        } else {
            holder.selectionBox.setVisibility(View.GONE);
            holder.optionsView.setVisibility(View.GONE);
        }
        holder.courtNameView.setTextColor(primaryTextColor);
        holder.courtNameView.setText(aCase.getForum());

        // A 30-character type shows its first 25 characters, then "... ", then id "/" year. A type
        // of 25 or fewer characters is followed by one space. A null type is left out.
        String type = aCase.getCase_type() == null ? "" : aCase.getCase_type().length() > 25 ? aCase.getCase_type().substring(0, 25) + "... " : aCase.getCase_type() + " ";
        type += aCase.getCase_id() + "/" + aCase.getCase_year();

        holder.caseTypeView.setTextColor(primaryTextColor);
        holder.caseTypeView.setText(type);

        holder.nextDateView.setTextColor(primaryTextColor);
        // Visibility is set in both branches because a recycled holder may have hidden this view
        // for another case.
        if (aCase.getNext_date() != null) {
            holder.nextDateView.setVisibility(View.VISIBLE);
            holder.nextDateView.setText("Next Date: " + DateFormatUtils.formatLongDate(aCase.getNext_date()));
        } else {
            holder.nextDateView.setVisibility(View.GONE);
        }

        if (aCase.isIs_disposed()) {
            holder.disposedView.setVisibility(View.VISIBLE);
        } else {
            holder.disposedView.setVisibility(View.GONE);
        }
    }

    @NonNull
    @Override
    public RelatedCaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = AppHelpers.inflateView(parent, R.layout.item_related_case, parent, false);
        return new RelatedCaseViewHolder(v);
    }

    /**
     * Every call starts a new, empty selection, including a call that turns the mode off, so
     * earlier choices are dropped. The listener is told only when the mode starts.
     */
    public void setSelectionMode(boolean selectionMode) {
        this.selectionMode = selectionMode;
        this.selectedPositions = new TreeSet<>();
        if (this.selectionMode) {
            listener.onSelectionStarted();
        }
        // Rebinds every row so the checkboxes and options switch visibility together. With 0 cases
        // the range is empty and nothing is rebound.
        notifyItemRangeChanged(0, cases.size());
    }

    /**
     * Each callback receives an adapter position, which indexes cases.
     */
    public interface RelatedCaseListener {
        void onSelectionStarted();

        void onOptionsClicked(int position, View v);

        void onItemClicked(int position);
    }

    /**
     * A non-static inner class, so its click handlers can reach the adapter's mode, selection set
     * and listener.
     */
    public class RelatedCaseViewHolder extends RecyclerView.ViewHolder {

        public TextView petitionerView;
        public TextView respondentView;
        public TextView courtNameView;
        public TextView caseTypeView;
        public TextView disposedView;
        public TextView nextDateView;
        public TextView optionsView;
        public TextView trackStatusView;
        public CheckBox selectionBox;
        public int blackColor;
        public int greyTextColor;
        public int snowdriftColor;
        public int whiteColor;

        public RelatedCaseViewHolder(View itemView) {
            super(itemView);
            // The position is read when the click happens, because this holder may since have been
            // rebound to another row.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = getAdapterPosition();
                    // A click that arrives while the holder has no adapter position is ignored.
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    RelatedCaseAdapter outer = getOuter();
                    // In selection mode a tap flips the box and mirrors its new state into
                    // selectedPositions. Because this is a Set, remove takes the boxed position
                    // value, not an index.
                    if (outer.selectionMode) {
                        selectionBox.setChecked(!selectionBox.isChecked());
                        if (selectionBox.isChecked()) {
                            getOuter().selectedPositions.add(position);
                        } else {
                            getOuter().selectedPositions.remove(position);
                        }
                    } else {
                        listener.onItemClicked(position);
                    }
                }
            });
            itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // Only a long press outside selection mode is consumed, and it enters the
                    // mode. Later long presses return false and are left to normal handling.
                    if (!selectionMode) {
                        setSelectionMode(true);
                        return true;
                    }
                    return false;
                }
            });
            selectionBox = itemView.findViewById(R.id.selection_cb);
            // With no checked-change listener attached, setChecked calls from binding and taps
            // trigger nothing. selectedPositions is updated only by the row click handler.
            selectionBox.setOnCheckedChangeListener(null);
            petitionerView = itemView.findViewById(R.id.petitioner);
            respondentView = itemView.findViewById(R.id.respondent);
            courtNameView = itemView.findViewById(R.id.court_name);
            caseTypeView = itemView.findViewById(R.id.case_type);
            disposedView = itemView.findViewById(R.id.disposed_indicator);
            nextDateView = itemView.findViewById(R.id.next_date);
            optionsView = itemView.findViewById(R.id.options);
            // Options clicks are forwarded without checking the mode. onBindViewHolder hides this
            // view during selection, which keeps it from being tapped then.
            optionsView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    listener.onOptionsClicked(position, v);
                }
            });
            trackStatusView = itemView.findViewById(R.id.track_status);
            // Colors are resolved once per holder and reused on every bind.
            blackColor = ContextCompat.getColor(itemView.getContext(), R.color.black);
            greyTextColor = ContextCompat.getColor(itemView.getContext(), R.color.light_grey_text);
            snowdriftColor = ContextCompat.getColor(itemView.getContext(), R.color.snowdrift);
            whiteColor = ContextCompat.getColor(itemView.getContext(), R.color.white);
        }

        /**
         * Returns the enclosing adapter, the same object whose fields the click handlers also read
         * directly.
         */
        final RelatedCaseAdapter getOuter() {
            return RelatedCaseAdapter.this;
        }
    }
}
