/*
 * Dialog button handler that saves one custom field's edited text. It builds a SendFieldRequest
 * from the field's position, the field, the input text and a one-entry map from key to that text.
 * It then passes the request and the dialog to ViewNewCustomFieldsActivity.sendField.
 */
package app.customfields2;

import android.content.DialogInterface;

import com.google.android.material.textfield.TextInputEditText;
import com.belvinia.belvinia.data.db.NewCustomField;
import com.belvinia.belvinia.ui.module.newcustomfields.ViewNewCustomFieldsActivity;

import java.util.HashMap;

public class ConfirmFieldUpdateListener implements DialogInterface.OnClickListener {
    public final TextInputEditText input;
    public final ViewNewCustomFieldsActivity activity;
    public final String key;
    public final NewCustomField field;
    public final int position;

    public ConfirmFieldUpdateListener(ViewNewCustomFieldsActivity activity, int position, NewCustomField field, TextInputEditText input, String key) {
        this.activity = activity;
        this.position = position;
        this.field = field;
        this.input = input;
        this.key = key;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The input is read twice at click time, once for the value and once inside the map
        // initializer, so both hold the same text.
        ViewNewCustomFieldsActivity.sendField(this.activity, this.activity.new SendFieldRequest(position, field, this.input.getText().toString(), new HashMap<String, String>() {
            {
                put(key, input.getText().toString());
            }
        }, dialog));
    }
}
