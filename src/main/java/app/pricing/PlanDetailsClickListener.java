/*
 * Opens the plan's customize dialog when the plan card itself is tapped, the same action as the
 * Buy button, through the adapter's listener cast to PaymentPlansFragment.
 */
package app.pricing;

import android.view.View;

import com.belvinia.belvinia.data.api.PaymentPlan;

public class PlanDetailsClickListener implements View.OnClickListener {

    public final PlansAdapter adapter;
    public final PaymentPlan plan ;

    public PlanDetailsClickListener(PlansAdapter adapter, PaymentPlan plan) {
        this.adapter = adapter;
        this.plan = plan;
    }

    @Override
    public void onClick(View v) {
        ((PaymentPlansFragment) adapter.listener).showCustomizeDialog(plan);
    }
}
