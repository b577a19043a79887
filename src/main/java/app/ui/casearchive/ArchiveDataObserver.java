package app.ui.casearchive;

import androidx.recyclerview.widget.RecyclerView;

import g.r.a.c;

/**
 * Observer for archived cases data changes
 */
public class ArchiveDataObserver extends RecyclerView.g_2 {

    private final CaseArchiveFragment fragment;

    public ArchiveDataObserver(CaseArchiveFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a() {
        c decoration = fragment.decoration;
        // The observer is registered before decoration is assigned, so this can run while
        // decoration is still null.
        if (decoration != null) {
            decoration.h();
        }
    }
}
