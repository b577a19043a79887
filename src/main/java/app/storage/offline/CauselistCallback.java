/*
 * Groups the day's causelist from a Retrofit response into the service's causelistsByCourt map,
 * then starts the service's refresh task. Only entries that have a case document, status "FINAL"
 * and a non-null court number are kept, each filed under a "forum.courtNum" key. The map lives on
 * the service and is replaced as a whole on each successful response. The refresh task is
 * scheduled only after the map is filled.
 */
package app.storage.offline;

import com.belvinia.belvinia.background.services.DisplayBoardPersistentService;
import com.belvinia.belvinia.data.db.ModelDailyCauselist;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CauselistCallback implements Callback<List<ModelDailyCauselist>> {
    public final DisplayBoardPersistentService service;

    public CauselistCallback(DisplayBoardPersistentService service) {
        this.service = service;
    }
    /**
     * Does nothing, so a transport failure neither calls handleFailure nor schedules the refresh
     * task.
     */
    @Override
    public void onFailure(Call<List<ModelDailyCauselist>> call, Throwable t) {
    }

    @Override
    public void onResponse(Call<List<ModelDailyCauselist>> call, Response<List<ModelDailyCauselist>> response) {
        // Only an unsuccessful or bodiless HTTP response reaches handleFailure, and it returns
        // before the map is touched.
        if (!response.isSuccessful() || response.body() == null) {
            DisplayBoardPersistentService.handleFailure(service);
            return;
        }
        // A fresh map drops courts that were in an earlier response but not in this one.
        service.causelistsByCourt = new HashMap<>();
        final List<ModelDailyCauselist> responseBody = response.body();
        if (responseBody != null)
            for (final ModelDailyCauselist causelist : responseBody) {
                if (causelist.getCaseDoc() != null && causelist.getStatus().equals("FINAL")) {
                    final String forum = causelist.getCaseDoc().getForum();
                    final String courtNum = causelist.getListing().getCourt_num();
                    if (courtNum != null) {
                        // Must match the "forumName.courtNum" key built in
                        // DisplayBoardPersistentService, which does no trimming.
                        final String key = forum + "." +
                                courtNum;
                        // Entries with the same key share one list: two FINAL entries for forum
                        // "A", court "2" both end up under "A.2", in response order.
                        if (service.causelistsByCourt.containsKey(key)) {
                            final List<ModelDailyCauselist> temp = service.causelistsByCourt.get(key);
                            temp.add(causelist);
                            service.causelistsByCourt.put(key, temp);
                        } else {
                            service.causelistsByCourt.put(key, new ArrayList<ModelDailyCauselist>() {{
                                add(causelist);
                            }});
                        }
                    }
                }
            }
        try {
            // Runs the refresh task at once and then every 10000 ms; any exception thrown while
            // scheduling is printed, not propagated.
            service.timer.schedule(service.refreshTask, 0L, 10000L);
        } catch (final Exception e) {
            e.printStackTrace();
        }
    }
}
