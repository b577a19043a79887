/*
 * Starts LinkResourceActivity for result with request code 69 so a resource can be picked for the
 * named linked entry. The intent carries fixed what and linking extras, the config's item name and
 * the entry name. It also carries, as the blacklist extra, a JSON array of the keys already linked
 * under that name in the activity's linkedResources.
 */
package app.trademarks.adapter;

import android.content.Intent;
import android.view.View;

import com.google.gson.Gson;
import com.belvinia.belvinia.data.db.ZallaTroConfigLite;
import com.belvinia.belvinia.ui.module.linkresource.LinkResourceActivity;
import com.belvinia.belvinia.ui.trademarks.detail.AddEditTrademarkActivity;

import java.util.Arrays;

public class ZallaTroLinkClickListener implements View.OnClickListener {

  public final AddEditTrademarkActivity activity;
  public final ZallaTroConfigLite config;
  public final String name;

  public ZallaTroLinkClickListener(
      AddEditTrademarkActivity activity, ZallaTroConfigLite config, String name) {

    this.activity = activity;
    this.config = config;
    this.name = name;
  }

  @Override
  public void onClick(View v) {
    Intent intent = new Intent(activity, LinkResourceActivity.class);
    intent.putExtra("what", 5);
    intent.putExtra("linking", true);
    intent.putExtra("itemname", config.getItemName());

    intent.putExtra("zallatro", name);
    // An empty array is sent when nothing is linked yet, so the blacklist extra is always present,
    // then as "[]".
    String []blacklist = new String[0];
    if(activity.linkedResources.containsKey(name)){
      // Arrays.copyOf with String[].class turns the Object[] from keySet().toArray() into a
      // String[]. Keys {"a1","b2"} give ["a1","b2"], in the map's iteration order.
      blacklist= Arrays.copyOf(activity.linkedResources.get(name).keySet().toArray(),activity.linkedResources.get(name).keySet().size(),String[].class);
    }
    Gson gson = new Gson();
    intent.putExtra("blacklist", gson.toJson(blacklist));
    activity.startActivityForResult(intent, 69);
  }
}
