/*
 * Lets the user create a credit note against an invoice, or edit an existing one, as a list of
 * particulars with costs and a raised-on date. The presence of a credit note id in the launch
 * intent selects edit mode: edit mode fetches the invoice through CreditNoteLoadCallback, and add
 * mode starts with one row prefilled with the invoice number. Each inflated row's cost field
 * reports keystrokes back here, and updateTotal re-sums every row. The date picker fills
 * raisedDate. The save menu item collects the rows with a cost into an AddInvoicePOST and sends it
 * asynchronously behind a progress dialog.
 */
package com.belvinia.belvinia.ui.module.invoices.invoicedetail;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.belvinia.belvinia.R;
import com.belvinia.belvinia.data.api.AddInvoicePOST;
import com.belvinia.belvinia.data.api.InvoiceCreditNote;
import com.belvinia.belvinia.data.api.InvoiceLineItems;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import androidx.appcompat.app.AppCompatDialog;

import app.common.ApiCallback;
import app.network.ApiClient;
import app.ui.base.BaseActivity;
import app.invoice.detail.adapter.CreditNoteActionClickListener;
import app.invoice.detail.adapter.CreditNoteAddCallback;
import app.invoice.detail.adapter.CreditNoteConfirmClickListener;
import app.invoice.detail.adapter.CreditNoteEditCallback;
import app.invoice.detail.adapter.CreditNoteEditClickListener;
import app.invoice.detail.adapter.CreditNoteLoadCallback;
import app.util.AppUtils;

import java.util.Calendar;

/**
 * Acts as its own date-picker listener, so showDatePicker's result arrives in onDateSet. It is
 * also the TextWatcher attached to every row's cost field.
 */
public class AddEditCreditNoteActivity extends BaseActivity implements DatePickerDialog.OnDateSetListener, TextWatcher {

    /**
     * Extra keys shared by newIntent and onCreate; both sides must use the same strings.
     */
    private static final String EXTRA_INVOICE_ID = "invoice_id";
    private static final String EXTRA_INVOICE_NUMBER = "invoice_number";
    private static final String EXTRA_CREDIT_NOTE_ID = "credit_note_id";

    public String invoiceId;
    /**
     * Set only by onDateSet, in year-month-day form; null until a date is picked.
     */
    public String raisedDate;
    public String invoiceNumber;
    /**
     * True only when the launch intent carried a credit note id.
     */
    public boolean editMode;
    public String creditNoteId;
    public InvoiceCreditNote creditNote;

    public LayoutInflater inflater;
    public LinearLayout particularsLayout;
    public TextView dateText;
    public TextView totalAmountText;
    public AppCompatDialog progressDialog;
    /** The particulars list under the name the load callback uses. */
    public LinearLayout lineItemsLayout;

    public static Intent newIntent(Context context, String invoiceId, String invoiceNumber,
                                   String creditNoteId) {
        Intent intent = new Intent(context, AddEditCreditNoteActivity.class);
        intent.putExtra(EXTRA_INVOICE_ID, invoiceId);
        intent.putExtra(EXTRA_INVOICE_NUMBER, invoiceNumber);
        // The extra is only put when non-null, so onCreate's hasExtra check is what switches on
        // edit mode.
        if (creditNoteId != null) intent.putExtra(EXTRA_CREDIT_NOTE_ID, creditNoteId);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_credit_note);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        invoiceId = getIntent().getStringExtra(EXTRA_INVOICE_ID);
        invoiceNumber = getIntent().getStringExtra(EXTRA_INVOICE_NUMBER);

        if (getIntent().hasExtra(EXTRA_CREDIT_NOTE_ID)) {
            editMode = true;
            creditNoteId = getIntent().getStringExtra(EXTRA_CREDIT_NOTE_ID);
        }

        if (editMode) {
            toolbar.setTitle("Edit Credit Note");
        } else {
            toolbar.setTitle("Add Credit Note");
        }
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/nunito_bold.ttf");
        inflater = getLayoutInflater();
        particularsLayout = (LinearLayout) findViewById(R.id.particulars_layout);
        // Same view under a second field name, so both names refer to one list of rows.
        lineItemsLayout = particularsLayout;
        dateText = (TextView) findViewById(R.id.date_text);
        dateText.setOnClickListener(new CreditNoteActionClickListener(this));
        TextView selectDate = (TextView) findViewById(R.id.set_date);
        selectDate.setOnClickListener(new CreditNoteConfirmClickListener(this));

