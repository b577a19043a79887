/*
 * Dialog button handler for one listing. When the activity's connectivity helper reports a
 * connection, it opens the extract dialog for that listing; otherwise it shows a short toast
 * asking the user to try again.
 */
package app.ui.workspace.generic.listeners;

import android.content.DialogInterface;
import android.widget.Toast;

import com.belvinia.belvinia.data.db.Listing;
import com.belvinia.belvinia.ui.workspace.generic.GenericCaseActivity;

public class ListingClickListener implements DialogInterface.OnClickListener {

    public final Listing listing;
    public final GenericCaseActivity activity;

    public ListingClickListener(GenericCaseActivity activity, Listing listing) {
        this.activity = activity;
        this.listing = listing;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if(activity.helper.isConnected2())
            activity.showExtractDialog(listing);
        else
            Toast.makeText(activity,"Not connected to internet, Try again.",Toast.LENGTH_SHORT).show();
    }
}
