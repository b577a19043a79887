/*
 * Result handler for the unsubmit request from ViewTimeSheetActivity. It hides the progress bar
 * shown by ProgressSubscriber. Then, on success, it toasts and finishes the activity; on error it
 * toasts the message and leaves the screen open.
 */
package app.calendar.logs;

import android.view.View;
import android.widget.Toast;

import com.belvinia.belvinia.ui.timesheets.ViewTimeSheetActivity;

import app.notification.text.RequestCallback;

public class UnsubmitCallback extends RequestCallback {

    public final ViewTimeSheetActivity activity;

    public UnsubmitCallback(ViewTimeSheetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Object result, String error) {
        this.activity.progressBar.setVisibility(View.GONE);
        if (error == null) {
            Toast.makeText(this.activity, "Timesheet Unsubmitted", Toast.LENGTH_SHORT).show();
            this.activity.finish();
        } else {
            Toast.makeText(this.activity, error, Toast.LENGTH_SHORT).show();
        }
    }
}
