/*
 * Collects which field checkboxes in a dialog are ticked and stores their tags as the fragment's
 * selected field keys. It then closes the dialog and makes the adapter rebind its item rows with
 * the new selection.
 */
package app.zallatro.ui;

import android.app.AlertDialog;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.belvinia.belvinia.R;

public class ApplyFilterClickListener implements View.OnClickListener {
    public final ZallaTroListFragment fragment;
    public final LinearLayout container;
    public final AlertDialog dialog;

    public ApplyFilterClickListener(ZallaTroListFragment fragment, LinearLayout container, AlertDialog dialog) {
        this.fragment = fragment;
        this.container = container;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // The set is cleared first, so ticking nothing leaves no fields selected instead of
        // keeping the old ones.
        fragment.selectedFieldKeys.clear();
        for (int i = 0; i < container.getChildCount(); i++) {
            View child = container.getChildAt(i);
            CheckBox fieldCheckBox = child.findViewById(R.id.field_check);
            if (fieldCheckBox != null && fieldCheckBox.isChecked()) {
                // Each checkbox's tag holds its field key; children without a field_check view are
                // skipped.
                fragment.selectedFieldKeys.add(fieldCheckBox.getTag().toString());
            }
        }

        dialog.dismiss();

        fragment.adapter.selectedFieldKeys = fragment.selectedFieldKeys;
        // Rebinding starts at position 1, past the header row, so the filter controls are not
        // redrawn.
        fragment.adapter.notifyItemRangeChanged(1, fragment.adapter.items.size() + 1);
    }
}
