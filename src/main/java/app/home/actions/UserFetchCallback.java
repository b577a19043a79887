/*
 * Handles the reply to a current-user request. On success it sets the fragment's user, saves it to
 * Realm asynchronously and continues with the subscription and team-preference steps. On an error
 * reply or a network failure it dismisses the progress dialog and shows a toast.
 */
package app.home.actions;

import android.widget.Toast;

import com.belvinia.belvinia.data.db.ModelUser;

import app.util.AppUtils;

import io.realm.Realm;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Callback;

public class UserFetchCallback implements Callback<ModelUser> {
    public final InitialDataFetchFragment fragment;

    public UserFetchCallback(InitialDataFetchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Call<ModelUser> call, Response<ModelUser> response) {
        if (response.isSuccessful()) {
            // The transaction below reads this fragment field when it runs, not a captured copy.
            this.fragment.user = response.body();
            this.fragment.realm.executeTransactionAsync(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    realm.copyToRealmOrUpdate(UserFetchCallback.this.fragment.user);
                }
            }, null, null);
            // No success callback is passed, so these steps start without waiting for the save to
            // finish.
            this.fragment.checkSubscription();
            this.fragment.loadTeamPreference();
            return;
        }
        AppUtils.dismissDialog(this.fragment.progressDialog);
        try {
            // Expects a JSON error body with an "error" string. A missing body, unparsable JSON or
            // an absent key falls through to the generic toast.
            JSONObject jSONObject = new JSONObject(response.errorBody().string());
            Toast.makeText(this.fragment.getContext(), jSONObject.getString("error"), Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            Toast.makeText(this.fragment.getContext(), "An error occurred", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Call<ModelUser> call, Throwable th) {
        // Runs when no HTTP response arrived at all.
        AppUtils.dismissDialog(this.fragment.progressDialog);
        Toast.makeText(this.fragment.getContext(), "Unable to connect", Toast.LENGTH_SHORT).show();
        th.printStackTrace();
    }
}
