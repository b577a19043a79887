/*
 * A dialog button listener that does nothing when clicked; the activity argument is not kept.
 */
package app.home.actions;

import android.content.DialogInterface;

import com.belvinia.belvinia.ui.home.HomeActivity;

public class DismissClickListener implements DialogInterface.OnClickListener {

    public DismissClickListener(final HomeActivity activity) {}

    @Override
    public void onClick(DialogInterface dialog, int which) { }
}
