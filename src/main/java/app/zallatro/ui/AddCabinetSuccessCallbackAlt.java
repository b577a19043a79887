package app.zallatro.ui;

import android.app.Activity;
import android.widget.Toast;

import com.belvinia.belvinia.ui.zallatro.AddZallaTroActivity;

import app.notification.text.RequestCallback;
import app.util.AppUtils;

/**
 * Handles the create response on the add screen.
 */
public class AddCabinetSuccessCallbackAlt extends RequestCallback<com.google.gson.JsonObject> {
  public final AddZallaTroActivity activity;

  public AddCabinetSuccessCallbackAlt(AddZallaTroActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onResult(com.google.gson.JsonObject response, String errorMessage) {
    AppUtils.dismissDialog(activity.progressDialog);
    if (errorMessage == null) {
      Toast.makeText(activity, "Added successfully", Toast.LENGTH_SHORT).show();
      // The success toast shows even for a null response, but RESULT_OK and closing happen only
      // when a response exists.
      if (response != null) {
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
      }
    } else {
      Toast.makeText(activity, errorMessage, Toast.LENGTH_SHORT).show();
    }
  }
}
