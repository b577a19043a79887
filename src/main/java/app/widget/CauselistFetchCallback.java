/*
 * Widget-side grouping of the day's causelist. Entries that have a case document, status "FINAL"
 * and a court number go into factory.causelistsByCourt under "forum.courtNum" keys. The callback
 * then starts the display-board fetch, whose DisplayBoardResponseCallback filters the boards
 * against that map. The second request is sent only from here, so the map is always built before
 * the boards are processed. Unsuccessful or empty responses return without touching the map or
 * fetching boards, and transport failures are only printed.
 */
package app.widget;

import com.belvinia.belvinia.data.db.ModelDailyCauselist;

import app.network.ApiClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CauselistFetchCallback implements Callback<List<ModelDailyCauselist>> {
    public final DisplayBoardRemoteViewsFactory factory;

    public CauselistFetchCallback(DisplayBoardRemoteViewsFactory factory) {
        this.factory = factory;
    }

    @Override
    public void onFailure(Call<List<ModelDailyCauselist>> call, Throwable t) {
        t.printStackTrace();
    }

    @Override
    public void onResponse(Call<List<ModelDailyCauselist>> call, Response<List<ModelDailyCauselist>> response) {
        if (!response.isSuccessful() || response.body() == null) {
            return;
        }
        // Replaced on every response, so stale courts vanish. If no entry qualifies, the map stays
        // empty and the board callback keeps no courts.
        factory.causelistsByCourt = new HashMap<>();
        if (response.isSuccessful()) {
            final List<ModelDailyCauselist> responseBody = response.body();
            if (responseBody != null)
                for (final ModelDailyCauselist causelist : responseBody) {
                    if (causelist.getCaseDoc() != null && causelist.getStatus().equals("FINAL")) {
                        final String forum = causelist.getCaseDoc().getForum();
                        final String courtNum = causelist.getListing().getCourt_num();
                        if (courtNum != null) {
                            // Must match the "forumName.courtNum" key built in
                            // DisplayBoardResponseCallback, which does no trimming; so the
                            // values are not trimmed here either.
                            final String key = forum + "." +
                                    courtNum;
                            // Entries for forum "A", court "2" collect under "A.2" in response
                            // order.
                            if (factory.causelistsByCourt.containsKey(key)) {
                                final List<ModelDailyCauselist> temp = factory.causelistsByCourt.get(key);
                                temp.add(causelist);
                                factory.causelistsByCourt.put(key, temp);
                            } else {
                                factory.causelistsByCourt.put(key, new ArrayList<ModelDailyCauselist>() {{
                                    add(causelist);
                                }});
                            }
                        }
                    }
                }
        }
        final ApiClient apiService = ApiClient.getInstance(factory.context);
        // Sent even when the map is empty, because the board response also refreshes heardIds and
        // responses.
        apiService.fetchDisplayBoards().enqueue(new DisplayBoardResponseCallback(factory));
    }
}
