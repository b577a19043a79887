/*
 * Handles each next-page reply: it hides the spinner, appends the parsed items and moves the
 * cursor forward. When lastDateDetails lacks either key, the cursor is cleared. When
 * lastDateDetails is missing altogether, the old cursor stays. Errors only stop the spinner.
 */
package app.mellera;

import com.belvinia.belvinia.data.api.CaseActionItem;

import app.notification.text.RequestCallback;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

public class LoadMoreCallback extends RequestCallback<JsonObject> {
  public final CaseActionFragment owner;

  public LoadMoreCallback(CaseActionFragment f) {
    this.owner = f;
  }

  @Override
  public void onResult(JsonObject result, String error) {
    CaseActionFragment.hideRefreshing(owner);
    if (error == null) {
      if (result != null && result.has("result")) {
        JsonArray receivedData = result.getAsJsonArray("result");
        List<CaseActionItem> items = owner.gson.fromJson(
            receivedData,
            owner.listType
        );
        // Items are appended after the rows already shown; nothing is cleared here.
        owner.adapter.addItems(items);
        if (result.has("lastDateDetails")) {
          JsonObject lastDateDetails = result.getAsJsonObject(
              "lastDateDetails");
          if (lastDateDetails.has("lastDate") && lastDateDetails.has("lastDateSkip")) {
            owner.lastDate = lastDateDetails.get("lastDate")
                .getAsString();
            owner.lastDateSkip = lastDateDetails.get("lastDateSkip")
                .getAsInt();
          } else {
            owner.lastDate = null;
            owner.lastDateSkip = null;
          }
        }
      }
    }
  }
}
