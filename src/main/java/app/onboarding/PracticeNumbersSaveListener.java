/*
 * Gathers every row in the fragment's fieldsList into one save request. Each row contributes its
 * chosen field key, its prefix, code and year text, and any states selected for it. The rows are
 * then posted as {"values": [...]} through ApiClient's clientV2. SaveInfoConsumer runs when the
 * request is subscribed, and SubmitResponseCallback handles the reply.
 */
package app.onboarding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.network.ApiClient;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.belvinia.belvinia.R;
import com.belvinia.belvinia.data.api.OnboardingField;
import com.belvinia.belvinia.ui.util.SearchableSpinner;

import java.util.List;

public class PracticeNumbersSaveListener implements View.OnClickListener {
    public final OnboardingFieldsFragment fragment;

    public PracticeNumbersSaveListener(OnboardingFieldsFragment onboardingFieldsFragment) {
        fragment = onboardingFieldsFragment;
    }

    @Override
    public void onClick(View view) {
        JsonArray valuesArray = new JsonArray();
        for (int i = 0; i < fragment.fieldsList.getChildCount(); i++) {
            // Each child must be a LinearLayout with a non-null tag; the tag's string is the key
            // looked up in selectedIdsByState.
            LinearLayout fieldContainer = (LinearLayout) fragment.fieldsList.getChildAt(i);
            String fieldId = fieldContainer.getTag().toString();
            SearchableSpinner fieldTypeSpinner = fieldContainer.findViewById(R.id.field_type_spinner);
            TextView prefixField = fieldContainer.findViewById(R.id.prefix_field);
            TextView codeField = fieldContainer.findViewById(R.id.code_field);
            TextView yearField = fieldContainer.findViewById(R.id.year_field);
            // The spinner's selected position indexes onboardingFields, the same way
            // FieldTypeSelectedListener resolves the choice.
            OnboardingField field =
                    fragment.onboardingFields.get(fieldTypeSpinner.getSelectedItemPosition());

            JsonObject valueObject = new JsonObject();
            valueObject.addProperty("key", field.getKey());

            // All three inputs are always sent, hidden ones included, and those were emptied when
            // the type was chosen. For example, an "aor" row with 1234 typed sends
            // {"code":"","num":"1234","year":""}.
            JsonObject fieldValue = new JsonObject();
            fieldValue.addProperty("code", prefixField.getText().toString());
            fieldValue.addProperty("num", codeField.getText().toString());
            fieldValue.addProperty("year", yearField.getText().toString());
            valueObject.add("value", fieldValue);

            // stateKeys is added only when the row has at least one selected id, so a missing or
            // empty list omits the key. For example, ids [3, 7] produce "stateKeys":[3,7].
            if (fragment.selectedIdsByState.containsKey(fieldId)) {
                List<Integer> selectedIds = fragment.selectedIdsByState.get(fieldId);
                if (selectedIds.size() > 0) {
                    JsonArray states = new JsonArray();
                    for (Integer id : selectedIds) {
                        states.add(id);
                    }
                    valueObject.add("stateKeys", states);
                }
            }

            valuesArray.add(valueObject);
        }

        // With no rows the request still goes out as {"values":[]}.
        JsonObject requestObject = new JsonObject();
        requestObject.add("values", valuesArray);
        ApiClient.getInstance(fragment.context).clientV2.saveOnboardingFields(requestObject)
                .compose(ApiClient::applySchedulers)
                .doOnSubscribe(new SaveInfoConsumer(fragment))
                .subscribe(new SubmitResponseCallback(fragment));
    }
}
