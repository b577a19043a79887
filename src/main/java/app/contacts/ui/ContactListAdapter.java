/*
 * RecyclerView adapter that lists contacts in one of two modes: full Contact objects or
 * ContactLight objects, chosen by the constructor used. Every row uses the same view holder.
 * Binding fills the salutation, the name and a details text joined by newlines, then attaches
 * listeners that report row taps and options taps through the ContactActionListener. In full mode,
 * further pages of contacts can be appended with an insert notification.
 */
package app.contacts.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belvinia.belvinia.R;
import com.belvinia.belvinia.data.api.Contact;
import com.belvinia.belvinia.data.api.ContactLight;

import java.util.List;

import app.helpers.AppHelpers;

public class ContactListAdapter extends RecyclerView.Adapter {

    /**
     * Receives every row tap and options tap; holders reach it through their adapter field.
     */
    public ContactActionListener listener;
    /**
     * When non-null, it selects full mode in getItemCount and onBindViewHolder; the light
     * constructor leaves it null.
     */
    public List<Contact> contacts;
    public List<ContactLight> lightContacts;
    /**
     * showOptions and showExtraOptions only affect full mode, and showLightOptions only affects
     * light mode; any of them that is true makes the options view visible.
     */
    public boolean showOptions;
    public boolean showExtraOptions;
    public boolean showLightOptions;

    /**
     * Full mode: lightContacts stays null and showLightOptions stays false.
     */
    public ContactListAdapter(List<Contact> contacts, ContactActionListener listener, boolean showOptions, boolean showExtraOptions) {
        this.contacts = contacts;
        this.listener = listener;
        this.showOptions = showOptions;
        this.showExtraOptions = showExtraOptions;
    }

    /**
     * Light mode: contacts stays null, so appendContacts cannot be used on this adapter.
     */
    public ContactListAdapter(List<ContactLight> lightContacts, ContactActionListener listener, boolean showLightOptions) {
        this.lightContacts = lightContacts;
        this.listener = listener;
        this.showLightOptions = showLightOptions;
    }

    @Override
    public int getItemCount() {
        // Falls back to lightContacts when contacts is null, so at least one of the two lists must
        // be non-null.
        return this.contacts != null ? this.contacts.size() : this.lightContacts.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The mode is decided by the contacts field, not by the item, so one adapter never mixes
        // both kinds.
        if (this.contacts != null) {
            Contact contact = this.contacts.get(position);
            ((ContactViewHolder) holder).bind(contact);
        } else {
            ContactLight light = this.lightContacts.get(position);
            ((ContactViewHolder) holder).bind(light);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row gets the client_resource_item layout and a ContactViewHolder, whatever
        // viewType is.
        View view = AppHelpers.inflateView(parent, R.layout.client_resource_item, parent, false);
        return new ContactViewHolder(view);
    }

    /**
     * addItems and addClients both delegate to appendContacts and need full mode.
     */
    public void addItems(List<Contact> users) {
        appendContacts(users);
    }

    public void addClients(List<Contact> users) {
        appendContacts(users);
    }

    public void appendContacts(List<Contact> users) {
        this.contacts.addAll(users);
        // Computed after addAll. For example, 10 existing contacts plus 5 new ones give a size of
        // 15, a start index of 10 and a count of 5, so only the new rows are announced as
        // inserted.
        int startIndex = this.contacts.size() - users.size();
        int count = users.size();

        notifyItemRangeInserted(startIndex, count);
    }

    /**
     * An inner class, so that each holder can capture the adapter that created it.
     */
    public class ContactViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;
        public TextView detailsView;
        public TextView salutationView;
        public LinearLayout contentLayout;
        public TextView optionsView;
        /**
         * Set to the enclosing adapter, so the click listeners can reach its listener and option
         * flags.
         */
        ContactListAdapter adapter;

        public ContactViewHolder(View contactView) {
            super(contactView);
            adapter = ContactListAdapter.this;

            salutationView = contactView.findViewById(R.id.client_salutation);
            nameView = contactView.findViewById(R.id.resource_name);
            contentLayout = contactView.findViewById(R.id.resource_content);
            optionsView = contactView.findViewById(R.id.resource_options);
            detailsView = contactView.findViewById(R.id.resource_details);
            // The details view is made visible for rows in both modes.
            detailsView.setVisibility(View.VISIBLE);
        }

        /**
         * Missing values are set to empty text explicitly, because a recycled holder would
         * otherwise still show the previous contact's text.
         */
        void bind(Contact contact) {
            if (contact.getSalutation() != null) {
                this.salutationView.setText(contact.getSalutation());
            } else {
                this.salutationView.setText("");
            }

            if (contact.getSortBy() != null) {
                this.nameView.setText(contact.getSortBy());
            } else {
                this.nameView.setText("");
            }

            // Each field that is present ends with a newline; company and email alone give
            // "company\nemail\n", and all fields null give empty text.
            StringBuilder details = new StringBuilder();
            if (contact.getCompany() != null) {
                details.append(contact.getCompany()).append("\n");
            }
            if (contact.getEmail() != null) {
                details.append(contact.getEmail()).append("\n");
            }
            if (contact.getContact() != null) {
                details.append(contact.getContact()).append("\n");
            }
            this.detailsView.setText(details);

            this.contentLayout.setOnClickListener(new ContactClickListener(this, contact));

            // This only switches the options view on; when both flags are false, its visibility is
            // left as it was.
            if (this.adapter.showOptions || this.adapter.showExtraOptions) {
                this.optionsView.setVisibility(View.VISIBLE);
            }

            // The options listener is attached whether or not the options view is visible.
            this.optionsView.setOnClickListener(new ContactOptionsClickListener(this, contact));
        }

        /**
         * The light variant has no salutation or company, so the salutation view is not touched.
         */
        public void bind(ContactLight light) {
            if (light.getSortBy() != null) {
                this.nameView.setText(light.getSortBy());
            } else {
                this.nameView.setText("");
            }

            StringBuilder details = new StringBuilder();
            if (light.getEmail() != null) {
                details.append(light.getEmail()).append("\n");
            }
            if (light.getContact() != null) {
                details.append(light.getContact()).append("\n");
            }
            this.detailsView.setText(details);

            this.contentLayout.setOnClickListener(new LightContactClickListener(this, light));

            // Only showLightOptions matters here; the full-mode flags are ignored.
            if (this.adapter.showLightOptions) {
                this.optionsView.setVisibility(View.VISIBLE);
            }

            this.optionsView.setOnClickListener(new LightContactOptionsClickListener(this, light));
        }
    }

    /**
     * Callbacks supplied by whoever creates the adapter. The light menu callback also receives the
     * holder's adapter position, which can be -1 if the row is no longer bound.
     */
    public interface ContactActionListener {
        void onContactSelected(Contact contact);

        void onContactMenu(Contact contact, View view);

        void onLightContactSelected(ContactLight light);

        void onLightContactMenu(ContactLight light, View view, int position);
    }
}
