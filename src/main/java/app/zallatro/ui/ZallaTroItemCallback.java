/*
 * Parses the JSON reply into an item and stores its short name in linkedResourceMap under
 * subresource, then resourceId. It then asks the activity to refresh that field, passing field
 * groups only when prefill is on. An error is shown as a toast and leaves the map unchanged.
 */
package app.zallatro.ui;

import android.widget.Toast;

import com.belvinia.belvinia.data.api.zallatro.ZallaTroItem;
import com.belvinia.belvinia.data.api.zallatro.ZallaTroUtil;
import com.belvinia.belvinia.data.db.FieldGroup;
import com.belvinia.belvinia.ui.zallatro.AddZallaTroActivity;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.notification.text.RequestCallback;

/**
 * Reply to loading the cabinet item a button redirect names. The item is linked to the new entry
 * under its cabinet key; with linking prefill its field values are also copied into the form.
 */
public class ZallaTroItemCallback extends RequestCallback {

    public final AddZallaTroActivity activity;
    public final String resourceId;
    public final String subresource;
    public final boolean linkingPrefill;

    public ZallaTroItemCallback(AddZallaTroActivity activity, String resourceId, String subresource, boolean linkingPrefill) {
        this.activity = activity;
        this.resourceId = resourceId;
        this.subresource = subresource;
        this.linkingPrefill = linkingPrefill;
    }

    @Override
    public void onResult(Object o, String error) {
        if (error == null) {
            ZallaTroItem item = new Gson().fromJson((JsonObject) o, ZallaTroItem.class);
            // Gson returns null for a null JSON input, so an empty reply is ignored.
            if (item != null) {
                HashMap<String, String> values = activity.linkedResourceMap.get(subresource);
                // The inner map is created on first use; an existing one keeps its other entries,
                // and a repeated resourceId overwrites its name.
                if (values == null) {
                    values = new HashMap<>();
                }
                values.put(resourceId, item.getZallaTroShortName() == null ? "" : item.getZallaTroShortName());
                activity.linkedResourceMap.put(subresource, values);
                // Without prefill, or with no groups or fields, an empty list is passed, so the
                // refresh still runs for the new link.
                List<FieldGroup> selected = linkingPrefill && item.getFieldGroups() != null && item.getFields() != null
                        ? ZallaTroUtil.formatFieldGroups(item.getFieldGroups(), item.getFields()) : new ArrayList<>();
                activity.refreshLinkedResourceValues(subresource, selected);
            }
        } else {
            Toast.makeText(activity, error, Toast.LENGTH_SHORT).show();
        }
    }
}
