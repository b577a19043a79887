package app.displayboard;

import com.belvinia.belvinia.data.db.ModelDailyCauselist;

import java.util.List;

import app.common.HandlerMessages;
import app.util.AppUtils;
import q.b_2;
import q.c0;
import q.d_2;

/**
 * Every failure sends -1, which only stops the spinner. 200 is sent only after causelist is
 * stored, and it triggers the board fetch.
 */
public class DailyCauselistCallback implements d_2<List<ModelDailyCauselist>> {
    public final DisplayBoardFragment fragment;

    public DailyCauselistCallback(DisplayBoardFragment fragment) {this.fragment = fragment;}

    @Override public void a(b_2<List<ModelDailyCauselist>> call, Throwable t) {
        AppUtils.logCallFailed("NetworkManager", "todaysDailyCauseListCallback", t.getMessage());
        HandlerMessages.sendWhatMessage(fragment.callbackHandler, -1);
    }

    @Override public void b(b_2<List<ModelDailyCauselist>> call, c0<List<ModelDailyCauselist>> response) {
        if (response.a() && response.b != null) {
            // Stored before the message so the handler sees the new list.
            fragment.causelist = response.b;
            HandlerMessages.sendWhatMessage(fragment.callbackHandler, 200);
        } else {
            AppUtils.logError("NetworkManager", "todaysDailyCauseListCallback", response.a.d + "");
            HandlerMessages.sendWhatMessage(fragment.callbackHandler, -1);
        }
    }
}
