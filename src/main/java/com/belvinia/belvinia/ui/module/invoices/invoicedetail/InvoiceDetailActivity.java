/*
 * Shows one invoice, fetched from the server by the id in the "invoice_id" extra, and lets the
 * user act on it. loadInvoiceDetails fills the header views from the fetched InvoiceModel,
 * rebuilds the cards for point of contact, payments, credit notes and notes, and fills the
 * line-item list. It then rebuilds the options menu, whose items depend on the invoice type and
 * the stored user's permissions. Menu items, card taps and date picks open child screens or
 * dialogs, or send API calls; a child screen returning RESULT_OK or a successful due-date change
 * leads to a fresh load and to RESULT_OK for this screen's caller. The static methods that take
 * the activity are the entry points used by the listener and callback classes, and the
 * swipe-refresh spinner serves only as a busy indicator.
 */
package com.belvinia.belvinia.ui.module.invoices.invoicedetail;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belvinia.belvinia.R;
import com.belvinia.belvinia.data.api.AddInvoicePOST;
import com.belvinia.belvinia.data.api.Contact;
import com.belvinia.belvinia.data.api.InvoiceLineItems;
import com.belvinia.belvinia.data.api.InvoiceModel;
import com.belvinia.belvinia.data.api.InvoicePOC;
import com.belvinia.belvinia.data.api.PaperCard;
import com.belvinia.belvinia.data.db.Address;
import com.belvinia.belvinia.data.db.ModelUser;
import com.belvinia.belvinia.data.db.NotesModel;
import com.belvinia.belvinia.data.db.ProjectLight;
import com.belvinia.belvinia.ui.invoices.addinvoice.RaiseEditInvoiceActivity;
import com.belvinia.belvinia.ui.util.ViewPdfActivity;

import androidx.core.view.ViewCompat;

import com.google.gson.JsonObject;

import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import app.ui.base.BaseActivity;
import app.util.AppUtils;
import app.common.ApiCallback;
import app.common.ConnectivityChecker;
import app.common.DateFormatUtils;
import app.network.ApiClient;
import app.belvinia.papers.PaperCardAdapter;
import app.invoice.detail.adapter.DeleteConfirmListener;
import app.invoice.detail.adapter.DialogDismissListener;
import app.invoice.detail.adapter.DismissClickListener;
import app.invoice.detail.adapter.DismissDialogListener;
import app.invoice.detail.adapter.DueOnDateClickListener;
import app.invoice.detail.adapter.CapturePaymentClickListener;
import app.invoice.detail.adapter.InvoiceActionCallback;
import app.invoice.detail.adapter.InvoiceDeleteCallback;
import app.invoice.detail.adapter.InvoiceRaiseClickListener;
import app.invoice.detail.adapter.InvoiceRequestClickListener;
import app.invoice.detail.adapter.LineItemAdapter;
import app.invoice.detail.adapter.NoOpDialogListener;
import app.invoice.detail.adapter.PaymentDueOnDateClickListener;
import app.invoice.detail.adapter.ShowPaymentClickListener;
import app.invoice.detail.adapter.ShowPaymentOptionsClickListener;
import app.invoice.detail.adapter.SilentDialogListener;
import app.invoice.detail.adapter.TeamLeaderCallback;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import retrofit2.Response;

/**
 * Serves as the listener for the paper card adapter (taps on a card and on a card's coloured
 * action text) and for every date picker it opens; onDateSet tells the pickers apart by their
 * fragment tag.
 */
public class InvoiceDetailActivity extends BaseActivity implements PaperCardAdapter.OnPaperCardClickListener, DatePickerDialog.OnDateSetListener {

    /**
     * Pull gestures are disabled in onCreate, so this changes state only through showRefreshing
     * and hideRefreshing while requests are in flight.
     */
    public SwipeRefreshLayout swipeRefresh;

    /**
     * All of these are bound in onCreate except paymentDateView, which points into the most
     * recently opened capture-payment dialog and receives the picked date in onDateSet.
     */
    public TextView
            invoiceNumberView
            , teamLeaderView
            , customerNameView
            , projectNameView
            , invoiceStatusView
            , raisedOnView
            , totalAmountView
            , dueOnView
            , paymentDueOnView
            , paymentDateView
            , noParticularsView;
    /**
     * tabsList shows the paper cards; particularsList shows the invoice line items, with a header
     * row inserted at position 0 whenever there is at least one item.
     */
    public RecyclerView tabsList, particularsList;
    /**
     * Replaced by a new adapter on each successful load, built over the same paperCards list.
     */
    public PaperCardAdapter cardAdapter;
    /**
     * invoiceId comes from the launching intent and is used by every request and child screen;
     * selectedPaymentDate holds the picked payment date as year-month-day, and it is reset to null
     * each time the capture dialog opens.
     */
    public String invoiceId, selectedPaymentDate;
    /**
     * Cleared and refilled on each load, so repeated loads never stack duplicate cards.
     */
    public List<PaperCard> paperCards = new ArrayList<>();
    /**
     * Consulted only by onCardClicked; the other actions do not check connectivity before acting.
     */
    public ConnectivityChecker connectivity;
    /**
     * A detached copy of the first stored user, or null when none is stored; the menu and card
     * permission checks read from it.
     */
    public ModelUser currentUser;
    /**
     * Null until the first fetch succeeds, then replaced by each later fetch; if the menu is built
     * before the fetch returns, the null check in onCreateOptionsMenu leaves only the menu's XML
     * defaults.
     */
    public InvoiceModel invoice;

    /**
     * Posts a body that carries only the new type for this invoice. The spinner is shown before
     * the call, and InvoiceActionCallback receives both the activity and the same type along with
     * the outcome.
     */
    public static void changeInvoiceType(InvoiceDetailActivity activity, String type) {
        AddInvoicePOST body = new AddInvoicePOST();
        body.type = type;
        activity.showRefreshing();
        ApiClient.getInstance(activity)
                .postInvoice(activity.invoiceId, body, new InvoiceActionCallback(activity, type));

    }

