/*
 * Click listener that passes its activity to the static AddTimeLogActivity.showDatePicker, so the
 * clicked view opens the date picker.
 */
package app.timelog.click;

import android.view.View;

import com.belvinia.belvinia.ui.module.timelog.AddTimeLogActivity;

public class SubmitClickListener implements View.OnClickListener {

    public final AddTimeLogActivity activity;

    public SubmitClickListener(AddTimeLogActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AddTimeLogActivity.showDatePicker(activity);
    }
}
