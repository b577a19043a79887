/*
 * Hides the search-by card while the All checkbox is checked and shows it again when the box is
 * unchecked.
 */
package app.acts.list;

import android.view.View;
import android.widget.CompoundButton;

public class SearchVisibilityListener implements CompoundButton.OnCheckedChangeListener {
    public final ActsAdapter.FilterHolder holder;

    public SearchVisibilityListener(ActsAdapter.FilterHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        if (b) {
            holder.searchByCard.setVisibility(View.GONE);
        } else {
            holder.searchByCard.setVisibility(View.VISIBLE);
        }
    }
}