        totalAmountText = (TextView) findViewById(R.id.total_amount);
        TextView addParticular = (TextView) findViewById(R.id.add_particular);
        addParticular.setTypeface(typeface);
        addParticular.setOnClickListener(new CreditNoteEditClickListener(this));

        // A new credit note starts with one row whose name already references the invoice number.
        if (!editMode) {
            addParticular(true);
        }

        if (editMode) {
            // The dialog is shown before the asynchronous invoice fetch.
            showProgressDialog();
            ApiClient.getInstance(this).fetchInvoice(invoiceId, new CreditNoteLoadCallback(this));
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_add_edit_project, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
            case R.id.add_edit_project:
                if (editMode) {
                    AddInvoicePOST invoice = new AddInvoicePOST();
                    invoice.raised_on = raisedDate;
                    // Unlike the add path below, this path does not require raisedDate to be set
                    // and sends whatever it holds.
                    int count = particularsLayout.getChildCount();
                    if (count != 0) {
                        double total = 0;
                        for (int i = 0; i < count; i++) {
                            View row = particularsLayout.getChildAt(i);
                            String itemName = ((EditText) row.findViewById(R.id.particular_name)).getText().toString();
                            String itemCost = ((EditText) row.findViewById(R.id.particular_cost)).getText().toString();
                            // Rows with an empty cost are skipped entirely, name included. For
                            // costs "100", "" and "50.5", two line items are added and total is
                            // 150.5.
                            if (!TextUtils.isEmpty(itemCost)) {
                                invoice.addLineItem(new InvoiceLineItems(itemName, Double.parseDouble(itemCost)));
                                total += Double.parseDouble(itemCost);
                            }
                        }
                        // A zero sum is rejected, including costs that cancel out, such as 100 and
                        // -100.
                        if (total != 0) {
                            invoice.total_amount = total;
                            showProgressDialog();
                            // Edits go through postInvoice keyed by the credit note id, not the
                            // invoice id.
                            ApiClient.getInstance(this).postInvoice(creditNoteId, invoice,
                                    new CreditNoteEditCallback(this));
                        } else {
                            Toast.makeText(this, "Please enter a valid amount " +
                                    "for this credit note", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(this, "Please specify the particulars for this credit note",
                                Toast.LENGTH_SHORT).show();
                    }
                } else {
                    AddInvoicePOST invoice = new AddInvoicePOST();
                    // Creating requires a date first; the particulars are not examined until one
                    // is picked.
                    if (raisedDate != null) {
                        int count = particularsLayout.getChildCount();
                        if (count != 0) {
                            double total = 0;
                            for (int i = 0; i < count; i++) {
                                View row = particularsLayout.getChildAt(i);
                                String itemName = ((EditText) row.findViewById(R.id.particular_name)).getText().toString();
                                String itemCost = ((EditText) row.findViewById(R.id.particular_cost)).getText().toString();
                                if (!TextUtils.isEmpty(itemCost)) {
                                    invoice.addLineItem(new InvoiceLineItems(itemName, Double.parseDouble(itemCost)));
                                    total += Double.parseDouble(itemCost);
                                }
                            }
                            if (total != 0) {
                                invoice.total_amount = total;
                                invoice.raised_on = raisedDate;
                                // Only the add path links the new note to its invoice through
                                // credit_for.
                                invoice.credit_for = invoiceId;
                                showProgressDialog();
                                ApiClient apiClient = ApiClient.getInstance(this);
                                CreditNoteAddCallback callback = new CreditNoteAddCallback(this);
                                // The request is enqueued asynchronously; the outcome is handled
                                // by CreditNoteAddCallback.
                                apiClient.service.addCreditNote(invoice).enqueue(new ApiCallback<>(callback));
                            } else {
                                Toast.makeText(this, "Please enter a valid amount " +
                                        "for this credit note", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(this, "Please specify the particulars for this credit note",
                                    Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(this, "Please specify a date", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Opens the picker at today's date. The activity is passed as listener, so the chosen date
     * comes back through onDateSet.
     */
    public static void showDatePicker(AddEditCreditNoteActivity activity) {
        Calendar calendar = Calendar.getInstance();
        DatePickerDialog fragment = DatePickerDialog.newInstance(activity,
                calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));
        fragment.show(activity.getSupportFragmentManager(), "Datepickerdialog");
    }

    @Override
    public void onDateSet(DatePickerDialog fragment, int year, int month, int day) {
        StringBuilder dayBuilder = new StringBuilder();
        String dayStr;
        // Pads single-digit days to two digits. For day 5 and month index 2, the view shows
        // 05-03-<year> and raisedDate becomes <year>-03-05.
        if (day < 10) {
            dayBuilder.append("0");
            dayBuilder.append(day);
            dayStr = dayBuilder.toString();
        } else {
            dayBuilder.append(day);
            dayBuilder.append("");
            dayStr = dayBuilder.toString();
        }
        String monthStr;
        // The picker's month is zero-based, following Calendar, so one is added before padding.
        if ((month + 1) < 10) {
            monthStr = "0" + (month + 1);
        } else {
            monthStr = (month + 1) + "";
        }
        dateText.setText(dayStr + "-" + monthStr + "-" + year);
        StringBuilder builder = new StringBuilder();
        builder.append(year);
        builder.append("-");
        builder.append(monthStr);
        builder.append("-");
        builder.append(dayStr);
        // The stored form orders year, month, day, unlike the day-first text shown to the user.
        raisedDate = builder.toString();
    }

    /** The name InvoiceResourceActivity opens this screen by. */
    public static Intent createIntent(Context context, String invoiceId, String invoiceNumber,
                                      String creditNoteId) {
        return newIntent(context, invoiceId, invoiceNumber, creditNoteId);
    }

    /** Both date views open the date picker. */
    public static void onConfirmClicked(AddEditCreditNoteActivity activity) {
        showDatePicker(activity);
    }

    /** "Add particular" adds an empty row. */
    public static void onEditClicked(AddEditCreditNoteActivity activity, boolean isForInvoice) {
        addParticularFor(activity, isForInvoice);
    }

    public final void addLineItemView(boolean isForInvoice) {
        addParticular(isForInvoice);
    }

    public static void addParticularFor(AddEditCreditNoteActivity activity, boolean isForInvoice) {
        activity.addParticular(isForInvoice);
    }

    public final void addParticular(boolean isForInvoice) {
        // Inflated without a parent; the row is attached to the list only at the end of this
        // method.
        View item = inflater.inflate(R.layout.layout_particular, null);
        LinearLayout subItemsLayout = (LinearLayout) item.findViewById(R.id.sub_items_layout);
        // Sub-items and their add button are hidden, so a credit note row is a single name and
        // cost.
        subItemsLayout.setVisibility(View.GONE);
        TextView addSubItems = (TextView) item.findViewById(R.id.add_sub_items);
        addSubItems.setVisibility(View.GONE);
        ImageView removeParticular = (ImageView) item.findViewById(R.id.remove_particular);
        // Only the prefilled row used for an invoice credit gets the reference text; manual rows
        // start blank.
        if (isForInvoice) {
            EditText particularName = (EditText) item.findViewById(R.id.particular_name);
            particularName.setText("Credit note raised against Invoice No. " + invoiceNumber);
        }
        EditText particularCost = (EditText) item.findViewById(R.id.particular_cost);
        // Every row shares this activity as watcher, so any cost edit re-sums all rows.
        particularCost.addTextChangedListener(this);
        removeParticular.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Removes the remove icon's parent view as the row, then recomputes so the shown
                // total drops that row's cost.
                particularsLayout.removeView((View) view.getParent());
                updateTotal();
            }
        });
        particularsLayout.addView(item);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The text already holds the new value when this fires, so the total reflects the
        // keystroke just made.
        updateTotal();
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }

    /**
     * Recomputes from scratch on each call rather than adjusting a running sum. For costs "100",
     * "2.5" and "-", it shows "Total: ₹102.5".
     */
    public final void updateTotal() {
        int count = particularsLayout.getChildCount();
        double total = 0;
        for (int i = 0; i < count; i++) {
            View item = particularsLayout.getChildAt(i);
            String cost = ((EditText) item.findViewById(R.id.particular_cost)).getText().toString();
            if (!TextUtils.isEmpty(cost)) {
                try {
                    total += Double.parseDouble(cost);
                } catch (NumberFormatException e) {
                    // A partially typed value such as "-" or "." counts as 0 until complete.
                }
            }
        }
        totalAmountText.setText("Total: \u20B9" + total);
    }

    public final void showProgressDialog() {
        // Each call stores the newest dialog in the field, replacing the previous reference.
        progressDialog = AppUtils.showProgressDialog(this, "Please wait", false);
    }
}
