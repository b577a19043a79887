/*
 * Opens a multi-select dialog listing the current user's team members and writes the chosen ids
 * into filterState.subscriberIds, updating the given count label to match. Each member becomes a
 * SelectableItem made of its id and name. Ids already in the filter are preselected, and a
 * confirmed selection replaces the previous list as a whole.
 */
package app.workspace;

import android.view.View;
import android.widget.TextView;

import com.belvinia.belvinia.data.db.TeamMembersModel;

import java.util.ArrayList;

import app.client.core.ui.components.dialogs.MultiSelectDialog;
import app.papers.items.SelectableItem;

public class SubscriberPickerClickListener implements View.OnClickListener {

    public final WorkspaceFragment fragment;
    public final TextView countLabel;

    public SubscriberPickerClickListener(WorkspaceFragment fragment, TextView countLabel) {
        this.fragment = fragment;
        this.countLabel = countLabel;
    }

    @Override
    public void onClick(View view) {
        ArrayList<SelectableItem> members = new ArrayList<>();

        for (TeamMembersModel member : fragment.currentUser.getTeamMembers()) {
            members.add(new SelectableItem(member.getId(), member.getName()));
        }

        MultiSelectDialog dialog = new MultiSelectDialog();

        dialog.title = "Select Subscribers";
        dialog.positiveText = "Done";
        dialog.negativeText = "Cancel";
        dialog.selectionType = 0;
        dialog.setItems(members);

        // Preselection is skipped for a null or empty list, so the dialog then opens with nothing
        // chosen.
        if (fragment.filterState.subscriberIds != null && fragment.filterState.subscriberIds.size() != 0) {
            dialog.setSelectedIds(fragment.filterState.subscriberIds);
        }

        dialog.selectionListener = new MultiSelectDialog.SelectionListener() {
            @Override
            public void onSelected(ArrayList<String> selectedIds, ArrayList<String> selectedNames, String dataString) {
                fragment.filterState.subscriberIds = selectedIds;
                // An empty selection resets the label to its prompt; otherwise the label shows the
                // id count, so three picked members give Subscribers (3).
                if (selectedNames.size() == 0) {
                    countLabel.setText("Select Subscribers");
                } else {
                    countLabel.setText(new StringBuilder().append("Subscribers (")
                            .append(fragment.filterState.subscriberIds.size()).append(")").toString());
                }
            }

            // Cancelling leaves both subscriberIds and the label exactly as they were.
            @Override
            public void onCancel() {
            }
        };
        dialog.showDialog(fragment.getFragmentManager(), "select_subscribers");
    }
}
