/*
 * Builds the save request for a currency field's edit dialog and hands it to
 * ViewNewCustomFieldsActivity.sendField, along with the position, the field and the dialog.
 */
package app.customfields2;

import android.view.View;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatEditText;

import com.belvinia.belvinia.data.db.NewCustomField;
import com.belvinia.belvinia.ui.module.newcustomfields.ViewNewCustomFieldsActivity;

import java.util.HashMap;

/**
 * Saves a currency field, the only type whose edit dialog uses this listener.
 * Sends the lowercased spinner selection, then "_", then the input text. For example, selection
 * "INR" and input "30" give "inr_30".
 */
public class CurrencyFieldSaveClickListener implements View.OnClickListener {
    /**
     * Currency choices; the current selection becomes the lowercased prefix of the saved value.
     */
    public final Spinner spinner;
    /**
     * Amount text that follows the underscore in the saved value.
     */
    public final AppCompatEditText input;
    public final String key;
    /**
     * Handed to the request rather than dismissed here, so sendField receives the dialog together
     * with the data.
     */
    public final androidx.appcompat.app.AlertDialog dialog;
    public final ViewNewCustomFieldsActivity activity;
    public final NewCustomField field;
    public final int position;

    public CurrencyFieldSaveClickListener(ViewNewCustomFieldsActivity activity, int position, NewCustomField field, Spinner spinner, AppCompatEditText input, String key, androidx.appcompat.app.AlertDialog dialog) {
        this.activity = activity;
        this.position = position;
        this.field = field;
        this.spinner = spinner;
        this.input = input;
        this.key = key;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The spinner must have a selection at click time, because its selected item is converted
        // with toString before anything is sent.
        ViewNewCustomFieldsActivity.sendField(this.activity, this.activity.new SendFieldRequest(position, field, this.spinner.getSelectedItem().toString().toLowerCase() + "_" + this.input.getText().toString(), new HashMap<String, String>() {
            {
                // The map value repeats the same expression, so the key maps to the identical
                // combined string, e.g. key to "inr_30".
                put(key, spinner.getSelectedItem().toString().toLowerCase() + "_" + input.getText().toString());
            }
        }, dialog));
    }
}
