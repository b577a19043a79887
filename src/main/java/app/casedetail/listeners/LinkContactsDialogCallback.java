/*
 * Receives the fetched contact and builds a confirmation dialog showing that contact's alert
 * settings before it is linked to a case. What the dialog shows depends on the user's client
 * settings. When they are inactive, all alert boxes are hidden. When they are not global, the
 * contact's own settings are shown and can be edited if permitted. Otherwise the user's global
 * settings are shown read-only. The five checkboxes are handed to ContactAlertDialogListener,
 * which runs on Link, while Cancel goes to DismissDialogListener. Along the way it sets the
 * activity's canEdit and customAlertsEnabled flags.
 */
package app.casedetail.listeners;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.belvinia.belvinia.R;
import com.belvinia.belvinia.data.api.Contact;
import com.belvinia.belvinia.data.db.ClientAlertFor;
import com.belvinia.belvinia.data.db.ClientAlertMode;
import com.belvinia.belvinia.ui.workspace.casedetail.LinkCaseContactsActivity;

import app.notification.text.RequestCallback;
import app.util.AppUtils;

public class LinkContactsDialogCallback extends RequestCallback<Contact> {

    public final LinkCaseContactsActivity activity;

    public LinkContactsDialogCallback(LinkCaseContactsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Contact data, String errorBody) {
        if (errorBody == null) {
            AppUtils.dismissDialog(activity.progressDialog);

            // canEdit becomes true only when a client modify permission exists and is non-zero.
            // This callback never sets it back to false, so a true value left on the activity
            // stays true.
            if (activity.user.getNewPermissions() != null && activity.user.getNewPermissions().getClient() != null && activity.user.getNewPermissions().getClient().getModify() != 0) {
                activity.canEdit = true;
            }

            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity);
            dialogBuilder.setTitle("Alert Settings for " + data.getSortBy());

            LayoutInflater inflater = activity.getLayoutInflater();
            @SuppressLint("InflateParams") View view = inflater.inflate(R.layout.dialog_confirm_linking_client, null);

            CheckBox smsListings = view.findViewById(R.id.sms_listings);
            CheckBox emailListings = view.findViewById(R.id.email_listings);
            CheckBox alertTentative = view.findViewById(R.id.alert_tentative);
            CheckBox smsOrders = view.findViewById(R.id.sms_orders);
            CheckBox emailOrders = view.findViewById(R.id.email_orders);
            TextView textView = view.findViewById(R.id.no_alerts);
            LinearLayout listingsTitle = view.findViewById(R.id.listings_title);
            LinearLayout ordersTitle = view.findViewById(R.id.orders_title);

            // Inactive client settings override everything else. Every checkbox and both section
            // titles are hidden, and only the no-alerts text is shown, but the Link button is
            // still offered.
            if (activity.user.getClient_settings().getInactive()) {
                smsListings.setVisibility(View.GONE);
                emailListings.setVisibility(View.GONE);
                alertTentative.setVisibility(View.GONE);
                smsOrders.setVisibility(View.GONE);
                emailOrders.setVisibility(View.GONE);
                listingsTitle.setVisibility(View.GONE);
                ordersTitle.setVisibility(View.GONE);
                textView.setVisibility(View.VISIBLE);
            } else if (!activity.user.getClient_settings().getGlobal()) {
                activity.customAlertsEnabled = true;
                // When the contact has no alert_for, the five boxes are left as inflated.
                if (data.getAlert_for() != null) {
                    ClientAlertMode ca1 = data.getAlert_for().getFinal_listing();
                    ClientAlertMode ca2 = data.getAlert_for().getOrder();
                    ClientAlertMode ca = data.getAlert_for().getTentative_listing();

                    // Tentative listings have a single checkbox covering both channels. It is
                    // checked when either email or sms is on, and it is never unchecked here.
                    if (ca != null) {
                        if (ca.isEmail() || ca.isSms()) {
                            alertTentative.setChecked(true);
                        }
                    }
                    // Each box is checked only when its mode is non-null and its channel is on.
                    // For example, a final_listing mode with sms on and email off checks
                    // smsListings but not emailListings.
                    smsListings.setChecked(ca1 != null && ca1.isSms());
                    emailListings.setChecked(ca1 != null && ca1.isEmail());
                    smsOrders.setChecked(ca2 != null && ca2.isSms());
                    emailOrders.setChecked(ca2 != null && ca2.isEmail());
                }

                // Without edit permission the current values stay visible but disabled, and the
                // message explains why.
                if (!activity.canEdit) {
                    smsListings.setEnabled(false);
                    emailListings.setEnabled(false);
                    alertTentative.setEnabled(false);
                    smsOrders.setEnabled(false);
                    emailOrders.setEnabled(false);
                    textView.setVisibility(View.VISIBLE);
                    textView.setText("You do not have permissions to edit a client's alert settings");
                }
            } else {
                textView.setVisibility(View.VISIBLE);
                textView.setText("This client will be alerted according to your global alert settings (shown below) ");

                ClientAlertFor alertsFor = activity.user.getClient_settings().getAlert_for();
                ClientAlertMode ca1 = alertsFor.getFinal_listing();
                ClientAlertMode ca2 = alertsFor.getOrder();
                ClientAlertMode ca = alertsFor.getTentative_listing();
                // Every box is disabled in this branch regardless of canEdit, because the values
                // belong to the user's global settings rather than to this contact.
                smsListings.setEnabled(false);
                emailListings.setEnabled(false);
                alertTentative.setEnabled(false);
                smsOrders.setEnabled(false);
                emailOrders.setEnabled(false);
                if (ca != null) {
                    if (ca.isEmail() || ca.isSms()) {
                        alertTentative.setChecked(true);
                    }
                }
                smsListings.setChecked(ca1 != null && ca1.isSms());
                emailListings.setChecked(ca1 != null && ca1.isEmail());
                smsOrders.setChecked(ca2 != null && ca2.isSms());
                emailOrders.setChecked(ca2 != null && ca2.isEmail());
            }

            dialogBuilder.setView(view);

            // The listener receives these same checkbox instances, so it reads whatever is ticked
            // at the moment Link is pressed.
            ContactAlertDialogListener dialogListener = new ContactAlertDialogListener(activity, data, smsListings, emailListings, alertTentative, smsOrders, emailOrders);

            dialogBuilder.setPositiveButton("Link", dialogListener);
            dialogBuilder.setNegativeButton("Cancel", new DismissDialogListener(activity));
            AlertDialog dialog = dialogBuilder.create();
            dialog.show();
        } else {
            // On error the progress dialog is dismissed just as on success, and the error body
            // text is toasted.
            AppUtils.dismissDialog(activity.progressDialog);
            Toast.makeText(activity, errorBody, Toast.LENGTH_SHORT).show();
        }
    }
}
