/*
 * Click listener that clears the time-log form: it moves workTypeSpinner to its first entry and
 * then calls the activity's resetForm.
 */
package app.timelog.click;

import android.view.View;

import com.belvinia.belvinia.ui.module.timelog.AddTimeLogActivity;

public class ResetSelectionClickListener implements View.OnClickListener {

    public final AddTimeLogActivity activity;

    public ResetSelectionClickListener(AddTimeLogActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.workTypeSpinner.setSelection(0);
        activity.resetForm();
    }
}
