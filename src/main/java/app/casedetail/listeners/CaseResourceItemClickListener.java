/*
 * Dialog item listener that shows the cause list extract for the held Listing, or the no-internet
 * message when there is no connection.
 */
package app.casedetail.listeners;

import android.content.DialogInterface;

import com.belvinia.belvinia.data.db.Listing;
import com.belvinia.belvinia.ui.workspace.casedetail.CaseDetailActivity;

public class CaseResourceItemClickListener implements DialogInterface.OnClickListener {

    public final CaseDetailActivity activity;
    public final Listing listing;

    public CaseResourceItemClickListener(CaseDetailActivity activity, Listing listing) {
        this.activity = activity;
        this.listing = listing;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // Connectivity is checked at click time, not when the listener is built, so the same
        // listener can succeed on a later click.
        if (activity.connectionDetector.isConnected()) {
            activity.showCauselistExtract(listing);
        } else {
            activity.showNoInternet();
        }
    }
}
