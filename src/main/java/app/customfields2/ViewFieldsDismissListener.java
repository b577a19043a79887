/*
 * DialogInterface click listener for ViewNewCustomFieldsActivity dialogs that does nothing when
 * clicked; its activity argument is discarded.
 */
package app.customfields2;

import android.content.DialogInterface;

import com.belvinia.belvinia.ui.module.newcustomfields.ViewNewCustomFieldsActivity;

public class ViewFieldsDismissListener implements DialogInterface.OnClickListener {
    public ViewFieldsDismissListener(ViewNewCustomFieldsActivity activity) {
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // No action on click.
    }
}
