/*
 * Handles a pick in the Sort By dialog. It builds a one-entry sort object from the sort item's key
 * and the chosen option's name, and shows that name on the sorted card in place of the sort
 * button. It then reports the new sort through the adapter's callbacks and closes the dialog.
 */
package app.zallatro.ui;

import android.view.View;

import app.helpers.AppHelpers;
import com.belvinia.belvinia.data.api.zallatro.ZallaTroSortItem;
import com.belvinia.belvinia.data.db.NameIdModel;
import com.google.gson.JsonObject;

public class SortOptionClickListener implements View.OnClickListener {
    public final ZallaTroAdapter.FiltersHolder holder;
    public final ZallaTroSortItem sortItem;
    public final NameIdModel option;

    public SortOptionClickListener(ZallaTroAdapter.FiltersHolder holder, ZallaTroSortItem sortItem, NameIdModel option) {
        this.holder = holder;
        this.sortItem = sortItem;
        this.option = option;
    }

    @Override
    public void onClick(View view) {
        JsonObject newSort = new JsonObject();
        // For a sort item keyed k and an option named n the object is {"k": "n"}; a new object is
        // built on each pick, so each pick sends exactly one key.
        newSort.addProperty(sortItem.getKey(), option.getName());
        holder.sortButton.setVisibility(View.GONE);
        holder.sortedValue = option.getName();
        // With a null option name the sort button stays hidden and no card is shown.
        if (holder.sortedValue != null) {
            AppHelpers.appendAndSetText(AppHelpers.newBuilderWith("Sorted By: "), holder.sortedValue, holder.sortedByText);
            holder.sortedCard.setVisibility(View.VISIBLE);
        }

        holder.getAdapter().callbacks.onSortChanged(newSort);
        if (holder.getAdapter().sortDialog != null && holder.getAdapter().sortDialog.isShowing()) {
            holder.getAdapter().sortDialog.dismiss();
        }
    }
}
