/*
 * Adds a new contact or edits an existing one, depending on whether the launching intent carries a
 * "contact_id" extra. onCreate copies the logged-in user and team preferences out of Realm. Those
 * preferences decide which name fields and file-number field are visible, and the user's project
 * permission decides whether a company selector or free-text company, group and GSTIN fields
 * appear. When adding, a CustomFieldsFragment is attached; when editing, the contact is fetched
 * and handed to ContactFormFiller. The done menu item builds a ClientPOST from whichever fields
 * are visible and sends it through addContact or updateContact, whose callbacks dismiss the
 * progress dialog and finish with RESULT_OK on success.
 */
package com.belvinia.belvinia.ui.contacts;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.belvinia.belvinia.R;
import com.belvinia.belvinia.data.api.ClientPOST;
import com.belvinia.belvinia.data.api.ContactLight;
import com.belvinia.belvinia.data.db.Address;
import com.belvinia.belvinia.data.db.ClientAlternateContact;
import com.belvinia.belvinia.data.db.IdValueModel;
import com.belvinia.belvinia.data.db.ModelUser;
import com.belvinia.belvinia.data.db.TeamPreferenceResponse;

import app.network.ApiClient;
import app.ui.base.BaseActivity;
import app.contacts.ui.AddAddressClickListener;
import app.contacts.ui.ContactActionClickListener;
import app.contacts.ui.ContactDisposableConsumer;
import app.contacts.ui.ContactFormFiller;
import app.contacts.ui.LinkClientResourceClickListener;
import app.customfields2.CustomFieldsFragment;
import app.helpers.AppHelpers;
import app.util.AppUtils;

import androidx.appcompat.app.AppCompatDialog;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import com.google.gson.JsonObject;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Callback;

/**
 * Form state lives in public fields, which the helper listeners and consumers that onCreate builds
 * with this activity can reach.
 */
public class AddEditContactActivity extends BaseActivity {

    /**
     * Submission walks the children of both layouts. Each customFieldsLayout child must contain
     * custom_field_key and custom_field_value, and each alternateContactsLayout child must contain
     * the alt_client_* views.
     */
    public LinearLayout customFieldsLayout, alternateContactsLayout;
    public LayoutInflater layoutInflater;
    public AppCompatDialog progressDialog;
    public EditText clientNameInput, firstNameInput, middleNameInput, lastNameInput, phoneInput, altPhoneInput, emailInput,
            companyNameInput, groupNameInput, gstNumberInput, fileNumberInput;
    public AppCompatSpinner salutationSpinner;
    public TextView selectedCompanyView;
    /**
     * Set only by onActivityResult for request code 5, and null when no company is chosen.
     * Project-permission users send its id as the company model, or an empty string when it is
     * null.
     */
    public IdValueModel selectedCompany;
    public TextInputLayout clientNameLayout, firstNameLayout, middleNameLayout, lastNameLayout, fileNumberLayout;
    public EditText buildingInput, streetInput, cityInput, districtInput, stateInput, pincodeInput, countryInput;
    /**
     * contactId is set only in edit mode. salutation is sent in place of the spinner value
     * whenever the spinner is hidden, which onCreate does when editing.
     */
    public String contactId, salutation;
    /**
     * Decides whether onCreate attaches the custom fields fragment or fetches the contact, and
     * whether submission calls addContact or updateContact.
     */
    public boolean isEditing = false;
    public com.google.firebase.crashlytics.FirebaseCrashlytics errorReporter;
    public int counter = 0;

    public ModelUser user;
    public TeamPreferenceResponse preferences;

    /**
     * Created only when adding, so it stays null while editing and submission then skips
     * collectFormData.
     */
    public CustomFieldsFragment customFieldsFragment;

    // The names the form filler uses for the same views.
    public TextInputLayout nameLayout;
    public EditText nameInput, companyInput, groupInput, gstinInput, contactInput, altContactInput;
    public TextView companyLabel;
    public LayoutInflater inflater;

    /**
     * Static entry point that delegates to the instance method, so callers holding only the
     * activity can add a row.
     */
    public static void addCustomField(AddEditContactActivity activity) {
        activity.addCustomFieldRow();
    }

