/*
 * Checks linking one project to another from the linked-resources screen, and that the link is
 * recorded in both directions. Two projects are created through the API, the screen is opened for
 * the first, and tapping "projects" starts a picker for a result. The picker's one row is clicked
 * and its result is handed back to the first screen by hand. The test then checks the first
 * screen's linked list, the second project's links through the API, and the first screen's result
 * code.
 */
package com.belvinia.belvinia.ui.module.linkresource;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import app.cabinet.projects.CabinetHome;
import com.belvinia.belvinia.Backends;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class LinkedResourceActivityTest {
    @Test
    public void pickAProjectToLinkAndSeeItListedBothWays() throws Exception {
        CabinetHome.signUp("link@example.com");
        String category = CabinetHome.api("GET", "projects/category", null).getAsJsonArray().get(0).getAsJsonObject().get("id").getAsString();
        String a = CabinetHome.api("POST", "projects", "{\"name\":\"Alpha\",\"project_category\":\"" + category + "\"}").getAsJsonObject().get("id").getAsString();
        String b = CabinetHome.api("POST", "projects", "{\"name\":\"Beta\",\"project_category\":\"" + category + "\"}").getAsJsonObject().get("id").getAsString();
        CabinetHome.home("link@example.com");

        LinkedResourceActivity linked = Robolectric.buildActivity(LinkedResourceActivity.class,
                new Intent().putExtra("resource", "Project").putExtra("resource_id", a)).setup().get();
        assertTrue(Backends.idleUntil(() -> linked.linkedResources != null, 10000));

        // Stands in for a tap on the "projects" colored text, which starts the picker for a
        // result.
        linked.onColoredTextClicked("projects");
        ShadowActivity.IntentForResult pick = shadowOf(linked).getNextStartedActivityForResult();
        LinkResourceActivity picker = Robolectric.buildActivity(LinkResourceActivity.class, pick.intent).setup().get();
        // There is only one row, and clicking it links Beta, so the first project itself is not
        // offered.
        assertTrue(Backends.idleUntil(() -> picker.recyclerView.getChildCount() == 1, 5000));
        picker.recyclerView.getChildAt(0).performClick();
        // The picker finishes as soon as a row is picked, with no confirm step.
        assertTrue(picker.isFinishing());

        // Robolectric does not carry results between activities built separately, so the picker's
        // code and intent are delivered here.
        shadowOf(linked).receiveResult(pick.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertTrue(Backends.idleUntil(() -> linked.linkedResources.getAsJsonArray("Project").size() == 1, 10000));
        assertEquals(b, linked.linkedResources.getAsJsonArray("Project").get(0).getAsString());
        // Queried from Beta's side: the link must name Alpha there too.
        assertEquals(a, CabinetHome.api("GET", "linkedResources?resource=Project&id=" + b, null).getAsJsonObject().getAsJsonArray("Project").get(0).getAsString());
        // After the link, the first screen's own result code is RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(linked).getResultCode());
    }
}
