/*
 * Walks from Home to the profile, the plan list, the annual choice and the checkout form through
 * the profile and checkout helpers. One test presses pay with no completed payment and expects a
 * failure toast and nothing renewed. The other completes a payment with a matching capture and
 * expects a success result, one stored payment and one billing-history row. Spinner selection
 * behaves as on a device while these tests run.
 */
package com.belvinia.belvinia.ui.settings.payments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import app.label.ui.HomeDrawer;
import app.pricing.PaymentPlansFragment;
import app.user.profile.UserProfileFragment;
import backend.Backend;
import backend.TeamRoutes;
import com.belvinia.belvinia.Backends;
import com.belvinia.belvinia.R;
import com.belvinia.belvinia.ui.home.HomeActivity;
import com.belvinia.belvinia.ui.module.profile.UserProfileActivity;
import com.belvinia.belvinia.ui.settings.PaymentHistoryActivity;
import com.google.gson.JsonObject;
import com.razorpay.Checkout;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PaymentActivityTest {
    @Before
    public void realSpinnerSelection() {
        // Spinners notify a selection change as Android does (once, after layout), not on every setSelection.
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
    }

    @After
    public void defaultSpinnerSelection() {
        // Clears the property so later tests get Robolectric's default spinner behaviour.
        System.clearProperty("robolectric.useRealSpinnerSelection");
    }

    /** Home -> view profile; returns the profile fragment once the member has loaded. */
    private static UserProfileFragment profile(String email) throws Exception {
        HomeActivity home = HomeDrawer.home(email);
        Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider.class); // the library's manifest entry
        // View profile starts UserProfileActivity, which is built from that started intent.
        home.viewProfileView.performClick();
        UserProfileActivity a = Robolectric.buildActivity(UserProfileActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        UserProfileFragment f = (UserProfileFragment) a.getSupportFragmentManager().findFragmentById(R.id.container_body);
        // The fragment's teamUser is set once the member has loaded from the backend.
        assertTrue(Backends.idleUntil(() -> f.teamUser != null, 10000));
        return f;
    }

    /** Profile "view plans" -> first plan "buy" -> annual -> the checkout form, with its quote loaded and Delhi picked. */
    private static PaymentActivity checkout(UserProfileFragment f) {
        // The plans section is shown for this user before view_plans is tapped.
        assertEquals(View.VISIBLE, f.plansLayout.getVisibility());
        f.getView().findViewById(R.id.view_plans).performClick();
        PaymentPlansActivity plans = Robolectric.buildActivity(PaymentPlansActivity.class, shadowOf(f.getActivity()).getNextStartedActivity()).setup().get();
        PaymentPlansFragment list = (PaymentPlansFragment) plans.fragmentManager.findFragmentById(R.id.content);
        RecyclerView rv = list.plansList;
        assertTrue(Backends.idleUntil(() -> rv.getChildCount() > 0, 10000));
        // Buys the first plan in the list.
        rv.getChildAt(0).findViewById(R.id.buy_now).performClick();
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        d.findViewById(R.id.annually_rb).performClick();
        d.findViewById(R.id.make_payment).performClick();
        // The payment form is started for a result, so the intent comes from
        // getNextStartedActivityForResult.
        Intent pay = shadowOf(plans).getNextStartedActivityForResult().intent;
        PaymentActivity a = Robolectric.buildActivity(PaymentActivity.class, pay).setup().get();
        assertTrue(Backends.idleUntil(() -> a.plansResponse != null, 10000));
        a.buildingInput.setText("12");
        a.streetInput.setText("Lodhi Road");
        a.cityInput.setText("New Delhi");
        // With real spinner selection the listener fires after layout, so the state code is polled
        // until it becomes "DL".
        a.stateSpinner.setSelection(a.stateNames.indexOf("Delhi"));
        Backends.idleUntil(() -> "DL".equals(a.stateCode), 2000);
        return a;
    }

    @Test
    public void unpaidCheckoutShowsThatPaymentDidNotCompleteAndRenewsNothing() throws Exception {
        UserProfileFragment f = profile("buy@example.com");
        // The expiry date before checkout is kept so the test can show it is unchanged.
        String validBefore = HomeDrawer.user("buy@example.com").get("validupto").getAsString();
        PaymentActivity a = checkout(f);
        a.findViewById(R.id.payment).performClick();
        // No payment was queued, so the pay tap fails and the form stays open.
        assertTrue(Backends.idleUntil(() -> "Payment failed. Please Try Again".equals(ShadowToast.getTextOfLatestToast()), 5000));
        assertFalse(a.isFinishing());
        // No payment record carries this invoice email.
        assertEquals(0, HomeDrawer.stored("payments", "invoiceEmail", "buy@example.com"));
        assertEquals(validBefore, HomeDrawer.user("buy@example.com").get("validupto").getAsString());
    }

    @Test
    public void paidRenewalWithTaxesIsCapturedAndListedInBillingHistory() throws Exception {
        UserProfileFragment f = profile("paid@example.com");
        PaymentActivity a = checkout(f);
        // 2 * 9 * 999000 / 100 = 179820, so the amount is 999000 + 179820 = 1178820. The integer
        // division is exact here.
        assertEquals(999000 + 2 * 9 * 999000 / 100, a.amount); // annual Solo plus CGST 9% and SGST 9%
        // The completed payment id and its capture for the same amount are both set up before the
        // pay tap.
        Checkout.completeNextPaymentForTest("pay_T1");
        TeamRoutes.capture("pay_T1", a.amount);
        a.findViewById(R.id.payment).performClick();
        assertTrue(Backends.idleUntil(a::isFinishing, 10000));
        // A successful payment finishes the form with RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertEquals(1, HomeDrawer.stored("payments", "invoiceEmail", "paid@example.com"));

        f.getView().findViewById(R.id.billing_history).performClick();
        Intent history = shadowOf(f.getActivity()).getNextStartedActivity();
        assertEquals(PaymentHistoryActivity.class.getName(), history.getComponent().getClassName());
        PaymentHistoryActivity h = Robolectric.buildActivity(PaymentHistoryActivity.class, history).setup().get();
        // Billing history lists exactly the one captured payment.
        assertTrue(Backends.idleUntil(() -> h.paymentsList.getChildCount() == 1, 10000));
    }
}
