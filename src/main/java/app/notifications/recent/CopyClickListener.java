/*
 * Builds a plain-text summary of one notification card from the text views that are currently
 * shown, and puts it on the system clipboard when the dialog's first item is picked. The
 * LongPressCopyListener that opened the dialog supplies two things: the card's ViewHolder and the
 * adapter. The adapter's context is cast to NotificationsActivity to reach its clipboard manager.
 * Text is read back from the views as RecentAdapter bound them, so the copy matches what is on
 * screen rather than the underlying Notification.
 */
package app.notifications.recent;

import android.content.ClipData;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.belvinia.belvinia.ui.notifications.NotificationsActivity;

public class CopyClickListener implements DialogInterface.OnClickListener {
    /**
     * Source of both the card holder to read and the adapter whose context gives the activity.
     */
    public final LongPressCopyListener longPressListener;

    public CopyClickListener(LongPressCopyListener longPressListener) {
        this.longPressListener = longPressListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Index 0 is the only item LongPressCopyListener offers, so any other index does nothing.
        if (which == 0) {
            String description = "";
            RecentAdapter.ViewHolder holder = longPressListener.holder;
            // Each line is added only when its view is non-empty and VISIBLE. Recycled views that
            // the adapter hid as GONE or INVISIBLE can still hold text from an earlier
            // notification, because the adapter hides them without clearing them.
            if (!TextUtils.isEmpty(holder.courtText.getText()) &&
                    holder.courtText.getVisibility() == View.VISIBLE) {
                // Court and date share one line: court "X" and date "Y" give "X\t\t\t\t\tY\n".
                // When the court view is INVISIBLE, as for custom types, the date starts the text.
                description = description + holder.courtText.getText().toString() + "\t\t\t\t\t";
            }
            if (!TextUtils.isEmpty(holder.dateText.getText()) &&
                    holder.dateText.getVisibility() == View.VISIBLE) {
                description = description + holder.dateText.getText().toString() + "\n";
            }
            if (!TextUtils.isEmpty(holder.caseTypeText.getText()) &&
                    holder.caseTypeText.getVisibility() == View.VISIBLE) {
                description = description + holder.caseTypeText.getText().toString() + "\n";
            }
            if (!TextUtils.isEmpty(holder.mainText.getText()) &&
                    holder.mainText.getVisibility() == View.VISIBLE) {
                description = description + holder.mainText.getText().toString() + "\n";
            }
            if (!TextUtils.isEmpty(holder.dueDateText.getText()) &&
                    holder.dueDateText.getVisibility() == View.VISIBLE) {
                description = description + holder.dueDateText.getText().toString() + "\n";
            }
            if (!TextUtils.isEmpty(holder.lllDateText.getText()) &&
                    holder.lllDateText.getVisibility() == View.VISIBLE) {
                description = description + holder.lllDateText.getText().toString() + "\n";
            }
            if (!TextUtils.isEmpty(holder.ordersKeysText.getText()) &&
                    holder.ordersKeysText.getVisibility() == View.VISIBLE) {
                description = description + holder.ordersKeysText.getText().toString() + "\n";
            }
            if (!TextUtils.isEmpty(holder.orKeysText.getText()) &&
                    holder.orKeysText.getVisibility() == View.VISIBLE) {
                description = description + holder.orKeysText.getText().toString() + "\n";
            }
            if (!TextUtils.isEmpty(holder.newNoticeText.getText()) &&
                    holder.newNoticeText.getVisibility() == View.VISIBLE) {
                description = description + holder.newNoticeText.getText().toString() + "\n";
            }
            if (!TextUtils.isEmpty(holder.causeListDateText.getText()) &&
                    holder.causeListDateText.getVisibility() == View.VISIBLE) {
                description = description + holder.causeListDateText.getText().toString() + "\n";
            }
            if (!TextUtils.isEmpty(holder.statusText.getText()) &&
                    holder.statusText.getVisibility() == View.VISIBLE) {
                description = description + holder.statusText.getText().toString() + "\n";
            }
            if (!TextUtils.isEmpty(holder.convertedCaseTypeText.getText()) &&
                    holder.convertedCaseTypeText.getVisibility() == View.VISIBLE) {
                description = description + holder.convertedCaseTypeText.getText().toString() + "\n";
            }
            if (!TextUtils.isEmpty(holder.contentText.getText()) &&
                    holder.contentText.getVisibility() == View.VISIBLE) {
                description = description + holder.contentText.getText().toString() + "\n";
            }
            // The cast throws ClassCastException unless the adapter was built with a
            // NotificationsActivity context.
            NotificationsActivity activity = (NotificationsActivity) longPressListener.adapter.context;
            // If no view qualifies, an empty string is still copied and the toast still shows.
            ClipData clip = ClipData.newPlainText("Copied", description);
            activity.clipboardManager.setPrimaryClip(clip);
            Toast.makeText(activity, "Copied", Toast.LENGTH_SHORT).show();
        }
    }


}
