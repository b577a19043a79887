/*
 * Fills the state spinner with state names from the API. It attaches a StateSelectionListener over
 * the same list, so a selected position maps straight to a name. The refresh indicator is hidden
 * on success and failure alike, and an error is shown as a short toast.
 */
package app.customfields;

import android.widget.ArrayAdapter;
import android.widget.Toast;

import com.belvinia.belvinia.R;

import java.util.List;

import app.common.ApiCallback;
import retrofit2.Response;

public class StateListCallback implements ApiCallback.ResultCallback<List<String>> {
    public final AddCaseFragment fragment;

    public StateListCallback(AddCaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(String error, Response<List<String>> result) {

        AddCaseFragment.hideRefresh(fragment);

        if (error == null) {

            List<String> states = result.body();

            // Nothing is shown when the fragment has no context, as after it detaches, because the
            // adapter and the toast both need one.
            if (fragment.getContext() != null) {

                ArrayAdapter<String> adapter = new ArrayAdapter<>(fragment.getContext(), R.layout.custeom_spinner_textview, states);
                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

                fragment.stateSpinner.setAdapter(adapter);
                fragment.stateSpinner.setTitle("Select state");
                fragment.stateSpinner.setOnItemSelectedListener(new StateSelectionListener(fragment, states));
            }
        } else {

            if (fragment.getContext() != null) {
                Toast.makeText(fragment.getContext(), error, Toast.LENGTH_SHORT).show();
            }
        }
    }
}
