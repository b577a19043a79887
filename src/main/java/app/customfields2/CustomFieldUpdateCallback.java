/*
 * Finishes a custom-field update request. With no error it stores the new value on the activity,
 * redraws the list, dismisses the dialog and marks the result OK; with an error it only shows the
 * message.
 */
package app.customfields2;

import android.app.Activity;
import android.content.DialogInterface;
import android.widget.Toast;

import app.notification.text.RequestCallback;
import com.belvinia.belvinia.ui.module.newcustomfields.ViewNewCustomFieldsActivity;

public class CustomFieldUpdateCallback extends RequestCallback<com.google.gson.JsonElement> {
    public final ViewNewCustomFieldsActivity.FieldUpdate holder;
    public final ViewNewCustomFieldsActivity activity;

    public CustomFieldUpdateCallback(ViewNewCustomFieldsActivity activity, ViewNewCustomFieldsActivity.FieldUpdate holder) {
        this.activity = activity;
        this.holder = holder;
    }

    @Override
    public void onResult(com.google.gson.JsonElement response, String errorMsg) {
        // Runs before the branch, so the refresh indicator stops on success and failure alike.
        ViewNewCustomFieldsActivity.hideRefresh(activity);
        // A null errorMsg means success.
        if (errorMsg == null) {
            ViewNewCustomFieldsActivity.storeFieldValueFor(activity, holder.fieldKey, holder.fieldValue);
            activity.adapter.notifyDataSetChanged();
            // The dialog may be null, in which case only the dismissal is skipped.
            DialogInterface dialogInterface = holder.dialog;
            if (dialogInterface != null) {
                dialogInterface.dismiss();
            }
            Toast.makeText(activity, "Custom Field Updated", Toast.LENGTH_SHORT).show();
            // RESULT_OK lets the activity that started this screen know a field changed.
            activity.setResult(Activity.RESULT_OK);
        } else {
            Toast.makeText(activity, errorMsg, Toast.LENGTH_SHORT).show();
        }
    }
}
