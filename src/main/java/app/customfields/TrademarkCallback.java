/*
 * Handles a trademark detail reply for the add-case screen. On success it records the trademark as
 * a linked resource under "trademark", mapping the caller's key to "application number - word",
 * and refreshes the linked resource views with the response's field groups. When refreshSection is
 * set and a custom fields fragment exists, that fragment's existing values are rebuilt from the
 * same groups and it is rendered again. An error only shows a toast.
 */
package app.customfields;

import android.widget.Toast;

import com.belvinia.belvinia.data.api.Trademark;
import com.belvinia.belvinia.data.api.TrademarkDetailResponse;

import app.notification.text.RequestCallback;

import java.util.HashMap;

public class TrademarkCallback extends RequestCallback {
    public final AddCaseFragment fragment;
    public final String key;
    public final boolean refreshSection;

    public TrademarkCallback(AddCaseFragment fragment, String key, boolean refreshSection) {
        this.fragment = fragment;
        this.key = key;
        this.refreshSection = refreshSection;
    }

    @Override
    public void onResult(Object result, String error) {

        TrademarkDetailResponse response = (TrademarkDetailResponse) result;

        if (error == null) {

            Trademark trademark = response.getTrademark();
            HashMap<String, String> params = new HashMap<>();
            // For example, key "tm", application number 4521 and word "SUNRISE" give {"tm": "4521
            // - SUNRISE"}; a null part is printed as "null".
            params.put(key, trademark.getTm_application_no() + " - " + trademark.getTm_word());

            fragment.linkedResources.put("trademark", params);

            fragment.refreshLinkedResourceViews("trademark", response.getFieldGroups());

            // also update the custom fields view if the custom fields section is open
            if (refreshSection && fragment.customFieldsFragment != null) {

                // The container is emptied before renderFieldGroups runs; when the container is
                // null, rendering still runs without clearing.
                fragment.customFieldsFragment.existingValues = fragment.buildFieldValues(response.getFieldGroups());

                if (fragment.customFieldsFragment.container != null) {
                    fragment.customFieldsFragment.container.removeAllViews();
                }

                fragment.customFieldsFragment.renderFieldGroups();
            }
        } else {
            // errors
            if (fragment.getContext() != null) {
                Toast.makeText(fragment.getContext(), error, Toast.LENGTH_SHORT).show();
            }
        }
    }
}
