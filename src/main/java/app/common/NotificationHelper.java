/*
 * Builds and posts a notification that opens targetClass when tapped. show reads the silent-hour
 * preferences and adds the default notification sound only outside that window, unless the silent
 * check is switched off. It then sets the count, title and ticker differently before and after
 * Android N. Next it adds either a "Pay Now" action or an inbox list depending on forceEmboss,
 * registers a channel on Android O and later, and posts under the given id. Posting again with the
 * same id replaces the earlier notification.
 */
package app.common;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import app.util.AppUtils;

import com.belvinia.belvinia.R;

import androidx.core.app.NavUtils;

import java.util.ArrayList;
import java.util.Calendar;

public class NotificationHelper {
    public Context context;
    public String[] messages;
    public Class targetClass;

    public int startHour, endHour;

    public int count;

    public NotificationManager notificationManager;

    public String title, message;

    /**
     * messages stays null with this constructor, so a forceEmboss of 1 needs the other
     * constructor.
     */
    public NotificationHelper(String title, String message, int count, Context context, Class targetClass) {
        this.title = title;
        this.message = message;
        this.count = count;
        this.context = context;
        this.targetClass = targetClass;

        this.notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public NotificationHelper(String title, String message, int count, String[] messages, Context context, Class targetClass) {
        this.title = title;
        this.message = message;
        this.count = count;

        this.messages = messages;
        this.context = context;
        this.targetClass = targetClass;

        this.notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }
    public void show(int forceEmboss, int id, String what) {

        androidx.core.app.NotificationCompat.Builder builder = new androidx.core.app.NotificationCompat.Builder(context, null);
        builder.setContentText(message);
        builder.setAutoCancel(true);

        PendingIntent pending = buildPendingIntent();
        builder.setContentIntent(pending);

        // Hours are stored as strings, defaulting to 23 and 7, and a non-numeric value makes
        // Integer.valueOf throw.
        startHour = Integer.valueOf(AppUtils.getStringPref(context, "STARTTIME", String.valueOf(23)));
        endHour = Integer.valueOf(AppUtils.getStringPref(context, "ENDTIME", String.valueOf(7)));

        if (AppUtils.getBooleanPref(context, "CHECKBOXSTATUS", true) == true) {

            // Today's start hour, end hour and current hour are each truncated to the hour, so the
            // window test works at whole-hour granularity.
            Calendar calendar1 = Calendar.getInstance();

            calendar1.set(Calendar.HOUR_OF_DAY, startHour);
            calendar1.set(Calendar.MINUTE, 0);
            calendar1.set(Calendar.SECOND, 0);
            calendar1.set(Calendar.MILLISECOND, 0);
            long time1 = calendar1.getTimeInMillis();

            Calendar calendar2 = Calendar.getInstance();

            calendar2.set(Calendar.HOUR_OF_DAY, endHour);
            calendar2.set(Calendar.MINUTE, 0);
            calendar2.set(Calendar.SECOND, 0);
            calendar2.set(Calendar.MILLISECOND, 0);
            long time2 = calendar2.getTimeInMillis();

            Calendar currenttime = Calendar.getInstance();
            currenttime.set(Calendar.HOUR_OF_DAY, currenttime.get(Calendar.HOUR_OF_DAY));
            currenttime.set(Calendar.MINUTE, 0);
            currenttime.set(Calendar.SECOND, 0);
            currenttime.set(Calendar.MILLISECOND, 0);
            long current = currenttime.getTimeInMillis();

            // Plays the sound only outside the silent hours between start and end
            if (time2 < time1) {
                // The window wraps past midnight when the end is earlier than the start. With the
                // defaults 23 and 7, the hour 02 matches the time2 test and stays silent, while 15
                // plays the sound.
                if (current >= time1 || (current >= 0 && current <= time2)) {
                    System.out.println("Success1");
                } else {
                    System.out.println("True1 Error");
                    builder.setSound(getAlarmSoundUri(), AudioManager.STREAM_NOTIFICATION);
                }
            } else {
                // A same-day window is inclusive at both ends. For example, start 13 and end 15
                // silence hours 13, 14 and 15.
                if ((current >= time1 && current <= time2)) {
                    System.out.println("Success2");
                } else {
                    builder.setSound(getAlarmSoundUri(), AudioManager.STREAM_NOTIFICATION);
                }

            }

        } else {
            ((AudioManager) context.getSystemService(android.content.Context.AUDIO_SERVICE)).setStreamMute(AudioManager.STREAM_NOTIFICATION, false);
            // With the silent-hour check switched off, the sound is set on every notification.
            builder.setSound(getAlarmSoundUri(), AudioManager.STREAM_NOTIFICATION);
        }

        // A count of 0 leaves the number, title and ticker unset.
        if (count != 0) {
            // Setting the number of notifications
            builder.setNumber(count);

            // Setting subtext for notifications
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                // Before N, several notifications overwrite the title field, so later show calls
                // on this instance reuse "new notifications". For example, a count of 3 shows "3
                // new notifications".
                if (count > 1) {
                    title = "new notifications";
                    builder.setContentTitle(String.valueOf(count) + " " + title);
                }
                else {
                    // A single notification uses what as its title when it is not blank. Otherwise
                    // it shows "1 " followed by the stored title.
                    if(what.trim().length() != 0) {
                        builder.setContentTitle(what);
                    } else {
                        builder.setContentTitle(String.valueOf(count) + " " + title);
                    }
                }
            } else {
                if (count == 1) {
                    // From N on, a single notification needs "$$" in what. The text before it
                    // becomes the ticker and the text after it becomes the title when not blank,
                    // so "Hearing$$Case 12" gives ticker "Hearing" and title "Case 12". Without
                    // "$$", indexOf returns -1 and substring throws.
                    String substring = what.substring(0, what.indexOf("$$"));
                    builder.setTicker(substring);
                    String subtxt = what.substring(what.indexOf("$$") + 2);
                    if(subtxt.trim().length() != 0) {
                        builder.setContentTitle(subtxt);
                    }
                } else {
                    builder.setTicker(what);
                }
            }
        }

        // forceEmboss 0 adds a "Pay Now" button with the same target as the tap intent. A value of
        // 1 shows the inbox list, and any other value adds neither.
        if (forceEmboss == 0) {
            androidx.core.app.NotificationCompat.Action action = new androidx.core.app.NotificationCompat.Action(0, "Pay Now", buildPendingIntent());
            builder.addAction(action);
        } else if (forceEmboss == 1) {
            builder.setStyle(buildInboxStyle(messages));
            builder.build();
        }

        int sdkVersion = Build.VERSION.SDK_INT;
        builder.setSmallIcon(R.mipmap.notification_post_lollipop);

        // On O and later, notifications need a channel. Creating a channel whose id already exists
        // adds no second channel, so this can run on every show.
        if (sdkVersion >= Build.VERSION_CODES.O) {
                String CHANNEL_ID = "pv_channel";// The id of the channel.
                CharSequence name = "Lexbook Notifications";// The user-visible name of the channel.
                int importance = NotificationManager.IMPORTANCE_DEFAULT;
                NotificationChannel mChannel = new NotificationChannel(CHANNEL_ID, name, importance);
                notificationManager.createNotificationChannel(mChannel);
                builder.setChannelId(CHANNEL_ID);
        }

        Notification notification = builder.build();
        notificationManager.notify(id, notification);
    }

