/*
 * Checks that an appeal alert stored with a high court's code shows that court by name in its row.
 * The backend loads its stub data so the codes can be resolved. The alert is posted through the
 * API as the user, and the first row of the alerts list is then read.
 */
package app.alerts.appeal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import app.causelist.Court;
import backend.Backend;
import com.belvinia.belvinia.Backends;
import com.belvinia.belvinia.ui.home.HomeActivity;
import com.google.gson.JsonParser;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppealHighCourtTest {
    /** Job 29: an alert added with the high court's code (AddAppealActivity sends Delhi as "1") lists the court by name. */
    @Test
    public void theAlertRowNamesTheHighCourt() throws Exception {
        Intent intent = Backends.logIn("hc@example.com", "secret1");
        Backend.load(new File("stubs/backend/data")); // the high courts' codes (causelist.json)
        Court.call(Backend.login("hc@example.com", "secret1"), "POST", "caveats", JsonParser.parseString(
                "{\"case_id\":\"1234\",\"case_year\":\"2023\",\"high_court\":\"1\",\"court_type\":\"0\",\"doj\":\"05-03-2023\"}").getAsJsonObject());
        HomeActivity home = Court.home(intent);
        Court.openFromNotification(home, "AppealAlert");
        assertTrue(Backends.idleUntil(() -> Court.shown(home) instanceof EvvaVelFragment, 5000));
        EvvaVelFragment alerts = (EvvaVelFragment) Court.shown(home);
        // The row must be laid out, not just counted, before its view holder can be fetched and
        // cast.
        assertTrue(Backends.idleUntil(() -> alerts.adapter != null && alerts.adapter.getItemCount() == 1
                && alerts.recyclerView.findViewHolderForAdapterPosition(0) != null, 10000));
        AppealAlertAdapter.AppealAlertViewHolder row =
                (AppealAlertAdapter.AppealAlertViewHolder) alerts.recyclerView.findViewHolderForAdapterPosition(0);
        assertEquals("Delhi", row.highCourtText.getText().toString());
    }
}
