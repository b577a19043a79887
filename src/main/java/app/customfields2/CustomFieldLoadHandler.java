/*
 * Handles the response that loads dependent custom fields for a group. It re-enables the group's
 * spinner and parses the "add" array into NewCustomField objects. It records each object in the
 * fragment's dependantFields map under "group_key" and inserts each field's view right after the
 * group's view, keeping array order.
 */
package app.customfields2;

import android.widget.Spinner;

import app.notification.text.RequestCallback;
import com.google.gson.Gson;
import com.belvinia.belvinia.data.db.NewCustomField;

import java.util.List;

public class CustomFieldLoadHandler extends RequestCallback {
    public final Spinner spinner;
    public final CustomFieldsFragment container;
    public final String groupKey;

    public CustomFieldLoadHandler(CustomFieldsFragment container, Spinner spinner, String groupKey) {
        this.container = container;
        this.spinner = spinner;
        this.groupKey = groupKey;
    }

    @Override
    public void onResult(Object result, String error) {
        com.google.gson.JsonObject response = (com.google.gson.JsonObject) result;
        // The spinner may be null; when present it is re-enabled on both success and error.
        if (spinner != null) {
            spinner.setEnabled(true);
        }
        if (error == null) {
            Gson gson = new Gson();
            List<NewCustomField>
                    addFields = (List<NewCustomField>) gson.fromJson(
                    response.getAsJsonArray("add"),
                    new NewCustomFieldListTypeToken(this).getType()
            );
            if (addFields != null && addFields.size() > 0) {
                // i starts at 1, so the first field goes to findChildIndex(groupKey) + 1; with the
                // group at index 4 and three fields, the views land at 5, 6 and 7 in array order.
                for (int i = 1; i <= addFields.size(); i++) {
                    NewCustomField field = addFields.get(i - 1);
                    // A field with the same group and key replaces the earlier map entry, but its
                    // view is still added.
                    container.dependantFields.put(field.getGroup() + "_" + field.getKey(), field);
                    container.container.addView(this.container.buildFieldView(addFields.get(i - 1)),
                            (this.container.findChildIndex(groupKey) + i));
                }
            }
        }
    }
}
