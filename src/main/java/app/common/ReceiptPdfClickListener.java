/*
 * Click handler that opens an expense receipt in ViewPdfActivity when the device has a connected
 * network, and shows a toast otherwise. The connectivity test repeats the logic of
 * ConnectivityChecker.isConnected2 inline.
 */
package app.common;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.Toast;

import com.belvinia.belvinia.data.db.ExpenseReceipt;
import com.belvinia.belvinia.ui.util.ViewPdfActivity;

public final class ReceiptPdfClickListener implements View.OnClickListener {

    public final ExpenseReceipt receipt;
    public final Context context;

    public ReceiptPdfClickListener(Context context, ExpenseReceipt receipt) {
        this.context = context;
        this.receipt = receipt;
    }

    @Override
    public void onClick(View v) {
        boolean connected = false;
        // A null context or an exception from the connectivity service leaves connected false. The
        // exception is sent to Crashlytics.
        if (context != null) {

            try {
                ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                if (cm != null && cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().isConnected()) {
                    connected = true;
                }
            } catch (Exception e) {
                com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(e);
            }

        }

        if (!connected) {
            Toast.makeText(context, "Not connected to internet, Try again.", Toast.LENGTH_SHORT).show();
            return;
        }
        // Passes the receipt's name and URL as extras, together with a fixed share title and a
        // "what" value of 5.
        Intent i = new Intent(context, ViewPdfActivity.class);
        i.putExtra("what", 5);
        i.putExtra("share_name", "Expense Receipt");
        i.putExtra("name", receipt.getName());
        i.putExtra("link", receipt.getPVURL());
        context.startActivity(i);
    }
}
