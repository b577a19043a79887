/*
 * Unsubmits the viewed timesheet after a connectivity check. The device counts as online only when
 * ConnectivityManager reports an active network that says it is connected; otherwise it toasts a
 * retry message. When online it calls unsubmitTimesheet for the activity's userId, logStart and
 * logEnd, with ProgressSubscriber showing progress on subscribe and UnsubmitCallback handling the
 * result.
 */
package app.calendar.logs;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.Toast;

import com.belvinia.belvinia.ui.timesheets.ViewTimeSheetActivity;

import app.network.ApiClient;

public class UnsubmitClickListener implements View.OnClickListener {

    public final ViewTimeSheetActivity activity;

    public UnsubmitClickListener(ViewTimeSheetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Starts false, so a missing connectivity service or no active network both end in the
        // offline toast.
        boolean isNetworkAvailable = false;
        try {
            ConnectivityManager conManager = (ConnectivityManager) this.activity.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = null;
            if (conManager != null) {
                networkInfo = conManager.getActiveNetworkInfo();
            }
            boolean status = false;
            if (networkInfo != null) {
                status = networkInfo.isConnected();
            }
            if (status) {
                isNetworkAvailable = true;
            }
        } catch (Exception e) {
            // The exception is passed to FirebaseCrashlytics, and the click then shows the offline toast.
            com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(e);
        }
        if (!isNetworkAvailable) {
            Toast.makeText(activity, "Not connected to internet, Try again.", Toast.LENGTH_SHORT).show();
        } else {
            ApiClient.getInstance(activity)
                .clientV2.unsubmitTimesheet(activity.userId, activity.logStart, activity.logEnd)
                .compose(ApiClient::applySchedulers)
                .doOnSubscribe(new ProgressSubscriber(activity))
                .subscribe(new UnsubmitCallback(activity));
        }
    }
}
