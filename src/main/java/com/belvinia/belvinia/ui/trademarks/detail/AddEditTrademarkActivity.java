/*
 * Runs the screen for adding a trademark, or for editing the contact and company links of an
 * existing one. onCreate copies the team preference and user out of Realm and wires the picker
 * cards, whose results come back through onActivityResult into the selected* fields and the
 * linkedResources map. In edit mode it loads the trademark by id; in add mode it builds the
 * assignee spinner, the user-group and label cards, a custom-fields fragment and one
 * linked-resource section for each type in the team's add settings, and may prefill one linked
 * item from redirect params. updateLinkedResourceView redraws a section from linkedResources, and
 * the save menu item turns the collected state into an EditTMPOST or AddTMPOST request.
 */
package com.belvinia.belvinia.ui.trademarks.detail;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.belvinia.belvinia.R;
import com.belvinia.belvinia.data.api.AddTMPOST;
import com.belvinia.belvinia.data.api.EditTMPOST;
import com.belvinia.belvinia.data.api.Trademark;
import com.belvinia.belvinia.data.api.TrademarkDetailResponse;
import com.belvinia.belvinia.data.api.zallatro.ZallaTroButtonRedirectConfigParams;
import com.belvinia.belvinia.data.db.ZallaTroConfigLite;
import com.belvinia.belvinia.data.db.Case;
import com.belvinia.belvinia.data.db.FieldGroup;
import com.belvinia.belvinia.data.db.IdValueModel;
import com.belvinia.belvinia.data.db.LabelModel;
import com.belvinia.belvinia.data.db.ModelUser;
import com.belvinia.belvinia.data.db.NewCustomField;
import com.belvinia.belvinia.data.db.ProjectModel;
import com.belvinia.belvinia.data.db.TeamMembersModel;
import com.belvinia.belvinia.data.db.TeamPreferenceResponse;
import com.belvinia.belvinia.data.db.UserGroup;
import com.belvinia.belvinia.ui.util.multispinner.MultiSpinnerSearch;

import app.util.AppUtils;
import app.core.main.global.SharedData;
import app.network.ApiClient;
import app.ui.base.BaseActivity;
import app.customfields2.CustomFieldsFragment;
import app.label.adapter.LabelListAdapter;
import app.team.groups.TeamGroupAdapter;
import app.trademarks.adapter.ZallaTroLinkClickListener;
import app.trademarks.adapter.LinkTrademarkCaseClickListener;
import app.trademarks.adapter.LinkTrademarkProjectClickListener;
import app.trademarks.adapter.LinkTrademarkRelatedTrademarkClickListener;
import app.trademarks.adapter.AddEditFinishCallback;
import app.trademarks.adapter.AddEditSubmitConsumer;
import app.trademarks.adapter.ZallaTroLoadCallback;
import app.trademarks.adapter.AddEditDisposableConsumer;
import app.trademarks.adapter.ForwardClickListener;
import app.trademarks.adapter.TeamMembersSelectionListener;
import app.trademarks.adapter.LinkTrademarkLinkResourceClickListener;
import app.trademarks.adapter.LinkTrademarkComponentClickListener;
import app.trademarks.adapter.LinkTrademarkContactClickListener;
import app.trademarks.adapter.BrandEditCallback;
import app.trademarks.adapter.AddEditUpdateConsumer;
import app.trademarks.adapter.AddEditTrademarkRemoveClickListener;
import app.trademarks.adapter.AddEditTrademarkDetailCallback;
import app.trademarks.adapter.LinkedTrademarkDisposableConsumer;
import app.trademarks.adapter.TrademarkDetailLoadCallback;
import app.trademarks.adapter.AddEditSaveConsumer;
import app.trademarks.adapter.LabelSelectionDialogClickListener;
import app.trademarks.adapter.UserGroupSelectionClickListener;
import app.trademarks.adapter.AddEditTrademarkDeleteClickListener;
import com.belvinia.belvinia.ui.util.multispinner.MultiSpinnerItem;

import androidx.appcompat.app.AppCompatDialog;

import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Most state is public so that the listener and callback classes, which receive this activity, can
 * read and update it directly.
 */
