/*
 * Opens the billing history screen when tapped. It starts the screen from the host fragment using
 * the fragment's context, and no result comes back to the fragment.
 */
package app.user.profile;

import android.content.Intent;
import android.view.View;

import com.belvinia.belvinia.ui.settings.PaymentHistoryActivity;

public class BillingHistoryClickListener implements View.OnClickListener {

    public final UserProfileFragment fragment; // host fragment

    public BillingHistoryClickListener(final UserProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(final View view) {
        final Intent i = new Intent(fragment.getContext(), PaymentHistoryActivity.class);
        fragment.startActivity(i);
    }

}
