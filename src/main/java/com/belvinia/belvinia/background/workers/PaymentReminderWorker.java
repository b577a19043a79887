/*
 * Posts a payment reminder, at most once per 24 hours, for a signed-in user whose trial or
 * subscription status calls for one. doWork checks for a saved token, reads the first stored user
 * and rate-limits through the lastRemindTime preference. It then passes the status from
 * DateFormatUtils.checkTrialStatus to showExpiryNotification, which picks the wording and posts
 * the notification. Any exception in doWork turns the run into a failure.
 */
package com.belvinia.belvinia.background.workers;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.belvinia.belvinia.R;
import com.belvinia.belvinia.data.db.ModelUser;
import com.belvinia.belvinia.ui.settings.payments.PaymentPlansActivity;

import app.util.AppUtils;
import app.common.NotificationHelper;
import app.common.DateFormatUtils;

import io.realm.RealmQuery;
import io.realm.Realm;

import org.joda.time.DateTime;
import org.joda.time.Hours;

public class PaymentReminderWorker extends Worker {

    public Context context;

    public PaymentReminderWorker(@NonNull final Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
        this.context = context;
    }

    @NonNull
    @Override
    public Result doWork() {

        try (Realm realm = Realm.getDefaultInstance()) {
            String savedToken = AppUtils.getEncryptedString(context, "pv_token", null);
            if (savedToken == null) {
                return Result.Success.success();
            }
            realm.checkIfValid();
            ModelUser user = (ModelUser) new RealmQuery<>(realm, ModelUser.class).findFirst();
            // Only a user whose team equals the empty string and whose validupto is non-empty is
            // considered; a missing user or a null team skips the reminder.
            if (user != null && user.getTeam() != null && user.getTeam().equals("")
                    && user.getValidupto() != null && !user.getValidupto().equals("")) {
                String lastRemindTime = AppUtils.getStringPref(context, "lastRemindTime", null);
                boolean showNotification = true;
                // Remind at most once every 24 hours
                if (lastRemindTime != null) {
                    DateTime now = new DateTime();
                    DateTime lastRemindDateTime = DateFormatUtils.parseIsoDateTime(lastRemindTime);
                    // hoursBetween counts whole hours, so 23 hours 59 minutes gives 23 and still
                    // suppresses the reminder.
                    int hours = Hours.hoursBetween(lastRemindDateTime, now).getHours();
                    if (hours < 24) {
                        showNotification = false;
                    } else {
                        // The new time is stored before the status check, so the 24-hour window
                        // restarts even when the status later produces no notification.
                        AppUtils.saveString(context, "lastRemindTime", now.toString());
                    }
                } else {
                    AppUtils.saveString(context, "lastRemindTime", new DateTime().toString());
                }
                if (showNotification) {
                    final int status = DateFormatUtils.checkTrialStatus(user.getValidupto());
                    showExpiryNotification(status, user.getValidupto(), user.getLastPaidOn());
                }
            }
        } catch (Exception ignored) {
            return Result.Failure.failure();
        }

        return Result.Success.success();
    }

    /**
     * Only status 1 (the expiring messages) and -1 (the expired messages) post anything; any other
     * value does nothing. A non-null lastPaidOn selects the subscription wording, otherwise the
     * free-trial wording is used.
     */
    public final void showExpiryNotification(int checkTrialStatus, String validUpto, String lastPaidOn) {
        if (checkTrialStatus == 1) {
            String msg;
            if (lastPaidOn != null) {
                msg = context.getString(R.string.message_subscription_expiring);
            } else {
                msg = context.getString(R.string.message_free_trial_about_to_expire);
            }
            // Takes the first ten characters as a year-month-day date and reverses the parts, so a
            // value starting in yyyy-MM-dd form is shown as dd-MM-yyyy.
            String[] arrayDate = validUpto.substring(0, 10).split("-");
            String date = arrayDate[2] + "-" + arrayDate[1] + "-" + arrayDate[0];
            msg += " " + date + "." + context.getString(R.string.pay_message);
            NotificationHelper notificationHelper = new NotificationHelper(context.getString(R.string.title_payment_notifications), msg, 0, context, PaymentPlansActivity.class);
            notificationHelper.show(0, 1, "");
        } else if (checkTrialStatus == -1) {
            String msg;
            if (lastPaidOn != null) {
                msg = context.getString(R.string.message_subscription_expired);
            } else {
                msg = context.getString(R.string.message_free_trial_expired);
            }
            NotificationHelper notificationHelper = new NotificationHelper(context.getString(R.string.title_payment_notifications), msg, 0, context, PaymentPlansActivity.class);
            notificationHelper.show(0, 1, "");
        }
    }
}
