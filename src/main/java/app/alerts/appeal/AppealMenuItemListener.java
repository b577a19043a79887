/*
 * Handles taps in a single appeal row's popup menu. Only the delete item acts, removing the alert
 * at the position captured when the menu was built.
 */
package app.alerts.appeal;

import android.view.MenuItem;
import android.widget.PopupMenu;

import com.belvinia.belvinia.R;

public class AppealMenuItemListener implements PopupMenu.OnMenuItemClickListener {

    public final int position;
    public final EvvaVelFragment f;

    public AppealMenuItemListener(EvvaVelFragment f, int position) {
        this.position = position;
        this.f = f;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.delete_appeal: {
                EvvaVelFragment.deleteAlertAt(f, position);
                break;
            }
        }
        // Returns false for every item, the delete one included.
        return false;
    }
}
