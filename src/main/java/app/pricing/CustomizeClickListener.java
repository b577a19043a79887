/*
 * Opens PlansComparisonFragment over the plans list when a plan's details button is tapped, adding
 * it to R.id.content in a back-stacked transaction so Back removes it again.
 */
package app.pricing;

import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import com.belvinia.belvinia.R;
import com.belvinia.belvinia.ui.settings.payments.PaymentPlansActivity;

public class CustomizeClickListener implements View.OnClickListener {
    public final PlansAdapter adapter;

    public CustomizeClickListener(PlansAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        // The cast chain requires the adapter's listener to be a PaymentPlansFragment attached to
        // a PaymentPlansActivity; any other listener or host throws ClassCastException.
        final PaymentPlansActivity activity = ((PaymentPlansActivity)((PaymentPlansFragment)adapter.listener).getActivity());
        FragmentTransaction _beginTransaction = activity.fragmentManager.beginTransaction();
        _beginTransaction.addToBackStack("plan_customize");
        _beginTransaction.setCustomAnimations(R.anim.enter, R.anim.exit, R.anim.enter, R.anim.exit);
        _beginTransaction.add(R.id.content, new PlansComparisonFragment());
        _beginTransaction.commit();
    }
}
