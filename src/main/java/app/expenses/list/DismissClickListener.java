/*
 * Handles a dialog button by dismissing the dialog; the fragment passed to the constructor is not
 * kept.
 */
package app.expenses.list;

import android.content.DialogInterface;

public class DismissClickListener implements DialogInterface.OnClickListener {

    public DismissClickListener(ExpenseListFragment fragment) {}

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
