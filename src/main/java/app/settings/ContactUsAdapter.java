/*
 * Shows one card per title in items and, on each bind, attaches a ContactClickListener that reads
 * the phone numbers and e-mail addresses copied from the ContactModel at construction.
 * ContactClickListener reads items 0 to 3, so the list ContactLoadCallback passes holds four
 * titles in action order.
 */
package app.settings;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.helpers.AppHelpers;
import app.util.AppUtils;
import com.belvinia.belvinia.R;
import com.belvinia.belvinia.data.api.ContactModel;

import java.util.List;

public class ContactUsAdapter extends RecyclerView.Adapter {

    public Context context;
    public List<String> items;
    public String supportPhone;
    public String supportEmail;
    public String pricingPhone;
    public String pricingEmail;

    public ContactUsAdapter(Context context, List<String> items, ContactModel model) {
        this.context = context;
        this.items = items;
        // Contact details are read once here; a later change to the model does not reach the
        // adapter.
        this.supportPhone = model.getSupport().getPhone();
        this.supportEmail = model.getSupport().getEmail();
        this.pricingPhone = model.getPricing().getPhone();
        this.pricingEmail = model.getPricing().getEmail();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        final ContactUsAdapter.ContactViewHolder contactViewHolder = (ContactUsAdapter.ContactViewHolder) holder;

        AppUtils.logDebug(
                "ContactUsAdapter", "onBindViewHolder");

        contactViewHolder.title.setText(items.get(position));

        // A fresh listener is attached on every bind, which replaces the one a recycled holder
        // carried.
        contactViewHolder.card.setOnClickListener(new ContactClickListener(this, contactViewHolder));
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View item = AppHelpers.inflateView(viewGroup, R.layout.contact_us_details, viewGroup, false);
        return new ContactUsAdapter.ContactViewHolder(item);
    }

    public class ContactViewHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public LinearLayout card;

        public ContactViewHolder(View view) {
            super(view);
            // In contact_us_details, the title TextView has the id parent and the clickable
            // container has the id cv.
            title = view.findViewById(R.id.parent);
            card = view.findViewById(R.id.cv);
        }

    }
}