    /**
     * The dialog is kept in progressDialog so the add and update callbacks can dismiss it later.
     */
    public static void showProgressDialog(AddEditContactActivity activity) {
        activity.progressDialog = AppUtils.showProgressDialog(activity, "Please wait", true);
    }
    /**
     * Inflates a custom field row and adds it to the custom fields layout.
     */
    public final void addCustomFieldRow() {
        // Inflated without a parent and then appended to customFieldsLayout, so each call adds
        // exactly one empty key/value row at the end.
        View customFieldView = layoutInflater.inflate(R.layout.layout_custom_field, null);

        ImageView closeButton = customFieldView.findViewById(R.id.remove_custom_field);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removes the close button's parent, so this works only while the button sits
                // directly inside the row's root view; otherwise the wrong view, or nothing, is
                // removed.
                customFieldsLayout.removeView((View) v.getParent());
            }
        });
        customFieldsLayout.addView(customFieldView);
    }

    /**
     * Updates the views and data if activity results are fired.
     *
     * @param requestCode Request code for activity results.
     * @param resultCode  Result code for activity results.
     * @param data        Data present in activity results.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


        // Cancelled or failed results are ignored, leaving the current company selection
        // unchanged.
        if (resultCode == RESULT_OK) {

            switch (requestCode) {

                // Request code 5 returns a JSON array of IdValueModel under "new_data". Only the
                // first element is kept, so a two-element array selects just the first company.
                case 5:
                    String responseData = data.getStringExtra("new_data");
                    // A result without "new_data" leaves the previous selection and label
                    // untouched.
                    if (responseData != null) {
                        Gson gson = new Gson();
                        Type type = new com.google.gson.reflect.TypeToken<ArrayList<IdValueModel>>() {
                        }.getType();
                        List<IdValueModel> elements = gson.fromJson(responseData, type);
                        // An empty array clears the selection and hides the label, so submission
                        // then sends an empty company model.
                        if (!elements.isEmpty()) {
                            selectedCompany = elements.get(0);
                            selectedCompanyView.setVisibility(View.VISIBLE);
                            AppHelpers.setModelValueText(selectedCompany, AppHelpers.newBuilderWith("Company: "), selectedCompanyView);
                        } else {
                            selectedCompany = null;
                            selectedCompanyView.setVisibility(View.GONE);
                        }
                    }

                    break;


            }
        }
    }
/**
     * Prepares the activity on creation.
     *
     * @param savedInstanceState Available saved instance.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_edit_contact);

        layoutInflater = getLayoutInflater();

        // copyFromRealm yields detached in-memory copies, so user and preferences stay readable
        // without a live Realm object.
        ModelUser loggedInUser = (ModelUser) AppHelpers.findFirst(realm, realm, ModelUser.class);

        if (loggedInUser != null) {
            user = (ModelUser) (realm.copyFromRealm(loggedInUser));
        }

        TeamPreferenceResponse teamPreferences = (TeamPreferenceResponse) AppHelpers.findFirst(realm, realm, TeamPreferenceResponse.class);

        if (teamPreferences != null) {
            preferences = realm.copyFromRealm(teamPreferences);
        }

        errorReporter = com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance();

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);

        // The title is chosen before setSupportActionBar so that the action bar shows it. The
        // extra's presence alone switches to edit mode.
        if (getIntent().hasExtra("contact_id")) {
            toolbar.setTitle("Editing Contact");
            contactId = getIntent().getStringExtra("contact_id");
            isEditing = true;
        } else {
           toolbar.setTitle("Adding Contact");
        }
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Alternate contacts are held in the view with id addresses_layout. Its rows are read back
        // during submission.
        alternateContactsLayout = (LinearLayout) findViewById(R.id.addresses_layout);

        salutationSpinner = (AppCompatSpinner) findViewById(R.id.salutation_spinner);
        // Salutation is picked only when adding. Once the spinner is hidden, submission sends the
        // salutation field instead.
        if (isEditing) {
            salutationSpinner.setVisibility(View.GONE);
            CardView salutationCard = (CardView) findViewById(R.id.salutation_card);
            salutationCard.setVisibility(View.GONE);
        }
        clientNameInput = (EditText) findViewById(R.id.client_name);
        firstNameInput = (EditText) findViewById(R.id.client_first_name);
        middleNameInput = (EditText) findViewById(R.id.client_middle_name);
        lastNameInput = (EditText) findViewById(R.id.client_last_name);
        clientNameLayout = (TextInputLayout) findViewById(R.id.client_name_input);
        firstNameLayout = (TextInputLayout) findViewById(R.id.client_first_name_input);
        middleNameLayout = (TextInputLayout) findViewById(R.id.client_middle_name_input);
        lastNameLayout = (TextInputLayout) findViewById(R.id.client_last_name_input);

        // showMiddleName wins over splitNameField when both are set. With neither, the single name
        // field is used. Only VISIBLE is ever set here, so unused layouts keep the visibility
        // given in the layout file, and submission reads each name part only if its layout is
        // visible.
        if (preferences.getClientSettings() != null && preferences.getClientSettings().showMiddleName()) {
            firstNameLayout.setVisibility(View.VISIBLE);
            middleNameLayout.setVisibility(View.VISIBLE);
            lastNameLayout.setVisibility(View.VISIBLE);
        } else if (preferences.getClientSettings() != null && preferences.getClientSettings().splitNameField()) {
            firstNameLayout.setVisibility(View.VISIBLE);
            lastNameLayout.setVisibility(View.VISIBLE);
        } else {
            clientNameLayout.setVisibility(View.VISIBLE);
        }

        // Only the hint changes: a hint "First Name" becomes "First Name (Required)". No emptiness
        // check happens on this screen before sending.
        if (firstNameLayout.getVisibility() == View.VISIBLE) {
            if (preferences.getClientSettings() != null && preferences.getClientSettings().isFirstNameReqd()) {
                String hint = firstNameLayout.getHint() + " (Required)";
                firstNameLayout.setHint(hint);
            }
        }

        if (middleNameLayout.getVisibility() == View.VISIBLE) {
            if (preferences.getClientSettings() != null && preferences.getClientSettings().isMiddleNameReqd()) {
                String hint = middleNameLayout.getHint() + " (Required)";
                middleNameLayout.setHint(hint);
            }
        }

        if (lastNameLayout.getVisibility() == View.VISIBLE) {
            if (preferences.getClientSettings() != null && preferences.getClientSettings().isLastNameReqd()) {
                String hint = lastNameLayout.getHint() + " (Required)";
                lastNameLayout.setHint(hint);
            }
        }
        emailInput = (EditText) findViewById(R.id.client_email);
        phoneInput = (EditText) findViewById(R.id.client_phone_number);
        altPhoneInput = (EditText) findViewById(R.id.client_alt_phone_number);
        companyNameInput = (EditText) findViewById(R.id.client_company_name);
        groupNameInput = (EditText) findViewById(R.id.client_group_name);
        gstNumberInput = (EditText) findViewById(R.id.gst_number);
        fileNumberInput = (EditText) findViewById(R.id.code_field);
        // These aliases copy the view references at this moment, so they must be assigned after
        // the findViewById calls above and not before them.
        nameLayout = clientNameLayout;
        nameInput = clientNameInput;
        companyInput = companyNameInput;
        groupInput = groupNameInput;
        gstinInput = gstNumberInput;
        contactInput = phoneInput;
        altContactInput = altPhoneInput;
        inflater = layoutInflater;

        selectedCompanyView = (TextView) findViewById(R.id.selected_company);
        CardView companySelector = (CardView) findViewById(R.id.company_selector);
        // The selector is shown only for users with project permission. Its listener receives this
        // activity.
        companySelector.setOnClickListener(new LinkClientResourceClickListener(this));

        TextInputLayout companyLayout = (TextInputLayout) findViewById(R.id.company_enter);
        TextInputLayout groupLayout = (TextInputLayout) findViewById(R.id.group_enter);
        TextInputLayout gstinLayout = (TextInputLayout) findViewById(R.id.gstin_layout);

         fileNumberLayout = (TextInputLayout) findViewById(R.id.code_layout);


        // The file-number field appears only when preferences give a display name for client file
        // numbers, and that name becomes its hint. Submission reads the field only while it is
        // visible.
        if (preferences.getFile_number() != null && preferences.getFile_number().getClient() != null && preferences.getFile_number().getClient().getDisplayName() != null) {
                    fileNumberLayout.setVisibility(View.VISIBLE);
                    fileNumberInput.setHint(preferences.getFile_number().getClient().getDisplayName());


        }

        buildingInput = (EditText) findViewById(R.id.client_building);
        streetInput = (EditText) findViewById(R.id.client_street);
        cityInput = (EditText) findViewById(R.id.client_city);
        districtInput = (EditText) findViewById(R.id.client_district);
        stateInput = (EditText) findViewById(R.id.client_state);
        pincodeInput = (EditText) findViewById(R.id.client_pincode);
        countryInput = (EditText) findViewById(R.id.client_country);

        TextView addAddressButton = (TextView) findViewById(R.id.add_address);
        addAddressButton.setOnClickListener(new AddAddressClickListener(this));


        // With project permission, the address button and alternate contacts are hidden and the
        // company selector is shown. Otherwise free-text company, group and GSTIN fields are
        // shown. The same test is repeated at submission, and the two must stay in step.
        if (user.getPermissions() != null && user.getPermissions().getProject() != null) {
            if (AppHelpers.hasProjectPermission(user)) {
                addAddressButton.setVisibility(View.GONE);
                alternateContactsLayout.setVisibility(View.GONE);
                companySelector.setVisibility(View.VISIBLE);
            } else {
                companyLayout.setVisibility(View.VISIBLE);
                groupLayout.setVisibility(View.VISIBLE);
                gstinLayout.setVisibility(View.VISIBLE);
            }
        } else {
            companyLayout.setVisibility(View.VISIBLE);
            groupLayout.setVisibility(View.VISIBLE);
            gstinLayout.setVisibility(View.VISIBLE);
        }

        customFieldsLayout = (LinearLayout) findViewById(R.id.custom_fields_layout);
        ImageView addCustomFieldButton = (ImageView) findViewById(R.id.add_custom_field);
        // One empty custom field row is added up front. The add button's listener receives this
        // activity, and addCustomField can append more rows.
        addCustomFieldRow();
        addCustomFieldButton.setOnClickListener(new ContactActionClickListener(this));

        // The isFinishing check avoids committing a fragment transaction for an activity that is
        // already closing. The "client" argument selects which custom fields the fragment loads.
        if (!isEditing) {
            if (!isFinishing()) {
                customFieldsFragment = CustomFieldsFragment.newInstance("client", null);
                FragmentManager supportFragmentManager = getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
                fragmentTransaction.add(R.id.custom_fields, customFieldsFragment);
                fragmentTransaction.commit();
            }
        } else {
            // Edit mode fetches the contact. ContactDisposableConsumer runs when the subscription
            // starts, and ContactFormFiller receives the fetched contact to populate the views.
            ApiClient.getInstance(this).clientV2.getContact(contactId)
                    .compose(ApiClient::applySchedulers)
                    .doOnSubscribe(new ContactDisposableConsumer(this))
                    .subscribe(new ContactFormFiller(this));
        }
    }

    /**
     * Prepares the option menu on creation.
     *
     * @param menu Option menu to create.
     * @return Always true.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Reuses the expense menu, whose done_expense item triggers contact submission below.
        getMenuInflater().inflate(R.menu.menu_add_edit_expense, menu);
        return true;
    }

    /**
     * Prepares to add new client or update if client id present otherwise navigates back to previous
     * activity.
     *
     * @param item Selected item from options menu.
     * @return Result of the default handling of the item.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:

                // Home behaves like the back button, so nothing is saved.
                onBackPressed();

                break;
            case R.id.done_expense:

                // Missing phone, alternate phone and email are sent as empty strings rather than
                // null.
                String phoneString = "", altPhoneString = "", emailString = "";

                if (phoneInput.getText().length() != 0) {
                    phoneString = AppHelpers.getTrimmedText(phoneInput);
                }

                if (altPhoneInput.getText().length() != 0) {
                    altPhoneString = AppHelpers.getTrimmedText(altPhoneInput);
                }

                if (emailInput.getText().length() != 0) {
                    emailString = AppHelpers.getTrimmedText(emailInput);
                }

                // Each address part is set only when its input is non-empty, and the length check
                // runs before trimming, so an input of only spaces sets an empty string. An
                // exception while filling sends a null address instead.
                Address address = null;

                try {
                    address = new Address();
                    if (buildingInput.getText().length() != 0) {
                        String building = buildingInput.getText().toString().trim();
                        address.setBuilding(building);
                    }

                    if (streetInput.getText().length() != 0) {
                        String street = streetInput.getText().toString().trim();
                        address.setStreet(street);
                    }


                    if (cityInput.getText().length() != 0) {
                        String city = cityInput.getText().toString().trim();
                        address.setCity(city);
                    }


                    if (districtInput.getText().length() != 0) {
                        String district = districtInput.getText().toString().trim();
                        address.setDistrict(district);
                    }


                    if (stateInput.getText().length() != 0) {
                        String state = stateInput.getText().toString().trim();
                        address.setState(state);
                    }


                    if (pincodeInput.getText().length() != 0) {
                        String pincode = pincodeInput.getText().toString().trim();
                        address.setPincode(pincode);
                    }


                    if (countryInput.getText().length() != 0) {
                        String country = countryInput.getText().toString().trim();
                        address.setCountry(country);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    address = null;
                }

                // The address object is sent even when every address input is empty.
                ClientPOST new_client = new ClientPOST(phoneString, altPhoneString, emailString, address);

                // Visible spinner means add mode, so its selected text is used; otherwise the
                // salutation field is used.
                if (salutationSpinner.getVisibility() == View.VISIBLE) {
                    new_client.setSalutation(salutationSpinner.getSelectedItem().toString());
                } else {
                    new_client.setSalutation(salutation);
                }

                // Name parts are read only from visible layouts, so text left in a hidden field is
                // never sent.
                if (firstNameLayout.getVisibility() == View.VISIBLE) {
                    if (firstNameInput.getText().length() != 0) {
                        String firstName = firstNameInput.getText().toString().trim();
                        new_client.setFirstname(firstName);
                    }
                }

                if (middleNameLayout.getVisibility() == View.VISIBLE) {
                    if (middleNameInput.getText().length() != 0) {
                        String middleName = middleNameInput.getText().toString().trim();
                        new_client.setMiddlename(middleName);
                    }
                }

                if (lastNameLayout.getVisibility() == View.VISIBLE) {
                    if (lastNameInput.getText().length() != 0) {
                        String lastName = lastNameInput.getText().toString().trim();
                        new_client.setLastname(lastName);
                    }
                }

                if (clientNameLayout.getVisibility() == View.VISIBLE) {
                    if (clientNameInput.getText().length() != 0) {
                        String name = clientNameInput.getText().toString().trim();
                        new_client.setName(name);
                    }
                }

                // Each row contributes a pair only when both key and value are non-empty, and
                // neither is trimmed. A key "Ref" with an empty value is skipped.
                int customFieldsCount = customFieldsLayout.getChildCount();

                for (int i = 0; i < customFieldsCount; i += 1) {
                    View customFieldView = customFieldsLayout.getChildAt(i);

                    EditText keyInput = (EditText) customFieldView.findViewById(R.id.custom_field_key);
                    EditText valueInput = (EditText) customFieldView.findViewById(R.id.custom_field_value);

                    String key = keyInput.getText().toString();
                    String value = valueInput.getText().toString();

                    if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
                        new_client.addCustomField(key, value);
                    }
                }

           // The file number is sent only when the field is shown and non-empty, trimmed of
           // surrounding spaces.
           if (fileNumberLayout.getVisibility() == View.VISIBLE) {


                if (fileNumberInput.getText().length() != 0) {

                    String file_num = fileNumberInput.getText().toString().trim();

                    new_client.setFile_number(file_num);

                }
           }


                // Mirrors the permission test in onCreate: project-permission users send alternate
                // contacts and a company id, while others send free-text company, group and GSTIN.
                if (user.getPermissions() != null && user.getPermissions().getProject() != null) {
                   if (AppHelpers.hasProjectPermission(user)) {
                       // Each alternate contact row yields one ClientAlternateContact. Its name,
                       // phone and email are set even when empty, while address parts are set only
                       // when non-empty.
                       int alternateContactsCount = alternateContactsLayout.getChildCount();

                       for (int i = 0; i < alternateContactsCount; i += 1) {
                           View altClientView = alternateContactsLayout.getChildAt(i);

                           EditText alt_client_name = (EditText) altClientView.findViewById(R.id.alt_client_name);
                           String altName = AppHelpers.getTrimmedText(alt_client_name);

                           EditText alt_client_phone = (EditText) altClientView.findViewById(R.id.alt_client_phone_number);
                           String altPhone = AppHelpers.getTrimmedText(alt_client_phone);

                           EditText alt_client_email = (EditText) altClientView.findViewById(R.id.alt_client_email);
                           String altEmail = AppHelpers.getTrimmedText(alt_client_email);

                           EditText alt_client_building = (EditText) altClientView.findViewById(R.id.alt_client_building);
                           String altBuilding = AppHelpers.getTrimmedText(alt_client_building);

                           EditText alt_client_street = (EditText) altClientView.findViewById(R.id.alt_client_street);
                           String altStreet = AppHelpers.getTrimmedText(alt_client_street);

                           EditText alt_client_city = (EditText) altClientView.findViewById(R.id.alt_client_city);
                           String altCity = AppHelpers.getTrimmedText(alt_client_city);

                           EditText alt_client_district = (EditText) altClientView.findViewById(R.id.alt_client_district);
                           String altDistrict = AppHelpers.getTrimmedText(alt_client_district);

                           EditText alt_client_state = (EditText) altClientView.findViewById(R.id.alt_client_state);
                           String altState = AppHelpers.getTrimmedText(alt_client_state);

                           EditText alt_client_pincode = (EditText) altClientView.findViewById(R.id.alt_client_pincode);
                           String altPincode = AppHelpers.getTrimmedText(alt_client_pincode);

                           EditText alt_client_country = (EditText) altClientView.findViewById(R.id.alt_client_country);
                           String altCountry = AppHelpers.getTrimmedText(alt_client_country);


                           ClientAlternateContact alternateContact = new ClientAlternateContact();

                           Address altAddress = new Address();

                           try {
                               if (altBuilding.length() != 0) {
                                   altAddress.setBuilding(altBuilding);
                               }

                               if (altStreet.length() != 0) {
                                   altAddress.setStreet(altStreet);
                               }


                               if (altCity.length() != 0) {
                                   altAddress.setCity(altCity);
                               }


                               if (altDistrict.length() != 0) {
                                   altAddress.setDistrict(altDistrict);
                               }


                               if (altState.length() != 0) {
                                   altAddress.setState(altState);
                               }


                               if (altPincode.length() != 0) {
                                   altAddress.setPincode(altPincode);
                               }


                               if (altCountry.length() != 0) {
                                   altAddress.setCountry(altCountry);
                               }

                           } catch (Exception e) {
                               // A failure while filling the address is only printed, and the
                               // contact is still added with whatever address parts were set.
                               e.printStackTrace();
                           }

                           alternateContact.setName(altName);
                           alternateContact.setContact(altPhone);
                           alternateContact.setEmail(altEmail);
                           alternateContact.setAddress(altAddress);

                           new_client.addAlternateContact(alternateContact);

                       }

                       // Without a selected company the id is sent as an empty string, not
                       // omitted.
                       if (selectedCompany != null) {
                           new_client.setCompanyModel(selectedCompany.getId());
                       } else {
                           new_client.setCompanyModel("");
                       }
                   } else {
                       // Empty inputs are sent as empty strings, so the server receives all three
                       // keys in every case.
                       String companyName = "";
                       String groupName = "";
                       String gstNumber = "";

                       if (companyNameInput.getText().length() != 0) {
                           companyName = AppHelpers.getTrimmedText(companyNameInput);
                       }

                       if (groupNameInput.getText().length() != 0) {
                           groupName = AppHelpers.getTrimmedText(groupNameInput);
                       }

                       if (gstNumberInput.getText().length() != 0) {
                           gstNumber = AppHelpers.getTrimmedText(gstNumberInput);
                       }

                       new_client.setCompany(companyName);
                       new_client.setGroup(groupName);
                       new_client.setGstin(gstNumber);
                   }
                } else {
                    String companyName = "";
                    String groupName = "";
                    String gstNumber = "";

                    if (companyNameInput.getText().length() != 0) {
                        companyName = AppHelpers.getTrimmedText(companyNameInput);
                    }

                    if (groupNameInput.getText().length() != 0) {
                        groupName = AppHelpers.getTrimmedText(groupNameInput);
                    }

                    if (gstNumberInput.getText().length() != 0) {
                        gstNumber = AppHelpers.getTrimmedText(gstNumberInput);
                    }

                    new_client.setCompany(companyName);
                    new_client.setGroup(groupName);
                    new_client.setGstin(gstNumber);
                }

                // Shown before the request starts. Every branch of both callbacks dismisses it.
                progressDialog = AppUtils.showProgressDialog(this, "Please wait", true);

                if (isEditing) {
                    // Editing sends only the form fields; custom fields from the fragment are not
                    // collected, since the fragment exists only when adding.
                    ApiClient.getInstance(this).clientV2.updateContact(contactId, new_client).enqueue(updateContactCallback);
                } else {
                    // Fragment data is attached only when it holds at least one entry, so an empty
                    // object is never sent.
                    if (customFieldsFragment != null) {
                        JsonObject customFieldsData = customFieldsFragment.collectFormData();
                        if (customFieldsData.size() > 0) {
                            new_client.setCustomFields(customFieldsData);
                        }
                    }
                    ApiClient.getInstance(this).clientV2.addContact(new_client).enqueue(addContactCallback);
                }

                break;
        }

        // Both the home and done branches fall through here, so the result is always the default
        // handling's result.
        return super.onOptionsItemSelected(item);
    }



    /**
     * On success it shows a toast, sets RESULT_OK and finishes. On an error response it shows the
     * "error" string from the JSON error body, and falls back to a generic message if reading or
     * parsing the body throws anything.
     */
    public Callback<List<ContactLight>> addContactCallback = new Callback<List<ContactLight>>() {
        @Override
        public void onResponse(Call<List<ContactLight>> call, Response<List<ContactLight>> response) {
            AppUtils.dismissDialog(progressDialog);

            if (response.isSuccessful()) {
                Toast.makeText(AddEditContactActivity.this, "Client Added",
                        Toast.LENGTH_SHORT).show();
                setResult(RESULT_OK);
                finish();
            } else {
                try {
                    JSONObject errorObject = new JSONObject(response.errorBody().string());
                    Toast.makeText(AddEditContactActivity.this, errorObject.getString("error"), Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    Toast.makeText(AddEditContactActivity.this, "An error occurred", Toast.LENGTH_SHORT).show();
                }
            }
        }

        @Override
        public void onFailure(Call<List<ContactLight>> call, Throwable t) {
            // IOException failures, such as lost connectivity, are only printed. Every other
            // throwable is also recorded with Crashlytics.
            AppUtils.dismissDialog(progressDialog);
            Toast.makeText(AddEditContactActivity.this, "Unable to connect", Toast.LENGTH_SHORT).show();
            t.printStackTrace();
            if (!(t instanceof IOException)) {
                errorReporter.recordException(t);
            }
        }
    };

    /**
     * Same flow as addContactCallback for a single contact. Only JSONException and IOException
     * from reading the error body are caught here.
     */
    public Callback<ContactLight> updateContactCallback = new Callback<ContactLight>() {
        @Override
        public void onResponse(Call<ContactLight> call, Response<ContactLight> response) {

            if (response.isSuccessful()) {
                AppUtils.dismissDialog(progressDialog);
                Toast.makeText(AddEditContactActivity.this, "Client Updated",
                        Toast.LENGTH_SHORT).show();
                setResult(RESULT_OK);
                finish();
            } else {
                AppUtils.dismissDialog(progressDialog);
                try {
                    JSONObject errorObject = new JSONObject(response.errorBody().string());
                    Toast.makeText(AddEditContactActivity.this, errorObject.getString("error"), Toast.LENGTH_SHORT).show();
                } catch (JSONException e) {
                    Toast.makeText(AddEditContactActivity.this, "An error occurred", Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                } catch (IOException e) {
                    Toast.makeText(AddEditContactActivity.this, "An error occurred", Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                }
            }
        }

        // As in the add callback, IOException failures are not sent to Crashlytics, while every
        // other throwable is recorded.
        @Override
        public void onFailure(Call<ContactLight> call, Throwable t) {
            AppUtils.dismissDialog(progressDialog);
            Toast.makeText(AddEditContactActivity.this, "Unable to connect", Toast.LENGTH_SHORT).show();
            t.printStackTrace();
            if (!(t instanceof IOException)) {
                errorReporter.recordException(t);
            }
        }
    };
}
