/*
 * Runs when the team assignee options come back. It rebuilds the shared selected list from the
 * options marked selected, then sends that list as the listing's assignees. The same list goes to
 * AssignSetCallback to handle the reply.
 */
package app.causelist;

import java.util.List;

import app.acts.filter.FilterOption;
import app.acts.filter.FilterOptionsListener;
import app.network.ApiClient;

public class AssigneeSelectionListener implements FilterOptionsListener {
    public final DailyCauselistFragment fragment;
    public final List selected;
    public final int position;

    public AssigneeSelectionListener(DailyCauselistFragment fragment, List selected, int position) {
        this.fragment = fragment;
        this.selected = selected;
        this.position = position;
    }

    @Override
    public void onOptionsLoaded(List<FilterOption> options) {
        // The list is cleared in place rather than replaced, because the field is final and the
        // same object is shared by the request and the callback.
        this.selected.clear();
        for (FilterOption option : options) {
            if (option.selected) {
                // The option's description, not an id, is what gets sent as an assignee.
                this.selected.add(option.description);
            }
        }

        ApiClient apiClient = ApiClient.getInstance(fragment.hostContext);
        String id = fragment.causelistItems.get(position).getListing().getId();
        apiClient.service.assignListing(id, selected).compose(ApiClient::applySchedulers).doOnSubscribe(new AssignAllDisposer(fragment)).subscribe(new AssignSetCallback(fragment, position, selected));
    }
}
