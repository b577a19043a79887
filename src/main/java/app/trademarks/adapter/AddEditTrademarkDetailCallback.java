/*
 * Handles the result of a trademark detail request made from the add/edit screen. On success it
 * records the trademark as a linked resource under "trademark" and registers the response's field
 * groups with the activity. When refreshFields is set, it also rebuilds the custom fields fragment
 * from those same groups. On error it shows the message in a toast.
 */
package app.trademarks.adapter;

import android.widget.Toast;

import app.customfields2.CustomFieldsFragment;
import app.notification.text.RequestCallback;

import com.belvinia.belvinia.data.api.Trademark;
import com.belvinia.belvinia.data.api.TrademarkDetailResponse;
import com.belvinia.belvinia.ui.trademarks.detail.AddEditTrademarkActivity;

import java.util.HashMap;

public class AddEditTrademarkDetailCallback extends RequestCallback {

  public final AddEditTrademarkActivity activity;
  public final String key;
  /**
   * When true, a success also rebuilds and re-renders the custom fields fragment. When false, only
   * the activity's linked-resource data changes.
   */
  public final boolean refreshFields;

  public AddEditTrademarkDetailCallback(
      AddEditTrademarkActivity activity, String key, boolean refreshFields) {

    this.activity = activity;
    this.key = key;
    this.refreshFields = refreshFields;
  }

  @Override
  public void onResult(Object o, String error) {
    // The cast runs before the error check, so o must be a TrademarkDetailResponse or null even
    // when the request failed.
    TrademarkDetailResponse response = (TrademarkDetailResponse) o;
    if (error == null) {
      Trademark trademark = response.getTrademark();
      HashMap<String, String> fieldsMap = new HashMap<>();
      // The single entry maps key to a label made of the application number, a spaced dash and the
      // word, e.g. "12345 - ACME". A null part prints as "null".
      fieldsMap.put(key, trademark.getTm_application_no() + " - " + trademark.getTm_word());
      // The whole "trademark" entry is replaced on each success, so only the latest linked
      // trademark's label is kept.
      activity.linkedResources.put("trademark", fieldsMap);
      activity.addLinkedFieldGroups("trademark", response.getFieldGroups());

      if (refreshFields) {
        CustomFieldsFragment fragment = activity.customFieldsFragment;
        if (fragment != null) {
          fragment.fieldList = activity.buildFieldList(response.getFieldGroups());
          // Old field views are cleared before renderFields runs. The clearing is skipped when the
          // fragment has no fields layout.
          if (fragment.fieldsLayout != null) {
            fragment.fieldsLayout.removeAllViews();
          }
          fragment.renderFields();
        }
      }
    } else {
      Toast.makeText(activity, error, Toast.LENGTH_SHORT).show();
    }
  }
}
