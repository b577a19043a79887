/*
 * Opens the payment plans screen for a result with request code 101. The fragment's
 * onActivityResult matches that code and re-syncs the account after a successful plan change.
 */
package app.user.profile;

import android.content.Intent;
import android.view.View;

import com.belvinia.belvinia.ui.settings.payments.PaymentPlansActivity;

public class PlansClickListener implements View.OnClickListener {

    public final UserProfileFragment fragment; // host fragment

    public PlansClickListener(final UserProfileFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public void onClick(final View view) {
        final Intent plans = new Intent(fragment.getContext(), PaymentPlansActivity.class);
        fragment.startActivityForResult(plans, 101);
    }
}
