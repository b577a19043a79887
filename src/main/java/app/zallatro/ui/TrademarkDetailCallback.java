/*
 * Handles a trademark detail response for AddZallaTroActivity. On success, it stores the
 * trademark's label under key in linkedItemValues["trademark"] and passes the response's field
 * groups to addLinkedFieldGroups. When refreshPanel is set and the custom fields fragment exists,
 * it also rebuilds the fragment's values from those groups and redraws it. On error, the message
 * is shown as a short toast.
 */
package app.zallatro.ui;

import android.widget.Toast;

import app.notification.text.RequestCallback;

import com.belvinia.belvinia.data.api.Trademark;
import com.belvinia.belvinia.data.api.TrademarkDetailResponse;
import com.belvinia.belvinia.ui.zallatro.AddZallaTroActivity;

import java.util.HashMap;

public class TrademarkDetailCallback extends RequestCallback {
    public final AddZallaTroActivity activity;
    public final String key;
    public final boolean refreshPanel;

    public TrademarkDetailCallback(AddZallaTroActivity activity, String key, boolean refreshPanel) {
        this.activity = activity;
        this.key = key;
        this.refreshPanel = refreshPanel;
    }

    @Override
    public void onResult(Object data, String error) {
        TrademarkDetailResponse response = (TrademarkDetailResponse) data;

        if (error == null) {
            Trademark item = response.getTrademark();

            HashMap<String, String> map = new HashMap<>();
            // The label joins the application number and the word with " - ", so 123 and ACME give
            // "123 - ACME". The new map replaces any earlier trademark entry.
            map.put(key, item.getTm_application_no() + " - " + item.getTm_word());
            activity.linkedItemValues.put("trademark", map);

            activity.addLinkedFieldGroups("trademark", response.getFieldGroups());

            if (refreshPanel && activity.customFieldsFragment != null) {
                activity.customFieldsFragment.existingValues = activity.buildFieldValues(response.getFieldGroups());
                if (activity.customFieldsFragment.container != null) activity.customFieldsFragment.container.removeAllViews();
                activity.customFieldsFragment.renderFieldGroups();
            }
        } else Toast.makeText(activity, error, Toast.LENGTH_SHORT).show();
    }
}
