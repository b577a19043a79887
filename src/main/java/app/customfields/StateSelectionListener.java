/*
 * Handles a chosen state by saving its name as selectedValue and then loading the next step. When
 * forumCategory.isDistrict() is true, it asks the API for district names, which
 * DistrictListCallback puts into the district spinner. Otherwise it asks loadForums for that
 * state's forums directly. selectedValue must be set first, because both branches and
 * DistrictSelectionListener read it.
 */
package app.customfields;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import java.util.HashMap;
import java.util.List;

import app.network.ApiClient;
import app.common.ApiCallback;

public class StateSelectionListener implements AdapterView.OnItemSelectedListener {
    public final AddCaseFragment fragment;
    public final List states;

    public StateSelectionListener(AddCaseFragment fragment, List states) {
        this.fragment = fragment;
        this.states = states;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

        // record the state name
        fragment.selectedValue = (String) states.get(position);

        if (fragment.forumCategory.isDistrict()) {

            // show a list of districts too
            HashMap<String, String> params = new HashMap<>();
            params.put("forumcateg", fragment.forumCategory.getValue());
            params.put("state", fragment.selectedValue);
            params.put("get", "district_name");

            if (fragment.getContext() != null) {
                // DistrictListCallback hides this refresh indicator again when the reply arrives,
                // whether it succeeded or failed.
                fragment.showRefresh();

                ApiClient client = ApiClient.getInstance(fragment.getContext());
                client.rawClient.getDistricts(params)
                        .enqueue(new ApiCallback<>(new DistrictListCallback(fragment)));
            }
        } else {

            // a forum list should be enough
            HashMap<String, String> params = new HashMap<>();
            params.put("q", "forums");
            params.put("forumcateg", fragment.forumCategory.getValue());
            params.put("state", fragment.selectedValue);

            fragment.loadForums(params);
        }
    }

    /**
     * Resetting to the first entry keeps a state chosen when the selection is cleared.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        ((Spinner) parent).setSelection(0);
    }
}
