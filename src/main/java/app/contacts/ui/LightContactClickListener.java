/*
 * Forwards a tap on a light contact row to the adapter's listener through onLightContactSelected,
 * with the ContactLight bound to that row.
 */
package app.contacts.ui;

import android.view.View;

import com.belvinia.belvinia.data.api.ContactLight;

public class LightContactClickListener implements View.OnClickListener {

    public final ContactListAdapter.ContactViewHolder holder;
    public final ContactLight light;

    public LightContactClickListener(ContactListAdapter.ContactViewHolder holder, ContactLight light) {
        this.holder = holder;
        this.light = light;
    }

    @Override
    public void onClick(View view) {
        // -1 is RecyclerView.NO_POSITION; taps on a holder that is no longer bound to an item are
        // ignored.
        if (holder.getAdapterPosition() != -1) {
            holder.adapter.listener.onLightContactSelected(light);
        }
    }
}
