package com.belvinia.belvinia.util.firebase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import app.causelist.Court;
import backend.Backend;
import com.belvinia.belvinia.Backends;
import com.belvinia.belvinia.ui.home.HomeActivity;
import com.belvinia.belvinia.ui.notifications.NotificationsActivity;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FirebaseServiceTest {
    private static RemoteMessage message(String key, String value) {
        Bundle b = new Bundle();
        b.putString(key, value);
        b.putString("gcm.notification.title", "Board moved");
        b.putString("gcm.notification.body", "Court 5 is at item 12");
        return new RemoteMessage(b);
    }

    private static NotificationManager manager() {
        return (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    @Test
    public void viewMessageOpensThatScreenAndIsSilentInQuietHours() throws Exception {
        Backends.logIn("fb@example.com", "secret1");
        Context app = RuntimeEnvironment.getApplication();
        // quiet hours from 0 to 23 cover every hour of the day
        app.getSharedPreferences(Backends.PREFS, 0).edit().putString("STARTTIME", "0").putString("ENDTIME", "23").commit();
        FirebaseService service = Robolectric.buildService(FirebaseService.class).create().get();
        service.onMessageReceived(message("view", "DisplayBoard"));
        Notification n = shadowOf(manager()).getNotification(2);
        assertEquals("Board moved", n.extras.getString(Notification.EXTRA_TITLE));
        assertNull(manager().getNotificationChannel(n.getChannelId()).getSound());
        Intent open = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(HomeActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("DisplayBoard", open.getStringExtra("fragment"));

        app.getSharedPreferences(Backends.PREFS, 0).edit().putBoolean("CHECKBOXSTATUS", false).commit();
        service.onMessageReceived(message("view", "AppealAlert"));
        assertNotNull(manager().getNotificationChannel(shadowOf(manager()).getNotification(2).getChannelId()).getSound());
    }

    @Test
    public void notificationMessageFetchesTheUnseenOnesAndOpensTheList() throws Exception {
        Backends.logIn("fn@example.com", "secret1");
        JsonObject me = Court.user("fn@example.com");
        JsonObject n = new JsonObject();
        n.addProperty("user", me.get("id").getAsString());
        n.addProperty("type", "task");
        n.addProperty("content", "New task: file reply");
        n.addProperty("seen", false);
        Backend.store().collection("notifications").create(me.get("team").getAsString(), null, n);
        FirebaseService service = Robolectric.buildService(FirebaseService.class).create().get();
        service.onMessageReceived(message("type", "notification"));
        assertTrue(Backends.idleUntil(() -> !shadowOf(manager()).getAllNotifications().isEmpty(), 10000));
        Notification shown = shadowOf(manager()).getAllNotifications().get(0);
        assertEquals("1", RuntimeEnvironment.getApplication().getSharedPreferences(Backends.PREFS, 0).getString("unseen", "0"));
        assertEquals(NotificationsActivity.class.getName(), shadowOf(shown.contentIntent).getSavedIntent().getComponent().getClassName());
    }
}
