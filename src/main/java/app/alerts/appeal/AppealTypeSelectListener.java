/*
 * Sets the court id on AddAppealActivity from the appeal type spinner: the first entry sets "1"
 * and any other entry sets "5".
 */
package app.alerts.appeal;

import android.view.View;
import android.widget.AdapterView;

import com.belvinia.belvinia.ui.alerts.AddAppealActivity;

public class AppealTypeSelectListener implements AdapterView.OnItemSelectedListener {

    public final AddAppealActivity activity;

    public AppealTypeSelectListener(AddAppealActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {

        switch (position) {
            case 0:
                activity.courtId = "1";
                break;
            default:
                activity.courtId = "5";
                break;
        }
    }

    /**
     * When nothing is selected, courtId is left unchanged, so it keeps the last chosen value.
     */
    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
}
