/*
 * Handles incoming push messages and push-token refreshes. A data "type" key starts a server sync
 * through callApi. A data "view" key produces a visible notification. When the logout preference
 * is set, that notification opens WelcomeActivity. Otherwise, listed views open HomeActivity with
 * the view as its "fragment" extra and a "Payment" view opens PaymentPlansActivity, with sound
 * left off during the user's quiet hours. onNewToken stores the new token and, when a pv_token is
 * stored, sends it to the server together with the previous one.
 */
package com.belvinia.belvinia.util.firebase;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonObject;
import com.belvinia.belvinia.R;
import com.belvinia.belvinia.ui.home.HomeActivity;
import com.belvinia.belvinia.ui.onboarding.WelcomeActivity;
import com.belvinia.belvinia.ui.settings.payments.PaymentPlansActivity;

import app.network.ApiClient;
import app.network.NotificationsCallback;
import app.notification.text.RequestCallback;
import app.common.NotificationHelper;
import app.util.AppUtils;

import java.util.Calendar;
import java.util.Map;

public class FirebaseService extends FirebaseMessagingService {
    private static final String TAG = "FirebaseService";
    /**
     * Reassigned to the application context at the start of each callback before any use.
     */
    public Context context;

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Map<String, String> data;
        this.context = getApplicationContext();

