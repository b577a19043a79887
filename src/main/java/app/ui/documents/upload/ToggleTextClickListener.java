/*
 * Expands or collapses an optional section of the add-document screen. The section's current
 * visibility decides the direction, and the section, its footer and the toggle label all switch
 * together between the two given texts.
 */
package app.ui.documents.upload;

import android.text.SpannableString;
import android.view.View;

import com.belvinia.belvinia.ui.module.documents.AddDocumentModal;

public class ToggleTextClickListener implements View.OnClickListener {
    public final AddDocumentModal modal;
    public final SpannableString collapsedText;
    public final SpannableString expandedText;

    public ToggleTextClickListener(AddDocumentModal modal, SpannableString collapsedText, SpannableString expandedText) {
        this.modal = modal;
        this.collapsedText = collapsedText;
        this.expandedText = expandedText;
    }

    @Override
    public void onClick(View v) {
        // Any state other than VISIBLE, including INVISIBLE, counts as collapsed, so the tap
        // expands.
        if (modal.expandedSection.getVisibility() == View.VISIBLE) {
            modal.toggleText.setText(collapsedText);
            modal.expandedSection.setVisibility(View.GONE);
            modal.expandedFooter.setVisibility(View.GONE);
        } else {
            modal.toggleText.setText(expandedText);
            modal.expandedSection.setVisibility(View.VISIBLE);
            modal.expandedFooter.setVisibility(View.VISIBLE);
        }
    }
}
