/*
 * Checks that a PDF attached to a task downloads, shows and is shared. The test builds a valid
 * one-page PDF in memory and stores it as a file blob. It adds a document that points the task at
 * that blob, then signs in and waits for the task to sync into Realm. Clicking the document row
 * opens the viewer. The viewer's downloaded file and the shared copy must match the original
 * bytes. A @Before step clears FileProvider's static root cache, because that cache otherwise
 * carries over between tests in one Robolectric run.
 */
package com.belvinia.belvinia.ui.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import app.label.ui.HomeDrawer;
import backend.Backend;
import com.belvinia.belvinia.Backends;
import com.belvinia.belvinia.R;
import com.belvinia.belvinia.data.db.Task;
import com.belvinia.belvinia.ui.home.HomeActivity;
import com.belvinia.belvinia.ui.module.tasks.TaskDocumentsActivity;
import com.google.gson.JsonObject;
import io.realm.Realm;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ViewPdfActivityTest {
    /** A process starts with an empty FileProvider root cache; Robolectric keeps the previous test's roots. */
    @Before
    public void freshFileProviderRoots() throws Exception {
        // sCache is a private static map, so it is reached by reflection; get(null) works because
        // the field is static.
        java.lang.reflect.Field cache = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((java.util.Map<?, ?>) cache.get(null)).clear();
    }

    /** A one-page PDF with a correct cross-reference table. */
    static byte[] onePagePdf() {
        // Objects are numbered from 1 in array order: 1 is the catalog, 2 the page tree and 3 the
        // single page. The references "2 0 R" and "3 0 R" depend on that order.
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 200 100] >>"};
        // The header "%PDF-1.4\n" is 9 characters long, so the first object's offset is 9.
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        int[] offsets = new int[objects.length];
        for (int i = 0; i < objects.length; i++) {
            // Each offset is taken before its object is appended, so it points at the "N 0 obj"
            // line. Lengths equal byte counts because the text is pure ASCII.
            offsets[i] = pdf.length();
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = pdf.length();
        // "0 4" opens a subsection from object 0 with four entries: the free head entry plus three
        // objects.
        pdf.append("xref\n0 4\n0000000000 65535 f \n");
        // Every xref entry must be exactly 20 bytes. Ten digits, a space, five digits, a space,
        // "n", a space and a newline give exactly that.
        for (int offset : offsets) pdf.append(String.format("%010d 00000 n \n", offset));
        // startxref gives the byte offset of the "xref" keyword. /Size 4 matches the four xref
        // entries.
        pdf.append("trailer\n<< /Size 4 /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        // US_ASCII encoding keeps the byte offsets recorded above valid.
        return pdf.toString().getBytes(StandardCharsets.US_ASCII);
    }

    @Test
    public void aTaskDocumentOpensAsPdfAndIsShared() throws Exception {
        Backends.host();
        Backends.signUp("pdf@example.com", "secret1");
        JsonObject user = HomeDrawer.user("pdf@example.com");
        String team = user.get("team").getAsString();
        String me = user.get("id").getAsString();
        JsonObject t = new JsonObject();
        t.addProperty("task", "Read the order");
        t.addProperty("status", "pending");
        t.addProperty("due", "2030-01-15T10:00:00.000Z");
        t.addProperty("assigned_to", me);
        t.addProperty("created_by", me);
        // The task is created straight in the backend store for the user's team, and its id links
        // the document below.
        String taskId = Backend.store().collection("tasks").create(team, me, t).get("id").getAsString();
        byte[] pdf = onePagePdf();
        JsonObject file = new JsonObject();
        file.addProperty("data", Base64.getEncoder().encodeToString(pdf));
        file.addProperty("contentType", "application/pdf");
        JsonObject d = new JsonObject();
        d.addProperty("task", taskId);
        d.addProperty("name", "order.pdf");
        // The file blob is stored without a team; the document's blob field refers to it by id.
        d.addProperty("blob", Backend.store().collection("files").create(null, me, file).get("id").getAsString());
        String docId = Backend.store().collection("documents").create(team, me, d).get("id").getAsString();
        JsonObject url = new JsonObject();
        url.addProperty("belvinia_url", "documents/" + docId + "/file");
        // belvinia_url needs the document's own id, so it can only be set after the document has
        // been created.
        Backend.store().collection("documents").update(team, docId, url);

        HomeActivity home = HomeDrawer.logInHome("pdf@example.com");
        Realm realm = Realm.getDefaultInstance();
        // refresh() is needed so this thread's Realm instance sees rows that the sync wrote after
        // the instance was opened.
        assertTrue(Backends.idleUntil(() -> { realm.refresh(); return realm.where(Task.class).equalTo("id", taskId).findFirst() != null; }, 10000));
        TaskDocumentsActivity docs = Robolectric.buildActivity(TaskDocumentsActivity.class,
                new Intent(home, TaskDocumentsActivity.class).putExtra("task_id", taskId)).setup().get();
        // The documents list fills asynchronously; this wait lets the single row exist before it
        // is clicked.
        Backends.idleUntil(() -> docs.documentsList.getChildCount() == 1, 5000);
        docs.documentsList.getChildAt(0).performClick();

        // Clicking the row started the viewer, so the viewer is built from that started intent.
        ViewPdfActivity view = Robolectric.buildActivity(ViewPdfActivity.class, shadowOf(docs).getNextStartedActivity()).setup().get();
        // The download lands in pdfFile and the PDF view is shown (ViewPdfPagesTest counts the pages).
        assertTrue(Backends.idleUntil(() -> view.pdfView.getVisibility() == View.VISIBLE, 10000));
        // The bytes the viewer saved must equal the original PDF, so the download did not alter
        // the data.
        assertArrayEquals(pdf, java.nio.file.Files.readAllBytes(view.pdfFile.toPath()));
        shadowOf(view).clickMenuItem(R.id.share_order);
        // Sharing starts a chooser, and the actual ACTION_SEND intent is wrapped inside it as
        // EXTRA_INTENT.
        Intent share = shadowOf(view).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The shared copy is named Document.pdf regardless of the document's own name.
        assertEquals("Document.pdf", ((Uri) share.getParcelableExtra(Intent.EXTRA_STREAM)).getLastPathSegment());
        // The shared URI points to a copy the viewer wrote under its external files directory.
        // That copy must also match the original bytes.
        assertArrayEquals(pdf, java.nio.file.Files.readAllBytes(new java.io.File(view.getExternalFilesDir(null), "Docvault/.temp/Document.pdf").toPath()));
    }
}
