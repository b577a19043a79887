/*
 * A dialog click handler that applies filters. It builds filter options from the activity's filter
 * layout, items, values and collections through ZallaTroUtil.constructFilterOptions, then passes
 * the result to onFiltersApplied. The pressed button is never checked.
 */
package app.notifications.recent;

import android.content.DialogInterface;

import com.belvinia.belvinia.data.api.zallatro.ZallaTroUtil;
import com.belvinia.belvinia.ui.notifications.NotificationsActivity;

public class NotificationsFilterDialogListener implements DialogInterface.OnClickListener {
    public final NotificationsActivity activity;

    public NotificationsFilterDialogListener(NotificationsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.onFiltersApplied(ZallaTroUtil.constructFilterOptions(activity.filterLayout, activity.filterItems, activity.filterValues, activity.filterCollections));
    }
}
