/*
 * Click listener that passes a view click to the time-log activity's onBackPressed, so the view
 * acts like the back key.
 */
package app.timelog.click;

import android.view.View;

import com.belvinia.belvinia.ui.module.timelog.AddTimeLogActivity;

public class BackClickListener implements View.OnClickListener {

    public final AddTimeLogActivity activity;

    public BackClickListener(AddTimeLogActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
