/*
 * Records the option picked in a dropdown for one sub-field of a json field. Each selection reads
 * the field's JSON map from the activity's jsonValues, puts the chosen option's id into it and
 * writes the JSON back through updateJsonValue. Options must be IdValueModel objects in the same
 * order as the spinner's items, because the position indexes them directly.
 */
package app.customfields2;

import android.view.View;
import android.widget.AdapterView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.belvinia.belvinia.data.db.IdValueModel;
import com.belvinia.belvinia.data.db.NewCustomField;
import com.belvinia.belvinia.ui.module.newcustomfields.ViewNewCustomFieldsActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.helpers.AppHelpers;

public class DropdownSelectListener implements AdapterView.OnItemSelectedListener {
    public final ViewNewCustomFieldsActivity activity;
    public final String key;
    public final NewCustomField field;
    public final List options;

    public DropdownSelectListener(final ViewNewCustomFieldsActivity viewNewCustomFieldsActivity, String str, NewCustomField keyDoc, List list) {
        this.activity = viewNewCustomFieldsActivity;
        this.key = str;
        this.field = keyDoc;
        this.options = list;
    }

    @Override
    public void onItemSelected(final AdapterView<?> adapterView, final View view, int position, long j) {
        // The whole map is parsed again on each selection, so any other sub-values already stored
        // under this key are kept.
        Map hashMap = (Map) new Gson().fromJson(this.activity.jsonValues.get(this.key), new TypeToken<HashMap<String, String>>() {
        }.getType());
        final StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(this.key);
        String str = "_";
        stringBuilder.append(str);
        // The map key comes from appendFieldKey given the field and a builder that already holds
        // key + "_".
        hashMap.put(AppHelpers.appendFieldKey(this.field, stringBuilder), ((IdValueModel) this.options.get(position)).getId());
        ViewNewCustomFieldsActivity.updateJsonValue(this.activity, this.key, new Gson().toJson(hashMap));
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
