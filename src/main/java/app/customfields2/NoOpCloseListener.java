/*
 * Dialog button handler whose click does nothing; the activity passed to the constructor is not
 * stored anywhere.
 */
package app.customfields2;

import android.content.DialogInterface;

import com.belvinia.belvinia.ui.module.newcustomfields.ViewNewCustomFieldsActivity;

public class NoOpCloseListener implements DialogInterface.OnClickListener {
    public NoOpCloseListener(ViewNewCustomFieldsActivity callback) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
