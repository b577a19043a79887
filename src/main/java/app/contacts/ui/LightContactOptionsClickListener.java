/*
 * Reports a tap on a light contact row's options view to the adapter's listener, passing the
 * ContactLight, the tapped view and the holder's adapter position.
 */
package app.contacts.ui;

import android.view.View;

import com.belvinia.belvinia.data.api.ContactLight;

public class LightContactOptionsClickListener implements View.OnClickListener {

    public final ContactListAdapter.ContactViewHolder holder;
    public final ContactLight light;

    public LightContactOptionsClickListener(ContactListAdapter.ContactViewHolder holder, ContactLight light) {
        this.holder = holder;
        this.light = light;
    }

    @Override
    public void onClick(View v) {
        // There is no position check here, so the position passed on can be -1 when the holder is
        // unbound.
        holder.adapter.listener.onLightContactMenu(this.light, v, this.holder.getAdapterPosition());
    }
}
