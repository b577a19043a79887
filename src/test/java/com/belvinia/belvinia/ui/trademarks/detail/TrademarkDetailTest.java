package com.belvinia.belvinia.ui.trademarks.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import app.causelist.Court;
import app.trademark.Marks;
import app.trademark.list.TrademarkListFragment;
import backend.Backend;
import com.belvinia.belvinia.Backends;
import com.belvinia.belvinia.R;
import com.belvinia.belvinia.ui.home.HomeActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

@RunWith(RobolectricTestRunner.class)
public class TrademarkDetailTest {
    @Test
    public void archivingFromTheDetailTakesTheMarkOffTheList() throws Exception {
        Intent intent = Backends.logIn("td@example.com", "secret1");
        Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider.class); // the library's manifest entry
        String team = Court.user("td@example.com").get("team").getAsString();
        String id = Marks.add("td@example.com", "6300001", "NOVA", "applicant", "9");
        HomeActivity home = Court.home(intent);
        Court.drawer(home, R.id.my_trademarks);
        TrademarkListFragment list = (TrademarkListFragment) Court.shown(home);
        assertTrue(Backends.idleUntil(() -> list.adapter.results.size() == 1, 10000));

        list.recycler.scrollToPosition(1);
        Backends.idleUntil(() -> list.recycler.findViewHolderForAdapterPosition(1) != null, 2000);
        list.recycler.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent open = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals("6300001", open.getStringExtra("tm_application_no"));
        // Robolectric runs no window transitions: the animated entry would load when its fade ends
        open.removeExtra("animate");
        TrademarkDetailActivity detail = Robolectric.buildActivity(TrademarkDetailActivity.class, open).setup().get();
        assertTrue(Backends.idleUntil(() -> detail.detailResponse != null, 10000));
        detail.onOptionsItemSelected(new RoboMenuItem(R.id.archive_tm));
        assertTrue(Backends.idleUntil(detail::isFinishing, 10000));
        assertTrue(Backend.store().collection("usertm").get(team, id).get("archived").getAsBoolean());

        shadowOf(home).receiveResult(open, Activity.RESULT_OK, null);
        assertTrue(Backends.idleUntil(() -> list.adapter.results.isEmpty() && list.emptyView.isShown(), 10000));
    }
}
