/*
 * Handles the reply to an acts search page. A non-null error is shown as a toast. On success, a
 * JSON object's "Acts" array has each element's "sections" member removed, is converted by the
 * activity's Gson using its listType, and is appended to actAdapter. LinkResourceLoadMoreListener
 * subscribes it to each searchActs call.
 */
package app.linkresource;

import android.widget.Toast;

import app.notification.text.RequestCallback;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.belvinia.belvinia.ui.module.linkresource.LinkResourceActivity;

import java.util.List;

public class ActsResponseCallback extends RequestCallback {

    public final LinkResourceActivity activity;

    public ActsResponseCallback(LinkResourceActivity activity) {
        this.activity = activity;
    }

    /**
     * Acts are appended only when there is a result, no error and an "Acts" key. An error is
     * shown as a toast.
     */
    @Override public void onResult(Object o, String err) {
        JsonObject resultCaseResponse = (JsonObject) o;
        if (err != null) {
            Toast.makeText(activity, err, Toast.LENGTH_SHORT).show();
        }
        if (resultCaseResponse != null) {
            if (err == null) {
                if (resultCaseResponse.has("Acts")) {
                    JsonArray acts = resultCaseResponse.getAsJsonArray("Acts");
                    for (JsonElement r : acts) {
                        // Removes "sections" from the raw JSON before Gson conversion, so that
                        // member never reaches the mapped acts; getAsJsonObject expects every
                        // array element to be an object.
                        r.getAsJsonObject().remove("sections");
                    }

                    List caseResultList = (List) activity.gson.fromJson(acts,
                            activity.listType);
                    // Appends rather than replaces, because each call delivers the next page after
                    // the current offset.
                    activity.actAdapter.addActs(caseResultList);
                }
            }
        }
    }
}
