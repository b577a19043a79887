/*
 * Dialog button handler whose click does nothing; the activity passed to the constructor is not
 * stored.
 */
package app.customfields2;

import android.content.DialogInterface;

import com.belvinia.belvinia.ui.module.newcustomfields.ViewNewCustomFieldsActivity;

public class NoOpSaveListener implements DialogInterface.OnClickListener {
    public NoOpSaveListener(ViewNewCustomFieldsActivity callback) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
