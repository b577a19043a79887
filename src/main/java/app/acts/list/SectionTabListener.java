/*
 * Switches the detail screen's section list when a tab is chosen. It parses the cached JSON for
 * that tab into sections, records each pre-selected section's id as linked, and installs a new
 * SectionAdapter that shares the activity's linked-id set.
 */
package app.acts.list;

import com.google.android.material.tabs.TabLayout;
import com.belvinia.belvinia.data.api.ActSection;
import com.belvinia.belvinia.ui.acts.ActDetailActivity;

import java.util.List;

public class SectionTabListener implements TabLayout.BaseOnTabSelectedListener {

  public final ActDetailActivity activity;
  public final com.google.gson.JsonObject cache;
  public final boolean linkable;

  public SectionTabListener(ActDetailActivity activity, com.google.gson.JsonObject cache,
      boolean linkable) {
    this.activity = activity;
    this.cache = cache;
    this.linkable = linkable;
  }

  @Override public void onTabSelected(TabLayout.Tab tab) {
    // tab.getText() as a string is the cache key; a tab with no cache entry leaves the list unchanged.
    if (cache.has(tab.getText().toString())) {
      // Load tab.
      List<ActSection> sectionList = activity.gson.fromJson(
          cache.get(tab.getText().toString()),
          new com.google.gson.reflect.TypeToken<List<ActSection>>() {}.getType()
      );
      if (sectionList != null) {
        for (ActSection section : sectionList) {
          if (section.isSelected()) {
            // Ids are only added here, never removed, so selections from earlier tabs stay in the
            // shared set.
            activity.linkedSectionIds.add(section.getId());
          }
        }

        // The divider is removed before being added back, so switching tabs never stacks a second
        // copy.
        activity.sectionsList.removeItemDecoration(
            activity.divider
        );
        activity.sectionsList.setAdapter(new SectionAdapter(
            activity, sectionList, activity, linkable, activity.linkedSectionIds
        ));
        activity.sectionsList.addItemDecoration(
            activity.divider
        );
        // Set only after a tab's sections are installed; a missing or null cache entry leaves it
        // unchanged.
        activity.loaded = true;
      }
    }
  }

  @Override public void onTabUnselected(TabLayout.Tab tab) {

  }

  @Override public void onTabReselected(TabLayout.Tab tab) {}
}
