/*
 * Builds one new practice-area row when the add button is clicked, but only once the host fragment
 * has loaded its onboarding fields. Each row gets a random key that is stored as the view's tag
 * and handed to the delete and state listeners, so they can find their own row. The row's spinner
 * lists the fields' display names and opens at once, and the host's button visibility is refreshed
 * after the row is added.
 */
package app.onboarding;

import android.graphics.Paint;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.belvinia.belvinia.R;
import com.belvinia.belvinia.data.api.OnboardingField;
import com.belvinia.belvinia.ui.util.SearchableSpinner;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class AddFieldClickListener implements View.OnClickListener {
    public final OnboardingFieldsFragment host;

    public AddFieldClickListener(OnboardingFieldsFragment host) {
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        // Before the fields arrive, a click does nothing at all, so no empty row can be added.
        if (host.onboardingFields != null) {
            // It is inflated with no parent, so the root's layout params are not resolved here.
            // The row is attached to fieldsList further down.
            View fieldView = host.layoutInflater.inflate(R.layout.onboarding_field_layout, null);
            SearchableSpinner spinner = fieldView.findViewById(R.id.field_type_spinner);

            // A random UUID with its dashes removed gives 32 hex characters, unique per row, that
            // link this view to its listeners.
            String key = UUID.randomUUID().toString().replace("-", "");
            fieldView.setTag(key);

            fieldView.findViewById(R.id.delete_btn).setOnClickListener(new RemoveFieldClickListener(host, key));
            TextView stateText = fieldView.findViewById(R.id.state_text);

            // Display names are added in the same order as host.onboardingFields, so spinner
            // position i is field i.
            List<String> fieldTypes = new ArrayList<>();
            for (OnboardingField field : host.onboardingFields) {
                fieldTypes.add(field.getDisplayName());
            }
            spinner.setTitle("Select Practice Area");
            spinner.setOnItemSelectedListener(new FieldTypeSelectedListener(host, fieldView, stateText));
            ArrayAdapter dataAdapter = new ArrayAdapter(host.context, R.layout.custeom_spinner_textview, fieldTypes);
            dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinner.setAdapter(dataAdapter);

            stateText.setPaintFlags(stateText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            stateText.setOnClickListener(new StateSelectClickListener(host, key));

            host.fieldsList.addView(fieldView);
            // Opens the picker right away, so the user chooses a type as soon as the row appears.
            spinner.performClick();

            OnboardingFieldsFragment.updateButtonVisibility(host);
        }
    }
}
