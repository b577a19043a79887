/*
 * Shows or hides the extra filter layout on each tap and turns the fragment's arrow to match.
 */
package app.expenses.list;

import android.view.View;
import android.widget.LinearLayout;

public class FragmentToggleLayoutClickListener implements View.OnClickListener
{

    public final ExpenseListFragment fragment;
    public final LinearLayout layout;

    public FragmentToggleLayoutClickListener(ExpenseListFragment fragment, LinearLayout layout)
    {
        this.fragment = fragment;
        this.layout = layout;
    }

    @Override
    public void onClick(View view)
    {
        // The rotation is set to absolute angles, 180 when shown and 0 when hidden, so repeated
        // taps flip the arrow instead of adding up.
        if (this.layout.getVisibility() == View.VISIBLE) {
            this.layout.setVisibility(View.GONE);
            this.fragment.moreFiltersArrow.animate().rotation(0).start();
        } else {
            this.layout.setVisibility(View.VISIBLE);
            this.fragment.moreFiltersArrow.animate().rotation(180).start();
        }
    }
}
