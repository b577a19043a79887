/*
 * Dialog button listener whose click does nothing; the fragment argument is not stored.
 */
package app.contacts.ui;

import android.content.DialogInterface;

public class DismissDialogListener implements DialogInterface.OnClickListener {
    public DismissDialogListener(ClientsListFragment fragment) {
        super();
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

    }
}
