/*
 * Robolectric test that walks from a followed case's detail screen to its orders list and into the
 * order viewer. It checks that the viewer shows the order's title and its downloaded text.
 * CaseFixtures logs in, follows a case and attaches an order paper with a file path and a body.
 * Each screen is built from the Intent that the previous screen started.
 */
package com.belvinia.belvinia.ui.module.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.util.Base64;
import android.view.View;
import com.belvinia.belvinia.Backends;
import com.belvinia.belvinia.ui.workspace.CaseFixtures;
import com.belvinia.belvinia.ui.workspace.casedetail.CaseDetailActivity;
import com.belvinia.belvinia.ui.workspace.casedetail.CaseResourceActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ViewOrdersTest {
    /** Job 21: the case's orders card lists the orders; the picked one is downloaded from its link and shown (not cached offline). */
    @Test
    public void ordersCardDownloadsAndShowsTheOrder() throws Exception {
        CaseFixtures.logIn("orders@example.com");
        String uc = CaseFixtures.follow("1911", "2019", "Lata Iyer", "State");
        CaseFixtures.paper(uc, "order", "Order dated 01.02.2024", "orders/1911.txt", "Notice issued. List on 4 March.");
        CaseDetailActivity detail = Robolectric.buildActivity(CaseDetailActivity.class,
                new Intent().putExtra("usercase_id", uc)).setup().get();
        // The detail screen fills in asynchronously. Once the petitioner text matches the followed
        // case, loading is known to be done and the cards can be used.
        assertTrue(Backends.idleUntil(() -> "Lata Iyer".contentEquals(detail.petitionerText.getText()), 10000));
        detail.onCardClicked("order");
        CaseResourceActivity orders = Robolectric.buildActivity(CaseResourceActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();
        // The list is measured and laid out by hand at 1080 by 1920 so that it creates its row
        // views for getChildAt(0) to return.
        orders.paperList.measure(0, 0);
        orders.paperList.layout(0, 0, 1080, 1920);
        orders.paperList.getChildAt(0).performClick();
        ViewOrdersActivity a = Robolectric.buildActivity(ViewOrdersActivity.class,
                shadowOf(orders).getNextStartedActivity()).setup().get();
        assertEquals("Order dated 01.02.2024", a.getSupportActionBar().getTitle().toString());
        assertTrue(Backends.idleUntil(() -> a.webView.getVisibility() == View.VISIBLE, 10000));
        // The WebView is loaded with Base64-encoded data, so the data is decoded before it is
        // compared with the order body given to the fixture.
        assertTrue(new String(Base64.decode(shadowOf(a.webView).getLastLoadData().data, Base64.DEFAULT))
                .startsWith("Notice issued. List on 4 March."));
    }
}
