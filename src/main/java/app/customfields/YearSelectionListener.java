/*
 * Copies the chosen year from its list into the fragment's caseYear, which CaseSearchClickListener
 * sends with a number search. Entries must be Strings, since each is cast when picked, and when
 * nothing is selected the spinner returns to its first entry.
 */
package app.customfields;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import java.util.ArrayList;

public class YearSelectionListener implements AdapterView.OnItemSelectedListener {
    public final AddCaseFragment fragment;
    public final ArrayList years;

    public YearSelectionListener(AddCaseFragment fragment, ArrayList years) {
        this.fragment = fragment;
        this.years = years;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        fragment.caseYear = (String) years.get(position);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        ((Spinner) parent).setSelection(0);
    }
}
