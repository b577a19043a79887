package app.settings;

import android.widget.Toast;

/**
 * a() shows a failure toast. When response.a() is false, b() shows nothing.
 */
public class TaskReminderCallback implements q.d_2<g.k.d.m_2> {
    public final NotificationSettingsFragment fragment;

    public TaskReminderCallback(NotificationSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(q.b_2<g.k.d.m_2> call, Throwable t) {
        Toast.makeText(fragment.context, "Unable to update setting right now.",
                Toast.LENGTH_SHORT).show();
    }

    @Override
    public void b(q.b_2<g.k.d.m_2> call, q.c0<g.k.d.m_2> response) {
        if (response.a()) {
            Toast.makeText(fragment.context, "Setting Updated.", Toast.LENGTH_SHORT).show();
        }
    }
}
