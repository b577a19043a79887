/*
 * Reports the outcome of the team notification request that TeamNotifyListener sends, as a toast
 * on the fragment's context.
 */
package app.settings;

import android.widget.Toast;

/**
 * onFailure shows a failure toast. When response.isSuccessful() is false, onResponse shows nothing.
 */
public class TeamNotifyCallback implements retrofit2.Callback<com.google.gson.JsonObject> {
    public final NotificationSettingsFragment fragment;

    public TeamNotifyCallback(NotificationSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(retrofit2.Call<com.google.gson.JsonObject> call, Throwable t) {
        // Returning early keeps Toast.makeText from receiving a null context after the fragment
        // has lost it.
        if (fragment.context == null) {
            return;
        }
        Toast.makeText(fragment.context, "Unable to update setting right now.",
                Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onResponse(retrofit2.Call<com.google.gson.JsonObject> call, retrofit2.Response<com.google.gson.JsonObject> response) {
        // The switch is not reverted on a failed response; the user's choice stays on screen.
        if (response.isSuccessful() && fragment.context != null) {
            Toast.makeText(fragment.context, "Setting Updated.", Toast.LENGTH_SHORT).show();
        }
    }
}
