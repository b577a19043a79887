/*
 * Click listener that passes its activity to the static AddTimeLogActivity.saveLogFromMenu and
 * keeps no state beyond that activity reference.
 */
package app.timelog.click;

import android.view.View;

import com.belvinia.belvinia.ui.module.timelog.AddTimeLogActivity;

public class ResetClickListener implements View.OnClickListener {

    public final AddTimeLogActivity activity;

    public ResetClickListener(AddTimeLogActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AddTimeLogActivity.saveLogFromMenu(activity);
    }
}
