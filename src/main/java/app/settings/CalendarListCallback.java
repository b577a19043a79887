/*
 * Loads the calendar map the server returns into SettingsFragment. Each key and value goes into
 * pendingValues, each value is appended to forumNames, and selectedForums marks which keys appear
 * in the user's subscribed calendar list. A failure shows a toast while the fragment has a
 * context, and only non-IO errors go to the crash reporter.
 */
package app.settings;

import android.widget.Toast;

import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class CalendarListCallback implements retrofit2.Callback<com.google.gson.JsonObject> {
    public final SettingsFragment fragment;

    public CalendarListCallback(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(retrofit2.Call<com.google.gson.JsonObject> call, Throwable t) {
        if (fragment.getContext() != null) {
            Toast.makeText(fragment.getContext(), "Unable to connect",
                    Toast.LENGTH_SHORT).show();
        }
        t.printStackTrace();
        // IOException marks a connection or I/O problem; only other throwables are recorded.
        if (!(t instanceof IOException)) {
            fragment.crashReporter.recordException(t);
        }
    }

    @Override
    public void onResponse(retrofit2.Call<com.google.gson.JsonObject> call, retrofit2.Response<com.google.gson.JsonObject> response) {
        if (response.isSuccessful()) {
            Set<Map.Entry<String, com.google.gson.JsonElement>> calendars = response.body().entrySet();
            List<String> idList =
                    Arrays.asList(
                            fragment.user.getSubscribed_calendars_csv().split(","));
            int index = 0;
            // selectedForums is rebuilt at the size of the map and filled in the order entrySet
            // yields, the same order in which the names are appended. Example: subscribed "3,7"
            // and keys 3, 5, 7 give true, false, true.
            fragment.selectedForums = new boolean[calendars.size()];
            for (Map.Entry entry : calendars) {
                ((HashMap) fragment.pendingValues).put(entry.getKey(), ((com.google.gson.JsonElement) entry.getValue()).getAsString());
                fragment.forumNames.add(((com.google.gson.JsonElement) entry.getValue()).getAsString());
                fragment.selectedForums[index] =
                        idList.contains(entry.getKey());
                index++;
            }
        }
    }
}
