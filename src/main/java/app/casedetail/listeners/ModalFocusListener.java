/*
 * Hides the soft keyboard, through AppUtils.hideKeyboardFor with the modal and button, whenever
 * the watched view gains focus.
 */
package app.casedetail.listeners;

import android.view.View;
import android.widget.Button;

import com.belvinia.belvinia.ui.workspace.casedetail.AddListingModal;

import app.util.AppUtils;

public class ModalFocusListener implements View.OnFocusChangeListener {

    public final AddListingModal modal;
    public final Button button;

    public ModalFocusListener(AddListingModal modal, Button button) {
        this.modal = modal;
        this.button = button;
    }

    @Override
    public void onFocusChange(View view, boolean focused) {
        // Losing focus is ignored, so the keyboard is only hidden on focus gain.
        if (focused) AppUtils.hideKeyboardFor(modal, button);
    }

}
