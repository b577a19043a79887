/*
 * Starts a fresh alerts fetch from the fragment when the user pulls to refresh, passing true for
 * the refresh case.
 */
package app.alerts.appeal;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.util.AppUtils;

public class EvvaVelRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final EvvaVelFragment f;

    public EvvaVelRefreshListener(EvvaVelFragment f) {
        this.f = f;
    }

    @Override
    public void onRefresh() {
        AppUtils.logMethodCalled("EvvaVel","initView + callApi(true)");
        EvvaVelFragment.callApiFromRefresh(f, true);

    }

}
