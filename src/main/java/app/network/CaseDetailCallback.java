/*
 * Forwards a successful list of appeal alerts to a Handler through
 * HandlerMessages.sendPayloadMessage, and sends what -1 on a transport failure. A non-2xx response
 * sends nothing, so the handler gets no message in that case.
 */
package app.network;

import android.os.Handler;

import com.belvinia.belvinia.data.db.ModelAppealAlert;

import app.common.HandlerMessages;
import app.util.AppUtils;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CaseDetailCallback implements Callback<List<ModelAppealAlert>> {
    public final Handler handler;

    public CaseDetailCallback(ApiClient apiClient, Handler handler) {
        this.handler = handler;
    }

    @Override
    public void onResponse(Call<List<ModelAppealAlert>> call, Response<List<ModelAppealAlert>> response) {
        // isSuccessful accepts any 2xx status, and the raw status code is logged.
        if (response.isSuccessful()) {
            AppUtils.logCallSucceeded("NetworkManager", "caseDetailCallback ", String.valueOf(response.raw().code()));
            HandlerMessages.sendPayloadMessage(this.handler, response.body());
        }
    }

    @Override
    public void onFailure(Call<List<ModelAppealAlert>> call, Throwable t) {
        HandlerMessages.sendWhatMessage(this.handler, -1);
    }
}
