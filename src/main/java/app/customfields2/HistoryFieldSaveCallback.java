/*
 * Closes the history field edit screen once a save request succeeds. On success it shows a toast
 * and returns RESULT_OK with the saved entries as JSON under "data", the activity's pendingTag
 * summary as "content", its position, and the field key as "tag". On error it shows the error text
 * and leaves the screen open.
 */
package app.customfields2;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import app.notification.text.RequestCallback;

import com.google.gson.Gson;
import com.belvinia.belvinia.ui.module.newcustomfields.HistoryFieldEditActivity;

public class HistoryFieldSaveCallback extends RequestCallback {
    public final HistoryFieldEditActivity activity;
    public final io.realm.RealmList result;
    public final String tag;

    public HistoryFieldSaveCallback(HistoryFieldEditActivity activity, io.realm.RealmList result, String tag) {
        this.activity = activity;
        this.result = result;
        this.tag = tag;
    }

    @Override
    public void onResult(Object response, String error) {
        if (error == null) {
            Toast.makeText(activity, "Custom Field Updated", Toast.LENGTH_SHORT).show();
            // pendingTag is read when the response arrives; the submit listener fills it from the
            // last row before sending, whenever rows exist.
            activity.setResult(Activity.RESULT_OK, new Intent().putExtra("data", new Gson().toJson(result)).putExtra("content", activity.pendingTag).putExtra("position", activity.position).putExtra("tag", tag));
            activity.finish();
            return;
        }
        Toast.makeText(activity, error, Toast.LENGTH_SHORT).show();
    }
}
