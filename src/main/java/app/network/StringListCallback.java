/*
 * Forwards a string-list response to a Handler with sendObjectMessage without checking the status,
 * and sends null on failure.
 */
package app.network;

import android.os.Handler;

import java.util.List;

import app.common.HandlerMessages;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StringListCallback implements Callback<List<String>> {
    public final Handler handler;

    public StringListCallback(ApiClient apiClient, Handler mHandler) {
        this.handler = mHandler;
    }

    @Override
    public void onResponse(Call<List<String>> call, Response<List<String>> response) {
        // For a non-2xx response Retrofit's body() is null, so the handler receives null here just
        // as it does on a failure.
        HandlerMessages.sendObjectMessage(this.handler, response.body());
    }

    @Override
    public void onFailure(Call<List<String>> call, Throwable t) {
        HandlerMessages.sendObjectMessage(this.handler, null);
    }
}
