/*
 * Handles the response to a load of one linked ZallaTro item on the add/edit screen. On success it
 * parses the JSON into a ZallaTroItem and stores the item's short name under key in the activity's
 * linked resources for name. It then builds and registers the item's field groups, and when
 * refresh is set it rebuilds the custom fields fragment from them. A parse failure is reported to
 * Crashlytics and changes nothing else. A request error is shown in a toast.
 */
package app.trademarks.adapter;

import android.widget.Toast;

import app.customfields2.CustomFieldsFragment;
import app.notification.text.RequestCallback;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.belvinia.belvinia.data.api.zallatro.ZallaTroItem;
import com.belvinia.belvinia.data.api.zallatro.ZallaTroUtil;
import com.belvinia.belvinia.data.db.FieldGroup;
import com.belvinia.belvinia.ui.trademarks.detail.AddEditTrademarkActivity;

import java.util.HashMap;
import java.util.List;

public class ZallaTroLoadCallback extends RequestCallback {

  public final AddEditTrademarkActivity activity;
  public final String key;
  public final String name;
  public final boolean refresh;

  public ZallaTroLoadCallback(
      AddEditTrademarkActivity activity, String key, String name, boolean refresh) {

    this.activity = activity;
    this.key = key;
    this.name = name;
    this.refresh = refresh;
  }

  @Override
  public void onResult(Object o, String error) {
    com.google.gson.JsonObject response = (com.google.gson.JsonObject) o;
    if (error == null) {
      ZallaTroItem item = null;
      try {
        // A response that does not fit ZallaTroItem leaves item null.
        item = new Gson().fromJson(response, new ZallaTroItemTypeToken(this).getType());
      } catch (Exception e) {
        // The raw response is attached as a custom key so the recorded exception comes with the
        // JSON that failed to parse.
        FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
        crashlytics.setCustomKey("response", new Gson().toJson(response));
        crashlytics.recordException(e);
      }

      if (item != null) {
        HashMap<String, String> fieldsMap = new HashMap<>();
        // A missing short name is stored as an empty string, so the key is recorded for name
        // either way.
        if (item.getZallaTroShortName() == null) {
          fieldsMap.put(key, "");
        } else {
          fieldsMap.put(key, item.getZallaTroShortName());
        }
        // Replaces any earlier entry for name, so afterwards name maps to this single key.
        activity.linkedResources.put(name, fieldsMap);
        // The FieldGroup list is built from the item's field groups and fields. The same list is
        // registered with the activity and used for the fragment rebuild.
        List<FieldGroup> formattedFieldGroups =
            ZallaTroUtil.formatFieldGroups(item.getFieldGroups(), item.getFields());
        activity.addLinkedFieldGroups(name, formattedFieldGroups);

        if (refresh) {
          CustomFieldsFragment fragment = activity.customFieldsFragment;
          // With no fragment attached, the refresh is skipped. The linked data above is still
          // stored.
          if (fragment != null) {
            fragment.fieldList = activity.buildFieldList(formattedFieldGroups);
            if (fragment.fieldsLayout != null) {
              fragment.fieldsLayout.removeAllViews();
            }
            fragment.renderFields();
          }
        }
      }
    } else {
      Toast.makeText(activity, error, Toast.LENGTH_SHORT).show();
    }
  }
}
