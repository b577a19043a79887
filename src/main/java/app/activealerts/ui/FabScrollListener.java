/*
 * Hides the add button while the list scrolls down and shows it while the list scrolls up.
 */
package app.activealerts.ui;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class FabScrollListener extends RecyclerView.OnScrollListener {
    public final FloatingActionButton fab;

    public FabScrollListener(ActiveAlertsFragment fragment, FloatingActionButton fab) {
        super();
        this.fab = fab;
    }

    // Hides the button while scrolling down and shows it while scrolling up
    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Scroll steps of 10 pixels or less in either direction change nothing, so small movements
        // do not make the button flicker.
        if (dy > 10) {
            fab.hide();
        } else if (dy < -10) {
            fab.show();
        }
    }
}
