/*
 * Opens PracticeNumbersActivity from the home screen with the boolean extra show_results set to
 * true; no flags or request code are used.
 */
package app.home.actions;

import android.content.Intent;
import android.view.View;

import com.belvinia.belvinia.ui.home.HomeActivity;
import com.belvinia.belvinia.ui.onboarding.PracticeNumbersActivity;

public class PracticeNumbersClickListener implements View.OnClickListener {

    public final HomeActivity activity;

    public PracticeNumbersClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, PracticeNumbersActivity.class);
        intent.putExtra("show_results", true);
        activity.startActivity(intent);
    }
}
