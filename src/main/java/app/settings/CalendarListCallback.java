package app.settings;

import android.widget.Toast;

import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Loads the calendar list into SettingsFragment fields. It fills selectedForums, forumNames and
 * pendingValues together.
 */
public class CalendarListCallback implements q.d_2<g.k.d.m_2> {
    public final SettingsFragment fragment;

    public CalendarListCallback(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(q.b_2<g.k.d.m_2> call, Throwable t) {
        Toast.makeText(fragment.getContext(), "Unable to connect",
                Toast.LENGTH_SHORT).show();
        t.printStackTrace();
        // IOExceptions are only printed and toasted. Other throwables also go to crashReporter.
        if (!(t instanceof IOException)) {
            fragment.crashReporter.c(t);
        }
    }

    @Override
    public void b(q.b_2<g.k.d.m_2> call, q.c0<g.k.d.m_2> response) {
        if (response.a()) {
            Set<Map.Entry<String, g.k.d.j_2>> calendars = response.b.t();
            // The ids are a comma-separated string, so "a,b" becomes ["a","b"]. Ids are compared
            // exactly, so a space after a comma would not match.
            List<String> idList =
                    Arrays.asList(
                            fragment.user.getSubscribed_calendars_csv().split(","));
            int index = 0;
            // selectedForums is sized to the entry count and filled in iteration order.
            // selectedForums[i] therefore pairs with the i-th name this loop adds to forumNames.
            fragment.selectedForums = new boolean[calendars.size()];
            for (Map.Entry entry : calendars) {
                ((HashMap) fragment.pendingValues).put(entry.getKey(), ((g.k.d.j_2) entry.getValue()).m());
                fragment.forumNames.add(((g.k.d.j_2) entry.getValue()).m());
                fragment.selectedForums[index] =
                        idList.contains(entry.getKey());
                index++;
            }
        }
    }
}
