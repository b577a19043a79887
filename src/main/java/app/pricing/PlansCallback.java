/*
 * Handles the plans response requested after a payment quote and fills PaymentActivity's billing
 * form. On success it stores the response and, when an address is present, appends state names and
 * codes, binds them to the state spinner with PlanSpinnerListener, copies name, address fields and
 * GSTIN into the inputs, and picks the taxes of the saved or first state. The amount is then
 * recalculated whenever taxes are set. Both outcomes dismiss the progress dialog first.
 */
package app.pricing;

import android.widget.ArrayAdapter;
import android.widget.Toast;

import app.util.AppUtils;
import com.belvinia.belvinia.R;
import com.belvinia.belvinia.data.api.PlansResponse;
import com.belvinia.belvinia.data.api.StateTaxes;
import com.belvinia.belvinia.data.db.Address;
import com.belvinia.belvinia.ui.settings.payments.PaymentActivity;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PlansCallback implements Callback<PlansResponse> {

    public final PaymentActivity activity;

    public PlansCallback(PaymentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<PlansResponse> call, Response<PlansResponse> response) {
        // Dismissed before the success check, so the dialog closes on error responses too.
        AppUtils.dismissDialog(activity.progressDialog);
        if (response.isSuccessful()){
            activity.plansResponse = response.body();
            // Without an address the spinner and form inputs are left untouched.
            if (activity.plansResponse.getAddress() != null){

                List<StateTaxes> statesWithTaxes = activity.plansResponse.getStates();
                if (statesWithTaxes != null && !statesWithTaxes.isEmpty()) {
                    // Entries with a null code are skipped and names and codes are appended in
                    // pairs, so both lists share indexes; entries are added to whatever the lists
                    // already hold.
                    for (StateTaxes tax : statesWithTaxes) {
                        if (tax != null && tax.getCode() != null){
                            activity.stateNames.add(tax.getName());
                            activity.stateCodes.add(tax.getCode());
                        }
                    }
                }

                ArrayAdapter<String> stateAdapter = new ArrayAdapter<>(
                        activity, R.layout.custeom_spinner_textview,
                        activity.stateNames
                );

                activity.stateSpinner.setAdapter(stateAdapter);
                // From here on, each state the user picks applies its taxes through
                // PlanSpinnerListener.
                activity.stateSpinner.setOnItemSelectedListener(new PlanSpinnerListener(activity));

                if (activity.plansResponse.getName() != null){
                    activity.nameView.setText(activity.plansResponse.getName());
                }

                Address address = activity.plansResponse.getAddress();
                if (address.getBuilding() != null){
                    activity.buildingInput.setText(address.getBuilding());
                }

                if (address.getCity() != null){
                    activity.cityInput.setText(address.getCity());
                }

                if (address.getStreet() != null){
                    activity.streetInput.setText(address.getStreet());
                }

                if (activity.plansResponse.getGstin() != null){
                    activity.gstinInput.setText(activity.plansResponse.getGstin());
                }

                if (address.getState() != null){
                    // indexOf returns -1 when the saved state is not in stateNames, for example
                    // when its entry had no code.
                    activity.stateSpinner.setSelection(activity.stateNames.indexOf(address.getState()));
                    if (activity.plansResponse.getStates() != null){
                        // Use the taxes of the saved state, falling back to the first state's taxes
                        for (StateTaxes st : activity.plansResponse.getStates()){
                            // With states A, B and C and a saved state of B, taxes are set to A's
                            // and then to B's, where the loop stops.
                            if (st.getName().equals(address.getState())){
                                activity.taxes = st.getTaxes();
                                break;
                            }
                            else {
                                activity.taxes = activity.plansResponse.getStates().get(0).getTaxes();
                            }
                        }
                    }
                }
                else if (statesWithTaxes != null && !statesWithTaxes.isEmpty()) {
                    // Without a saved state the first state's taxes are used, when
                    // getStates() holds at least one entry.
                    activity.taxes = activity.plansResponse.getStates().get(0).getTaxes();
                }
            }
            // Runs on every successful response that left taxes set, with or without an address.
            if (activity.taxes != null)
                activity.updateAmountAndTaxes();
        }
        else {
            // An error response only shows a toast; plansResponse and the form keep their previous
            // contents.
            Toast.makeText(activity, "Unable to connect", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailure(Call<PlansResponse> call, Throwable t) {
        AppUtils.dismissDialog(activity.progressDialog);
        activity.crashReporter.recordException(t);
        t.printStackTrace();
        Toast.makeText(activity, "Unable to connect", Toast.LENGTH_SHORT).show();
    }
}