public class AddEditTrademarkActivity extends BaseActivity {
    public TextView brandText;
    /**
     * Null means no company is linked; a picked company is submitted as a one-element id list, and
     * no company as an empty list.
     */
    public IdValueModel selectedCompany;
    /**
     * Null means no contact; it is cleared whenever a different company is picked, so a contact
     * never outlives a company change.
     */
    public IdValueModel selectedContact;
    /**
     * Null means no brand; at submit its id and value are sent, or two empty strings when none is
     * set.
     */
    public IdValueModel selectedBrand;
    public CheckBox tmWatchCheck;
    public CustomFieldsFragment customFieldsFragment;
    /**
     * Set only by showProgressDialog, so other code holding this activity can reach the shown
     * dialog.
     */
    public AppCompatDialog progressDialog;
    /**
     * Holds one picker section per linked-resource type, each tagged with the same key used in
     * linkedResources, which is how updateLinkedResourceView finds the section to redraw.
     */
    public LinearLayout linkResourceLayout;
    public LayoutInflater inflater;
    /**
     * Comes from the optional "params" extra; when its resource matches a section built in add
     * mode, that item is linked up front and may prefill custom fields.
     */
    public ZallaTroButtonRedirectConfigParams redirectParams;
    /**
     * Non-null only when the launching intent carries "tm_id"; the same check sets isEditing and
     * triggers the detail fetch.
     */
    public String trademarkId;
    public TrademarkDetailResponse trademarkDetail;
    public Trademark trademark;
    /**
     * Read from the "party" extra; "applicant" and "opponent" pick the add-mode toolbar title,
     * "applicant" also shows the watch checkbox, and the value is sent in AddTMPOST.
     */
    public String party;
    /**
     * An unmanaged copy taken in onCreate; its trademark field groups and add settings drive the
     * linked sections and the common-field matching.
     */
    public TeamPreferenceResponse teamPreference;
    public ModelUser user;
    public Typeface boldTypeface;
    public TextInputEditText tmNumberInput;
    public TextView assigneeTitle;
    public TextView assigneesText;
    public TextView userGroupsTitle;
    public TextView userGroupsText;
    public TextView labelsTitle;
    public TextView labelsText;
    public CardView assigneesCard;
    public CardView userGroupsCard;
    public CardView labelsCard;
    public MultiSpinnerSearch assigneeSpinner;
    public TextView companyText;
    public TextView contactText;
    /**
     * True only when a trademark id was passed in; it locks the number input and switches the save
     * action to the edit request.
     */
    public boolean isEditing = false;
    /**
     * Sets of ids keep picks free of duplicates; at submit each is copied into a fresh list for
     * AddTMPOST.
     */
    public Set<String> selectedAssignees = new HashSet<>();
    public Set<String> selectedUserGroups = new HashSet<>();
    public Set<String> selectedLabels = new HashSet<>();
    /**
     * Rebuilt from all team members in add mode; each item's selected flag follows
     * selectedAssignees.
     */
    public List<MultiSpinnerItem> assigneeItems = new ArrayList<>();
    // resource type -> (resource id -> display title)
    public Map<String, HashMap<String, String>> linkedResources = new HashMap<>();

    /**
     * Static helper taking the activity, so callers outside the class can open the dialog; the
     * adapter works on every UserGroup row and the activity's own selectedUserGroups set.
     */
    public static void showUserGroupsDialog(AddEditTrademarkActivity activity) {
        RealmResults<UserGroup> userGroups = activity.realm.where(UserGroup.class).findAll();
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View view = activity.getLayoutInflater().inflate(R.layout.dialog_user_groups, null);
        RecyclerView userGroupsList = (RecyclerView) view.findViewById(R.id.user_groups_list);
        ((TextView) view.findViewById(R.id.dialog_title)).setTypeface(activity.boldTypeface);
        TeamGroupAdapter adapter = new TeamGroupAdapter(activity, userGroups, activity.selectedUserGroups, true);
        userGroupsList.setAdapter(adapter);
        builder.setView(view);
        AlertDialog dialog = builder.create();
        // A window feature must be requested before the dialog is shown, so this precedes show().
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The transparent window background lets the inflated layout supply the visible dialog
        // shape.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().getAttributes().windowAnimations = R.style.UserGroupsDialogAnimation;
        dialog.show();
        // The save listener is wired after create() because it needs the dialog instance, together
        // with the adapter and the same query results.
        view.findViewById(R.id.save_user_groups).setOnClickListener(new UserGroupSelectionClickListener(activity, adapter, userGroups, dialog));
    }

