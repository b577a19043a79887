package app.acts.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;
import app.label.ui.HomeDrawer;
import backend.Backend;
import com.belvinia.belvinia.Backends;
import com.belvinia.belvinia.R;
import com.belvinia.belvinia.ui.acts.ActDetailActivity;
import com.belvinia.belvinia.ui.home.HomeActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActListFragmentTest {
    @Test
    public void browseAnActThenLinkAndUnlinkASectionToACase() throws Exception {
        Backends.host();
        Backends.signUp("act@example.com", "secret1");
        JsonObject user = HomeDrawer.user("act@example.com");
        String team = user.get("team").getAsString();
        String actId = Backend.store().collection("bareacts").create(null, null, JsonParser.parseString(
                "{\"short_title\":\"The Limitation Act\",\"name\":\"The Limitation Act\",\"ministry\":\"Law\",\"sections\":"
                        + "{\"Chapter I\":{\"Preliminary\":[{\"id\":\"s1\",\"section\":\"1\",\"title\":\"Short title\",\"contents\":\"This Act...\"}]}}}")
                .getAsJsonObject()).get("id").getAsString();
        String caseId = Backend.store().collection("usercases").create(team, user.get("id").getAsString(), new JsonObject()).get("id").getAsString();
        HomeActivity home = HomeDrawer.logInHome("act@example.com");

        ActListFragment acts = (ActListFragment) HomeDrawer.pick(home, R.id.acts);
        assertTrue(Backends.idleUntil(() -> acts.adapter.getItemCount() == 2, 10000));
        acts.recyclerView.scrollToPosition(1);
        Backends.idleUntil(() -> acts.recyclerView.findViewHolderForAdapterPosition(1) != null, 5000);
        acts.recyclerView.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.resource_content).performClick();
        ActDetailActivity detail = Robolectric.buildActivity(ActDetailActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        assertTrue(Backends.idleUntil(() -> "The Limitation Act".equals(((TextView) detail.findViewById(R.id.act_name)).getText().toString()), 10000));

        // as the case's link-resource screen opens it
        ActDetailActivity link = Robolectric.buildActivity(ActDetailActivity.class, new Intent(home, ActDetailActivity.class)
                .putExtra("act_id", actId).putExtra("usercase", caseId)).setup().get();
        assertTrue(Backends.idleUntil(() -> link.sectionsList.getChildCount() == 1, 10000));
        link.sectionsList.getChildAt(0).performClick();
        assertTrue(Backends.idleUntil(() -> HomeDrawer.stored("linkedacts", "section_id", "s1") == 1, 10000));
        Backends.idleUntil(() -> link.linkedSectionIds.contains("s1"), 5000);
        link.sectionsList.getChildAt(0).performClick();
        assertTrue(Backends.idleUntil(() -> HomeDrawer.stored("linkedacts", "section_id", "s1") == 0, 10000));
        assertEquals(caseId, link.userCaseId);
    }
}
