package app.trademark.list;

import androidx.recyclerview.widget.RecyclerView;

public class TrademarkScrollListener extends RecyclerView.q_2 {

    public final TrademarkListFragment fragment;

    public TrademarkScrollListener(TrademarkListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void e(RecyclerView rv, int dx, int dy) {
        // Scrolls of 10 pixels or less in either direction leave the add button unchanged.
        if (dy > 10) fragment.addButton.h();
        else if (dy < -10) fragment.addButton.p();
    }
}
