/*
 * On click, shows the activity's user-groups dialog through the static showUserGroupsDialog,
 * passing the activity it was built with.
 */
package app.cabinet.addproject.callbacks;

import android.view.View;

import com.belvinia.belvinia.ui.cabinet.addproject.AddEditProjectActivity;

public class SubmitClickListener implements View.OnClickListener {

    public final AddEditProjectActivity activity;

    public SubmitClickListener(AddEditProjectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        AddEditProjectActivity.showUserGroupsDialog(activity);
    }
}
