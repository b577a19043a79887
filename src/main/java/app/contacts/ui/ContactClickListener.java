/*
 * Forwards a tap on a full contact row to the adapter's listener through onContactSelected, with
 * the contact bound to that row.
 */
package app.contacts.ui;

import android.view.View;

import com.belvinia.belvinia.data.api.Contact;

public class ContactClickListener implements View.OnClickListener {
    public final ContactListAdapter.ContactViewHolder holder;
    public final Contact contact;

    public ContactClickListener(ContactListAdapter.ContactViewHolder holder, Contact contact) {
        this.holder = holder;
        this.contact = contact;
    }

    @Override
    public void onClick(View v) {
        // -1 is RecyclerView.NO_POSITION; taps on a holder that is no longer bound to an item are
        // ignored.
        if (holder.getAdapterPosition() != -1) {
            holder.adapter.listener.onContactSelected(contact);
        }
    }
}
