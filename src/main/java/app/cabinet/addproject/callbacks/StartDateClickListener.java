/*
 * Opens the add/edit project screen's date picker on click with the key "start_date", which sets
 * it apart from EndDateClickListener's "end_date".
 */
package app.cabinet.addproject.callbacks;

import android.view.View;

import com.belvinia.belvinia.ui.cabinet.addproject.AddEditProjectActivity;

public class StartDateClickListener implements View.OnClickListener {

    public final AddEditProjectActivity activity;

    public StartDateClickListener(AddEditProjectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        AddEditProjectActivity.openDatePicker(activity,"start_date");
    }
}
