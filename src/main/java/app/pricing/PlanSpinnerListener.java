/*
 * Applies state taxes in PaymentActivity when the state spinner changes: the chosen position
 * indexes stateNames and stateCodes, and the code found there is stored in stateCode and passed to
 * applyStateTaxes.
 */
package app.pricing;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import com.belvinia.belvinia.ui.settings.payments.PaymentActivity;

public class PlanSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final PaymentActivity activity;

    public PlanSpinnerListener(PaymentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        Spinner spinner = (Spinner)parent;
        spinner.setSelection(position);
        // PlansCallback appends names and codes in pairs, so one position names the same state in
        // both lists; positions with a null name or code apply nothing.
        if (activity.stateNames.get(position) != null && activity.stateCodes.get(position) != null) {
            activity.stateCode = activity.stateCodes.get(position);
            PaymentActivity.applyStateTaxes(activity, activity.stateCode);
        }

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        Spinner spinner = (Spinner)parent;
        // With nothing selected, the first state is selected and its taxes applied.
        spinner.setSelection(0);
        if (activity.stateNames.get(0) != null) {
            activity.stateCode = activity.stateCodes.get(0);
            PaymentActivity.applyStateTaxes(activity, activity.stateCode);
        }
    }
}
