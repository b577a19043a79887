/*
 * Handles the result of a request for added custom fields on the custom-fields screen. When the
 * message is null, it parses the "add" JSON array into fields, records enum labels and
 * dependant-field lists on the activity, and splices the new fields into one adapter group, right
 * after an anchor field. A non-null message changes nothing. The whole batch is placed by the
 * group of its first field, so every new field lands in that single group.
 */
package app.customfields2;

import com.google.gson.Gson;
import com.belvinia.belvinia.data.db.FieldGroup;
import com.belvinia.belvinia.data.db.IdValueModel;
import com.belvinia.belvinia.data.db.NewCustomField;
import com.belvinia.belvinia.ui.module.newcustomfields.ViewNewCustomFieldsActivity;

import app.helpers.AppHelpers;
import app.notification.text.RequestCallback;

import java.util.HashMap;
import java.util.List;

public class CustomFieldsCallback extends RequestCallback {
    public final ViewNewCustomFieldsActivity activity;
    public final String anchorKey;

    public CustomFieldsCallback(ViewNewCustomFieldsActivity activity, String anchorKey) {
        this.activity = activity;
        this.anchorKey = anchorKey;
    }

    @Override
    public void onResult(Object o, String message) {
        com.google.gson.JsonObject res = (com.google.gson.JsonObject) o;
        if (message == null) {
            // NewCustomFieldListRequest supplies the List<NewCustomField> generic type so Gson
            // builds typed elements rather than maps.
            List<NewCustomField> newCustomFields = (List<NewCustomField>) new Gson().fromJson(res.getAsJsonArray("add"),
                    new NewCustomFieldListRequest(this).getType());
            HashMap<String, String> ids = new HashMap<>();
            if (newCustomFields != null && newCustomFields.size() > 0) {
                for (NewCustomField customField : newCustomFields) {
                    if (customField.getType().equals("enum")) {
                        for (IdValueModel model : customField.getValues()) {
                            // Labels are keyed group_key.id; for example group "g", key "k" and
                            // value id "3" give the key "g_k.3".
                            ids.put(customField.getGroup() + "_" + customField.getKey() + "." + model.getId(),
                                    model.getValue());
                        }
                    }
                    //add dependant fields if any
                    if (customField.getDependantFields() != null) {
                        activity.dependantFieldsMap.put(AppHelpers.appendFieldGroupKey(customField, new StringBuilder(), "_"), customField.getDependantFields());
                    }
                }
                activity.adapter.enumLabels.putAll(ids);
                FieldGroupAdapter adapter = activity.adapter;
                String anchorKey = this.anchorKey;
                int groupsSize = adapter.groups.size();
                for (int i = 0; i < groupsSize; i++) {
                    FieldGroup group = adapter.groups.get(i);
                    io.realm.RealmList<NewCustomField> fields = group.getFields();
                    // Defaults to the last index, so when no field matches the anchor key the new
                    // fields are appended at the end; with 4 fields, index 3 means insertion at 4.
                    int anchorIndex = fields.size() - 1;
                    // Only the first new field's group is used to pick the target group, and the
                    // loop stops after the first matching group.
                    if (group.getKey().equals(newCustomFields.get(0).getGroup())) {
                        for (int j = 0; j < fields.size(); j++) {
                            // The anchor key uses the same group_key form as this comparison, so a
                            // match places the new fields directly after that field.
                            if ((fields.get(j).getGroup() + "_" + fields.get(j).getKey()).equals(anchorKey)) {
                                anchorIndex = j;
                                break;
                            }
                        }
                        fields.addAll(anchorIndex + 1, newCustomFields);
                        group.setFields(fields);
                        break;
                    }
                }
                // A full refresh is used because both labels and group contents may have changed.
                adapter.notifyDataSetChanged();
            }
        }
    }
}
