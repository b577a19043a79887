/*
 * Removes an alternate contact row from the contact form when clicked, the same as
 * ContactRowDeleteListener.
 */
package app.contacts.ui;

import android.view.View;

import com.belvinia.belvinia.ui.contacts.AddEditContactActivity;

public class ContactRowRemoveListener implements View.OnClickListener {
    public final AddEditContactActivity activity;

    public ContactRowRemoveListener(AddEditContactActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The grandparent of the clicked view is taken as the row, so the control must sit exactly
        // two levels below it.
        this.activity.alternateContactsLayout.removeView((View) v.getParent().getParent());
    }
}
