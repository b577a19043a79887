/*
 * Hides the add button when one scroll event moves the list down by more than 10 pixels and shows
 * it on an upward move of more than 10. Smaller movements leave the button as it is.
 */
package app.trademark.list;

import androidx.recyclerview.widget.RecyclerView;

public class TrademarkScrollListener extends RecyclerView.OnScrollListener {

    public final TrademarkListFragment fragment;

    public TrademarkScrollListener(TrademarkListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(RecyclerView rv, int dx, int dy) {
        if (dy > 10) fragment.addButton.hide();
        else if (dy < -10) fragment.addButton.show();
    }
}
