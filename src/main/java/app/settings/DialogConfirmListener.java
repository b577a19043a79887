/*
 * Handles the confirm button of the forum choice dialog. It turns the fragment's checked flags
 * into forum ids and sends them to the server with the fragment's update callback.
 */
package app.settings;

import android.content.DialogInterface;

import java.util.ArrayList;
import java.util.Map;

import app.network.ApiClient;
import com.google.gson.JsonObject;
import retrofit2.Callback;

public class DialogConfirmListener implements DialogInterface.OnClickListener {

    public final SettingsFragment owner;

    public DialogConfirmListener(SettingsFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        SettingsFragment.refreshSettings(owner);
        ApiClient apiClient = ApiClient.getInstance(owner.getContext());

        // map each checked forum name back to its id; 0 when no id matches
        ArrayList<Integer> forumIds = new ArrayList<>();
        // Example: selectedForums [true, false, true], forumNames ["A", "B", "C"] and
        // pendingValues {"3": "A", "9": "C"} give ids [3, 9]. A matched key is parsed with
        // Integer.parseInt, so a non-numeric key throws NumberFormatException.
        for (int i = 0; i < owner.selectedForums.length; i++) {
            if (owner.selectedForums[i]) {
                String forumName = owner.forumNames.get(i);
                Integer forumId = 0;
                for (Map.Entry<String, String> entry : owner.pendingValues.entrySet()) {
                    if (entry.getValue().equals(forumName)) {
                        forumId = Integer.parseInt(entry.getKey());
                        break;
                    }
                }
                forumIds.add(forumId);
            }
        }

        // The list is copied into a primitive array because updateForums takes int[], and the
        // order follows the checked positions.
        int[] ids = new int[forumIds.size()];
        int index = 0;
        for (Integer forumId : forumIds) {
            ids[index] = forumId;
            index++;
        }

        Callback<JsonObject> callback = owner.updateCallback;
        apiClient.rawClient.updateForums(ids)
                .enqueue(callback);
    }
}
