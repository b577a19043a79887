package app.home.actions;

import android.content.Intent;

import com.belvinia.belvinia.background.services.DisplayBoardPersistentService;
import com.belvinia.belvinia.ui.home.HomeActivity;

import org.joda.time.DateTime;

import app.util.AppUtils;

public class DisplayBoardStartRunnable implements Runnable {

    public final HomeActivity activity;

    public DisplayBoardStartRunnable(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Start the service when the stored start day differs from today,
        // it is not running yet and the activity is resumed
        int previousDate = AppUtils
                .getIntPref(this.activity, "display_board_service_start", 2);
        // Compared as day-of-year numbers: a stored 44 and today's 45 differ by 1, which meets the
        // first condition.
        int currentDate = new DateTime().getDayOfYear();

        if (Math.abs(previousDate - currentDate) >= 1
                && !HomeActivity.isServiceRunningFor(this.activity, DisplayBoardPersistentService.class.getName())
                && activity.resumed) {
            Intent intent = new Intent(activity, DisplayBoardPersistentService.class);
            activity.startService(intent);
        }
    }
}
