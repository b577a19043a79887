/*
 * Lets the user raise a new invoice against a case or a project, or edit an existing one when the
 * activity is started with an "invoice_id" extra. onCreate binds the views and decides the mode.
 * In new mode it reveals the case and project radio buttons the stored user's permissions allow;
 * in edit mode it fetches the invoice through InvoiceLoadCallback. Picker results arrive in
 * onActivityResult and fill the shared selection fields project, caseId, clientIds,
 * selectedCompany and selectedContact. The toolbar save action reads those fields and the
 * particular rows into an AddInvoicePOST, then either posts the edit or raises a new invoice,
 * passing the activity itself to each callback.
 */
package com.belvinia.belvinia.ui.invoices.addinvoice;

import android.animation.LayoutTransition;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import com.google.gson.Gson;
import com.belvinia.belvinia.R;
import com.belvinia.belvinia.data.api.AddInvoicePOST;
import com.belvinia.belvinia.data.api.CompanyLite;
import com.belvinia.belvinia.data.api.ContactLight;
import com.belvinia.belvinia.data.api.InvoiceLineItems;
import com.belvinia.belvinia.data.api.InvoiceModel;
import com.belvinia.belvinia.data.api.InvoiceSubItem;
import com.belvinia.belvinia.data.db.Case;
import com.belvinia.belvinia.data.db.IdValueModel;
import com.belvinia.belvinia.data.db.Listing;
import com.belvinia.belvinia.data.db.ModelUser;
import com.belvinia.belvinia.data.db.ProjectModel;
import com.belvinia.belvinia.ui.util.SearchableSpinner;

import androidx.appcompat.app.AppCompatDialog;

import app.helpers.AppHelpers;
import app.util.AppUtils;
import app.network.ApiClient;
import app.ui.base.BaseActivity;
import app.common.ApiCallback;
import app.invoices.addinvoice.callbacks.HearingListCallback;
import app.invoices.addinvoice.callbacks.InvoiceEditCallback;
import app.invoices.addinvoice.callbacks.InvoiceLoadCallback;
import app.invoices.addinvoice.callbacks.InvoiceRaiseCallback;
import app.invoices.addinvoice.callbacks.LinkClientClickListener;
import app.invoices.addinvoice.callbacks.LinkContactClickListener;
import app.invoices.addinvoice.callbacks.LinkResourceClickListener;
import app.invoices.addinvoice.callbacks.PrimaryClickListener;
import app.invoices.addinvoice.callbacks.SecondaryClickListener;
import app.invoices.addinvoice.callbacks.TertiaryClickListener;

