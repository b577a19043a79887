/*
 * Toggles the task link of a time log. If no task is linked, it opens LinkResourceActivity for the
 * chosen resource; if one is linked, it clears the link. A resource must be chosen first, or an
 * error is shown.
 */
package app.timelog.click;

import android.content.Intent;
import android.view.View;

import com.belvinia.belvinia.ui.module.linkresource.LinkResourceActivity;
import com.belvinia.belvinia.ui.module.timelog.AddTimeLogActivity;

public class LinkResourceClickListener implements View.OnClickListener {

    public final AddTimeLogActivity activity;

    public LinkResourceClickListener(AddTimeLogActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.resourceId == null) {
            activity.showError("Please Select a Resource");
        } else {
            if (activity.taskId == null) {
                Intent linkResourceIntent = new Intent(activity, LinkResourceActivity.class);
                linkResourceIntent.putExtra("what", 2);
                String resType = activity.resourceType;
                if (resType != null) {
                    // resourceType picks the extra key for the resource id. A "usertm" type sends
                    // the id as tm_id, and any other unlisted type sends only the "what" extra of
                    // 2.
                    switch (resType) {
                        case "case": linkResourceIntent.putExtra("case_id", activity.resourceId); break;
                        case "project": linkResourceIntent.putExtra("project_id", activity.resourceId); break;
                        case "usertm": linkResourceIntent.putExtra("tm_id", activity.resourceId); break;
                    }
                }
                // Request code 9 identifies this launch when the result comes back to the
                // activity's onActivityResult.
                activity.startActivityForResult(linkResourceIntent, 9);
            } else {
                // Clearing taskId and the button's color filter removes the link, and the missing
                // tint shows that no task is linked.
                activity.taskId = null;
                activity.taskButton.setColorFilter(null);
            }
        }
    }
}
