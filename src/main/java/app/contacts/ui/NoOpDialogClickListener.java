/*
 * Dialog button handler that does nothing when clicked; the activity argument is not stored.
 */
package app.contacts.ui;

import android.content.DialogInterface;

import com.belvinia.belvinia.ui.contacts.ClientResourceDetailActivity;

public class NoOpDialogClickListener
implements DialogInterface.OnClickListener {
    public NoOpDialogClickListener(ClientResourceDetailActivity clientResourceDetailActivity) {
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
    }
}
