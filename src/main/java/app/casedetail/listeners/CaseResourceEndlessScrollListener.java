/*
 * Pages the case resource list. When the base scroll listener asks for more, the activity's
 * pageOffset moves forward by 25 before loadApplicationOrders runs.
 */
package app.casedetail.listeners;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.belvinia.belvinia.ui.workspace.casedetail.CaseResourceActivity;
import com.belvinia.belvinia.ui.workspace.casedetail.CaseResourceActivity;

import app.belvinia.papers.EndlessScrollListener;

public class CaseResourceEndlessScrollListener extends EndlessScrollListener {
    public final CaseResourceActivity scroller;

    public CaseResourceEndlessScrollListener(CaseResourceActivity scroller, LinearLayoutManager layoutManager) {
        super(layoutManager);
        this.scroller = scroller;
    }

    @Override
    public void onLoadMore() {
        CaseResourceActivity activity = scroller;
        // The offset is raised before the load, so the load sees the next page: 0 becomes 25, then
        // 50.
        activity.pageOffset += 25;
        activity.loadApplicationOrders();
    }
}
