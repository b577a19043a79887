/*
 * Passes a successful string-map response to a Handler with sendObjectMessage, or what -1 on a
 * transport failure. HTTP errors outside 2xx produce no message at all.
 */
package app.network;

import android.os.Handler;

import java.util.Map;

import app.common.HandlerMessages;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MapResponseCallback implements Callback<Map<String, String>> {

    public final Handler handler;

    public MapResponseCallback(ApiClient apiClient, Handler handler) {
        this.handler = handler;
    }

    @Override
    public void onResponse(Call<Map<String, String>> call, Response<Map<String, String>> response) {
        if (response.isSuccessful()) {
            HandlerMessages.sendObjectMessage(this.handler, response.body());
        }
    }

    @Override
    public void onFailure(Call<Map<String, String>> call, Throwable t) {
        // This is the same -1 code that the sibling callbacks send, except ModelResponseCallback.
        HandlerMessages.sendWhatMessage(this.handler, -1);
    }
}
