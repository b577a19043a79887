/*
 * Checks when the plan-expiry reminder worker posts a notification. A helper rewrites the stored
 * user's team and plan end date and clears the last-reminder preference, and then the worker is
 * run through SyncApiWorkerTest.run. No notice is expected for a plan ending in 30 days or for a
 * user with a team. One notice is expected for a user without a team whose plan ends in 3 days,
 * and an immediate second run posts none.
 */
package com.belvinia.belvinia.background.workers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import androidx.work.ListenableWorker;
import backend.Store;
import com.belvinia.belvinia.Backends;
import com.belvinia.belvinia.data.db.ModelUser;
import io.realm.Realm;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

/** The 12-hour plan-expiry reminder (PaymentReminderWorker): for a user without a team whose plan ends within a week. */
@RunWith(RobolectricTestRunner.class)
public class PaymentReminderWorkerTest {
    private static void profile(String team, long daysLeft) {
        // The end date is now plus daysLeft whole days in milliseconds, e.g. 3 gives 3 ×
        // 86,400,000 = 259,200,000 ms ahead, formatted by Store.iso.
        String ends = Store.iso(System.currentTimeMillis() + daysLeft * 24 * 3600_000L);
        Realm.getDefaultInstance().executeTransaction(r -> {
            // The first ModelUser is the profile stored at login, and it is changed in place
            // through its realmSet$ accessors.
            ModelUser user = r.where(ModelUser.class).findFirst();
            user.realmSet$team(team);
            user.realmSet$validupto(ends);
        });
        // Removing lastRemindTime makes each scenario start as if no reminder had been sent yet.
        RuntimeEnvironment.getApplication().getSharedPreferences(Backends.PREFS, Context.MODE_PRIVATE).edit()
                .remove("lastRemindTime").commit();
    }

    @Test
    public void remindsWhenThePlanIsAboutToExpireAndNotOtherwise() throws Exception {
        Backends.logIn("remind@example.com", "secret1");  // a token and the profile in Realm
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        ShadowNotificationManager notices = shadowOf(manager);

        profile("", 30);
        assertEquals(ListenableWorker.Result.success(), SyncApiWorkerTest.run(PaymentReminderWorker.class));
        // size() counts posted notifications; a plan ending in 30 days lies outside the one-week
        // window.
        assertEquals(0, notices.size());
        profile("team-1", 3);  // a team's member
        SyncApiWorkerTest.run(PaymentReminderWorker.class);
        assertEquals(0, notices.size());

        // An empty team with 3 days left is the one case here that must notify.
        profile("", 3);
        assertEquals(ListenableWorker.Result.success(), SyncApiWorkerTest.run(PaymentReminderWorker.class));
        assertEquals(1, notices.size());
        Notification notice = notices.getAllNotifications().get(0);
        assertTrue(notice.extras.getCharSequence(Notification.EXTRA_TEXT).toString().startsWith("Your free trial expires on"));
        // at most once a day
        manager.cancelAll();
        SyncApiWorkerTest.run(PaymentReminderWorker.class);
        assertEquals(0, notices.size());
    }
}
