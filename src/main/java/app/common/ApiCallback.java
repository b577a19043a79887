/*
 * Wraps a Retrofit callback so that a single ResultCallback receives an error message, which is
 * null on success, together with the response. The response is null when the call never got a
 * reply.
 */
package app.common;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ApiCallback<T> implements Callback<T> {

    public interface ResultCallback<T> {
        void onResult(String message, Response<T> response);
    }

    public ResultCallback<T> callback;

    public ApiCallback(ResultCallback<T> callback) {
        this.callback = callback;
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        t.printStackTrace();
        callback.onResult("Unable to connect", null);
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        if (response.isSuccessful()) {
            callback.onResult(null, response);
        } else {
            try {
                // A non-2xx body is read as JSON and its "error" field is passed on. If the body
                // is not JSON or has no such field, the generic message is used instead.
                JSONObject errorData = new JSONObject(response.errorBody().string());
                callback.onResult(errorData.getString("error"), response);
            } catch (Exception e) {
                callback.onResult("An error occurred", response);
            }
        }
    }
}
