/*
 * Click handler for the file-name dialog. It requires non-empty input, then checks network
 * connectivity. Only when online does it dismiss the dialog, pass the typed name to
 * AppUtils.saveImageToGallery and call pickDocument with 4 on the detail activity. An empty name
 * shows a toast, and being offline calls showNoInternet; in both cases the dialog stays open.
 */
package app.trademarks.adapter;

import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import app.helpers.AppHelpers;
import app.util.AppUtils;

import com.belvinia.belvinia.ui.trademarks.detail.TrademarkDetailActivity;

import androidx.appcompat.app.AlertDialog;

public class TrademarkFileNameDialogClickListener implements View.OnClickListener {
    private final TrademarkDetailActivity activity;
    private final EditText input;
    private final AlertDialog dialog;

    public TrademarkFileNameDialogClickListener(
            TrademarkDetailActivity activity,
            EditText input,
            AlertDialog dialog
    ) {
        this.activity = activity;
        this.input = input;
        this.dialog = dialog;
    }

    /**
     * Called when a view has been clicked.
     *
     * @param view The view that was clicked.
     */
    @Override
    public void onClick(View view) {

        if (AppHelpers.getTextLength(input) == 0)
            Toast.makeText(this.activity, "Please Enter a file name.", Toast.LENGTH_SHORT).show();
        else {
            // Offline is the default: a null activity, a null ConnectivityManager or network info,
            // or any exception during the check all leave isOnline false.
            boolean isOnline = false;
            if (this.activity != null) {
                try {
                    ConnectivityManager connectivityManager =
                            (ConnectivityManager)this.activity.getSystemService(Context.CONNECTIVITY_SERVICE);
                    if (connectivityManager != null &&
                            connectivityManager.getActiveNetworkInfo() != null &&
                            connectivityManager.getActiveNetworkInfo().isConnected())
                        isOnline = true;
                } catch (Exception ex) {
                    // The exception is reported to Crashlytics rather than rethrown, so the click
                    // falls through to the no-internet path.
                    com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(ex);
                }
            }
            if (isOnline) {
                // The dialog is dismissed before the gallery save and the document pick run.
                this.dialog.dismiss();
                AppUtils.saveImageToGallery(this.activity, this.input.getText().toString());
                TrademarkDetailActivity.pickDocument(this.activity, 4);
            } else {
                TrademarkDetailActivity.showNoInternet(this.activity);
            }
        }
    }
}
