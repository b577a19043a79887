/*
 * Hides the fragment's add button when a scroll event moves the list down by more than 10 pixels
 * and shows it when it moves up by more than 10. Smaller moves leave the button unchanged.
 */
package app.trademark.watch.adapter;

import androidx.recyclerview.widget.RecyclerView;

public class VisibilityScrollListener extends RecyclerView.OnScrollListener {
    private final TrademarkWatchFragment owner;

    public VisibilityScrollListener(TrademarkWatchFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (dy > 10) {
            owner.addButton.hide();
        } else if (dy < -10) {
            owner.addButton.show();
        }
    }
}
