/*
 * A dialog button handler that ignores both its constructor argument and the click, so the button
 * only closes the dialog.
 */
package app.contacts.ui;

import android.content.DialogInterface;

import com.belvinia.belvinia.ui.contacts.ClientResourceDetailActivity;

public class ClientResourceCancelListener implements DialogInterface.OnClickListener {
    public ClientResourceCancelListener(ClientResourceDetailActivity activity) {
        //no-op
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        //no-op
    }
}
