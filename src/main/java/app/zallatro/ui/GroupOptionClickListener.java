/*
 * Handles a pick in the Group By dialog: it hides the group button, shows a card naming the field
 * when it has a display name, rebuilds the holder's tabs with one tab per value of that field, and
 * closes the dialog.
 */
package app.zallatro.ui;

import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.belvinia.belvinia.data.db.IdValueModel;
import com.belvinia.belvinia.data.db.NewCustomField;
import app.helpers.AppHelpers;

public class GroupOptionClickListener implements View.OnClickListener {
    public final ZallaTroAdapter.FiltersHolder holder;
    public final NewCustomField field;

    public GroupOptionClickListener(ZallaTroAdapter.FiltersHolder holder, NewCustomField field) {
        this.holder = holder;
        this.field = field;
    }

    @Override
    public void onClick(View view) {
        holder.groupButton.setVisibility(View.GONE);
        if (field.getDisplayName() != null) {
            holder.groupedText.setText(AppHelpers.newBuilderWith("Grouped By: ").append(field.getDisplayName()).toString());
            holder.groupedCard.setVisibility(View.VISIBLE);
        }
        holder.groupedField = field;
        // Old tabs go first so picking another field does not append to the previous field's
        // values.
        holder.groupTabs.removeAllTabs();
        if (holder.groupedField != null && holder.groupedField.getValues().size() > 0) {
            TabSelectedListener listener = new TabSelectedListener(holder);
            // Clearing before adding leaves exactly one TabSelectedListener on the tabs after each
            // regrouping.
            holder.groupTabs.clearOnTabSelectedListeners();
            holder.groupTabs.addOnTabSelectedListener(listener);
            holder.groupTabs.setVisibility(View.VISIBLE);
            for (IdValueModel value : holder.groupedField.getValues()) {
                TabLayout.Tab tab = holder.groupTabs.newTab();
                value.getId();
                tab.setText(value.getValue());
                // Only the first tab is added as selected; since the listener is already attached,
                // that selection fires onTabSelected and applies the first value as a group filter
                // at once.
                holder.groupTabs.addTab(tab, holder.groupTabs.getTabCount() == 0);
            }
        }

        if (holder.getAdapter().groupDialog != null && holder.getAdapter().groupDialog.isShowing()) {
            holder.getAdapter().groupDialog.dismiss();
        }
    }
}