        // The "type" and "view" checks are independent, so a message carrying both keys triggers a
        // sync and a notification.
        if (remoteMessage.getData().containsKey("type")) {
            data = remoteMessage.getData();
            String type = data.get("type");
            if (type.equalsIgnoreCase("notification")) {
                AppUtils.logMethodCalled(TAG, "onMessageReceived + callAPI(mContext,\"getUnseenNotification\")");
                callApi(context, "getUnseenNotification");
            } else if (type.equalsIgnoreCase("update_forum")) {
                AppUtils.logMethodCalled(TAG, "callAPI(mContext,getForumData)");
                callApi(context, "getForumData");
            }
        }
        if (remoteMessage.getData().containsKey("view")) {
            data = remoteMessage.getData();

            String view = data.get("view");
            // The preference defaults to false, so the logged-in branch runs unless logout was
            // recorded.
            if (!AppUtils.getBooleanPref(context, "islogout", false)) {

                switch (view) {
                    case "Suggestion":
                    case "DisplayBoard":
                    case "CaseArchives":
                    case "AppealAlert":
                    case "DailyCauselist":
                    case "Task":
                    case "Workspace":
                    case "Support": {
                        // The title and body come from the notification payload. For a data-only
                        // message getNotification() returns null, so "view" messages need that
                        // payload too.
                        String notificationTitle = remoteMessage.getNotification().getTitle();
                        String notificationBody = remoteMessage.getNotification().getBody();

                        Context mContext = context;
                        NotificationManager notificationManager =
                                (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
                        // Built without a channel id. On Android O and later, a channel is
                        // attached further down before notify.
                        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(mContext, null);
                        notificationBuilder.setContentText(notificationBody);
                        notificationBuilder.setTicker("");
                        notificationBuilder.setAutoCancel(true);
                        Intent resultIntent = new Intent(mContext, HomeActivity.class);
                        resultIntent.putExtra("fragment", view);
                        resultIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);

                        // Request code 0 with FLAG_UPDATE_CURRENT means each new notification
                        // overwrites the extras of the same PendingIntent. A tap therefore opens
                        // the latest view.
                        PendingIntent resultPendingIntent = PendingIntent.getActivity(mContext, 0, resultIntent,
                                PendingIntent.FLAG_UPDATE_CURRENT);
                        notificationBuilder.setContentIntent(resultPendingIntent);

                        // Quiet hours default to 23 to 7 and are stored as strings, so a
                        // non-numeric stored value makes Integer.valueOf throw.
                        String ENDTIME = String.valueOf(7);
                        String STARTTIME = String.valueOf(23);
                        int starttime = Integer.valueOf(mContext.getSharedPreferences("com.belvinia.belvinia.PREFERENCE_BELVINIA_KEY", Context.MODE_PRIVATE)
                                .getString("STARTTIME", STARTTIME));
                        int endtime = Integer.valueOf(mContext.getSharedPreferences("com.belvinia.belvinia.PREFERENCE_BELVINIA_KEY", Context.MODE_PRIVATE)
                                .getString("ENDTIME", ENDTIME));
                        // Defaults to true, so quiet hours apply unless the user turned them off.
                        Boolean checkBoxStatus = mContext.getSharedPreferences("com.belvinia.belvinia.PREFERENCE_BELVINIA_KEY", Context.MODE_PRIVATE)
                                .getBoolean("CHECKBOXSTATUS", true);

                        boolean silent = false;
                        if (checkBoxStatus) {

                            // The start and end hours are turned into timestamps on today's date
                            // so they can be compared with the current time.
                            Calendar calendar = Calendar.getInstance();
                            calendar.set(Calendar.HOUR_OF_DAY, starttime);
                            calendar.set(Calendar.MINUTE, 0);
                            calendar.set(Calendar.SECOND, 0);
                            calendar.set(Calendar.MILLISECOND, 0);


                            long millisStart = calendar.getTimeInMillis();

                            Calendar calendar1 = Calendar.getInstance();
                            calendar1.set(Calendar.HOUR_OF_DAY, endtime);
                            calendar1.set(Calendar.MINUTE, 0);
                            calendar1.set(Calendar.SECOND, 0);
                            calendar1.set(Calendar.MILLISECOND, 0);

                            long millisEnd = calendar1.getTimeInMillis();

                            Calendar calendar2 = Calendar.getInstance();
                            // Setting the hour to itself and zeroing the smaller fields truncates
                            // now to the whole hour. Comparisons are therefore hour-granular:
                            // 07:45 becomes 07:00, equals an end of 7, and counts as quiet.
                            calendar2.set(Calendar.HOUR_OF_DAY, calendar2.get(Calendar.HOUR_OF_DAY));
                            calendar2.set(Calendar.MINUTE, 0);
                            calendar2.set(Calendar.SECOND, 0);
                            calendar2.set(Calendar.MILLISECOND, 0);

                            long currentMillis = calendar2.getTimeInMillis();


                            // When end is before start, the window wraps midnight. Example with
                            // 23→7: at 02:00 now ≤ end, so the notification is silent; at 12:00
                            // neither test holds, so the default sound is set.
                            if (millisEnd < millisStart) {
                                // quiet hours run past midnight
                                if (currentMillis >= millisStart || currentMillis <= millisEnd) {
                                    //don't play sound
                                    silent = true;
                                    System.out.println("Success1");
                                } else {
                                    //else play sound
                                    System.out.println("True1 Error");
                                    //normal sound
                                    Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                                    notificationBuilder.setSound(defaultSoundUri, AudioManager.STREAM_NOTIFICATION);
                                }
                            } else

                            {
                                // For a same-day window such as 13→15, hour 14 is silent. When
                                // start equals end, only that single hour is silent.
                                if (currentMillis >= millisStart && currentMillis <= millisEnd) {
                                    //don't play sound
                                    silent = true;
                                    System.out.println("Success2");
                                } else {

                                    //else play sound
                                    //normal sound
                                    Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                                    notificationBuilder.setSound(defaultSoundUri, AudioManager.STREAM_NOTIFICATION);
                                }
                            }

                        } else {
                            //play sound
                            //normal sound
                            AudioManager audioManager = (AudioManager) mContext.getSystemService(AUDIO_SERVICE);
                            audioManager.setStreamMute(AudioManager.STREAM_NOTIFICATION, false);
                            Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                            notificationBuilder.setSound(defaultSoundUri, AudioManager.STREAM_NOTIFICATION);
                        }

                        notificationBuilder.setContentTitle(notificationTitle);
                        notificationBuilder.setSmallIcon(R.mipmap.notification_post_lollipop);
                        // From O on, a notification needs a channel, and the channel's sound replaces
                        // the one set above, so one left without sound (quiet hours) goes to a silent
                        // channel.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            // Two channel ids are used because a channel's sound is fixed once it
                            // is first created, and recreating an existing id leaves it unchanged.
                            // One channel could not switch between silent and audible.
                            NotificationChannel channel = new NotificationChannel(silent ? "belvinia_quiet_hours" : "belvinia_notifications",
                                    silent ? "Notifications in quiet hours" : "Notifications", NotificationManager.IMPORTANCE_DEFAULT);
                            if (silent) channel.setSound(null, null);
                            notificationManager.createNotificationChannel(channel);
                            notificationBuilder.setChannelId(channel.getId());
                        }
                        // The fixed id 2 makes each new notification replace the previous one
                        // instead of stacking.
                        notificationManager.notify(2, notificationBuilder.build());
                        break;
                    }
                    case "Payment":
                        new NotificationHelper(remoteMessage.getNotification().getTitle(),
                                remoteMessage.getNotification().getBody(), 0,
                                context, PaymentPlansActivity.class)
                                .show(2, 2, "");
                        break;
                    // Views not listed above produce no notification.
                    default:
                        break;
                }
            } else {
                // While logged out, every "view" message, even an unknown one, shows a
                // notification that leads to WelcomeActivity.
                new NotificationHelper(remoteMessage.getNotification().getTitle(),
                        remoteMessage.getNotification().getBody(), 0,
                        context, WelcomeActivity.class)
                        .show(2, 2, "");
            }
        }

    }


    @Override
    public void onNewToken(String s) {
        AppUtils.logMethodCalled(TAG, "onNewToken");
        context = getApplicationContext();
        // The stored key is read before it is overwritten so the server can be told which key the
        // new one replaces.
        String oldKey = AppUtils.getEncryptedString(context,
                "firebase_key", null);
        AppUtils.putStoredString(context,
                "firebase_key", s);

        String pvToken = AppUtils.getEncryptedString(context, "pv_token", null);
        // The server is told about the new key only when a pv_token is stored. Otherwise the key
        // is just saved locally.
        if (pvToken != null) {
            AppUtils.logMethodCalled(TAG, "onNewTokennew token received");
            JsonObject object = new JsonObject();
            object.addProperty("firebase_key", s);
            object.addProperty("old_key", oldKey);
            ApiClient.getInstance(context).rawClient.updateFirebaseKey(object)
                    .compose(ApiClient::applySchedulers)
                    .subscribe(new RequestCallback() {
                        @Override
                        public void onResult(Object result, String err) {
                            JsonObject workspace = (JsonObject) result;
                            // "firebase_reg" records whether the server accepted the key update.
                            if (err == null) {
                                AppUtils.saveBoolean(context, "firebase_reg", true);
                            } else {
                                AppUtils.saveBoolean(context, "firebase_reg", false);
                            }
                        }
                    });
        }
    }

    /**
     * Dispatches on the action string. Actions other than the two cases do nothing.
     */
    public final void callApi(final Context context, String action) {

        switch (action) {
            case "getUnseenNotification":
                ApiClient.getInstance(context).api.getUnseenNotifications()
                        .compose(ApiClient::applySchedulers)
                        .subscribe(new RequestCallback() {
                            @Override
                            public void onResult(Object result, String err) {
                                JsonObject verify = (JsonObject) result;
                                // An error or a response without "count" leaves the stored unseen
                                // state unchanged.
                                if (err == null) {
                                    if (verify.has("count")) {
                                        String count = verify.get("count").getAsString();
                                        // The count arrives as a string, and a non-integer value
                                        // makes parseInt throw.
                                        int numbers = Integer.parseInt(count);

                                        // A zero count saves nothing and fetches nothing. A
                                        // positive one stores the count, raises the
                                        // new-notification flag, and fetches the list.
                                        if (numbers > 0) {
                                            AppUtils.saveString(context, "unseen", count);
                                            AppUtils.saveBoolean(context, "newNotification", true);
                                            app.network.ApiClient apiService = ApiClient.getInstance(context);
                                            // The parsed count is passed to NotificationsCallback
                                            // together with the client that made the request.
                                            apiService.api.getNotificationList()
                                                    .enqueue(new NotificationsCallback(apiService, numbers, context));
                                        }
                                    }
                                }
                            }
                        });
                break;
            case "getForumData":
                break;
        }


    }

}
