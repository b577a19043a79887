/*
 * Checks the PDF viewer with a two-page file from the test resources, opened directly by intent
 * extras. The viewer must load both pages without showing its error toast. With storage permission
 * granted, its download menu action must write the same bytes to a MediaStore Downloads entry and
 * confirm the save with a toast.
 */
package com.belvinia.belvinia.ui.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import app.label.ui.HomeDrawer;
import backend.Backend;
import com.belvinia.belvinia.Backends;
import com.belvinia.belvinia.R;
import com.google.gson.JsonObject;
import java.util.Base64;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ViewPdfPagesTest {
    @Test
    public void aTwoPagePdfShowsItsPagesAndIsSavedToDownloads() throws Exception {
        Backends.logIn("pages@example.com", "secret1");
        JsonObject user = HomeDrawer.user("pages@example.com");
        String me = user.get("id").getAsString();
        // reply.pdf is read from the test classpath, and the same bytes are stored as the backend
        // blob and compared at the end.
        byte[] pdf = ViewPdfPagesTest.class.getResourceAsStream("/reply.pdf").readAllBytes();
        JsonObject file = new JsonObject();
        file.addProperty("data", Base64.getEncoder().encodeToString(pdf));
        JsonObject d = new JsonObject();
        d.addProperty("name", "reply.pdf");
        d.addProperty("blob", Backend.store().collection("files").create(null, me, file).get("id").getAsString());
        String doc = Backend.store().collection("documents").create(user.get("team").getAsString(), me, d).get("id").getAsString();

        // The link extra is the document's file path on the backend, which the viewer downloads
        // itself.
        ViewPdfActivity view = Robolectric.buildActivity(ViewPdfActivity.class, new Intent().putExtra("what", 5)
                .putExtra("link", "documents/" + doc + "/file").putExtra("name", "reply.pdf").putExtra("share_name", "Reply")).setup().get();
        // A page count of 2 shows that the whole file was downloaded and parsed.
        assertTrue("the pages were not loaded", Backends.idleUntil(() -> view.pdfView.getPageCount() == 2, 10000));
        assertNull(ShadowToast.getLatestToast());  // no "Unable to open this PDF currently"

        // The download path checks this permission first, so it is granted on the shadow
        // application before the menu click.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        java.io.ByteArrayOutputStream saved = new java.io.ByteArrayOutputStream();  // the Downloads entry MediaStore gives
        // The save inserts a Downloads row and opens an output stream on its URI. Registering this
        // stream for the row URI ending in /1 captures what is written there.
        shadowOf(view.getContentResolver()).registerOutputStream(
                android.net.Uri.parse(android.provider.MediaStore.Downloads.EXTERNAL_CONTENT_URI + "/1"), saved);
        shadowOf(view).clickMenuItem(R.id.download_order);
        assertEquals("File saved to your downloads directory", ShadowToast.getTextOfLatestToast());
        // The captured bytes must match the resource, so the file was copied without change.
        assertArrayEquals(pdf, saved.toByteArray());
    }
}
