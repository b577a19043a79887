/*
 * Opens a paper in ViewPdfActivity when its summary entry is clicked. The paper's key is passed as
 * the name and its viewer URL as the link, alongside fixed what and share_name extras.
 */
package app.casedetail.listeners;

import android.content.Intent;
import android.view.View;

import com.belvinia.belvinia.data.db.Paper;
import com.belvinia.belvinia.ui.util.ViewPdfActivity;

public class PaperViewClickListener implements View.OnClickListener {

    public final CaseSummaryAdapter.CaseSummaryItemHolder holder;
    public final Paper paper;

    public PaperViewClickListener(CaseSummaryAdapter.CaseSummaryItemHolder holder, Paper paper) {
        this.holder = holder;
        this.paper = paper;
    }

    @Override
    public void onClick(View v) {
        // The context comes from the adapter that created the holder, reached through getAdapter,
        // and it is also used to start the activity.
        Intent viewPDFIntent =
                new Intent(holder.getAdapter().context,
                        ViewPdfActivity.class);
        viewPDFIntent.putExtra("what", 5);
        viewPDFIntent.putExtra("share_name", "Case Order");
        viewPDFIntent.putExtra("name", paper.getKey());
        viewPDFIntent.putExtra("link", paper.getPVURL());
        holder.getAdapter().context.startActivity(viewPDFIntent);
    }
}
