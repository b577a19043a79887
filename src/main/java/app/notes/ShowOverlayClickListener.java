/*
 * Shows an overlay on click and sets up two ways to close it: tapping the top close view or the
 * overlay view itself hides both the overlay layout and the overlay view.
 */
package app.notes;

import android.view.View;

import com.belvinia.belvinia.R;
import com.belvinia.belvinia.ui.module.notes.NewNotesActivity;

public class ShowOverlayClickListener implements View.OnClickListener {
    public final NewNotesActivity activity;

    public ShowOverlayClickListener(NewNotesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.overlayLayout.setVisibility(View.VISIBLE);
        // The close view is looked up and its listener set on every click; setOnClickListener
        // replaces the previous listener, so repeated clicks do not stack listeners.
        activity.closeTopView = activity.findViewById(R.id.close_click_viz_top);
        activity.closeTopView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.overlayLayout.setVisibility(View.GONE);
                activity.overlayView.setVisibility(View.GONE);
            }
        });
        activity.overlayView.setVisibility(View.VISIBLE);
        activity.overlayView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.overlayLayout.setVisibility(View.GONE);
                activity.overlayView.setVisibility(View.GONE);
            }
        });
    }
}
