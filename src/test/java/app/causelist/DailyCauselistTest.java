/*
 * Tests the daily cause list screen end to end under Robolectric. Each test logs a user in, seeds
 * today's listing through Court, opens the home screen, picks the cause-list drawer entry and
 * waits until the fragment's adapter holds two rows. The tests then check the listed item number,
 * loading with no stored team preferences, claiming and assigning through the long-press dialog,
 * and the holiday banner with PDF download. The todaysList helper serves the last two tests. It
 * turns on claim and assign in the team's stored preference record, and can add a holiday, before
 * the home screen opens, so the first sync already carries them. Assignment results are read back
 * from the backend's stored listing rather than from the screen.
 */
package app.causelist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.app.AlertDialog;
import backend.Backend;
import com.belvinia.belvinia.Backends;
import com.belvinia.belvinia.R;
import com.belvinia.belvinia.ui.home.HomeActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DailyCauselistTest {
    @Test
    public void drawerCauseListShowsTodaysListing() throws Exception {
        // The intent opens the home screen later; a separate token from the backend's own login
        // authorises the seeding calls.
        Intent intent = Backends.logIn("cl@example.com", "secret1");
        // Seeds case 123 of 2024 listed today in court 5 as item 12; the item number is what the
        // last assertion reads back.
        Court.listToday(Backend.login("cl@example.com", "secret1"), "123", "5", "12");
        HomeActivity home = Court.home(intent);
        Court.drawer(home, R.id.daily_causelist);
        assertTrue(Court.shown(home) instanceof DailyCauselistFragment);
        DailyCauselistFragment list = (DailyCauselistFragment) Court.shown(home);
        // the adapter's first row is the show-tentative checkbox, then one card per listing
        assertTrue(Backends.idleUntil(() -> list.adapter != null && list.adapter.getItemCount() == 2, 10000));
        // causelistItems is offset by one from adapter positions: its index 0 is the listing,
        // while adapter position 0 is the checkbox row.
        assertEquals("12", list.causelistItems.get(0).getListing().getItem_num());
    }

    @Test
    public void theListOpensWithoutStoredTeamPreferences() throws Exception {
        Intent intent = Backends.logIn("np@example.com", "secret1");
        Court.listToday(Backend.login("np@example.com", "secret1"), "123", "5", "12");
        HomeActivity home = Court.home(intent);
        // the team's settings never reached the phone
        io.realm.Realm realm = io.realm.Realm.getDefaultInstance();
        // Deleting every TeamPreferenceResponse row after the first sync, and before the list
        // opens, makes the fragment load with no preference record at all.
        realm.executeTransaction(r -> r.delete(com.belvinia.belvinia.data.db.TeamPreferenceResponse.class));
        Court.drawer(home, R.id.daily_causelist);
        DailyCauselistFragment list = (DailyCauselistFragment) Court.shown(home);
        assertTrue(Backends.idleUntil(() -> list.adapter != null && list.adapter.getItemCount() == 2, 10000));
        // With no preference record, claiming is expected to be off.
        assertFalse(list.canClaim);
    }

    /** Today's list once the team allows claiming and assigning (a team setting made on the server). */
    private static DailyCauselistFragment todaysList(String email, String holiday) throws Exception {
        Intent intent = Backends.logIn(email, "secret1");
        String token = Backend.login(email, "secret1");
        Court.listToday(token, "123", "5", "12");
        // The query has no team filter, so the first teampreferences record in the store is taken
        // to be this user's team record.
        com.google.gson.JsonObject prefs = Backend.store().collection("teampreferences").list(null, new backend.Store.Query()).get(0);
        com.google.gson.JsonObject change = com.google.gson.JsonParser.parseString("{\"dailycauselist_settings\":{\"claim\":true,\"assign\":true}}").getAsJsonObject();
        // The settings change is written straight into the store before the home screen opens, so
        // the first sync brings claim and assign already on.
        Backend.store().collection("teampreferences").update(null, prefs.get("id").getAsString(), change);
        // A null holiday leaves today a working day; a name adds a holiday dated today, using the
        // date part (first 10 characters) of the ISO timestamp.
        if (holiday != null) {
            Backend.store().collection("holidays").create(null, null, com.google.gson.JsonParser.parseString("{\"date\":\""
                    + backend.Store.iso(System.currentTimeMillis()).substring(0, 10) + "\",\"holiday_name\":\"" + holiday + "\"}").getAsJsonObject());
        }
        HomeActivity home = Court.home(intent);
        Court.drawer(home, R.id.daily_causelist);
        DailyCauselistFragment list = (DailyCauselistFragment) Court.shown(home);
        // Two rows are expected even when today is a holiday, so the listing card is always
        // present for the callers.
        assertTrue(Backends.idleUntil(() -> list.adapter != null && list.adapter.getItemCount() == 2, 10000));
        // the list sits below the month calendar: scrolled into view on a small screen
        return list;
    }

    /** The listing's card (the list sits below the month calendar: scrolled into view on a small screen). */
    private static View card(DailyCauselistFragment list) {
        // Measuring and laying out at a fixed 1080 by 2000 pixels forces the RecyclerView to bind
        // its rows. Without that, findViewHolderForAdapterPosition returns null. Position 1 is the
        // listing card because position 0 is the checkbox row.
        list.casesList.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.casesList.layout(0, 0, 1080, 2000);
        return list.casesList.findViewHolderForAdapterPosition(1).itemView;
    }

    /**
     * Reads the assignedUser array of the stored listing, found by the id of the first cause-list
     * item, so the assertions check the server's state rather than the card.
     */
    private static com.google.gson.JsonArray assigned(DailyCauselistFragment list) {
        String id = list.causelistItems.get(0).getListing().getId();
        return Backend.store().collection("listings").get(null, id).getAsJsonArray("assignedUser");
    }

    /** Long press on the listing's card, then the named choice of the "Assign" dialog. */
    private static void assignMenu(DailyCauselistFragment list, String choice) {
        // The long press on the card view opens the assign menu, which is then taken as the most
        // recent dialog.
        card(list).findViewById(R.id.cv).performLongClick();
        AlertDialog menu = (AlertDialog) ShadowDialog.getLatestDialog();
        // Choices are matched by each adapter item's text. If no entry matches, nothing is
        // clicked, and the caller's wait for the backend runs out and fails.
        for (int i = 0; i < menu.getListView().getAdapter().getCount(); i++) {
            if (choice.equals(menu.getListView().getAdapter().getItem(i).toString())) {
                menu.getListView().performItemClick(null, i, i);
            }
        }
    }

    @Test
    public void claimUnclaimAndAssignAListing() throws Exception {
        DailyCauselistFragment list = todaysList("cc@example.com", null);
        String me = Court.user("cc@example.com").get("id").getAsString();
        // Claim should put exactly the signed-in user's id into the listing's assignees.
        assignMenu(list, "Claim");
        assertTrue(Backends.idleUntil(() -> assigned(list).size() == 1, 10000));
        assertEquals(me, assigned(list).get(0).getAsString());
        // A short idle lets the card rebind after the backend update before its assignee text is
        // read.
        Backends.idleUntil(() -> false, 200);
        assertEquals("Assignees: cc User", ((android.widget.TextView) card(list).findViewById(R.id.assignees_text)).getText().toString());

        // Unclaim should empty the assignee array again.
        assignMenu(list, "Unclaim");
        assertTrue(Backends.idleUntil(() -> assigned(list).size() == 0, 10000));

        // the assignee picker: tick the first team member, then OK
        assignMenu(list, "Add/Modify Assignees");
        // After choosing Add/Modify Assignees, the latest dialog is the member picker, not the
        // assign menu.
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        android.widget.ListView members = findList(picker.getWindow().getDecorView());
        members.setItemChecked(0, true);
        // setItemChecked alone does not fire the item-click listener, so the listener is called by
        // hand so the dialog records the tick before OK.
        members.getOnItemClickListener().onItemClick(members, null, 0, 0);
        picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertTrue(Backends.idleUntil(() -> assigned(list).size() == 1, 10000));
    }

    /**
     * Depth-first search of a view tree; returns the first ListView met in pre-order, or null if
     * there is none.
     */
    private static android.widget.ListView findList(View v) {
        if (v instanceof android.widget.ListView) return (android.widget.ListView) v;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                android.widget.ListView l = findList(((android.view.ViewGroup) v).getChildAt(i));
                if (l != null) return l;
            }
        }
        return null;
    }

    @Test
    public void aHolidayShowsItsNameAndTheListDownloads() throws Exception {
        DailyCauselistFragment list = todaysList("ch@example.com", "Founders Day");
        // the holidays arrive after the first list: "today" in the menu shows the date again
        assertTrue(Backends.idleUntil(() -> list.holidaysLoaded, 10000));
        // Picking "today" reloads the current date now that the holidays are known.
        list.onOptionsItemSelected(new RoboMenuItem(R.id.action_current_day));
        // Advances the main looper clock by 500 ms so delayed work posted by the reload runs.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
        assertTrue(Backends.idleUntil(() -> list.holidayLayout.getVisibility() == View.VISIBLE, 10000));
        assertEquals("Founders Day", list.holidayText.getText().toString());
        // isShown also requires every parent to be visible, which is stricter than the layout's
        // own visibility check above.
        assertTrue(list.holidayText.isShown());

        // the device grants storage and knows the PDF type
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Without a MIME mapping for the pdf extension, the download is not set up as a PDF.
        shadowOf(android.webkit.MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("pdf", "application/pdf");
        java.io.ByteArrayOutputStream saved = new java.io.ByteArrayOutputStream();
        // Writes to the Downloads row with id 1 land in the saved buffer, so the written PDF bytes
        // can be searched afterwards.
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerOutputStream(
                android.net.Uri.parse(android.provider.MediaStore.Downloads.EXTERNAL_CONTENT_URI + "/1"), saved);
        list.onOptionsItemSelected(new RoboMenuItem(R.id.download_pdf));
        assertTrue(Backends.idleUntil(() -> "Saved File to your Downloads directory".equals(ShadowToast.getTextOfLatestToast()), 10000));
        // The file name is built from the date part of selectedDate, the first 10 characters of
        // its text.
        assertEquals("causelist_" + list.selectedDate.toString().substring(0, 10) + ".pdf", list.fileName);
        // The PDF must carry the seeded case number with its year, 123 and 2024.
        assertTrue(saved.toString(java.nio.charset.StandardCharsets.UTF_8.name()).contains("123/2024"));

        // the next day is no holiday: its name goes with the row
        list.selectedDate = list.selectedDate.plusDays(1);
        // No idle follows the reload, so the holiday row must be hidden within the call itself.
        list.loadCauselistForDate();
        assertFalse(list.holidayText.isShown());
    }
}
