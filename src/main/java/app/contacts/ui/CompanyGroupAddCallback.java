/*
 * Handles the reply to saving a company group. The progress dialog is dismissed first in both
 * cases. A null message finishes AddEditCompanyGroupActivity, while a non-null message is shown as
 * a short toast and the activity stays open.
 */
package app.contacts.ui;

import android.app.Activity;
import android.widget.Toast;

import app.notification.text.RequestCallback;
import app.util.AppUtils;
import com.belvinia.belvinia.ui.contacts.AddEditCompanyGroupActivity;

public class CompanyGroupAddCallback extends RequestCallback {
  public final AddEditCompanyGroupActivity activity;

  public CompanyGroupAddCallback(AddEditCompanyGroupActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onResult(Object o, String s) {
    com.google.gson.JsonObject response = (com.google.gson.JsonObject) o;
    AppUtils.dismissDialog(activity.progressDialog);
    if (s == null) {
      // RESULT_OK tells the caller the save succeeded.
      activity.setResult(Activity.RESULT_OK);
      activity.finish();
    } else {
      Toast.makeText(activity, s, Toast.LENGTH_SHORT).show();
    }
  }
}
