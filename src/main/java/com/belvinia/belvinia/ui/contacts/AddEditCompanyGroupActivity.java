/*
 * Runs the screen for creating a new company group or editing an existing one. Edit mode is chosen
 * by a "cg_id" intent extra. In add mode, onCreate shows code fields according to the team's
 * file-number settings and embeds a custom-fields fragment; in edit mode it requests the group's
 * details from the API. Companies picked on another screen come back through onActivityResult as a
 * JSON list, which is rendered as removable rows. The save menu item turns the form plus
 * selectedCompanies into an add or edit post and submits it. The request callbacks receive this
 * activity.
 */
package com.belvinia.belvinia.ui.contacts;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.ContentLoadingProgressBar;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.belvinia.belvinia.R;
import com.belvinia.belvinia.data.api.AddCGPost;
import com.belvinia.belvinia.data.api.EditCGPost;
import com.belvinia.belvinia.data.db.IdValueModel;
import com.belvinia.belvinia.data.db.TeamPreferenceResponse;

import androidx.appcompat.app.AppCompatDialog;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import app.helpers.AppHelpers;
import app.util.AppUtils;
import app.network.ApiClient;
import app.ui.base.BaseActivity;
import app.contacts.ui.CompanyGroupConsumer;
import app.contacts.ui.CompanyGroupAddCallback;
import app.contacts.ui.CompanyCodeFocusListener;
import app.contacts.ui.CompanyGroupLoadCallback;
import app.contacts.ui.CompanyGroupSubscriber;
import app.contacts.ui.CompanyGroupEditSubscriber;
import app.contacts.ui.CompanyGroupEditCallback;
import app.contacts.ui.OpenLinkClientClickListener;
import app.customfields2.CustomFieldsFragment;

import java.util.ArrayList;
import java.util.List;

public class AddEditCompanyGroupActivity extends BaseActivity {

    public TextView groupNameView;
    public TextView codeTitleView;
    public TextView descriptionView;
    public TextView fileNumberView;
    public TextView fixedGroupNameView;
    public TextView fixedCodeView;
    public LinearLayout linkedCompaniesLayout;
    public TextInputLayout nameLayout;
    public AppCompatEditText enteredCodeEdit;
    /**
     * Set only when the "cg_id" extra is present, so it stays null in add mode.
     */
    public String companyGroupId;
    public ContentLoadingProgressBar loadingProgressBar;
    public LayoutInflater layoutInflater;
    /**
     * Detached copy of the stored team settings; its file-number block decides which code fields
     * appear and how the code is built on save.
     */
    public TeamPreferenceResponse teamPreference;
    public String savedCode;
    public String savedName;
    public CustomFieldsFragment customFieldsFragment;
    public AppCompatDialog progressDialog;
    public boolean isEditing = false;
    /**
     * Holds the picked companies; only their ids are sent when saving.
     */
    public List<IdValueModel> selectedCompanies = new ArrayList<>();
    // The names the form's callbacks use for the same settings and views.
    public TeamPreferenceResponse settings;
    /**
     * Assigned in onCreate to the same view objects as the fields above: codeInput is the auto
     * file number view and fileNumberInput is the typed code field.
     */
    public TextView nameInput, descriptionInput, nameLabel, fileNumberLabel, fileNumberTitle, codeInput;
    public TextInputLayout nameInputLayout;
    public AppCompatEditText fileNumberInput;
    public ContentLoadingProgressBar loadingView;

    /**
     * Static bridge so the anonymous remove listener can re-render through the activity.
     */
    public static void refreshSelected(AddEditCompanyGroupActivity activity, List list) {
        activity.renderSelected(list);
    }

    /**
     * Keeps the dialog in a field so it can be dismissed once a request finishes.
     */
    public static void showProgress(AddEditCompanyGroupActivity activity) {
        activity.progressDialog = AppUtils.showProgressDialog(activity, "Please wait", false);
    }

    public static void showProgressDialog(AddEditCompanyGroupActivity activity) {
        showProgress(activity);
    }

    public final void showSelectedCompanies(List<IdValueModel> companies) {
        renderSelected(companies);
    }

