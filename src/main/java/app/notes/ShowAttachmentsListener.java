/*
 * Opens the attachments panel on the new-note screen and wires its top and bottom close controls,
 * each of which hides the panel and the bottom control again.
 */
package app.notes;

import android.view.View;

import com.belvinia.belvinia.R;
import com.belvinia.belvinia.ui.module.notes.NewNotesActivity;

public class ShowAttachmentsListener implements View.OnClickListener {
    public final NewNotesActivity activity;

    public ShowAttachmentsListener(NewNotesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.attachmentsLayout.setVisibility(View.VISIBLE);
        // closeAttachTop is looked up on every click, while closeAttachBottom must already be set
        // on the activity before the first click.
        activity.closeAttachTop = activity.findViewById(R.id.close_click_att_top);
        // Setting a listener replaces the previous one, so repeated opens do not stack handlers.
        activity.closeAttachTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.attachmentsLayout.setVisibility(View.GONE);
                activity.closeAttachBottom.setVisibility(View.GONE);
            }
        });
        activity.closeAttachBottom.setVisibility(View.VISIBLE);
        activity.closeAttachBottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.attachmentsLayout.setVisibility(View.GONE);
                activity.closeAttachBottom.setVisibility(View.GONE);
            }
        });
    }
}
