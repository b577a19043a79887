/*
 * Shows the payment plans fetched from the API and, when a plan is tapped, a dialog for choosing
 * its billing term and starting payment. onViewCreated looks up the views and starts two requests:
 * loadPlans fills the RecyclerView with a PlansAdapter whose click listeners call back into
 * showCustomizeDialog, and ContactCallback fills contactInfo. The dialog takes one of three forms:
 * reasons the plan is unavailable, a Contact Us dialer button for plans without pricing, or
 * monthly and annual pricing with a month counter. The quantity, price and dialog fields hold the
 * state those dialog listeners share.
 */
package app.pricing;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.common.ConnectivityChecker;
import app.network.ApiClient;
import app.ui.base.BaseFragment;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import com.belvinia.belvinia.R;
import com.belvinia.belvinia.data.api.ContactModel;
import com.belvinia.belvinia.data.api.PaymentPlan;
import com.belvinia.belvinia.data.api.PlansResponse;
import com.belvinia.belvinia.ui.settings.payments.PaymentActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.List;

public class PaymentPlansFragment extends BaseFragment implements PlansAdapter.PlanSelectionListener {

    public ConnectivityChecker networkChecker;
    public List<PaymentPlan> plans = new ArrayList<>();
    public View rootView;
    public RecyclerView plansList;
    public ProgressBar progressBar;
    /**
     * Months chosen in monthly mode, kept between 1 and 9 by the add and minus buttons;
     * showCustomizeDialog does not reset it, so a count can carry into the next dialog.
     */
    public int quantity = 1;
    /**
     * Rupee amounts; the defaults 1099 and 10990 are overwritten only in the priced branch of
     * showCustomizeDialog, and totalPrice follows whatever amount the dialog is currently showing.
     */
    public double monthlyPrice = 1099d, annualPrice = 10990d, totalPrice= 0d;
    /**
     * Set by ContactCallback when the contact request succeeds; while it is null the Contact Us
     * button only shows a wait toast.
     */
    public ContactModel contactInfo;
    /**
     * Holds the most recently built dialog; the button listeners dismiss through this field, so
     * they always act on the latest one.
     */
    public AlertDialog dialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_payment_plans, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        plansList = (RecyclerView)view.findViewById(R.id.payment_plans_list);
        progressBar = (ProgressBar)view.findViewById(R.id.progress_bar);
        networkChecker = new ConnectivityChecker(getActivity());
        // Called only after networkChecker, plansList and progressBar are set, since loadPlans
        // reads all three.
        loadPlans();

