/*
 * Opens the history edit screen for one custom field when it is clicked. It gets the activity from
 * the holder's adapter listener and detaches the field from Realm when needed. It then restores
 * the field's stored value history from the activity's JSON map, keyed by group and field key.
 * Finally it starts HistoryFieldEditActivity for a result with request code 43, passing the field
 * as JSON and its adapter position as a string.
 */
package app.customfields2;

import android.content.Intent;
import android.view.View;

import com.google.gson.Gson;
import com.belvinia.belvinia.data.db.NewCustomField;
import com.belvinia.belvinia.ui.module.newcustomfields.HistoryFieldEditActivity;
import com.belvinia.belvinia.ui.module.newcustomfields.ViewNewCustomFieldsActivity;

import app.helpers.AppHelpers;

public class HistoryClickListener implements View.OnClickListener {
    public final FieldGroupAdapter.FieldEditHolder holder;
    public final NewCustomField field;

    public HistoryClickListener(FieldGroupAdapter.FieldEditHolder holder, NewCustomField field) {
        this.holder = holder;
        this.field = field;
    }

    @Override
    public void onClick(View v) {
        // The adapter's listener must be a ViewNewCustomFieldsActivity; any other listener type
        // makes this cast throw.
        ViewNewCustomFieldsActivity activity = (ViewNewCustomFieldsActivity) holder.adapter.listener;
        NewCustomField field = this.field;
        int position = holder.getAdapterPosition();
        // Managed Realm objects can only be changed inside a write transaction, so a detached copy
        // lets setAllValues below change the field without touching the stored record.
        if (field.isManaged()) {
            field = activity.realm.copyFromRealm(field);
        }
        String key = AppHelpers.appendFieldGroupKey(field, new StringBuilder(), "_");
        // restore the values kept as JSON for this field
        if (activity.allValuesJson.get(key) != null) {
            String valuesJson = activity.allValuesJson.get(key);
            field.setAllValues((io.realm.RealmList) new Gson().fromJson(valuesJson, new HistoryEntryListType(activity).getType()));
        }
        activity.startActivityForResult(new Intent(activity, HistoryFieldEditActivity.class)
                .putExtra("zallaTro", activity.zallaTro).putExtra("resourceId", activity.resourceId)
                .putExtra("resource", activity.resource)
                .putExtra("position", Integer.toString(position))
                .putExtra("field", new Gson().toJson(field, new NewCustomFieldTypeToken(activity).getType())), 43);
    }
}
