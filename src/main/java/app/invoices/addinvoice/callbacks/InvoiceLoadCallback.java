/*
 * Fills the raise/edit invoice screen from a loaded invoice. On success it stores the invoice on
 * the activity and builds a multi-line description from the company, the contact and either the
 * project or the linked case. It then adds one particulars row for each line item, with that
 * item's sub-items nested inside, sets the due date in display and request forms, and shows the
 * total. Each row is created through activity.addParticularRow and then read back as the layout's
 * last child, so that call must append the new row at the end. Errors only show a toast.
 */
package app.invoices.addinvoice.callbacks;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.common.ApiCallback;

import app.helpers.AppHelpers;

import app.util.AppUtils;

import com.belvinia.belvinia.R;
import com.belvinia.belvinia.data.api.InvoiceCase;
import com.belvinia.belvinia.data.api.InvoiceLineItems;
import com.belvinia.belvinia.data.api.InvoiceModel;
import com.belvinia.belvinia.data.api.InvoiceSubItem;
import com.belvinia.belvinia.ui.invoices.addinvoice.RaiseEditInvoiceActivity;

import org.joda.time.DateTime;

import retrofit2.Response;

public class InvoiceLoadCallback implements ApiCallback.ResultCallback<InvoiceModel> {
    public final RaiseEditInvoiceActivity activity;


    public InvoiceLoadCallback(final RaiseEditInvoiceActivity activity) {

        this.activity = activity;
    }


