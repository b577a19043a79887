/*
 * Exercises the invoice form activity in its edit and add modes under Robolectric against the
 * local backend. The edit test seeds an invoice, opens the form by its invoice_id extra, waits for
 * the total to load, changes it and waits for the backend record to change. The add tests build
 * the form without extras and drive its radio group, resource picker results, client spinner and
 * date listener. followedCase builds unmanaged Case and Usercase objects, which a test writes to
 * Realm before opening the form.
 */
package com.belvinia.belvinia.ui.invoices.addinvoice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.MotionEvent;
import app.invoice.ui.InvoiceListFragmentTest;
import app.label.ui.HomeDrawer;
import backend.Backend;
import com.belvinia.belvinia.Backends;
import com.belvinia.belvinia.R;
import com.belvinia.belvinia.data.api.ContactLight;
import com.belvinia.belvinia.data.db.Case;
import com.belvinia.belvinia.data.db.Usercase;
import io.realm.Realm;
import io.realm.RealmList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RaiseEditInvoiceActivityTest {
    @Test
    public void editedTotalIsSavedOnTheInvoice() throws Exception {
        HomeDrawer.home("editor@example.com");
        String id = InvoiceListFragmentTest.seedInvoice(HomeDrawer.user("editor@example.com"), "scheduled", 800, 0).get("id").getAsString();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RaiseEditInvoiceActivity.class).putExtra("invoice_id", id);
        RaiseEditInvoiceActivity edit = Robolectric.buildActivity(RaiseEditInvoiceActivity.class, intent).setup().get();
        // Loading is asynchronous, so the test waits until the field shows the seeded 800 before
        // editing it.
        assertTrue(Backends.idleUntil(() -> edit.totalAmount.getText().toString().startsWith("800"), 10000));
        // editing hides the resource picker
        assertFalse(edit.selectResource.isShown());

        edit.totalAmount.setText("2000");
        // add_edit_project is the save menu item; the wait checks the backend record, not the
        // form.
        shadowOf(edit).clickMenuItem(R.id.add_edit_project);
        assertTrue(Backends.idleUntil(() -> Backend.store().collection("newinvoices").get(null, id).get("total_amount").getAsDouble() == 2000, 10000));
        // Only the total changes: the invoice keeps its "scheduled" type.
        assertEquals("scheduled", Backend.store().collection("newinvoices").get(null, id).get("type").getAsString());
    }

    /** A new invoice shows the link card once the Project radio is picked, and the client spinner only for a case's clients. */
    @Test
    public void projectRadioShowsTheLinkCard() throws Exception {
        HomeDrawer.home("raiser@example.com");
        RaiseEditInvoiceActivity add = Robolectric.buildActivity(RaiseEditInvoiceActivity.class).setup().get();
        // With no radio checked, the link card is hidden; checking Project shows it with the
        // project label.
        assertFalse(add.selectResource.isShown());
        add.resourceRadioGroup.check(R.id.resource_project);
        assertTrue(add.selectResource.isShown());
        assertEquals("Link Project", add.selectResource.getText().toString());
        assertFalse(add.clientsSpinner.isShown());
    }

    /** A followed case on the phone, with the given clients linked to it. */
    private static Case followedCase(String usercaseId, String petitioner, ContactLight... clients) {
        // The case id is prefixed, so "uc-client" gives "case-uc-client", while usercase_id keeps
        // the raw id, which is the value the picker result carries as case_id.
        Usercase u = new Usercase();
        u.id = usercaseId;
        u.clients = new RealmList<>(clients);
        Case c = new Case();
        c.setId("case-" + usercaseId);
        c.usercase_id = usercaseId;
        c.petitioner = petitioner;
        c.setUsercase(u);
        return c;
    }

    /** A case with a client is picked, unlinked, and a case with none picked instead: Save asks for a client. */
    @Test
    public void aCaseWithoutClientsPickedAfterOneWithAClientAsksForAClient() throws Exception {
        HomeDrawer.home("switcher@example.com");
        // copyToRealmOrUpdate replaces any stored objects with the same ids instead of failing.
        Realm.getDefaultInstance().executeTransaction(r -> {
            r.copyToRealmOrUpdate(followedCase("uc-client", "Asha Rao", new ContactLight("c-1", null, null, null, "Meera Shah")));
            r.copyToRealmOrUpdate(followedCase("uc-none", "Ravi Mehra"));
        });
        RaiseEditInvoiceActivity add = Robolectric.buildActivity(RaiseEditInvoiceActivity.class).setup().get();
        add.resourceRadioGroup.check(R.id.resource_case);
        add.selectResource.performClick();
        // The picker's result is fed back to the form as if the case list had returned
        // "uc-client".
        shadowOf(add).receiveResult(shadowOf(add).getNextStartedActivity(), android.app.Activity.RESULT_OK,
                new Intent().putExtra("case_id", "uc-client"));
        // A touch release is sent to the spinner before the choice, as a user's tap would be, and
        // then the client at position 0 is picked.
        add.clientsSpinner.onTouch(add.clientsSpinner, MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        add.clientsSpinner.onItemChosen("Meera Shah", 0);
        add.selectResource.performClick(); // unlinks the case
        // The second click opens the case picker again, and this time it is answered with the case
        // that has no clients.
        add.selectResource.performClick();
        shadowOf(add).receiveResult(shadowOf(add).getNextStartedActivity(), android.app.Activity.RESULT_OK,
                new Intent().putExtra("case_id", "uc-none"));
        add.totalAmount.setText("5000");
        // The month argument counts from 0, so 2 means March, as the expense test's "2026-03-05"
        // check shows.
        add.onDateSet(null, 2026, 2, 5);
        shadowOf(add).clickMenuItem(R.id.add_edit_project);

        // The client chosen for the first case must not carry over to the second: save is refused
        // and the form stays open.
        assertEquals("Please Select a Client", ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());
    }
}
