/*
 * Forwards a tap on a company group row to the adapter's listener, together with the group bound
 * to that row.
 */
package app.contacts.ui;

import android.view.View;

import com.belvinia.belvinia.data.api.CompanyGroup;

public class CompanyGroupClickListener implements View.OnClickListener {

    public final CompanyGroupAdapter.CompanyGroupViewHolder holder;
    public final CompanyGroup group;

    public CompanyGroupClickListener(CompanyGroupAdapter.CompanyGroupViewHolder holder, CompanyGroup group) {
        this.holder = holder;
        this.group = group;
    }

    @Override
    public void onClick(View v) {
        int position = this.holder.getAdapterPosition();
        // -1 is RecyclerView.NO_POSITION: the holder is no longer bound to an adapter item, for
        // example while the row is being removed, so the tap is ignored.
        if (position != -1) {
            this.holder.adapter.listener.onGroupClicked(this.group);
        }
    }
}
