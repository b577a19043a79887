/*
 * Opens CollectionSelectActivity under request code 41 for one custom field row. It passes the row
 * position, the field as JSON, and any value the host already stores for that field in jsonValues.
 */
package app.customfields2;

import android.content.Intent;
import android.view.View;

import app.helpers.AppHelpers;

import com.google.gson.Gson;
import com.belvinia.belvinia.data.db.NewCustomField;
import com.belvinia.belvinia.ui.module.newcustomfields.CollectionSelectActivity;
import com.belvinia.belvinia.ui.module.newcustomfields.ViewNewCustomFieldsActivity;

public class OpenCollectionSelectListener implements View.OnClickListener {

    public final FieldGroupAdapter.FieldEditHolder holder;
    public final NewCustomField field;

    public OpenCollectionSelectListener(FieldGroupAdapter.FieldEditHolder holder, NewCustomField field) {

        this.holder = holder;
        this.field = field;
    }

    @Override
    public void onClick(View v) {
        FieldGroupAdapter.FieldsHost listener = this.holder.adapter.listener;
        NewCustomField field = this.field;
        // getAdapterPosition can be RecyclerView.NO_POSITION (-1) when the row is not bound; it is
        // sent as a string either way.
        int pos = this.holder.getAdapterPosition();
        // The cast assumes the adapter's FieldsHost is a ViewNewCustomFieldsActivity; any other
        // host throws ClassCastException.
        ViewNewCustomFieldsActivity host = (ViewNewCustomFieldsActivity) listener;
        // field_val stays null when nothing is stored, so prev_data then carries null.
        String field_val = null;
        if (field.isManaged()) {
            // A managed Realm object is swapped for an unmanaged copy before setValue, so the
            // stored value is applied to the copy and not to the Realm object.
            field = host.realm.copyFromRealm(field);
        }
        String fieldKey = AppHelpers.appendFieldGroupKey(field, new StringBuilder(), "_");
        if (host.jsonValues.get(fieldKey) != null) {
            field_val = host.jsonValues.get(fieldKey);
            field.setValue(field_val);
        }
        host.startActivityForResult((new Intent(host, CollectionSelectActivity.class))
                        .putExtra("position", Integer.toString(pos))
                        .putExtra("new_cf", new Gson().toJson(field))
                        .putExtra("prev_data", field_val),
                41);
    }
}
