/*
 * Tests creating labels from My labels. The add button opens a dialog whose positive button either
 * sends the name or, when it is empty, shows a toast and keeps the dialog open. The first test
 * follows a new label to the backend, Realm and the list, then opens the screen for what carries
 * the label. The second test checks that an empty name sends nothing.
 */
package app.label.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.widget.EditText;
import androidx.appcompat.app.AlertDialog;
import backend.Backend;
import com.belvinia.belvinia.Backends;
import com.belvinia.belvinia.R;
import com.belvinia.belvinia.data.db.LabelModel;
import com.belvinia.belvinia.ui.home.HomeActivity;
import com.belvinia.belvinia.ui.module.labels.LabelResourcesActivity;
import io.realm.Realm;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class LabelListFragmentTest {
    @Test
    public void createLabelFromMyLabelsReachesBackendRealmAndList() throws Exception {
        HomeActivity home = HomeDrawer.home("lab@example.com");
        LabelListFragment labels = (LabelListFragment) HomeDrawer.pick(home, R.id.my_labels);

        labels.getView().findViewById(R.id.fab_add_label).performClick();
        // ShadowDialog keeps the most recently shown dialog, which is the one the add button just
        // opened.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.label_name)).setText("Urgent");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // The adapter count reaching 1 shows the list reloaded after the server stored the label.
        assertTrue(Backends.idleUntil(() -> labels.adapter != null && labels.adapter.getItemCount() == 1, 10000));
        // HomeDrawer.stored counts across every team, which is unambiguous here because only this
        // test creates the name.
        assertEquals(1, HomeDrawer.stored("labels", "name", "Urgent"));
        // The label must also be written to the default Realm, where the test reads the first
        // LabelModel.
        assertEquals("Urgent", Realm.getDefaultInstance().where(LabelModel.class).findFirst().getName());

        // the label's row opens what carries it
        Backends.idleUntil(() -> labels.labelList.getChildCount() == 1, 5000);
        // The click starts LabelResourcesActivity through the home activity. Robolectric records
        // the start, and the next line builds the activity from that Intent.
        labels.labelList.getChildAt(0).findViewById(R.id.label_click).performClick();
        LabelResourcesActivity carried = Robolectric.buildActivity(LabelResourcesActivity.class,
                org.robolectric.Shadows.shadowOf(home).getNextStartedActivity()).setup().get();
        // Gives the activity 500 ms to set its toolbar title from the label before it is read.
        Backends.idleUntil(() -> false, 500);
        assertEquals("Label: Urgent", ((androidx.appcompat.widget.Toolbar) carried.findViewById(R.id.toolbar)).getTitle().toString());
    }

    @Test
    public void anEmptyNameKeepsTheDialogOpenAndSendsNothing() throws Exception {
        HomeActivity home = HomeDrawer.home("lab2@example.com");
        LabelListFragment labels = (LabelListFragment) HomeDrawer.pick(home, R.id.my_labels);
        labels.getView().findViewById(R.id.fab_add_label).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Clicks Save with the name field left blank.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Backends.idleUntil(() -> false, 500);
        assertEquals("Name cannot be empty", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        // The labels collection must stay empty across every team, since the null team and the
        // empty query count everything.
        assertEquals(0, Backend.store().collection("labels").count(null, new backend.Store.Query()));
    }
}
