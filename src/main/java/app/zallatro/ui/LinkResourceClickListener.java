/*
 * Opens LinkResourceActivity in linking mode for one zallatro key. It passes the item name, that
 * key and a JSON list of the resource keys already linked under it as the "blacklist" extra. The
 * result goes back to the AddZallaTroActivity.
 */
package app.zallatro.ui;

import android.content.Intent;
import android.view.View;

import com.google.gson.Gson;
import com.belvinia.belvinia.data.db.ZallaTroConfigLite;
import com.belvinia.belvinia.ui.zallatro.AddZallaTroActivity;
import com.belvinia.belvinia.ui.module.linkresource.LinkResourceActivity;

import java.util.Arrays;

public class LinkResourceClickListener implements View.OnClickListener {

    public final AddZallaTroActivity activity;
    public final ZallaTroConfigLite lite;
    public final String zallaTroKey;

    public LinkResourceClickListener(AddZallaTroActivity activity, ZallaTroConfigLite lite,
                                     String zallaTroKey) {
        this.activity = activity;
        this.lite = lite;
        this.zallaTroKey = zallaTroKey;
    }

    @Override
    public void onClick(View view) {
        // The "what" and "linking" extras are fixed for every click; only the item name and key
        // vary per listener.
        Intent intent = new Intent(activity, LinkResourceActivity.class);
        intent.putExtra("what", 5);
        intent.putExtra("linking", true);
        intent.putExtra("itemname", lite.getItemName());
        intent.putExtra("zallatro", zallaTroKey);
        // Resources that are already linked must not be offered again
        String[] blacklist = (activity.linkedResources.containsKey(zallaTroKey)) ?
                Arrays.copyOf(activity.linkedResources.get(zallaTroKey).keySet().toArray(),
                        activity.linkedResources.get(zallaTroKey).keySet().size(), String[].class)
                : new String[0];

        // Arrays.copyOf with String[].class turns the keySet's Object[] into a String[]. Gson then
        // writes it as a JSON array, so two linked keys become ["k1","k2"] and no linked keys
        // become [].
        intent.putExtra("blacklist", new Gson().toJson(blacklist));
        // The result is delivered to the activity's onActivityResult under request code 69, not to
        // this listener.
        activity.startActivityForResult(intent, 69);
    }
}
