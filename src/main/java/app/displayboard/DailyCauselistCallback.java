/*
 * Handles the reply for today's daily cause list. A successful reply with a body is stored on the
 * fragment and reported as message 200, which starts the board download. A network failure, error
 * status or missing body is logged and reported as -1, which only stops the loading spinner.
 */
package app.displayboard;

import com.belvinia.belvinia.data.db.ModelDailyCauselist;

import java.util.List;

import app.common.HandlerMessages;
import app.util.AppUtils;
import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Callback;

public class DailyCauselistCallback implements Callback<List<ModelDailyCauselist>> {
    public final DisplayBoardFragment fragment;

    public DailyCauselistCallback(DisplayBoardFragment fragment) {this.fragment = fragment;}

    @Override public void onFailure(Call<List<ModelDailyCauselist>> call, Throwable t) {
        AppUtils.logCallFailed("NetworkManager", "todaysDailyCauseListCallback", t.getMessage());
        HandlerMessages.sendWhatMessage(fragment.callbackHandler, -1);
    }

    @Override public void onResponse(Call<List<ModelDailyCauselist>> call, Response<List<ModelDailyCauselist>> response) {
        if (response.isSuccessful() && response.body() != null) {
            fragment.causelist = response.body();
            HandlerMessages.sendWhatMessage(fragment.callbackHandler, 200);
        } else {
            // The HTTP status code, for example 500, is logged as the error detail.
            AppUtils.logError("NetworkManager", "todaysDailyCauseListCallback", response.raw().code() + "");
            HandlerMessages.sendWhatMessage(fragment.callbackHandler, -1);
        }
    }
}
