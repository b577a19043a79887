/*
 * Click handler that asks HistoryFieldEditActivity to add another entry row to the given activity,
 * through its static addEntryRowFor.
 */
package app.customfields2;

import android.view.View;

import com.belvinia.belvinia.ui.module.newcustomfields.HistoryFieldEditActivity;

public class HistoryFieldRefreshClickListener implements View.OnClickListener {
    public final HistoryFieldEditActivity activity;

    public HistoryFieldRefreshClickListener(HistoryFieldEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        HistoryFieldEditActivity.addEntryRowFor(activity);
    }
}
