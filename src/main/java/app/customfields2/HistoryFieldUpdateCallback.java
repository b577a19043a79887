/*
 * Handles the result of a custom field update. A null error string means success: a toast is
 * shown, the activity returns RESULT_OK with the data serialized to JSON, the activity's
 * pendingTag as "content", its position and the stored tag, and then finishes. A non-null string
 * is shown as a toast and the activity stays open.
 */
package app.customfields2;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import com.google.gson.Gson;
import com.belvinia.belvinia.ui.module.newcustomfields.HistoryFieldEditActivity;

import app.notification.text.RequestCallback;

public class HistoryFieldUpdateCallback extends RequestCallback {
    public final HistoryFieldEditActivity activity;
    public final io.realm.RealmList data;
    public final String tag;

    public HistoryFieldUpdateCallback(HistoryFieldEditActivity historyFieldEditActivity, io.realm.RealmList list, String str) {
        this.activity = historyFieldEditActivity;
        this.data = list;
        this.tag = str;
    }

    @Override
    public void onResult(Object response, String str) {
        if (str == null) {
            Toast.makeText(this.activity, "Custom Field Updated", Toast.LENGTH_SHORT).show();
            // The extras are read from the activity when the result arrives, not when this
            // callback was created.
            this.activity.setResult(Activity.RESULT_OK, new Intent()
                    .putExtra("data", new Gson().toJson(this.data))
                    .putExtra("content", this.activity.pendingTag)
                    .putExtra("position", this.activity.position)
                    .putExtra("tag", tag));
            this.activity.finish();
            return;
        }
        Toast.makeText(this.activity, str, Toast.LENGTH_SHORT).show();
    }
}
