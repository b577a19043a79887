/*
 * On click, calls activity.submitDocument with null as the first argument and the activity's
 * description as it stands at click time.
 */
package app.customfields2;

import android.view.View;

import com.belvinia.belvinia.ui.module.newcustomfields.DocumentFieldActivity;

public class SubmitDocumentClickListener implements View.OnClickListener {
    public final DocumentFieldActivity activity;

    public SubmitDocumentClickListener(DocumentFieldActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.submitDocument(null, activity.description);
    }
}
