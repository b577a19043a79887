/*
 * Runs a screen that schedules an invoice for either a case or a project, depending on whether the
 * intent carries "usercase_id" or "project_id". The four schedule radio buttons (one-time,
 * recurring, milestone, hourly) feed onCheckedChanged. That method shows the matching fields,
 * rebinds the date pickers and calls refreshInvoiceDrafts, which rebuilds the rows in
 * particularsLayout from the total, count, frequency and selectedDate. Every date dialog reports
 * to onDateSet, which uses the dialog's tag to decide whether a pick sets the header date or one
 * draft row's date. The toolbar save item checks the fields, turns them and the rows into one
 * AddInvoicePOST, and sends it with ApiClient's addInvoice. The result goes to
 * InvoiceCreateCallback.
 */
package com.belvinia.belvinia.ui.workspace.casedetail;

import android.animation.LayoutTransition;
import android.app.Activity;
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
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.belvinia.belvinia.R;
import com.belvinia.belvinia.data.api.AddInvoicePOST;
import com.belvinia.belvinia.data.api.CompanyLite;
import com.belvinia.belvinia.data.api.ContactLight;
import com.belvinia.belvinia.data.api.InvoiceDraft;
import com.belvinia.belvinia.data.api.InvoiceLineItems;
import com.belvinia.belvinia.data.api.InvoiceSubItem;
import com.belvinia.belvinia.data.db.Case;
import com.belvinia.belvinia.data.db.IdValueModel;
import com.belvinia.belvinia.data.db.ProjectModel;
import com.belvinia.belvinia.ui.util.SearchableSpinner;

import androidx.appcompat.app.AppCompatDialog;

import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import app.util.AppUtils;
import app.network.ApiClient;
import app.ui.base.BaseActivity;
import app.casedetail.listeners.DraftAmountWatcher;
import app.casedetail.listeners.InvoiceCompanyLinkListener;
import app.casedetail.listeners.InvoiceContactLinkListener;
import app.casedetail.listeners.InvoiceCreateCallback;
import app.casedetail.listeners.ScheduleInvoiceButtonListener;
import app.casedetail.listeners.ScheduleInvoiceCheckedListener;
import app.common.ApiCallback;
import app.common.DateFormatUtils;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

/**
 * Implements both listener interfaces so that every DatePickerDialog opened here and every
 * schedule radio button calls back into this activity instance.
 */
public class ScheduleInvoiceActivity extends BaseActivity implements DatePickerDialog.OnDateSetListener, CompoundButton.OnCheckedChangeListener {

    public TextView clientsTitleView, dateTitleView, dateTextView, setInvoiceDateView, selectedCompanyView, selectedContactView;
    public CardView clientsCard, dateCard, companySelectorCard, contactSelectorCard;
    public SearchableSpinner clientsSpinner;
    /**
     * clientNames and clientIds are parallel lists filled in the same order, so a spinner position
     * indexes both; they stay empty in project mode.
     */
    public List<String> clientNames = new ArrayList<>();
    public List<String> clientIds = new ArrayList<>();

    public LinearLayout particularsLayout;
    public RadioGroup milestoneDistribution;
    public RadioButton oneTimeRadio;
    public RadioButton recurringRadio;
    public RadioButton milestoneRadio;
    public RadioButton hourlyRadio;
    public LinearLayout particularsTitleLayout;

    public LayoutInflater layoutInflater;

    /**
     * onCreate sets at most one of these from the intent; the save action uses whichever is
     * non-null to pick the invoice's resource type and id.
     */
    public String usercaseId, projectId;

    /**
     * Assigned just before the addInvoice request is enqueued.
     */
    public AppCompatDialog progressDialog;

    public TextInputLayout numberLayout, frequencyLayout;
    public EditText totalAmountField;
    public TextInputEditText noInvoicesField, frequencyField;
    /**
     * Built in onDateSet as year-month-day from the header picker only; it stays null until a
     * pick, and choosing recurring resets it to null. One-time and hourly saves require it, and
     * recurring drafts are only built once it is set.
     */
    public String selectedDate;
    /**
     * onCheckedChanged swaps these two listeners onto the date text and the set-date view: the
     * start-date picker for one-time and hourly, the restricted picker for recurring.
     */
    public View.OnClickListener startDateClickListener;
    public View.OnClickListener recurringDateClickListener;

