/*
 * Click handler that follows the same flow as the case listener, but for projects: it launches
 * LinkResourceActivity with what 1, linking true and request code 69, and blacklists the keys
 * stored under "project" in linkedResources.
 */
package app.trademarks.adapter;

import android.content.Intent;
import android.view.View;

import com.google.gson.Gson;
import com.belvinia.belvinia.ui.module.linkresource.LinkResourceActivity;
import com.belvinia.belvinia.ui.trademarks.detail.AddEditTrademarkActivity;

import java.util.Arrays;

public class LinkTrademarkProjectClickListener implements View.OnClickListener {
  private final AddEditTrademarkActivity activity;

  public LinkTrademarkProjectClickListener(AddEditTrademarkActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    Intent intent = new Intent(this.activity, LinkResourceActivity.class);
    intent.putExtra("what", 1);
    intent.putExtra("linking", true);
    // The "project" keys are copied into a String[] sized to the key set and serialized as a JSON
    // array. A missing entry yields "[]", so the picker receives a blacklist in both branches.
    intent.putExtra(
      "blacklist", new Gson().toJson(
        (this.activity.linkedResources.containsKey("project") ? Arrays.copyOf(activity.linkedResources.get("project").keySet().toArray(), activity.linkedResources.get("project").keySet().size(), String[].class) : new String[0])
      )
    );
    this.activity.startActivityForResult(intent, 69);
  }
}
