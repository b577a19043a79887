/*
 * Reshapes one onboarding field row when its type spinner changes. The chosen position picks a
 * field definition from the fragment's onboardingFields list. That definition decides whether the
 * name label shows, which of the prefix, code and year inputs are visible, and whether the state
 * selector appears. The spinner's items must line up index for index with that list.
 */
package app.onboarding;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.belvinia.belvinia.R;
import com.belvinia.belvinia.data.api.OnboardingField;

public class FieldTypeSelectedListener implements AdapterView.OnItemSelectedListener {

    public final OnboardingFieldsFragment fragment;
    public final View rootView;
    public final TextView stateView;

    public FieldTypeSelectedListener(OnboardingFieldsFragment onboardingFieldsFragment, View view,
                                     TextView textView) {
        fragment = onboardingFieldsFragment;
        rootView = view;
        stateView = textView;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Position indexes onboardingFields directly, so the spinner adapter must be built from
        // the same list in the same order.
        OnboardingField field = fragment.onboardingFields.get(position);
        TextView fieldNameView = rootView.findViewById(R.id.field_name);
        if (field.getFieldName() != null) {
            fieldNameView.setText(field.getFieldName());
            fieldNameView.setVisibility(View.VISIBLE);
        } else {
            fieldNameView.setVisibility(View.GONE);
        }
        String fieldType = field.getFieldType();
        TextView prefixField = rootView.findViewById(R.id.prefix_field);
        TextView codeField = rootView.findViewById(R.id.code_field);
        TextView yearField = rootView.findViewById(R.id.year_field);
        // All three inputs are hidden and emptied first, so switching type never leaves stale text
        // or an input from the previous choice; only the switch below reveals some again.
        prefixField.setVisibility(View.GONE);
        codeField.setVisibility(View.GONE);
        yearField.setVisibility(View.GONE);
        prefixField.setText("");
        yearField.setText("");
        codeField.setText("");

        // Only two types reveal inputs: "aor" shows just the code input, and "barcode" shows all
        // three with the prefix prefilled. Any other type leaves all three hidden and empty.
        switch (fieldType) {
            case "aor": {
                codeField.setVisibility(View.VISIBLE);
                break;
            }
            case "barcode": {
                prefixField.setText(field.getPrefillCode());
                prefixField.setVisibility(View.VISIBLE);
                codeField.setVisibility(View.VISIBLE);
                yearField.setVisibility(View.VISIBLE);
                break;
            }
        }

        if (fragment.onboardingFields.get(position).isStateSelect()) {
            stateView.setVisibility(View.VISIBLE);
        } else {
            stateView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
