/*
 * Click handler that adds one more alternate contact and address block to the contact form. Each
 * click increments the activity's shared counter and inflates the address layout. It then numbers
 * the block's title with that counter, wires the block's remove link to ContactRowRemoveListener,
 * and appends the block to the activity's alternate contacts container.
 */
package app.contacts.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belvinia.belvinia.R;
import com.belvinia.belvinia.ui.contacts.AddEditContactActivity;

import app.helpers.AppHelpers;

public class AddAddressClickListener implements View.OnClickListener {

    public final AddEditContactActivity activity;

    public AddAddressClickListener(AddEditContactActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The counter is incremented before it is used, so the title shows the new count; for
        // example, a counter of 2 becomes 3 and the title reads "#3".
        ++activity.counter;

        View addressLayout = activity.layoutInflater.inflate(R.layout.layout_client_address, null);

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        // setMargins takes raw pixels, not dp: 8 on the left and right, 24 on top and 0 at the
        // bottom.
        layoutParams.setMargins(8, 24, 8, 0);

        TextView removeAddress = addressLayout.findViewById(R.id.remove_address);
        TextView title = addressLayout.findViewById(R.id.alternate_address_title);

        StringBuilder contactTitle = AppHelpers.newBuilderWith("Alternate Contact & Address #");
        contactTitle.append(activity.counter);
        title.setText(contactTitle.toString());

        removeAddress.setOnClickListener(new ContactRowRemoveListener(activity));
        addressLayout.setLayoutParams(layoutParams);

        activity.alternateContactsLayout.addView(addressLayout);
    }
}
