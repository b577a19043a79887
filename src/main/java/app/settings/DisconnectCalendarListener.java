/*
 * Handles the positive button of the calendar-disconnect dialog. It asks the server to drop the
 * Google Calendar link, then reports the outcome with toasts. On success it also updates the
 * fragment's settings adapter.
 */
package app.settings;

import android.content.DialogInterface;
import android.widget.Toast;

import org.json.JSONObject;

import app.network.ApiClient;
import app.helpers.AppHelpers;

public class DisconnectCalendarListener implements DialogInterface.OnClickListener {

    /**
     * Members
     */

    public final SettingsFragment fragment;


    /**
     * Constructor
     */

    public DisconnectCalendarListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public void onClick(DialogInterface dialog, int which) {
        ApiClient apiClient = ApiClient.getInstance(fragment.getContext());
        apiClient.clientV2
                .disconnectGoogleCalendar()
                .enqueue(new retrofit2.Callback<com.google.gson.JsonObject>() {
                    @Override
                    public void onFailure(retrofit2.Call<com.google.gson.JsonObject> call, Throwable t) {
                        // Transport failures, where no HTTP response arrived, end here and leave
                        // the settings list untouched.
                        AppHelpers.showToastFromV(fragment, "Unable to connect", Toast.LENGTH_SHORT);
                    }

                    @Override
                    public void onResponse(retrofit2.Call<com.google.gson.JsonObject> call, retrofit2.Response<com.google.gson.JsonObject> response) {
                        if (response.isSuccessful()) {
                            // This runs before the toast so the list already shows the
                            // disconnected state. removeItemWithId takes no argument, so the
                            // adapter itself decides which item goes.
                            fragment.adapter.removeItemWithId();
                            AppHelpers.showToastFromV(fragment, "Successfully disconnected from Google Calendar", Toast.LENGTH_SHORT);
                        } else {
                            try {
                                // A non-2xx body is expected to be JSON with an "error" string,
                                // which is shown to the user as-is.
                                JSONObject json = new JSONObject(response.errorBody().string());
                                Toast.makeText(fragment.getContext(), json.getString("error"), Toast.LENGTH_SHORT).show();
                            } catch (Exception e) {
                                // Any failure to read or parse the error body, including a missing
                                // "error" key, falls back to this generic message.
                                Toast.makeText(fragment.getContext(), "An error occurred", Toast.LENGTH_SHORT).show();
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }
}
