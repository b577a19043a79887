/*
 * Saves the text typed into a json field's sub-inputs and submits the field. On a click it parses
 * the field's JSON map from the activity's jsonValues, overwrites the entries for string and
 * longstring sub-fields with their input text, and passes the serialized map to submitField in a
 * FieldUpdateRequest. The request also carries the list position, the field, the dialog and a
 * one-entry map pairing key with the KeyValuePOST string of the same values.
 */
package app.customfields2;

import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.belvinia.belvinia.data.api.KeyValuePOST;
import com.belvinia.belvinia.data.db.NewCustomField;
import com.belvinia.belvinia.ui.module.newcustomfields.ViewNewCustomFieldsActivity;

import java.util.HashMap;
import java.util.Map;

public class SaveCustomFieldListener implements View.OnClickListener {
    public final ViewNewCustomFieldsActivity activity;
    public final String key;
    public final NewCustomField field;
    public final LinearLayout layout;
    public final int position;

    public SaveCustomFieldListener(ViewNewCustomFieldsActivity viewNewCustomFieldsActivity, String str, NewCustomField newCustomField, LinearLayout linearLayout, int position) {
        this.activity = viewNewCustomFieldsActivity;
        this.key = str;
        this.field = newCustomField;
        this.layout = linearLayout;
        this.position = position;
    }

    @Override
    public void onClick(final View view) {
        // Starting from the stored map keeps entries of other sub-field types, such as dropdown
        // ids, in what is submitted.
        Map hashMap = (Map) new Gson().fromJson(this.activity.jsonValues.get(this.key), new TypeToken<HashMap<String, String>>() {
        }.getType());
        for (NewCustomField keyDoc : this.field.getKeyDocs()) {
            // Inputs are found by tag: sub-key "note" of type string uses "note$$string", of type
            // longstring "note$$ls"; the value is stored under group_field_note.
            if (keyDoc.getType().equals("string")) {
                hashMap.put(this.field.getGroup() + "_" + this.field.getKey() + "_" + keyDoc.getKey(), ((TextInputEditText) this.layout.findViewWithTag(keyDoc.getKey() + "$$string")).getText().toString());
            } else if (keyDoc.getType().equals("longstring")) {
                hashMap.put(this.field.getGroup() + "_" + this.field.getKey() + "_" + keyDoc.getKey(), ((TextInputEditText) this.layout.findViewWithTag(keyDoc.getKey() + "$$ls")).getText().toString());
            }
        }
        // The anonymous HashMap subclass fills its single entry in an instance initializer,
        // pairing key with the KeyValuePOST string.
        this.activity.submitField(this.activity.new FieldUpdateRequest(this.position, this.field, new Gson().toJson(hashMap), new HashMap<String, String>() {
            {
                put(SaveCustomFieldListener.this.key, new KeyValuePOST(hashMap).toString());
            }
        }, this.activity.dialog));
    }
}
