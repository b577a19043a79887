/*
 * Click handler that opens the attachment picker by calling the static
 * NewNotesActivity.openAttachmentPicker for the stored activity.
 */
package app.notes;

import android.view.View;

import com.belvinia.belvinia.ui.module.notes.NewNotesActivity;

public class OpenAttachmentPickerListener implements View.OnClickListener {
    public final NewNotesActivity activity;

    public OpenAttachmentPickerListener(NewNotesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        NewNotesActivity.openAttachmentPicker(activity);
    }
}
