/*
 * Forwards any tap on its view to the static AddZallaTroActivity.handleRefreshClick with the
 * activity captured at construction, so the refresh logic stays in the activity.
 */
package app.zallatro.ui;

import android.view.View;

import com.belvinia.belvinia.ui.zallatro.AddZallaTroActivity;

/**
 * Delegates the tap to AddZallaTroActivity.handleRefreshClick for this activity.
 */
public class AddZallaTroRefreshListener implements View.OnClickListener {

    public final AddZallaTroActivity activity;

    public AddZallaTroRefreshListener(AddZallaTroActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AddZallaTroActivity.handleRefreshClick(activity);
    }
}
