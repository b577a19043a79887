/*
 * Retrofit callback for asking the server whether a user from a Google sign-in already exists. On
 * a successful HTTP reply it reads isUserExist. An existing user is logged in with the provider
 * value and no phone number. A new user gets the phone-number dialog tagged goog instead.
 */
package app.onboarding;

import com.belvinia.belvinia.ui.onboarding.LoginActivity;

import com.google.gson.JsonObject;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Callback;

public class GoogleUserCheckCallback implements Callback<JsonObject> {

    public final String provider;
    public final LoginActivity activity;

    public GoogleUserCheckCallback(LoginActivity activity, String provider) {
        this.activity = activity;
        this.provider = provider;
    }

    @Override
    public void onFailure(Call<JsonObject> call, Throwable t) {
        t.printStackTrace();
        // Network I/O failures are only printed, while any other throwable is also reported to
        // crash reporting.
        if (!(t instanceof IOException)) {
            activity.crashlytics.recordException(t);
        }
    }

    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        // A reply with a non-2xx status takes neither branch, so nothing further happens.
        if (response.isSuccessful()) {
            JsonObject jsonResponse = response.body();
            if (jsonResponse.get("isUserExist").getAsBoolean()) {
                LoginActivity.loginWithCredentials(activity, provider, null);
            } else {
                LoginActivity.showPhoneNumberDialog(activity, "goog", provider);
            }
        }
    }
}
