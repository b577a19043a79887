/*
 * Completes the next-code lookup started by CompanyCodeFocusListener. On success, codeInput
 * receives the returned nextGroupCode with a dash appended, so a code X becomes "X-".
 */
package app.contacts.ui;

import android.view.View;

import app.notification.text.RequestCallback;
import com.belvinia.belvinia.ui.contacts.AddEditCompanyGroupActivity;

public class CompanyGroupCodeCallback extends RequestCallback {
  public final AddEditCompanyGroupActivity activity;

  public CompanyGroupCodeCallback(AddEditCompanyGroupActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onResult(Object o, String s) {
    com.google.gson.JsonObject response = (com.google.gson.JsonObject) o;
    if (s == null) {
      activity.codeInput.setText(response.get("nextGroupCode").getAsString() + "-");
    }
    // Runs on success and on failure, reversing CompanyGroupLoadConsumer so that codeInput becomes
    // visible again even when no code arrived.
    AddEditCompanyGroupActivity fragment = activity;
    fragment.loadingView.hide();
    fragment.loadingView.setVisibility(View.GONE);
    fragment.codeInput.setVisibility(View.VISIBLE);
  }
}
