/*
 * Shows or hides the extra filter layout on each tap and turns the activity's arrow to match.
 */
package app.expenses.list;

import android.view.View;
import android.widget.LinearLayout;

import com.belvinia.belvinia.ui.expenses.TeamExpensesActivity;

public class ActivityToggleLayoutClickListener implements View.OnClickListener
{

    public final TeamExpensesActivity activity;
    public final LinearLayout layout;

    public ActivityToggleLayoutClickListener(TeamExpensesActivity activity, LinearLayout layout)
    {
        this.activity = activity;
        this.layout = layout;
    }

    @Override
    public void onClick(View view)
    {
        // The rotation is set to absolute angles, 180 when shown and 0 when hidden, so repeated
        // taps flip the arrow back and forth instead of adding up.
        if (this.layout.getVisibility() == View.VISIBLE) {
            this.layout.setVisibility(View.GONE);
            this.activity.moreFiltersArrow.animate().rotation(0).start();
        } else {
            this.layout.setVisibility(View.VISIBLE);
            this.activity.moreFiltersArrow.animate().rotation(180).start();
        }
    }
}
