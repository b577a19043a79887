/*
 * Checks the path from a trademark's detail screen to its notes screen and back to the backend.
 * Clicking the note card starts the notes activity for a result. The test builds that activity
 * from the captured intent, types into the add-note row at the top of the list and clicks add. It
 * then checks both the in-screen list and the backend's notes collection for the team.
 */
package com.belvinia.belvinia.ui.trademarks.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import app.causelist.Court;
import app.notes.NotesListAdapter;
import app.trademark.Marks;
import backend.Backend;
import backend.Store;
import com.belvinia.belvinia.Backends;
import java.util.List;
import com.google.gson.JsonObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TrademarkResourceTest {
    @Test
    public void theNotesCardAddsANoteToTheMark() throws Exception {
        Intent intent = Backends.logIn("tn@example.com", "secret1");
        // The team id is needed later because the backend store lists notes per team.
        String team = Court.user("tn@example.com").get("team").getAsString();
        String id = Marks.add("tn@example.com", "7300001", "NOVA", "applicant", "9");
        Court.home(intent); // the first sync stores the team's settings the detail reads
        TrademarkDetailActivity detail = Robolectric.buildActivity(TrademarkDetailActivity.class,
                TrademarkDetailActivity.newIntent(org.robolectric.RuntimeEnvironment.getApplication(), id)).setup().get();
        assertTrue(Backends.idleUntil(() -> detail.detailResponse != null, 10000));

        // The "note" card starts its screen with startActivityForResult, so the intent is read
        // from the shadow's for-result queue, not the plain started-activity queue.
        detail.onCardClicked("note");
        Intent open = shadowOf(detail).getNextStartedActivityForResult().intent;
        TrademarkResourceActivity notes = Robolectric.buildActivity(TrademarkResourceActivity.class, open).setup().get();
        assertTrue(Backends.idleUntil(() -> notes.notesAdapter != null, 10000));
        // The list binds its rows on a later layout pass; position 0 is the add-note input row,
        // hence the cast below.
        Backends.idleUntil(() -> notes.resourcesList.findViewHolderForAdapterPosition(0) != null, 2000);
        NotesListAdapter.AddNoteViewHolder input = (NotesListAdapter.AddNoteViewHolder) notes.resourcesList.findViewHolderForAdapterPosition(0);
        input.inputEditText.setText("Reply to examination report filed");
        input.addButton.performClick();
        // A size of one means the new note came back into the screen's list after the add request
        // completed.
        assertTrue(Backends.idleUntil(() -> notes.notes.size() == 1, 10000));

        List<JsonObject> stored = Backend.store().collection("notes").list(team, new Store.Query());
        assertEquals(1, stored.size());
        // The stored note links to the mark through its usertm field, which must equal the id
        // Marks.add returned.
        assertEquals(id, stored.get(0).get("usertm").getAsString());
        assertEquals("Reply to examination report filed", notes.notes.get(0).getContent());
    }
}
