/*
 * Handles the user-details response after sign-up. When the body has an email, it tags crash
 * reports with the user's id, name and email, then saves the user in Realm with an asynchronous
 * transaction that has separate completion and error handlers.
 */
package app.onboarding;

import android.widget.Toast;

import com.belvinia.belvinia.data.db.ModelUser;
import com.belvinia.belvinia.ui.onboarding.SignUpActivity;

import app.util.AppUtils;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SignUpUserDetailsCallback implements Callback<ModelUser> {
    public final SignUpActivity signUpActivity;

    public SignUpUserDetailsCallback(SignUpActivity signUpActivity) {
        this.signUpActivity = signUpActivity;
    }

    @Override
    public void onResponse(Call<ModelUser> call, Response<ModelUser> response) {
        // The HTTP code is logged for every response, including non-2xx codes.
        AppUtils.logCallSucceeded("NetworkManager", "userDetailsCallback ", String.valueOf(response.raw().code()));

        ModelUser userResp = response.body();
        // An error response has a null body, and a user without an email is skipped too. In either
        // case nothing further happens and the user sees no message.
        if (userResp != null && userResp.getEmail() != null) {
            signUpActivity.crashlytics.setUserId(userResp.getId());
            signUpActivity.crashlytics.setCustomKey("name", userResp.getName());
            signUpActivity.crashlytics.setCustomKey("email", userResp.getEmail());

            // The transaction runs off the main thread. Completion goes to SignUpCompleteAction
            // and failure goes to SignUpErrorHandler.
            signUpActivity.realm.executeTransactionAsync(new SaveUserTransaction(signUpActivity, userResp), new SignUpCompleteAction(signUpActivity), new SignUpErrorHandler(signUpActivity));
        }
    }

    /**
     * Failures are reported with a toast. onAuthSuccess has already dismissed the progress dialog.
     */
    @Override
    public void onFailure(Call<ModelUser> call, Throwable t) {
        Toast.makeText(signUpActivity, "Unable to connect", Toast.LENGTH_SHORT).show();
    }
}
