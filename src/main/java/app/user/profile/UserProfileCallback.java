/*
 * Handles the account re-sync that the fragment starts after a successful plan change. Both
 * outcomes first stop the fragment's refresh spinner. A successful response replaces fragment.user
 * and writes it to Realm with copyToRealmOrUpdate inside a transaction. It then reruns
 * loadUserDetails so the screen shows the new plan and validity. Failures show a toast, using the
 * API's error message when one can be read.
 */
package app.user.profile;

import com.belvinia.belvinia.data.db.ModelUser;

import io.realm.Realm;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Callback;

/**
 * Callback class for fetching cloud data of the user profile
 */
public class UserProfileCallback implements Callback<ModelUser> {

    public final UserProfileFragment fragment; // host fragment

    public UserProfileCallback(final UserProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(final Call<ModelUser> call, final Throwable t) {
        UserProfileFragment.stopRefreshing(fragment);
        UserProfileFragment.showToast(fragment, "Unable to connect"); // user feedback
    }

    @Override
    public void onResponse(final Call<ModelUser> call, final Response<ModelUser> response) {

        UserProfileFragment.stopRefreshing(fragment);

        if (response.isSuccessful()) {
            // The fragment keeps this object, so it is the instance saved to Realm and then
            // rendered.
            fragment.user = response.body();
            // Update user details in Realm
            fragment.realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(final Realm realm) {
                    realm.copyToRealmOrUpdate(fragment.user);
                }
            });
            fragment.loadUserDetails();
        } else {
            //display error message returned by the API
            try {
                // Expects an error body shaped like {"error": "..."}. A non-JSON body, a missing
                // key or a failed read all fall through to the generic message.
                final JSONObject jsonObject = new JSONObject(response.errorBody().string());
                final String error = jsonObject.getString("error");
                UserProfileFragment.showToast(fragment, error); // user feedback
            } catch (final Exception e) {
                UserProfileFragment.showToast(fragment, "An error occurred"); // user feedback
            }
        }

    }
}