        // Contact details are requested once per view creation and only when online; the Retry
        // action in loadPlans does not request them again.
        if (networkChecker.isConnected()) {
            final ApiClient client = ApiClient.getInstance(getActivity());
            client.service.getContact().enqueue(new ContactCallback(PaymentPlansFragment.this));
        }

    }

    /**
     * Online, fetches plans and shows them through a new PlansAdapter; offline, shows a Snackbar
     * whose Retry action calls loadPlans again, repeating the connectivity check.
     */
    public final void loadPlans(){
        if (networkChecker.isConnected()) {
            progressBar.setVisibility(View.VISIBLE);
            final ApiClient client = ApiClient.getInstance(getActivity());
            client.service.getPlans().enqueue(new Callback<PlansResponse>() {
                @Override
                public void onFailure(Call<PlansResponse> call, Throwable t) {
                    // The spinner is hidden on both failure and response; a failed request shows
                    // no message and is not retried.
                    progressBar.setVisibility(View.GONE);
                    t.printStackTrace();
                }

                @Override
                public void onResponse(Call<PlansResponse> call, Response<PlansResponse> response) {
                    progressBar.setVisibility(View.GONE);
                    if (response.isSuccessful()) {
                        // The body's list replaces the plans field and is handed to a new adapter
                        // and layout manager on each success.
                        plans = response.body().getPaymentPlans();
                        PlansAdapter adapter = new PlansAdapter(plans, PaymentPlansFragment.this);
                        plansList.setAdapter(adapter);
                        plansList.setLayoutManager(new LinearLayoutManager(getActivity()));
                    }
                }
            });
        }
        else {
            progressBar.setVisibility(View.GONE);
            // setDuration(LENGTH_INDEFINITE) overrides the LENGTH_LONG given to make, so the bar
            // stays until Retry is tapped or it is dismissed.
            Snackbar.make(rootView, "No internet connection found", Snackbar.LENGTH_LONG)
                    .setAction("Retry", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            loadPlans();
                        }
                    })
                    .setDuration(Snackbar.LENGTH_INDEFINITE)
                    .show();
        }

    }

    /**
     * Builds a fresh dialog for the plan and stores it in dialog; the listeners attached here read
     * dialog and the price fields when clicked, not when attached.
     */
    public void showCustomizeDialog(PaymentPlan plan) {
        final String planName = plan.getName();
        final RadioGroup group;
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = getActivity().getLayoutInflater();
        final View dialogView = inflater.inflate(R.layout.dialog_payment_customize, null);
        final ImageView errorImage = dialogView.findViewById(R.id.error_image);
        final Button dialogTitle = (AppCompatButton)dialogView.findViewById(R.id.dialog_title);
        final Button makePayment = (AppCompatButton)dialogView.findViewById(R.id.make_payment);
        final TextView discountPrompt = (TextView)dialogView.findViewById(R.id.discount_prompt);
        final TextView finalPrice = (TextView)dialogView.findViewById(R.id.final_price);
        final ImageButton minusButton = (FloatingActionButton)dialogView.findViewById(R.id.minus_button);
        final ImageButton addButton = (FloatingActionButton)dialogView.findViewById(R.id.add_button);
        final RelativeLayout durationLayout = (RelativeLayout)dialogView.findViewById(R.id.plan_duration_layout);
        final TextView durationView = (TextView)dialogView.findViewById(R.id.plan_duration);

        group = (RadioGroup)dialogView.findViewById(R.id.radio_group);

        // Non-empty issues take priority over pricing: the plan cannot be bought, so the price
        // controls are hidden, each issue becomes a bullet row, and the main button only
        // dismisses.
        if (plan.getIssues() != null && plan.getIssues().size() != 0){

            group.setVisibility(View.GONE);
            finalPrice.setVisibility(View.GONE);

            errorImage.setVisibility(View.VISIBLE);
            makePayment.setText("Pick a different plan");

            LayoutInflater layoutInflater = getActivity().getLayoutInflater();
            LinearLayout issuesList = (LinearLayout)dialogView.findViewById(R.id.issues_list);
            for (String issue : plan.getIssues()){
                View itemView = layoutInflater.inflate(R.layout.issue_item, null);
                TextView issueName = (TextView)itemView.findViewById(R.id.issue_name);
                issueName.setTextSize(18F);
                issueName.setText(" •  "+issue);
                issuesList.addView(itemView);
            }
            issuesList.setVisibility(View.VISIBLE);
            makePayment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            discountPrompt.setText(" Sorry you cannot avail this plan because : ");
        }
        else if (plan.getPricing() == null) {
            // Without pricing the dialog offers a phone call to the pricing number in contactInfo
            // instead of payment.
            group.setVisibility(View.GONE);
            finalPrice.setVisibility(View.GONE);
            discountPrompt.setText("Please contact us to avail this plan");
            makePayment.setText("Contact Us");
            makePayment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // contactInfo arrives asynchronously from ContactCallback, so a tap before it
                    // arrives, or after that request failed, shows a toast and keeps the dialog
                    // open.
                    if (contactInfo != null) {
                        // ACTION_DIAL opens the dialer with the number filled in; it does not
                        // place the call.
                        final Intent intent = new Intent(
                                Intent.ACTION_DIAL,
                                Uri.parse(new StringBuilder("tel:").append(contactInfo.getPricing().getPhone()).toString())
                        );
                        getActivity().startActivity(intent);
                        dialog.dismiss();
                    }
                    else {
                        Toast.makeText(getActivity(), "Please wait while we fetch contact details", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }
        else {
            // intValue() / 100 is integer division, so the remainder is dropped: a monthly amount
            // of 109950 becomes 1099. The annual price also becomes the starting total, because
            // the dialog opens showing it.
            this.monthlyPrice = plan.getPricing().getMonthly().intValue() / 100;
            this.annualPrice = totalPrice = plan.getPricing().getAnnual().intValue() / 100;

            // The prompt starts with the annual saving percentage, matching the annual price shown
            // first.
            discountPrompt.setText(plan.getPricing().getAnnual_off()+ "% savings");
            finalPrice.setText(new StringBuilder("₹").append(String.format("%.2f", annualPrice)).toString());

            group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                public void onCheckedChanged(RadioGroup group, int checkedId) {

                    // Choosing monthly restarts the counter at 1 month and shows the single-month
                    // price; choosing annual hides the counter and shows the annual saving.
                    switch (checkedId){
                        case R.id.monthly_rb:
                            finalPrice.setText(new StringBuilder("₹").append(String.format("%.2f", monthlyPrice)).toString());
                            discountPrompt.setVisibility(View.INVISIBLE);
                            durationLayout.setVisibility(View.VISIBLE);
                            quantity = 1;
                            totalPrice = monthlyPrice;
                            durationView.setText("1 month");
                            break;

                        case R.id.annually_rb:
                            finalPrice.setText(new StringBuilder("₹").append(String.format("%.2f", annualPrice)).toString());
                            discountPrompt.setVisibility(View.VISIBLE);
                            discountPrompt.setText(new StringBuilder("You save ")
                                    .append(plan.getPricing().getAnnual_off())
                                    .append("%")
                                    .toString());
                            durationLayout.setVisibility(View.INVISIBLE);
                            totalPrice = annualPrice;

                            break;

                        default:
                            break;
                    }
                }
            });

            addButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Past nine months, switch to the annual plan
                    if (quantity == 9) {
                        // Checking the annual button fires the listener above, which shows the
                        // annual price and hides the counter; quantity stays 9 until monthly is
                        // chosen again.
                        group.check(R.id.annually_rb);
                    } else {
                        quantity++;
                        durationView.setText(quantity + " months");
                        // Total is the monthly price times the months: at 1099 per month, going
                        // from 2 to 3 months shows ₹3297.00.
                        totalPrice = monthlyPrice * quantity;
                        finalPrice.setText(new StringBuilder("₹").append(String.format("%.2f", totalPrice)).toString());
                    }
                }
            });

            minusButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The counter stops at 1, so a minus tap at 1 changes nothing.
                    if (quantity != 1) {
                        quantity--;
                        if (quantity == 1)
                            durationView.setText(quantity + " month");
                        else
                            durationView.setText(quantity + " months");
                        totalPrice = monthlyPrice * quantity;
                        finalPrice.setText(new StringBuilder("₹").append(String.format("%.2f", totalPrice)).toString());
                    }
                }
            });

            makePayment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final String planId = plan.getId();
                    int quantity;
                    String duration;
                    // Annual purchases always send quantity 1; monthly sends the counter, so 4
                    // months sends duration "monthly" with quantity 4.
                    if (group.getCheckedRadioButtonId() == R.id.annually_rb) {
                        quantity = 1;
                        duration = "annual";
                    } else {
                        // The local quantity shadows the field, hence the qualified
                        // PaymentPlansFragment.this.quantity.
                        quantity = PaymentPlansFragment.this.quantity;
                        duration = "monthly";
                    }

                    final Intent paymentActivity = new Intent(getActivity(), PaymentActivity.class);
                    paymentActivity.putExtra("planId", planId);
                    paymentActivity.putExtra("duration", duration);
                    paymentActivity.putExtra("quantity", quantity);
                    // Started on the activity, so the result goes to the activity's
                    // onActivityResult with request code 100.
                    getActivity().startActivityForResult(paymentActivity, 100);

                    dialog.dismiss();
                }
            });
        }

        dialogTitle.setText(planName);
        builder.setView(dialogView);
        // dialog is assigned before show, before any button can be tapped, so the listeners above
        // dismiss this dialog.
        dialog = builder.create();
        dialog.show();
    }
}
