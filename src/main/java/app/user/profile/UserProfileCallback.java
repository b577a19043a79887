package app.user.profile;

import com.belvinia.belvinia.data.db.ModelUser;

import app.db.proxy.z;

import org.json.JSONObject;

import q.b_2;
import q.c0;
import q.d_2;

/**
 * Callback class for fetching cloud data of the user profile
 */
public class UserProfileCallback implements d_2<ModelUser> {

    public final UserProfileFragment fragment; // host fragment

    public UserProfileCallback(final UserProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(final b_2<ModelUser> call, final Throwable t) {
        UserProfileFragment.stopRefreshing(fragment);
        UserProfileFragment.showToast(fragment, "Unable to connect"); // user feedback
    }

    @Override
    public void b(final b_2<ModelUser> call, final c0<ModelUser> response) {

        // The spinner stops before the branch, so it turns off on every reply, including error
        // bodies.
        UserProfileFragment.stopRefreshing(fragment);

        if (response.a()) {
            fragment.user = response.b;
            // Update user details in Realm
            fragment.realm.G(new z.a_2() {
                @Override
                public void a(final z realm) {
                    // The new user is written to Realm here; fragment.user was already replaced
                    // above, so the reload below reads the fresh values.
                    realm.A(fragment.user);
                }
            });
            // Reloads the team user; its handler reads fragment.user for account counts, storage,
            // plan and validity.
            fragment.loadUserDetails();
        } else {
            //display error message returned by the API
            try {
                // An unreadable body, bad JSON or a missing "error" key all fall through to the
                // generic message.
                final JSONObject jsonObject = new JSONObject(response.c.e());
                final String error = jsonObject.getString("error");
                UserProfileFragment.showToast(fragment, error); // user feedback
            } catch (final Exception e) {
                UserProfileFragment.showToast(fragment, "An error occurred"); // user feedback
            }
        }

    }
}
