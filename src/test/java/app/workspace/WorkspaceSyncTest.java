package app.workspace;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.belvinia.belvinia.Backends;
import com.belvinia.belvinia.R;
import com.belvinia.belvinia.data.db.Case;
import com.belvinia.belvinia.ui.home.HomeActivity;
import com.belvinia.belvinia.ui.workspace.CaseFixtures;
import io.realm.Realm;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WorkspaceSyncTest {
    /**
     * Job 16: opened with no cases on the phone, the workspace syncs the team's workspace cases
     * (GET usercases with where={"location": "workspace"}, its braces sent raw) and stores them, with no error.
     */
    @Test
    public void openingAnEmptyWorkspaceSyncsTheTeamsCases() throws Exception {
        HomeActivity home = CaseFixtures.openHome(CaseFixtures.logIn("sync@example.com"));
        String uc = CaseFixtures.follow("1606", "2022", "Synced In", "State"); // added by another device of the team
        CaseFixtures.pick(home, R.id.workspace);
        assertTrue(Backends.idleUntil(() -> Realm.getDefaultInstance().where(Case.class).equalTo("usercase_id", uc).count() == 1, 10000));
        assertFalse(ShadowToast.showedToast("An error occurred"));
    }
}
