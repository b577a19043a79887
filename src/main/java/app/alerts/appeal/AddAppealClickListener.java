/*
 * Opens the add-appeal screen when there is a connection, and otherwise shows the fragment's
 * no-connection message. Connectivity is read from the system ConnectivityManager at click time,
 * so each tap checks again. A detached fragment or any exception while checking counts as offline,
 * and the exception is sent to FirebaseCrashlytics.
 */
package app.alerts.appeal;

import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;

import app.util.AppUtils;

public class AddAppealClickListener implements View.OnClickListener {

    public final EvvaVelFragment f;

    public AddAppealClickListener(EvvaVelFragment f) {
        this.f = f;
    }

    @Override
    public void onClick(View v) {
        AppUtils.logMethodCalled("EvvaVel","initView + moveToAddAppealScreen");
        // Starts false, so only an active, connected network switches to moveToAddAppeal.
        boolean b = false;
        if (f.getActivity() != null) {
            try {
                final ConnectivityManager cm = (ConnectivityManager) f.getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
                if (cm != null && cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().isConnected()) {
                    b = true;
                }
            } catch (Exception e) {
                com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(e);
            }
        }
        if (b) {
            EvvaVelFragment.moveToAddAppeal(f);
        } else {
            EvvaVelFragment.showNoConnection2(f);
        }
    }
}
