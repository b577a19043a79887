package com.belvinia.belvinia.ui.workspace.casedetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
import android.widget.TextView;
import backend.Backend;
import backend.Store;
import com.belvinia.belvinia.Backends;
import com.belvinia.belvinia.R;
import com.belvinia.belvinia.ui.workspace.CaseFixtures;
import com.google.gson.JsonObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CaseResourceTest {
    /** Job 20: the notes card opens the case's notes; a note typed in the add row is saved and listed first. */
    @Test
    public void notesCardAddsANote() throws Exception {
        CaseFixtures.logIn("notes@example.com");
        String uc = CaseFixtures.follow("1503", "2021", "Kiran Bedi", "Union of India");
        CaseDetailActivity detail = Robolectric.buildActivity(CaseDetailActivity.class,
                new android.content.Intent().putExtra("usercase_id", uc)).setup().get();
        assertTrue(Backends.idleUntil(() -> "Kiran Bedi".contentEquals(detail.petitionerText.getText()), 10000));
        detail.onCardClicked("note");
        CaseResourceActivity a = Robolectric.buildActivity(CaseResourceActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();
        a.paperList.measure(0, 0);
        a.paperList.layout(0, 0, 1080, 1920);
        ((EditText) a.paperList.getChildAt(0).findViewById(R.id.note_input)).setText("  File rejoinder before next date ");
        a.paperList.getChildAt(0).findViewById(R.id.add_note).performClick();
        assertTrue(Backends.idleUntil(() -> a.paperList.getAdapter().getItemCount() == 2, 10000));
        JsonObject note = Backend.store().collection("notes").list(null, new Store.Query()).get(0);
        assertEquals("File rejoinder before next date", note.get("content").getAsString());
        assertEquals(uc, note.get("usercase").getAsString());
        a.paperList.measure(0, 0);
        a.paperList.layout(0, 0, 1080, 1920);
        assertEquals("File rejoinder before next date", ((TextView) a.paperList.getChildAt(1).findViewById(R.id.note_content)).getText().toString());
    }
}
