/*
 * Handles pull-to-refresh on the workspace. With a connection, it asks the hosting HomeActivity to
 * reload the workspace by setting forceRefresh and reselecting the workspace navigation item;
 * without one, the fragment shows its no-internet state. The connectivity test matches
 * MoveToAddCaseClickListener, so a missing context or a thrown exception also counts as offline.
 */
package app.workspace;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belvinia.belvinia.R;
import com.belvinia.belvinia.ui.home.HomeActivity;

import app.util.AppUtils;

public class SwipeRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final WorkspaceFragment fragment;

    public SwipeRefreshListener(WorkspaceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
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

            // While the filter indicator is visible the refresh is abandoned and the spinner
            // started by the gesture is turned off at once.
            if (fragment.filterIndicator.getVisibility() == View.VISIBLE) {
                fragment.swipeRefresh.setRefreshing(false);
                return;
            }

            fragment.swipeRefresh.setRefreshing(true);
            AppUtils.logMethodCalled("workspace", "SwipeRefresh Workspace + callAPi");

            // The activity is cast to HomeActivity, so this path relies on the fragment being
            // hosted there.
            if (fragment.getActivity() != null) {
                ((HomeActivity) fragment.getActivity()).forceRefresh = true;
                ((HomeActivity) fragment.getActivity()).onNavItemSelected(R.id.workspace);
            }
        } else {
            fragment.showNoInternet();
        }
    }
}
