/*
 * Handles the result of adding a note on the notes screen. With no error message and a response,
 * the new note goes to the top of the list and the screen's result becomes RESULT_OK. The input,
 * the mention selections and the audience choice are then reset. An error message is shown as a
 * toast.
 */
package app.notes;

import android.app.Activity;
import android.view.View;
import android.widget.RadioButton;
import android.widget.Toast;

import com.belvinia.belvinia.R;
import com.belvinia.belvinia.data.api.AddNoteResponse;
import com.belvinia.belvinia.ui.module.notes.NewNotesActivity;

import app.notification.text.RequestCallback;

public class AddNoteCallback extends RequestCallback {
    public final NewNotesActivity activity;

    public AddNoteCallback(NewNotesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Object o, String message) {
        AddNoteResponse res = (AddNoteResponse) o;
        // These visibility changes run before the message check, so they apply on success and on
        // error alike.
        activity.addNoteButton.setVisibility(View.GONE);
        activity.addNoteProgress.setVisibility(View.VISIBLE);
        if (message == null) {
            if (res != null) {
                // Inserting at index 0 and notifying position 0 keeps the adapter in step with the
                // list, and the scroll then brings the new note into view.
                activity.notes.add(0, res.getNote());
                activity.notesAdapter.notifyItemInserted(0);
                activity.notesRecycler.scrollToPosition(0);
                activity.notesAddedCount++;
                activity.setResult(Activity.RESULT_OK);
                activity.noteInput.setText("");
                // Each mention list is cleared before its refresh call, so the refresh sees the
                // empty selection.
                activity.mentionedUsers.clear();
                activity.refreshMentionedUsers();
                activity.mentionedGroups.clear();
                activity.refreshMentionedGroups();
                // Sets the audience choice back to the everyone option.
                RadioButton everyoneRb = activity.findViewById(R.id.everyone_rb);
                everyoneRb.setChecked(true);
            }
        } else Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }
}
