/*
 * Turns a fetched list of notifications into one system notification. Each of the first count
 * entries gets a display line, and a summary string is built from count and the Android version.
 * NotificationHelper then shows the result. count comes from the constructor, not from the list
 * size; it sizes the line array and picks singular or plural wording. Failures are only logged.
 */
package app.network;

import android.content.Context;
import android.os.Build;

import com.belvinia.belvinia.R;
import com.belvinia.belvinia.data.api.Notification;
import com.belvinia.belvinia.ui.notifications.NotificationsActivity;

import app.common.NotificationHelper;
import app.helpers.AppHelpers;
import app.notification.text.NotificationText;
import app.util.AppUtils;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Callback for notifications. Shows a notification summarizing the fetched notifications.
 */
public class NotificationsCallback implements Callback<List<Notification>> {
    public final int count;
    public final Context context;

    public NotificationsCallback(ApiClient client, int mCount, Context context) {
        this.count = mCount;
        this.context = context;
    }

    @Override
    public void onResponse(Call<List<Notification>> call, Response<List<Notification>> response) {
        if (response.isSuccessful()) {
            AppUtils.logCallSucceeded("NetworkManager", "notificationsCallback ", String.valueOf(response.raw().code()));
            int count = this.count;
            List<Notification> notifications = response.body();
            Context context = this.context;
            // Lines keep the response's indexes. For example, count 3 with two notifications
            // leaves stringArray[2] null.
            String[] stringArray = new String[count];
            for (int i = 0; i < count; i++) {
                if (i < notifications.size()) {
                    Notification notification = notifications.get(i);
                    String noti;
                    // Case notifications of type "gen_case" show their content. Other case
                    // notifications show petitioner versus respondent, joined by NotificationText.
                    if (notification.getCase_id() != null) {
                        if (notification.getType().equals("gen_case")) {
                            noti = notification.getContent();
                        } else {
                            noti = new NotificationText().joinVersusEncoded(notification.getPetitioner(),
                                    notification.getRespondent());
                        }
                    } else if (notification.getCaveat_id() != null) {
                        noti = context.getString(R.string.appeal_filed_in_sc);
                    } else if (notification.getType() != null && notification.getType().equals("trademark")) {
                        noti = AppHelpers.newBuilderWith("Update in TM Application ")
                                .append(notification.getTm_application_no()).toString();
                    } else {
                        noti = notification.getContent();
                    }
                    if (noti != null) {
                        // The pattern matches "<br/>" and "<br />" with any number of spaces
                        // before the slash, but not a bare "<br>".
                        noti = noti.replaceAll("<br */>", "");
                    }
                    stringArray[i] = noti;
                }
            }

            String summaryText = "";
            // On Android N and later, the summary starts with the count. For example, count 3
            // gives "3 " plus the new-notification string plus "s". A single notification also
            // appends its text through buildPairString with the "$$" separator.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                if (count == 1) {
                    summaryText = Integer.toString(count) + " ";
                    summaryText += context.getString(R.string.string_new_notification);
                    String notiText = AppUtils.buildNotificationText(notifications.get(0), context);
                    if (notiText != null) {
                        notiText = notiText.replaceAll("<br */>", "");
                        summaryText = AppHelpers.buildPairString(summaryText, "$$").append(notiText).toString();
                    }
                } else {
                    summaryText = Integer.toString(count) + " ";
                    summaryText += context.getString(R.string.string_new_notification) + "s";
                }
            } else if (count == 1) {
                String notiText = AppUtils.buildNotificationText(notifications.get(0), context);
                if (notiText != null) {
                    notiText = notiText.replaceAll("<br */>", "");
                    summaryText = notiText;
                }
            }
            int priority;
            // A single notification gets priority 2 and several get 1. The priority is passed to
            // show along with a constant 1 and the summary.
            if (count == 1) {
                priority = 2;
            } else {
                priority = 1;
            }
            NotificationHelper helper = new NotificationHelper(context.getString(R.string.string_new_notification),
                    stringArray[0], count, stringArray, context, NotificationsActivity.class);
            helper.show(priority, 1, summaryText);
        }
    }

    @Override
    public void onFailure(Call<List<Notification>> call, Throwable t) {
        AppUtils.logCallFailed("NetworkManager", "notificationsCallback", t.getMessage());
    }
}
