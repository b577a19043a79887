/*
 * Robolectric tests that drive a project's notes screen through its views and check the outcome in
 * the backend store. Each test builds NewNotesActivity from an Intent carrying the resource, its
 * id and the add flag, types into the note entry and presses send. Backends.idleUntil then polls
 * until the asynchronous work appears in the recycler or the store. The first test follows one
 * note through its whole life: it is created with an attached file, opened in NotesDetailActivity,
 * deleted there, and its removal is reported back to the list. The other tests check that blank
 * text is refused and that an @ mention is stored as a member id.
 */
package com.belvinia.belvinia.ui.module.notes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import androidx.appcompat.app.AlertDialog;
import app.label.ui.HomeDrawer;
import com.belvinia.belvinia.Backends;
import com.belvinia.belvinia.R;
import com.belvinia.belvinia.ui.home.HomeActivity;
import java.io.File;
import java.nio.file.Files;
import org.robolectric.shadows.ShadowToast;
import backend.Backend;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class NewNotesActivityTest {
    @Test
    public void addANoteWithAFileThenOpenAndDeleteIt() throws Exception {
        HomeActivity home = HomeDrawer.home("not@example.com");
        // as the project screen's "note" resource opens it
        NewNotesActivity notes = Robolectric.buildActivity(NewNotesActivity.class, new Intent(home, NewNotesActivity.class)
                .putExtra("resource", "project").putExtra("resource_id", "p1").putExtra("add", true).putExtra("delete", true)).setup().get();
        // Waits up to 5000 ms for notesAdapter to be set, so the file pick and send below act on a
        // loaded screen. The result of this wait is not asserted.
        Backends.idleUntil(() -> notes.notesAdapter != null, 5000);

        // The storage permission is granted before the click, so the file button is expected to
        // start a picker activity, which getNextStartedActivity below returns.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        notes.findViewById(R.id.file_btn).performClick();
        // A temporary file holding five bytes of text is returned as the picked file through a
        // file Uri. This gives the note one attached document.
        File file = File.createTempFile("brief", ".txt");
        Files.write(file.toPath(), "brief".getBytes());
        // receiveResult replays the started picker Intent with RESULT_OK, as if the user had
        // chosen the file.
        shadowOf(notes).receiveResult(shadowOf(notes).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        ((EditText) notes.findViewById(R.id.note_entry)).setText("Hearing moved to Monday");
        notes.findViewById(R.id.send_btn).performClick();
        // Sending is asynchronous. idleUntil returns whether its condition became true within 10
        // seconds, and assertTrue checks that one row appeared.
        assertTrue(Backends.idleUntil(() -> notes.notesRecycler.getChildCount() == 1, 10000));
        // The count from HomeDrawer.stored for notes with this exact content must be 1, so the
        // send saved the note once.
        assertEquals(1, HomeDrawer.stored("notes", "content", "Hearing moved to Monday"));
        // The attached file travels with the note, so the first loaded note lists one document.
        assertEquals(1, notes.notes.get(0).getDocuments().size());

        notes.notesRecycler.getChildAt(0).performClick();
        // The detail Intent is kept in open so that the detail's result can later be delivered
        // against this same request.
        Intent open = shadowOf(notes).getNextStartedActivity();
        ActivityController<NotesDetailActivity> detail = Robolectric.buildActivity(NotesDetailActivity.class, open).setup();
        // Delete asks for confirmation first. Pressing the positive button of the latest
        // AlertDialog confirms it.
        detail.get().findViewById(R.id.delete_btn).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The detail screen finishes once the delete has gone through, so isFinishing marks the
        // end of the backend call.
        assertTrue(Backends.idleUntil(() -> detail.get().isFinishing(), 10000));
        assertEquals(0, HomeDrawer.stored("notes", "content", "Hearing moved to Monday"));
        // The notes screen learns of the deletion only through this result. The detail's result
        // code is replayed with no data Intent, and the list is then expected to be empty.
        shadowOf(notes).receiveResult(open, shadowOf(detail.get()).getResultCode(), null);
        assertEquals(0, notes.notes.size());
    }

    @Test
    public void aBlankNoteIsNotSent() throws Exception {
        HomeActivity home = HomeDrawer.home("not2@example.com");
        NewNotesActivity notes = Robolectric.buildActivity(NewNotesActivity.class, new Intent(home, NewNotesActivity.class)
                .putExtra("resource", "project").putExtra("resource_id", "p1").putExtra("add", true)).setup().get();
        ((EditText) notes.findViewById(R.id.note_entry)).setText("   ");
        // Three spaces count as blank, so send shows a toast instead of saving.
        notes.findViewById(R.id.send_btn).performClick();
        assertEquals("Note can't be empty", ShadowToast.getTextOfLatestToast());
        // A condition that never holds makes idleUntil simply idle for 500 ms, which gives any
        // stray asynchronous save time to land before the count.
        Backends.idleUntil(() -> false, 500);
        // A null team and an empty Query count notes across the whole collection, so 0 means
        // nothing was stored at all.
        assertEquals(0, Backend.store().collection("notes").count(null, new backend.Store.Query()));
    }

    @Test
    public void aTeamMemberPickedAfterAtGoesWithTheNoteAsAMention() throws Exception {
        // Two accounts are signed up against the backend that Backends.host sets up.
        Backends.host();
        Backends.signUp("men@example.com", "secret1");
        Backends.signUp("bob@example.com", "secret1");
        // bob joins men's team, as the owner's POST users does
        com.google.gson.JsonObject member = HomeDrawer.user("bob@example.com");
        // Copying the first user's team onto the second user's record and putting it back places
        // both in one team, so the second user becomes a mentionable member. put returns the
        // stored record, and its id is what the mentions field must hold.
        member.add("team", HomeDrawer.user("men@example.com").get("team"));
        String bob = Backend.store().collection("users").put(member).get("id").getAsString();
        HomeActivity home = HomeDrawer.logInHome("men@example.com");
        NewNotesActivity notes = Robolectric.buildActivity(NewNotesActivity.class, new Intent(home, NewNotesActivity.class)
                .putExtra("resource", "project").putExtra("resource_id", "p1").putExtra("add", true)).setup().get();
        EditText entry = notes.findViewById(R.id.note_entry);
        entry.setText("Please check ");
        // The cursor is placed at the end before "@bo" is appended, so the text after @ becomes
        // the filter. The adapter is asserted straight after the append, with no wait.
        entry.setSelection(entry.length());
        entry.getText().append("@bo");
        assertEquals(1, notes.mentionListAdapter.getItemCount());
        assertEquals("bob User", notes.mentionListAdapter.members.get(0).getName());
        // The mention row view appears asynchronously, hence the wait before clicking it. The
        // click replaces "@bo" with "@", the full name and a trailing space.
        Backends.idleUntil(() -> notes.mentionsRecyclerView.getChildCount() == 1, 2000);
        notes.mentionsRecyclerView.getChildAt(0).performClick();
        assertEquals("Please check @bob User ", entry.getText().toString());

        notes.findViewById(R.id.send_btn).performClick();
        assertTrue(Backends.idleUntil(() -> HomeDrawer.stored("notes", "content", "Please check @bob User ") == 1, 10000));
        // The stored note's mentions field is compared as JSON text: an array holding only the
        // picked member's id, for example ["<id>"].
        assertEquals("[\"" + bob + "\"]", Backend.store().collection("notes").list(null, new backend.Store.Query()).get(0).get("mentions").toString());
    }
}
