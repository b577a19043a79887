/*
 * Reloads the fragment's list from offset zero on a swipe to refresh, through the static
 * ZallaTroListFragment.reloadOnRefresh helper.
 */
package app.zallatro.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final ZallaTroListFragment fragment;

    public RefreshListener(ZallaTroListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        ZallaTroListFragment.reloadOnRefresh(fragment);
    }
}
