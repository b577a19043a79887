/*
 * Dialog button handler that finishes the activity stored as the checker's context, whichever
 * button was pressed. That context must be an Activity, or the cast throws.
 */
package app.common;

import android.app.Activity;
import android.content.DialogInterface;

public class DismissActivityListener implements DialogInterface.OnClickListener {

    public final ConnectivityChecker checker;

    public DismissActivityListener(ConnectivityChecker checker) {
        this.checker = checker;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Activity context = (Activity) checker.context;
        context.finish();
    }
}
