/*
 * Hides the add-note layout while the list scrolls down and shows it again on scrolling up; the
 * activity argument is not kept.
 */
package app.notes;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belvinia.belvinia.ui.module.notes.NotesDetailActivity;

public class ScrollHideListener extends RecyclerView.OnScrollListener {
    public final LinearLayout layout;

    public ScrollHideListener(NotesDetailActivity self, LinearLayout addNoteLayout) {
        layout = addNoteLayout;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        // Moves of 10 pixels or less either way are ignored so small jitters leave the layout
        // alone, e.g. dy 12 hides it and dy -5 changes nothing.
        if (dy > 10) {
            layout.setVisibility(View.GONE);
        } else if (dy < -10) {
            layout.setVisibility(View.VISIBLE);
        }
    }
}
