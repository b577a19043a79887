/*
 * Reports a tap on a full contact row's options view to the adapter's listener, passing the
 * contact and the tapped view.
 */
package app.contacts.ui;

import android.view.View;

import com.belvinia.belvinia.data.api.Contact;

public class ContactOptionsClickListener implements View.OnClickListener {

    public final ContactListAdapter.ContactViewHolder holder;
    public final Contact contact;

    public ContactOptionsClickListener(ContactListAdapter.ContactViewHolder holder, Contact contact) {
        this.holder = holder;
        this.contact = contact;
    }

    @Override
    public void onClick(View v) {
        // Unlike the row tap, this makes no adapter position check before calling onContactMenu.
        this.holder.adapter.listener.onContactMenu(this.contact, v);
    }
}