import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import io.realm.RealmQuery;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class RaiseEditInvoiceActivity extends BaseActivity implements
        DatePickerDialog.OnDateSetListener, RadioGroup.OnCheckedChangeListener {

    /**
     * Request code matched in onActivityResult for a project pick; that result carries the chosen
     * id in the "project_id" extra.
     */
    private static final int REQ_GET_PROJECT = 0;
    /**
     * Request code for a case pick; that result carries "case_id". Contact and company results are
     * matched by the literal codes 199 and 99 instead.
     */
    private static final int REQ_GET_CASE = 1;

    /**
     * Set only in onCreate, when the intent has "invoice_id". It chooses the save branch and skips
     * the permission checks, the first-company preselection and the client list fill.
     */
    public boolean editMode = false;
    public Typeface font;
    public ProjectModel project;
    public String caseId;
    /**
     * clientNames and clientIds are parallel lists: the spinner adapter shows clientNames, and at
     * save the selected position indexes clientIds, so both are cleared and refilled together.
     */
    public List<String> clientNames = new ArrayList<>();
    public List<String> clientIds = new ArrayList<>();
    public List<Listing> causeListings;
    public AppCompatDialog progressDialog;
    public LayoutInflater inflater;
    public String invoiceId;
    public InvoiceModel invoice;
    public ModelUser user;
    /**
     * Holds the picked date in year-month-day order, built by onDateSet; null means no date was
     * chosen. Switching the resource type resets it, and a new invoice cannot be saved while it is
     * null.
     */
    public String dueDate;
    public CardView resourceCard;
    public CardView hearingCard;
    public CardView clientCard;
    public EditText totalAmount;
    public TextView dateText;
    public TextView resourceText;
    public TextView selectResource;
    public TextView hearingTitle;
    public TextView clientTitle;
    public LinearLayout particularsLayout;
    public LinearLayout linkResource;
    public RadioGroup resourceRadioGroup;
    public TextView noResources;
    public TextView invoiceNumber;
    public CardView companySelector;
    public CardView contactSelector;
    public SearchableSpinner hearingSpinner;
    public TextView selectedCompanyText;
    public TextView selectedContactText;
    public SearchableSpinner clientsSpinner;
    /**
     * Company picked for a project invoice, as an id/value pair. It is sent only when non-null; a
     * company result (code 99) with a new id replaces it and drops the contact.
     */
    public IdValueModel selectedCompany;
    /**
     * Required when saving a project invoice; its id becomes invoice.client. Any company change or
     * resource switch resets it to null.
     */
    public IdValueModel selectedContact;
    // The names app.invoices.addinvoice.callbacks uses for views held above.
    public TextView linkButton;
    /**
     * Each alias is assigned at the end of view binding in onCreate and points to the same object
     * as its twin, for example totalText is totalAmount, so both names reflect the same view
     * state.
     */
    public TextView linkLabel;
    public TextView caseInfoView;
    public TextView caseTypeView;
    public TextView totalText;
    public View hearingLayout;
    public View hearingContainer;
    public RadioGroup resourceGroup;

    /**
     * Opens the date dialog on today's date with the activity as listener, so the chosen date
     * comes back through onDateSet.
     */
    public static void showDatePicker(RaiseEditInvoiceActivity activity) {
        Calendar now = Calendar.getInstance();
        DatePickerDialog datePickerDialog =
                DatePickerDialog.newInstance(activity, now.get(Calendar.YEAR), now.get(Calendar.MONTH),
                        now.get(Calendar.DAY_OF_MONTH)
                );

        // Dates after today cannot be picked.
        datePickerDialog.setMaxDate(now);
        datePickerDialog.show(activity.getSupportFragmentManager(), "Datepickerdialog");
    }

    /**
     * Static entry point that forwards to the instance method on the given activity.
     */
    public static void addParticularRowFor(RaiseEditInvoiceActivity activity) {
        activity.addParticularRow();
    }

    @Override
    public void onDateSet(DatePickerDialog dialog, int year, int monthOfYear, int dayOfMonth) {
        StringBuilder sb = new StringBuilder();
        // Days 1 to 9 get a leading zero: day 5 becomes "05". Day 12 stays "12".
        if (dayOfMonth < 10) {
            sb.append("0").append(dayOfMonth);
        }
        else {
            sb.append(dayOfMonth).append("");
        }
        String day = sb.toString();

        String month;
        // The picker reports months from zero, so one is added first: monthOfYear 2 becomes month
        // 3, and months below 10 are prefixed with "0".
        if ((monthOfYear + 1) < 10) {
            month = AppHelpers.prefixNumber("0", (monthOfYear + 1));
        }
        else {
            month = (monthOfYear + 1) + "";
        }
        // The label is built from day, month and year parts, while dueDate below puts the year
        // first for the request.
        dateText.setText(AppHelpers.joinDateParts(day, "-", month, "-", year));

        // This order is what is sent as invoice.due_date on both the raise path and the edit path.
        dueDate = year +
                "-" +
                month +
                "-" +
                day;
    }

    /**
     * Inflates one particular row and appends it to particularsLayout. Each row has its own
     * sub_items_layout and an add-sub-items button. The button inflates the same layout as a sub
     * row but hides that row's own sub list and add button, so nesting stops at one level. Saving
     * later reads rows by child index, and reads particular_name, particular_cost and
     * sub_items_layout from each row.
     */
    public final void addParticularRow() {
        // No parent is passed, so layout params from the row's XML root are not kept when it is
        // added below.
        View v = inflater.inflate(R.layout.layout_particular, null);
        LinearLayout subItemsLayout = v.findViewById(R.id.sub_items_layout);
        TextView addSubItems = v.findViewById(R.id.add_sub_items);
        addSubItems.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The sub row reuses the particular layout, so it has the same name and cost ids
                // that the save loop reads.
                View sub = inflater.inflate(R.layout.layout_particular, null);
                LinearLayout nestedSubItemsLayout = sub.findViewById(R.id.sub_items_layout);
                nestedSubItemsLayout.setVisibility(View.GONE);
                TextView nestedAddSubItems = sub.findViewById(R.id.add_sub_items);
                nestedAddSubItems.setVisibility(View.GONE);
                ImageView removeParticular = sub.findViewById(R.id.remove_particular);
                removeParticular.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Removes the sub row from the outer row's list captured here. It assumes
                        // the remove icon sits two levels below the row root, which makes the
                        // grandparent the row itself.
                        subItemsLayout.removeView((View) v.getParent().getParent());
                    }
                });
                subItemsLayout.addView(sub);
            }
        });
        ImageView removeParticular = v.findViewById(R.id.remove_particular);
        removeParticular.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same two-level assumption as for sub rows, but removes a whole top-level row
                // with all its sub rows.
                particularsLayout.removeView((View) view.getParent().getParent());
            }
        });
        particularsLayout.addView(v);
    }

    /**
     * Clears any company and contact, shows both selector cards, then stores the given company if
     * one is passed. Passing null leaves both empty, which is how callers reset the selection.
     */
    public final void selectCompany(CompanyLite company) {
        selectedContact = null;
        selectedContactText.setVisibility(View.GONE);
        selectedCompany = null;
        selectedCompanyText.setVisibility(View.GONE);
        companySelector.setVisibility(View.VISIBLE);
        contactSelector.setVisibility(View.VISIBLE);

        if (company != null) {
            selectedCompany = new IdValueModel(company.getId(), company.getName());
            // This path shows the bare company name, while picker results prefix "Company: " to
            // the label.
            selectedCompanyText.setText(company.getName());
            selectedCompanyText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {

            if (requestCode == REQ_GET_PROJECT) {
                String projectId = data.getStringExtra("project_id");
                // The project is looked up by id in Realm, and copyFromRealm returns an unmanaged
                // copy, so later code can read it without the Realm being open.
                final RealmQuery<ProjectModel> query = AppHelpers
                        .queryOf(this.realm, realm, ProjectModel.class);
                project = realm.copyFromRealm((ProjectModel) AppHelpers
                        .findFirstEqualTo(query.realm, query, "id", projectId, io.realm.Case.SENSITIVE
                        ));
                resourceText.setText(project.getName());
                // Clearing the link text leaves only the close icon set below, which marks that a
                // project is linked.
                selectResource.setText("");

                // A new invoice preselects the project's first company: a project with two
                // companies selects the first. Edit mode, or a project with no companies, clears
                // the selection instead.
                if (project.getCompanies() != null && project.getCompanies().size() > 0) {
                    if (!editMode)
                        selectCompany(project.getCompanies().get(0));
                    else
                        selectCompany(null);
                }
                else{
                    selectCompany(null);
                }

                // The close icon goes in the right-hand slot of the link text. onCheckedChanged
                // removes it by passing zeros.
                selectResource
                        .setCompoundDrawablesWithIntrinsicBounds(0, 0,
                                R.drawable.ic_close_grey_800_18dp, 0
                                                               );
            }
            else if (requestCode == REQ_GET_CASE) {

                //On case click
                caseId = data.getStringExtra("case_id");
                // Cases are matched on their "usercase_id" field against the id returned by the
                // picker.
                final RealmQuery<Case> query = AppHelpers
                        .queryOf(this.realm, realm, Case.class);

                final Case aCase = realm.copyFromRealm((Case) AppHelpers
                        .findFirstEqualTo(query.realm, query, "usercase_id", caseId, io.realm.Case.SENSITIVE
                        ));
                final String caseTitle;

                // A missing side is shown as " - ", so a case with no respondent reads "Name vs  -
                // ".
                String petitioner = aCase.getPetitioner() ==
                        null ? " - " : aCase.getPetitioner();
                String respondent = aCase.getRespondent() ==
                        null ? " - " : aCase.getRespondent();

                // The client list is filled only for a new invoice, and only when the case has a
                // usercase with a client list. Otherwise the spinner keeps its earlier adapter, or
                // none.
                if (aCase.getUsercase() != null && aCase.getUsercase().getClients() != null) {
                    if (!editMode) {
                        final List<ContactLight> clients = aCase.getUsercase().getClients();
                        clientTitle.setVisibility(View.VISIBLE);
                        // Both lists are emptied before refilling, so clients of a previously
                        // picked case cannot shift the index mapping.
                        clientIds.clear();
                        clientNames.clear();
                        if (clients.size() != 0) {
                            for (ContactLight client : clients) {
                                clientIds.add(client.getId());
                                clientNames.add(client.getSortBy());
                            }
                            clientTitle.setText("Client");
                            clientCard.setVisibility(View.VISIBLE);
                            ArrayAdapter<String> adapter = new ArrayAdapter<>(this,
                                    R.layout.custeom_spinner_textview, clientNames
                            );
                            clientsSpinner.setAdapter(adapter);
                            clientsSpinner.setTitle("Select client");
                        }
                        else {
                            // With no clients, the spinner gets an adapter over the empty list.
                            // Its selected position is then -1, so the save check asks for a
                            // client.
                            clientTitle.setText("No Clients linked with this Case. To add "
                                    + "Invoice to this Case, Please link a client.");
                            clientsSpinner.setAdapter(new ArrayAdapter<>(this,
                                    R.layout.custeom_spinner_textview, clientNames
                            ));
                        }
                    }
                }

                // Sides longer than 50 characters are cut by the helper with "..." appended,
                // keeping the combined title short.
                if (petitioner.length() > 50) {
                    petitioner = AppHelpers.truncate(petitioner, 0, 50,
                            new StringBuilder(), "..."
                                             ).toString();

                }
                if (respondent.length() > 50) {
                    respondent = AppHelpers.truncate(respondent, 0, 50,
                            new StringBuilder(), "..."
                                             ).toString();
                }
                caseTitle = petitioner + " vs " + respondent;
                resourceText.setText(caseTitle);
                selectResource.setText("");
                selectResource
                        .setCompoundDrawablesWithIntrinsicBounds(0, 0,
                                R.drawable.ic_close_grey_800_18dp, 0
                                                               );
                // The wait dialog is shown before the hearings request; HearingListCallback
                // receives the activity to handle the response.
                showWaitDialog();
                ApiClient
                        .getInstance(this).clientV2.fetchHearings(caseId)
                        .enqueue(new
                                ApiCallback<>(
                                new HearingListCallback(RaiseEditInvoiceActivity.this)
                                                     ));

                //On case click

            }
            else if (requestCode == 199) {

                // Contact result: "new_data" holds a JSON list of id/value pairs, and only its
                // first entry is used as the contact. An empty list clears the contact.
                String extraJson = data.getStringExtra("new_data");
                if (extraJson != null) {

                    Gson gson = new Gson();

                    List<IdValueModel> newDetails = gson.fromJson(extraJson, new
                            com.google.gson.reflect.TypeToken<ArrayList<IdValueModel>>() {
                            }.getType());

                    if (!newDetails.isEmpty()) {
                        selectedContact = newDetails.get(0);
                        selectedContactText.setVisibility(View.VISIBLE);
                        // The label is built from the "Contact: " prefix and the selected value.
                        AppHelpers.appendValueToText(selectedContact,
                                AppHelpers.builderOf("Contact: "), selectedContactText
                        );
                    }
                    else {
                        selectedContact = null;
                        selectedContactText.setVisibility(View.GONE);
                    }
                }

                // Reuses extraJson for the second extra. Either extra may be missing on its own.
                extraJson = data.getStringExtra("rel_res");
                if (extraJson != null) {

                    Gson gson = new Gson();

                    // "rel_res" is a single JSON object for the company related to the chosen
                    // contact.
                    IdValueModel newDetails = gson.fromJson(extraJson, new
                            com.google.gson.reflect.TypeToken<IdValueModel>() {
                            }.getType());

                    if (newDetails != null) {

                        selectedCompanyText.setVisibility(View.VISIBLE);
                        AppHelpers.appendValueToText(newDetails,
                                AppHelpers.builderOf("Company: "), selectedCompanyText
                        );
                        // The returned company fills selectedCompany only when none was chosen;
                        // the label is updated either way.
                        if (selectedCompany == null) {
                            selectedCompany = newDetails;
                        }
                    }
                    else {
                        selectedCompany = null;
                        selectedCompanyText.setVisibility(View.GONE);
                    }
                }

            }
            else if (requestCode == 99) {
                // Company result: the first entry of "new_data" becomes the company.
                String extraJson = data.getStringExtra("new_data");
                if (extraJson != null) {

                    Gson gson = new Gson();

                    List<IdValueModel> newDetails = gson.fromJson(extraJson, new
                            com.google.gson.reflect.TypeToken<ArrayList<IdValueModel>>(){}.getType());

                    if (!newDetails.isEmpty()) {
                        // The company and contact change only when there was no company or the id
                        // differs. Picking the same company again keeps the current contact.
                        if (selectedCompany == null ||
                                !selectedCompany.getId().equals(newDetails.get(0).getId())){
                            selectedCompany = newDetails.get(0);
                            selectedCompanyText.setVisibility(View.VISIBLE);
                            AppHelpers.appendValueToText(selectedCompany,
                                    AppHelpers.builderOf("Company: "), selectedCompanyText
                            );
                            // The contact is dropped because it was chosen under the previous
                            // company.
                            selectedContact = null;
                            selectedContactText.setVisibility(View.GONE);
                        }
                    }
                    else {
                        // An empty list clears both, since a contact is not kept without its
                        // company.
                        selectedCompany = null;
                        selectedCompanyText.setVisibility(View.GONE);
                        selectedContact = null;
                        selectedContactText.setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    /**
     * Hides the company and contact cards if shown and drops both selections. It leaves project
     * and caseId untouched.
     */
    public final void hideCompanyAndContact(){
        if(companySelector.getVisibility() == View.VISIBLE){
            companySelector.setVisibility(View.GONE);
        }
        if(contactSelector.getVisibility() == View.VISIBLE){
            contactSelector.setVisibility(View.GONE);
        }
        selectedCompany = null;
        selectedContact = null;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        project = null;
        caseId = null;
        hideCompanyAndContact();
        clientTitle.setVisibility(View.GONE);
        clientCard.setVisibility(View.GONE);
        hearingCard.setVisibility(View.GONE);
        hearingTitle.setVisibility(View.GONE);
        // The resource card appears once a resource type has been chosen.
        if (resourceCard.getVisibility() == View.GONE) {
            resourceCard.setVisibility(View.VISIBLE);
        }
        selectResource
                .setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        // Both labels fall back to "Not Selected" to match the cleared fields.
        resourceText.setText("Not Selected");
        dueDate = null;
        dateText.setText("Not Selected");

        // Sets the link button text for the chosen type; other ids leave the cleared text as is.
        switch (checkedId) {
            case R.id.resource_case:
                selectResource.setText("Link Case");
                break;
            case R.id.resource_project:
                selectResource.setText("Link Project");
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_invoice);
        Toolbar toolbar = findViewById(R.id.toolbar);
        // Presence of the extra alone switches to edit mode and sets the id used for both fetch
        // and save.
        if (getIntent().hasExtra("invoice_id")) {
            editMode = true;
            invoiceId = getIntent().getStringExtra("invoice_id");
            toolbar.setTitle("Edit Invoice");
        }
        setSupportActionBar(toolbar);
        //noinspection ConstantConditions
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        font = Typeface.createFromAsset(getAssets(), "fonts/nunito_bold.ttf");

        // The first stored user is copied out of Realm. If none exists, user stays null and no
        // resource radio button is revealed.
        final ModelUser u = (ModelUser) AppHelpers
                .findFirstOf(realm, realm, ModelUser.class);
        if (u != null) {
            user = realm.copyFromRealm(u);
        }

        resourceCard = (CardView) findViewById(R.id.resource_card);

        noResources = (TextView) findViewById(R.id.no_resources);

        linkResource = (LinearLayout) findViewById(R.id.link_resource);

        resourceRadioGroup = (RadioGroup) findViewById(R.id.resource_radio_group);
        // The activity listens to its own radio group, so every type switch runs the reset in
        // onCheckedChanged.
        resourceRadioGroup.setOnCheckedChangeListener(this);

        invoiceNumber = (TextView) findViewById(R.id.invoice_number);
        invoiceNumber.setTypeface(font);

        clientTitle = (TextView) findViewById(R.id.client_title);
        clientCard = (CardView) findViewById(R.id.client_card);

        clientsSpinner = (SearchableSpinner) findViewById(R.id.clients_spinner);

        dateText = (TextView) findViewById(R.id.date_text);
        // The date label and the set-date text get separate listener classes, each constructed
        // with this activity.
        dateText.setOnClickListener(new PrimaryClickListener(this));
        TextView setInvoiceDate = (TextView) findViewById(R.id.set_invoice_date);
        setInvoiceDate.setOnClickListener(new SecondaryClickListener(this));
        TextView addParticular = (TextView) findViewById(R.id.add_particular);
        addParticular.setTypeface(font);
        addParticular.setOnClickListener(new TertiaryClickListener(this));
        totalAmount = (EditText) findViewById(R.id.total_amount);

        ViewGroup rootLayout = (ViewGroup) findViewById(R.id.root_container);
        // getLayoutTransition returns null unless the root layout enables layout-change
        // animations, so this line relies on that setting in the XML.
        rootLayout.getLayoutTransition().enableTransitionType(LayoutTransition.CHANGING);

        inflater = getLayoutInflater();
        particularsLayout = (LinearLayout) findViewById(R.id.particulars_layout);
        // Starts the form with one empty row; edit mode removes it before loading the invoice's
        // own items.
        addParticularRow();

        hearingTitle = (TextView) findViewById(R.id.hearing_title);
        hearingCard = (CardView) findViewById(R.id.hearing_card);
        hearingSpinner = (SearchableSpinner) findViewById(R.id.hearing_spinner);
        companySelector = (CardView) findViewById(R.id.company_selector);
        selectedCompanyText = (TextView) findViewById(R.id.selected_company);
        contactSelector = (CardView) findViewById(R.id.contact_selector);
        selectedContactText = (TextView) findViewById(R.id.selected_contact);
        companySelector.setOnClickListener(new LinkClientClickListener(this));
        contactSelector.setOnClickListener(new LinkContactClickListener(this));

        resourceText = (TextView) findViewById(R.id.resource_text);

        selectResource = (TextView) findViewById(R.id.select_resource);
        // Aliases for the callback classes, each pointing at the view found just above.
        linkButton = selectResource;
        linkLabel = resourceText;
        caseInfoView = noResources;
        caseTypeView = clientTitle;
        totalText = totalAmount;
        hearingLayout = hearingCard;
        hearingContainer = hearingTitle;
        resourceGroup = resourceRadioGroup;

        selectResource.setOnClickListener(new LinkResourceClickListener(this));

        // Resource radio buttons are revealed only for a new invoice with a stored user. Edit mode
        // hides the whole link section further down.
        if (!editMode) {
            if (user != null) {
                // Project raising needs every link in this chain: the old project permission, the
                // helper check, the new invoice and project permissions, the helper's invoice
                // permissions, and a non-zero raise value. The null checks come first so the &&
                // short-circuit stops before any null dereference. For example, a raise value of 0
                // denies it and 1 allows it.
                final boolean canRaiseProject = user.getPermissions() != null &&
                        user.getPermissions().getProject() != null &&
                        AppHelpers.checkProjectPermission(user) &&
                        user.getNewPermissions() !=
                                null &&
                        user.getNewPermissions().getInvoice()
                                != null && user.getNewPermissions().getProject() != null &&
                        AppHelpers
                                .getProjectInvoicePermissions(user) != null && user.getNewPermissions()
                        .getProject().getInvoices().getRaise().floatValue() != 0.0F;

                // Case raising follows the same pattern: the Boolean litigation flag is unboxed
                // only after its null check, then the case invoice raise value must be non-zero.
                final boolean canRaiseCase = user.getPermissions()
                        != null && user.getPermissions().getLitigation() != null &&
                        user.getPermissions().getLitigation() &&
                        user.getNewPermissions() != null &&
                        user.getNewPermissions().getInvoice()
                                != null && user.getNewPermissions().getCaseNPerms() != null
                        && user.getNewPermissions().getCaseNPerms().getInvoices()
                        != null && user.getNewPermissions().getCaseNPerms()
                        .getInvoices().getRaise().floatValue() != 0.0F;

                // The "no resources" notice stays visible only when neither kind of invoice may be
                // raised.
                if (canRaiseCase || canRaiseProject) {
                    noResources.setVisibility(View.GONE);
                    if (canRaiseCase) {
                        View caseRadio = resourceRadioGroup
                                .findViewById(R.id.resource_case);
                        caseRadio.setVisibility(View.VISIBLE);
                    }
                    if (canRaiseProject) {
                        View projectRadio =
                                resourceRadioGroup.findViewById(R.id.resource_project);
                        projectRadio.setVisibility(View.VISIBLE);
                    }
                }

            }
        }

        // Edit mode shows a placeholder invoice number and hides resource linking, because the
        // resource cannot change here. It then clears the starting row so the fetched invoice's
        // items do not follow a blank one.
        if (editMode) {
            invoiceNumber.setText("Invoice Number: -");
            clientTitle.setTextColor(androidx.core.content.ContextCompat.getColor(this, R.color.android_text));
            clientTitle.setTypeface(font);
            linkResource.setVisibility(View.GONE);
            showWaitDialog();
            particularsLayout.removeAllViews();
            // InvoiceLoadCallback receives the activity and fills the form from the fetched
            // invoice.
            ApiClient
                    .getInstance(this)
                    .fetchInvoice(invoiceId, new InvoiceLoadCallback(RaiseEditInvoiceActivity.this));
        }
    }

    //Toolbar
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // The project add/edit menu is reused; its add_edit_project item acts as the save button
        // here.
        getMenuInflater().inflate(R.menu.menu_add_edit_project, menu);

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Saves the form. Edit mode posts whatever is filled in, with no checks. New mode checks
        // in order the date, the amount, zero amount and the resource, and each failure shows a
        // toast and sends nothing.
        switch (item.getItemId()) {
            case R.id.add_edit_project:
                if (editMode) {
                    AddInvoicePOST invoice = new AddInvoicePOST();
                    invoice.due_date = dueDate;
                    // An empty total is sent as 0.0 when editing instead of being rejected.
                    if (totalAmount.getText().length() != 0) {
                        invoice.total_amount = Double.parseDouble(totalAmount
                                .getText().toString().trim()
                                                                 );
                    }
                    else {
                        invoice.total_amount = 0.0;
                    }
                    // Particular rows are read by position, matching the order they appear on
                    // screen.
                    int totalParts = particularsLayout.getChildCount();
                    for (int i = 0; i < totalParts; i++) {
                        View part = particularsLayout.getChildAt(i);
                        EditText name = part
                                .findViewById(R.id.particular_name);
                        String _name = name.getText().toString();

                        EditText cost = part
                                .findViewById(R.id.particular_cost);
                        String _cost = cost.getText().toString();

                        LinearLayout subItemsLayout = part.findViewById(R.id.sub_items_layout);
                        int totalSubItems = subItemsLayout.getChildCount();
                        // A row with an empty cost is skipped together with all its sub rows. A
                        // row with a cost but no name is kept with an empty name. For example,
                        // cost "100" with sub costs "40" and "" yields one item of 100 with a
                        // single sub item of 40.
                        if (!TextUtils.isEmpty(_cost)) {
                            InvoiceLineItems particular = new InvoiceLineItems(_name,
                                    Double.parseDouble(_cost)
                            );
                            // Sub items are attached only when the row has sub rows. Each sub row
                            // with an empty cost is dropped, just as top-level rows are.
                            if (totalSubItems > 0){
                                ArrayList<InvoiceSubItem> subitems = new ArrayList<>();
                                for(int j = 0; j< totalSubItems; j++){
                                    View s_part = subItemsLayout.getChildAt(j);
                                    EditText s_name = s_part
                                            .findViewById(R.id.particular_name);
                                    String s__name = s_name.getText().toString();

                                    EditText s_cost = s_part
                                            .findViewById(R.id.particular_cost);
                                    String s__cost = s_cost.getText().toString();
                                    if (!TextUtils.isEmpty(s__cost)) {
                                        subitems.add(
                                                new InvoiceSubItem(s__name,
                                                        Double.parseDouble(s__cost)
                                                )
                                        );
                                    }
                                }
                                particular.setSubitems(subitems);
                            }
                            invoice.addLineItem(particular);
                        }
                    }
                    // The edit is posted to the invoice's id; InvoiceEditCallback receives the
                    // activity.
                    showWaitDialog();
                    ApiClient
                            .getInstance(this)
                            .postInvoice(invoiceId, invoice, new InvoiceEditCallback(RaiseEditInvoiceActivity.this));
                    break;
                }
                else {
                    AddInvoicePOST invoice = new AddInvoicePOST();
                    // New invoices are always sent with type "raised".
                    invoice.type = "raised";
                    if (dueDate == null) {
                        Toast.makeText(this, "Please specify a date", Toast.LENGTH_SHORT).show();
                        break;
                    }

                    invoice.due_date = dueDate;

                    // An empty amount is rejected before parsing, so the parse below never sees
                    // empty text.
                    if (AppHelpers.textLength(totalAmount) == 0) {
                        Toast.makeText(this, "Please enter a valid amount for this invoice",
                                Toast.LENGTH_SHORT
                                      ).show();
                        break;
                    }

                    double tAmount = Double.parseDouble(totalAmount.getText().toString());
                    // "0" or "0.00" parse to 0.0 and are rejected; any other number passes.
                    if (tAmount == 0.0) {
                        Toast.makeText(this, "Please enter a valid amount for this invoice",
                                Toast.LENGTH_SHORT
                                      ).show();
                        break;
                    }
                    invoice.total_amount = tAmount;

                    // Line items are built exactly as in the edit branch: rows without a cost are
                    // skipped, and each row keeps only sub items that have a cost.
                    int totalParts = particularsLayout.getChildCount();
                    for (int i = 0; i < totalParts; i++) {
                        View part = particularsLayout.getChildAt(i);
                        EditText name = part
                                .findViewById(R.id.particular_name);
                        String _name = name.getText().toString();

                        EditText cost = part
                                .findViewById(R.id.particular_cost);
                        String _cost = cost.getText().toString();

                        LinearLayout subItemsLayout = part.findViewById(R.id.sub_items_layout);
                        int totalSubItems = subItemsLayout.getChildCount();
                        if (!TextUtils.isEmpty(_cost)) {
                            InvoiceLineItems particular = new InvoiceLineItems(_name,
                                    Double.parseDouble(_cost)
                            );
                            if (totalSubItems > 0){
                                ArrayList<InvoiceSubItem> subitems = new ArrayList<>();
                                for(int j = 0; j< totalSubItems; j++){
                                    View s_part = subItemsLayout.getChildAt(j);
                                    EditText s_name = s_part
                                            .findViewById(R.id.particular_name);
                                    String s__name = s_name.getText().toString();

                                    EditText s_cost = s_part
                                            .findViewById(R.id.particular_cost);
                                    String s__cost = s_cost.getText().toString();

                                    if (!TextUtils.isEmpty(s__cost)) {
                                        subitems.add(
                                                new InvoiceSubItem(s__name,
                                                        Double.parseDouble(s__cost)
                                                )
                                        );
                                    }
                                }
                                particular.setSubitems(subitems);
                            }
                            invoice.addLineItem(particular);
                        }
                    }

                    switch (resourceRadioGroup.getCheckedRadioButtonId()) {
                        case R.id.resource_project:
                            invoice.resource = "project";
                            // A project invoice needs a project and a contact. The company is
                            // optional and is sent only when chosen.
                            if (project == null) {
                                Toast.makeText(this, "Please select a project", Toast.LENGTH_SHORT).show();
                                // Returning here skips the request but still lets the superclass
                                // see the menu item.
                                return super.onOptionsItemSelected(item);
                            }
                            invoice.resourceId = project.getId();
                            if(selectedCompany != null)
                                invoice.company = selectedCompany.getId();
                            if (selectedContact == null) {
                                Toast.makeText(this, "Please Select a Client", Toast.LENGTH_SHORT).show();
                                return super.onOptionsItemSelected(item);
                            }
                            invoice.client = selectedContact.getId();
                            break;
                        case R.id.resource_case:
                            // Case invoices send the resource as "usercase", with the case id from
                            // the picker.
                            invoice.resource = "usercase";
                            if (caseId == null) {
                                Toast.makeText(this, "Please select a case", Toast.LENGTH_SHORT).show();
                                return super.onOptionsItemSelected(item);
                            }
                            invoice.resourceId = caseId;
                            // The adapter is null until a case with a client list is picked. An
                            // empty client list gives position -1, and both cases stop the save.
                            if (clientsSpinner.getAdapter() == null || clientsSpinner.getSelectedItemPosition() == -1) {
                                Toast.makeText(this, "Please Select a Client", Toast.LENGTH_SHORT).show();
                                return super.onOptionsItemSelected(item);
                            }
                            // The spinner position maps straight into the parallel id list:
                            // selecting the second name sends clientIds.get(1).
                            invoice.client = clientIds.get(clientsSpinner.getSelectedItemPosition());
                            break;
                    }
                    // The raise request goes through clientV2 with the assembled body;
                    // InvoiceRaiseCallback receives the activity.
                    showWaitDialog();
                    ApiClient
                            .getInstance(this).clientV2.raiseInvoice(invoice)
                            .enqueue(new ApiCallback<>(new InvoiceRaiseCallback(
                                    RaiseEditInvoiceActivity.this)));
                }
                break;
            case android.R.id.home:
                // The toolbar's up arrow closes the screen without saving.
                finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Static alias that opens the same date dialog as showDatePicker.
     */
    public static void openDatePicker(RaiseEditInvoiceActivity activity) {
        showDatePicker(activity);
    }

    /**
     * Unlinking a project also drops the company and contact picked for it.
     */
    public final void clearLinkedSelection() {
        // Only the company and contact are dropped here; project and caseId keep their values.
        hideCompanyAndContact();
    }

    public final void showWaitDialog() {
        // Each call stores the newest dialog in progressDialog, so a second call before the first
        // dialog closes overwrites the reference.
        progressDialog = AppUtils.showProgress(this, "Please wait", false);
    }

}
