/*
 * Fills the district spinner from a list of district names returned by the API. The refresh
 * indicator is hidden whatever the outcome. On success a spinner adapter is built and a
 * DistrictSelectionListener is attached over the same list, so a selected position indexes
 * straight into it. On error the message is shown as a short toast.
 */
package app.customfields;

import android.widget.ArrayAdapter;
import android.widget.Toast;

import com.belvinia.belvinia.R;

import java.util.List;

import app.common.ApiCallback;
import retrofit2.Response;

public class DistrictListCallback implements ApiCallback.ResultCallback<List<String>> {
    public final AddCaseFragment fragment;

    public DistrictListCallback(AddCaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(String error, Response<List<String>> result) {

        AddCaseFragment.hideRefresh(fragment);

        if (error == null) {

            // success

            List<String> districts = result.body();

            // A missing context, as after the fragment detaches mid-request, skips the update,
            // because the adapter and the toast both need one.
            if (fragment.getContext() != null) {

                ArrayAdapter<String> adapter = new ArrayAdapter<>(fragment.getContext(), R.layout.custeom_spinner_textview, districts);
                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

                fragment.districtSpinner.setAdapter(adapter);
                fragment.districtSpinner.setTitle("Select district");
                fragment.districtSpinner.setOnItemSelectedListener(new DistrictSelectionListener(fragment, districts));
            }
        } else {

            if (fragment.getContext() != null) {
                Toast.makeText(fragment.getContext(), error, Toast.LENGTH_SHORT).show();
            }
        }
    }
}
