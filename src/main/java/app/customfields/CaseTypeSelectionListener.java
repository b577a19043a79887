/*
 * Maps a case-type spinner selection back to a case type. The selected label is matched by name
 * against the given list, and the index of the first match is stored on the fragment as caseType.
 */
package app.customfields;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import com.belvinia.belvinia.data.api.ModelCaseTypes;

import java.util.List;

public class CaseTypeSelectionListener implements AdapterView.OnItemSelectedListener {
    public final AddCaseFragment fragment;
    public final List caseTypes;

    public CaseTypeSelectionListener(AddCaseFragment fragment, List caseTypes) {
        this.fragment = fragment;
        this.caseTypes = caseTypes;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long id) {
        Spinner spinner = (Spinner) adapterView;
        String selectedItem = spinner.getAdapter().getItem(pos).toString();
        // A label with no matching name, such as a section header, leaves caseType as it was.
        for (ModelCaseTypes caseType:(List<ModelCaseTypes>)caseTypes) {
            if (selectedItem.equals(caseType.name)){
                fragment.caseType = caseType.index;
                break;
            }
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
        // When nothing is selected, the spinner is reset to its first row.
        Spinner spinner = (Spinner) adapterView;
        spinner.setSelection(0);
    }
}
