/*
 * Opens DocumentFieldActivity under request code 44 for a document custom field row. It forwards
 * the host's zallaTro, resourceId and resource extras and the row position as a string. Before the
 * field is serialized, a Realm-managed field is replaced by an unmanaged copy, and its value is
 * replaced by the host's jsonValues entry for the field's key when one exists.
 */
package app.customfields2;

import android.content.Intent;
import android.view.View;

import app.helpers.AppHelpers;

import com.google.gson.Gson;
import com.belvinia.belvinia.data.db.NewCustomField;
import com.belvinia.belvinia.ui.module.newcustomfields.DocumentFieldActivity;
import com.belvinia.belvinia.ui.module.newcustomfields.ViewNewCustomFieldsActivity;

public class OpenDocumentFieldListener implements View.OnClickListener {

    public final FieldGroupAdapter.FieldEditHolder holder;
    public final NewCustomField field;

    public OpenDocumentFieldListener(FieldGroupAdapter.FieldEditHolder holder, NewCustomField field) {

        this.holder = holder;
        this.field = field;
    }

    @Override
    public void onClick(View v) {
        FieldGroupAdapter.FieldsHost listener = this.holder.adapter.listener;
        NewCustomField field = this.field;
        int pos = this.holder.getAdapterPosition();
        ViewNewCustomFieldsActivity host = (ViewNewCustomFieldsActivity) listener;
        if (field.isManaged()) {
            field = host.realm.copyFromRealm(field);
        }
        String fieldKey = AppHelpers.appendFieldGroupKey(field, new StringBuilder(), "_");
        if (host.jsonValues.get(fieldKey) != null) {
            // No separate previous-value extra is sent here; the stored value travels only inside
            // the serialized field.
            field.setValue(host.jsonValues.get(fieldKey));
        }
        // Gson serializes the field using the type from DocumentFieldExtraTypeToken rather than
        // the object's runtime class.
        host.startActivityForResult((new Intent(host, DocumentFieldActivity.class))
                        .putExtra("zallaTro", host.zallaTro)
                        .putExtra("resourceId", host.resourceId)
                        .putExtra("resource", host.resource)
                        .putExtra("position", Integer.toString(pos))
                        .putExtra("field", new Gson().toJson(field, new DocumentFieldExtraTypeToken(host).getType())),
                44);
    }
}
