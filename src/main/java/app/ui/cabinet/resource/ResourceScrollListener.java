/*
 * Hides the fragment's add button while the list scrolls down and shows it when scrolling up.
 * Moves of 10 pixels or less in either direction are ignored.
 */
package app.ui.cabinet.resource;

import androidx.recyclerview.widget.RecyclerView;

public class ResourceScrollListener extends RecyclerView.OnScrollListener {

    public final ExternalResourceFragment fragment;

    public ResourceScrollListener(ExternalResourceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (dy > 10) {
            fragment.addButton.hide();
        } else if (dy < -10){
            fragment.addButton.show();
        }
    }
}
