/*
 * Guards the add-case screen behind a connectivity check: a tap logs the call, asks the
 * ConnectivityManager for the active network and launches the add-case flow only when that network
 * is connected; otherwise the fragment shows its no-internet state.
 */
package app.workspace;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import app.util.AppUtils;

public class MoveToAddCaseClickListener implements View.OnClickListener {

    public final WorkspaceFragment fragment;

    public MoveToAddCaseClickListener(WorkspaceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        AppUtils.logMethodCalled("workspace", "moveToAddCaseScreen ");

        // Stays false when appContext is null or the lookup throws, so both cases count as
        // offline; the exception goes to Crashlytics instead of crashing the tap.
        boolean connectedToInternet = false;
        if (fragment.appContext != null) {
            try {
                ConnectivityManager connMgr = (ConnectivityManager) fragment.appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo networkInfo = connMgr != null ? connMgr.getActiveNetworkInfo() : null;
                connectedToInternet = networkInfo != null && networkInfo.isConnected();
            } catch (Exception ex) {
                com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(ex);
            }
        }

        if (connectedToInternet) {
            WorkspaceFragment.launchAddCase(fragment);
        } else {
            fragment.showNoInternet();
        }
    }
}
