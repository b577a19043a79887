/*
 * Handles a raw JSON reply for one custom-field section of the project form. It parses the reply
 * into a ZallaTroItem with Gson and stores the item's short name under mapKey in
 * activity.selectedValues for sectionKey. It converts the item's field groups and fields with
 * ZallaTroUtil.formatFieldGroups and saves the result for that section. When refreshView is set,
 * it rebuilds the custom fields fragment. Parse failures go to Crashlytics, and request errors
 * show a toast.
 */
package app.cabinet.addproject.callbacks;

import android.widget.LinearLayout;
import android.widget.Toast;

import app.customfields2.CustomFieldsFragment;
import app.notification.text.RequestCallback;

import com.google.gson.Gson;
import com.belvinia.belvinia.data.api.zallatro.ZallaTroItem;
import com.belvinia.belvinia.data.api.zallatro.ZallaTroUtil;
import com.belvinia.belvinia.data.db.FieldGroup;
import com.belvinia.belvinia.ui.cabinet.addproject.AddEditProjectActivity;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.List;

public class ZallaTroCallback extends RequestCallback {

    public final AddEditProjectActivity activity;
    public final boolean refreshView;
    /**
     * mapKey names the entry inside the section's value map.
     */
    public final String mapKey;
    /**
     * sectionKey names the section both in selectedValues and in setFieldGroups.
     */
    public final String sectionKey;

    public ZallaTroCallback(AddEditProjectActivity activity, String mapKey, String sectionKey, boolean refreshView) {
        this.activity = activity;
        this.mapKey = mapKey;
        this.sectionKey = sectionKey;
        this.refreshView = refreshView;
    }

    @Override
    public void onResult(Object result, String errorMessage) {
        JsonObject response = (JsonObject) result;
        if (errorMessage == null) {
            ZallaTroItem zallatroItem = null;
            // A failure here is caught and reported with the raw response attached. zallatroItem
            // then stays null, so nothing is updated and no toast is shown.
            try {
                // ZallaTroItemType supplies the target Type, and the result is cast back to
                // ZallaTroItem.
                zallatroItem = (ZallaTroItem) new Gson().fromJson(response, new ZallaTroItemType(this).getType());
            } catch (Exception ex) {
                FirebaseCrashlytics crashReporter = FirebaseCrashlytics.getInstance();
                // The whole response is serialized into a custom key, so the recorded exception
                // carries the input that failed to parse.
                crashReporter.setCustomKey("response", new Gson().toJson(response));
                crashReporter.recordException(ex);
            }
            if (zallatroItem != null) {
                HashMap<String, String> values = new HashMap<>();
                // A null short name is stored as an empty string, so the section map always holds
                // mapKey.
                if (zallatroItem.getZallaTroShortName() == null) {
                    values.put(mapKey, "");
                } else {
                    values.put(mapKey, zallatroItem.getZallaTroShortName());
                }
                activity.selectedValues.put(sectionKey, values);
                // The same converted list is passed to setFieldGroups and to buildExistingValues,
                // so the stored groups and the rebuilt views use identical groups.
                List<FieldGroup> fieldGroups = ZallaTroUtil.formatFieldGroups(zallatroItem.getFieldGroups(),
                        zallatroItem.getFields());
                activity.setFieldGroups(sectionKey, fieldGroups);

                // When refreshView is false, only the stored values and groups change and the
                // on-screen fields are left alone.
                if(refreshView){
                    CustomFieldsFragment fragment = activity.customFieldsFragment;
                    if (fragment != null) {
                        // Rebuild the custom field views with the values of the selected item
                        fragment.itemWithId = activity.buildExistingValues(fieldGroups);
                        LinearLayout container = fragment.fieldContainer;
                        // The container is cleared only when it exists; renderFields runs either
                        // way.
                        if (container != null) {
                            container.removeAllViews();
                        }
                        fragment.renderFields();
                    }
                }
            }
        } else {
            Toast.makeText(activity, errorMessage, Toast.LENGTH_SHORT).show();
        }
    }
}
