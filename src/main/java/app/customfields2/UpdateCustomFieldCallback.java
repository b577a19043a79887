/*
 * Completes a custom field update request, and the refresh indicator is hidden whatever the
 * outcome. On success the new value is stored under the update's field key. If the field has
 * dependants, they are removed from its group and a dependant update is sent; otherwise the list
 * is redrawn. Any open dialog is then closed, a toast is shown and RESULT_OK is set. On error the
 * server message is shown as a toast.
 */
package app.customfields2;

import android.app.Activity;
import android.widget.Toast;

import app.helpers.AppHelpers;
import app.notification.text.RequestCallback;

import com.belvinia.belvinia.ui.module.newcustomfields.ViewNewCustomFieldsActivity;

import com.google.gson.JsonElement;

public class UpdateCustomFieldCallback extends RequestCallback {

    public final ViewNewCustomFieldsActivity activity;
    public final ViewNewCustomFieldsActivity.FieldUpdate update;

    public UpdateCustomFieldCallback(ViewNewCustomFieldsActivity activity, ViewNewCustomFieldsActivity.FieldUpdate update) {

        this.activity = activity;
        this.update = update;
    }

    @Override
    public void onResult(Object result, String error) {

        JsonElement response = (JsonElement) result;
        ViewNewCustomFieldsActivity.hideRefresh(activity);
        if (error == null) {
            ViewNewCustomFieldsActivity.storeFieldValueFor(activity, update.fieldKey, update.fieldValue);
            if (update.field.getDependantFields() != null) {
                // The dependant update key is rebuilt from the field with an underscore separator,
                // and its value is read from valuesMap rather than from fieldValue.
                String key = AppHelpers.appendFieldGroupKey(update.field, new StringBuilder(), "_");
                activity.adapter.removeFieldsFromGroup(activity.dependantFieldsMap, update.field.getGroup(),
                        update.field.getDependantFields());
                ViewNewCustomFieldsActivity.sendDependantUpdate(activity, key, update.valuesMap.get(key));
            } else {
                activity.adapter.notifyDataSetChanged();
            }
            if (update.dialog != null)
                update.dialog.dismiss();
            Toast.makeText(activity, "Custom Field Updated", Toast.LENGTH_SHORT).show();
            // RESULT_OK lets the caller see that a value changed once this activity finishes.
            activity.setResult(Activity.RESULT_OK);
        } else {
            Toast.makeText(activity, error, Toast.LENGTH_SHORT).show();
        }
    }
}
