/*
 * Dialog click listener that opens ViewPdfActivity for a cause list Listing, passing the document
 * link and a file name as intent extras.
 */
package app.casedetail.listeners;

import android.content.DialogInterface;
import android.content.Intent;

import com.belvinia.belvinia.data.db.Listing;
import com.belvinia.belvinia.ui.util.ViewPdfActivity;
import com.belvinia.belvinia.ui.workspace.casedetail.CaseResourceActivity;

public class CauseListShareListener implements DialogInterface.OnClickListener {

    public final CaseResourceActivity activity;
    public final Listing listing;

    public CauseListShareListener(CaseResourceActivity activity, Listing listing) {
        this.activity = activity;
        this.listing = listing;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        Intent intent = new Intent(activity, ViewPdfActivity.class);
        intent.putExtra("what", 5);
        intent.putExtra("share_name", "Causelist");
        // The last entry of getFilekeys() becomes the name. An empty list throws
        // IndexOutOfBoundsException here.
        intent.putExtra("name", listing.getFilekeys().get(listing.getFilekeys().size() - 1));
        intent.putExtra("link", listing.getPVURL());
        activity.startActivity(intent);

    }
}
