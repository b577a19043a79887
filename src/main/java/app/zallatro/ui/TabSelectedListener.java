/*
 * Turns a selected group tab into a filter by recording the tab's text under the grouped field's
 * key in the adapter's selectedGroups and reapplying all filters at once. Unselect and reselect do
 * nothing.
 */
package app.zallatro.ui;

import com.google.android.material.tabs.TabLayout;

import app.helpers.AppHelpers;
import com.google.gson.JsonObject;

public class TabSelectedListener implements TabLayout.BaseOnTabSelectedListener {
    public final ZallaTroAdapter.FiltersHolder holder;

    public TabSelectedListener(ZallaTroAdapter.FiltersHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        JsonObject selectedGroup = holder.getAdapter().selectedGroups;
        // The key starts as "fields." plus the field's group and an underscore, and
        // AppHelpers.appendFieldKey completes it from the field.
        String fieldKey = AppHelpers.appendFieldKey(holder.groupedField, AppHelpers.newBuilderWith("fields.").append(holder.groupedField.getGroup()).append("_"));
        // addProperty replaces an earlier value for the same key, so switching tabs keeps one
        // value per grouped field.
        selectedGroup.addProperty(fieldKey, tab.getText().toString());
        holder.applyFilters();
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }
}