    /**
     * The target opens with CLEAR_TOP and SINGLE_TOP, so an existing instance on the back stack is
     * reused rather than stacked. Parent activities declared in the manifest are looked up, and a
     * missing component there raises IllegalArgumentException. Request code 0 with
     * FLAG_UPDATE_CURRENT makes every call for the same target resolve to one PendingIntent.
     */
    public final PendingIntent buildPendingIntent() {
        Intent intent = new Intent(context, targetClass);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        Context targetContext = context;
        ArrayList<Intent> mIntents = new ArrayList<Intent>();
        Class clz  = targetClass;
        ComponentName target = new ComponentName(targetContext, clz);
        int mInsertAtIndex = mIntents.size();
        try {
            Intent parent = NavUtils.getParentActivityIntent(targetContext, target);
            while (parent != null) {
                mIntents.add(mInsertAtIndex, parent);
                parent = NavUtils.getParentActivityIntent(targetContext, parent.getComponent());
            }
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("TaskStackBuilder", "Bad ComponentName while traversing activity parent metadata");
            throw new IllegalArgumentException(e);
        }
        mIntents.add(intent);
        PendingIntent resultPendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        return resultPendingIntent;
    }

    /**
     * Shows at most three lines, so five messages list the first three. Before N the heading
     * counts all messages, as in "5 new notifications".
     */
    public androidx.core.app.NotificationCompat.InboxStyle buildInboxStyle(String[] messages) {
        androidx.core.app.NotificationCompat.InboxStyle inbox = new androidx.core.app.NotificationCompat.InboxStyle();
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            inbox.setBigContentTitle(String.valueOf(messages.length) + " new notifications");
        }

        int MIN = 3;

        int toAdd = messages.length >= MIN ? MIN : messages.length;

        for(int i = 0;i<toAdd;i++) {
            inbox.addLine(messages[i]);
        }
        inbox.setSummaryText("Tap here to know more.");
        return inbox;
    }

    public final Uri getAlarmSoundUri() {
        return RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
    }
}
