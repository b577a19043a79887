/*
 * Checks that the trademark detail screen shows the register's proprietor and a goods and services
 * card for a mark the user added. The steps run in a fixed order. The test logs in, registers
 * Picasso's provider and loads the backend data directory. It then adds the mark and runs the home
 * sync, and only after that builds the detail activity and waits for its response.
 */
package com.belvinia.belvinia.ui.trademarks.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import app.causelist.Court;
import app.trademark.Marks;
import backend.Backend;
import com.belvinia.belvinia.Backends;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TrademarkProprietorTest {
    /** Job 72: the detail shows the register's proprietor and goods & services of the mark (stubs/backend/data/trademarks.json: 5200301, Ann Traders). */
    @Test
    public void theDetailShowsTheRegistersProprietorAndGoods() throws Exception {
        Intent intent = Backends.logIn("tp@example.com", "secret1");
        // Robolectric does not start content providers from library manifests by itself, so
        // Picasso's provider is set up by hand before any screen loads images.
        Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider.class); // the library's manifest entry
        Backend.load(new File("stubs/backend/data"));
        // Marks.add returns the id of the user's mark, which is what the detail intent carries.
        String id = Marks.add("tp@example.com", "5200301", "NOVA", "applicant", "9");
        Court.home(intent); // the team's preferences, which the detail reads
        TrademarkDetailActivity detail = Robolectric.buildActivity(TrademarkDetailActivity.class,
                TrademarkDetailActivity.createIntent(RuntimeEnvironment.getApplication(), id)).setup().get();
        // The detail fetches over the backend asynchronously; detailResponse turning non-null is
        // the signal that the screen has been filled, with a 10 second limit.
        assertTrue(Backends.idleUntil(() -> detail.detailResponse != null, 10000));
        // The proprietor block is rendered as a label line and a value line joined by a newline.
        assertEquals("Name\nAnn Traders", detail.proprietorDetails.getText().toString());
        assertTrue(detail.paperCards.stream().anyMatch(card -> "GOODS & SERVICES".equals(card.getTitle())));
    }
}
