/*
 * Click listener that opens the attendees spinner's dropdown by calling performClick on it, so
 * another view can trigger it.
 */
package app.timelog.click;

import android.view.View;

import com.belvinia.belvinia.ui.module.timelog.AddTimeLogActivity;

public class ForwardClickListener implements View.OnClickListener {

    public final AddTimeLogActivity activity;

    public ForwardClickListener(AddTimeLogActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.attendeesSpinner.performClick();
    }
}
