/*
 * Handles the reply to an add-keyword call made from AddSearchKeywordActivity and reports the
 * outcome with toasts. For a successful HTTP reply, the body's success text decides what happens:
 * only "true" finishes the activity, and otherwise the body's message or a fallback is shown and
 * the screen stays open. Other error codes, apart from 500, are logged, and the "error" field of
 * their JSON body is shown.
 */
package app.suggestions;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import com.belvinia.belvinia.data.api.ResponseJSON;
import com.belvinia.belvinia.ui.suggestions.AddSearchKeywordActivity;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.AppUtils;
import retrofit2.Response;

/**
 * Handles the reply to adding a keyword; closes the screen with RESULT_OK either on success or
 * when response.raw().code() is 500.
 */
public class AddKeywordCallback implements retrofit2.Callback<ResponseJSON> {

    /**
     * Supplies the progressDialog that every outcome dismisses, and is the activity that gets
     * finished.
     */
    public final AddSearchKeywordActivity activity;

    public AddKeywordCallback(AddSearchKeywordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(retrofit2.Call<ResponseJSON> call, Response<ResponseJSON> response) {
        if (response.isSuccessful()) {
            AppUtils.logCallSucceeded("NetworkManager", "addCaseRequestCallback ", String.valueOf(response.raw().code()));
            // getSuccess returns text, so only the exact string "true" counts as success.
            String success = response.body().getSuccess();
            if (success.equals("true")) {
                AppUtils.dismissDialog(activity.progressDialog);
                if (response.body().getMessage() != null && !response.body().getMessage().isEmpty()) {
                    Toast.makeText(activity, response.body().getMessage(), Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(activity, "Request made successfully", Toast.LENGTH_LONG).show();
                }
                // The intent carries no extras; the caller sees only the RESULT_OK code.
                Intent intent = new Intent();
                activity.setResult(Activity.RESULT_OK, intent);
                activity.finish();
                // Returning here keeps the failure toast below from also showing.
                return;
            }
            AppUtils.dismissDialog(activity.progressDialog);
            String message = response.body().getMessage();
            // The server message is used when it is non-null and non-empty; otherwise the generic
            // text is shown.
            Toast.makeText(activity, message != null && !message.isEmpty() ? message : "Request could not be completed", Toast.LENGTH_LONG).show();

        } else {
            if (response.raw().code() == 500) {
                AppUtils.dismissDialog(activity.progressDialog);
                // A 500 reply is reported as "no suggestions" and is still closed with RESULT_OK,
                // like a success.
                Toast.makeText(activity, "Could not find any relevant suggestions for you", Toast.LENGTH_SHORT).show();
                Intent intent = new Intent();
                activity.setResult(Activity.RESULT_OK, intent);
                activity.finish();
                return;
            } else {
                AppUtils.dismissDialog(activity.progressDialog);
                // Only non-500 error codes are logged, with the HTTP code as the detail.
                AppUtils.logError("NetworkManager", "addCaseRequestCallback", String.valueOf(response.raw().code()));

                try {
                    // The body must be JSON with an "error" field; if reading or parsing fails,
                    // the exception goes to Crashlytics and no toast is shown.
                    JSONObject jsonObject = new JSONObject(response.errorBody().string());
                    Toast.makeText(activity, jsonObject.getString("error"), Toast.LENGTH_LONG).show();
                } catch (IOException | JSONException e) {
                    com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(e);
                    e.printStackTrace();
                }
            }
        }

    }

    @Override
    public void onFailure(retrofit2.Call<ResponseJSON> call, Throwable t) {
        // Logs the failure, closes the progress dialog and shows a toast.
        AppUtils.dismissDialog(activity.progressDialog);
        Toast.makeText(activity, "Request failed, please try again", Toast.LENGTH_LONG).show();
        // The full stack trace text is logged, not just the message.
        AppUtils.logCallFailed("NetworkManager", "addCaseRequestCallback", android.util.Log.getStackTraceString(t));
    }
}
