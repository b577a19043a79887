/*
 * Loads forums for a chosen district. On selection it passes loadForums the forum category value,
 * the state name that StateSelectionListener saved in selectedValue, and the picked district.
 */
package app.customfields;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import java.util.HashMap;
import java.util.List;

public class DistrictSelectionListener implements AdapterView.OnItemSelectedListener {
    public final AddCaseFragment fragment;
    public final List districts;

    public DistrictSelectionListener(AddCaseFragment fragment, List districts) {
        this.fragment = fragment;
        this.districts = districts;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

        // a forum list should work now
        HashMap params = new HashMap<>();
        params.put("forumcateg", fragment.forumCategory.getValue());
        params.put("state", fragment.selectedValue);
        params.put("district", districts.get(position));

        fragment.loadForums(params);
    }

    /**
     * When the selection is cleared, the spinner is reset to its first entry so it does not stay
     * empty.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        ((Spinner) parent).setSelection(0);
    }
}
