/*
 * Keeps only the activity given at construction; each click passes that activity to the static
 * dialog method.
 */
package app.zallatro.ui;

import android.view.View;

import com.belvinia.belvinia.ui.zallatro.AddZallaTroActivity;

/**
 * Delegates the tap to AddZallaTroActivity.showLabelsDialog for this activity.
 */
public class LabelsClickListener implements View.OnClickListener {

    public final AddZallaTroActivity activity;

    public LabelsClickListener(AddZallaTroActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AddZallaTroActivity.showLabelsDialog(activity);
    }
}
