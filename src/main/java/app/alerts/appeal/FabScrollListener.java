/*
 * Hides the floating action button while the list scrolls down and shows it while the list scrolls
 * up.
 */
package app.alerts.appeal;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class FabScrollListener extends RecyclerView.OnScrollListener {

    @NonNull
    public final FloatingActionButton f;

    public FabScrollListener(@NonNull EvvaVelFragment f, @NonNull FloatingActionButton fab) {
        this.f = fab;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        // Moves of 10 pixels or less either way, for example dy of 5, leave the button as it is,
        // so small jitters do not toggle it.
        if (dy > 10) {
            f.hide();
        } else if (dy < -10) {
            f.show();
        }
    }
}