    /**
     * Rebuilds every row from scratch, one per company. Each cross tag stores the row index as a
     * string.
     */
    public final void renderSelected(List<IdValueModel> companies) {
        linkedCompaniesLayout.removeAllViews();
        for (int i = 0; i < companies.size(); i++) {
            // Inflated without a parent; the row is attached by addView below.
            View view = layoutInflater.inflate(R.layout.selected_clientresource_item, null);
            ((TextView) view.findViewById(R.id.name)).setText(companies.get(i).getValue());
            ImageView crossView = (ImageView) view.findViewById(R.id.cross);
            // The tag holds the position of the company to remove
            crossView.setTag(Integer.toString(i));
            crossView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View clickedView) {
                    // parseInt yields a primitive int, so this removes by index rather than by
                    // object. The passed list itself is mutated. From onActivityResult that list
                    // is selectedCompanies, so removals change what gets saved. Re-rendering
                    // reassigns tags: removing B (tag "1") from [A,B,C] leaves [A,C] tagged "0"
                    // and "1".
                    companies.remove(Integer.parseInt(clickedView.getTag().toString()));
                    AddEditCompanyGroupActivity.refreshSelected(AddEditCompanyGroupActivity.this, companies);
                }
            });
            linkedCompaniesLayout.addView(view);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled or failed picker results leave the current selection untouched.
        if (resultCode != RESULT_OK) return;

        switch (requestCode) {
            case 4:
                // Request code 4 returns the chosen companies as a JSON array under "new_data".
                String newDataJSON = data.getStringExtra("new_data");

                if (newDataJSON == null) return;

                // The TypeToken keeps the generic element type so Gson builds IdValueModel
                // objects. The result replaces the previous selection entirely.
                selectedCompanies = new Gson().fromJson(newDataJSON, new TypeToken<ArrayList<IdValueModel>>() {}.getType());
                renderSelected(selectedCompanies);
                break;

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_cg);

        layoutInflater = getLayoutInflater();

        TeamPreferenceResponse teamPreference = (TeamPreferenceResponse) AppHelpers.queryResult(realm, realm, TeamPreferenceResponse.class);
        if (teamPreference != null)
        {
            this.teamPreference = realm.copyFromRealm(teamPreference);
        }

        Toolbar toolbar = findViewById(R.id.toolbar);
        // The presence of the extra, not its value, switches the screen into edit mode.
        if (getIntent().hasExtra("cg_id"))
        {
            toolbar.setTitle("Editing Company Group");
            companyGroupId = getIntent().getStringExtra("cg_id");
            isEditing = true;
        } else
        {
            toolbar.setTitle("Adding Company Group");
        }
        setSupportActionBar(toolbar);

        // Safe to call here because setSupportActionBar was just given a toolbar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        nameLayout = findViewById(R.id.name_layout);
        groupNameView = (TextView) findViewById(R.id.cg_name);
        descriptionView = (TextView) findViewById(R.id.cg_description);
        codeTitleView = (TextView) findViewById(R.id.cg_code_title);
        enteredCodeEdit = (AppCompatEditText) findViewById(R.id.entered_code);
        loadingProgressBar = (ContentLoadingProgressBar) findViewById(R.id.loading_fnum);
        fileNumberView = (TextView) findViewById(R.id.fnum_ag);
        fixedGroupNameView = (TextView) findViewById(R.id.fix_group_name);
        fixedCodeView = (TextView) findViewById(R.id.fix_code);
        // Copies the references into the alias fields that the callbacks use.
        settings = this.teamPreference;
        nameInput = groupNameView;
        descriptionInput = descriptionView;
        nameLabel = fixedGroupNameView;
        fileNumberLabel = fixedCodeView;
        fileNumberTitle = codeTitleView;
        codeInput = fileNumberView;
        nameInputLayout = nameLayout;
        fileNumberInput = enteredCodeEdit;
        loadingView = loadingProgressBar;

        if (!isEditing) {
            // Only in add mode, and only when the company-group display name is non-blank, are the
            // code title and typed-code field shown.
            if (this.teamPreference.getFile_number() != null && this.teamPreference.getFile_number().getCompanygroup() != null && this.teamPreference.getFile_number().getCompanygroup().getDisplayName() != null && this.teamPreference.getFile_number().getCompanygroup().getDisplayName().trim().length() != 0) {
                codeTitleView.setVisibility(View.VISIBLE);
                codeTitleView.setText(this.teamPreference.getFile_number().getCompanygroup().getDisplayName());

                enteredCodeEdit.setVisibility(View.VISIBLE);
                // With auto-generation on and a non-zero length, the generated number view appears
                // and focus changes on the name field trigger its lookup.
                if (this.teamPreference.getFile_number().getAuto_generate() != null && AppHelpers.getFileNumberLength(this.teamPreference) != 0) {
                    fileNumberView.setVisibility(View.VISIBLE);
                    groupNameView.setOnFocusChangeListener(new CompanyCodeFocusListener(this));
                }
            }
        }

        linkedCompaniesLayout = (LinearLayout) findViewById(R.id.linked_companies);
        findViewById(R.id.add_companies).setOnClickListener(new OpenLinkClientClickListener(this));

        if (!isEditing) {
            // Skips the fragment commit when the activity is already closing.
            if (!isFinishing()) {
                // Custom fields exist only in add mode, so edit posts never carry them.
                customFieldsFragment = CustomFieldsFragment.newInstance("group", null);
                FragmentManager supportFragmentManager = getSupportFragmentManager();
                FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                transaction.add(R.id.custom_fields, customFieldsFragment);
                transaction.commit();
            }
        } else {
            String id = companyGroupId;
            // Edit mode fills the form from the server; the subscriber runs on subscription and
            // the callback handles the loaded group.
            ApiClient.getInstance(AddEditCompanyGroupActivity.this)
                    .service
                    .getCompanyGroupDetails(id)
                    .compose(ApiClient::applySchedulers)
                    .doOnSubscribe(new CompanyGroupSubscriber(AddEditCompanyGroupActivity.this))
                    .subscribe(new CompanyGroupLoadCallback(this));
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_add_edit_project, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {

            case android.R.id.home:
                onBackPressed();
                break;

            case R.id.add_edit_project:
                // Add path: collects ids, builds the code, then posts a new group.
                if (!isEditing) {
                    ArrayList<String> companyIds = new ArrayList<>();
                    for (IdValueModel company : selectedCompanies) {
                        companyIds.add(company.getId());
                    }

                    // The code is the generated prefix followed by the typed part, so "CG" plus
                    // "12" gives "CG12". When there is no file-number block, the code is the empty
                    // string.
                    StringBuilder code = new StringBuilder();
                    if (teamPreference.getFile_number() != null) {
                        if (teamPreference.getFile_number().getAuto_generate() != null && AppHelpers.getFileNumberLength(teamPreference) != 0) {
                            code.append(fileNumberView.getText());
                        }
                        // The typed part is appended even when the typed-code field was never
                        // shown.
                        code.append(enteredCodeEdit.getText());
                    }

                    AddCGPost post = new AddCGPost(groupNameView.getText().toString(), descriptionView.getText().toString(), code.toString(), companyIds);

                    CustomFieldsFragment customFieldsFragment = this.customFieldsFragment;
                    if (customFieldsFragment != null) {
                        JsonObject customFields = customFieldsFragment.collectFormData();
                        // Custom fields are attached only when the fragment collected at least one
                        // entry.
                        if (customFields.size() > 0) {
                            post.setCustomFields(customFields);
                        }
                    }

                    ApiClient.getInstance(AddEditCompanyGroupActivity.this)
                            .service
                            .addCompanyGroup(post)
                            .compose(ApiClient::applySchedulers)
                            .doOnSubscribe(new CompanyGroupConsumer(this))
                            .subscribe(new CompanyGroupAddCallback(this));
                } else {
                    // Edit path: the same id collection, but the code and name come either from
                    // the saved values or from the form.
                    ArrayList<String> companyIds = new ArrayList<>();
                    for (IdValueModel company : selectedCompanies) {
                        companyIds.add(company.getId());
                    }

                    StringBuilder code = new StringBuilder();
                    String name;
                    // With an auto-generated file number the saved name and code are sent back unchanged
                    if (teamPreference.getFile_number() != null && teamPreference.getFile_number().getAuto_generate() != null && AppHelpers.getFileNumberLength(teamPreference) != 0) {
                        name = savedName;
                        code.append(savedCode);
                    } else {
                        name = groupNameView.getText().toString();
                        code.append(enteredCodeEdit.getText().toString());
                    }

                    EditCGPost post = new EditCGPost(name, descriptionView.getText().toString(), code.toString(), companyIds);

                    ApiClient apiClient = ApiClient.getInstance(AddEditCompanyGroupActivity.this);
                    String id = companyGroupId;
                    // The group id from the intent is what targets the update.
                    apiClient.service
                            .editCompanyGroup(id, post)
                            .compose(ApiClient::applySchedulers)
                            .doOnSubscribe(new CompanyGroupEditSubscriber(this))
                            .subscribe(new CompanyGroupEditCallback(this));
                }
                break;
        }

        // Both menu actions fall through to the superclass result rather than returning true
        // themselves.
        return super.onOptionsItemSelected(item);
    }
}
