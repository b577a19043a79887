/*
 * Opens a one-item "Copy to clipboard" dialog when a notification card is long-pressed, and passes
 * itself to CopyClickListener so the click handler can reach the same adapter and holder.
 */
package app.notifications.recent;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

public class LongPressCopyListener implements View.OnLongClickListener {
    public final RecentAdapter adapter;
    public final RecentAdapter.ViewHolder holder;

    public LongPressCopyListener(RecentAdapter adapter, RecentAdapter.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public boolean onLongClick(View v) {
        final CharSequence[] charSequenceArray = {"Copy to clipboard"};
        AlertDialog.Builder builder = new AlertDialog.Builder(adapter.context);
        DialogInterface.OnClickListener clickListener = new CopyClickListener(this);
        builder.setItems(charSequenceArray, clickListener);

        builder.create().show();
        // Returning true marks the long press as consumed, so the card's ordinary click does not
        // also fire.
        return true;
    }
}
