/*
 * Handles the reply that describes a linked resource for AddCaseFragment. A successful reply is
 * parsed into a ZallaTroItem; its short name is stored in the fragment's linkedResources under the
 * cabinet id, its field groups are formatted and shown, and when refreshForm is set the custom
 * fields form is rebuilt from them. A failed parse is reported to Crashlytics and ends handling,
 * and a request error is shown as a toast.
 */
package app.customfields;

import android.widget.Toast;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.belvinia.belvinia.data.api.zallatro.ZallaTroItem;
import com.belvinia.belvinia.data.api.zallatro.ZallaTroUtil;
import com.belvinia.belvinia.data.db.FieldGroup;

import app.customfields2.CustomFieldsFragment;
import app.notification.text.RequestCallback;

import java.util.HashMap;
import java.util.List;

public class ZallaTroCallback extends RequestCallback {
    public final boolean refreshForm;
    public final String mapKey;
    public final String cabinetId;
    public final AddCaseFragment formFragment;

    public ZallaTroCallback(AddCaseFragment fragment, String mapKey, String cabinetId,
                       boolean refreshForm) {
        this.formFragment = fragment;
        this.mapKey = mapKey;
        this.cabinetId = cabinetId;
        this.refreshForm = refreshForm;
    }

    @Override
    public void onResult(Object data, String error) {
        JsonObject response = (JsonObject) data;

        if (error == null) {
            ZallaTroItem item = null;

            try {
                // ZallaTroTypeToken supplies the target type; any parse exception is recorded
                // along with the raw response and leaves item null.
                item = new Gson().fromJson(response, new ZallaTroTypeToken(this).getType());
            } catch (Exception e) {
                FirebaseCrashlytics crashReporter = FirebaseCrashlytics.getInstance();
                crashReporter.setCustomKey("response", new Gson().toJson(response));
                crashReporter.recordException(e);
            }

            if (item != null) {
                // A missing short name is stored as an empty string, so the map always holds
                // mapKey; the put replaces any earlier map for this cabinet.
                HashMap<String, String> map = new HashMap<>();
                if (item.getZallaTroShortName() == null) {
                    map.put(this.mapKey, "");
                } else {
                    map.put(this.mapKey, item.getZallaTroShortName());
                }

                formFragment.linkedResources.put(cabinetId, map);

                List<FieldGroup> groups = ZallaTroUtil.formatFieldGroups(
                item.getFieldGroups(), item.getFields()
                );
                CustomFieldsFragment customFields;
                formFragment.refreshLinkedResourceViews(cabinetId, groups);

                // The form is only rebuilt when asked and when the custom fields fragment exists:
                // its values are replaced from the new groups, old views are removed if the
                // container exists, and the groups are rendered again.
                if (refreshForm && (customFields = formFragment.customFieldsFragment) != null) {
                    customFields.existingValues = formFragment.buildFieldValues(groups);
                    if (customFields.container != null) {
                        customFields.container.removeAllViews();
                    }
                    customFields.renderFieldGroups();
                }
            }
        } else {
            Toast.makeText(formFragment.getContext(), error, Toast.LENGTH_SHORT).show();
        }
    }
}
