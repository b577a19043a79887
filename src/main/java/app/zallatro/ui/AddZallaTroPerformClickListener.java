/*
 * Turns a tap on its view into a programmatic click on the activity's actionButton, so this view
 * runs whatever click listener actionButton already holds.
 */
package app.zallatro.ui;

import android.view.View;

import com.belvinia.belvinia.ui.zallatro.AddZallaTroActivity;

public class AddZallaTroPerformClickListener implements View.OnClickListener {

    public final AddZallaTroActivity activity;

    public AddZallaTroPerformClickListener(AddZallaTroActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.actionButton.performClick();
    }
}
