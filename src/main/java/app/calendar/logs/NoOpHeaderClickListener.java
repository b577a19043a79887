package app.calendar.logs;

/**
 * Implements OnHeaderClickListener without adding methods; it only holds the fragment.
 */
public class NoOpHeaderClickListener implements com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersTouchListener.OnHeaderClickListener {

    public final TimeSheetFragment fragment;

    public NoOpHeaderClickListener(TimeSheetFragment fragment) {
        this.fragment = fragment;
    }

    // The header tap is taken but does nothing, as the comment above says.
    @Override
    public void onHeaderClick(android.view.View header, int position, long headerId) {
    }
}
