/*
 * Keeps the year spinner on the position the user picked and resets it to position 0 when nothing
 * is selected. It only moves the spinner's own selection and stores nothing on AddAppealActivity.
 */
package app.alerts.appeal;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import com.belvinia.belvinia.ui.alerts.AddAppealActivity;

public class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {
    public SpinnerSelectionListener(AddAppealActivity addAppealActivity) {
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        final Spinner yearSpinner = (Spinner) parent;
        yearSpinner.setSelection(position);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        final Spinner yearSpinner = (Spinner) parent;
        yearSpinner.setSelection(0);
    }
}
