package app.activealerts.ui;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class FabScrollListener extends RecyclerView.q_2 {
    public final FloatingActionButton fab;

    public FabScrollListener(ActiveAlertsFragment fragment, FloatingActionButton fab) {
        super();
        this.fab = fab;
    }

    // Hides the button while scrolling down and shows it while scrolling up
    @Override
    public void e(RecyclerView recyclerView, int dx, int dy) {
        // Changes of 10 pixels or less in either direction leave the button as it is.
        if (dy > 10) {
            fab.h();
        } else if (dy < -10) {
            fab.p();
        }
    }
}
