/*
 * Toggles the project or case link on the invoice screen, depending on which radio button in
 * resourceGroup is checked. If that resource is already linked, the click unlinks it and resets
 * the label, the button text and icon, the due date and the date text. Otherwise it opens
 * LinkResourceActivity with a "what" extra of 1 or 3 and request code 0 or 1, so the activity can
 * tell the two results apart.
 */
package app.invoices.addinvoice.callbacks;

import android.content.Intent;
import android.view.View;

import com.belvinia.belvinia.R;
import com.belvinia.belvinia.ui.invoices.addinvoice.RaiseEditInvoiceActivity;
import com.belvinia.belvinia.ui.module.linkresource.LinkResourceActivity;

public class LinkResourceClickListener implements View.OnClickListener {

    public final RaiseEditInvoiceActivity activity;

    public LinkResourceClickListener(final RaiseEditInvoiceActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {

        final Intent resourceIntent = new Intent(activity, LinkResourceActivity.class);

        // When no known id is checked, including -1 for no selection, nothing happens.
        switch (activity.resourceGroup.getCheckedRadioButtonId()) {

            case R.id.resource_project:

                if (activity.project != null) {

                    activity.project = null;
                    activity.linkLabel.setText("Not Selected");
                    activity.linkButton.setText("Link Project");
                    activity.linkButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    activity.dueDate = null;
                    activity.dateText.setText("Not Selected");
                    // Only the project branch calls clearLinkedSelection; the case branch resets
                    // its views directly instead.
                    activity.clearLinkedSelection();

                } else {

                    resourceIntent.putExtra("what", 1);
                    activity.startActivityForResult(resourceIntent, 0);
                }

                break;

            case R.id.resource_case:

                if (activity.caseId != null) {

                    activity.caseId = null;
                    activity.linkLabel.setText("Not Selected");
                    activity.linkButton.setText("Link Case");
                    activity.linkButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    // dueDate is cleared here because choosing a hearing for the case can have set
                    // it.
                    activity.dueDate = null;
                    activity.dateText.setText("Not Selected");
                    // These views are shown only for a linked case, so they are hidden again when
                    // the case is unlinked.
                    activity.hearingLayout.setVisibility(View.GONE);
                    activity.hearingContainer.setVisibility(View.GONE);
                    activity.caseInfoView.setVisibility(View.GONE);
                    activity.caseTypeView.setVisibility(View.GONE);

                } else {

                    resourceIntent.putExtra("what", 3);
                    activity.startActivityForResult(resourceIntent, 1);
                }

                break;
        }
    }
}
