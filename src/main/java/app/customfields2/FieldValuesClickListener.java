/*
 * Saves a multi-value custom field from a dialog whose wrapper layout holds one row per value. On
 * click it reads the text of each row's TextInputEditText tagged "editMe". It sends the values
 * both as a JSON array for the field and as indexed request parameters, through
 * ViewNewCustomFieldsActivity.sendField with the field index and the dialog.
 */
package app.customfields2;

import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;
import com.belvinia.belvinia.data.db.NewCustomField;
import com.belvinia.belvinia.ui.module.newcustomfields.ViewNewCustomFieldsActivity;

import java.util.ArrayList;
import java.util.HashMap;

public class FieldValuesClickListener implements View.OnClickListener {
    public final ViewNewCustomFieldsActivity activity;
    public final LinearLayout layout;
    public final String keyPrefix;
    public final int index;
    public final NewCustomField field;
    public final androidx.appcompat.app.AlertDialog dialog;

    public FieldValuesClickListener(ViewNewCustomFieldsActivity activity, LinearLayout wrapper, String key, int index, NewCustomField field, androidx.appcompat.app.AlertDialog dialog) {
        this.activity = activity;
        this.layout = wrapper;
        this.keyPrefix = key;
        this.index = index;
        this.field = field;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        int i;
        HashMap<String, String> map = new HashMap<>();
        ArrayList<String> values = new ArrayList<>();
        StringBuilder sb = new StringBuilder();
        // Collect the text of every row as an indexed parameter
        for (i = 0; i < layout.getChildCount(); i++) {
            // Each child must contain a TextInputEditText tagged "editMe"; a row without one makes
            // findViewWithTag return null and the click throw.
            String item = ((TextInputEditText) (layout.getChildAt(i))
                    .findViewWithTag("editMe")).getText().toString();
            values.add(item);
            sb.append(item);
            sb.append(", ");
            // Keys take the form prefix[i]: with keyPrefix "tags" and rows "a" and "b", the map
            // holds tags[0]=a and tags[1]=b, and the value sent is ["a","b"].
            map.put(keyPrefix + "[" + i + "]", item);
        }
        if (sb.toString().length() > 2) {
            sb.substring(0, sb.length() - 2);
        }

        // With no rows the map is empty and the value sent is the JSON text [].
        ViewNewCustomFieldsActivity.sendField(activity, activity.new FieldUpdate(
                index, field, new Gson().toJson(values), map, dialog));
    }
}
