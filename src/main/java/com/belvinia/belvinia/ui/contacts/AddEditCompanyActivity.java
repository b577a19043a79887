/*
 * Adds a new company or edits an existing one through a form, choosing the mode by whether the
 * intent carries company_id. onCreate copies the team preferences from Realm and binds the views.
 * In edit mode it asks the server for the company; in add mode it embeds a custom fields form
 * instead. Group and contact pickers return JSON lists through onActivityResult, which updates
 * selectedGroup, selectedContacts and the linked contact rows, and may ask the server for the next
 * file number. The done menu item reads all of this back into an edit or add request, and several
 * views and the preferences are also held under second field names for the callbacks.
 */
package com.belvinia.belvinia.ui.contacts;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.widget.ContentLoadingProgressBar;

import com.google.gson.Gson;
import com.belvinia.belvinia.R;
import com.belvinia.belvinia.data.api.AddCompanyPOST;
import com.belvinia.belvinia.data.api.EditCompanyPOST;
import com.belvinia.belvinia.data.db.Address;
import com.belvinia.belvinia.data.db.IdValueModel;
import com.belvinia.belvinia.data.db.TeamPreferenceResponse;

import app.network.ApiClient;
import app.ui.base.BaseActivity;
import app.contacts.ui.AddEditCompanyDisposableConsumer;
import app.contacts.ui.CompanyActivityConsumer;
import app.contacts.ui.CompanyCodeCallback;
import app.contacts.ui.CompanyContactsLinkListener;
import app.contacts.ui.CompanyDetailsCallback;
import app.contacts.ui.CompanyDisposeConsumer;
import app.contacts.ui.CompanyGroupLinkListener;
import app.contacts.ui.CompanyEditCallback;
import app.contacts.ui.CompanyAddCallback;
import app.contacts.ui.CompanySubscriptionConsumer;
import app.customfields2.CustomFieldsFragment;
import app.util.AppUtils;

import androidx.appcompat.app.AppCompatDialog;
import androidx.fragment.app.FragmentTransaction;

