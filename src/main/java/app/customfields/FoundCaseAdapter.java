/*
 * Shows search results as selectable rows in a RecyclerView. Each bound row shows the forum, a
 * "type number/year" line and, when both parties are known, a "petitioner vs respondent" line.
 * Clicking the row or its checkbox toggles selection through CaseSelectionListener, and a long
 * press opens the case through CaseLongClickListener; both cast the listener to
 * CaseResultsFragment. Selection is kept by row position, not by case, so it stays correct only
 * while the list order is unchanged.
 */
package app.customfields;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belvinia.belvinia.R;
import com.belvinia.belvinia.data.api.FoundCaseDetailsResponse;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.helpers.AppHelpers;

public class FoundCaseAdapter extends RecyclerView.Adapter {

    /**
     * The caller's list is kept by reference, and getItemCount reads its current size.
     */
    public List<FoundCaseDetailsResponse> cases;
    /** The same list as cases, under the name CaseResultsFragment reads. */
    public List<FoundCaseDetailsResponse> items;
    public ItemListener listener;
    /**
     * Positions of the rows currently ticked; CaseSelectionListener adds and removes entries here.
     */
    public Set<Integer> selectedCases;

    public FoundCaseAdapter(ItemListener listener, List<FoundCaseDetailsResponse> cases) {
        this.cases = cases;
        this.items = cases;
        this.listener = listener;
        selectedCases = new HashSet<>();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View rootView = AppHelpers.inflateView(parent, R.layout.case_result_item_view, parent, false);
        return new CaseViewHolder(rootView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        CaseViewHolder caseHolder = (CaseViewHolder) holder;
        FoundCaseDetailsResponse details = cases.get(position);

        caseHolder.forumText.setText(details.getForum());
        caseHolder.detailsText.setText(details.getCase_type() + " " + details.getCase_id() + "/" + details.getCase_year());

        // If either party is null the line is hidden. The else branch matters because a recycled
        // holder may still show the parties of an earlier row.
        if (details.getPetitioner() != null && details.getRespondent() != null) {
            caseHolder.partiesText.setText(details.getPetitioner() + " vs " + details.getRespondent());
            caseHolder.partiesText.setVisibility(View.VISIBLE);
        } else {
            caseHolder.partiesText.setVisibility(View.GONE);
        }

        // set selection and user interaction listeners
        caseHolder.selectBox.setChecked(selectedCases.contains(position));

        // New listeners are made on every bind so each captures this position; a recycled holder
        // would otherwise act on its previous row.
        CaseSelectionListener clickListener = new CaseSelectionListener(this, position);

        caseHolder.selectBox.setOnClickListener(clickListener);
        caseHolder.rootLayout.setOnClickListener(clickListener);

        caseHolder.rootLayout.setOnLongClickListener(new CaseLongClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return cases.size();
    }

    public class CaseViewHolder extends RecyclerView.ViewHolder {

        public LinearLayout rootLayout;
        public CheckBox selectBox;
        public TextView forumText;
        public TextView detailsText;
        public TextView partiesText;

        public CaseViewHolder(View view) {
            super(view);

            rootLayout = view.findViewById(R.id.root_layout);
            selectBox = view.findViewById(R.id.select_cb);
            forumText = view.findViewById(R.id.found_forum);
            detailsText = view.findViewById(R.id.found_case_details);
            partiesText = view.findViewById(R.id.found_case_pet_res);
        }
    }

    /**
     * Empty marker type; callers cast the stored listener to CaseResultsFragment to reach its
     * data.
     */
    public interface ItemListener {

    }
}
