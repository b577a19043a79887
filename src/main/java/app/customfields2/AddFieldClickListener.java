/*
 * Adds an editable row for one custom field each time its add button is clicked. The row comes
 * from ViewNewCustomFieldsActivity.createFieldRow, labelled with the field's display name and
 * given null as its value.
 */
package app.customfields2;

import android.view.View;
import android.widget.LinearLayout;

import com.belvinia.belvinia.data.db.NewCustomField;
import com.belvinia.belvinia.ui.module.newcustomfields.ViewNewCustomFieldsActivity;

public class AddFieldClickListener implements View.OnClickListener {
    public final LinearLayout layout;
    public final NewCustomField field;
    public final ViewNewCustomFieldsActivity activity;

    public AddFieldClickListener(ViewNewCustomFieldsActivity activity, LinearLayout layout, NewCustomField field) {
        this.activity = activity;
        this.layout = layout;
        this.field = field;
    }

    @Override
    public void onClick(View v) {
        // Each click appends one more row at the end of the layout, so repeated clicks stack
        // several rows for the same field.
        this.layout.addView(ViewNewCustomFieldsActivity.createFieldRow(activity, this.layout, field.getDisplayName(), null));
    }
}
