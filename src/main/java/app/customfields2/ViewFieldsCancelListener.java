/*
 * DialogInterface click listener for ViewNewCustomFieldsActivity dialogs whose onClick does no
 * work; the activity passed in is not kept.
 */
package app.customfields2;

import android.content.DialogInterface;

import com.belvinia.belvinia.ui.module.newcustomfields.ViewNewCustomFieldsActivity;

public class ViewFieldsCancelListener implements DialogInterface.OnClickListener {
    public ViewFieldsCancelListener(ViewNewCustomFieldsActivity activity) {
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // No action on click.
    }
}
