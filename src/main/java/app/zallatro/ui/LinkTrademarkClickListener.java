/*
 * Opens the link-resource screen in linking mode with "what" set to 4. The ids already linked
 * under "trademark" in linkedItems are passed as a JSON "blacklist", and the screen is started for
 * request code 69, the same code used by the case and project listeners.
 */
package app.zallatro.ui;

import android.content.Intent;
import android.view.View;

import com.google.gson.Gson;
import com.belvinia.belvinia.ui.zallatro.AddZallaTroActivity;
import com.belvinia.belvinia.ui.module.linkresource.LinkResourceActivity;

import java.util.Arrays;

public class LinkTrademarkClickListener implements View.OnClickListener {
  public final AddZallaTroActivity activity;

  public LinkTrademarkClickListener(AddZallaTroActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    Intent intent = new Intent(activity, LinkResourceActivity.class);
    intent.putExtra("what", 4);
    intent.putExtra("linking", true);
    String[] blackListIds = new String[0];
    if (activity.linkedItems.containsKey("trademark")) {
      Object[] idObjects = activity.linkedItems.get("trademark").keySet().toArray();
      // The copy into String[] lets Gson write the keys as strings. If there is no trademark
      // entry, the blacklist stays an empty array, sent as [].
      blackListIds = Arrays.copyOf(idObjects, idObjects.length, String[].class);
    }
    intent.putExtra("blacklist", new Gson().toJson(blackListIds));
    activity.startActivityForResult(intent, 69);
  }
}
