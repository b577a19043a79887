/*
 * Click handler that opens the user group picker by calling the static
 * NewNotesActivity.openUserGroupPicker for the stored activity.
 */
package app.notes;

import android.view.View;

import com.belvinia.belvinia.ui.module.notes.NewNotesActivity;

public class OpenUserGroupPickerListener implements View.OnClickListener {
    public final NewNotesActivity activity;

    public OpenUserGroupPickerListener(NewNotesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        NewNotesActivity.openUserGroupPicker(activity);
    }
}
