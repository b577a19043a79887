/*
 * Handles taps on a contact card by matching the card's current title against the adapter's four
 * titles. Positions 0 and 2 open the dialer with the support or pricing phone number, and
 * positions 1 and 3 open an e-mail app chooser addressed to the support or pricing e-mail. A title
 * that matches none launches nothing. Each tap is logged afterwards.
 */
package app.settings;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.helpers.AppHelpers;
import app.util.AppUtils;

public class ContactClickListener implements View.OnClickListener {
    public final ContactUsAdapter adapter;
    public final ContactUsAdapter.ContactViewHolder holder;

    public ContactClickListener(ContactUsAdapter adapter, ContactUsAdapter.ContactViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // The title is read at click time, so a recycled holder dispatches on the row it shows
        // now, not the one it was created for.
        if (holder.title.getText().equals(adapter.items.get(0))) {
            // ACTION_DIAL fills in the number in the dialer but leaves placing the call to the
            // user.
            Intent intent =
                    new Intent(Intent.ACTION_DIAL,
                            Uri.parse(AppHelpers.newBuilderWith("tel:")
                                    .append(adapter.supportPhone).toString()));
            adapter.context.startActivity(intent);
        } else if (holder.title.getText().equals(adapter.items.get(1))) {
            // ACTION_SENDTO with a mailto: address limits the chooser to apps that handle e-mail.
            Intent intent = new Intent(Intent.ACTION_SENDTO);
            intent.setData(Uri.parse(AppHelpers.newBuilderWith("mailto:")
                    .append(adapter.supportEmail).toString()));
            adapter.context.startActivity(Intent.createChooser(intent,
                    "Choose e-mail Client"));
        } else if (holder.title.getText().equals(adapter.items.get(2))) {
            Intent intent =
                    new Intent(Intent.ACTION_DIAL,
                            Uri.parse(AppHelpers.newBuilderWith("tel:")
                                    .append(adapter.pricingPhone).toString()));
            adapter.context.startActivity(intent);
        } else if (holder.title.getText().equals(adapter.items.get(3))) {
            Intent intent = new Intent(Intent.ACTION_SENDTO);
            intent.setData(Uri.parse(AppHelpers.newBuilderWith("mailto:")
                    .append(adapter.pricingEmail).toString()));
            adapter.context.startActivity(Intent.createChooser(intent,
                    "Choose e-mail Client"));
        }
        AppUtils.logMethodStarts(
                "ContactUsAdapter", "onBindViewHolder");
    }
}
