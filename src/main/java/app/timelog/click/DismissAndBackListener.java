/*
 * Click listener that closes the given AlertDialog and then calls the activity's onBackPressed, so
 * one tap leaves both the dialog and the screen.
 */
package app.timelog.click;

import android.view.View;

import com.belvinia.belvinia.ui.module.timelog.AddTimeLogActivity;

public class DismissAndBackListener implements View.OnClickListener {

    public final AddTimeLogActivity activity;
    public final androidx.appcompat.app.AlertDialog dialog;

    public DismissAndBackListener(AddTimeLogActivity activity, androidx.appcompat.app.AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // The dialog is dismissed first so it is not left showing while the activity handles back.
        dialog.dismiss();
        activity.onBackPressed();
    }
}