    /**
     * The views must be bound before loadInvoiceDetails runs at the end, because its response
     * handler writes into them and into both lists.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invoice_detail);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The up arrow arrives in onOptionsItemSelected as android.R.id.home, which finishes the
        // screen.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Takes the first ModelUser in the local Realm; copyFromRealm returns a standalone object,
        // so currentUser can be read later without being tied to this Realm instance.
        ModelUser user = realm.where(ModelUser.class).findFirst();

        if (user != null) {
            currentUser = realm.copyFromRealm(user);
        }

        connectivity = new ConnectivityChecker(this);

        // Read once here; every fetch, child screen and date request uses this value as is.
        invoiceId = getIntent().getStringExtra("invoice_id");
        AppUtils.logMethodStarts("InvoiceDetail", " invoiceId = " + invoiceId);

        swipeRefresh = findViewById(R.id.swipe_refresh);
        // Pull-to-refresh is switched off, so the layout serves only as a progress indicator for
        // requests.
        swipeRefresh.setEnabled(false);
        // The bold font is applied only to the message shown when an invoice has no line items.
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/nunito_bold.ttf");

        invoiceNumberView = findViewById(R.id.invoice_number);
        teamLeaderView = findViewById(R.id.team_leader);
        customerNameView = findViewById(R.id.customer_name);
        projectNameView = findViewById(R.id.project_name);
        invoiceStatusView = findViewById(R.id.invoice_status);
        raisedOnView = findViewById(R.id.raised_on);
        totalAmountView = findViewById(R.id.total_amount);

        tabsList = findViewById(R.id.invoices_tabs_list);
        tabsList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Nested scrolling is switched off for both lists, the card list through ViewCompat and
        // the line-item list directly on the view.
        ViewCompat.setNestedScrollingEnabled(tabsList, false);


        particularsList = findViewById(R.id.particulars_list);
        particularsList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        particularsList.setNestedScrollingEnabled(false);

        noParticularsView = findViewById(R.id.no_particulars);
        noParticularsView.setTypeface(typeface);

        dueOnView = findViewById(R.id.invoice_due_on);
        // The two date views each get their own listener class; onDateSet handles picks tagged
        // "due_on" and "payment_due_on" and sends each one to a different endpoint.
        dueOnView.setOnClickListener(new DueOnDateClickListener(this));

        paymentDueOnView = findViewById(R.id.invoice_payment_on);
        paymentDueOnView.setOnClickListener(new PaymentDueOnDateClickListener(this));

        loadInvoiceDetails();
    }

    /**
     * Inflates the menu on every call, then makes action items visible beyond the XML defaults
     * only for invoices whose type is "requested" or "scheduled". After the fetch succeeds,
     * loadInvoiceDetails calls invalidateOptionsMenu so that this runs again with the invoice set.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.menu_invoice_detail, menu);

        if (invoice != null &&
                (invoice.getType().equals("requested") ||
                        invoice.getType().equals("scheduled"))) {

            // For scheduled invoices the raise item's title follows the user's invoice settings:
            // if their types include "requested" it reads Request Invoice, matching the request
            // dialog in onOptionsItemSelected; otherwise it reads Raise Invoice. Requested
            // invoices keep the title from the XML.
            if (invoice.getType().equals("scheduled") && currentUser.getInvoiceSettings() != null) {

                if (currentUser.getInvoiceSettings().getTypes().contains("requested")) {
                    menu.findItem(R.id.action_raise_invoice).setTitle("Request Invoice");
                } else {
                    menu.findItem(R.id.action_raise_invoice).setTitle("Raise Invoice");
                }

            }

            if (currentUser.getNewPermissions() != null) {

                // Project permissions take priority: an invoice with a project is checked only
                // against the project invoice permissions, and the case permissions apply only to
                // invoices that have a user case and no project.
                if (invoice.getProject() != null) {
                    if (currentUser.getNewPermissions().getProject() != null) {
                        if (currentUser.getNewPermissions().getProject().getInvoices() != null) {

                            // A non-zero add permission unlocks attaching expenses, editing,
                            // deleting and, for scheduled invoices, raising. Attaching timesheets
                            // also needs the separate timesheet permission to be Boolean true, and
                            // a null value counts as not granted.
                            if (currentUser.getNewPermissions().getProject().getInvoices().getAdd() != 0) {

                                menu.findItem(R.id.action_attach_expense).setVisible(true);

                                if (currentUser.getPermissions().getTimesheet() != null) {
                                    if (currentUser.getPermissions().getTimesheet()) {
                                        menu.findItem(R.id.action_attach_timesheet).setVisible(true);
                                    }
                                }

                                menu.findItem(R.id.action_edit_invoice).setVisible(true);
                                menu.findItem(R.id.action_delete_invoice).setVisible(true);

                                if (invoice.getType().equals("scheduled")) {
                                    menu.findItem(R.id.action_raise_invoice).setVisible(true);
                                }
                            }

                            // Requested invoices can be raised with the separate raise permission,
                            // whatever the add permission above allows.
                            if (invoice.getType().equals("requested")) {
                                if (currentUser.getNewPermissions().getProject().getInvoices().getRaise() != 0) {
                                    menu.findItem(R.id.action_raise_invoice).setVisible(true);
                                }
                            }
                        }
                    }
                } else if (invoice.getUsercase() != null) {
                    if (currentUser.getNewPermissions().getCaseNPerms() != null) {
                        if (currentUser.getNewPermissions().getCaseNPerms().getInvoices() != null) {

                            if (currentUser.getNewPermissions().getCaseNPerms().getInvoices().getAdd() != 0) {

                                menu.findItem(R.id.action_attach_expense).setVisible(true);

                                if (currentUser.getPermissions().getTimesheet() != null) {
                                    if (currentUser.getPermissions().getTimesheet()) {
                                        menu.findItem(R.id.action_attach_timesheet).setVisible(true);
                                    }
                                }

                                menu.findItem(R.id.action_edit_invoice).setVisible(true);
                                menu.findItem(R.id.action_delete_invoice).setVisible(true);

                                if (invoice.getType().equals("scheduled")) {
                                    menu.findItem(R.id.action_raise_invoice).setVisible(true);
                                }
                            }

                            if (invoice.getType().equals("requested")) {
                                if (currentUser.getNewPermissions().getCaseNPerms().getInvoices().getRaise() != 0) {
                                    menu.findItem(R.id.action_raise_invoice).setVisible(true);
                                }
                            }

                        }
                    }
                }
            }
        }
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Each child screen is started with request code 0. onActivityResult ignores the code and
     * reloads on RESULT_OK, so a change made in any of them shows up here.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {

            case R.id.action_attach_expense: {
                Intent intent = new Intent(this, AttachToInvoiceActivity.class);
                // The "what" extra selects what is attached: 1 here for expenses, 0 below for
                // timesheets, both into the same attach screen.
                intent.putExtra("what", 1);
                intent.putExtra("invoice_id", invoiceId);
                startActivityForResult(intent, 0);
                break;
            }

            case R.id.action_attach_timesheet: {
                // The timesheet screen opens only when the invoice has at least one time log; a
                // null list and an empty list both get the same toast instead.
                if (invoice.getLogs() != null) {
                    if (invoice.getLogs().size() != 0) {
                        Intent intent = new Intent(this, AttachToInvoiceActivity.class);
                        intent.putExtra("what", 0);
                        intent.putExtra("invoice_id", invoiceId);
                        startActivityForResult(intent, 0);
                    } else
                        Toast.makeText(this, "No time logs found", Toast.LENGTH_SHORT).show();
                } else
                    Toast.makeText(this, "No time logs found", Toast.LENGTH_SHORT).show();

                break;
            }

            case R.id.action_delete_invoice: {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("Are you sure you want to delete this invoice?");
                // Nothing is sent until the user confirms; Yes is handled by DeleteConfirmListener
                // and No by DismissDialogListener.
                builder.setPositiveButton("Yes", new DeleteConfirmListener(this));
                builder.setNegativeButton("No", new DismissDialogListener(this));
                builder.show();
                break;
            }

            case R.id.action_edit_invoice: {
                Intent intent = new Intent(this, RaiseEditInvoiceActivity.class);
                intent.putExtra("invoice_id", invoiceId);
                startActivityForResult(intent, 0);
                break;
            }

            case R.id.action_raise_invoice: {

                // The same test as the title logic in onCreateOptionsMenu: a scheduled invoice
                // whose user settings list "requested" gets the request dialog, and the inner
                // break leaves the switch so the raise dialog below is not shown as well. Every
                // other case, requested invoices included, reaches the raise confirmation.
                if (invoice.getType().equals("scheduled") &&
                        currentUser.getInvoiceSettings() != null) {
                    if (currentUser.getInvoiceSettings().getTypes().contains("requested")) {

                        AlertDialog.Builder builder = new AlertDialog.Builder(this);
                        builder.setTitle("Are you sure you want to request this invoice?");
                        builder.setPositiveButton("Yes", new InvoiceRequestClickListener(this));
                        builder.setNegativeButton("No", new DialogDismissListener(this));
                        builder.show();

                        break;
                    }
                }

                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("Confirmation");
                builder.setMessage("Are you sure you want to raise this invoice?\nYou will no longer be able to edit it.");
                builder.setPositiveButton("Yes", new InvoiceRaiseClickListener(this));
                builder.setNegativeButton("No", new DialogDismissListener(this));
                builder.show();

                break;
            }

            // Started with startActivity rather than for a result, so coming back from the PDF
            // viewer does not reload the invoice.
            case R.id.action_view_pdf: {

                Intent intent = new Intent(this, ViewPdfActivity.class);
                intent.putExtra("what", 1);
                intent.putExtra("invoice_id", invoiceId);
                startActivity(intent);
                break;
            }

            case android.R.id.home: {
                finish();
                break;
            }
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * A card tap needs a network connection; without one the user gets a toast and nothing opens.
     * The "poc" card has no screen of its own, so tapping it does nothing.
     */
    @Override
    public void onCardClicked(String type) {

        if (!connectivity.isConnected()) {
            Toast.makeText(this, "Not connected to internet, Try again.", Toast.LENGTH_SHORT).show();
            return;
        }
        switch (type) {

            case "poc":
                break;

            default: {

                // Payments and credit notes are not opened for scheduled or requested invoices
                if (!((invoice.getType().equals("scheduled") || invoice.getType().equals("requested")) &&
                        (type.equals("credit_note") || type.equals("payment")))) {
                    // Any other type is handed to InvoiceResourceActivity as the "type" extra.
                    // loadInvoiceDetails builds no payment or credit-note cards for scheduled or
                    // requested invoices, so for those invoices only the note card can reach this
                    // point.
                    Intent intent = new Intent(this, InvoiceResourceActivity.class);
                    intent.putExtra("invoice_id", invoiceId);
                    intent.putExtra("type", type);
                    startActivityForResult(intent, 0);
                }

                break;
            }
        }
    }

