/*
 * Exercises offline saving of case papers at three levels: a full service run, the transaction
 * that removes paper records by id, and the downloader's zip writer on its own. The full run seeds
 * a followed case with one order and one notice, turns on the two offline preferences, starts the
 * service and polls Realm until the order's record is marked downloaded. It then checks that only
 * that record exists, where its zip lies and what the zip holds, and that the service stopped
 * itself.
 */
package com.belvinia.belvinia.background.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import com.belvinia.belvinia.Backends;
import com.belvinia.belvinia.data.db.PaperMetaData;
import com.belvinia.belvinia.ui.workspace.CaseFixtures;
import io.realm.Realm;
import java.io.File;
import java.io.FileInputStream;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipInputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SaveCasesOfflineServiceTest {
    /** Saving everything offline zips each order of the followed cases into the case's folder and marks it downloaded. */
    @Test
    public void saveEverythingZipsTheOrdersAndSkipsNotices() throws Exception {
        Intent home = CaseFixtures.logIn("offline@example.com");
        String uc = CaseFixtures.follow("2104", "2018", "Gita Sen", "State");
        // The returned paper id is what the Realm record and the zip's file name are checked
        // against below.
        String order = CaseFixtures.paper(uc, "order", "Order dated 01.02.2024", "orders/2104.pdf", "%PDF-order");
        // The notice is created but never looked up; the record count of 1 below is what shows it
        // was skipped.
        CaseFixtures.paper(uc, "notice", "Notice", "notices/2104.pdf", "%PDF-notice");
        CaseFixtures.openHome(home); // the first-run download brings the cases and their papers into Realm
        Context app = RuntimeEnvironment.getApplication();
        // commit() writes synchronously, so both flags are in place before the service is started
        // on the next line.
        app.getSharedPreferences(Backends.PREFS, 0).edit().putBoolean("offline_features_enabled", true)
                .putBoolean("offline_save_everything", true).commit();
        SaveCasesOfflineService s = Robolectric.buildService(SaveCasesOfflineService.class).create().startCommand(0, 1).get();
        Realm realm = Realm.getDefaultInstance();
        assertTrue(Backends.idleUntil(() -> {
            // refresh() brings in writes the service made, so each poll sees the current
            // downloaded flag.
            realm.refresh();
            PaperMetaData m = realm.where(PaperMetaData.class).equalTo("paperId", order).findFirst();
            return m != null && m.isDownloaded();
        }, 15000));
        // Exactly one record means the notice got no entry at all.
        assertEquals(1, realm.where(PaperMetaData.class).count());
        PaperMetaData saved = realm.where(PaperMetaData.class).findFirst();
        realm.close();
        File zip = new File(saved.getFileName());
        // The zip is expected at externalCacheDir/<caseId>/<paperId>, so it is named by the
        // order's paper id inside its case's folder.
        assertEquals(new File(new File(app.getExternalCacheDir(), saved.getCaseId()), order), zip);
        try (ZipInputStream in = new ZipInputStream(new FileInputStream(zip))) {
            // The zip holds an entry named "file" whose bytes are the order body given to the
            // fixture.
            assertEquals("file", in.getNextEntry().getName());
            assertEquals("%PDF-order", new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
        // isStoppedBySelf shows the service stopped itself once the work was done.
        assertTrue(org.robolectric.Shadows.shadowOf(s).isStoppedBySelf());
    }

    /** Records of papers no longer saved offline are deleted by their paper ids; the others stay. */
    @Test
    public void deletePaperRecordsDeletesTheRecordsOfTheGivenIds() throws Exception {
        Backends.host();
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(r -> r.copyToRealm(java.util.Arrays.asList(new PaperMetaData("p1", "c1", "u1"), new PaperMetaData("p2", "c1", "u2"))));
        // Only "p1" is listed, so "p2" of the same case must survive the transaction.
        realm.executeTransaction(new app.storage.offline.DeletePaperRecordsTransaction(null, java.util.Collections.singletonList("p1")));
        assertEquals(1, realm.where(PaperMetaData.class).count());
        assertEquals("p2", realm.where(PaperMetaData.class).findFirst().getPaperId());
        realm.close();
    }

    /** Saving a paper to its zip closes the downloaded body's stream once its bytes are copied. */
    @Test
    public void saveToZipClosesTheBodyStream() throws Exception {
        // The service is built but neither created nor started; the fields the downloader reads
        // are set by hand instead.
        SaveCasesOfflineService s = Robolectric.buildService(SaveCasesOfflineService.class).get();
        s.sizeLimit = 5;
        s.currentMeta = new PaperMetaData("p1", "c1", "u1");
        // The folder for case c1 is made ahead, matching the per-case layout checked in the first
        // test.
        new File(s.getExternalCacheDir(), "c1").mkdirs();
        boolean[] closed = {false};
        // The ForwardingSource records whether close() reached it; "%PDF-order" is 10 bytes,
        // matching the content length passed below.
        okio.BufferedSource source = okio.Okio.buffer(new okio.ForwardingSource(new okio.Buffer().writeUtf8("%PDF-order")) {
            @Override public void close() throws java.io.IOException { closed[0] = true; super.close(); }
        });
        // A null media type and length 10 wrap the source in a successful response without any
        // network call.
        new app.storage.offline.PaperDownloader(s).saveToZip(retrofit2.Response.success(okhttp3.ResponseBody.create(null, 10, source)));
        assertTrue(closed[0]);
    }
}
