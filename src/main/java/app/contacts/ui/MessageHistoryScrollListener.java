/*
 * Supplies the onLoadMore step for EndlessScrollListener. It adds a loading row, advances the
 * activity's page offset by 25, and requests the next page of message history, passing the
 * activity's messagesCallback.
 */
package app.contacts.ui;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.belvinia.belvinia.ui.contacts.MessageHistoryActivity;

import app.network.ApiClient;
import app.belvinia.papers.EndlessScrollListener;

public class MessageHistoryScrollListener extends EndlessScrollListener {

    public final MessageHistoryActivity activity;

    public MessageHistoryScrollListener(MessageHistoryActivity activity, LinearLayoutManager linearLayoutManager) {
        super(linearLayoutManager);
        this.activity = activity;
    }

    @Override
    public void onLoadMore() {
        // The adapter must already be installed on the activity before this runs.
        MessageHistoryAdapter adapter = activity.messageAdapter;

        // a null item shows the progress row
        if (adapter.messages.get(adapter.getItemCount() - 1) != null) {
            // Added only if the last entry is not already null, so repeated calls do not stack
            // loading rows; the list must not be empty, or get(-1) throws.
            adapter.messages.add(null);
            adapter.notifyDataSetChanged();
        }

        // page is an offset that moves in steps of 25, for example from 25 to 50, and is sent as
        // the page argument of the request.
        activity.page += 25;

        ApiClient.getInstance(activity)
                .clientV2
                .getMessageHistory(activity.clientId, activity.page)
                .enqueue(activity.messagesCallback);
    }

}
