/*
 * Retrofit callback for the user-details call after login. A successful reply with a body tags
 * Crashlytics with the user's id, name and email. The user is then saved through
 * SaveLoginUserTransaction. LoginSuccessAction runs when the write succeeds, and
 * RealmTransactionErrorHandler runs when it fails.
 */
package app.onboarding;

import android.widget.Toast;
import app.util.AppUtils;
import com.belvinia.belvinia.data.db.ModelUser;
import com.belvinia.belvinia.ui.onboarding.LoginActivity;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserDetailsCallback implements Callback<ModelUser> {

    public final LoginActivity loginActivity;

    public UserDetailsCallback(LoginActivity loginActivity) {
        this.loginActivity = loginActivity;
    }

    @Override
    public void onResponse(Call<ModelUser> call, Response<ModelUser> client_response) {
        // Both checks are needed, because isSuccessful covers only 2xx codes and a 2xx reply such
        // as 204 can still have a null body. Replies that fail either check are ignored with no
        // message.
        if (client_response.isSuccessful() && client_response.body() != null) {
            AppUtils.logCallSucceeded("NetworkManager", "userDetailsCallback ", String.valueOf(client_response.code()));
            ModelUser modelUser = client_response.body();
            if (modelUser != null) {
                // The id, name and email are attached to Crashlytics before the write starts, so
                // any report raised during the save already carries them.
                loginActivity.crashlytics.setUserId(modelUser.getId());
                loginActivity.crashlytics.setCustomKey("name", modelUser.getName());
                loginActivity.crashlytics.setCustomKey("email", modelUser.getEmail());
                // Store the user asynchronously, then continue to the home screen
                loginActivity.realm.executeTransactionAsync(new SaveLoginUserTransaction(loginActivity, modelUser),
                        new LoginSuccessAction(loginActivity), new RealmTransactionErrorHandler(loginActivity));
            }
        }
    }

    @Override
    public void onFailure(Call<ModelUser> call, Throwable t) {
        // Network failures are printed and reported with a toast.
        t.printStackTrace();
        Toast.makeText(loginActivity, "Unable to connect", Toast.LENGTH_SHORT).show();
    }
}
