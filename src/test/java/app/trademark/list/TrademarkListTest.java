/*
 * Checks the drawer's trademark list. Marks are posted through the backend's usertm endpoint, the
 * list fragment is opened with Court, and the tests wait on its adapter's results. The list's
 * first child is a filter header, so two marks give three children.
 */
package app.trademark.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import app.causelist.Court;
import app.trademark.Marks;
import backend.Backend;
import com.google.gson.JsonObject;
import com.belvinia.belvinia.Backends;
import com.belvinia.belvinia.R;
import com.belvinia.belvinia.ui.home.HomeActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TrademarkListTest {
    @Test
    public void drawerListsTheApplicantsMarksOnly() throws Exception {
        Intent intent = Backends.logIn("tl@example.com", "secret1");
        Marks.add("tl@example.com", "4100001", "NOVA", "applicant", "9");
        Marks.add("tl@example.com", "4100002", "ORBIT", "opponent", "25");
        HomeActivity home = Court.home(intent);
        Court.drawer(home, R.id.my_trademarks);
        TrademarkListFragment list = (TrademarkListFragment) Court.shown(home);
        // Only the mark added with party applicant is expected; the opponent mark is left out.
        assertTrue(Backends.idleUntil(() -> list.adapter.results.size() == 1, 10000));
        assertEquals("NOVA", list.adapter.results.get(0).getTrademark().getTm_word());
    }

    @Test
    public void filterPanelOpensFromItsHeaderAndNarrowsTheList() throws Exception {
        Intent intent = Backends.logIn("tf@example.com", "secret1");
        Marks.add("tf@example.com", "4100003", "ORBIT", "applicant", "25");
        JsonObject fields = new JsonObject();
        fields.addProperty("tm_word", "NOVA");
        fields.addProperty("proprietor_name", "Ann Traders");
        JsonObject body = new JsonObject();
        body.addProperty("trademark_no", "4100001");
        body.add("customFields", fields);
        // This mark is posted with a proprietor name but no party, and the filter below matches on
        // that name. The wait for two results shows it is still listed.
        Court.call(Backend.login("tf@example.com", "secret1"), "POST", "usertm", body);
        HomeActivity home = Court.home(intent);
        Court.drawer(home, R.id.my_trademarks);
        TrademarkListFragment list = (TrademarkListFragment) Court.shown(home);
        // The three children are the filter header at child 0 plus two mark rows.
        assertTrue(Backends.idleUntil(() -> list.adapter.results.size() == 2 && list.recycler.getChildCount() == 3, 10000));
        View header = list.recycler.getChildAt(0);
        // The panel starts closed, so the rows show under its header; a tap on "Filters" opens it.
        assertEquals(View.GONE, header.findViewById(R.id.filter_content).getVisibility());
        header.findViewById(R.id.tm_filters).performClick();
        assertEquals(View.VISIBLE, header.findViewById(R.id.filter_content).getVisibility());
        ((EditText) header.findViewById(R.id.tm_prop)).setText("Ann");
        // Typing the start of the proprietor name and applying the filter is expected to narrow
        // the results to the one matching mark.
        header.findViewById(R.id.filter_button).performClick();
        assertTrue(Backends.idleUntil(() -> list.adapter.results.size() == 1, 10000));
        assertEquals("NOVA", list.adapter.results.get(0).getTrademark().getTm_word());
    }
}
