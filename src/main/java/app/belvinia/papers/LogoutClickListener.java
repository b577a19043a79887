/*
 * Dialog button handler that, for the action "Logout" inside a HomeActivity, calls its
 * loadFirebaseKey; otherwise it dismisses the dialog.
 */
package app.belvinia.papers;

import android.content.Context;
import android.content.DialogInterface;

import com.belvinia.belvinia.ui.home.HomeActivity;

public final class LogoutClickListener implements DialogInterface.OnClickListener {
    public final String action;
    public final Context context;

    public LogoutClickListener(String action, Context context) {

        this.action = action;
        this.context = context;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        // The match is exact and case-sensitive, and on the logout path the dialog is not
        // dismissed here.
        if (action.equals("Logout") && context instanceof HomeActivity) {
            ((HomeActivity) context).loadFirebaseKey();
        } else {
            dialog.dismiss();
        }
    }
}
