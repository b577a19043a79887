/*
 * Dismisses the dialog whose button was pressed; the fragment argument is ignored and nothing else
 * happens.
 */
package app.expenses.list;

import android.content.DialogInterface;

public class FragmentDismissDialogListener implements DialogInterface.OnClickListener
{

    public FragmentDismissDialogListener(ExpenseListFragment fragment)
    {
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        dialog.dismiss();
    }
}
