/*
 * Opens the activity's date picker for one sub-field of a json field, using a tag made of prefix,
 * "$json$", the sub-field key and "$$date"; prefix "p" and key "due" give "p$json$due$$date".
 */
package app.customfields2;

import android.view.View;

import com.belvinia.belvinia.data.db.NewCustomField;
import com.belvinia.belvinia.ui.module.newcustomfields.ViewNewCustomFieldsActivity;

public class JsonFieldClickListener implements View.OnClickListener {
    public final ViewNewCustomFieldsActivity activity;
    public final String prefix;
    public final NewCustomField field;

    public JsonFieldClickListener(final ViewNewCustomFieldsActivity viewNewCustomFieldsActivity, String str, NewCustomField keyDoc) {
        this.activity = viewNewCustomFieldsActivity;
        this.prefix = str;
        this.field = keyDoc;
    }

    @Override
    public void onClick(final View v) {
        ViewNewCustomFieldsActivity.showDatePicker(this.activity, this.prefix + "$json$" + this.field.getKey() + "$$date");
    }
}
