/*
 * Completes the Google Calendar connect request from SettingsFragment. Success removes the connect
 * item and confirms with a toast. An error response shows the server's error text. A transport
 * failure shows Unable to connect and records non-IO errors.
 */
package app.settings;

import android.widget.Toast;

import app.helpers.AppHelpers;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles the Google Calendar connect request. onFailure receives the thrown error and onResponse receives the
 * response.
 */
public class GoogleCalendarCallback implements retrofit2.Callback<com.google.gson.JsonObject> {
    public final SettingsFragment fragment;

    public GoogleCalendarCallback(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(retrofit2.Call<com.google.gson.JsonObject> call, Throwable t) {
        AppHelpers.showToastFromV(fragment, "Unable to connect", Toast.LENGTH_SHORT);
        if (!(t instanceof IOException)) {
            fragment.crashReporter.recordException(t);
        }
    }

    @Override
    public void onResponse(retrofit2.Call<com.google.gson.JsonObject> call, retrofit2.Response<com.google.gson.JsonObject> response) {
        if (response.isSuccessful()) {
            // The connect item is removed only when response.isSuccessful() is true.
            fragment.adapter.removeItemWithId();
            AppHelpers.showToastFromV(fragment, "Successfully connected to Google Calendar", Toast.LENGTH_SHORT);
        } else {
            try {
                // The error body is read as text and parsed with org.json; optString avoids a
                // throw when the error key is absent.
                JSONObject jObjError = new JSONObject(response.errorBody().string());
                Toast.makeText(fragment.getContext(),
                        jObjError.optString("error"),
                        Toast.LENGTH_SHORT).show();
            } catch (IOException e) {
                e.printStackTrace();
                fragment.crashReporter.recordException(e);
                AppHelpers.showToastFromV(fragment, "Unable to connect", Toast.LENGTH_SHORT);
            } catch (JSONException e) {
                fragment.crashReporter.recordException(e);
                e.printStackTrace();
            }
        }
    }
}
