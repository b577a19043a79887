/*
 * Click handler that switches the login screen's URL entry section between visible and gone.
 */
package app.onboarding;

import android.view.View;

import com.belvinia.belvinia.ui.onboarding.LoginActivity;

public class ToggleLoginOptionsListener implements View.OnClickListener {

    public final LoginActivity activity;

    public ToggleLoginOptionsListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Any state other than VISIBLE, including INVISIBLE, becomes VISIBLE, so an invisible
        // layout is shown on the first click.
        if (activity.urlEntryLayout.getVisibility() == View.VISIBLE) {
            activity.urlEntryLayout.setVisibility(View.GONE);
        } else {
            activity.urlEntryLayout.setVisibility(View.VISIBLE);
        }
    }
}
