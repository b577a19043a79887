/*
 * Tests of the cabinet list fragment reached from the home drawer, using reference data loaded
 * from stubs/backend/data before sign-up. The first test adds an item through the add screen, runs
 * the item's single action button from its detail screen, and deletes it, reading the zallatro
 * collection after each step. The second adds a Stage enum field to the matters template, groups
 * the list by that field, and checks that choosing a tab puts that tab's value into the fragment's
 * filter parameters.
 */
package app.zallatro.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import app.cabinet.projects.CabinetHome;
import backend.Backend;
import com.belvinia.belvinia.Backends;
import com.belvinia.belvinia.R;
import com.belvinia.belvinia.ui.home.HomeActivity;
import com.belvinia.belvinia.ui.zallatro.AddZallaTroActivity;
import com.belvinia.belvinia.ui.zallatro.ZallaTroDetailActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.File;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ZallaTroListFragmentTest {
    /**
     * Reads every zallatro record with no team argument and an empty query. It is called afresh
     * inside each wait, so it sees the latest store state.
     */
    private static List<JsonObject> matters() {
        return Backend.store().collection("zallatro").list(null, new backend.Store.Query());
    }

    @Test
    public void cabinetTabAddsRunsAnActionOnAndDeletesAnItem() throws Exception {
        // The server's cabinets (stubs/backend/data/cabinet.json) are given to the team when it signs up.
        Backends.host();
        // Reference data is loaded after host, because host's Backend.reset would otherwise wipe
        // it.
        Backend.load(new File("stubs/backend/data"));
        CabinetHome.token = Backends.signUp("cab@example.com", "secret1");
        HomeActivity home = CabinetHome.home("cab@example.com");
        // The drawer item is looked up by the hashCode of the key "matters". The wait covers it
        // being added after the home screen opens.
        assertTrue(Backends.idleUntil(() -> home.navigationView.getMenu().findItem("matters".hashCode()) != null, 10000));
        ZallaTroListFragment list = (ZallaTroListFragment) CabinetHome.pick(home, "matters".hashCode());

        list.getView().findViewById(R.id.fab_add_resource).performClick();
        AddZallaTroActivity add = Robolectric.buildActivity(AddZallaTroActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        // The form's title input is found by its tag, basic_title_string, and the wait covers the
        // form being built after setup.
        assertTrue(Backends.idleUntil(() -> add.findViewById(android.R.id.content).findViewWithTag("basic_title_string") != null, 10000));
        ((TextView) add.findViewById(android.R.id.content).findViewWithTag("basic_title_string")).setText("Lease dispute");
        shadowOf(add).clickMenuItem(R.id.add_edit_project);
        // The backend stores the new item before it writes the form's values into it; the screen closes on its answer.
        assertTrue(Backends.idleUntil(add::isFinishing, 10000));
        assertEquals(1, matters().size());
        // The stored record keeps form values in a values object keyed by the field key alone,
        // title, while the view's tag also carried the group and type.
        assertEquals("Lease dispute", matters().get(0).getAsJsonObject("values").get("title").getAsString());

        list.onItemClicked("matters", matters().get(0).get("id").getAsString());
        Intent open = shadowOf(home).getNextStartedActivity();
        ZallaTroDetailActivity detail = Robolectric.buildActivity(ZallaTroDetailActivity.class, open).setup().get();
        androidx.recyclerview.widget.RecyclerView buttons = detail.findViewById(R.id.buttons_layout);
        // The buttons list must hold exactly one child; clicking it opens the confirmation dialog
        // whose positive button is pressed next.
        assertTrue(Backends.idleUntil(() -> buttons.getChildCount() == 1, 10000));
        buttons.getChildAt(0).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // String.valueOf gives the JSON form of the element, so a string value compares as
        // "Closed" with its quotes. A missing status becomes the text null, which never matches.
        assertTrue(Backends.idleUntil(() -> "\"Closed\"".equals(String.valueOf(matters().get(0).getAsJsonObject("values").get("status"))), 10000));

        shadowOf(detail).clickMenuItem(R.id.delete_resource);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The collection held only this item, so deleting it leaves the collection empty.
        assertTrue(Backends.idleUntil(() -> matters().isEmpty(), 10000));
    }

    @Test
    public void aGroupTabFiltersByItsOwnValue() throws Exception {
        Backends.host();
        Backend.load(new File("stubs/backend/data"));
        // A "Stage" enum field on Matters, so the list offers it under Group By.
        JsonObject matters = Backend.store().collection("cabinettemplates").get(null, "cabinet-matters");
        matters.getAsJsonArray("fields").add(JsonParser.parseString("{\"key\":\"stage\",\"displayName\":\"Stage\",\"type\":\"enum\","
                + "\"group\":\"basic\",\"values\":[{\"id\":\"o\",\"value\":\"Open\"},{\"id\":\"c\",\"value\":\"Closed\"}]}"));
        Backend.store().collection("cabinettemplates").put(matters);
        CabinetHome.token = Backends.signUp("grp@example.com", "secret1");
        HomeActivity home = CabinetHome.home("grp@example.com");
        assertTrue(Backends.idleUntil(() -> home.navigationView.getMenu().findItem("matters".hashCode()) != null, 10000));
        ZallaTroListFragment list = (ZallaTroListFragment) CabinetHome.pick(home, "matters".hashCode());
        // The group button can be pressed only once the adapter has a holder and a non-empty list
        // of group fields, so the test waits for both.
        assertTrue(Backends.idleUntil(() -> list.adapter.holder != null && !list.adapter.groupFields.isEmpty(), 10000));

        list.adapter.holder.groupButton.performClick();
        ((ViewGroup) ((ViewGroup) list.adapter.groupDialog.findViewById(android.R.id.custom)).getChildAt(0)).getChildAt(0).performClick();
        // The test expects the tab at index 1 to stand for Closed. The filter key joins the
        // field's group and key as fields.basic_stage.
        list.adapter.holder.groupTabs.getTabAt(1).select();
        assertEquals("Closed", list.filterParams.get("fields.basic_stage").getAsString());
    }
}
