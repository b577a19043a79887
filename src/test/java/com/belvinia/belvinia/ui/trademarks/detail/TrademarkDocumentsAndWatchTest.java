/*
 * Robolectric tests for TrademarkResourceActivity's document and watch lists. The open helper
 * builds the screen for one mark and type and waits for its detail. One test stores a document
 * directly and checks that its row opens the PDF viewer with the stored link and that its bin
 * deletes it. The other posts a single watch match through the API and checks that the match is
 * listed once after paging.
 */
package com.belvinia.belvinia.ui.trademarks.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import androidx.appcompat.app.AlertDialog;
import app.belvinia.papers.PaperItemViewHolder;
import app.causelist.Court;
import app.trademark.Marks;
import backend.Backend;
import backend.Store;
import com.belvinia.belvinia.Backends;
import com.belvinia.belvinia.ui.util.ViewPdfActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** A trademark's DOCUMENTS and TRADEMARK WATCH cards (TrademarkResourceActivity). */
@RunWith(RobolectricTestRunner.class)
public class TrademarkDocumentsAndWatchTest {
    /**
     * The trademark_id and type extras choose the mark and which list the screen shows; the helper
     * returns only after detailResponse has loaded.
     */
    private static TrademarkResourceActivity open(String id, String type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TrademarkResourceActivity.class)
                .putExtra("trademark_id", id).putExtra("type", type);
        TrademarkResourceActivity screen = Robolectric.buildActivity(TrademarkResourceActivity.class, intent).setup().get();
        assertTrue(Backends.idleUntil(() -> screen.detailResponse != null, 10000));
        return screen;
    }

    @Test
    public void aDocumentRowOpensTheDocumentAndItsBinDeletesIt() throws Exception {
        Intent login = Backends.logIn("tmd@example.com", "secret1");
        JsonObject user = Court.user("tmd@example.com");
        String team = user.get("team").getAsString();
        String id = Marks.add("tmd@example.com", "7300002", "NOVA", "applicant", "9");
        // The document is linked to the mark through the usertm field, and its id is kept for the
        // delete check.
        String doc = Backend.store().collection("documents").create(team, user.get("id").getAsString(), JsonParser.parseString(
                "{\"usertm\":\"" + id + "\",\"name\":\"renewal.txt\",\"tag\":\"Renewal\",\"belvinia_url\":\"documents/renewal/file\"}")
                .getAsJsonObject()).get("id").getAsString();
        Court.home(login); // the first sync stores the user whose permissions the screen reads
        TrademarkResourceActivity documents = open(id, "document");
        // Opens the card that lists the team's documents for this mark.
        documents.onCardClicked("your_document");
        Backends.idleUntil(() -> documents.resourcesList.findViewHolderForAdapterPosition(0) != null, 2000);
        // Row 0 is the only stored document.
        PaperItemViewHolder row = (PaperItemViewHolder) documents.resourcesList.findViewHolderForAdapterPosition(0);

        row.itemView.performClick();
        // Clicking a row starts the PDF viewer with the document's stored path as the link extra,
        // unchanged.
        Intent viewer = shadowOf(documents).getNextStartedActivity();
        assertNotNull("the row opened nothing", viewer);
        assertEquals(ViewPdfActivity.class.getName(), viewer.getComponent().getClassName());
        assertEquals("documents/renewal/file", viewer.getStringExtra("link"));

        row.deleteDocument.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(Backends.idleUntil(() -> Backend.store().collection("documents").get(team, doc) == null, 10000));
    }

    @Test
    public void oneWatchMatchIsListedOnce() throws Exception {
        Intent login = Backends.logIn("tmw1@example.com", "secret1");
        String id = Marks.add("tmw1@example.com", "7300003", "NOVA", "applicant", "9");
        JsonObject match = new JsonObject();
        match.addProperty("usertm", id);
        match.addProperty("conflict", "NOVAA");
        // The match is posted with a real token, so it reaches the backend the way the app would
        // send it.
        Court.call(Backend.login("tmw1@example.com", "secret1"), "POST", "tmwatch", match);
        Court.home(login);
        TrademarkResourceActivity watch = open(id, "tmwatch");
        assertTrue(Backends.idleUntil(() -> watch.watchAdapter != null, 10000));
        // the list is shorter than a page, so the scroll listener asks for the next page at once
        Backends.idleUntil(() -> false, 3000);
        // Exactly one item means the extra page did not add the same match again.
        assertEquals(1, watch.watchAdapter.items.size());
    }
}
