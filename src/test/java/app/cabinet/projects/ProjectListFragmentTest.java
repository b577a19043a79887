/*
 * Checks that My Projects lists every project of the team and narrows the list by category. Two
 * categories each get one project through the API before the list is opened from the drawer.
 */
package app.cabinet.projects;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belvinia.belvinia.Backends;
import com.belvinia.belvinia.R;
import com.belvinia.belvinia.ui.home.HomeActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProjectListFragmentTest {
    @Test
    public void myProjectsListsTheTeamsProjectsAndFiltersByCategory() throws Exception {
        CabinetHome.signUp("proj@example.com");
        // The first category the API returns is used as the first project's category.
        String general = CabinetHome.api("GET", "projects/category", null).getAsJsonArray().get(0).getAsJsonObject().get("id").getAsString();
        CabinetHome.api("POST", "projects", "{\"name\":\"Alpha\",\"project_category\":\"" + general + "\"}");
        // A second category with a single stage is created so the two projects fall into different
        // categories.
        String other = CabinetHome.api("POST", "projects/category", "{\"name\":\"Litigation\",\"stages\":[\"Open\"]}").getAsJsonObject().get("id").getAsString();
        CabinetHome.api("POST", "projects", "{\"name\":\"Beta\",\"project_category\":\"" + other + "\"}");
        HomeActivity home = CabinetHome.home("proj@example.com");

        ProjectListFragment list = (ProjectListFragment) CabinetHome.pick(home, R.id.my_projects);
        assertTrue(Backends.idleUntil(() -> list.adapter != null && list.adapter.getItemCount() == 2, 10000));

        // Adding the first category's id to the filters and querying leaves only Alpha. The count
        // is read right after the call, with no wait.
        list.filters.categoryIds.add(general);
        list.queryProjects();
        assertEquals(1, list.adapter.getItemCount());
    }
}
