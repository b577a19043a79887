package app.suggestions;

import android.app.Activity;
import android.widget.Toast;

import com.belvinia.belvinia.data.api.ResponseJSON;
import com.belvinia.belvinia.ui.suggestions.AddSearchKeywordActivity;

import org.json.JSONObject;

import app.util.AppUtils;
import q.c0;

/**
 * Handles the reply to editing a keyword; the progress dialog is closed on every outcome.
 */
public class EditKeywordCallback implements q.d_2<ResponseJSON> {

    public final AddSearchKeywordActivity activity;

    public EditKeywordCallback(AddSearchKeywordActivity addSearchKeywordActivity) {
        activity = addSearchKeywordActivity;
    }

    @Override
    public void b(q.b_2<ResponseJSON> call, c0<ResponseJSON> response) {
        // Dismissed before branching so both outcomes leave it closed.
        AppUtils.dismissDialog(activity.progressDialog);
        if (response.a()) {
            Toast.makeText(activity, "Edited the keyword successfully", Toast.LENGTH_SHORT).show();
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        } else {
            try {
                // A body that can't be read or parsed, or lacks "error", falls back to the generic
                // message.
                JSONObject errorJson = new JSONObject(response.c.e());
                Toast.makeText(activity, errorJson.getString("error"), Toast.LENGTH_SHORT).show();
            } catch (Exception e) {
                Toast.makeText(activity, "An error occurred", Toast.LENGTH_SHORT).show();
            }
        }

    }

    @Override
    public void a(q.b_2<ResponseJSON> call, Throwable t) {
        AppUtils.dismissDialog(activity.progressDialog);
        Toast.makeText(activity, "Unable to connect", Toast.LENGTH_SHORT).show();
    }
}
