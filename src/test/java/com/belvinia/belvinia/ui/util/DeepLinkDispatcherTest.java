/*
 * Checks the activity that handles web links. A browsable VIEW intent for the app host's usercases
 * path must resolve to this dispatcher through the manifest. The dispatcher then finishes and
 * starts the case detail with the usercase id, which loads the followed case. Links to another
 * host or another path start nothing, and the dispatcher still finishes.
 */
package com.belvinia.belvinia.ui.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import com.belvinia.belvinia.Backends;
import com.belvinia.belvinia.ui.workspace.CaseFixtures;
import com.belvinia.belvinia.ui.workspace.casedetail.CaseDetailActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DeepLinkDispatcherTest {
    /** Job 80: a web link to a user case opens that case through the manifest's filter. */
    @Test
    public void caseLinkOpensTheCase() throws Exception {
        CaseFixtures.logIn("link@example.com");
        // follow posts the case to the backend as the team and returns the new usercase id, which
        // becomes the link's last path segment.
        String uc = CaseFixtures.follow("77", "2023", "Asha Rao", "Union");
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse("https://lawdesk.example/app/usercases/" + uc))
                .addCategory(Intent.CATEGORY_BROWSABLE);
        // resolveActivity asks the package manager to match the intent against the manifest's
        // filters, so this checks the filter itself and not just the dispatcher's code.
        assertEquals(DeepLinkDispatcher.class.getName(), RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(view, 0).activityInfo.name);
        DeepLinkDispatcher d = Robolectric.buildActivity(DeepLinkDispatcher.class, view).setup().get();
        // The dispatcher only forwards; it finishes during setup whether or not it starts
        // anything.
        assertTrue(d.isFinishing());
        Intent next = shadowOf(d).getNextStartedActivity();
        assertEquals(uc, next.getStringExtra("usercase_id"));
        CaseDetailActivity detail = Robolectric.buildActivity(CaseDetailActivity.class, next).setup().get();
        // The detail screen loads the case asynchronously; the petitioner text appearing shows
        // that the forwarded id reached a real case.
        assertTrue(Backends.idleUntil(() -> "Asha Rao".contentEquals(detail.petitionerText.getText()), 10000));
    }

    /** Links to another host, or to no case, start nothing; the dispatcher still finishes. */
    @Test
    public void otherLinksStartNothing() {
        // The first link has the wrong host and the second has the right host but a tasks path, so
        // each tests one way a link can fail to match.
        for (String link : new String[] {"https://other.example/usercases/5", "https://lawdesk.example/app/tasks/5"}) {
            DeepLinkDispatcher d = Robolectric.buildActivity(DeepLinkDispatcher.class,
                    new Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup().get();
            assertTrue(d.isFinishing());
            assertNull(shadowOf(d).getNextStartedActivity());
        }
    }
}
