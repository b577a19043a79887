/*
 * Click handler that shows or hides the activity's filtersLayout and animates an arrow to match.
 */
package app.reports.ui;

import android.view.View;
import android.widget.ImageView;

import com.belvinia.belvinia.ui.reports.ReportDetailActivity;

public class ReportSectionToggleListener implements View.OnClickListener {
    public final ReportDetailActivity activity;
    public final ImageView arrowView;

    public ReportSectionToggleListener(ReportDetailActivity activity, ImageView arrowView) {
        this.activity = activity;
        this.arrowView = arrowView;
    }

    @Override
    public void onClick(View view) {
        // A visible layout is hidden and the arrow turns back to 0°. Any other state (GONE or
        // INVISIBLE) becomes visible and the arrow turns to 180°.
        if (activity.filtersLayout.getVisibility() == View.VISIBLE) {
            arrowView.animate().rotation(0).start();
            activity.filtersLayout.setVisibility(View.GONE);
        } else {
            activity.filtersLayout.setVisibility(View.VISIBLE);
            arrowView.animate().rotation(180).start();
        }
    }
}
