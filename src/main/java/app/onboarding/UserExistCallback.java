/*
 * Retrofit callback that picks the next Okta login step from the reply's "isUserExist" flag. An
 * existing user continues through LoginActivity.onAccessTokenReceived with the callback's
 * provider. Otherwise it calls LoginActivity.showPhoneNumberDialog with "okta" and that provider.
 */
package app.onboarding;

import com.google.gson.JsonObject;
import com.belvinia.belvinia.ui.onboarding.LoginActivity;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.io.IOException;

public class UserExistCallback implements Callback<JsonObject> {
    public final OktaLoginCallback loginCallback;

    public UserExistCallback(OktaLoginCallback oktaLoginCallback) {
        loginCallback = oktaLoginCallback;
    }

    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        // A reply that is not 2xx or has no body does nothing.
        if (response.isSuccessful() && response.body() != null) {
            JsonObject user = response.body();
            if (user.get("isUserExist").getAsBoolean()) {
                LoginActivity.onAccessTokenReceived(loginCallback.activity, loginCallback.provider, null);
            } else {
                LoginActivity.showPhoneNumberDialog(loginCallback.activity, "okta", loginCallback.provider);
            }
        }
    }

    @Override
    public void onFailure(Call<JsonObject> call, Throwable throwable) {
        throwable.printStackTrace();
        // IOException covers connection problems such as timeouts; only other throwables, for
        // example a body that fails to parse, are recorded to Crashlytics.
        if (!(throwable instanceof IOException)) {
            loginCallback.activity.crashlytics.recordException(throwable);
        }
    }
}
