/*
 * Scroll listener that calls the abstract onLoadMore when the list nears its end, using
 * previousTotal and loading so it fires once each time the adapter's item count grows.
 */
package app.belvinia.papers;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

// Calls onLoadMore when the list is scrolled near its end
public abstract class EndlessScrollListener extends RecyclerView.OnScrollListener {
    /**
     * Item count seen when the last load finished; a drop below it resets this baseline.
     */
    public int previousTotal = 0;
    /**
     * True while a load is pending; it starts true so the first count above zero only sets the
     * baseline.
     */
    public boolean loading = true;
    public RecyclerView.LayoutManager layoutManagerRef;

    public EndlessScrollListener(LinearLayoutManager layoutManager) {
        layoutManagerRef = layoutManager;
    }

    @Override
    public void onScrolled(RecyclerView view, int dx, int dy) {

        RecyclerView.Adapter adapter = view.getAdapter();
        int totalItemCount = adapter != null ? adapter.getItemCount() : 0;
        int firstVisibleItem = ((LinearLayoutManager) layoutManagerRef).findFirstVisibleItemPosition();
        int visibleItemCount = -1;
        LinearLayoutManager lm = (LinearLayoutManager) layoutManagerRef;
        // The visible count runs from the first visible item to the last completely visible one;
        // with no completely visible child it ends as minus firstVisibleItem.
        View child = lm.findViewByPosition(lm.findLastCompletelyVisibleItemPosition());
        if (child != null) {
            visibleItemCount = lm.getPosition(child);
        }
        visibleItemCount = visibleItemCount - firstVisibleItem + 1;

        if (totalItemCount < previousTotal) {
            this.previousTotal = totalItemCount;
            if (totalItemCount == 0) {
                this.loading = true;
            }
        }

        if (loading && (totalItemCount > previousTotal)) {
            loading = false;
            previousTotal = totalItemCount;
        }

        // Example: 20 items, first visible 10, last complete 13 gives 4 visible; 20 - 4 = 16 <= 10
        // + 6, so a load starts.
        if (!loading && (totalItemCount - visibleItemCount) <= (firstVisibleItem + 6)) {
            loading = true;
            onLoadMore();
        }
    }

    public abstract void onLoadMore();
}
