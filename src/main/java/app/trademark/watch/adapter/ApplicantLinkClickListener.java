/*
 * Handles a tap on the applicant link of the add-watch-item screen. If the current user has a
 * non-zero trademark view permission, it opens LinkResourceActivity for a result; otherwise it
 * shows a permission toast.
 */
package app.trademark.watch.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import app.helpers.AppHelpers;

import com.belvinia.belvinia.ui.module.linkresource.LinkResourceActivity;
import com.belvinia.belvinia.ui.trademarks.watch.AddWatchItemActivity;

public class ApplicantLinkClickListener implements View.OnClickListener {

    public final AddWatchItemActivity activity;

    public ApplicantLinkClickListener(AddWatchItemActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The null checks run left to right and stop at the first null, so nothing is called on a
        // missing user or permission object. A trademark view level of exactly 0.0 counts as no
        // access.
        if (!(activity.currentUser == null || activity.currentUser.getNewPermissions() == null || activity.currentUser.getNewPermissions().getTrademark() == null || AppHelpers.getTrademarkView(activity.currentUser) == 0.0f)) {
            Intent intent = new Intent(activity, LinkResourceActivity.class);
            intent.putExtra("what", 4);
            intent.putExtra("tm_party", "applicant");
            // The chosen link comes back through the activity's onActivityResult with request code
            // 99.
            activity.startActivityForResult(intent, 99);
            return;
        }
        Toast.makeText(activity, "You don't have permissions to view Trademarks", Toast.LENGTH_SHORT).show();
    }
}
