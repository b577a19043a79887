/*
 * Saves the edited text of one custom field when clicked. It wraps the position, the field, the
 * input text and a map from key to that text in a SendFieldRequest. It passes the request, with
 * the AlertDialog, to ViewNewCustomFieldsActivity.sendField.
 */
package app.customfields2;

import android.view.View;

import com.google.android.material.textfield.TextInputEditText;
import com.belvinia.belvinia.data.db.NewCustomField;
import com.belvinia.belvinia.ui.module.newcustomfields.ViewNewCustomFieldsActivity;

import java.util.HashMap;

public class EditFieldClickListener implements View.OnClickListener {
    public final NewCustomField field;
    public final String key;
    public final androidx.appcompat.app.AlertDialog dialog;
    public final ViewNewCustomFieldsActivity activity;
    public final int position;
    public final TextInputEditText input;

    public EditFieldClickListener(ViewNewCustomFieldsActivity activity, int position, NewCustomField field, TextInputEditText input, String key, androidx.appcompat.app.AlertDialog dialog) {
        this.activity = activity;
        this.position = position;
        this.field = field;
        this.input = input;
        this.key = key;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // As a View listener it receives no DialogInterface, so the AlertDialog comes through the
        // constructor and is forwarded in the request; the text is read at click time.
        ViewNewCustomFieldsActivity.sendField(this.activity, this.activity.new SendFieldRequest(position, field, this.input.getText().toString(), new HashMap<String, String>() {
            {
                put(key, input.getText().toString());
            }
        }, dialog));
    }
}
