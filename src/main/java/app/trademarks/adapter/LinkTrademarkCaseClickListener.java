/*
 * Click handler that starts LinkResourceActivity for a result (request code 69) with what set to 3
 * and linking true, sending as a blacklist the keys already stored under "case" in
 * linkedResources.
 */
package app.trademarks.adapter;

import android.content.Intent;
import android.view.View;

import com.google.gson.Gson;
import com.belvinia.belvinia.ui.module.linkresource.LinkResourceActivity;
import com.belvinia.belvinia.ui.trademarks.detail.AddEditTrademarkActivity;

import java.util.Arrays;

public class LinkTrademarkCaseClickListener implements View.OnClickListener {
  private final AddEditTrademarkActivity activity;

  public LinkTrademarkCaseClickListener(AddEditTrademarkActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    Intent intent = new Intent(this.activity, LinkResourceActivity.class);
    intent.putExtra("what", 3);
    intent.putExtra("linking", true);
    // The "case" keys are copied into a String[] and Gson writes a JSON array, so keys "a","b"
    // give ["a","b"], and a missing entry gives "[]".
    intent.putExtra(
      "blacklist", new Gson().toJson(
        (activity.linkedResources.containsKey("case") ? Arrays.copyOf(activity.linkedResources.get("case").keySet().toArray(), activity.linkedResources.get("case").keySet().size(), String[].class) : new String[0])
      )
    );
    this.activity.startActivityForResult(intent, 69);
  }
}
