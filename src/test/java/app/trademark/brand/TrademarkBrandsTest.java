/*
 * Checks the merging of trademark brands on the brands screen under Robolectric. Marks are added
 * through Marks.add, the screen is opened from the drawer with Court, merge mode is switched on
 * through its options item, and rows are ticked through their view holders' checkboxes. The tests
 * then wait with Backends.idleUntil on the fragment's mergeMode flag and its adapter's brands
 * list.
 */
package app.trademark.brand;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.TextView;
import app.causelist.Court;
import app.trademark.Marks;
import com.belvinia.belvinia.Backends;
import com.belvinia.belvinia.R;
import com.belvinia.belvinia.ui.home.HomeActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

@RunWith(RobolectricTestRunner.class)
public class TrademarkBrandsTest {
    @Test
    public void twoBrandsMergeIntoOneUnderTheNewName() throws Exception {
        Intent intent = Backends.logIn("tb@example.com", "secret1");
        Marks.add("tb@example.com", "7400001", "NOVA", "applicant", "9");
        Marks.add("tb@example.com", "7400002", "ORBIT", "applicant", "9");
        HomeActivity home = Court.home(intent);
        Court.drawer(home, R.id.trademark_brands);
        TrademarkBrandsFragment brands = (TrademarkBrandsFragment) Court.shown(home);
        assertTrue(Backends.idleUntil(() -> brands.brandAdapter.brands.size() == 2, 10000));

        // Merge mode is entered by calling onOptionsItemSelected with a fake menu item, without
        // inflating the menu.
        brands.onOptionsItemSelected(new RoboMenuItem(R.id.tm_brands_merge));
        for (int i = 0; i < 2; i++) {
            // row is a final copy of i for the lambda. Each row is scrolled into view and given up
            // to 2 s to bind before its checkbox is ticked.
            final int row = i;
            brands.recyclerView.scrollToPosition(row);
            Backends.idleUntil(() -> brands.recyclerView.findViewHolderForAdapterPosition(row) != null, 2000);
            ((TrademarkBrandAdapter.TrademarkBrandViewHolder) brands.recyclerView.findViewHolderForAdapterPosition(i)).checkBox.setChecked(true);
        }
        ((TextView) brands.getView().findViewById(R.id.et_merge_name)).setText("NOVORBIT");
        brands.getView().findViewById(R.id.btn_merge_apply).performClick();
        // Applying the merge must both leave merge mode and reload the brands. That leaves one
        // brand, named as typed, whose total count adds both marks: 1 + 1 = 2.
        assertTrue(Backends.idleUntil(() -> !brands.mergeMode && brands.brandAdapter.brands.size() == 1, 10000));
        assertEquals("NOVORBIT", brands.brandAdapter.brands.get(0).getDisplayName());
        assertEquals(2, brands.brandAdapter.brands.get(0).getTotalCount().intValue());
    }

    @Test
    public void aBrandCheckedBeforeCancelIsUncheckedWhenMergeModeReopens() throws Exception {
        Intent intent = Backends.logIn("tb2@example.com", "secret1");
        Marks.add("tb2@example.com", "7400003", "NOVA", "applicant", "9");
        HomeActivity home = Court.home(intent);
        Court.drawer(home, R.id.trademark_brands);
        TrademarkBrandsFragment brands = (TrademarkBrandsFragment) Court.shown(home);
        assertTrue(Backends.idleUntil(() -> brands.brandAdapter.brands.size() == 1, 10000));
        brands.onOptionsItemSelected(new RoboMenuItem(R.id.tm_brands_merge));
        // These fixed one-second waits let the mode change and the list redraw settle between
        // steps.
        Backends.idleUntil(() -> false, 1000);
        firstBox(brands).setChecked(true);
        brands.getView().findViewById(R.id.btn_merge_cancel).performClick();
        Backends.idleUntil(() -> false, 1000);
        brands.onOptionsItemSelected(new RoboMenuItem(R.id.tm_brands_merge));
        Backends.idleUntil(() -> false, 1000);
        // Reopening merge mode must show the box unchecked, so a cancel has to clear earlier
        // selections.
        assertFalse(firstBox(brands).isChecked());
    }

    private static CheckBox firstBox(TrademarkBrandsFragment brands) {
        return ((TrademarkBrandAdapter.TrademarkBrandViewHolder) brands.recyclerView.findViewHolderForAdapterPosition(0)).checkBox;
    }
}
