/*
 * Handles the response for a linked item in AddZallaTroActivity. On success, the JSON is converted
 * to a ZallaTroItem and its short name is stored under key in linkedItemValues[groupKey]. Field
 * groups built by ZallaTroUtil.formatFieldGroups from the item's groups and fields are passed to
 * addLinkedFieldGroups under groupKey. When refresh is set and the custom fields fragment exists,
 * the fragment's existing values are rebuilt from those groups and it is redrawn. A request error
 * is shown as a short toast.
 */
package app.zallatro.ui;

import android.widget.Toast;

import app.notification.text.RequestCallback;

import com.google.gson.Gson;
import com.belvinia.belvinia.data.api.zallatro.ZallaTroItem;
import com.belvinia.belvinia.data.api.zallatro.ZallaTroUtil;
import com.belvinia.belvinia.data.db.FieldGroup;
import com.belvinia.belvinia.ui.zallatro.AddZallaTroActivity;

import java.util.HashMap;
import java.util.List;

/**
 * Loads a linked ZallaTro item. It records its short name and adds its field groups to the form.
 */
public class ZallaTroLoadCallback extends RequestCallback {
    public final AddZallaTroActivity activity;
    public final String key;
    public final String groupKey;
    public final boolean refresh;

    public ZallaTroLoadCallback(AddZallaTroActivity activity, String key, String groupKey, boolean refresh) {
        this.activity = activity;
        this.key = key;
        this.groupKey = groupKey;
        this.refresh = refresh;
    }

    @Override
    public void onResult(Object data, String error) {
        com.google.gson.JsonObject response = (com.google.gson.JsonObject) data;

        if (error == null) {
            ZallaTroItem zallaTroItem = null;
            // If conversion throws, the response and the exception go to reporter and
            // zallaTroItem stays null, so nothing below is updated.
            try {
                zallaTroItem = (ZallaTroItem) new Gson().fromJson(response, new ZallaTroItemTypeToken(this).getType());
            } catch (Exception e) {
                com.google.firebase.crashlytics.FirebaseCrashlytics reporter = com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance();
                // The full response is attached as JSON text, so the payload that failed appears
                // together with the recorded exception.
                reporter.setCustomKey("response", new Gson().toJson(response));
                reporter.recordException(e);
            }

            if (zallaTroItem != null) {
                HashMap<String, String> map = new HashMap<>();
                // A missing short name is stored as an empty string, so the key is still present
                // in the map.
                if (zallaTroItem.getZallaTroShortName() == null)
                    map.put(key, "");
                else
                    map.put(key, zallaTroItem.getZallaTroShortName());
                // Each response replaces the whole map for groupKey, so the map holds only this
                // key afterwards.
                activity.linkedItemValues.put(groupKey, map);

                List<FieldGroup> fieldGroups = ZallaTroUtil.formatFieldGroups(zallaTroItem.getFieldGroups(), zallaTroItem.getFields());
                activity.addLinkedFieldGroups(groupKey, fieldGroups);

                if (refresh && activity.customFieldsFragment != null) {
                    activity.customFieldsFragment.existingValues = activity.buildFieldValues(fieldGroups);

                    if (activity.customFieldsFragment.container != null)
                        activity.customFieldsFragment.container.removeAllViews();
                    activity.customFieldsFragment.renderFieldGroups();
                }
            }

        } else Toast.makeText(activity, error, Toast.LENGTH_SHORT).show();
    }
}
