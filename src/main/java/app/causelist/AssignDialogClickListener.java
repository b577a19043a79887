/*
 * Acts on the choice made in the assign dialog for one causelist row, picking the action by the
 * chosen option's text. Claim and Unclaim send updateClaim for the row's listing id, with the last
 * flag true or false. Each registers its subscription with the fragment and passes the reply to
 * the matching callback. Any other option starts loading the team assignees for the row.
 */
package app.causelist;

import android.content.DialogInterface;

import java.util.List;

import app.network.ApiClient;

public class AssignDialogClickListener implements DialogInterface.OnClickListener {
    public final DailyCauselistFragment fragment;
    public final List<CharSequence> options;
    public final int position;

    public AssignDialogClickListener(DailyCauselistFragment fragment, List<CharSequence> options, int position) {
        this.fragment = fragment;
        this.options = options;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Options are matched by exact text, so the dialog labels must read exactly Claim or
        // Unclaim to reach these branches.
        if (options.get(which).toString().equals("Claim")) {
            ApiClient apiClient = ApiClient.getInstance(fragment.hostContext);
            String id = fragment.causelistItems.get(position).getListing().getId();
            apiClient.service.updateClaim(id, true, true).compose(ApiClient::applySchedulers).doOnSubscribe(new AssignDisposer(fragment)).subscribe(new AssignAddCallback(fragment, position));
        } else if (options.get(which).toString().equals("Unclaim")) {
            ApiClient apiClient = ApiClient.getInstance(fragment.hostContext);
            String id = fragment.causelistItems.get(position).getListing().getId();
            apiClient.service.updateClaim(id, true, false).compose(ApiClient::applySchedulers).doOnSubscribe(new UnassignDisposer(fragment)).subscribe(new UnassignCallback(fragment, position));
        } else {
            DailyCauselistFragment.loadTeamAssignees(fragment, this.position);
        }
    }
}