    /**
     * Labels come sorted by name, ascending; with no labels the dialog only shows the empty-state
     * text and has no Save button.
     */
    public static void showLabelsDialog(AddEditTrademarkActivity activity) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View view = activity.getLayoutInflater().inflate(R.layout.dialog_searchable_recycler, null);
        RealmResults<LabelModel> labels = activity.realm.where(LabelModel.class).sort("name", Sort.ASCENDING).findAll();
        if (labels.size() == 0) {
            ((TextView) view.findViewById(R.id.no_labels)).setVisibility(View.VISIBLE);
        } else {
            // The adapter gets a list copy of the selected ids rather than the activity's set
            // itself.
            ArrayList<String> selected = new ArrayList<>();
            selected.addAll(activity.selectedLabels);
            RecyclerView labelsList = (RecyclerView) view.findViewById(R.id.searchable_dialog_rv);
            LabelListAdapter adapter = new LabelListAdapter(labels, selected);
            labelsList.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
            labelsList.setAdapter(adapter);
            labelsList.setVisibility(View.VISIBLE);
            // The Save listener receives the adapter and the same sorted results, so positions in
            // the list line up with the label rows.
            LabelSelectionDialogClickListener saveListener = new LabelSelectionDialogClickListener(activity, adapter, labels);
            builder.setPositiveButton("Save", saveListener);
        }
        builder.setView(view);
        builder.show();
    }

    /**
     * Stores the returned dialog on the activity so it can be reached later through
     * progressDialog.
     */
    public static void showProgressDialog(AddEditTrademarkActivity activity) {
        activity.progressDialog = AppUtils.showProgressDialog(activity, "Please wait", false);
    }

    // Collects custom field values keyed by "group_key"
    public final HashMap<String, String> buildFieldValues(List<FieldGroup> list) {
        HashMap<String, String> map = new HashMap<>();
        for (FieldGroup group : list) {
            if (group.getFields() != null) {
                for (NewCustomField field : group.getFields()) {
                    String key = field.getGroup() + "_" + field.getKey();
                    if (field.getValue() != null) {
                        map.put(key, field.getValue());
                    }
                }
            }
        }
        return map;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (resultCode == RESULT_OK) {
            if (requestCode == 199) {
                // company picked
                String pickedJson = intent.getStringExtra("new_data");
                if (pickedJson != null) {
                    List<IdValueModel> list = new Gson()
                            .fromJson(pickedJson, new TypeToken<ArrayList<IdValueModel>>() {}.getType());
                    if (!list.isEmpty()) {
                        IdValueModel model = selectedCompany;
                        // The contact is reset only when the company actually changes. Example:
                        // company "c1" is selected with a contact, and picking "c1" again keeps
                        // both; picking "c2" replaces the company and clears the contact.
                        if (model == null || !model.getId().equals(list.get(0).getId())) {
                            selectedCompany = list.get(0);
                            companyText.setVisibility(View.VISIBLE);
                            companyText.setText(new StringBuilder("Company: ").append(selectedCompany.getValue()).toString());
                            selectedContact = null;
                            contactText.setVisibility(View.GONE);
                        }
                    } else {
                        // An empty array means the selection was cleared, so both company and
                        // contact are dropped, since a contact is tied to its company.
                        selectedCompany = null;
                        companyText.setVisibility(View.GONE);
                        selectedContact = null;
                        contactText.setVisibility(View.GONE);
                    }
                }
            } else if (requestCode == 99) {
                // contact picked
                String pickedJson = intent.getStringExtra("new_data");
                if (pickedJson != null) {
                    List<IdValueModel> list = new Gson()
                            .fromJson(pickedJson, new TypeToken<ArrayList<IdValueModel>>() {}.getType());
                    if (!list.isEmpty()) {
                        // Any non-empty pick replaces the contact; an empty array clears only the
                        // contact and leaves the company in place.
                        selectedContact = list.get(0);
                        contactText.setVisibility(View.VISIBLE);
                        contactText.setText(new StringBuilder("Contact: ").append(selectedContact.getValue()).toString());
                    } else {
                        selectedContact = null;
                        contactText.setVisibility(View.GONE);
                    }
                }
                // "rel_res" carries the company related to the picked contact. The company text
                // shows it whenever it is present, but selectedCompany is assigned only when no
                // company was already set; a null model clears the company.
                String relatedJson = intent.getStringExtra("rel_res");
                if (relatedJson != null) {
                    IdValueModel model = new Gson()
                            .fromJson(relatedJson, new TypeToken<IdValueModel>() {}.getType());
                    if (model != null) {
                        companyText.setVisibility(View.VISIBLE);
                        companyText.setText(new StringBuilder("Company: ").append(model.getValue()).toString());
                        if (selectedCompany == null) {
                            selectedCompany = model;
                        }
                    } else {
                        selectedCompany = null;
                        companyText.setVisibility(View.GONE);
                    }
                }
            } else if (requestCode == 299) {
                // brand picked
                String brandId = intent.getStringExtra("brand_id");
                String brandName = intent.getStringExtra("brand_name");
                if (brandId != null && brandName != null) {
                    IdValueModel model = selectedBrand;
                    // Picking the brand that is already selected toggles it off; any other id
                    // replaces it. Both extras must be present or nothing changes.
                    if (model != null && model.getId().equals(brandId)) {
                        selectedBrand = null;
                        brandText.setVisibility(View.GONE);
                    } else {
                        selectedBrand = new IdValueModel(brandId, brandName);
                        brandText.setVisibility(View.VISIBLE);
                        brandText.setText(new StringBuilder("Brand: ").append(selectedBrand.getValue()).toString());
                    }
                }
            } else if (requestCode == 69) {
                // linked resource picked
                List<FieldGroup> fieldGroups = app.common.ExpenseListConfig.fieldGroups;
                app.common.ExpenseListConfig.fieldGroups = null;
                if (intent != null) {
                    // The extras are tested in order case_id, project_id, tm_id, zallatro_id, and
                    // only the first one present is handled.
                    if (intent.hasExtra("case_id")) {
                        HashMap<String, String> map = new HashMap<>();
                        // The existing map for the type is reused so earlier picks stay; picking
                        // an id already present only overwrites its title.
                        if (linkedResources.containsKey("case")) {
                            map = linkedResources.get("case");
                        }
                        if (map == null) {
                            map = new HashMap<>();
                        }
                        // With no "content" extra the id is stored with an empty title, so it is
                        // still submitted but its row shows blank.
                        if (intent.hasExtra("content") && intent.getStringExtra("content") != null) {
                            map.put(intent.getStringExtra("case_id"), intent.getStringExtra("content"));
                        } else {
                            map.put(intent.getStringExtra("case_id"), "");
                        }
                        linkedResources.put("case", map);
                        // Redraws the section and the common-field line, using the field groups
                        // taken from the static slot above.
                        updateLinkedResourceView("case", fieldGroups);
                    } else if (intent.hasExtra("project_id")) {
                        HashMap<String, String> map = new HashMap<>();
                        if (linkedResources.containsKey("project")) {
                            map = linkedResources.get("project");
                        }
                        if (map == null) {
                            map = new HashMap<>();
                        }
                        if (intent.hasExtra("content") && intent.getStringExtra("content") != null) {
                            map.put(intent.getStringExtra("project_id"), intent.getStringExtra("content"));
                        } else {
                            map.put(intent.getStringExtra("project_id"), "");
                        }
                        linkedResources.put("project", map);
                        updateLinkedResourceView("project", fieldGroups);
                    } else if (intent.hasExtra("tm_id")) {
                        HashMap<String, String> map = new HashMap<>();
                        if (linkedResources.containsKey("trademark")) {
                            map = linkedResources.get("trademark");
                        }
                        if (map == null) {
                            map = new HashMap<>();
                        }
                        if (intent.hasExtra("content") && intent.getStringExtra("content") != null) {
                            map.put(intent.getStringExtra("tm_id"), intent.getStringExtra("content"));
                        } else {
                            map.put(intent.getStringExtra("tm_id"), "");
                        }
                        linkedResources.put("trademark", map);
                        updateLinkedResourceView("trademark", fieldGroups);
                    } else if (intent.hasExtra("zallatro_id")) {
                        // For cabinet items the map key comes from the "zallatro" extra.
                        // updateLinkedResourceView only redraws a section whose view tag equals
                        // that key, and those tags are the cabinet key without its "zallatro-"
                        // prefix. Any other value is still stored and submitted but shows in no
                        // section.
                        String resourceKey = intent.getStringExtra("zallatro");
                        HashMap<String, String> map = new HashMap<>();
                        if (linkedResources.containsKey(resourceKey)) {
                            map = linkedResources.get(resourceKey);
                        }
                        if (map == null) {
                            map = new HashMap<>();
                        }
                        if (intent.hasExtra("content") && intent.getStringExtra("content") != null) {
                            map.put(intent.getStringExtra("zallatro_id"), intent.getStringExtra("content"));
                        } else {
                            map.put(intent.getStringExtra("zallatro_id"), "");
                        }
                        linkedResources.put(resourceKey, map);
                        updateLinkedResourceView(resourceKey, fieldGroups);
                    }
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_add_tm_new);
        // copyFromRealm gives detached copies, so the fields can be read without depending on the
        // Realm instance staying open.
        TeamPreferenceResponse response = realm.where(TeamPreferenceResponse.class).findFirst();
        if (response != null) {
            teamPreference = realm.copyFromRealm(response);
        }
        ModelUser modelUser = realm.where(ModelUser.class).findFirst();
        if (modelUser != null) {
            this.user = realm.copyFromRealm(modelUser);
        }
        boldTypeface = Typeface.createFromAsset(getAssets(), "fonts/nunito_bold.ttf");
        // The "tm_id" extra alone decides edit mode; without it the screen runs in add mode.
        if (getIntent().hasExtra("tm_id")) {
            trademarkId = getIntent().getStringExtra("tm_id");
            isEditing = true;
        }
        if (getIntent().hasExtra("params")) {
            redirectParams = (ZallaTroButtonRedirectConfigParams) getIntent().getParcelableExtra("params");
        }
        this.party = getIntent().getStringExtra("party");
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        if (isEditing) {
            toolbar.setTitle("Editing Trademark");
        } else {
            // In add mode any party other than the two listed keeps the toolbar's layout title.
            switch (this.party) {
                case "applicant":
                    toolbar.setTitle("Add App. Trademark");
                    break;
                case "opponent":
                    toolbar.setTitle("Add Opp. Trademark");
                    break;
            }
        }
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        inflater = getLayoutInflater();
        tmNumberInput = (TextInputEditText) findViewById(R.id.tm_number);
        // The trademark number cannot be changed once it exists; the edit request does not send
        // it.
        if (isEditing) {
            tmNumberInput.setEnabled(false);
        }
        this.assigneeTitle = (TextView) findViewById(R.id.tm_assignee_title);
        assigneesCard = (CardView) findViewById(R.id.assignees_card);
        (assigneesText = (TextView) findViewById(R.id.assignees_text)).setOnClickListener(new ForwardClickListener(this));
        assigneeSpinner = (MultiSpinnerSearch) findViewById(R.id.assignee_spinner);
        userGroupsTitle = (TextView) findViewById(R.id.tm_usergroups_title);
        userGroupsCard = (CardView) findViewById(R.id.usergroups_card);
        (userGroupsText = (TextView) findViewById(R.id.usergroups_text)).setOnClickListener(new AddEditTrademarkDeleteClickListener(this));
        labelsTitle = (TextView) findViewById(R.id.tm_labels_title);
        labelsCard = (CardView) findViewById(R.id.labels_card);
        (labelsText = (TextView) findViewById(R.id.labels_text)).setOnClickListener(new AddEditTrademarkRemoveClickListener(this));
        CardView companySelector = (CardView) findViewById(R.id.company_selector);
        companyText = (TextView) findViewById(R.id.selected_company);
        CardView contactSelector = (CardView) findViewById(R.id.contact_selector);
        contactText = (TextView) findViewById(R.id.selected_contact);
        CardView brandSelector = (CardView) findViewById(R.id.brand_selector);
        brandText = (TextView) findViewById(R.id.selected_brand);
        companySelector.setOnClickListener(new LinkTrademarkComponentClickListener(this));
        contactSelector.setOnClickListener(new LinkTrademarkContactClickListener(this));
        brandSelector.setOnClickListener(new LinkTrademarkLinkResourceClickListener(this));
        tmWatchCheck = (CheckBox) findViewById(R.id.tmwatch_check);
        // The watch checkbox appears only when adding an applicant trademark; the submit reads its
        // visibility, so a hidden box always sends dontWatch "true".
        if (!isEditing && this.party.equals("applicant")) {
            tmWatchCheck.setVisibility(View.VISIBLE);
        }
        ModelUser currentUser = this.user;
        // Contact and brand pickers need both client view and trademark-client link permission to
        // be non-zero; the company picker additionally needs non-zero project view. If either
        // outer check fails, all three stay as the layout sets them.
        if (currentUser != null && currentUser.getNewPermissions().getClient() != null
                && this.user.getNewPermissions().getClient().getView().floatValue() != 0.0F
                && this.user.getNewPermissions().getTrademark() != null
                && this.user.getNewPermissions().getTrademark().getClients() != null
                && this.user.getNewPermissions().getTrademark().getClients().getLink().floatValue() != 0.0F) {
            if (this.user.getNewPermissions() != null && this.user.getNewPermissions().getProject() != null
                    && this.user.getNewPermissions().getProject().getView().floatValue() != 0.0F) {
                companySelector.setVisibility(View.VISIBLE);
            }
            contactSelector.setVisibility(View.VISIBLE);
            brandSelector.setVisibility(View.VISIBLE);
        }
        linkResourceLayout = (LinearLayout) findViewById(R.id.link_resource_layout);
        // Edit mode fetches "usertm/<id>" and lets the load callback fill the screen; the add-mode
        // form below is not built here.
        if (trademarkId != null) {
            ApiClient.getInstance(this).fetchTrademarkDetail(new StringBuilder("usertm/").append(trademarkId).toString())
                    .doOnSubscribe(new AddEditSaveConsumer(this)).subscribe(new TrademarkDetailLoadCallback(this));
        } else {
            RealmResults<TeamMembersModel> members = realm.where(TeamMembersModel.class).findAll();
            assigneeItems.clear();
            // i is incremented before being assigned, so spinner ids are 1-based. Example: the
            // third team member gets id 3 and keeps its real id in objectId.
            int i = 0;
            while (i < members.size()) {
                TeamMembersModel model = members.get(i);
                MultiSpinnerItem item = new MultiSpinnerItem();
                i++;
                item.id = i;
                item.objectId = model.getId();
                item.name = model.getName();
                if (selectedAssignees.contains(model.getId())) {
                    item.selected = true;
                } else {
                    item.selected = false;
                }
                assigneeItems.add(item);
            }
            // The selection listener receives this activity, so changes made in the spinner can
            // reach selectedAssignees.
            assigneeSpinner.setItems(assigneeItems, -1, new TeamMembersSelectionListener(this));
            this.assigneeTitle.setVisibility(View.VISIBLE);
            assigneesCard.setVisibility(View.VISIBLE);
            userGroupsTitle.setVisibility(View.VISIBLE);
            userGroupsCard.setVisibility(View.VISIBLE);
            labelsTitle.setVisibility(View.VISIBLE);
            labelsCard.setVisibility(View.VISIBLE);
            // Committing a fragment transaction while the activity is finishing is avoided by this
            // check.
            if (!isFinishing()) {
                customFieldsFragment = CustomFieldsFragment.newInstance("tm", null);
                FragmentManager supportFragmentManager = getSupportFragmentManager();
                FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                transaction.replace(R.id.custom_fields, customFieldsFragment);
                transaction.commit();
            }
            // Linked-resource sections are built only when the team's add settings list resource
            // types; sections are added as case, project, trademark, then cabinet types in list
            // order.
            if (teamPreference.getTmSettings() != null && teamPreference.getTmSettings().getAddSettings() != null
                    && teamPreference.getTmSettings().getAddSettings().getLinkedResources() != null) {
                List linkedResourceTypes = teamPreference.getTmSettings().getAddSettings().getLinkedResources();
                if (linkedResourceTypes.contains("case")) {
                    View view = inflater.inflate(R.layout.item_link_resource_picker, null);
                    // The tag "case" equals the linkedResources key, which is what lets
                    // updateLinkedResourceView find this section.
                    view.setTag("case");
                    ((TextView) view.findViewById(R.id.resource_title)).setText("Linked Cases");
                    view.findViewById(R.id.add_btn).setOnClickListener(new LinkTrademarkCaseClickListener(this));
                    linkResourceLayout.addView(view);
                    ZallaTroButtonRedirectConfigParams params = redirectParams;
                    // A redirect naming a case links it at once, reading the case from Realm by
                    // its usercase_id.
                    if (params != null && params.getResource().equals("case")) {
                        String resourceId = redirectParams.getResourceId();
                        boolean linkingPrefill = redirectParams.isLinkingPrefill();
                        Case linkedCase = realm.where(Case.class).equalTo("usercase_id", resourceId).findFirst();
                        String petitioner = linkedCase.getPetitioner();
                        String respondentName = " - ";
                        String petitionerName;
                        if (petitioner == null) {
                            petitionerName = " - ";
                        } else {
                            petitionerName = linkedCase.getPetitioner();
                        }
                        if (linkedCase.getRespondent() != null) {
                            respondentName = linkedCase.getRespondent();
                        }
                        // Each side is cut to 50 characters plus "..." and a missing side becomes
                        // " - ". Example: a 60-character petitioner and no respondent give the
                        // first 50 characters, "...", then "vs - ".
                        String shortPetitioner = petitionerName.length() > 50 ? petitionerName.substring(0, 50) + "..." : petitionerName;
                        String shortRespondent = respondentName.length() > 50 ? respondentName.substring(0, 50) + "..." : respondentName;
                        HashMap<String, String> map = new HashMap<>();
                        map.put(resourceId, shortPetitioner + "vs" + shortRespondent);
                        // put replaces any earlier case map, so the redirected case is the only
                        // linked case at this point.
                        linkedResources.put("case", map);
                        updateLinkedResourceView("case", linkedCase.getFieldGroups());
                        // With linking prefill the fragment gets the case's "group_key" values,
                        // its container is emptied, and renderFields runs again so the values
                        // show.
                        if (linkingPrefill) {
                            CustomFieldsFragment fragment = customFieldsFragment;
                            if (fragment != null) {
                                fragment.prefillValues = buildFieldValues(linkedCase.getFieldGroups());
                                LinearLayout container = fragment.fieldsContainer;
                                if (container != null) {
                                    container.removeAllViews();
                                }
                                fragment.renderFields();
                            }
                        }
                    }
                }
                if (linkedResourceTypes.contains("project")) {
                    View view = inflater.inflate(R.layout.item_link_resource_picker, null);
                    view.setTag("project");
                    ((TextView) view.findViewById(R.id.resource_title)).setText("Linked Projects");
                    view.findViewById(R.id.add_btn).setOnClickListener(new LinkTrademarkProjectClickListener(this));
                    linkResourceLayout.addView(view);
                    ZallaTroButtonRedirectConfigParams params = redirectParams;
                    if (params != null && params.getResource().equals("project")) {
                        String resourceId = redirectParams.getResourceId();
                        boolean linkingPrefill = redirectParams.isLinkingPrefill();
                        // Same flow as the case branch, but the project is read by "id" and its
                        // name is the display title.
                        ProjectModel model = realm.where(ProjectModel.class).equalTo("id", resourceId).findFirst();
                        HashMap<String, String> map = new HashMap<>();
                        map.put(resourceId, model.getName());
                        linkedResources.put("project", map);
                        updateLinkedResourceView("project", model.getFieldGroups());
                        if (linkingPrefill) {
                            CustomFieldsFragment fragment = customFieldsFragment;
                            if (fragment != null) {
                                fragment.prefillValues = buildFieldValues(model.getFieldGroups());
                                LinearLayout container = fragment.fieldsContainer;
                                if (container != null) {
                                    container.removeAllViews();
                                }
                                fragment.renderFields();
                            }
                        }
                    }
                }
                if (linkedResourceTypes.contains("trademark")) {
                    View view = inflater.inflate(R.layout.item_link_resource_picker, null);
                    view.setTag("trademark");
                    ((TextView) view.findViewById(R.id.resource_title)).setText("Linked Trademarks");
                    view.findViewById(R.id.add_btn).setOnClickListener(new LinkTrademarkRelatedTrademarkClickListener(this));
                    linkResourceLayout.addView(view);
                    ZallaTroButtonRedirectConfigParams params = redirectParams;
                    if (params != null && params.getResource().equals("trademark")) {
                        String resourceId = redirectParams.getResourceId();
                        boolean linkingPrefill = redirectParams.isLinkingPrefill();
                        // Unlike cases and projects, a linked trademark is fetched from the
                        // server; the callback gets the id and the prefill flag to finish linking
                        // once the response arrives.
                        ApiClient.getInstance(this).fetchTrademarkDetail("usertm/" + resourceId).doOnSubscribe(new LinkedTrademarkDisposableConsumer(this))
                                .subscribe(new AddEditTrademarkDetailCallback(this, resourceId, linkingPrefill));
                    }
                }
                for (String resourceType : (List<String>) linkedResourceTypes) {
                    if (resourceType.startsWith("zallatro-")) {
                        // strip the "zallatro-" prefix
                        String cabinetKey = resourceType.substring(9);
                        ZallaTroConfigLite lite = realm.where(ZallaTroConfigLite.class).equalTo("key", cabinetKey).findFirst();
                        View view = inflater.inflate(R.layout.item_link_resource_picker, null);
                        view.setTag(cabinetKey);
                        ((TextView) view.findViewById(R.id.resource_title))
                                .setText(new StringBuilder("Linked ").append(lite.getItemName()).append("s").toString());
                        view.findViewById(R.id.add_btn).setOnClickListener(new ZallaTroLinkClickListener(this, lite, cabinetKey));
                        linkResourceLayout.addView(view);
                        ZallaTroButtonRedirectConfigParams params = redirectParams;
                        // Prefill applies only when the redirect names an zallatro resource
                        // whose subresource is this very cabinet key.
                        if (params != null && params.getResource().equals("zallatro") && redirectParams.getSubresource().equals(cabinetKey)) {
                            String subresource = redirectParams.getSubresource();
                            String resourceId = redirectParams.getResourceId();
                            boolean linkingPrefill = redirectParams.isLinkingPrefill();
                            // The cabinet item is loaded through the service, with applySchedulers
                            // composed in; the callback gets id, subresource and prefill flag.
                            ApiClient.getInstance(this).service.getZallaTroItem(subresource, resourceId).compose(ApiClient::applySchedulers)
                                    .doOnSubscribe(new AddEditDisposableConsumer(this))
                                    .subscribe(new ZallaTroLoadCallback(this, resourceId, subresource, linkingPrefill));
                        }
                    }
                }
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the same menu resource used by the project add/edit screen; its
        // add_edit_project item is the save action.
        getMenuInflater().inflate(R.menu.menu_add_edit_project, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        // The home arrow only finishes the activity; any other item besides the save item falls
        // through to the superclass.
        if (itemId != android.R.id.home) {
            if (itemId == R.id.add_edit_project) {
                // Editing sends only contact and company, each as a zero- or one-element id list
                // built from the current selection.
                if (isEditing) {
                    List<String> emptyContacts = new ArrayList<>();
                    IdValueModel contact = selectedContact;
                    List<String> contacts = contact != null ? Arrays.asList(new String[]{contact.getId()}) : emptyContacts;
                    List<String> emptyCompanies = new ArrayList<>();
                    IdValueModel company = selectedCompany;
                    List<String> companies = company != null ? Arrays.asList(new String[]{company.getId()}) : emptyCompanies;
                    EditTMPOST tmpost = new EditTMPOST(contacts, companies);
                    ApiClient apiClient = ApiClient.getInstance(this);
                    String id = trademarkId;
                    // The request id is the one passed in through "tm_id"; the update consumer and
                    // brand callback both receive this activity.
                    apiClient.service.editTrademark(id, tmpost).compose(ApiClient::applySchedulers)
                            .doOnSubscribe(new AddEditUpdateConsumer(this)).subscribe(new BrandEditCallback(this));
                } else {
                    // Whitespace-only input becomes "", but any other input is sent untrimmed.
                    // Example: "  123 " is sent as "  123 ".
                    String tmNumber = tmNumberInput.getText().toString().trim().length() != 0 ? tmNumberInput.getText().toString() : "";
                    List<String> emptyContacts = new ArrayList<>();
                    IdValueModel contact = selectedContact;
                    List<String> contacts = contact != null ? Arrays.asList(new String[]{contact.getId()}) : emptyContacts;
                    List<String> emptyCompanies = new ArrayList<>();
                    IdValueModel company = selectedCompany;
                    List<String> companies = company != null ? Arrays.asList(new String[]{company.getId()}) : emptyCompanies;
                    IdValueModel brand = selectedBrand;
                    String value;
                    String id;
                    if (brand != null) {
                        id = brand.getId();
                        value = selectedBrand.getValue();
                    } else {
                        id = "";
                        value = "";
                    }
                    // Sets are copied into new lists, so later changes to the selections do not
                    // alter this request.
                    AddTMPOST tmpost = new AddTMPOST(tmNumber, contacts, companies, new ArrayList<>(selectedAssignees),
                            new ArrayList<>(selectedUserGroups), new ArrayList<>(selectedLabels), party, id, value);
                    CustomFieldsFragment fragment = customFieldsFragment;
                    if (fragment != null) {
                        JsonObject customFields = fragment.getCustomFieldsJson();
                        // Custom fields are attached only when the fragment produced at least one
                        // entry.
                        if (customFields.size() > 0) {
                            tmpost.setCustomFields(customFields);
                        }
                    }
                    // dontWatch is "false" only when the box is visible and checked; every other
                    // case sends "true".
                    if (tmWatchCheck.getVisibility() == View.VISIBLE && tmWatchCheck.isChecked()) {
                        tmpost.setDontWatch("false");
                    } else {
                        tmpost.setDontWatch("true");
                    }
                    // Only ids are submitted, never titles. Known keys map to "Case", "Project"
                    // and "Trademark"; any other key, such as a cabinet key, is sent unchanged.
                    // Example: {"case": {"c1": "A vs B"}} yields
                    // {"resource":"Case","resourceId":"c1"}.
                    JsonArray resources = new JsonArray();
                    for (String resourceType : linkedResources.keySet()) {
                        if (resourceType.equals("case")) {
                            for (String resourceId : linkedResources.get(resourceType).keySet()) {
                                JsonObject resource = new JsonObject();
                                resource.addProperty("resource", "Case");
                                resource.addProperty("resourceId", resourceId);
                                resources.add(resource);
                            }
                            continue;
                        }
                        if (resourceType.equals("project")) {
                            for (String resourceId : linkedResources.get(resourceType).keySet()) {
                                JsonObject resource = new JsonObject();
                                resource.addProperty("resource", "Project");
                                resource.addProperty("resourceId", resourceId);
                                resources.add(resource);
                            }
                            continue;
                        }
                        if (resourceType.equals("trademark")) {
                            for (String resourceId : linkedResources.get(resourceType).keySet()) {
                                JsonObject resource = new JsonObject();
                                resource.addProperty("resource", "Trademark");
                                resource.addProperty("resourceId", resourceId);
                                resources.add(resource);
                            }
                            continue;
                        }
                        for (String resourceId : linkedResources.get(resourceType).keySet()) {
                            JsonObject resource = new JsonObject();
                            resource.addProperty("resource", resourceType);
                            resource.addProperty("resourceId", resourceId);
                            resources.add(resource);
                        }
                    }
                    // The link list is set only when at least one resource was picked.
                    if (resources.size() > 0) {
                        tmpost.setLinkResources(resources);
                    }
                    // Add mode posts the assembled AddTMPOST; the submit consumer and finish
                    // callback both receive this activity.
                    ApiClient.getInstance(this).service.addTrademark(tmpost).compose(ApiClient::applySchedulers)
                            .doOnSubscribe(new AddEditSubmitConsumer(this)).subscribe(new AddEditFinishCallback(this));
                }
            }
        } else {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    // Shows the linked items of a resource type and the custom fields it shares with trademarks
    public final void updateLinkedResourceView(String resourceType, List<FieldGroup> fieldGroups) {
        // A field counts as common when the trademark preference and the linked resource both have
        // a group with the same key containing a field with the same key. Example: both have group
        // "basic" with field "title", giving common key "basic_title".
        HashSet<String> commonFieldKeys = new HashSet<>();
        HashSet<String> commonGroups = new HashSet<>();
        ArrayList<String> commonFieldNames = new ArrayList<>();
        for (FieldGroup group : teamPreference.getFieldGroupsTrademark()) {
            for (FieldGroup otherGroup : fieldGroups) {
                if (otherGroup.getKey().equals(group.getKey()) && group.getFields() != null && otherGroup.getFields() != null) {
                    for (NewCustomField field : group.getFields()) {
                        for (NewCustomField otherField : otherGroup.getFields()) {
                            if (otherField.getKey().equals(field.getKey())) {
                                commonGroups.add(otherField.getGroup());
                                commonFieldKeys.add(otherField.getGroup() + "_" + otherField.getKey());
                            }
                        }
                    }
                }
            }
        }
        if (commonFieldKeys.size() > 0) {
            // Display names come from the linked resource's own groups, limited to fields whose
            // "group_key" matched above.
            for (FieldGroup group : fieldGroups) {
                if (commonGroups.contains(group.getKey()) && group.getFields() != null) {
                    for (NewCustomField field : group.getFields()) {
                        if (commonFieldKeys.contains(field.getGroup() + "_" + field.getKey())) {
                            commonFieldNames.add(field.getDisplayName());
                        }
                    }
                }
            }
        }
        int i = 0;
        // Only the first child whose tag equals resourceType is updated; a type with no matching
        // section is stored in linkedResources but not drawn.
        while (i < linkResourceLayout.getChildCount()) {
            View childAt = linkResourceLayout.getChildAt(i);
            if (!childAt.getTag().equals(resourceType)) {
                i++;
                continue;
            }
            LinearLayout valuesLayout = (LinearLayout) childAt.findViewById(R.id.resource_values);
            TextView commonFieldsView = (TextView) childAt.findViewById(R.id.common_fields_view);
            if (commonFieldNames.size() > 0) {
                commonFieldsView.setText(new StringBuilder("Common Fields: ").append(TextUtils.join(", ", commonFieldNames)).toString());
                commonFieldsView.setVisibility(View.VISIBLE);
            } else {
                commonFieldsView.setVisibility(View.GONE);
            }
            HashMap<String, String> values = linkedResources.get(resourceType);
            // Rows are rebuilt from scratch from the current map, so repeated calls never
            // duplicate rows.
            valuesLayout.removeAllViews();
            for (String key : values.keySet()) {
                View itemView = inflater.inflate(R.layout.item_linked_resource, null);
                ((TextView) itemView.findViewById(R.id.item_title)).setText(values.get(key));
                ((ImageView) itemView.findViewById(R.id.remove_item)).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Removing mutates the same map held in linkedResources and redraws the
                        // section; once the last row is gone the common-fields line is hidden as
                        // well.
                        values.remove(key);
                        AddEditTrademarkActivity.this.linkedResources.put(resourceType, values);
                        AddEditTrademarkActivity.this.updateLinkedResourceView(resourceType, fieldGroups);
                        if (valuesLayout.getChildCount() == 0) {
                            commonFieldsView.setVisibility(View.GONE);
                        }
                    }
                });
                valuesLayout.addView(itemView);
            }
            break;
        }
    }

    /** The linked-resource callbacks show a linked item's fields through this name. */
    public void addLinkedFieldGroups(String resourceType, List<FieldGroup> fieldGroups) {
        // Delegates unchanged to updateLinkedResourceView, so both names redraw the same section
        // from linkedResources.
        updateLinkedResourceView(resourceType, fieldGroups);
    }

    /** The prefill values ("group_key" -> value) the custom fields take from a linked item. */
    public HashMap<String, String> buildFieldList(List<FieldGroup> fieldGroups) {
        // Delegates unchanged to buildFieldValues, so null values are dropped and a repeated key
        // keeps its last value.
        return buildFieldValues(fieldGroups);
    }
}
