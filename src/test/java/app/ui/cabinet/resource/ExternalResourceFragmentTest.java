/*
 * Exercises one external resource type from its list fragment through its detail screen. A user is
 * signed up, and a type with a single text field, plus one item of it, are posted through the API.
 * The fragment is placed in the home activity's container with the type key in its arguments, and
 * the test waits for the one row. Clicking the row requests the detail activity, whose delete menu
 * item and confirmation dialog must remove the item from the backend store.
 */
package app.ui.cabinet.resource;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import androidx.appcompat.app.AlertDialog;
import app.cabinet.projects.CabinetHome;
import backend.Backend;
import com.belvinia.belvinia.Backends;
import com.belvinia.belvinia.R;
import com.belvinia.belvinia.ui.exteralresource.ExternalResourceDetailActivity;
import com.belvinia.belvinia.ui.home.HomeActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ExternalResourceFragmentTest {
    @Test
    public void externalResourceTabListsOpensAndDeletesAnItem() throws Exception {
        CabinetHome.signUp("ext@example.com");
        CabinetHome.api("POST", "externalResource", "{\"key\":\"vendors\",\"displayName\":\"Vendors\","
                + "\"fields\":[{\"key\":\"title\",\"name\":\"Title\",\"type\":\"text\",\"group\":\"basic\"}]}");
        // The item's value is keyed basic_title, the field's group and key joined by an
        // underscore. The answered id is kept so the item can be looked up after deletion.
        String id = CabinetHome.api("POST", "externalResource/vendors", "{\"basic_title\":\"Acme\"}").getAsJsonObject().get("id").getAsString();
        HomeActivity home = CabinetHome.home("ext@example.com");

        // What the drawer tab of an external resource type runs (HomeActivity, externalResourceTabs).
        ExternalResourceFragment list = new ExternalResourceFragment();
        Bundle bundle = new Bundle();
        bundle.putString("cab_key", "vendors");
        list.setArguments(bundle);
        // commitNow attaches the fragment synchronously so it can be polled at once. Its adapter
        // may still be null until the first load ends, hence the null check in the wait.
        home.getSupportFragmentManager().beginTransaction().replace(R.id.container_body, list).commitNow();
        assertTrue(Backends.idleUntil(() -> list.adapter != null && list.adapter.items.size() == 1, 10000));

        list.onItemClicked("vendors", list.adapter.items.get(0).getId());
        // The click only records a start request on the home activity's shadow. The test builds
        // the detail activity itself from that intent.
        Intent open = shadowOf(home).getNextStartedActivity();
        ExternalResourceDetailActivity detail = Robolectric.buildActivity(ExternalResourceDetailActivity.class, open).setup().get();
        assertTrue(Backends.idleUntil(() -> detail.cabinetItem != null, 10000));
        shadowOf(detail).clickMenuItem(R.id.delete_resource);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Deletion is checked in the store's zallatro collection with no team argument, using the
        // id the create call answered.
        assertTrue(Backends.idleUntil(() -> Backend.store().collection("zallatro").get(null, id) == null, 10000));
    }
}
