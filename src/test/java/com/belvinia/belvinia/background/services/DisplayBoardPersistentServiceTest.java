/*
 * Checks that the persistent display-board service posts a notification once a session exists and
 * a court is listed for today. Its custom content view must show that court and the user's item
 * count, and tapping it must open the DisplayBoard fragment. The notification is posted
 * asynchronously, so the shadow notification manager is polled for it before its remote view is
 * inflated and read.
 */
package com.belvinia.belvinia.background.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import com.belvinia.belvinia.R;
import app.causelist.Court;
import backend.Backend;
import com.belvinia.belvinia.Backends;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DisplayBoardPersistentServiceTest {
    @Test
    public void persistentNotificationShowsTheBoard() throws Exception {
        Intent intent = Backends.logIn("ps@example.com", "secret1");
        // The last two arguments, "9" and "4", come back below as "Court 9" and "My Item(s): 4",
        // so a change to either must be mirrored in the assertions.
        Court.listToday(Backend.login("ps@example.com", "secret1"), "777", "9", "4");
        Court.home(intent);
        Context app = RuntimeEnvironment.getApplication();
        // create() then startCommand(0, 1) drives the service through its start as the system
        // would, with flags 0 and start id 1; the instance is kept so it can be destroyed at the
        // end.
        DisplayBoardPersistentService service = Robolectric.buildService(DisplayBoardPersistentService.class,
                new Intent(app, DisplayBoardPersistentService.class)).create().startCommand(0, 1).get();
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Both the notification and its contentView must be non-null because the content view is
        // applied below; if the poll reaches its 10000 limit first, the assertion fails.
        assertTrue(Backends.idleUntil(() -> shadowOf(nm).getNotification(598086616) != null
                && shadowOf(nm).getNotification(598086616).contentView != null, 10000));
        Notification n = shadowOf(nm).getNotification(598086616);
        // Applying the RemoteViews into a throwaway FrameLayout inflates the real row so its
        // TextViews can be read by id.
        View row = n.contentView.apply(app, new FrameLayout(app));
        assertEquals(Court.FORUM + " • Court 9", ((TextView) row.findViewById(R.id.court_1)).getText().toString());
        assertEquals("My Item(s): 4", ((TextView) row.findViewById(R.id.my_item_1)).getText().toString());
        // The saved intent is what the notification's PendingIntent would launch, and its
        // "fragment" extra names the screen to open.
        Intent open = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals("DisplayBoard", open.getStringExtra("fragment"));
        // onDestroy is called directly to end the service's lifecycle before the method returns.
        service.onDestroy();
    }
}
