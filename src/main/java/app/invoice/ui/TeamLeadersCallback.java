/*
 * Handles the team members response that feeds the team leaders filter. On success each member
 * becomes a selectable item in the fragment's clientItems, the partners filter gets a click
 * handler that opens a multi-select dialog over those items with partnerIds pre-checked, and
 * invoices are fetched; on error loading is hidden and a toast shows.
 */
package app.invoice.ui;

import android.view.View;
import android.widget.Toast;

import com.belvinia.belvinia.data.db.TeamMembersModel;

import java.util.ArrayList;
import java.util.List;

import app.common.ApiCallback;
import app.client.core.ui.components.dialogs.MultiSelectDialog;
import app.papers.items.SelectableItem;
import retrofit2.Response;

public class TeamLeadersCallback implements ApiCallback.ResultCallback<List<TeamMembersModel>> {

    public final InvoiceListFragment fragment;
    public TeamLeadersCallback(InvoiceListFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public void onResult(String error, Response<List<TeamMembersModel>> response) {
        if(error == null) {
            List<TeamMembersModel> teamMembers = response.body();
            // A null or empty body adds no items, but the handler is still set and the fetch still
            // runs.
            if(teamMembers != null && teamMembers.size() != 0) {

                for(TeamMembersModel member : teamMembers) {

                    // Items are appended to the existing list, so anything clientItems held before
                    // stays in front.
                    fragment.clientItems.add(new SelectableItem(member.getId(), member.getName()));
                }
            }
            fragment.partnersFilter.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    MultiSelectDialog dialog = new MultiSelectDialog();
                    dialog.title = "Select Team Leaders";
                    dialog.positiveButtonText = "Done";
                    dialog.negativeButtonText = "Cancel";
                    dialog.multiSelectMode = 0;
                    dialog.setItems(fragment.clientItems);
                    // The checked ids come from partnerIds while the labels come from clientItems;
                    // choosing Done replaces partnerIds and refetches.
                    dialog.setSelectedIds(fragment.partnerIds);

                    dialog.selectionListener = new MultiSelectDialog.SelectionListener() {
                        @Override
                        public void onSelected(ArrayList<String> selectedIds, ArrayList<String> selectedLabels, String selectionType) {
                            System.out.println("selected ids " + selectedIds);
                            fragment.partnerIds = selectedIds;
                            fragment.fetchInvoices();
                        }

                        @Override
                        public void onCancel() {
                        }
                    };

                    dialog.show(fragment.getFragmentManager(), "partners");
                }
            });
            // Invoices load only after the filter is wired, so the first list appears once the
            // team leaders are known.
            fragment.fetchInvoices();
        } else {
            // On error no handler is attached here and no fetch is made.
            InvoiceListFragment.hideLoading(fragment);
            Toast.makeText(fragment.getContext(), error, Toast.LENGTH_SHORT).show();
        }
    }
}
