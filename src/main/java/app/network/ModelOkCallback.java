/*
 * Sends a JsonObject response body to a Handler through sendObjectMessage, and sends what -1 when
 * the call fails before any response arrives.
 */
package app.network;

import android.os.Handler;

import com.google.gson.JsonObject;

import app.common.HandlerMessages;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ModelOkCallback implements Callback<JsonObject> {

    public final Handler handler;

    public ModelOkCallback(ApiClient apiClient, Handler handler) {
        this.handler = handler;
    }

    @Override
    public void onFailure(Call<JsonObject> call, Throwable t) {
        HandlerMessages.sendWhatMessage(this.handler, -1);
    }

    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        // The status must be exactly 200. A 201 or 204, which isSuccessful would accept, sends
        // nothing.
        if (response.raw().code() == 200) {
            HandlerMessages.sendObjectMessage(this.handler, response.body());
        }
    }
}
