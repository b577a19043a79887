package app.zallatro.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import app.cabinet.projects.CabinetHome;
import com.belvinia.belvinia.Backends;
import com.belvinia.belvinia.ui.home.HomeActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ZallaTroListFragmentTest {
    @Test
    public void cabinetTabListsTheItemsStoredUnderItsKey() throws Exception {
        CabinetHome.signUp("cab@example.com");
        CabinetHome.api("POST", "zallaTro", "{\"key\":\"matters\",\"displayName\":\"Matters\",\"itemName\":\"Matter\","
                + "\"fields\":[{\"key\":\"title\",\"name\":\"Title\",\"type\":\"text\",\"group\":\"basic\"}]}");
        CabinetHome.api("POST", "zallaTro/matters", "{\"basic_title\":\"First matter\"}");
        HomeActivity home = CabinetHome.home("cab@example.com");

        // What the drawer tab of the cabinet runs (HomeActivity.onNavigationItemSelected, zallaTroTabs).
        ZallaTroListFragment list = new ZallaTroListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("cab_key", "matters");
        list.setArguments(bundle);
        home.getSupportFragmentManager().beginTransaction().replace(com.belvinia.belvinia.R.id.container_body, list).commitNow();

        assertTrue(Backends.idleUntil(() -> list.adapter != null && list.adapter.items.size() == 1, 10000));
        assertEquals("matters", list.adapter.items.get(0).getKey());
    }
}