    /**
     * The contact and company picked in project mode, set by onActivityResult and selectCompany;
     * on save the contact is required and the company is optional.
     */
    public IdValueModel selectedContactModel;
    public IdValueModel selectedCompanyModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_case_invoice);

        Toolbar myToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(myToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        Typeface tfBold = Typeface.createFromAsset(getAssets(), "fonts/nunito_bold.ttf");

        clientsTitleView = findViewById(R.id.clients_title);
        clientsCard = findViewById(R.id.clients_card);
        clientsSpinner = findViewById(R.id.clients_spinner);

        companySelectorCard = findViewById(R.id.company_selector);
        selectedCompanyView = findViewById(R.id.selected_company);
        contactSelectorCard = findViewById(R.id.contact_selector);
        selectedContactView = findViewById(R.id.selected_contact);

        // Both listeners are given this activity; whatever they open reports back through
        // onActivityResult, which handles request codes 199 and 99.
        companySelectorCard.setOnClickListener(new InvoiceCompanyLinkListener(this));
        contactSelectorCard.setOnClickListener(new InvoiceContactLinkListener(this));

        dateTitleView = findViewById(R.id.date_title);
        dateCard = findViewById(R.id.date_card);
        dateTextView = findViewById(R.id.date_text);
        setInvoiceDateView = findViewById(R.id.set_invoice_date);

        // Stored as fields so onCheckedChanged can rebind the same two listener objects each time
        // the schedule type changes.
        startDateClickListener = this::onStartDateClick;
        recurringDateClickListener = this::onRecurringDateClick;


        TextView addParticular = findViewById(R.id.add_particular);
        addParticular.setTypeface(tfBold);
        addParticular.setOnClickListener(new ScheduleInvoiceButtonListener(this));

        layoutInflater = getLayoutInflater();

        // One watcher instance is shared by the total amount, invoice count and frequency fields,
        // which all feed the draft rows.
        DraftAmountWatcher draftAmountWatcher = new DraftAmountWatcher(this);

        numberLayout = findViewById(R.id.number_layout);
        noInvoicesField = findViewById(R.id.no_invoices);
        frequencyLayout = findViewById(R.id.frequency_layout);
        frequencyField = findViewById(R.id.frequency);

        milestoneDistribution = findViewById(R.id.milestone_distribution);
        // The group has its own listener, and each button also reports to this activity's
        // onCheckedChanged, which unchecks the other three by hand.
        milestoneDistribution.setOnCheckedChangeListener(new ScheduleInvoiceCheckedListener(this));
        oneTimeRadio = findViewById(R.id.one_time_rb);
        oneTimeRadio.setOnCheckedChangeListener(this);
        recurringRadio = findViewById(R.id.recurring_rb);
        recurringRadio.setOnCheckedChangeListener(this);
        milestoneRadio = findViewById(R.id.milestone_rb);
        milestoneRadio.setOnCheckedChangeListener(this);
        hourlyRadio = findViewById(R.id.hourly_rb);
        hourlyRadio.setOnCheckedChangeListener(this);

        particularsLayout = findViewById(R.id.particulars_layout);
        particularsTitleLayout = findViewById(R.id.particulars_title_layout);
        totalAmountField = findViewById(R.id.total_amount);

        // getLayoutTransition returns null unless the container declares layout-change animation,
        // so the layout must provide one; enabling CHANGING also animates size changes as rows are
        // added or removed.
        ViewGroup viewGroup = findViewById(R.id.root_container);
        LayoutTransition lt = viewGroup.getLayoutTransition();
        lt.enableTransitionType(LayoutTransition.CHANGING);

        // This fires onCheckedChanged, which builds the first particular row and binds the
        // start-date picker. It happens before the text watchers are attached and before the case
        // or project id is read.
        oneTimeRadio.setChecked(true);

        totalAmountField.addTextChangedListener(draftAmountWatcher);
        noInvoicesField.addTextChangedListener(draftAmountWatcher);
        frequencyField.addTextChangedListener(draftAmountWatcher);


        // Local alias for the Realm instance held by the base activity.
        Realm realm = this.realm;

        Intent intent = getIntent();
        if (intent.hasExtra("usercase_id")) {
            usercaseId = getIntent().getStringExtra("usercase_id");

            clientsTitleView.setVisibility(View.VISIBLE);

            if (usercaseId != null) {
                // Copies the first Case whose usercase_id matches exactly into a detached object,
                // so its client list can be read without a live Realm query.
                Case mCase = realm.copyFromRealm(realm.where(Case.class)
                        .equalTo("usercase_id", usercaseId, io.realm.Case.SENSITIVE).findFirst());
                List<ContactLight> clientsList = mCase.getUsercase().getClients();
                // Ids and names are added in the same step, which keeps index i of both lists on
                // the same client for the spinner lookup on save.
                for (ContactLight client : clientsList) {
                    clientIds.add(client.getId());
                    clientNames.add(client.getSortBy());
                }
            }

            // The adapter is set even when the extra is present but null, in which case the
            // spinner shows an empty list.
            ArrayAdapter<String> adapter = new ArrayAdapter<>
                    (this, R.layout.custeom_spinner_textview, clientNames);
            clientsSpinner.setAdapter(adapter);
            clientsSpinner.setTitle("Select client");

            clientsCard.setVisibility(View.VISIBLE);

        } else if (intent.hasExtra("project_id")) {
            // Project mode leaves the clients spinner hidden and uses the company and contact
            // selectors instead.
            projectId = getIntent().getStringExtra("project_id");
            ProjectModel projectModel = realm.copyFromRealm(realm.where(ProjectModel.class)
                    .equalTo("id", projectId, io.realm.Case.SENSITIVE).findFirst());


            // The project's first company is preselected; with no companies, selectCompany(null)
            // still shows both selector cards with nothing chosen.
            if (projectModel.getCompanies() != null && projectModel.getCompanies().size() > 0) {
                CompanyLite company = projectModel.getCompanies().get(0);
                selectCompany(company);
            } else {
                selectCompany(null);
            }

        }

    }


    /**
     * Opens on today and blocks earlier days; the dialog's tag has no "child$$" prefix, so
     * onDateSet treats the pick as the header date.
     */
    public void onStartDateClick(View v) {
        Calendar calendar = Calendar.getInstance();
        DatePickerDialog pickerDialog = DatePickerDialog.newInstance(this, calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        pickerDialog.setMinDate(calendar);
        pickerDialog.show(getSupportFragmentManager(), "Datepickerdialog");
    }

    /**
     * Used only in recurring mode; the restricted day list below limits the first invoice to the
     * start or end of a month.
     */
    public void onRecurringDateClick(View v) {
        Calendar calendar = Calendar.getInstance();
        DatePickerDialog pickerDialog = DatePickerDialog.newInstance(this, calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));

        // only the first and last day of each month are selectable, up to the end of the third following year
        DateTime now = DateTime.now();
        // Two entries are added per month, so the list holds twice the number of months covered.
        List<Calendar> datesList = new ArrayList<>();
        // The loop runs while the current month's year is below start year + 4 and advances one
        // month per pass. The last month taken is therefore December of start year + 3. Starting
        // in month 10 gives 3 + 36 = 39 months and 78 dates.
        for (int i = now.getYear(), j = now.getYear() + 4; i < j; ) {
            // Only the month and year of now are used, so the day drift caused by plusMonths
            // clamping at short months does not affect which days are produced.
            DateTime firstDayOfTheMonth = now.withDayOfMonth(1);
            DateTime lastDayOfTheMonth = firstDayOfTheMonth.dayOfMonth().withMaximumValue();
            now = now.plusMonths(1);
            datesList.add(firstDayOfTheMonth.toGregorianCalendar());
            datesList.add(lastDayOfTheMonth.toGregorianCalendar());
            i = now.getYear();
        }

        // The sorted array is what setSelectableDays receives.
        Calendar[] dates = datesList.toArray(new Calendar[0]);
        Arrays.sort(dates);

        pickerDialog.setSelectableDays(dates);
        pickerDialog.show(getSupportFragmentManager(), "Datepickerdialog");
    }

    /**
     * Called for every picker opened by this activity; the dialog's fragment tag decides which
     * field gets the date.
     */
    @Override
    public void onDateSet(DatePickerDialog view, int mYear, int monthOfYear, int dayOfMonth) {
        String day, month;

        StringBuilder dayBuilder = new StringBuilder();
        // Zero-pads the day to two digits, so a pick on day 5 becomes "05".
        if (dayOfMonth < 10) {
            dayBuilder.append("0");
            dayBuilder.append(dayOfMonth);
        } else {
            dayBuilder.append(dayOfMonth);
            dayBuilder.append("");
        }
        day = dayBuilder.toString();

        StringBuilder monthBuilder = new StringBuilder();
        // The picker's month is zero-based, so 1 is added before padding: index 0 gives "01" and
        // index 11 gives "12".
        if (monthOfYear + 1 < 10) {
            monthBuilder.append("0");
            monthBuilder.append(monthOfYear + 1);
        } else {
            monthBuilder.append(monthOfYear + 1);
            monthBuilder.append("");
        }
        month = monthBuilder.toString();

        // tag "child$$<index>" marks a date picked for a draft row
        if (view.getTag().contains("child$$")) {
            // "child$$" is seven characters, so the rest of the tag is the row index: the tag
            // "child$$3" selects row 3.
            int day_selected = Integer.parseInt(view.getTag().substring(7));
            // Rows are rebuilt wholesale by refreshInvoiceDrafts, so an index taken from an older
            // set of rows is ignored if fewer rows now exist.
            if (particularsLayout.getChildCount() > day_selected) {
                TextView childDateView = particularsLayout.getChildAt(day_selected).findViewById(R.id.date_field);
                // Row dates are shown day-month-year; the save action reads this text back and
                // passes it through AppUtils.reverseDashedParts.
                childDateView.setText(day + "-" + month + "-" + mYear);
            }
        } else {
            // The header shows day-month-year while selectedDate stores year-month-day, the order
            // refreshInvoiceDrafts parses.
            dateTextView.setText(day + "-" + month + "-" + mYear);
            selectedDate = new StringBuilder().append(mYear).append("-").append(month)
                    .append("-").append(day).toString();

            // A new header date regenerates the recurring drafts, whose dates are derived from it.
            refreshInvoiceDrafts();
        }

    }


    /**
     * Opens the picker on the given date without any minimum or day restriction. Joda months run
     * from 1 to 12 and the picker's from 0 to 11, hence the minus one. The tag is what onDateSet
     * uses to route the result.
     */
    public static void showDatePicker(ScheduleInvoiceActivity activity, DateTime dateTime, String tag) {
        Calendar calendar = Calendar.getInstance();
        DatePickerDialog pickerDialog = DatePickerDialog.newInstance(activity, dateTime.getYear(),
                dateTime.getMonthOfYear()-1, dateTime.getDayOfMonth());
        pickerDialog.show(activity.getSupportFragmentManager(), tag);
    }


    /**
     * Adds one editable particular row for one-time mode; its add-sub link appends nested rows
     * into that row's own sub-items area.
     */
    public final void addParticularRow() {
        View view = layoutInflater.inflate(R.layout.layout_particular, null);

        LinearLayout subLayout = view.findViewById(R.id.sub_items_layout);

        TextView addSub = view.findViewById(R.id.add_sub_items);
        addSub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sub rows reuse the particular layout but hide their own sub-items area and add
                // link, so nesting stops at one level.
                View layout = layoutInflater.inflate(R.layout.layout_particular, null);

                LinearLayout subItemLayout = layout.findViewById(R.id.sub_items_layout);
                subItemLayout.setVisibility(View.GONE);
                TextView subNewAdd = layout.findViewById(R.id.add_sub_items);
                subNewAdd.setVisibility(View.GONE);
                ImageView removeParticular = layout.findViewById(R.id.remove_particular);
                removeParticular.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Removes the icon's grandparent, so the remove icon must sit exactly two
                        // levels below the row's root view in the layout.
                        subLayout.removeView((View) v.getParent().getParent());
                    }
                });

                subLayout.addView(layout);

            }
        });

        ImageView removeParticular = view.findViewById(R.id.remove_particular);
        removeParticular.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same grandparent rule as for sub rows; removing a top-level row also drops all
                // of its sub rows.
                particularsLayout.removeView((View) v.getParent().getParent());
            }
        });

        particularsLayout.addView(view);
    }

    /**
     * These static methods only forward to instance methods, giving code that holds the activity a
     * way to rebuild drafts or add a particular row.
     */
    public static void refreshDraftsFromOutside(ScheduleInvoiceActivity activity) {
        activity.refreshInvoiceDrafts();
    }

    // The "add particular" button adds a row; a change of distribution rebuilds the drafts.
    public static void scheduleInvoice(ScheduleInvoiceActivity activity) {
        activity.addParticularRow();
    }

    public static void onScheduleTypeChanged(ScheduleInvoiceActivity activity) {
        activity.refreshInvoiceDrafts();
    }

    public static void addParticularFromOutside(ScheduleInvoiceActivity activity) {
        activity.addParticularRow();
    }


    /**
     * Only RESULT_OK results are handled; a cancelled picker leaves the current company and
     * contact unchanged.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 199) {
                //contact
                String contactGson = data.getStringExtra("new_data");
                if (contactGson != null) {
                    Gson gson = new Gson();
                    List<IdValueModel> selectedContacts = gson.fromJson(contactGson, new TypeToken<ArrayList<IdValueModel>>() {
                    }.getType());

                    if (!selectedContacts.isEmpty()) {
                        // Only the first contact of the returned list is used.
                        IdValueModel selectedClient = selectedContacts.get(0);
                        selectedContactModel = selectedClient;
                        selectedContactView.setVisibility(View.VISIBLE);

                        selectedContactView.setText("Contact: " + selectedContactModel.getValue());
                    } else {
                        selectedContactModel = null;
                        selectedContactView.setVisibility(View.GONE);
                    }

                }

                //company
                String companyGson = data.getStringExtra("rel_res");
                if (companyGson != null) {
                    Gson gson = new Gson();
                    IdValueModel selectedCompany = gson.fromJson(companyGson, new TypeToken<IdValueModel>() {
                    }.getType());

                    if (selectedCompany != null) {
                        selectedCompanyView.setVisibility(View.VISIBLE);
                        selectedCompanyView.setText("Company: " + selectedCompany.getValue());

                        // The label always shows the returned company, but the model is filled
                        // only if none is chosen yet, so an already selected company id is kept
                        // for the save.
                        if (selectedCompanyModel == null)
                            selectedCompanyModel = selectedCompany;
                    } else {
                        selectedCompanyModel = null;
                        selectedCompanyView.setVisibility(View.GONE);
                    }
                }


            } else if (requestCode == 99) {
                String gsonString = data.getStringExtra("new_data");

                if (gsonString != null) {
                    Gson gson = new Gson();
                    List<IdValueModel> selected = gson.fromJson(gsonString, new TypeToken<ArrayList<IdValueModel>>() {
                    }.getType());

                    if (!selected.isEmpty()) {
                        // A different company replaces the current one and clears the contact;
                        // returning the same company id leaves both untouched.
                        if (selectedCompanyModel == null || !selectedCompanyModel.getId().equals(selected.get(0).getId())) {
                            selectedCompanyModel = selected.get(0);
                            selectedCompanyView.setVisibility(View.VISIBLE);
                            selectedCompanyView.setText("Company: " + selectedCompanyModel.getValue());

                            //reset selected contact
                            selectedContactModel = null;
                            selectedContactView.setVisibility(View.GONE);
                        }

                    } else {

                        selectedCompanyModel = null;
                        selectedCompanyView.setVisibility(View.GONE);

                        //reset selected contact
                        selectedContactModel = null;
                        selectedContactView.setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Unchecking the other buttons below calls this method again with isChecked false, and
        // those calls are ignored.
        if (isChecked) {
            switch (buttonView.getId()) {
                case R.id.one_time_rb:
                    particularsTitleLayout.setVisibility(View.VISIBLE);
                    // Switching to one-time discards any draft rows and starts over with a single
                    // blank particular row; the header date and selectedDate keep any earlier
                    // pick.
                    particularsLayout.removeAllViews();

                    // first row of particulars
                    addParticularRow();
                    dateTitleView.setText("Date");
                    dateTitleView.setVisibility(View.VISIBLE);
                    dateCard.setVisibility(View.VISIBLE);
                    dateTextView.setOnClickListener(startDateClickListener);
                    setInvoiceDateView.setOnClickListener(startDateClickListener);
                    numberLayout.setVisibility(View.GONE);
                    frequencyLayout.setVisibility(View.GONE);
                    milestoneDistribution.setVisibility(View.GONE);

                    recurringRadio.setChecked(false);
                    milestoneRadio.setChecked(false);
                    hourlyRadio.setChecked(false);
                    break;
                case R.id.recurring_rb:
                    particularsTitleLayout.setVisibility(View.GONE);
                    particularsLayout.removeAllViews();

                    // The header date is cleared because the recurring picker only offers first
                    // and last days, so an earlier free pick might not fit.
                    dateTextView.setText("Not Selected");
                    selectedDate = null;
                    dateTitleView.setText("First Invoice On");
                    dateTitleView.setVisibility(View.VISIBLE);
                    dateCard.setVisibility(View.VISIBLE);
                    dateTextView.setOnClickListener(recurringDateClickListener);
                    setInvoiceDateView.setOnClickListener(recurringDateClickListener);
                    numberLayout.setVisibility(View.VISIBLE);
                    numberLayout.setHint("No. of Invoices");
                    frequencyLayout.setVisibility(View.VISIBLE);
                    milestoneDistribution.setVisibility(View.GONE);

                    oneTimeRadio.setChecked(false);
                    milestoneRadio.setChecked(false);
                    hourlyRadio.setChecked(false);
                    break;
                case R.id.milestone_rb:
                    particularsTitleLayout.setVisibility(View.GONE);
                    particularsLayout.removeAllViews();

                    // Milestone rows take today's date from refreshInvoiceDrafts, so the header
                    // date is hidden and not required on save.
                    dateTitleView.setVisibility(View.GONE);
                    dateCard.setVisibility(View.GONE);
                    numberLayout.setVisibility(View.VISIBLE);
                    numberLayout.setHint("No. of Milestones");
                    frequencyLayout.setVisibility(View.GONE);
                    milestoneDistribution.setVisibility(View.VISIBLE);
                    // Percent is the default split, which also notifies the group's listener.
                    milestoneDistribution.check(R.id.by_percent);

                    oneTimeRadio.setChecked(false);
                    recurringRadio.setChecked(false);
                    hourlyRadio.setChecked(false);
                    break;
                case R.id.hourly_rb:
                    particularsTitleLayout.setVisibility(View.GONE);
                    // Hourly mode builds no rows; the save action turns the total into one line
                    // item.
                    particularsLayout.removeAllViews();

                    dateTitleView.setText("Date");
                    dateTitleView.setVisibility(View.VISIBLE);
                    dateCard.setVisibility(View.VISIBLE);
                    dateTextView.setOnClickListener(startDateClickListener);
                    setInvoiceDateView.setOnClickListener(startDateClickListener);
                    numberLayout.setVisibility(View.GONE);
                    frequencyLayout.setVisibility(View.GONE);
                    milestoneDistribution.setVisibility(View.GONE);

                    oneTimeRadio.setChecked(false);
                    recurringRadio.setChecked(false);
                    milestoneRadio.setChecked(false);
            }

            // Rebuilds drafts for the newly checked type; for one-time this returns at once,
            // keeping the fresh particular row.
            refreshInvoiceDrafts();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar.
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
                // Each check below that fails returns without sending, leaving the screen open
                // with the fields as typed.
                AddInvoicePOST mInvoice = new AddInvoicePOST();

                // select due date
                if (oneTimeRadio.isChecked() || hourlyRadio.isChecked()) {
                    if (selectedDate == null) {
                        Toast.makeText(this, "Please specify a date", Toast.LENGTH_SHORT).show();
                        return super.onOptionsItemSelected(item);
                    } else {
                        mInvoice.due_date = selectedDate;
                    }
                }

                // select total amount
                if (!recurringRadio.isChecked()) {
                    if (totalAmountField.getText().toString().trim().length() == 0) {
                        Toast.makeText(this, "Please enter a valid amount for this invoice", Toast.LENGTH_SHORT).show();
                        return super.onOptionsItemSelected(item);
                    } else {
                        double totalAmount = Double.parseDouble(totalAmountField.getText().toString());
                        // A total that parses to exactly zero is rejected with the same message as
                        // an empty one.
                        if (totalAmount == 0) {
                            Toast.makeText(this, "Please enter a valid amount for this invoice", Toast.LENGTH_SHORT).show();
                            return super.onOptionsItemSelected(item);
                        } else {
                            mInvoice.total_amount = totalAmount;
                        }
                    }
                }

                // collect the one-time particulars and their sub items
                if (oneTimeRadio.isChecked()) {

                    // A row whose cost is empty is skipped along with all of its sub rows; the
                    // title may be empty.
                    int child_count = particularsLayout.getChildCount();
                    for (int i = 0; i < child_count; i++) {
                        View particularsView = particularsLayout.getChildAt(i);

                        String title = ((EditText) particularsView.findViewById(R.id.particular_name)).getText().toString();
                        String amount = ((EditText) particularsView.findViewById(R.id.particular_cost)).getText().toString();

                        LinearLayout subLayout = particularsView.findViewById(R.id.sub_items_layout);
                        int sub_child_count = subLayout.getChildCount();

                        if (TextUtils.isEmpty(amount))
                            continue;
                        else {
                            InvoiceLineItems subItem = new InvoiceLineItems(title, Double.parseDouble(amount));

                            if (sub_child_count > 0) {

                                ArrayList<InvoiceSubItem> items = new ArrayList<>();

                                for (int j = 0; j < sub_child_count; j++) {
                                    View subView = subLayout.getChildAt(j);

                                    String subTitle = ((EditText) subView.findViewById(R.id.particular_name)).getText().toString();
                                    String subAmount = ((EditText) subView.findViewById(R.id.particular_cost)).getText().toString();

                                    // Sub rows with an empty cost are dropped, so a row whose sub
                                    // rows are all empty still gets an empty sub-item list.
                                    if (TextUtils.isEmpty(subAmount))
                                        continue;
                                    else {
                                        InvoiceSubItem newSubItem = new InvoiceSubItem(subTitle, Double.parseDouble(subAmount));
                                        items.add(newSubItem);
                                    }
                                }

                                subItem.setSubitems(items);
                            }

                            mInvoice.addLineItem(subItem);
                        }
                    }
                }

                if (recurringRadio.isChecked()) {
                    // With no draft rows (missing total, count, frequency or date) the save stops
                    // without a message.
                    if (particularsLayout.getChildCount() > 0) {
                        ArrayList<AddInvoicePOST> scheduled = new ArrayList<>();
                        for (int i = 0; i < particularsLayout.getChildCount(); i++) {
                            AddInvoicePOST invoice = new AddInvoicePOST();
                            View recurringInvoice = particularsLayout.getChildAt(i);

                            // Each recurring row becomes a separate invoice in scheduled_invoices,
                            // dated from the row's displayed text.
                            String date = ((TextView) recurringInvoice.findViewById(R.id.date_field)).getText().toString();
                            invoice.due_date = AppUtils.reverseDashedParts(date);

                            String amount = ((TextView) recurringInvoice.findViewById(R.id.amount_text)).getText().toString();
                            // amount_text is the full total on every recurring row, so a total of
                            // 500 with three invoices sends three invoices of 500.0 each.
                            invoice.total_amount = Double.parseDouble(amount);
                            scheduled.add(invoice);
                        }

                        mInvoice.scheduled_invoices = scheduled;
                    } else {
                        return super.onOptionsItemSelected(item);
                    }
                }

                if (milestoneRadio.isChecked()) {
                    if (particularsLayout.getChildCount() > 0) {
                        ArrayList<AddInvoicePOST> milestones = new ArrayList<>();
                        for (int i = 0; i < particularsLayout.getChildCount(); i++) {
                            AddInvoicePOST milestoneInvoice = new AddInvoicePOST();
                            View milestoneItem = particularsLayout.getChildAt(i);

                            String date = ((TextView) milestoneItem.findViewById(R.id.date_field)).getText().toString();
                            milestoneInvoice.due_date = AppUtils.reverseDashedParts(date);

                            EditText particular = milestoneItem.findViewById(R.id.particular_entry);
                            EditText amount = milestoneItem.findViewById(R.id.amount_entry);
                            TextView calculatedAmount = milestoneItem.findViewById(R.id.amount_text);

                            InvoiceLineItems milestoneLineItem = new InvoiceLineItems();
                            milestoneLineItem.setParticular(particular.getText().toString());

                            // In percent mode the cost is the computed figure shown on the row:
                            // 25% of a 1000 total gives 250.0. In amount mode it is the typed
                            // value.
                            if (milestoneDistribution.getCheckedRadioButtonId() == R.id.by_percent) {
                                if (calculatedAmount.getText().length() > 0) {
                                    double amtValue = Double.parseDouble(calculatedAmount.getText().toString());
                                    milestoneLineItem.setCost(amtValue);
                                } else {
                                    // One row without a value aborts the whole save without a
                                    // message, even if earlier rows were valid.
                                    return super.onOptionsItemSelected(item);
                                }
                            } else if (milestoneDistribution.getCheckedRadioButtonId() == R.id.by_amount) {
                                if (amount.getText().length() > 0) {
                                    double amtValue = Double.parseDouble(amount.getText().toString());
                                    milestoneLineItem.setCost(amtValue);
                                } else {
                                    return super.onOptionsItemSelected(item);
                                }
                            }

                            milestoneInvoice.addLineItem(milestoneLineItem);
                            milestones.add(milestoneInvoice);
                        }

                        mInvoice.milestones = milestones;
                    } else {
                        return super.onOptionsItemSelected(item);
                    }
                }

                if (hourlyRadio.isChecked()) {
                    // Hourly mode always passed the total check above, so total_amount is set here
                    // and becomes the single "hourly_bill" line.
                    InvoiceLineItems lineItems = new InvoiceLineItems("hourly_bill", mInvoice.total_amount.doubleValue());
                    mInvoice.addLineItem(lineItems);
                    mInvoice.hourly_schedule_format = Boolean.TRUE;
                }


                // Case mode needs a client chosen in the spinner, and its position indexes
                // clientIds.
                if (usercaseId != null) {
                    mInvoice.resource = "usercase";
                    mInvoice.resourceId = usercaseId;
                    if (clientsSpinner.getAdapter() == null || clientsSpinner.getSelectedItemPosition() == android.widget.AdapterView.INVALID_POSITION) {
                        Toast.makeText(this, "Please Select a Client", Toast.LENGTH_SHORT).show();
                        return super.onOptionsItemSelected(item);
                    }
                    mInvoice.client = clientIds.get(clientsSpinner.getSelectedItemPosition());
                } else if (projectId != null) {
                    // Project mode sends the company only if one is chosen, but stops unless a
                    // contact is chosen.
                    mInvoice.resource = "project";
                    mInvoice.resourceId = projectId;
                    if (selectedCompanyModel != null) {
                        mInvoice.company = selectedCompanyModel.getId();
                    }
                    if (selectedContactModel != null) {
                        mInvoice.client = selectedContactModel.getId();
                    } else {
                        Toast.makeText(this, "Please Select a Client", Toast.LENGTH_SHORT).show();
                        return super.onOptionsItemSelected(item);
                    }
                }

                progressDialog = AppUtils.showProgressDialog(this, "Please wait", false);
                // The request is asynchronous; the outcome is handled by InvoiceCreateCallback,
                // which is given this activity.
                ApiClient.getInstance(this).clientV2.addInvoice(mInvoice).enqueue(new ApiCallback<>(new InvoiceCreateCallback(this)));

                break;
        }
        // Every path, including the failed checks above, returns the base class result.
        return super.onOptionsItemSelected(item);
    }

    public final void refreshInvoiceDrafts() {
        // One-time rows are typed by the user, so they are never rebuilt here.
        if (oneTimeRadio.isChecked()) {
            return;
        }
        // Outside one-time mode, each call discards every draft row, including dates or amounts edited on those rows, and
        // builds them again from the header fields.
        particularsLayout.removeAllViews();
        // Hourly mode reaches this point, clears the rows and builds none, because neither branch
        // below matches it.
        if (totalAmountField.getText().toString().length() > 0) {

            double mainAmount = Double.parseDouble(totalAmountField.getText().toString());
            if (recurringRadio.isChecked()) {

                // Recurring drafts need a count, a first invoice date and a frequency in months.
                if (noInvoicesField.getText().toString().length() > 0 && selectedDate != null) {
                    if (frequencyField.getText().toString().length() > 0) {
                        int draftNo = Integer.parseInt(noInvoicesField.getText().toString());
                        int monthIncrement = Integer.parseInt(frequencyField.getText().toString());
                        DateTime selectedDateTime = DateTimeFormat.forPattern("YYYY-MM-dd").parseDateTime(selectedDate);
                        for (int i = 0; i < draftNo; i++) {

                            InvoiceDraft draftModel = new InvoiceDraft();
                            int selectedDay = selectedDateTime.getDayOfMonth();
                            // The recurring picker only offers day 1 or a month's last day, so any
                            // day above 1 is treated as month-end. Picking the 31st of month 1
                            // with frequency 1 and count 3 gives the last days of months 1, 2 and
                            // 3 (31, 28 or 29, 31).
                            if (selectedDay > 1) {
                                int month_i = i * monthIncrement;
                                draftModel.date = selectedDateTime.plusMonths(month_i).dayOfMonth().withMaximumValue();
                            } else {
                                // Day 1 keeps the first of the month: frequency 3 gives months 0,
                                // 3, 6 and so on after the start.
                                draftModel.date = selectedDateTime.plusMonths(i * monthIncrement);
                            }

                            View draftView = createDraftView(draftModel, "recurring", null, mainAmount);
                            particularsLayout.addView(draftView);
                        }
                    }

                }
            } else if (milestoneRadio.isChecked() && noInvoicesField.getText().toString().length() > 0) {
                // The count field doubles as the number of milestones; each milestone row is dated
                // today and split by percent unless by-amount is checked.
                int draftNo = Integer.parseInt(noInvoicesField.getText().toString());

                String flag = "percent";
                if (milestoneDistribution.getCheckedRadioButtonId() == R.id.by_amount)
                    flag = "amount";

                for (int i = 0; i < draftNo; i++) {
                    InvoiceDraft draftModel = new InvoiceDraft();
                    draftModel.date = DateTime.now();
                    View draftView = createDraftView(draftModel, "milestone", flag, mainAmount);
                    particularsLayout.addView(draftView);
                }

            }
        }
    }

    /**
     * Builds one draft row. For flag "recurring" only the date and the full total are shown; for
     * flag "milestone", kind chooses percent or amount entry. The caller adds the returned view to
     * particularsLayout.
     */
    public View createDraftView(final InvoiceDraft draft, String flag, String kind, final double totalAmount) {

        LayoutInflater inflater = getLayoutInflater();
        // Inflating with the parent but without attaching gives the row the container's layout
        // params while leaving the caller to add it.
        View view = inflater.inflate(R.layout.item_invoice_draft, particularsLayout, false);

        TextView dateField = view.findViewById(R.id.date_field);
        if (draft.date != null) {
            dateField.setText(DateFormatUtils.formatDashedDateTime(draft.date));
        }

        // Taken before the caller adds the row, so it equals the index the row ends up at;
        // onDateSet relies on this to find the row from the tag.
        final int child_id = particularsLayout.getChildCount();
        dateField.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker opens on the draft's original date, not on a date picked later for
                // this row.
                showDatePicker(ScheduleInvoiceActivity.this, draft.date, new StringBuilder().append("child$$").append(child_id).toString());
            }
        });

        TextInputLayout particularLayout = view.findViewById(R.id.particular_layout);
        TextInputEditText particularEditText = view.findViewById(R.id.particular_entry);

        TextInputLayout amountLayout = view.findViewById(R.id.amount_layout);
        EditText amountEntry = view.findViewById(R.id.amount_entry);
        TextView displayedAmount = view.findViewById(R.id.amount_text);

        switch (flag) {
            case "recurring":
                particularLayout.setVisibility(View.GONE);
                amountLayout.setVisibility(View.GONE);
                // Concatenation gives text such as "500.0", which the save action parses back with
                // Double.parseDouble.
                displayedAmount.setText(totalAmount + "");
                break;
            case "milestone":
                if (kind != null) {
                    switch (kind) {
                        case "percent":
                            amountEntry.setHint("Enter %");
                            amountEntry.addTextChangedListener(new TextWatcher() {
                                @Override
                                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                                }

                                @Override
                                public void onTextChanged(CharSequence s, int start, int before, int count) {

                                }

                                @Override
                                public void afterTextChanged(Editable s) {
                                    // Recomputes the row amount on every edit: entering 25 against
                                    // a total of 1000 shows 250.0. Clearing the field clears the
                                    // amount, which makes the save stop for that row.
                                    if (s.length() > 0) {
                                        double enteredPercentage = Double.parseDouble(s.toString());
                                        double totalCalculatedAmount = (enteredPercentage / 100) * totalAmount;
                                        displayedAmount.setText(totalCalculatedAmount + "");
                                    } else {
                                        displayedAmount.setText("");
                                    }
                                }
                            });
                            break;
                        case "amount":
                            // In amount mode the computed text is hidden and the save reads the
                            // typed amount directly.
                            displayedAmount.setVisibility(View.GONE);
                            amountEntry.setHint("Enter Amount");
                            break;
                    }
                }
                break;
            default:
        }

        return view;
    }

    /**
     * Clears both contact and company first, so a call always leaves no contact chosen. Both
     * selector cards are made visible, and a non-null company becomes the current model. Its label
     * shows the bare name without the "Company: " prefix that onActivityResult uses.
     */
    public final void selectCompany(CompanyLite company) {
        selectedContactModel = null;
        selectedContactView.setVisibility(View.GONE);

        selectedCompanyModel = null;
        selectedCompanyView.setVisibility(View.GONE);

        companySelectorCard.setVisibility(View.VISIBLE);
        contactSelectorCard.setVisibility(View.VISIBLE);

        if (company != null) {
            selectedCompanyModel = new IdValueModel(company.getId(), company.getName());
            selectedCompanyView.setText(company.getName());
            selectedCompanyView.setVisibility(View.VISIBLE);
        }
    }
}
