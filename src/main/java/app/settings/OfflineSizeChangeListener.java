/*
 * Turns the offline size seek bar's position into a size limit, shows that limit as text, and
 * saves the step count, not the megabytes, under offline_size_limit.
 */
package app.settings;

import android.widget.SeekBar;

import app.util.AppUtils;
import com.belvinia.belvinia.ui.settings.OfflineSettingsActivity;

public class OfflineSizeChangeListener implements SeekBar.OnSeekBarChangeListener {

    public final OfflineSettingsActivity act;

    public OfflineSizeChangeListener(OfflineSettingsActivity activity) {
        this.act = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

        // Zero is lifted to 1, so the smallest limit is one step. For example, dragging to 0 sets
        // the bar back to 1 and shows 5 MB, while 4 shows 20 MB.
        if (progress == 0)
            progress = 1;

        seekBar.setProgress(progress);

        // each seek bar step stands for 5 MB
        String message = new StringBuilder("Do not download orders larger than ")
                .append(progress * 5)
                .append(" MB")
                .toString();

        act.sizeLimitText.setText(message);

        AppUtils.saveInt(act, "offline_size_limit", progress);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
