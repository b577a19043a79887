/*
 * Saves the value chosen in an enum custom field's dialog. On click it takes the spinner's
 * selected position and looks up the IdValueModel at that index in values. Its id is sent through
 * ViewNewCustomFieldsActivity.sendField both as the field's new value and as the only request
 * parameter under key, together with the field index and the dialog.
 */
package app.customfields2;

import android.view.View;
import android.widget.Spinner;

import com.belvinia.belvinia.data.db.IdValueModel;
import com.belvinia.belvinia.data.db.NewCustomField;
import com.belvinia.belvinia.ui.module.newcustomfields.ViewNewCustomFieldsActivity;

import java.util.HashMap;
import java.util.List;

public class EnumFieldSaveClickListener implements View.OnClickListener {
    public final ViewNewCustomFieldsActivity activity;
    public final int index;
    public final NewCustomField field;
    public final List<IdValueModel> values;
    public final Spinner spinner;
    public final String key;
    public final androidx.appcompat.app.AlertDialog dialog;

    public EnumFieldSaveClickListener(ViewNewCustomFieldsActivity activity, int index, NewCustomField field, List<IdValueModel> values, Spinner spinner, String key, androidx.appcompat.app.AlertDialog dialog) {
        this.activity = activity;
        this.index = index;
        this.field = field;
        this.values = values;
        this.spinner = spinner;
        this.key = key;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // values must line up with the spinner's entries by position; with no selection the
        // position is -1 and get throws IndexOutOfBoundsException.
        ViewNewCustomFieldsActivity.sendField(this.activity, this.activity.new FieldUpdate(this.index,
                this.field, this.values.get(this.spinner.getSelectedItemPosition()).getId(), new HashMap<String, String>() {
            {
                // The double-brace initializer creates an anonymous HashMap subclass that keeps a
                // reference to this listener.
                put(EnumFieldSaveClickListener.this.key, EnumFieldSaveClickListener.this.values.get(EnumFieldSaveClickListener.this.spinner.getSelectedItemPosition()).getId());
            }
        }, this.dialog));
    }
}
