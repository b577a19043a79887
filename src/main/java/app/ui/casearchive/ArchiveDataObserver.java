/*
 * Keeps the sticky section headers of the archived-case list in step with its data. On a full
 * data-change notification it asks the fragment's StickyRecyclerHeadersDecoration to invalidate
 * its cached headers. The null check covers the time before the fragment creates that decoration.
 */
package app.ui.casearchive;

import androidx.recyclerview.widget.RecyclerView;

import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration;

/**
 * Observer for archived cases data changes
 */
public class ArchiveDataObserver extends RecyclerView.AdapterDataObserver {

    private final CaseArchiveFragment fragment;

    public ArchiveDataObserver(CaseArchiveFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged() {
        StickyRecyclerHeadersDecoration decoration = fragment.decoration;
        if (decoration != null) {
            decoration.invalidateHeaders();
        }
    }
}
