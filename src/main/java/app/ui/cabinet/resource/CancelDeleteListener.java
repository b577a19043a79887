/*
 * Dialog button handler that does nothing on click, so picking this option leaves the resource in
 * place. The activity argument is ignored.
 */
package app.ui.cabinet.resource;

import android.content.DialogInterface;

import com.belvinia.belvinia.ui.exteralresource.ExternalResourceDetailActivity;

public class CancelDeleteListener implements DialogInterface.OnClickListener {

    public CancelDeleteListener(ExternalResourceDetailActivity activity) {
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        //NOP
    }
}
