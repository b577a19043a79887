package app.workspace;

import androidx.recyclerview.widget.RecyclerView;

public class CaseListScrollListener extends RecyclerView.OnScrollListener {

    public final WorkspaceFragment fragment;

    public CaseListScrollListener(WorkspaceFragment fragment) {
        super();
        this.fragment = fragment;
    }

    // Hides the add button while scrolling down and shows it again when scrolling up
    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // A 10-pixel threshold each way ignores small jitters; a dy from -10 to 10 leaves the
        // button as it is.
        if (dy > 10) {
            fragment.addCaseFab.hide();
        } else if (dy < -10) {
            fragment.addCaseFab.show();
        }
    }
}