    /**
     * Handles taps on a card's coloured action text, which loadInvoiceDetails sets only when the
     * user holds the matching permission. Unlike onCardClicked there is no connectivity check
     * here, and unknown types are ignored.
     */
    @Override
    public void onColoredTextClicked(String type) {

        switch (type) {

            case "note": {
                Intent intent = new Intent(this, InvoiceResourceActivity.class);
                intent.putExtra("invoice_id", invoiceId);
                intent.putExtra("type", type);
                startActivityForResult(intent, 0);
                break;
            }

            case "credit_note": {
                // Opens the credit-note editor with the invoice id and invoice number and null as
                // the last argument; the result returns through onActivityResult like the other
                // child screens.
                startActivityForResult(AddEditCreditNoteActivity.newIntent(this, invoiceId, invoice.getInvoice_number(), null), 0);
                break;
            }

            case "payment": {
                // Cleared each time the dialog opens, so a date picked in an earlier dialog is not
                // carried into this one.
                selectedPaymentDate = null;
                View inflatedView = getLayoutInflater().inflate(R.layout.dialog_capture_payment, null);
                Spinner modeView = (Spinner) inflatedView.findViewById(R.id.payment_mode_spinner);
                EditText amountView = (EditText) inflatedView.findViewById(R.id.payment_amount);
                EditText idView = (EditText) inflatedView.findViewById(R.id.payment_id);
                // Kept in the field because onDateSet writes the formatted date into it after the
                // picker closes.
                paymentDateView = (TextView) inflatedView.findViewById(R.id.payment_date_text);
                TextView selectDate = (TextView) inflatedView.findViewById(R.id.set_payment_date);

                paymentDateView.setOnClickListener(new ShowPaymentClickListener(this));
                // The date text and the select-date label each get their own listener class; the
                // payment date picker they lead to is tagged "Datepickerdialog", which onDateSet
                // reads as a payment date.
                selectDate.setOnClickListener(new ShowPaymentOptionsClickListener(this));

                // The same list backs the spinner and is handed to CapturePaymentClickListener
                // together with the spinner and the input fields.
                ArrayList<String> options = new ArrayList<>();
                options.add("Cheque");
                options.add("NEFT");
                options.add("TDS");
                ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.custeom_spinner_textview, options);
                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                modeView.setAdapter(adapter);

                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("Capture Payment");
                builder.setView(inflatedView);
                // The dialog cannot be cancelled, so the user has to leave through one of its two
                // buttons.
                builder.setCancelable(false);
                // These builder listeners are only placeholders; after show() the handlers set
                // directly on the buttons below take over.
                builder.setPositiveButton("Capture", new SilentDialogListener(this));
                builder.setNegativeButton("Cancel", new NoOpDialogListener(this));
                AlertDialog dialog = builder.create();
                dialog.show();

                // The buttons exist only after show(). A click listener set directly on the button
                // replaces AlertDialog's own handler, which would otherwise dismiss the dialog, so
                // the dialog stays open until CapturePaymentClickListener, which is given the
                // dialog, closes it.
                Button positiveBtn = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                positiveBtn.setOnClickListener(new CapturePaymentClickListener(this, amountView, options, modeView, idView, dialog));

                Button negativeBtn = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                negativeBtn.setOnClickListener(new DismissClickListener(this, dialog));
            }
        }
    }

    /**
     * Fetches the invoice and rebuilds the whole screen from it. It runs on create, after a child
     * screen returns RESULT_OK, and after a successful due-date change or status update. The
     * spinner is hidden as soon as any response arrives; on error only a toast appears and the
     * screen keeps its previous content.
     */
    public final void loadInvoiceDetails() {
        showRefreshing();
        ApiClient.getInstance(this)
                .fetchInvoice(invoiceId, new ApiCallback.ResultCallback<InvoiceModel>() {
                    @Override
                    public void onResult(String errorMessage, Response<InvoiceModel> response) {
                        hideRefreshing(InvoiceDetailActivity.this);
                        if (errorMessage == null) {
                            // Replaces the previous invoice, so later menu checks and click
                            // handling use the latest data.
                            invoice = response.body();

                            if (invoice.getInvoice_number() != null) {

                                String invoiceNo = "INVOICE: " + invoice.getInvoice_number();
                                SpannableString span = new SpannableString(invoiceNo);
                                // Index 9 is the length of "INVOICE: ", so the bold 24-pixel style
                                // covers the label and its space and leaves the number in the
                                // view's default style.
                                span.setSpan(new AbsoluteSizeSpan(24), 0, 9, 0);
                                span.setSpan(new StyleSpan(Typeface.BOLD), 0, 9, 0);

                                invoiceNumberView.setText(span);
                                invoiceNumberView.setVisibility(View.VISIBLE);
                            }

                            if (invoice.getProject() != null) {
                                ProjectLight project = invoice.getProject();
                                projectNameView.setVisibility(View.VISIBLE);

                                SpannableString span = new SpannableString("PROJECT: " + project.getName());
                                // End index 8 covers "PROJECT:" without the space after it, unlike
                                // the invoice and customer labels.
                                span.setSpan(new StyleSpan(Typeface.BOLD), 0, 8, 0);
                                projectNameView.setText(span);

                                // Only projects with a partner trigger the team leader lookup. The
                                // spinner is turned on again because it was hidden when the
                                // invoice arrived, and TeamLeaderCallback receives the result.
                                if (project.getPartner() != null) {
                                    showRefreshing();
                                    ApiClient.getInstance(InvoiceDetailActivity.this).api
                                            .getTeamLeader()
                                            .enqueue(new ApiCallback<>(new TeamLeaderCallback(InvoiceDetailActivity.this)));

                                }
                            }

                            // The company name takes precedence over the client's sort name; when
                            // neither exists the customer view keeps its previous text. Index 10
                            // spans "CUSTOMER: " including its space.
                            if (invoice.getCompany() != null) {
                                SpannableString span = new SpannableString("CUSTOMER: " + invoice.getCompany().getName());
                                span.setSpan(new StyleSpan(Typeface.BOLD), 0, 10, 0);
                                customerNameView.setText(span);
                            } else if (invoice.getClient() != null) {
                                SpannableString span = new SpannableString("CUSTOMER: " + invoice.getClient().getSortBy());
                                span.setSpan(new StyleSpan(Typeface.BOLD), 0, 10, 0);
                                customerNameView.setText(span);
                            }

                            // The colour span starts at index 7, just after "Status:", so the
                            // space and the capitalised type are tinted with the accent colour
                            // while the label keeps the default colour.
                            String status = "Status: " + AppUtils.capitalizeWords(invoice.getType());
                            SpannableString invoiceStatus = new SpannableString(status);
                            // Four colour spans are created for this response: accent for the
                            // values, and red, yellow or blue for the part of the total still
                            // open.
                            ForegroundColorSpan colorPrimary = new ForegroundColorSpan(ContextCompat.getColor(InvoiceDetailActivity.this, R.color.colorAccent));
                            ForegroundColorSpan colorRed = new ForegroundColorSpan(ContextCompat.getColor(InvoiceDetailActivity.this, R.color.material_red));
                            ForegroundColorSpan colorYellow = new ForegroundColorSpan(ContextCompat.getColor(InvoiceDetailActivity.this, R.color.material_yellow));
                            ForegroundColorSpan colorBlue = new ForegroundColorSpan(ContextCompat.getColor(InvoiceDetailActivity.this, R.color.crazy_blue));
                            invoiceStatus.setSpan(colorPrimary, 7, status.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                            invoiceStatusView.setText(invoiceStatus);

                            // A raised invoice shows the date it was raised; otherwise the due
                            // date is shown as the date it is scheduled for.
                            if (invoice.getRaised_on() != null) {
                                raisedOnView.setText("Raised On: "
                                        + DateFormatUtils.formatWeekdayDateOf(invoice.getRaised_on()));
                            } else {
                                raisedOnView.setText("Scheduled For: "
                                        + DateFormatUtils.formatWeekdayDateOf(invoice.getDue_date()));
                            }

                            // The accrued amount is the paid amount minus the credit amount. For
                            // example, a total of 1000, 400 paid and a credit amount of -100 give
                            // an accrued amount of 500 and 50.00% left; with a credit amount of 0
                            // the result is 400 accrued and 60.00% left.
                            double total = invoice.getTotal_amount();
                            double amountPaid = invoice.getAmount_paid();
                            double amountAccrued;
                            if (invoice.getCredit_amount() != 0)
                                amountAccrued = amountPaid - (invoice.getCredit_amount());
                            else
                                amountAccrued = amountPaid;

                            // The colour thresholds below apply to this value: for example 80 is
                            // red, 50 is yellow and 10 is blue. A negative value, when more has
                            // accrued than the total, also falls through to blue.
                            double percentLeft = ((total - amountAccrued) / total) * 100;
                            String invoiceAmount = "Total Amount: \u20B9" + invoice.getTotal_amount()
                                    + " (\u20B9" + invoice.getAmount_paid()
                                    + " paid, ";
                            // The credit is printed with its sign flipped, so a credit amount of
                            // -100.0 reads as ₹100.0 credited; the segment is left out entirely
                            // when the credit amount is zero.
                            if (invoice.getCredit_amount() != 0)
                                invoiceAmount = invoiceAmount + "\u20B9"
                                        + (invoice.getCredit_amount() * -1)
                                        + " credited, ";
                            // %.2f rounds the percentage to two decimals, so 37.5 is printed as
                            // 37.50.
                            invoiceAmount = invoiceAmount + String.format("%.2f", percentLeft) + "% left)";
                            SpannableString amountSpan = new SpannableString(invoiceAmount);
                            // Index 14 is the rupee sign just after "Total Amount: ". The end
                            // index adds 16 to the printed length of the total, which reaches one
                            // character past the digits. For a total of 1000.0 the span covers
                            // indices 14 to 21: the rupee sign, "1000.0" and the following space.
                            amountSpan.setSpan(colorPrimary, 14, 16 + String.valueOf(invoice.getTotal_amount()).length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                            // The start index is the length minus 8 minus the length of the
                            // printed percentage. "% left)" is 7 characters, so the span begins
                            // one character before the number, at the space, and ends before the
                            // closing parenthesis; for "paid, 60.00% left)" the yellow span covers
                            // " 60.00% left".
                            if (percentLeft >= 75) {
                                amountSpan.setSpan(colorRed, invoiceAmount.length() - 8 - String.format("%.2f", percentLeft).length(), invoiceAmount.length() - 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                            } else if (percentLeft >= 40 && percentLeft < 75) {
                                amountSpan.setSpan(colorYellow, invoiceAmount.length() - 8 - String.format("%.2f", percentLeft).length(), invoiceAmount.length() - 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                            } else {
                                amountSpan.setSpan(colorBlue, invoiceAmount.length() - 8 - String.format("%.2f", percentLeft).length(), invoiceAmount.length() - 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                            }
                            totalAmountView.setText(amountSpan);

                            // Emptied before any card is added, so each reload replaces the cards
                            // instead of appending to them.
                            paperCards.clear();

                            //..........Adding POC details to the tile............
                            if (invoice.getPoc() == null) {

                                // Without a separate point of contact the card is built from the
                                // client: its sort name, then the address parts, phone and email.
                                // A null client leaves the card text empty, but the card is still
                                // added.
                                PaperCard pocCard = new PaperCard("POINT OF CONTACT");
                                pocCard.setPaperType("poc");
                                pocCard.setIcon(R.drawable.ic_location_on_teal_600_24dp);

                                Contact client = invoice.getClient();
                                String pocDetails = "";
                                if (client != null) {
                                    pocDetails = client.getSortBy() + "\n";

                                    Address address = client.getAddress();
                                    if (address != null) {

                                        // Each address part is added only when it is non-null and
                                        // non-empty. A ", " follows building, city, state and
                                        // country and a line break follows street, district and
                                        // pincode, which pairs the parts two to a line.
                                        if (address.getBuilding() != null)
                                            if (address.getBuilding().length() != 0)
                                                pocDetails = pocDetails
                                                        + address.getBuilding()
                                                        + ", ";

                                        if (address.getStreet() != null)
                                            if (address.getStreet().length() != 0)
                                                pocDetails = pocDetails
                                                        + address.getStreet()
                                                        + "\n";

                                        if (address.getCity() != null)
                                            if (address.getCity().length() != 0)
                                                pocDetails = pocDetails
                                                        + address.getCity()
                                                        + ", ";

                                        if (address.getDistrict() != null)
                                            if (address.getDistrict().length() != 0)
                                                pocDetails = pocDetails
                                                        + address.getDistrict()
                                                        + "\n";

                                        if (address.getState() != null)
                                            if (address.getState().length() != 0)
                                                pocDetails = pocDetails
                                                        + address.getState()
                                                        + ", ";

                                        if (address.getPincode() != null)
                                            if (address.getPincode().length() != 0)
                                                pocDetails = pocDetails
                                                        + address.getPincode()
                                                        + "\n";

                                        // Country is the last part, so its ", " is the separator
                                        // the trim below most often removes: "...pincode\n" plus
                                        // "C, " becomes "...pincode\nC". With no country the text
                                        // ends in the pincode's line break, which the trim leaves
                                        // in place.
                                        if (address.getCountry() != null)
                                            if (address.getCountry().length() != 0)
                                                pocDetails = pocDetails
                                                        + address.getCountry()
                                                        + ", ";

                                        // drop the trailing ", "
                                        if (pocDetails.length() > 2)
                                            if (pocDetails.charAt(pocDetails.length() - 2) == ',')
                                                pocDetails = pocDetails.substring(0, pocDetails.length() - 2);

                                    }
                                    // Phone and email are added on their own lines after the
                                    // address, each only when it is non-null and non-empty.
                                    if (client.getContact() != null)
                                        if (client.getContact().length() != 0)
                                            pocDetails = pocDetails + "\nPhone Number: "
                                                    + client.getContact();
                                    if (client.getEmail() != null)
                                        if (client.getEmail().length() != 0)
                                            pocDetails = pocDetails + "\nEmail: "
                                                    + client.getEmail();
                                }
                                pocCard.setInfo(pocDetails);
                                paperCards.add(pocCard);
                            } else {
                                // With a separate point of contact, the address, phone and email
                                // come from it, while the name on the first line still comes from
                                // the client's sort name; the address is put together by the same
                                // rules as the branch above.
                                PaperCard pocCard = new PaperCard("POINT OF CONTACT");
                                pocCard.setPaperType("poc");
                                pocCard.setIcon(R.drawable.ic_location_on_teal_600_24dp);

                                String pocDetails = invoice.getClient().getSortBy() + "\n";
                                InvoicePOC poc = invoice.getPoc();
                                Address address = poc.getAddress();
                                if (address != null) {

                                    if (address.getBuilding() != null)
                                        if (address.getBuilding().length() != 0)
                                            pocDetails = pocDetails
                                                    + address.getBuilding()
                                                    + ", ";

                                    if (address.getStreet() != null)
                                        if (address.getStreet().length() != 0)
                                            pocDetails = pocDetails
                                                    + address.getStreet()
                                                    + "\n";

                                    if (address.getCity() != null)
                                        if (address.getCity().length() != 0)
                                            pocDetails = pocDetails
                                                    + address.getCity()
                                                    + ", ";

                                    if (address.getDistrict() != null)
                                        if (address.getDistrict().length() != 0)
                                            pocDetails = pocDetails
                                                    + address.getDistrict()
                                                    + "\n";

                                    if (address.getState() != null)
                                        if (address.getState().length() != 0)
                                            pocDetails = pocDetails
                                                    + address.getState()
                                                    + ", ";

                                    if (address.getPincode() != null)
                                        if (address.getPincode().length() != 0)
                                            pocDetails = pocDetails
                                                    + address.getPincode()
                                                    + "\n";

                                    if (address.getCountry() != null)
                                        if (address.getCountry().length() != 0)
                                            pocDetails = pocDetails
                                                    + address.getCountry()
                                                    + ", ";

                                    // drop the trailing ", "
                                    if (pocDetails.length() > 2)
                                        if (pocDetails.charAt(pocDetails.length() - 2) == ',')
                                            pocDetails = pocDetails.substring(0, pocDetails.length() - 2);

                                }
                                if (poc.getContact() != null)
                                    if (poc.getContact().length() != 0)
                                        pocDetails = pocDetails + "\nPhone Number: "
                                                + poc.getContact();
                                if (poc.getEmail() != null)
                                    if (poc.getEmail().length() != 0)
                                        pocDetails = pocDetails + "\nEmail: "
                                                + poc.getEmail();
                                pocCard.setInfo(pocDetails);
                                paperCards.add(pocCard);
                            }

                            //..........Adding Payment details to the tile..........
                            if (invoice.getType().equals("scheduled") || invoice.getType().equals("requested")) {
                                //skip this one.
                            } else if (invoice.getPayments() != null) {
                                // Payment and credit-note cards are built only for invoices that
                                // are neither scheduled nor requested. When payments exist the
                                // title carries their count, for example PAYMENTS (3); a null or
                                // empty list gives a plain PAYMENTS card with a placeholder
                                // message.
                                if (invoice.getPayments().size() != 0) {
                                    PaperCard paymentCard = new PaperCard("PAYMENTS ("
                                            + invoice.getPayments().size()
                                            + ")");
                                    paymentCard.setPaperType("payment");
                                    paymentCard.setIcon(R.drawable.ic_credit_card_teal_600_24dp);
                                    paymentCard.setInfo("View the payments for this invoice");

                                    // The "+ Capture Payment" action appears only on incomplete
                                    // invoices, and only when a stored user exists with a non-zero
                                    // capture permission; complete invoices get a null action
                                    // text. The two branches below apply the same rule.
                                    if (!(invoice.isComplete())) {
                                        if (currentUser != null) {
                                            if (currentUser.getNewPermissions() != null)
                                                if (currentUser.getNewPermissions().getInvoice() != null)
                                                    if (currentUser.getNewPermissions().getInvoice().getCapture() != 0)
                                                        paymentCard.setColoredText("+ Capture Payment");
                                        }
                                    } else {
                                        paymentCard.setColoredText(null);
                                    }
                                    paperCards.add(paymentCard);
                                } else {
                                    PaperCard paymentCard = new PaperCard("PAYMENTS");
                                    paymentCard.setPaperType("payment");
                                    paymentCard.setIcon(R.drawable.ic_credit_card_teal_600_24dp);
                                    paymentCard.setInfo("(No payments captured for this invoice)", true);

                                    if (!(invoice.isComplete())) {
                                        if (currentUser != null) {
                                            if (currentUser.getNewPermissions() != null)
                                                if (currentUser.getNewPermissions().getInvoice() != null)
                                                    if (currentUser.getNewPermissions().getInvoice().getCapture() != 0)
                                                        paymentCard.setColoredText("+ Capture Payment");
                                        }
                                    } else {
                                        paymentCard.setColoredText(null);
                                    }

                                    paperCards.add(paymentCard);
                                }
                            } else {
                                PaperCard paymentCard = new PaperCard("PAYMENTS");
                                paymentCard.setPaperType("payment");
                                paymentCard.setIcon(R.drawable.ic_credit_card_teal_600_24dp);
                                paymentCard.setInfo("(No payments captured for this invoice)", true);

                                if (!(invoice.isComplete())) {
                                    if (currentUser != null) {
                                        if (currentUser.getNewPermissions() != null)
                                            if (currentUser.getNewPermissions().getInvoice() != null)
                                                if (currentUser.getNewPermissions().getInvoice().getCapture() != 0)
                                                    paymentCard.setColoredText("+ Capture Payment");
                                    }
                                } else {
                                    paymentCard.setColoredText(null);
                                }

                                paperCards.add(paymentCard);
                            }

                            //..........Adding Credit details to the tile..........
                            if (invoice.getType().equals("scheduled") || invoice.getType().equals("requested")) {
                                //skip this one.
                            } else if (invoice.getCreditNotes() != null) {
                                // Credit-note cards follow the payment layout: the count goes in
                                // the title when the list is non-empty and a placeholder is used
                                // otherwise, with "+ Add Credit Note" shown only on incomplete
                                // invoices for a user with a non-zero credit permission.
                                if (invoice.getCreditNotes().size() != 0) {
                                    PaperCard cnotesCard = new PaperCard("CREDIT NOTES ("
                                            + invoice.getCreditNotes().size()
                                            + ")");
                                    cnotesCard.setPaperType("credit_note");
                                    cnotesCard.setIcon(R.drawable.ic_credit_card_teal_600_24dp);
                                    cnotesCard.setInfo("View the credit notes for this invoice");

                                    if (!invoice.isComplete()) {
                                        if (currentUser.getNewPermissions() != null) {
                                            if (currentUser.getNewPermissions().getInvoice() != null) {
                                                if (currentUser.getNewPermissions().getInvoice().getCredit() != 0) {
                                                    cnotesCard.setColoredText("+ Add Credit Note");
                                                }
                                            }
                                        }
                                    } else {
                                        cnotesCard.setColoredText(null);
                                    }
                                    paperCards.add(cnotesCard);
                                } else {
                                    PaperCard cnotesCard = new PaperCard("CREDIT NOTES");
                                    cnotesCard.setPaperType("credit_note");
                                    cnotesCard.setIcon(R.drawable.ic_credit_card_teal_600_24dp);
                                    cnotesCard.setInfo("(No credit notes found for this invoice)", true);

                                    if (!invoice.isComplete()) {
                                        if (currentUser.getNewPermissions() != null) {
                                            if (currentUser.getNewPermissions().getInvoice() != null) {
                                                if (currentUser.getNewPermissions().getInvoice().getCredit() != 0) {
                                                    cnotesCard.setColoredText("+ Add Credit Note");
                                                }
                                            }
                                        }
                                    } else {
                                        cnotesCard.setColoredText(null);
                                    }
                                    paperCards.add(cnotesCard);
                                }
                            } else {
                                PaperCard cnotesCard = new PaperCard("CREDIT NOTES");
                                cnotesCard.setPaperType("credit_note");
                                cnotesCard.setIcon(R.drawable.ic_credit_card_teal_600_24dp);
                                cnotesCard.setInfo("(No credit notes found for this invoice)", true);

                                if (!invoice.isComplete()) {
                                    if (currentUser.getNewPermissions() != null) {
                                        if (currentUser.getNewPermissions().getInvoice() != null) {
                                            if (currentUser.getNewPermissions().getInvoice().getCredit() != 0) {
                                                cnotesCard.setColoredText("+ Add Credit Note");
                                            }
                                        }
                                    }
                                } else {
                                    cnotesCard.setColoredText(null);
                                }
                                paperCards.add(cnotesCard);
                            }

                            //..........Adding Notes Details to the tile...........
                            if (invoice.getNotes() != null) {
                                if (invoice.getNotes().size() != 0) {
                                    // Only the first note in the list is previewed on the card,
                                    // while the title shows how many notes there are.
                                    NotesModel note = invoice.getNotes().get(0);

                                    PaperCard notesCard = new PaperCard("NOTES ("
                                            + invoice.getNotes().size()
                                            + ")");
                                    notesCard.setPaperType("note");
                                    notesCard.setIcon(R.drawable.notes);
                                    // The "+ New Note" action uses the invoice add permission,
                                    // taken from the project set when the invoice has a project
                                    // and otherwise from the case set for an invoice with a user
                                    // case.
                                    if (invoice.getProject() != null) {
                                        if (currentUser.getNewPermissions() != null) {
                                            if (currentUser.getNewPermissions().getProject() != null) {
                                                if (currentUser.getNewPermissions().getProject().getInvoices() != null) {
                                                    if (currentUser.getNewPermissions().getProject().getInvoices().getAdd() != 0) {
                                                        notesCard.setColoredText("+ New Note");
                                                    }
                                                }
                                            }
                                        }
                                    } else if (invoice.getUsercase() != null) {
                                        if (currentUser.getNewPermissions() != null) {
                                            if (currentUser.getNewPermissions().getCaseNPerms() != null) {
                                                if (currentUser.getNewPermissions().getCaseNPerms().getInvoices() != null) {
                                                    if (currentUser.getNewPermissions().getCaseNPerms().getInvoices().getAdd() != 0) {
                                                        notesCard.setColoredText("+ New Note");
                                                    }
                                                }
                                            }
                                        }
                                    }

                                    String topNote = note.getContent();
                                    // Notes longer than 65 characters are cut to their first 65
                                    // plus "...", so an 80-character note shows 68 characters,
                                    // followed on a new line by the author's name and the creation
                                    // date.
                                    if (topNote.length() > 65) {
                                        topNote = topNote.substring(0, 65) + "...";
                                    }
                                    topNote = topNote + "\n - "
                                            + note.getUser_name()
                                            + " • "
                                            + DateFormatUtils.formatWeekdayDate(note.getCreatedAt());
                                    notesCard.setInfo(topNote);
                                    paperCards.add(notesCard);
                                } else {
                                    // A null notes list and an empty one both give the same NOTES
                                    // card, with a placeholder message and the same permission
                                    // rule for "+ New Note".
                                    PaperCard notesCard = new PaperCard("NOTES");
                                    notesCard.setPaperType("note");
                                    notesCard.setIcon(R.drawable.notes);
                                    if (invoice.getProject() != null) {
                                        if (currentUser.getNewPermissions() != null) {
                                            if (currentUser.getNewPermissions().getProject() != null) {
                                                if (currentUser.getNewPermissions().getProject().getInvoices() != null) {
                                                    if (currentUser.getNewPermissions().getProject().getInvoices().getAdd() != 0) {
                                                        notesCard.setColoredText("+ New Note");
                                                    }
                                                }
                                            }
                                        }
                                    } else if (invoice.getUsercase() != null) {
                                        if (currentUser.getNewPermissions() != null) {
                                            if (currentUser.getNewPermissions().getCaseNPerms() != null) {
                                                if (currentUser.getNewPermissions().getCaseNPerms().getInvoices() != null) {
                                                    if (currentUser.getNewPermissions().getCaseNPerms().getInvoices().getAdd() != 0) {
                                                        notesCard.setColoredText("+ New Note");
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    notesCard.setInfo("(No notes taken for this invoice)", true);
                                    paperCards.add(notesCard);
                                }
                            } else {
                                PaperCard notesCard = new PaperCard("NOTES");
                                notesCard.setPaperType("note");
                                notesCard.setIcon(R.drawable.notes);
                                if (invoice.getProject() != null) {
                                    if (currentUser.getNewPermissions() != null) {
                                        if (currentUser.getNewPermissions().getProject() != null) {
                                            if (currentUser.getNewPermissions().getProject().getInvoices() != null) {
                                                if (currentUser.getNewPermissions().getProject().getInvoices().getAdd() != 0) {
                                                    notesCard.setColoredText("+ New Note");
                                                }
                                            }
                                        }
                                    }
                                } else if (invoice.getUsercase() != null) {
                                    if (currentUser.getNewPermissions() != null) {
                                        if (currentUser.getNewPermissions().getCaseNPerms() != null) {
                                            if (currentUser.getNewPermissions().getCaseNPerms().getInvoices() != null) {
                                                if (currentUser.getNewPermissions().getCaseNPerms().getInvoices().getAdd() != 0) {
                                                    notesCard.setColoredText("+ New Note");
                                                }
                                            }
                                        }
                                    }
                                }
                                notesCard.setInfo("(No notes taken for this invoice)", true);
                                paperCards.add(notesCard);
                            }

                            // The adapter gets this activity as its click listener, so taps on the
                            // cards come back through onCardClicked and onColoredTextClicked.
                            cardAdapter = new PaperCardAdapter(paperCards, InvoiceDetailActivity.this);
                            tabsList.setAdapter(cardAdapter);

                            List<InvoiceLineItems> particulars = invoice.getLine_items();

                            // Out-of-pocket expenses become one extra line item at the end, keyed
                            // by the invoice's pocket expense key; a null line-item list is
                            // replaced by a new list so the row can still be added.
                            if (invoice.getPocket_expense_key() != null) {
                                InvoiceLineItems pocketExpense = new InvoiceLineItems(invoice.getPocket_expense_key(),
                                        invoice.getPocket_expenses());
                                if (particulars == null)
                                    particulars = new ArrayList<>();
                                particulars.add(pocketExpense);
                            }

                            // The empty test runs before the header row is inserted, so an invoice
                            // without items shows the placeholder text instead of a header with
                            // nothing under it.
                            if (particulars == null || particulars.size() == 0) {
                                noParticularsView.setVisibility(View.VISIBLE);
                                particularsList.setVisibility(View.GONE);
                            } else {
                                // header row of the particulars list
                                particulars.add(0, new InvoiceLineItems("Particulars", -123456.0d));
                                noParticularsView.setVisibility(View.GONE);
                                particularsList.setVisibility(View.VISIBLE);
                                LineItemAdapter adapter = new LineItemAdapter(particulars);
                                particularsList.setAdapter(adapter);
                                particularsList.getLayoutManager().setAutoMeasureEnabled(false);
                            }

                            // Due dates are shown and filled in only for raised invoices, and a
                            // missing date is shown as "-". For any other type these views are
                            // left as they were.
                            if (invoice.getType() != null) {
                                if (invoice.getType().equals("raised")) {
                                    dueOnView.setVisibility(View.VISIBLE);
                                    paymentDueOnView.setVisibility(View.VISIBLE);

                                    if (invoice.getDue_on() != null)
                                        dueOnView.setText("Due On: "
                                                + DateFormatUtils.formatMonthDayYearDate(invoice.getDue_on()));
                                    else
                                        dueOnView.setText("Due On: -");

                                    if (invoice.getExpected_due_on() != null)
                                        paymentDueOnView.setText("Payment Due On: "
                                                + DateFormatUtils.formatMonthDayYearDate(invoice.getExpected_due_on()));
                                    else
                                        paymentDueOnView.setText("Payment Due On: -");
                                }
                            }

                            // Rebuilds the menu now that invoice is set, so onCreateOptionsMenu
                            // can apply the type and permission rules.
                            invalidateOptionsMenu();

                        } else {
                            Toast.makeText(InvoiceDetailActivity.this, errorMessage, Toast.LENGTH_SHORT).show();
                        }
                    }
                });

    }

    /**
     * Switches the spinner on only when it is off, so showing it again during a running request
     * has no effect.
     */
    public final void showRefreshing() {
        if (!swipeRefresh.isRefreshing())
            swipeRefresh.setRefreshing(true);
    }

    /**
     * Switches the spinner off whatever state it is in.
     */
    public static void hideRefreshing(InvoiceDetailActivity activity) {
        activity.swipeRefresh.setRefreshing(false);
    }

    /**
     * Static entry point so callbacks can reload the invoice, which shows the spinner again until
     * the response arrives.
     */
    public static void refreshInvoice(InvoiceDetailActivity activity) {
        activity.loadInvoiceDetails();
    }

    /**
     * A child returning RESULT_OK, whatever the request code, leads to a reload, and this screen
     * also sets RESULT_OK as its own result for its caller.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {
            loadInvoiceDetails();
            setResult(RESULT_OK);
        }
    }

    // The names the listeners and callbacks of app.invoice.detail.adapter call.
    public static void pickDate(InvoiceDetailActivity activity, String tag) {
        // The tag becomes the picker's fragment tag, which onDateSet uses to choose which date to
        // update.
        showDatePicker(activity, tag);
    }

    public static void updateStatus(InvoiceDetailActivity activity, String type) {
        // Goes through changeInvoiceType, which shows the spinner and posts the new type.
        changeInvoiceType(activity, type);
    }

    /** A changed status reloads the invoice, which also ends the refresh indicator. */
    public static void onStatusUpdated(InvoiceDetailActivity activity) {
        refreshInvoice(activity);
    }

    public static void onStatusUpdateFailed(InvoiceDetailActivity activity) {
        // A failed status change only hides the spinner; the invoice on screen is not reloaded.
        hideRefreshing(activity);
    }

    /** The payment date picker of the capture dialog. */
    public static void showPaymentDialog(InvoiceDetailActivity activity) {
        // Uses the "Datepickerdialog" tag and sets no minimum date, so a payment date in the past
        // can be picked.
        showDefaultDatePicker(activity);
    }

    public final void showProgress() {
        showRefreshing();
    }

    public static void hideProgress(InvoiceDetailActivity activity) {
        hideRefreshing(activity);
    }

    public static void deleteInvoice(InvoiceDetailActivity activity) {
        // Shows the spinner and sends the delete request for the current invoice id;
        // InvoiceDeleteCallback handles the response.
        activity.showRefreshing();
        ApiClient.getInstance(activity).api
                .deleteInvoice(activity.invoiceId)
                .enqueue(new ApiCallback<>(new InvoiceDeleteCallback(activity)));
    }

    /**
     * Opens on today's date with the fixed tag "Datepickerdialog", which onDateSet treats as a
     * payment date pick.
     */
    public static void showDefaultDatePicker(InvoiceDetailActivity activity) {
        Calendar calendar = Calendar.getInstance();
        int y = calendar.get(Calendar.YEAR);
        DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(activity, y, calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.show(activity.getSupportFragmentManager(), "Datepickerdialog");
    }

    /**
     * Also opens on today's date, but makes today the earliest day that can be picked, so neither
     * due date can be set in the past; the caller's tag decides which due date onDateSet changes.
     */
    public static void showDatePicker(InvoiceDetailActivity activity, String tag) {
        Calendar calendar = Calendar.getInstance();
        int y = calendar.get(Calendar.YEAR);
        DatePickerDialog datePickerDialog = DatePickerDialog
                .newInstance(activity, y, calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.setMinDate(calendar);
        datePickerDialog.show(activity.getSupportFragmentManager(), tag);
    }

    /**
     * The day and month are padded to two digits; the picker's month is zero-based, so it is
     * shifted by one before padding. For day 5 and month index 2 the pieces become "05" and "03".
     */
    @Override
    public void onDateSet(DatePickerDialog view, int year, int month, int day) {
        String dayText;
        if (day < 10) {
            dayText = "0" + day;
        } else {
            dayText = day + "";
        }

        String monthText;
        if ((month + 1) < 10) {
            monthText = "0" + (month + 1);
        } else {
            monthText = (month + 1) + "";

        }
        // A payment pick is shown as day-month-year in the dialog but kept as year-month-day, so
        // day 5 of month index 2 appears as "05-03-" plus the year and is stored as the year plus
        // "-03-05". Nothing is sent to the server in this branch, and a tag that matches none of
        // the three branches is ignored.
        if (view.getTag().equals("Datepickerdialog")) {
            paymentDateView.setText(dayText + "-" + monthText + "-" + year);
            selectedPaymentDate = year + "-" + monthText + "-" + dayText;

        } else if (view.getTag().equals("due_on")) {
            // The new due date is sent as year-month-day. On success this screen sets RESULT_OK
            // for its caller and reloads, and that reload clears the spinner when it finishes; on
            // failure the spinner is hidden and the error appears in a toast.
            showRefreshing();
            ApiClient.getInstance(this).api
                    .chooseInvoiceDueDate(invoiceId, year + "-" + monthText + "-" + dayText)
                    .enqueue(new ApiCallback<>(new ApiCallback.ResultCallback<JsonObject>() {
                                @Override
                                public void onResult(String errorMessage, Response<JsonObject> response) {
                                    if (errorMessage == null) {
                                        setResult(RESULT_OK);
                                        InvoiceDetailActivity.refreshInvoice(InvoiceDetailActivity.this);
                                    } else {
                                        InvoiceDetailActivity.hideRefreshing(InvoiceDetailActivity.this);
                                        Toast.makeText(InvoiceDetailActivity.this, errorMessage, Toast.LENGTH_SHORT).show();
                                    }
                                }
                            }));
        } else if (view.getTag().equals("payment_due_on")) {
            // The expected payment due date is sent in the same year-month-day form and gets the
            // same success and failure handling as the due date above.
            ApiClient.getInstance(this).api
                    .chooseInvoiceExpectedDueDate(invoiceId, year + "-" + monthText + "-" + dayText)
                    .enqueue(new ApiCallback<>(new ApiCallback.ResultCallback<JsonObject>() {
                                @Override
                                public void onResult(String errorMessage, Response<JsonObject> response) {
                                    if (errorMessage == null) {
                                        setResult(RESULT_OK);
                                        InvoiceDetailActivity.refreshInvoice(InvoiceDetailActivity.this);
                                    } else {
                                        InvoiceDetailActivity.hideRefreshing(InvoiceDetailActivity.this);
                                        Toast.makeText(InvoiceDetailActivity.this, errorMessage, Toast.LENGTH_SHORT).show();
                                    }
                                }
                            }));
        }
    }
}
