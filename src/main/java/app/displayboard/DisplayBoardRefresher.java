/*
 * Polls display board data every 15 seconds by reposting itself on the fragment's refresh handler.
 * Each run cancels the requests still pending from the fragment and from this refresher. It then
 * sends a full board fetch when no listing is marked heard, and otherwise a heard-ids request
 * handled by the refresh callback.
 */
package app.displayboard;

import java.util.ArrayList;
import java.util.List;

import app.common.ApiCallback;
import app.network.ApiClient;
import retrofit2.Call;

public class DisplayBoardRefresher implements Runnable
{
    public final DisplayBoardFragment fragment;
    private Call<com.google.gson.JsonObject> heardCall;

    public DisplayBoardRefresher(DisplayBoardFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void run()
    {
        // With no context nothing is sent, but the run is still rescheduled below.
        if (fragment.context != null)
        {
            // Cancel any request that is still running
            if (fragment.boardsCall != null)
            {
                fragment.boardsCall.cancel();
            }
            if (heardCall != null)
            {
                heardCall.cancel();
            }

            // This branch is also taken when no adapter exists yet.
            if (fragment.adapter == null || fragment.adapter.heardIds.isEmpty())
            {
                fragment.boardsCall = ApiClient.getInstance(fragment.context).fetchDisplayBoards();
                fragment.boardsCall.enqueue(new ApiCallback<>(fragment.boardsCallback));
            } else
            {
                ApiClient apiClient = ApiClient.getInstance(fragment.context);
                // Copied into a list because the request takes a List rather than the set.
                List<String> heardList = new ArrayList<>(fragment.adapter.heardIds);
                heardCall = apiClient.clientV2.getDisplayBoard(heardList);
                heardCall.enqueue(new ApiCallback<>(fragment.boardsRefreshCallback));
            }
        }

        // Posted whether or not a request was sent, so each run schedules the next one 15000 ms
        // later.
        fragment.refreshHandler.postDelayed(this, 15000);
    }
}
