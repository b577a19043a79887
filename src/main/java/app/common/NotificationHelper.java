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

import e.b.k.o_2;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * Builds and posts one notification. Whether it plays a sound depends on the quiet-hours
 * preferences; its text depends on count, platform version and forceEmboss.
 */
public class NotificationHelper {
    public Context context;
    public String[] messages;
    public Class targetClass;

    public int startHour, endHour;

    public int count;

    public NotificationManager notificationManager;

    public String title, message;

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

        e.j.j.j_2 builder = new e.j.j.j_2(context, null);
        builder.d(message);
        builder.f(16, true);

        PendingIntent pending = buildPendingIntent();
        builder.f = pending;

        // Quiet hours default to 23 through 7 and are stored as strings. A non-numeric stored
        // value throws NumberFormatException.
        startHour = Integer.valueOf(AppUtils.getStringPref(context, "STARTTIME", String.valueOf(23)));
        endHour = Integer.valueOf(AppUtils.getStringPref(context, "ENDTIME", String.valueOf(7)));

        // When this preference is true (the default), quiet hours decide whether the sound is
        // attached.
        if (AppUtils.getBooleanPref(context, "CHECKBOXSTATUS", true) == true) {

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
            // The current time is cut to the hour, so the checks are hour-granular. For example,
            // 7:45 counts as 7:00 and is still inside a window that ends at 7.
            currenttime.set(Calendar.HOUR_OF_DAY, currenttime.get(Calendar.HOUR_OF_DAY));
            currenttime.set(Calendar.MINUTE, 0);
            currenttime.set(Calendar.SECOND, 0);
            currenttime.set(Calendar.MILLISECOND, 0);
            long current = currenttime.getTimeInMillis();

            // Plays the sound only outside the silent hours between start and end
            if (time2 < time1) {
                if (current >= time1 || (current >= 0 && current <= time2)) {
                    System.out.println("Success1");
                } else {
                    System.out.println("True1 Error");
                    builder.j(getAlarmSoundUri(), AudioManager.STREAM_NOTIFICATION);
                }
            } else {
                // A same-day window includes both ends. For example, 13 to 15 silences 13:00
                // through 15:59. Equal hours silence that single hour.
                if ((current >= time1 && current <= time2)) {
                    System.out.println("Success2");
                } else {
                    builder.j(getAlarmSoundUri(), AudioManager.STREAM_NOTIFICATION);
                }

            }

        } else {
            ((AudioManager) context.getSystemService(android.content.Context.AUDIO_SERVICE)).setStreamMute(AudioManager.STREAM_NOTIFICATION, false);
            // With quiet hours off, the notification stream has just been unmuted and the default
            // sound is always attached.
            builder.j(getAlarmSoundUri(), AudioManager.STREAM_NOTIFICATION);
        }

        // A count of 0 leaves the number and subtext untouched, and what is never read.
        if (count != 0) {
            // Setting the number of notifications
            builder.i = count;

            // Setting subtext for notifications
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                // Setting this overwrites the title field, which affects any later show() on this
                // instance.
                if (count > 1) {
                    title = "new notifications";
                    builder.e(String.valueOf(count) + " " + title);
                }
                else {
                    // Before N, with a count of 1, a blank what falls back to "1 <title>".
                    if(what.trim().length() != 0) {
                        builder.e(what);
                    } else {
                        builder.e(String.valueOf(count) + " " + title);
                    }
                }
            } else {
                if (count == 1) {
                    // On N and later, a count of 1 requires "$$" in what. Without it, indexOf
                    // gives -1 and substring throws. For example, "Hearing$$Court 4" splits into
                    // "Hearing" and "Court 4".
                    String substring = what.substring(0, what.indexOf("$$"));
                    builder.l(substring);
                    String subtxt = what.substring(what.indexOf("$$") + 2);
                    if(subtxt.trim().length() != 0) {
                        builder.e(subtxt);
                    }
                } else {
                    builder.l(what);
                }
            }
        }

        // A value of 0 adds a "Pay Now" action that opens the same target as the tap intent. A
        // value of 1 needs the messages array from the six-argument constructor. Other values add
        // neither.
        if (forceEmboss == 0) {
            e.j.j.g_2 action = new e.j.j.g_2(0, "Pay Now", buildPendingIntent());
            builder.b.add(action);
        } else if (forceEmboss == 1) {
            builder.k(buildInboxStyle(messages));
            builder.a();
        }

        int sdkVersion = Build.VERSION.SDK_INT;
        builder.C.icon = R.mipmap.notification_post_lollipop;

        // From O on, a channel is required. Re-creating an existing id on every call is allowed,
        // but changing CHANNEL_ID would create a separate channel.
        if (sdkVersion >= Build.VERSION_CODES.O) {
                String CHANNEL_ID = "pv_channel";// The id of the channel.
                CharSequence name = "Lexbook Notifications";// The user-visible name of the channel.
                int importance = NotificationManager.IMPORTANCE_DEFAULT;
                NotificationChannel mChannel = new NotificationChannel(CHANNEL_ID, name, importance);
                notificationManager.createNotificationChannel(mChannel);
                builder.y = CHANNEL_ID;
        }

        Notification notification = builder.a();
        // Posting with an id already in use replaces the earlier notification that has that id.
        notificationManager.notify(id, notification);
    }

    public final PendingIntent buildPendingIntent() {
        Intent intent = new Intent(context, targetClass);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        Context targetContext = context;
        ArrayList<Intent> mIntents = new ArrayList<Intent>();
        Class clz  = targetClass;
        ComponentName target = new ComponentName(targetContext, clz);
        int mInsertAtIndex = mIntents.size();
        try {
            Intent parent = o_2.j_2.P(targetContext, target);
            while (parent != null) {
                mIntents.add(mInsertAtIndex, parent);
                parent = o_2.j_2.P(targetContext, parent.getComponent());
            }
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("TaskStackBuilder", "Bad ComponentName while traversing activity parent metadata");
            // A target whose parent lookup fails surfaces as IllegalArgumentException.
            throw new IllegalArgumentException(e);
        }
        mIntents.add(intent);
        // Request code 0 with FLAG_UPDATE_CURRENT means all calls for the same target share one
        // PendingIntent.
        PendingIntent resultPendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        return resultPendingIntent;
    }

    public e.j.j.l_2 buildInboxStyle(String[] messages) {
        e.j.j.l_2 inbox = new e.j.j.l_2();
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            inbox.b = e.j.j.j_2.c(String.valueOf(messages.length) + " new notifications");
        }

        int MIN = 3;

        // At most three lines are shown. Five messages show the first three; two show both.
        int toAdd = messages.length >= MIN ? MIN : messages.length;

        for(int i = 0;i<toAdd;i++) {
            inbox.e.add(e.j.j.j_2.c(messages[i]));
        }
        inbox.c_4 = e.j.j.j_2.c("Tap here to know more.");
        inbox.d = true;
        return inbox;
    }

    public final Uri getAlarmSoundUri() {
        // Always the device's default notification sound.
        return RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
    }
}
