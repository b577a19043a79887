/*
 * Adds one custom field to the contact form each time the action view is tapped, through the
 * activity's static addCustomField.
 */
package app.contacts.ui;

import android.view.View;

import com.belvinia.belvinia.ui.contacts.AddEditContactActivity;

public class ContactActionClickListener implements View.OnClickListener {

    public final AddEditContactActivity activity;

    public ContactActionClickListener(AddEditContactActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AddEditContactActivity.addCustomField(activity);
    }
}
