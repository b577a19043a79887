/*
 * Opens the add/edit project screen's date picker on click with the key "end_date", which sets it
 * apart from StartDateClickListener's "start_date".
 */
package app.cabinet.addproject.callbacks;

import android.view.View;

import com.belvinia.belvinia.ui.cabinet.addproject.AddEditProjectActivity;

public class EndDateClickListener implements View.OnClickListener {

    public final AddEditProjectActivity activity;

    public EndDateClickListener(AddEditProjectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        AddEditProjectActivity.openDatePicker(activity,"end_date");
    }
}
