/*
 * Finishes a case-action post by stopping the spinner. On success it shows "Updated Successfully"
 * and reloads the list from the first page; otherwise it shows the error as a toast.
 */
package app.mellera;

import app.notification.text.RequestCallback;

import com.google.gson.JsonObject;

public class UpdateCallback extends RequestCallback<JsonObject> {
  public final CaseActionFragment owner;

  public UpdateCallback(CaseActionFragment f) {
    this.owner = f;
  }

  @Override
  public void onResult(JsonObject result, String error) {
    CaseActionFragment.hideRefreshing(owner);
    if (error == null) {
      CaseActionFragment.showToast(
          owner,
          "Updated Successfully"
      );
      owner.loadCases();
    } else {
      CaseActionFragment.showToast(
          owner,
          error
      );
    }
  }
}
