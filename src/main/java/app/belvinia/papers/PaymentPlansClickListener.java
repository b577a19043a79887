/*
 * Dialog button handler that opens PaymentPlansActivity from the stored context, whichever button
 * was pressed.
 */
package app.belvinia.papers;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.belvinia.belvinia.ui.settings.payments.PaymentPlansActivity;

public final class PaymentPlansClickListener implements DialogInterface.OnClickListener {
    public final Context context;

    public PaymentPlansClickListener(Context context) {

        this.context = context;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent(context, PaymentPlansActivity.class);
        // The dialog is not dismissed here, and the button index is ignored.
        context.startActivity(intent);
    }
}
