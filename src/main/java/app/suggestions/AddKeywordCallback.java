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
import q.c0;

/**
 * Handles the reply to adding a keyword; closes the screen with RESULT_OK either on success or
 * when response.a.d is 500.
 */
public class AddKeywordCallback implements q.d_2<ResponseJSON> {

    public final AddSearchKeywordActivity activity;

    public AddKeywordCallback(AddSearchKeywordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void b(q.b_2<ResponseJSON> call, c0<ResponseJSON> response) {
        if (response.a()) {
            AppUtils.logCallSucceeded("NetworkManager", "addCaseRequestCallback ", String.valueOf(response.a.d));
            String success = response.b.getSuccess();
            // Only the exact string "true" closes the screen; a null value throws here.
            if (success.equals("true")) {
                AppUtils.dismissDialog(activity.progressDialog);
                // The server message is preferred; a null or empty one falls back to the fixed
                // text.
                if (response.b.getMessage() != null && !response.b.getMessage().isEmpty()) {
                    Toast.makeText(activity, response.b.getMessage(), Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(activity, "Request made successfully", Toast.LENGTH_LONG).show();
                }
                Intent intent = new Intent();
                activity.setResult(Activity.RESULT_OK, intent);
                activity.finish();
                return;
            }

        } else {
            // A 500 is shown as "no relevant suggestions" and finishes with RESULT_OK, the same
            // result as success.
            if (response.a.d == 500) {
                AppUtils.dismissDialog(activity.progressDialog);
                Toast.makeText(activity, "Could not find any relevant suggestions for you", Toast.LENGTH_SHORT).show();
                Intent intent = new Intent();
                activity.setResult(Activity.RESULT_OK, intent);
                activity.finish();
                return;
            } else {
                AppUtils.dismissDialog(activity.progressDialog);
                AppUtils.logError("NetworkManager", "addCaseRequestCallback", String.valueOf(response.a.d));

                try {
                    // The body must be JSON with an "error" field; if reading or parsing fails,
                    // the exception goes to g.k.c.i.d_2 and no toast is shown.
                    JSONObject jsonObject = new JSONObject(response.c.e());
                    Toast.makeText(activity, jsonObject.getString("error"), Toast.LENGTH_LONG).show();
                } catch (IOException | JSONException e) {
                    g.k.c.i.d_2.a().c(e);
                    e.printStackTrace();
                }
            }
        }

    }

    @Override
    public void a(q.b_2<ResponseJSON> call, Throwable t) {
        // Only logs; no toast is shown on this path.
        AppUtils.logCallFailed("NetworkManager", "addCaseRequestCallback", String.valueOf(t.getStackTrace()));
    }
}
