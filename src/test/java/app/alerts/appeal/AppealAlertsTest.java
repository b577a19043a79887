/*
 * Tests the appeal-alert screens in three ways: adding an alert through AddAppealActivity,
 * refusing one with no case number, and opening an alert that has a matching appeal. Users log in
 * through Backends, and the alerts fragment is reached through a notification opened by the Court
 * helper. Outcomes are checked both on screen and in the "caveats" and "usercases" collections.
 * DeviceSpinnerShadow and a dedicated instrumented package make the add screen's spinners behave
 * as they do on a device.
 */
package app.alerts.appeal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;
import app.causelist.Court;
import backend.Backend;
import com.belvinia.belvinia.Backends;
import com.belvinia.belvinia.R;
import com.belvinia.belvinia.ui.alerts.AddAppealActivity;
import com.belvinia.belvinia.ui.home.HomeActivity;
import com.belvinia.belvinia.ui.util.SearchableSpinner;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
// its own sandbox (instrumentedPackages differs), so the spinner shadow is not mixed with the stock one
@Config(shadows = DeviceSpinnerShadow.class, instrumentedPackages = "app.alerts.appeal")
public class AppealAlertsTest {
    @Test
    public void addedAppealAlertIsStoredAndListed() throws Exception {
        Intent intent = Backends.logIn("aa@example.com", "secret1");
        String team = Court.user("aa@example.com").get("team").getAsString();
        HomeActivity home = Court.home(intent);
        Court.openFromNotification(home, "AppealAlert");
        assertTrue(Backends.idleUntil(() -> Court.shown(home) instanceof EvvaVelFragment, 5000));
        EvvaVelFragment alerts = (EvvaVelFragment) Court.shown(home);
        alerts.getView().findViewById(R.id.fab_add_case).performClick();
        // The add screen is started for a result, so its Intent comes from the started-for-result
        // record. The result is later handed to the fragment by hand.
        Intent add = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals(AddAppealActivity.class.getName(), add.getComponent().getClassName());

        ActivityController<AddAppealActivity> c = Robolectric.buildActivity(AddAppealActivity.class, add).setup();
        AddAppealActivity screen = c.get();
        ((TextView) screen.findViewById(R.id.case_number)).setText("4521");
        // state and year are picked in the searchable dialog
        for (int id : new int[]{R.id.case_type_spinner, R.id.case_year_spinner}) {
            SearchableSpinner spinner = screen.findViewById(id);
            // The looper is idled after opening the dialog so its items are in place before the
            // first one is chosen.
            spinner.showSearchDialog();
            shadowOf(android.os.Looper.getMainLooper()).idle();
            spinner.onItemChosen(spinner.items.get(0), 0);
            spinner.searchDialog.dismiss();
        }
        // The month is zero-based, so 2 means March. 5 March 2023 is stored as doj "05", moj "03"
        // and yoj "2023", which the check below joins into "4521 05-03-2023".
        screen.onDateSet(null, 2023, 2, 5);
        screen.findViewById(R.id.add_case).performClick();
        assertTrue(Backends.idleUntil(() -> !Backend.store().collection("caveats").list(team, new backend.Store.Query()).isEmpty(), 10000));
        com.google.gson.JsonObject stored = Backend.store().collection("caveats").list(team, new backend.Store.Query()).get(0);
        assertEquals("4521 05-03-2023", stored.get("case_id").getAsString() + " " + stored.get("doj").getAsString() + "-"
                + stored.get("moj").getAsString() + "-" + stored.get("yoj").getAsString());
        assertTrue(Backends.idleUntil(() -> shadowOf(screen).getResultCode() == Activity.RESULT_OK, 5000));

        // Robolectric does not pass the added screen's result back to the fragment, so
        // onActivityResult is called directly. The fragment then reloads and lists the one stored
        // alert.
        alerts.onActivityResult(3, Activity.RESULT_OK, null);
        assertTrue(Backends.idleUntil(() -> alerts.adapter != null && alerts.adapter.getItemCount() == 1, 5000));
    }

