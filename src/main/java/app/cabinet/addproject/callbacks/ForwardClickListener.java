package app.cabinet.addproject.callbacks;

import android.view.View;

import com.belvinia.belvinia.ui.cabinet.addproject.AddEditProjectActivity;

/**
 * Goes through teamListSpinner.performClick() so that the team list spinner opens as if tapped.
 */
public class ForwardClickListener implements View.OnClickListener {

    public final AddEditProjectActivity activity;

    public ForwardClickListener(AddEditProjectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.teamListSpinner.performClick();
    }
}