    @Override
    public void onResult(String errMsg, Response<InvoiceModel> response) {

        AppUtils.dismissDialog(activity.progressDialog);

        if (errMsg == null) {

            activity.invoice = response.body();

            // Each part that is present is appended after a newline and a label, so a non-empty
            // description starts with a newline. Parts that are absent are skipped entirely.
            String description = "";

            if (activity.invoice.getCompany() != null) {

                final StringBuilder clientBuilder = AppHelpers.concatToBuilder(description, "\nCOMPANY: ");

                clientBuilder.append(activity.invoice.getCompany().getName());

                description = clientBuilder.toString();
            }

            if (activity.invoice.getClient() != null) {

                final StringBuilder clientBuilder = AppHelpers.concatToBuilder(description, "\nCONTACT: ");

                clientBuilder.append(activity.invoice.getClient().getSortBy());

                description = clientBuilder.toString();
            }

            // A linked project takes precedence. The case section is built only when there is no
            // project and the usercase has cases attached.
            if (activity.invoice.getProject() != null) {

                final StringBuilder projectBuilder = AppHelpers.concatToBuilder(description, "\nPROJECT: ");

                projectBuilder.append(activity.invoice.getProject().getName());
                description = projectBuilder.toString();

            } else if (activity.invoice.getUsercase() != null
                    && activity.invoice.getUsercase().getCases() != null) {

                final InvoiceCase invoiceCase = activity.invoice.getUsercase().getCases();
                
                // A missing party name is shown as " - " so the "vs" line still has both sides.
                String petitioner = invoiceCase.getPetitioner() == null ? " - " : invoiceCase.getPetitioner();
                String respondent = invoiceCase.getRespondent() == null ? " - " : invoiceCase.getRespondent();

                // Party names longer than 50 characters are cut and end in "..."
                if (petitioner.length() > 50) {

                    final StringBuilder myBuilder = new StringBuilder();
                    petitioner = AppHelpers.appendSubstring(petitioner,0,50,myBuilder,"...");
                }

                if (respondent.length() > 50) {

                    final StringBuilder myBuilder = new StringBuilder();
                    respondent = AppHelpers.appendSubstring(respondent,0,50,myBuilder,"...");
                }

                // The result reads "\nCASE: petitioner vs respondent (" followed by
                // getCase_type_id_yr() and a closing ")".
                final StringBuilder myBuilder = AppHelpers.buildFiveString(description, "\nCASE: ", petitioner, " vs ", respondent)
                        .append(" (");

                myBuilder.append(activity.invoice.getUsercase().getCases().getCase_type_id_yr());
                myBuilder.append(")");

                description = myBuilder.toString();
            }

            activity.caseInfoView.setText(description);
            activity.caseInfoView.setVisibility(View.VISIBLE);

            if (activity.invoice.getLine_items() != null
                    && activity.invoice.getLine_items().size() > 0) {

                for (final InvoiceLineItems line : activity.invoice.getLine_items()) {

                    // addParticularRow adds a child to particularsLayout, so the last child is the
                    // row just made for this line item.
                    activity.addParticularRow();
                    final View particularView =
                            activity.particularsLayout.getChildAt(activity.particularsLayout.getChildCount() - 1);

                    ((EditText) particularView.findViewById(R.id.particular_name)).setText(line.getParticular());
                    ((EditText) particularView.findViewById(R.id.particular_cost)).setText("" + line.getCost());

                    // Sub-items go into the parent row's sub_items_layout. Each one reuses the
                    // particular layout but hides its own sub-item area and add button, so nesting
                    // stops at one level.
                    if (line.getSubitems() != null && line.getSubitems().size() > 0) {

                        final LinearLayout subItemLayout =
                                particularView.findViewById(R.id.sub_items_layout);

                        for (final InvoiceSubItem subItem : line.getSubitems()) {

                            // The view is inflated with no parent and is attached to the parent
                            // row by addView below.
                            final View subItemView =
                                    activity.inflater.inflate(R.layout.layout_particular, null);

                            final LinearLayout subEditLayout =
                                    subItemView.findViewById(R.id.sub_items_layout);

                            subEditLayout.setVisibility(View.GONE);

                            final TextView subAdd = subItemView.findViewById(R.id.add_sub_items);
                            subAdd.setVisibility(View.GONE);

                            ((EditText) subItemView.findViewById(R.id.particular_name)).setText(subItem.getSubitem());
                            ((EditText) subItemView.findViewById(R.id.particular_cost)).setText("" + subItem.getCost());

                            final ImageView removeItem =
                                    subItemView.findViewById(R.id.remove_particular);

                            // The remove button is bound to the parent row's sub-item layout. A
                            // click therefore removes only this sub-item view, not the whole
                            // particular.
                            removeItem.setOnClickListener(new RemoveParticularClickListener(activity, subItemLayout));
                            subItemLayout.addView(subItemView);
                        }
                    }
                }
            }

            // The day and month are zero-padded to two digits. For example, day 5 and month 3
            // become "05" and "03", so the text shows 05-03-year and dueDate becomes year-03-05.
            // When the invoice has no due date, both fields are left untouched.
            if (activity.invoice.getDue_date() != null) {
            final DateTime dueDate = new DateTime(activity.invoice.getDue_date());
            final int day = dueDate.getDayOfMonth();
            final int month = dueDate.getMonthOfYear();
            final int year = dueDate.getYear();

            final StringBuilder dayBuilder = new StringBuilder();

            if (day < 10) {

                dayBuilder.append("0").append(day);

            } else {

                dayBuilder.append(day).append("");
            }

            String dayOfMonth = dayBuilder.toString();

            String monthOfYear;

            if (month < 10) {

                monthOfYear = AppHelpers.concatStringInt("0", month);

            } else {

                monthOfYear = AppHelpers.concatIntString(month, "");
            }

            activity.dateText.setText(AppHelpers.concatFourWithInt(dayOfMonth, "-", monthOfYear, "-", year));
            activity.dueDate = AppHelpers.appendTwoStrings(new StringBuilder()
                    .append(year).append("-").append(monthOfYear), "-", dayOfMonth);
            }

            // The total is written by appending the returned value to an empty builder, with no
            // extra formatting.
            activity.totalText.setText(AppHelpers.newBuilderWith("")
                    .append(activity.invoice.getTotal_amount()).toString());

        } else {

            Toast.makeText(activity, errMsg, Toast.LENGTH_SHORT).show();
        }
    }

}
