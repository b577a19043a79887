/*
 * Click handler for a confirmation dialog's button: a click starts HomeActivity's biometric
 * authentication for the held activity and then dismisses the held dialog, both fixed at
 * construction.
 */
package app.home.actions;

import android.app.Dialog;
import android.view.View;

import com.belvinia.belvinia.ui.home.HomeActivity;

public class ConfirmDialogClickListener implements View.OnClickListener {

    public final HomeActivity activity;
    public final Dialog dialog;

    public ConfirmDialogClickListener(HomeActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        HomeActivity.showBiometricAuth(activity);
        dialog.dismiss();
    }
}
