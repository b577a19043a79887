/*
 * A spinner selection handler that records the chosen option's id in the picker's groupValues.
 * groupValues maps a group key to a JsonObject whose properties are field names. Spinners that
 * share a groupKey but use different fieldNames fill one object, so fields "a" and "b" in group
 * "g" give {"a": id1, "b": id2}. The chosen label is also written to the TextView tagged
 * targetTag.
 */
package app.ui.userattributes.listeners;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.belvinia.belvinia.ui.module.userattributes.UserAttributeHierarchyPicker;

import app.papers.items.SelectableItem;

import com.google.gson.JsonObject;

import java.util.List;

public class HierarchySpinnerListener implements AdapterView.OnItemSelectedListener {
    public final UserAttributeHierarchyPicker picker;
    public final List options;
    public final String targetTag;
    public final String groupKey;
    public final String fieldName;

    public HierarchySpinnerListener(UserAttributeHierarchyPicker picker, List options, String targetTag, String groupKey, String fieldName) {
        this.picker = picker;
        this.options = options;
        this.targetTag = targetTag;
        this.groupKey = groupKey;
        this.fieldName = fieldName;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        // Position 0 is the prompt entry, options start at position 1.
        if (i == 0) {
            // Choosing the prompt keeps whatever value was recorded earlier for this field.
            return;
        }
        // For example, position 3 maps to options.get(2), the third option.
        SelectableItem option = (SelectableItem) options.get(i - 1);
        TextView summaryText = picker.container.findViewWithTag(targetTag);
        // If no view in the container has the tag, only the label update is skipped and the id is
        // still recorded.
        if (summaryText != null) {
            summaryText.setText(option.label);
        }
        if (picker.groupValues.containsKey(groupKey)) {
            JsonObject existing = picker.groupValues.get(groupKey);
            if (existing.has(fieldName)) {
                existing.remove(fieldName);
            }
            existing.addProperty(fieldName, option.id);
            // The existing object was changed in place, so putting it back keeps the same mapping.
            picker.groupValues.put(groupKey, existing);
        } else {
            JsonObject created = new JsonObject();
            created.addProperty(fieldName, option.id);
            picker.groupValues.put(groupKey, created);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
