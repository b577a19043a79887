/*
 * Forwards any tap on its view to the static AddZallaTroActivity.handleMenuClick with the activity
 * captured at construction. The tapped view is not passed on.
 */
package app.zallatro.ui;

import android.view.View;

import com.belvinia.belvinia.ui.zallatro.AddZallaTroActivity;

/**
 * Delegates the tap to AddZallaTroActivity.handleMenuClick for this activity.
 */
public class AddZallaTroMenuClickListener implements View.OnClickListener {

    public final AddZallaTroActivity activity;

    public AddZallaTroMenuClickListener(AddZallaTroActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AddZallaTroActivity.handleMenuClick(activity);
    }
}
