/*
 * Sends a JsonObject body to a Handler with sendPayloadMessage only when the status is exactly
 * 200, so other 2xx codes send nothing.
 */
package app.network;

import android.os.Handler;

import com.google.gson.JsonObject;

import app.common.HandlerMessages;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ModelResponseCallback implements Callback<JsonObject> {
    public final Handler handler;

    public ModelResponseCallback(ApiClient apiClient, Handler handler) {
        this.handler = handler;
    }

    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        if (response.raw().code() == 200) {
            HandlerMessages.sendPayloadMessage(handler, response.body());
        }
    }

    @Override
    public void onFailure(Call<JsonObject> call, Throwable t) {
        // Failure sends what 13 rather than the -1 the sibling callbacks use, so the receiving
        // handler has to check for 13.
        HandlerMessages.sendWhatMessage(handler, 13);
    }
}
