/*
 * Click handler whose only effect is dismissing the dialog given at construction; no other state
 * is touched.
 */
package app.home.actions;

import android.app.Dialog;
import android.view.View;

import com.belvinia.belvinia.ui.home.HomeActivity;

public class DismissDialogClickListener implements View.OnClickListener {

    public final Dialog dialog;

    public DismissDialogClickListener(HomeActivity activity, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
