package app.trademarks.adapter;

import android.view.View;

import com.belvinia.belvinia.ui.trademarks.detail.AddEditTrademarkActivity;

/**
 * Forwards a click on the view it is attached to onto the assignee spinner, so that view opens the
 * spinner's selection as if the spinner were tapped.
 */
public class ForwardClickListener implements View.OnClickListener {
    public final AddEditTrademarkActivity activity;

    public ForwardClickListener(AddEditTrademarkActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.assigneeSpinner.performClick();
    }
}
