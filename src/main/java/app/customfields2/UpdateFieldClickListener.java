/*
 * Saves one custom field's typed text on click. It wraps the position, the field, the input text
 * and a map from key to that text in a SendFieldRequest. It hands the request and the AlertDialog
 * to ViewNewCustomFieldsActivity.sendField.
 */
package app.customfields2;

import android.view.View;

import com.google.android.material.textfield.TextInputEditText;
import com.belvinia.belvinia.data.db.NewCustomField;
import com.belvinia.belvinia.ui.module.newcustomfields.ViewNewCustomFieldsActivity;

import java.util.HashMap;

public class UpdateFieldClickListener implements View.OnClickListener {
    public final NewCustomField field;
    public final String key;
    public final androidx.appcompat.app.AlertDialog dialog;
    public final TextInputEditText input;
    public final ViewNewCustomFieldsActivity activity;
    public final int position;

    public UpdateFieldClickListener(ViewNewCustomFieldsActivity activity, int position, NewCustomField field, TextInputEditText input, String key, androidx.appcompat.app.AlertDialog dialog) {
        this.activity = activity;
        this.position = position;
        this.field = field;
        this.input = input;
        this.key = key;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // As a View listener it gets no DialogInterface, so the dialog comes through the
        // constructor and is forwarded; the text is read at click time, twice, giving equal
        // values.
        ViewNewCustomFieldsActivity.sendField(this.activity, this.activity.new SendFieldRequest(position, field, this.input.getText().toString(), new HashMap<String, String>() {
            {
                put(key, input.getText().toString());
            }
        }, dialog));
    }
}
