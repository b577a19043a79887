/*
 * Appends a later page of acts to the list. With no error and an "Acts" key, it strips each act's
 * sections, parses the array with the fragment's Gson and list type, and adds the results to the
 * adapter. The spinner stops either way; errors and missing keys add nothing and show no message.
 */
package app.acts.list;

import java.util.List;

import app.notification.text.RequestCallback;
import com.belvinia.belvinia.data.api.Act;

public class ActListLoadCallback extends RequestCallback {

  public final ActListFragment fragment;

  public ActListLoadCallback(ActListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onResult(Object result, String error) {
    com.google.gson.JsonObject response = (com.google.gson.JsonObject) result;

    fragment.refreshLayout.setRefreshing(false);

    if (error == null && response != null
        && response.has("Acts")) {
      com.google.gson.JsonArray acts =
          response.getAsJsonArray("Acts");

      for (com.google.gson.JsonElement resource : acts) {
        resource.getAsJsonObject()
            .remove("sections");
      }

      List<Act> actList =
          fragment.gson.fromJson(
              acts, fragment.listType
          );

      fragment.adapter.addActs(actList);
    }
  }
}
