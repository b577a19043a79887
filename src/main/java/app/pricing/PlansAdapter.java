/*
 * Binds each PaymentPlan to a card showing its name, prices, description and highlighted features,
 * and attaches click listeners that open the comparison screen or the plan's customize dialog
 * through the listener. PlanViewHolder looks up the card's views once, so binding only sets their
 * content.
 */
package app.pricing;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import com.belvinia.belvinia.R;
import com.belvinia.belvinia.data.api.PaymentPlan;
import com.belvinia.belvinia.data.api.PlanFeature;

import java.util.List;

public class PlansAdapter extends RecyclerView.Adapter {
    public List<PaymentPlan> plans;
    public PlanSelectionListener listener;

    public PlansAdapter(List<PaymentPlan> plans, PlanSelectionListener listener){
        this.plans = plans;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return plans.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView =  LayoutInflater.from(parent.getContext()).inflate(
                R.layout.payment_plan_item , parent, false
        );

        return new PlanViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PlanViewHolder planHolder = (PlanViewHolder)holder;
        PaymentPlan paymentPlan = plans.get(position);

        planHolder.planName.setText(paymentPlan.getName());

        // Plans without pricing show " - " and hide the per-month line, matching the Contact Us
        // form of the customize dialog.
        if (paymentPlan.getPricing() != null) {
            planHolder.monthlyPaidAnnually.setVisibility(View.VISIBLE);

            // Amounts are divided by 100 with integer division before display: an annual amount of
            // 1099000 shows as ₹10990/yr.
            planHolder.monthlyPaidAnnually.setText(new StringBuilder("(₹")
                    .append(paymentPlan.getPricing().getMonthlyPaidAnnually().intValue() / 100)
                    .append("/mo)").toString());
            planHolder.planPrice.setText(new StringBuilder("₹")
                    .append(paymentPlan.getPricing().getAnnual().intValue() / 100)
                    .append("/yr").toString());
        }

        else {
            planHolder.planPrice.setText(" - ");
            planHolder.monthlyPaidAnnually.setVisibility(View.GONE);
        }

        planHolder.planDescription.setText(paymentPlan.getDescription());

        final LayoutInflater inflater = LayoutInflater.from(planHolder.itemView.getContext());
        final LinearLayout highlightsLayout = planHolder.highlightsLayout;
        // Card views are recycled, so the previous plan's highlight rows are removed before this
        // plan's are added.
        highlightsLayout.removeAllViews();

        for (PlanFeature planFeature : paymentPlan.getFeatures()){
            // getHighlight returns a Boolean, so the null check avoids unboxing null; only
            // features marked true become rows.
            if (planFeature.getHighlight() != null && planFeature.getHighlight()){
                LinearLayout itemView = (LinearLayout)inflater.inflate(R.layout.highlight_item, null);
                TextView highlightName = (TextView)itemView.findViewById(R.id.highlight_name);
                TextView highlightValue = (TextView)itemView.findViewById(R.id.highlight_value);
                highlightName.setText(planFeature.getName());
                // A value of exactly "true" or "false" becomes a check or cross icon with no text;
                // any other value is shown as text.
                if (planFeature.getValue().equals("true")) {
                    highlightValue.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_check_teal_500_24dp, 0);
                } else if (planFeature.getValue().equals("false")) {
                    highlightValue.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_close_red_500_24dp, 0);
                }
                else {
                    highlightValue.setText(planFeature.getValue());
                }
                itemView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
                highlightsLayout.addView(itemView);
            }
        }

        // The details button opens the comparison screen whatever the plan; the buy button and the
        // card body both open this plan's customize dialog.
        planHolder.detailsButton.setOnClickListener(new CustomizeClickListener(this));
        planHolder.buyButton.setOnClickListener(new PlanBuyClickListener(this, paymentPlan));

        planHolder.cardContent.setOnClickListener(new PlanDetailsClickListener(this, paymentPlan));
    }

    public static class PlanViewHolder extends RecyclerView.ViewHolder {
        public TextView planName ;
        public TextView planPrice ;
        public TextView monthlyPaidAnnually;
        public TextView planDescription;
        public LinearLayout highlightsLayout;
        public LinearLayout cardContent;
        public AppCompatButton buyButton, detailsButton;

        public PlanViewHolder (View view){
            super(view);

            cardContent = (LinearLayout)view.findViewById(R.id.card_content);
            planName =(TextView)view.findViewById(R.id.plan_name);
            planPrice = (TextView)view.findViewById(R.id.plan_price);
            monthlyPaidAnnually = (TextView)view.findViewById(R.id.monthly_paid_annually);
            planDescription = (TextView)view.findViewById(R.id.plan_desc);
            highlightsLayout = (LinearLayout)view.findViewById(R.id.highlights_layout);
            buyButton = (AppCompatButton)view.findViewById(R.id.buy_now);
            detailsButton = (AppCompatButton)view.findViewById(R.id.view_details);
        }
    }

    /**
     * Declares no methods; the click listeners cast it to PaymentPlansFragment, so that is the
     * implementation they need.
     */
    public interface PlanSelectionListener
    {

    }
}
