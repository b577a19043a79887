/*
 * Holds only the activity and drives its assignee spinner on each click; nothing is changed here.
 */
package app.zallatro.ui;

import android.view.View;

import com.belvinia.belvinia.ui.zallatro.AddZallaTroActivity;

/**
 * Tapping the assignees text opens the assignee picker.
 */
public class AssigneesClickListener implements View.OnClickListener {

    public final AddZallaTroActivity activity;

    public AssigneesClickListener(AddZallaTroActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Simulates a tap, so the spinner opens its list.
        activity.assigneeSpinner.performClick();
    }
}
