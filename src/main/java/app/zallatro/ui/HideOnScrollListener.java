/*
 * Hides the fragment's add button while the list scrolls down and shows it again on scrolling up.
 */
package app.zallatro.ui;

import androidx.recyclerview.widget.RecyclerView;

public class HideOnScrollListener extends RecyclerView.OnScrollListener {
    public final ZallaTroListFragment host;

    public HideOnScrollListener(ZallaTroListFragment fragment) {
        host = fragment;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Moves between -10 and 10 pixels leave the button as it is.
        if (dy > 10) {
            host.addButton.hide();
        } else if (dy < -10) {
            host.addButton.show();
        }
    }
}
