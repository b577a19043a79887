/*
 * Negative button of the delete confirmation; it only closes the dialog and keeps no reference to
 * the fragment passed in.
 */
package app.label.ui;

import android.content.DialogInterface;

public class DismissClickListener implements DialogInterface.OnClickListener {
    public DismissClickListener(LabelListFragment fragment) {

    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
