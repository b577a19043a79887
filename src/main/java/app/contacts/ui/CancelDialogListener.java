/*
 * Dialog button listener whose click does nothing; the fragment argument is not stored.
 */
package app.contacts.ui;

import android.content.DialogInterface;

public class CancelDialogListener implements DialogInterface.OnClickListener {

    public CancelDialogListener(ClientsListFragment fragment) {
        super();
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

    }
}