import com.google.gson.JsonObject;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AddEditCompanyActivity extends BaseActivity {

    /**
     * Holds the contacts to link. The contact picker's result replaces this list, and it is sent
     * as a list of ids on save.
     */
    public List<IdValueModel>  selectedContacts = new ArrayList<>();
    public boolean             isEditing;

    public String              companyId;
    public String              fixedCompanyGroupId;
    public IdValueModel        selectedGroup;

    public LayoutInflater      inflater;
    public CustomFieldsFragment customFieldsFragment;
    public TeamPreferenceResponse preferences;

    public AppCompatDialog                   progressDialog;

    public EditText            nameInput;
    public EditText            descriptionInput;
    public EditText            websiteInput;
    public EditText            gstInput;
    public EditText            buildingInput;
    public EditText            streetInput;
    public EditText            cityInput;
    public EditText            districtInput;
    public EditText            stateInput;
    public EditText            pincodeInput;
    public EditText            countryInput;
    public TextView            groupFixedView;
    public TextView            fnumFixView;
    public TextView            fnumTitleView;

    public TextView            selectedGroupView;

    public AppCompatEditText fnumInput;
    public ContentLoadingProgressBar fnumLoading;

    public LinearLayout linkedContainer;

    // The names the form's callbacks use for the same settings and views.
    public TeamPreferenceResponse companySettings;
    /**
     * Each of these aliases is assigned in onCreate to the same object as one of the fields above.
     */
    public EditText urlInput, gstinInput;
    public TextView companyGroupView, companyGroupLabel, fileNumberLabel, generatedFileNumberText, codeView;
    public AppCompatEditText fileNumberInput;
    public ContentLoadingProgressBar loadingView;

    /**
     * Sets only the address parts whose input is non-empty, trimmed. An input of only spaces
     * passes the length check and is set to an empty string. Any exception, such as an input not
     * yet bound, yields null instead of an address.
     */
    public final Address buildAddress() {
        try {
            Address address = new Address();

            if (buildingInput.getText().length()!=0)
                address.setBuilding(buildingInput.getText().toString().trim());
            if (streetInput.getText().length()!=0)
                address.setStreet(streetInput.getText().toString().trim());
            if (cityInput.getText().length()!=0)
                address.setCity(cityInput.getText().toString().trim());
            if (districtInput.getText().length()!=0)
                address.setDistrict(districtInput.getText().toString().trim());
            if (stateInput.getText().length()!=0)
                address.setState(stateInput.getText().toString().trim());
            if (pincodeInput.getText().length()!=0)
                address.setPincode(pincodeInput.getText().toString().trim());
            if (countryInput.getText().length()!=0)
                address.setCountry(countryInput.getText().toString().trim());

            return address;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_add_edit_company);
        // copyFromRealm makes an unmanaged copy of the first stored preferences, detached from
        // Realm. If none is stored, preferences stays null.
        TeamPreferenceResponse tpr = realm.where(TeamPreferenceResponse.class).findFirst();
        if (tpr != null) {
            preferences = realm.copyFromRealm(tpr);
        }
        Toolbar toolbar = findViewById(R.id.toolbar);
        inflater = getLayoutInflater();

        // The presence of company_id alone switches the form into edit mode.
        if (getIntent().hasExtra("company_id")) {
            toolbar.setTitle("Editing Company");
            companyId = getIntent().getStringExtra("company_id");
            isEditing = true;
        } else {
            toolbar.setTitle("Adding Company");
        }

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        nameInput = findViewById(R.id.company_name);
        descriptionInput = findViewById(R.id.company_description);
        websiteInput = findViewById(R.id.company_website);

        CardView cardView = findViewById(R.id.company_group_selector);
        selectedGroupView = findViewById(R.id.selected_company_group);
        groupFixedView = findViewById(R.id.company_group_fixed);
        if (isEditing && preferences.getFile_number() != null && preferences.getFile_number().getAuto_generate() != null && preferences.getFile_number().getAuto_generate().length() != 0) {

            groupFixedView.setVisibility(View.VISIBLE);
        } else {
            cardView.setVisibility(View.VISIBLE);
        }
        cardView.setOnClickListener(new CompanyGroupLinkListener(this));

        TextView contactRequired = findViewById(R.id.mandatory_contact);
        // The required-contact note shows only when client settings exist and mark a contact as
        // required.
        if (preferences.getClientSettings()!=null && preferences.getClientSettings().isContactReqd()) {
            contactRequired.setVisibility(View.VISIBLE);
        }
        linkedContainer = findViewById(R.id.linked_contacts);

        TextView addContacts = findViewById(R.id.add_contacts);
        addContacts.setOnClickListener(new CompanyContactsLinkListener(this));

        fnumTitleView = findViewById(R.id.fnum_title);

        fnumInput = findViewById(R.id.fnum_enter);
        fnumLoading = findViewById(R.id.loading_fnum);
        fnumFixView = findViewById(R.id.fnum_fix);

        gstInput = findViewById(R.id.gst_number);

        buildingInput = findViewById(R.id.client_building);
        streetInput = findViewById(R.id.client_street);
        districtInput = findViewById(R.id.client_district);
        cityInput = findViewById(R.id.client_city);
        stateInput = findViewById(R.id.client_state);
        pincodeInput = findViewById(R.id.client_pincode);
        countryInput = findViewById(R.id.client_country);
        // These aliases are set after every view above is bound, so the callbacks see the same
        // views. codeView and generatedFileNumberText are both the generated file number text.
        companySettings = preferences;
        urlInput = websiteInput;
        gstinInput = gstInput;
        companyGroupView = selectedGroupView;
        companyGroupLabel = groupFixedView;
        fileNumberLabel = fnumTitleView;
        fileNumberInput = fnumInput;
        generatedFileNumberText = fnumFixView;
        codeView = fnumFixView;
        loadingView = fnumLoading;

        if (!isEditing) {
            // The custom fields form exists only when adding, and it is not added once the
            // activity is finishing. customFieldsFragment therefore stays null when editing.
            if(!isFinishing()) {
                customFieldsFragment = CustomFieldsFragment.newInstance("company", null);
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                transaction.add(R.id.custom_fields, customFieldsFragment);
                transaction.commit();
            }
        } else {

            String companyId = getIntent().getStringExtra("company_id");

            // Editing fetches the current company, and CompanyDetailsCallback receives the reply.
            ApiClient.getInstance(this).clientV2
                    .getCompany(companyId)
                    .compose(ApiClient::applySchedulers)
                    .doOnSubscribe(new CompanySubscriptionConsumer(this))
                    .subscribe(new CompanyDetailsCallback(this));
        }
    }

    /**
     * Rebuilds every row from scratch and tags each remove icon with its index as a string.
     */
    public final void renderContacts(List<IdValueModel>  contacts) {
        linkedContainer.removeAllViews();

        for (int i = 0; i < contacts.size(); i ++) {

            // Rows are inflated without a parent and then appended to linkedContainer.
            View workType = inflater.inflate(R.layout.selected_clientresource_item, null);

            TextView name = workType.findViewById(R.id.name);
            name.setText(contacts.get(i).getValue());

            ImageView cross = workType.findViewById(R.id.cross);
            cross.setTag(Integer.toString(i));
            cross.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Removes by the tag's index from the same list that was rendered, then
                    // rerenders so the tags are renumbered. Removing index 1 of three contacts
                    // leaves two rows tagged 0 and 1. When the list is selectedContacts, this
                    // changes the ids sent on save.
                    contacts.remove(Integer.parseInt(v.getTag().toString()));
                    AddEditCompanyActivity.refreshContacts(AddEditCompanyActivity.this, contacts);
                }
            });

            linkedContainer.addView(workType);
        }
    }

    public final void showLinkedContacts(List<IdValueModel> contacts) {
        renderContacts(contacts);
    }

    public static void showProgress(AddEditCompanyActivity activity) {
        showProgressDialog(activity);
    }

    /**
     * Stores the dialog in progressDialog; showProgress makes the same call.
     */
    public static void showProgressDialog(AddEditCompanyActivity activity) {
        activity.progressDialog = AppUtils.showProgressDialog(activity, "Please wait", true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // Request code 6 returns the picked groups as JSON under new_data, and only the first
            // one is kept.
            if (requestCode == 6) {
                String dataString = data.getStringExtra("new_data");
                if (dataString!=null) {
                    Type workListType = new com.google.gson.reflect.TypeToken<ArrayList<IdValueModel>>(){}.getType();

                    List<IdValueModel> companyGroups = new Gson().fromJson(dataString, workListType);
                    if (!companyGroups.isEmpty()) {
                        selectedGroup = companyGroups.get(0);
                        selectedGroupView.setVisibility(View.VISIBLE);
                        selectedGroupView.setText("Company Group: " + selectedGroup.getValue());

                        if (preferences.getFile_number() != null && preferences.getFile_number().getAuto_generate() != null && preferences.getFile_number().getAuto_generate().length() != 0) {
                            String fix = selectedGroup.getId();

                            ApiClient.getInstance(this).clientV2
                                    .getNextFileNumber(fix, "company")
                                    .compose(ApiClient::applySchedulers)
                                    .doOnSubscribe(new AddEditCompanyDisposableConsumer(this))
                                    .subscribe(new CompanyCodeCallback(this) );
                        }

                    } else {
                        selectedGroup = null;
                        selectedGroupView.setVisibility(View.GONE);
                        if (preferences.getFile_number() != null && preferences.getFile_number().getAuto_generate() != null && preferences.getFile_number().getAuto_generate().length() != 0) {
                            fnumFixView.setText("-");
                        }
                    }
                }
            } else if (requestCode == 7) {
                // Request code 7 returns the picked contacts, which replace selectedContacts
                // entirely rather than being merged into it.
                String dataString = data.getStringExtra("new_data");

                if (dataString!=null) {
                    Type list = new com.google.gson.reflect.TypeToken<ArrayList<IdValueModel>>(){}.getType();

                    selectedContacts = new Gson().fromJson(dataString, list);

                    renderContacts(selectedContacts);
                }
            }
        }
    }

    public static void refreshContacts(AddEditCompanyActivity activity, List<IdValueModel> contacts) {
        activity.renderContacts(contacts);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The expense menu is reused here; its done_expense item is the save action.
        getMenuInflater().inflate(R.menu.menu_add_edit_expense, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
            case R.id.done_expense:
                if (isEditing) {
                    // On the edit path, the update body is built from the inputs, with contacts
                    // sent by id.
                    Address address = buildAddress();

                    ArrayList<String> contacts = new ArrayList<>();
                    for (IdValueModel contact : selectedContacts) {
                        contacts.add(contact.getId());
                    }

                    EditCompanyPOST company = new EditCompanyPOST(
                            nameInput.getText().toString(),
                            descriptionInput.getText().toString(),
                            websiteInput.getText().toString(),
                            gstInput.getText().toString(),
                            address,
                            contacts);

                    StringBuilder file_num = new StringBuilder();

                    String companyGroupId;

                    if (preferences.getFile_number() != null && preferences.getFile_number().getAuto_generate() != null && preferences.getFile_number().getAuto_generate().length() != 0) {
                        file_num.append(fnumFixView.getText().toString());
                        companyGroupId = fixedCompanyGroupId;
                    } else {
                        companyGroupId = selectedGroup != null ? selectedGroup.getId() : "";

                        file_num.append(fnumInput.getText().toString());
                    }

                    company.setFile_number(file_num.toString());
                    company.setCompanyGroup(companyGroupId);

                    ApiClient.getInstance(this).clientV2
                            .editCompany(companyId, company)
                            .compose(ApiClient::applySchedulers)
                            .doOnSubscribe(new CompanyDisposeConsumer(this))
                            .subscribe(new CompanyEditCallback(this));

                } else {

                    Address address = buildAddress();

                    ArrayList<String> contacts = new ArrayList<>();
                    for (IdValueModel contact : selectedContacts) {
                        contacts.add(contact.getId());
                    }

                    AddCompanyPOST company = new AddCompanyPOST(
                            nameInput.getText().toString(),
                            descriptionInput.getText().toString(),
                            websiteInput.getText().toString(),
                            gstInput.getText().toString(),
                            address,
                            contacts);

                    // On the add path, a file number is set only when the preferences name a
                    // company file number. The typed number is trimmed here, unlike in the edit
                    // path.
                    StringBuilder file_num = new StringBuilder();
                    if (preferences.getFile_number() != null && preferences.getFile_number().getCompany() != null && preferences.getFile_number().getCompany().getDisplayName() != null) {

                        if (preferences.getFile_number().getAuto_generate() != null && preferences.getFile_number().getAuto_generate().length() != 0) {
                            file_num.append(fnumFixView.getText().toString());
                        } else {
                            file_num.append(fnumInput.getText().toString().trim());
                        }

                        company.setFile_number(file_num.toString());
                    }

                    // With no group chosen, no group is set on the new company.
                    if (selectedGroup!=null) {
                        company.setCompanyGroup(selectedGroup.getId());
                    }

                    // Turns the company into multipart bodies. With custom fields, convertToParts
                    // runs again after setCustomFields so their values are included, and then the
                    // form's document bodies and file parts are added. Without the form, parts
                    // stays null.
                    Map bodies = company.convertToParts();
                    List parts = null;
                    if (customFieldsFragment != null) {
                        JsonObject responseCustomFields = customFieldsFragment.collectFormData();
                        // Custom fields are attached only when the form collected at least one
                        // value.
                        if (responseCustomFields.size() > 0)
                            company.setCustomFields(responseCustomFields);

                        bodies = company.convertToParts();
                        bodies.putAll(customFieldsFragment.getDocumentBodies());
                        parts = customFieldsFragment.getDocumentParts();
                    }

                    ApiClient.getInstance(this)
                            .clientV2
                            .addCompany(bodies, parts)
                            .compose(ApiClient::applySchedulers)
                            .doOnSubscribe(new CompanyActivityConsumer(this))
                            .subscribe(new CompanyAddCallback(this));
                }
                break;
        }
        // Every item, including the ones handled above, still reaches the superclass.
        return super.onOptionsItemSelected(item);
    }
}
