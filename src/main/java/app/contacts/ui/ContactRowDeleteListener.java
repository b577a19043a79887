/*
 * Removes an alternate contact row from the contact form when its delete control is clicked.
 */
package app.contacts.ui;

import android.view.View;

import com.belvinia.belvinia.ui.contacts.AddEditContactActivity;

public class ContactRowDeleteListener implements View.OnClickListener {
    public final AddEditContactActivity activity;

    public ContactRowDeleteListener(AddEditContactActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The clicked view must sit exactly two levels inside a row that is a direct child of
        // alternateContactsLayout, so the grandparent is the whole row.
        this.activity.alternateContactsLayout.removeView((View) v.getParent().getParent());
    }
}
