/*
 * Opens the plan's customize dialog when its Buy button is tapped, through the adapter's listener,
 * which must be a PaymentPlansFragment or the cast throws.
 */
package app.pricing;

import android.view.View;

import com.belvinia.belvinia.data.api.PaymentPlan;

public class PlanBuyClickListener implements View.OnClickListener {
    public final PlansAdapter adapter;
    public final PaymentPlan plan;



    public PlanBuyClickListener(PlansAdapter adapter, PaymentPlan plan) {
        this.adapter = adapter;
        this.plan = plan;
    }

    @Override
    public void onClick(View v) {
        ((PaymentPlansFragment) adapter.listener).showCustomizeDialog(plan);
    }
}
