/*
 * On a pull-to-refresh, turns the swipe spinner off at once, before the fetch starts, then reloads
 * invoices through the fragment.
 */
package app.invoice.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final InvoiceListFragment fragment;
    public RefreshListener(InvoiceListFragment fragment) {

        this.fragment = fragment;
    }
    @Override
    public void onRefresh() {

        fragment.swipeRefresh.setRefreshing(false);
        fragment.fetchInvoices();
    }
}