    @Test
    public void appealWithoutCaseNumberIsRefused() throws Exception {
        Backends.logIn("ab@example.com", "secret1");
        String team = Court.user("ab@example.com").get("team").getAsString();
        // The screen is built without an Intent, and no case number is ever typed.
        AddAppealActivity screen = Robolectric.buildActivity(AddAppealActivity.class).setup().get();
        screen.onDateSet(null, 2023, 2, 5);
        screen.findViewById(R.id.add_case).performClick();
        // The condition never holds, so this simply runs the looper for 500 ms. That gives the
        // toast, and any write that might happen, time to occur.
        Backends.idleUntil(() -> false, 500);
        assertEquals("Case number cannot be empty", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertTrue(Backend.store().collection("caveats").list(team, new backend.Store.Query()).isEmpty());
    }

    @Test
    public void anAlertWithAnAppealOpensItsDetailAddsTheAppealAndIsDeleted() throws Exception {
        Intent intent = Backends.logIn("ad@example.com", "secret1");
        String team = Court.user("ad@example.com").get("team").getAsString();
        // an appeal filed in the Supreme Court against the high court's case 77/2022
        String appealCase = Backend.store().collection("cases").create(null, null, com.google.gson.JsonParser.parseString("{\"forum\":\"Supreme Court\","
                + "\"petitioner\":\"A. Rao\",\"respondent\":\"State\",\"case_nums\":[{\"forum_num\":\"0\",\"case_type_num\":\"199\",\"case_type\":\"Diary Number\","
                + "\"case_id\":\"901\",\"case_year\":\"2023\"}],\"lower_court\":{\"case_id\":\"77\",\"case_year\":\"2022\",\"high_court\":\"Delhi\"}}").getAsJsonObject()).get("id").getAsString();
        // The alert is posted through the API as the logged-in user, naming the same lower-court
        // case.
        Court.call(Backend.login("ad@example.com", "secret1"), "POST", "caveats", com.google.gson.JsonParser.parseString(
                "{\"case_id\":\"77\",\"case_year\":\"2022\",\"high_court\":\"Delhi\",\"doj\":\"05-03-2022\"}").getAsJsonObject());
        HomeActivity home = Court.home(intent);
        Court.openFromNotification(home, "AppealAlert");
        assertTrue(Backends.idleUntil(() -> Court.shown(home) instanceof EvvaVelFragment, 5000));
        EvvaVelFragment alerts = (EvvaVelFragment) Court.shown(home);
        assertTrue(Backends.idleUntil(() -> alerts.adapter != null && alerts.adapter.getItemCount() == 1
                && alerts.recyclerView.findViewHolderForAdapterPosition(0) != null, 10000));
        AppealAlertAdapter.AppealAlertViewHolder row =
                (AppealAlertAdapter.AppealAlertViewHolder) alerts.recyclerView.findViewHolderForAdapterPosition(0);
        // The row reports "Found" because a stored case's lower_court matches the alert.
        assertEquals("Appeals: Found", row.appealsText.getText().toString());

        // a finger on the row's text reaches the card that holds it
        android.view.View tapped = row.appealsText;
        while (!tapped.isClickable()) tapped = (android.view.View) tapped.getParent();
        tapped.performClick();
        Intent detail = shadowOf(home).getNextStartedActivity();
        com.belvinia.belvinia.ui.alerts.alertdetail.AppealAlertDetailActivity screen =
                Robolectric.buildActivity(com.belvinia.belvinia.ui.alerts.alertdetail.AppealAlertDetailActivity.class, detail).setup().get();
        android.widget.ExpandableListView cases = screen.findViewById(R.id.expanded_menu);
        // Group 0 holds exactly one child, the seeded appeal.
        assertEquals(1, cases.getExpandableListAdapter().getChildrenCount(0));
        // the appeal, filed by diary number, is added to the workspace from its row
        android.view.View appeal = cases.getExpandableListAdapter().getChildView(0, 0, true, null, cases);
        // Flat position 1 is treated as the appeal's row just after its group at 0. The click
        // opens a confirm dialog, and its positive button adds the appeal to the workspace.
        cases.performItemClick(appeal, 1, cases.getItemIdAtPosition(1));
        ((androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(Backends.idleUntil(() -> !Backend.store().collection("usercases").list(team, new backend.Store.Query()).isEmpty(), 10000));
        // The new workspace case refers to the seeded appeal by its id.
        assertEquals(appealCase, Backend.store().collection("usercases").list(team, new backend.Store.Query()).get(0).get("case").getAsString());

        row.optionsButton.performClick();
        android.widget.PopupMenu menu = org.robolectric.shadows.ShadowPopupMenu.getLatestPopupMenu();
        // The popup's item is fired through the shadow's listener rather than tapped. Deleting the
        // alert empties both the list and the "caveats" collection.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.delete_appeal));
        assertTrue(Backends.idleUntil(() -> alerts.adapter.getItemCount() == 0, 10000));
        assertTrue(Backend.store().collection("caveats").list(team, new backend.Store.Query()).isEmpty());
    }
}
