/*
 * Robolectric tests for the trademark detail screen: archiving a mark opened from the list,
 * loading after a recreate when the animated entry was asked for, and changing labels, assignees
 * and deletion from the detail. Each test logs in and registers Picasso's content provider. It
 * seeds a mark with Marks.add, builds TrademarkDetailActivity and waits for detailResponse before
 * acting. Results are handed back through receiveResult so the caller reloads, and effects are
 * checked in the usertm store.
 */
package com.belvinia.belvinia.ui.trademarks.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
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
import org.robolectric.shadows.ShadowDialog;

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
        // The list must show the seeded mark before its row is clicked.
        assertTrue(Backends.idleUntil(() -> list.adapter.results.size() == 1, 10000));

        // The mark's row sits at adapter position 1 while results holds one entry, so the adapter
        // places another row before the results.
        list.recycler.scrollToPosition(1);
        // Scrolling alone may not bind the row; waiting for its holder makes sure a view exists to
        // click.
        Backends.idleUntil(() -> list.recycler.findViewHolderForAdapterPosition(1) != null, 2000);
        list.recycler.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent open = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals("6300001", open.getStringExtra("tm_application_no"));
        // Robolectric runs no window transitions: the animated entry would load when its fade ends
        open.removeExtra("animate");
        TrademarkDetailActivity detail = Robolectric.buildActivity(TrademarkDetailActivity.class, open).setup().get();
        // detailResponse is set only when the detail has loaded, and the archive action needs it.
        assertTrue(Backends.idleUntil(() -> detail.detailResponse != null, 10000));
        detail.onOptionsItemSelected(new RoboMenuItem(R.id.archive_tm));
        // The screen finishes once the backend has archived the mark.
        assertTrue(Backends.idleUntil(detail::isFinishing, 10000));
        assertTrue(Backend.store().collection("usertm").get(team, id).get("archived").getAsBoolean());

        // Returning RESULT_OK to home makes the list reload; the archived mark drops off and the
        // empty view shows.
        shadowOf(home).receiveResult(open, Activity.RESULT_OK, null);
        assertTrue(Backends.idleUntil(() -> list.adapter.results.isEmpty() && list.emptyView.isShown(), 10000));
    }

    @Test
    public void aDetailOpenedWithTheFadeLoadsOnceTheScreenIsTurned() throws Exception {
        Backends.logIn("tr@example.com", "secret1");
        Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider.class); // the library's manifest entry
        String id = Marks.add("tr@example.com", "6300003", "NOVA", "applicant", "9");
        Intent open = TrademarkDetailActivity.createIntent(org.robolectric.RuntimeEnvironment.getApplication(), id)
                .putExtra("tm_application_no", "6300003").putExtra("animate", true);
        org.robolectric.android.controller.ActivityController<TrademarkDetailActivity> controller =
                Robolectric.buildActivity(TrademarkDetailActivity.class, open).setup();
        // the phone is turned: the screen is made again, and no enter transition runs for it
        controller.recreate();
        TrademarkDetailActivity detail = controller.get();
        // The recreated instance must still load its detail even though the animate extra is set.
        assertTrue(Backends.idleUntil(() -> detail.detailResponse != null, 10000));
    }

    @Test
    public void labelsAssigneesAndDeleteFromTheDetailReachTheBackend() throws Exception {
        Backends.logIn("tl@example.com", "secret1");
        Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider.class); // the library's manifest entry
        com.google.gson.JsonObject me = Court.user("tl@example.com");
        String team = me.get("team").getAsString();
        String id = Marks.add("tl@example.com", "6300002", "NOVA", "applicant", "9");
        com.google.gson.JsonObject body = new com.google.gson.JsonObject();
        body.addProperty("name", "Urgent");
        body.addProperty("color", "#FF0000");
        // The label is created through the API, and its id is read from the response.
        String label = Court.call(Backend.login("tl@example.com", "secret1"), "POST", "labels", body).getAsJsonObject().get("id").getAsString();
        io.realm.Realm realm = io.realm.Realm.getDefaultInstance(); // the label list screen caches the team's labels
        // The label is also written to Realm with the same id so the label dialog can list it.
        realm.executeTransaction(r -> {
            com.belvinia.belvinia.data.db.LabelModel l = new com.belvinia.belvinia.data.db.LabelModel();
            l.setId(label);
            l.setName("Urgent");
            l.setColor("#FF0000");
            r.copyToRealmOrUpdate(l);
        });
        // the compliance calendar opens the detail without the animated entry
        TrademarkDetailActivity detail = Robolectric.buildActivity(TrademarkDetailActivity.class,
                TrademarkDetailActivity.createIntent(org.robolectric.RuntimeEnvironment.getApplication(), id)).setup().get();
        assertTrue(Backends.idleUntil(() -> detail.detailResponse != null, 10000));

        detail.onOptionsItemSelected(new RoboMenuItem(R.id.modify_labels));
        android.app.Dialog labels = ShadowDialog.getLatestDialog();
        androidx.recyclerview.widget.RecyclerView rows = labels.findViewById(R.id.searchable_dialog_rv);
        Backends.idleUntil(() -> rows.findViewHolderForAdapterPosition(0) != null, 2000);
        // Row 0 is clicked to tick the label before the positive button saves the selection.
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        ((androidx.appcompat.app.AlertDialog) labels).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        // The store is polled until the mark carries exactly one label, and that label's id is
        // then checked.
        assertTrue(Backends.idleUntil(() -> Backend.store().collection("usertm").get(team, id).getAsJsonArray("labels").size() == 1, 10000));
        assertEquals(label, Backend.store().collection("usertm").get(team, id).getAsJsonArray("labels").get(0).getAsString());

        detail.subscribersText.performClick();
        // Saving in the groups dialog opens the assignment screen for a result.
        ShadowDialog.getLatestDialog().findViewById(R.id.save_user_groups).performClick();
        Intent edit = shadowOf(detail).getNextStartedActivityForResult().intent;
        EditTrademarkAssignmentsActivity assign = Robolectric.buildActivity(EditTrademarkAssignmentsActivity.class, edit).setup().get();
        ((android.widget.ListView) assign.findViewById(R.id.assignments_list)).performItemClick(null, 0, 0);
        assign.findViewById(R.id.save_assignments).performClick();
        assertTrue(Backends.idleUntil(assign::isFinishing, 10000));
        assertEquals(me.get("id").getAsString(), Backend.store().collection("usertm").get(team, id).getAsJsonArray("subscribers").get(0).getAsString());
        // Returning RESULT_OK to the detail makes it refresh and show the assignees line.
        shadowOf(detail).receiveResult(edit, Activity.RESULT_OK, null);
        assertTrue(Backends.idleUntil(() -> detail.subscribersText.getText().toString().startsWith("Assignees: "), 10000));

        detail.onOptionsItemSelected(new RoboMenuItem(R.id.delete_tm));
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(Backends.idleUntil(detail::isFinishing, 10000));
        // After deletion the store returns null for the mark's id.
        assertNull(Backend.store().collection("usertm").get(team, id));
    }
}
