/*
 * On a long press, builds an options dialog from the fragment's edit and delete permissions and
 * passes the user's pick to AlertOptionsClickListener.
 */
package app.activealerts.ui;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import java.util.ArrayList;
import java.util.List;

public class AlertLongClickListener implements View.OnLongClickListener {

    public final AlertsAdapter.AlertViewHolder holder;
    public final int position;

    public AlertLongClickListener(AlertsAdapter.AlertViewHolder holder, int position) {
        this.holder = holder;
        this.position = position;
    }

    @Override
    public boolean onLongClick(View v) {
        ActiveAlertsFragment fragment = (ActiveAlertsFragment) this.holder.adapter.listener;
        // With neither permission no dialog appears, but returning true still consumes the long
        // press.
        if (fragment.canDelete || fragment.canEdit) {
            // Edit is added before delete, so with both the indices are 0 and 1, and with delete
            // alone it is index 0. The handler matches the label text, not the index.
            List<String> arrayList = new ArrayList<>();
            if (fragment.canEdit) {
                arrayList.add("Edit Alert");
            }
            if (fragment.canDelete) {
                arrayList.add("Delete Alert");
            }
            String[] options = arrayList.toArray(new String[0]);
            AlertDialog.Builder builder = new AlertDialog.Builder(fragment.getContext());
            builder.setItems(options, new AlertOptionsClickListener(fragment, arrayList, position));
            builder.show();
        }
        return true;
    }
}
