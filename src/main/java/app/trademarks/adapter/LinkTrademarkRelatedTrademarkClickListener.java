/*
 * Click handler that follows the same flow as the case and project listeners, but for related
 * trademarks: it launches LinkResourceActivity with what 4, linking true and request code 69.
 */
package app.trademarks.adapter;

import android.content.Intent;
import android.view.View;

import com.google.gson.Gson;
import com.belvinia.belvinia.ui.module.linkresource.LinkResourceActivity;
import com.belvinia.belvinia.ui.trademarks.detail.AddEditTrademarkActivity;

import java.util.Arrays;

public class LinkTrademarkRelatedTrademarkClickListener implements View.OnClickListener {
  private final AddEditTrademarkActivity activity;

  public LinkTrademarkRelatedTrademarkClickListener(AddEditTrademarkActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    Intent intent = new Intent(this.activity, LinkResourceActivity.class);
    intent.putExtra("what", 4);
    intent.putExtra("linking", true);
    // The keys under "trademark" become a JSON array of strings, for example ["x","y"]. With no
    // "trademark" entry the extra is "[]".
    intent.putExtra(
      "blacklist", new Gson().toJson(
        (activity.linkedResources.containsKey("trademark") ? Arrays.copyOf(activity.linkedResources.get("trademark").keySet().toArray(), activity.linkedResources.get("trademark").keySet().size(), String[].class) : new String[0])
      )
    );
    this.activity.startActivityForResult(intent, 69);
  }
}
