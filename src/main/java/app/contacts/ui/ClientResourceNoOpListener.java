/*
 * A dialog button handler that does nothing on click; the activity passed to the constructor is
 * not stored.
 */
package app.contacts.ui;

import android.content.DialogInterface;

import com.belvinia.belvinia.ui.contacts.ClientResourceDetailActivity;

public class ClientResourceNoOpListener implements DialogInterface.OnClickListener {
    public ClientResourceNoOpListener(ClientResourceDetailActivity activity) { }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        //no-op
    }
}
