/*
 * Click handler whose only action is to dismiss the dialog it is attached to; the constructor's
 * activity is not stored.
 */
package app.expenses.list;

import android.content.DialogInterface;

import com.belvinia.belvinia.ui.expenses.TeamExpensesActivity;

public class DismissAlertListener implements DialogInterface.OnClickListener {

    public DismissAlertListener(final TeamExpensesActivity activity) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
