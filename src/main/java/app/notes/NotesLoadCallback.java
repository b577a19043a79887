/*
 * Handles the first load of notes. It hides the progress bar, appends the received notes to the
 * activity's list and creates a NotesAdapter with the current user's id. It then attaches that
 * adapter with sticky headers and a scroll listener that loads more notes. A null list gives a
 * generic error toast, and a non-null message is shown as a toast.
 */
package app.notes;

import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.belvinia.belvinia.ui.module.notes.NewNotesActivity;

import app.notification.text.RequestCallback;

import java.util.List;

public class NotesLoadCallback extends RequestCallback {
    public final NewNotesActivity activity;

    public NotesLoadCallback(NewNotesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Object o, String message) {
        List res = (List) o;
        activity.progressBar.setVisibility(View.GONE);
        if (message == null) {
            if (res != null) {
                activity.notes.addAll(res);
                // A new adapter, header decoration and scroll listener are created on each
                // successful load; NotesRefreshConsumer clears scroll listeners before a reload.
                activity.notesAdapter = new NotesAdapter(activity.notes, activity, activity.currentUser.getId());
                activity.notesRecycler.setAdapter(activity.notesAdapter);
                com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration headerDecoration = new com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration(activity.notesAdapter);
                activity.notesRecycler.addItemDecoration(headerDecoration);
                // The cast requires the recycler to use a LinearLayoutManager.
                activity.notesRecycler.addOnScrollListener(new LoadMoreNotesScrollListener(activity,
                        (LinearLayoutManager) activity.notesRecycler.getLayoutManager()));
            } else
                Toast.makeText(activity, "Some Error Occurred", Toast.LENGTH_SHORT).show();
        } else
            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }
}
