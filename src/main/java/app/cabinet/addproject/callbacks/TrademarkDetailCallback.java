/*
 * Handles a trademark detail reply for the project form. On success it stores the trademark's
 * display text under mapKey in the "trademark" section of activity.selectedValues and saves the
 * response's field groups for that section. When refreshView is set, it also rebuilds the custom
 * fields fragment's views. On error it only shows a toast.
 */
package app.cabinet.addproject.callbacks;

import android.widget.LinearLayout;
import android.widget.Toast;

import app.customfields2.CustomFieldsFragment;
import app.notification.text.RequestCallback;

import com.belvinia.belvinia.data.api.Trademark;
import com.belvinia.belvinia.data.api.TrademarkDetailResponse;
import com.belvinia.belvinia.ui.cabinet.addproject.AddEditProjectActivity;

import java.util.HashMap;

public class TrademarkDetailCallback extends RequestCallback {

    public final AddEditProjectActivity activity;
    /**
     * When false, only the stored values and field groups change, and the fields already on screen
     * stay as they are.
     */
    public final boolean refreshView;
    public final String mapKey;

    public TrademarkDetailCallback(AddEditProjectActivity activity, String mapKey, boolean refreshView) {
        this.activity = activity;
        this.mapKey = mapKey;
        this.refreshView = refreshView;
    }

    @Override
    public void onResult(Object result, String errorMessage) {
        TrademarkDetailResponse response = (TrademarkDetailResponse) result;
        if (errorMessage == null) {
            Trademark trademark = response.getTrademark();
            HashMap<String, String> values = new HashMap<>();
            // The display text joins application number and word. For example, number 123 and word
            // ACME give "123 - ACME".
            values.put(mapKey, trademark.getTm_application_no() + " - " + trademark.getTm_word());
            // A new map holding only mapKey is put under "trademark" each time.
            activity.selectedValues.put("trademark", values);
            activity.setFieldGroups("trademark",  response.getFieldGroups());
            if(refreshView){
                CustomFieldsFragment fragment = activity.customFieldsFragment;
                if (fragment != null) {
                    // Rebuild the custom field views with the values of the selected trademark
                    fragment.itemWithId = activity.buildExistingValues(response.getFieldGroups());
                    LinearLayout container = fragment.fieldContainer;
                    // The container is cleared only when it exists; renderFields runs either way.
                    if (container != null) {
                        container.removeAllViews();
                    }
                    fragment.renderFields();
                }
            }
        } else {
            Toast.makeText(activity, errorMessage, Toast.LENGTH_SHORT).show();
        }
    }
}
