package app.zallatro.ui;

import com.google.android.material.tabs.TabLayout;

import app.helpers.AppHelpers;
import g.k.d.m_2;

public class TabSelectedListener implements TabLayout.c {
    public final ZallaTroAdapter.FiltersHolder holder;

    public TabSelectedListener(ZallaTroAdapter.FiltersHolder holder) {
        this.holder = holder;
    }

    @Override
    public void a(TabLayout.f_2 tab) {

    }

    @Override
    public void b(TabLayout.f_2 tab) {
        m_2 selectedGroup = holder.getAdapter().selectedGroups;
        // groupedField must be set before this runs. The key starts with "fields.", the field's
        // group and "_", then appendFieldKey adds the rest.
        String fieldKey = AppHelpers.appendFieldKey(holder.groupedField, AppHelpers.newBuilderWith("fields.").append(holder.groupedField.getGroup()).append("_"));
        // The tab's value becomes the group selection, and filters are reapplied immediately.
        selectedGroup.s(fieldKey, tab.b.toString());
        holder.applyFilters();
    }

    @Override
    public void c(TabLayout.f_2 tab) {

    }
}
