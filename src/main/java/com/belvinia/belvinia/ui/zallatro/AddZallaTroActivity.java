/*
 * Builds and submits a form that adds one item to the collection named by the "resource" extra,
 * with the form shaped by a config fetched from the server. onCreate either hands an external
 * request to AddCabinetResponseCallback or calls loadConfig. loadConfig's callback turns the
 * response into field groups for a CustomFieldsFragment, fills the category spinner, adds a picker
 * row for each linked-resource type the config lists, and shows the assignee, user group and label
 * pickers that the config and the stored user's permissions allow. The pickers, their listeners
 * and onActivityResult write into shared state: linkedResourceMap, selectedUsers,
 * selectedUserGroups, selectedLabels and category. refreshLinkedResourceValues redraws a picker
 * row from that map, and the save menu action reads all of this state, plus the fragment's values
 * and documents, to build one multipart request.
 */
package com.belvinia.belvinia.ui.zallatro;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.belvinia.belvinia.R;
import com.belvinia.belvinia.data.api.zallatro.ZallaTroAddResponse;
import com.belvinia.belvinia.data.api.zallatro.ZallaTroButtonRedirectConfigParams;
import com.belvinia.belvinia.data.api.zallatro.ZallaTroCategory;
import com.belvinia.belvinia.data.api.zallatro.ZallaTroConfig;
import com.belvinia.belvinia.data.api.zallatro.ZallaTroUtil;
import com.belvinia.belvinia.data.db.ZallaTroConfigLite;
import com.belvinia.belvinia.data.db.Case;
import com.belvinia.belvinia.data.db.FieldGroup;
import com.belvinia.belvinia.data.db.LabelModel;
import com.belvinia.belvinia.data.db.ModelUser;
import com.belvinia.belvinia.data.db.NewCustomField;
import com.belvinia.belvinia.data.db.ProjectModel;
import com.belvinia.belvinia.data.db.TeamMembersModel;
import com.belvinia.belvinia.data.db.UserGroup;
import com.belvinia.belvinia.data.db.newPermissions.ZallaTroPermItem;
import com.belvinia.belvinia.ui.util.multispinner.MultiSpinnerSearch;

import app.ui.base.BaseActivity;

import app.helpers.AppHelpers;
import app.util.AppUtils;
import app.network.ApiClient;
import app.network.callback.ApiCallback;
import app.common.ConnectivityChecker;
import app.common.ExpenseListConfig;
import app.customfields2.CustomFieldsFragment;
import app.team.groups.TeamGroupAdapter;
import app.label.adapter.LabelListAdapter;
import app.acts.filter.FilterOption;
import app.zallatro.ui.TrademarkDetailCallback;
import app.zallatro.ui.AddZallaTroDisposableAcceptor;
import app.zallatro.ui.ZallaTroItemCallback;
import app.zallatro.ui.AddZallaTroDisposableConsumer;
import app.zallatro.ui.AssigneesClickListener;
import app.zallatro.ui.UserGroupsClickListener;
import app.zallatro.ui.LabelsClickListener;
import app.zallatro.ui.UserGroupsConfirmListener;
import app.zallatro.ui.TeamMemberSelectionCallback;
import app.zallatro.ui.AddCabinetResponseCallback;
import app.zallatro.ui.LabelSelectionConfirmListener;
import app.zallatro.ui.AddCabinetSuccessCallback;
import app.zallatro.ui.AddCabinetSubscribeConsumer;
import app.zallatro.ui.CategorySpinnerListener;
import app.zallatro.ui.LinkCaseClickListener;
import app.zallatro.ui.LinkProjectClickListener;
import app.zallatro.ui.LinkTrademarkClickListener;
import app.zallatro.ui.LinkResourceClickListener;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.RequestBody;
import okhttp3.MultipartBody;

/**
 * Extends BaseActivity and uses its realm and disposables fields throughout. Most members are
 * public so that the picker listeners and callbacks, which are given this activity, can read and
 * change its state.
 */
public class AddZallaTroActivity extends BaseActivity {

    /**
     * Unmanaged copy of the first stored ModelUser, or null when none is stored. The assignee,
     * user group and label pickers are shown only when it is present.
     */
    public ModelUser user;
    public Toolbar toolbar;
    public LayoutInflater layoutInflater;
    public TextView categoriesTitle, assigneeTitle, userGroupsTitle, labelTitle;
    public CardView categoriesCard, assigneeSpinnerCard, userGroupsCard, labelSpinnerCard;
    public Spinner categorySpinner;
    public MultiSpinnerSearch assigneeSpinner;
    public TextView assigneesText, userGroupsText, labelsText;
    public LinearLayout linkResourceLayout;
    /**
     * Collection key from the "resource" extra, null when the extra is absent. It is passed to
     * every fetch and save call and is also the key used to look up the permission item.
     */
    public String resource;
    /**
     * Replaced by showCustomFields each time a response carries field groups. While it is null,
     * the save action does nothing, and the prefill steps in loadConfig are skipped.
     */
    public CustomFieldsFragment customFieldsFragment;
    /**
     * Set by showProgress and dismissed in loadConfig's callback once the response arrives.
     */
    public AppCompatDialog progressDialog;
    /**
     * Field groups of the form being filled, rebuilt on every config response that has fields.
     * refreshLinkedResourceValues compares a linked item's groups against these, so it needs them
     * to be non-null.
     */
    public List<FieldGroup> fieldGroups;
    /**
     * Becomes true after the first config that lists categories, so a reload caused by a category
     * pick keeps the existing adapter. Without it, a new adapter would be set on every reload and
     * the spinner would go back to its first entry.
     */
    public boolean categoriesLoaded = false;
    public ConnectivityChecker connectivity;
    /**
     * Category key last chosen through loadFieldGroups. It is sent as category_value on save, and
     * only when it is non-null.
     */
    public String category;
    /**
     * Ids chosen in the assignee, user group and label pickers. Each set is sent on save as a JSON
     * string array, and only when it is non-empty.
     */
    public Set<String> selectedUsers = new HashSet<>();
    public Set<String> selectedUserGroups = new HashSet<>();
    public Set<String> selectedLabels = new HashSet<>();
    /**
     * From the "external" extra, false by default. It picks both the fetch call in onCreate and
     * the save call in onOptionsItemSelected.
     */
    public boolean external = false;
    /**
     * Maps a resource key ("case", "project", "trademark" or a cabinet key) to a map from linked
     * item id to display text. For example, linking project p1 named "Office" gives {"project":
     * {"p1": "Office"}}. Only the ids are sent on save; the text is for display.
     */
    public Map<String, HashMap<String, String>> linkedResourceMap = new HashMap<>();
    // The same maps, sets and views under the names the pickers' listeners and callbacks use.
    public Map<String, HashMap<String, String>> linkedItems = linkedResourceMap, linkedItemValues = linkedResourceMap,
            linkedResources = linkedResourceMap;
    public Set<String> selectedMemberIds = selectedUsers, selectedUserGroupIds = selectedUserGroups;
    /**
     * Set in onCreate to the same TextViews as assigneesText, userGroupsText and labelsText.
     */
    public TextView membersView, userGroupsView, labelsView;
    /**
     * Holds the assignee spinner, assigned in onCreate.
     */
    public View actionButton;
    public String selectedCategoryKey;
    /**
     * From the optional "params" extra, null when it is absent. It names one item to pre-link
     * (resource, subresource, id) and says whether the form should be prefilled from that item.
     */
    public ZallaTroButtonRedirectConfigParams redirectParams;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_zallatro);

        // The first stored user is copied out of Realm, so later reads use a detached object
        // rather than a live managed one.
        ModelUser realmUser = realm.where(ModelUser.class).findFirst();
        if (realmUser != null) {
            user = realm.copyFromRealm(realmUser);
        }
        connectivity = new ConnectivityChecker(this);
        toolbar = findViewById(R.id.toolbar);

        setSupportActionBar(toolbar);
        // The action bar is non-null at this point because the toolbar was just installed as the
        // support action bar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        layoutInflater = getLayoutInflater();
        categoriesTitle = findViewById(R.id.categories_title);
        categoriesCard = findViewById(R.id.categories_card);
        categorySpinner = findViewById(R.id.ac_category);
        assigneeTitle = findViewById(R.id.assignee_title);
        assigneeSpinnerCard = findViewById(R.id.assignee_spinner_card);
        assigneesText = findViewById(R.id.assignees_text);
        assigneeSpinner = findViewById(R.id.assignee_spinner);
        userGroupsTitle = findViewById(R.id.usergroups_title);
        userGroupsCard = findViewById(R.id.usergroups_card);
        userGroupsText = findViewById(R.id.usergroups_text);
        labelTitle = findViewById(R.id.label_title);
        labelSpinnerCard = findViewById(R.id.label_spinner_card);
        labelsText = findViewById(R.id.labels_text);
        // The alias view fields point at the same TextViews, so code using either name changes the
        // same views.
        membersView = assigneesText;
        userGroupsView = userGroupsText;
        labelsView = labelsText;
        actionButton = assigneeSpinner;
        linkResourceLayout = findViewById(R.id.link_resource_layout);

        // Each extra is read only when present, so absent extras leave the field defaults: null
        // resource, null params and external false.
        if (getIntent().hasExtra("resource")) {
            resource = getIntent().getStringExtra("resource");
        }

        if (getIntent().hasExtra("params")) {
            redirectParams = getIntent().getParcelableExtra("params");
        }

        if (getIntent().hasExtra("external")) {
            external = getIntent().getBooleanExtra("external", false);
        }

        // The external form is fetched by fetchExternalCabinet, and its response goes to
        // AddCabinetResponseCallback. Otherwise loadConfig starts with an empty second argument,
        // the same slot that loadFieldGroups later fills with a category key.
        if (external) {
            ApiClient.getInstance(this).service.fetchExternalCabinet(resource)
                    .compose(ApiClient::applySchedulers)
                    .doOnSubscribe(new AddCabinetSubscribeConsumer(this))
                    .subscribe(new AddCabinetResponseCallback(this));
        } else {
            loadConfig("");
        }
    }

    /**
     * Fetches the config for resource, passing redirectData as the second argument: empty at the
     * start, a category key after a spinner pick. It then rebuilds the screen from the response.
     * It can run several times, so the spinner is built only once, while the link rows are cleared
     * and added again. linkedResourceMap and the selected sets are not cleared, so earlier choices
     * survive a reload.
     */
    public final void loadConfig(String redirectData) {
        ApiClient.getInstance(this).service.fetchCabinetConfig(resource, redirectData)
                .compose(ApiClient::applySchedulers)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {
                        showProgress(AddZallaTroActivity.this);
                        disposables.add(disposable);
                    }
                })
                .subscribe(new ApiCallback() {
                    @Override
                    public void onResult(Object result, String error) {
                        ZallaTroAddResponse response = (ZallaTroAddResponse) result;
                        // The dialog is dismissed before the result is checked, so it also closes
                        // on an error or an empty response.
                        AppUtils.dismissDialog(progressDialog);
                        // On an error or a null response nothing else is changed, and the screen
                        // keeps whatever it showed before.
                        if (error == null && response != null) {
                            // Field groups are rebuilt only when the response has both fields and
                            // groups. formatFieldGroups combines the two lists, and
                            // showCustomFields then swaps in a fresh fragment built from them.
                            if (response.getFields() != null && response.getFieldGroups() != null) {
                                fieldGroups = ZallaTroUtil.formatFieldGroups(response.getFieldGroups(),
                                        response.getFields());
                                showCustomFields(AddZallaTroActivity.this);
                            }
                            if (response.getConfig() != null) {
                                ZallaTroConfig config = response.getConfig();
                                if (config.getItemName() != null) {
                                    // Sets the title on the toolbar, for example an item name of
                                    // "Lease" gives "Add Lease". The toolbar is then re-attached
                                    // with its up arrow.
                                    toolbar.setTitle("Add " + config.getItemName());
                                    setSupportActionBar(toolbar);
                                    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                                }
                                // getCategory is a Boolean, so the category section appears only
                                // when the value is non-null and true.
                                if (config.getCategory() != null && config.getCategory()) {
                                    categoriesTitle.setVisibility(View.VISIBLE);
                                    categoriesCard.setVisibility(View.VISIBLE);
                                    // The heading uses the configured option name, or else "Type
                                    // of <item name>", for example "Type of Lease". If neither is
                                    // set, the layout's text stays.
                                    if (config.getCategoryOptionName() != null) {
                                        categoriesTitle.setText(config.getCategoryOptionName());
                                    } else if (config.getItemName() != null) {
                                        categoriesTitle.setText("Type of " + config.getItemName());
                                    }
                                    if (config.getCategories() != null) {
                                        if (!categoriesLoaded) {
                                            List<ZallaTroCategory> categories = config.getCategories();
                                            List<String> categoryNames = new ArrayList<>();
                                            // Spinner position i shows categories.get(i)'s display
                                            // name, and the same list is given to
                                            // CategorySpinnerListener.
                                            for (ZallaTroCategory cabinetCategory : categories) {
                                                categoryNames.add(cabinetCategory.getDisplayName());
                                            }
                                            ArrayAdapter<String> adapter = new ArrayAdapter<>(AddZallaTroActivity.this,
                                                    R.layout.custeom_spinner_textview, categoryNames);
                                            categorySpinner.setAdapter(adapter);
                                            categorySpinner.setOnItemSelectedListener(
                                                    new CategorySpinnerListener(AddZallaTroActivity.this, categories));
                                            categoriesLoaded = true;
                                        }
                                    }
                                }
                                // Link rows come only from the add view's linkedResources list.
                                // The layout is emptied first, so a reload does not stack
                                // duplicate rows.
                                if (config.getViews().getAdd() != null
                                        && config.getViews().getAdd().getLinkedResources() != null) {
                                    List<String> linkedResources = config.getViews().getAdd().getLinkedResources();
                                    linkResourceLayout.removeAllViews();
                                    if (linkedResources.contains("case")) {
                                        View view = layoutInflater.inflate(R.layout.item_link_resource_picker, null);
                                        // The tag must equal the key used in linkedResourceMap,
                                        // because refreshLinkedResourceValues finds a row by
                                        // comparing its tag with that key.
                                        view.setTag("case");
                                        ((TextView) view.findViewById(R.id.resource_title)).setText("Linked Cases");
                                        view.findViewById(R.id.add_btn)
                                                .setOnClickListener(new LinkCaseClickListener(AddZallaTroActivity.this));
                                        linkResourceLayout.addView(view);
                                        // A redirect from a case pre-links that case. The case is
                                        // read from Realm by usercase_id, and its title is built
                                        // from its petitioner and respondent.
                                        if (redirectParams != null && redirectParams.getResource().equals("case")) {
                                            String resourceId = redirectParams.getResourceId();
                                            boolean linkingPrefill = redirectParams.isLinkingPrefill();
                                            Case linkedCase = realm.where(Case.class)
                                                    .equalTo("usercase_id", resourceId).findFirst();
                                            // A missing respondent or petitioner is shown as " -
                                            // ".
                                            String respondent = " - ";
                                            String petitioner;
                                            if (linkedCase.getPetitioner() == null) {
                                                petitioner = " - ";
                                            } else {
                                                petitioner = linkedCase.getPetitioner();
                                            }
                                            if (linkedCase.getRespondent() != null) {
                                                respondent = linkedCase.getRespondent();
                                            }
                                            // Each side is cut to its first 50 characters plus
                                            // "...". For example, a 60-character petitioner
                                            // becomes 53 characters long; one of 50 or fewer is
                                            // kept whole.
                                            String shortPetitioner = petitioner.length() > 50
                                                    ? petitioner.substring(0, 50) + "..." : petitioner;
                                            String shortRespondent = respondent.length() > 50
                                                    ? respondent.substring(0, 50) + "..." : respondent;
                                            HashMap<String, String> values = new HashMap<>();
                                            values.put(resourceId, shortPetitioner + "vs" + shortRespondent);
                                            linkedResourceMap.put("case", values);
                                            // Redraws the case row using the case's own field
                                            // groups, so the fields it shares with this form are
                                            // listed under it.
                                            refreshLinkedResourceValues("case", linkedCase.getFieldGroups());
                                            // With linkingPrefill, the fragment gets the case's
                                            // field values, keyed as buildCustomFieldValues builds
                                            // them. Its container is emptied and its fields
                                            // rendered again so the values appear. If no fragment
                                            // exists yet, this step is skipped.
                                            if (linkingPrefill) {
                                                CustomFieldsFragment fragment = customFieldsFragment;
                                                if (fragment != null) {
                                                    fragment.prefillValues = buildCustomFieldValues(linkedCase.getFieldGroups());
                                                    LinearLayout container = fragment.container;
                                                    if (container != null) {
                                                        container.removeAllViews();
                                                    }
                                                    fragment.renderFields();
                                                }
                                            }
                                        }
                                    }
                                    if (linkedResources.contains("project")) {
                                        View view = layoutInflater.inflate(R.layout.item_link_resource_picker, null);
                                        view.setTag("project");
                                        ((TextView) view.findViewById(R.id.resource_title)).setText("Linked Projects");
                                        view.findViewById(R.id.add_btn)
                                                .setOnClickListener(new LinkProjectClickListener(AddZallaTroActivity.this));
                                        linkResourceLayout.addView(view);
                                        // Works like the case branch, but the project is found by
                                        // its id and titled by its name.
                                        if (redirectParams != null && redirectParams.getResource().equals("project")) {
                                            String resourceId = redirectParams.getResourceId();
                                            boolean linkingPrefill = redirectParams.isLinkingPrefill();
                                            ProjectModel project = realm.where(ProjectModel.class)
                                                    .equalTo("id", resourceId).findFirst();
                                            HashMap<String, String> values = new HashMap<>();
                                            values.put(resourceId, project.getName());
                                            linkedResourceMap.put("project", values);
                                            refreshLinkedResourceValues("project", project.getFieldGroups());
                                            if (linkingPrefill) {
                                                CustomFieldsFragment fragment = customFieldsFragment;
                                                if (fragment != null) {
                                                    fragment.prefillValues = buildCustomFieldValues(project.getFieldGroups());
                                                    LinearLayout container = fragment.container;
                                                    if (container != null) {
                                                        container.removeAllViews();
                                                    }
                                                    fragment.renderFields();
                                                }
                                            }
                                        }
                                    }
                                    if (linkedResources.contains("trademark")) {
                                        View view = layoutInflater.inflate(R.layout.item_link_resource_picker, null);
                                        view.setTag("trademark");
                                        ((TextView) view.findViewById(R.id.resource_title)).setText("Linked Trademarks");
                                        view.findViewById(R.id.add_btn)
                                                .setOnClickListener(new LinkTrademarkClickListener(AddZallaTroActivity.this));
                                        linkResourceLayout.addView(view);
                                        // A trademark is not read from Realm. It is fetched from
                                        // "usertm/<id>", and TrademarkDetailCallback receives the
                                        // id and the prefill flag.
                                        if (redirectParams != null && redirectParams.getResource().equals("trademark")) {
                                            String resourceId = redirectParams.getResourceId();
                                            boolean linkingPrefill = redirectParams.isLinkingPrefill();
                                            ApiClient.getInstance(AddZallaTroActivity.this).get("usertm/" + resourceId)
                                                    .doOnSubscribe(new AddZallaTroDisposableAcceptor(AddZallaTroActivity.this))
                                                    .subscribe(new TrademarkDetailCallback(AddZallaTroActivity.this,
                                                            resourceId, linkingPrefill));
                                        }
                                    }
                                    // Entries without the "zallatro-" prefix were handled by the
                                    // three fixed branches above, or get no row.
                                    for (String linkedResource : linkedResources) {
                                        // 9 is the length of "zallatro-". For example,
                                        // "zallatro-leases" gives the key "leases".
                                        if (linkedResource.startsWith("zallatro-")) {
                                            // strip the "zallatro-" prefix to get the cabinet key
                                            String cabinetKey = linkedResource.substring(9);
                                            // The stored config of the linked cabinet supplies its
                                            // item name for the heading, for example item name
                                            // "Lease" gives "Linked Leases".
                                            ZallaTroConfigLite configLite = realm.where(ZallaTroConfigLite.class)
                                                    .equalTo("key", cabinetKey).findFirst();
                                            View view = layoutInflater.inflate(R.layout.item_link_resource_picker, null);
                                            // The row is tagged with the stripped key, so this
                                            // cabinet's entries in linkedResourceMap must use the
                                            // same stripped key to reach the row.
                                            view.setTag(cabinetKey);
                                            ((TextView) view.findViewById(R.id.resource_title))
                                                    .setText("Linked " + configLite.getItemName() + "s");
                                            view.findViewById(R.id.add_btn).setOnClickListener(
                                                    new LinkResourceClickListener(AddZallaTroActivity.this, configLite,
                                                            cabinetKey));
                                            linkResourceLayout.addView(view);
                                            // Prefill applies only when the redirect names this
                                            // exact cabinet, both by resource "zallatro" and by
                                            // subresource.
                                            if (redirectParams != null && redirectParams.getResource().equals("zallatro")
                                                    && redirectParams.getSubresource().equals(cabinetKey)) {
                                                String subresource = redirectParams.getSubresource();
                                                String resourceId = redirectParams.getResourceId();
                                                boolean linkingPrefill = redirectParams.isLinkingPrefill();
                                                // Fetches the linked item by subresource and id;
                                                // ZallaTroItemCallback receives both and the prefill
                                                // flag.
                                                ApiClient.getInstance(AddZallaTroActivity.this).service
                                                        .getZallaTroItem(subresource, resourceId)
                                                        .compose(ApiClient::applySchedulers)
                                                        .doOnSubscribe(new AddZallaTroDisposableConsumer(AddZallaTroActivity.this))
                                                        .subscribe(new ZallaTroItemCallback(AddZallaTroActivity.this,
                                                                resourceId, subresource, linkingPrefill));
                                            }
                                        }
                                    }
                                }
                                // These flags say which pickers the config asks for. Each picker
                                // is then also gated by permissions below.
                                boolean users = config.isUsers();
                                boolean userGroups = config.isUserGroups();
                                boolean labels = config.isLabels();
                                // Without a stored user that has zallatro permissions, none of the
                                // three pickers is shown.
                                if (user != null && user.getNewPermissions() != null
                                        && user.getNewPermissions().getZallaTro() != null) {
                                    ZallaTroPermItem permItem = realm.where(ZallaTroPermItem.class)
                                            .equalTo("key", resource).findFirst();
                                    boolean canModify;
                                    boolean canLinkLabels;
                                    // Permission values are numbers, and any non-zero value
                                    // grants. modify gates the assignee and user group pickers,
                                    // and labels.link gates the label picker. With no permission
                                    // item, or no value on it, both are false.
                                    if (permItem != null && permItem.getValue() != null) {
                                        canModify = permItem.getValue().getModify() != null
                                                && permItem.getValue().getModify().floatValue() != 0.0F;
                                        canLinkLabels = permItem.getValue().getLabels() != null
                                                && permItem.getValue().getLabels().getLink().floatValue() != 0.0F;
                                    } else {
                                        canLinkLabels = false;
                                        canModify = false;
                                    }
                                    if (users) {
                                        // Assignees need a non-empty team on the stored user and
                                        // the modify permission.
                                        if (user != null && user.getTeamMembers() != null
                                                && !user.getTeamMembers().isEmpty() && canModify) {
                                            // Every stored team member becomes an option. Option
                                            // ids count from 1 because i is incremented before it
                                            // is assigned: with three members, the ids are 1, 2
                                            // and 3. Members already in selectedUsers start
                                            // ticked, so a reload keeps earlier choices visible.
                                            RealmResults<TeamMembersModel> teamMembers =
                                                    realm.where(TeamMembersModel.class).findAll();
                                            ArrayList<FilterOption> options = new ArrayList<>();
                                            int i = 0;
                                            while (i < teamMembers.size()) {
                                                TeamMembersModel member = teamMembers.get(i);
                                                FilterOption option = new FilterOption();
                                                i++;
                                                option.id = i;
                                                option.objectId = member.getId();
                                                option.name = member.getName();
                                                option.selected = selectedUsers.contains(member.getId());
                                                options.add(option);
                                            }
                                            assigneeSpinner.setItems(options, -1,
                                                    new TeamMemberSelectionCallback(AddZallaTroActivity.this));
                                            assigneeTitle.setVisibility(View.VISIBLE);
                                            assigneeSpinnerCard.setVisibility(View.VISIBLE);
                                            assigneesText.setOnClickListener(
                                                    new AssigneesClickListener(AddZallaTroActivity.this));
                                        }
                                    }
                                    if (userGroups) {
                                        // User groups need a team on the stored user, at least one
                                        // user group counted by AppHelpers, and the modify
                                        // permission.
                                        if (user != null && user.getTeam() != null
                                                && AppHelpers.countUserGroups(user) != 0 && canModify) {
                                            userGroupsTitle.setVisibility(View.VISIBLE);
                                            userGroupsCard.setVisibility(View.VISIBLE);
                                            userGroupsText.setOnClickListener(
                                                    new UserGroupsClickListener(AddZallaTroActivity.this));
                                        }
                                    }
                                    // Labels need the config flag and the labels.link permission
                                    // together.
                                    if (labels && canLinkLabels) {
                                        labelTitle.setVisibility(View.VISIBLE);
                                        labelSpinnerCard.setVisibility(View.VISIBLE);
                                        labelsText.setOnClickListener(new LabelsClickListener(AddZallaTroActivity.this));
                                    }
                                }
                            }
                        }
                    }
                });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Uses the project add/edit menu; its add_edit_project item is the save action handled in
        // onOptionsItemSelected.
        getMenuInflater().inflate(R.menu.menu_add_edit_project, menu);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Shows every stored user group in a list. TeamGroupAdapter is given the activity's own
     * selectedUserGroups set. The save button's listener receives the adapter, the groups and the
     * dialog.
     */
    public static void showUserGroupsDialog(AddZallaTroActivity addZallaTroActivity) {
        RealmResults<UserGroup> userGroups = addZallaTroActivity.realm.where(UserGroup.class).findAll();
        AlertDialog.Builder builder = new AlertDialog.Builder(addZallaTroActivity);
        final View dialogView = addZallaTroActivity.getLayoutInflater().inflate(R.layout.dialog_user_groups, null);
        RecyclerView recyclerView = dialogView.findViewById(R.id.user_groups_list);
        final TeamGroupAdapter teamGroupAdapter = new TeamGroupAdapter(addZallaTroActivity, userGroups, addZallaTroActivity.selectedUserGroups, true);
        recyclerView.setAdapter(teamGroupAdapter);
        builder.setView(dialogView);
        final AlertDialog dialog = builder.create();
        // The title feature is requested before show, since window features must be requested
        // before the dialog's content is set up.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = dialog.getWindow();
        // The window params returned by the helper are then given the UserGroupsDialogAnimation
        // style before the dialog is shown.
        WindowManager.LayoutParams wlp = AppHelpers.applyWindowBackground(0, window, dialog);
        wlp.windowAnimations = R.style.UserGroupsDialogAnimation;

        dialog.show();
        // The save listener is attached after show, using the view inflated above.
        dialogView.findViewById(R.id.save_user_groups).setOnClickListener(new UserGroupsConfirmListener(addZallaTroActivity, teamGroupAdapter, userGroups, dialog));
    }

    /**
     * Lists the stored labels sorted by name. With none, only the no_labels message shows and no
     * Save button is added. The adapter works on an ArrayList copy of selectedLabels, so ticks in
     * the dialog do not change the activity's set directly. Save passes the adapter and labels to
     * LabelSelectionConfirmListener.
     */
    public static void showLabelsDialog(AddZallaTroActivity addZallaTroActivity) {
        AlertDialog.Builder builder = new AlertDialog.Builder(addZallaTroActivity);
        View view = addZallaTroActivity.getLayoutInflater().inflate(R.layout.dialog_searchable_recycler, null);
        RealmQuery<LabelModel> query = addZallaTroActivity.realm.where(LabelModel.class);
        query.sort("name", Sort.ASCENDING);
        RealmResults<LabelModel> labels = query.findAll();
        if (labels.size() == 0) {
            view.findViewById(R.id.no_labels).setVisibility(View.VISIBLE);
        } else {
            ArrayList<String> selectedLabels = new ArrayList<>();
            selectedLabels.addAll(addZallaTroActivity.selectedLabels);
            RecyclerView rv = view.findViewById(R.id.searchable_dialog_rv);
            LabelListAdapter labelListAdapter = new LabelListAdapter(labels, selectedLabels);
            rv.setLayoutManager(new LinearLayoutManager(addZallaTroActivity, RecyclerView.VERTICAL, false));
            rv.setAdapter(labelListAdapter);
            rv.setVisibility(View.VISIBLE);
            builder.setPositiveButton("Save", new LabelSelectionConfirmListener(addZallaTroActivity, labelListAdapter, labels));
        }
        builder.setView(view);
        builder.show();
    }

    /**
     * Does nothing once the activity is finishing. Otherwise it builds a new fragment from
     * resource and fieldGroups serialized to JSON. replace removes any earlier fragment in
     * custom_fields, so a reload starts a fresh form and earlier input in it is not kept.
     */
    public static void showCustomFields(AddZallaTroActivity addZallaTroActivity) {
        if (!addZallaTroActivity.isFinishing()) {
            Gson gson = new Gson();
            addZallaTroActivity.customFieldsFragment = CustomFieldsFragment.newInstance(
                    addZallaTroActivity.resource, gson.toJson(addZallaTroActivity.fieldGroups));
            FragmentManager fragmentManager = addZallaTroActivity.getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.custom_fields, addZallaTroActivity.customFieldsFragment);
            fragmentTransaction.commit();
        }
    }

    /**
     * Keeps the dialog in progressDialog so that loadConfig's callback can dismiss it.
     */
    public static void showProgress(AddZallaTroActivity addZallaTroActivity) {
        addZallaTroActivity.progressDialog = AppUtils.showProgressDialog(addZallaTroActivity, "Please wait", false);
    }

    /**
     * Flattens field groups into a map from each field's key, built by appendFieldGroupKey with a
     * "_" separator, to its value. Fields with a null value and groups with no field list are left
     * out. These keys are the ones given to the fragment's prefillValues.
     */
    public final HashMap<String, String> buildCustomFieldValues(List<FieldGroup> fieldGroups) {
        HashMap<String, String> customValues = new HashMap<>();
        for (FieldGroup fieldGroup : fieldGroups) {
            if (fieldGroup.getFields() != null) {
                for (NewCustomField field : fieldGroup.getFields()) {
                    String key = AppHelpers.appendFieldGroupKey(field, new StringBuilder(), "_");
                    if (field.getValue() != null) {
                        customValues.put(key, field.getValue());
                    }
                }
            }
        }
        return customValues;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.add_edit_project:
                // Save needs a connection and a created fragment. Without a connection a toast is
                // shown; without the fragment the tap does nothing.
                if (connectivity.isConnected()) {
                    if (customFieldsFragment != null) {
                        HashMap<String, RequestBody> formData = new HashMap<>();

                        // Each value the fragment collects becomes a form part under its own key,
                        // read as a string.
                        JsonObject fieldData = customFieldsFragment.collectFormData();
                        for (String key : fieldData.keySet()) {
                            formData.put(key, RequestBody.create(MultipartBody.FORM, fieldData.get(key).getAsString()));
                        }

                        if (category != null) {
                            formData.put("category_value", RequestBody.create(MultipartBody.FORM, category));
                        }

                        if (!selectedUsers.isEmpty()) {
                            formData.put("users", RequestBody.create(MultipartBody.FORM, new Gson().toJson(selectedUsers.toArray(new String[0]))));
                        }

                        if (!selectedUserGroups.isEmpty()) {
                            formData.put("usergroups", RequestBody.create(MultipartBody.FORM, new Gson().toJson(selectedUserGroups.toArray(new String[0]))));
                        }

                        if (!selectedLabels.isEmpty()) {
                            formData.put("labels", RequestBody.create(MultipartBody.FORM, new Gson().toJson(selectedLabels.toArray(new String[0]))));
                        }

                        // Turns linkedResourceMap into a JSON array with one createTwoPairMap
                        // object per linked id, holding "resource" and "resourceId". case, project
                        // and trademark are sent as "Case", "Project" and "Trademark"; any other
                        // key, such as a cabinet key, is sent as it is. For example, {"project":
                        // {"p1": "Office"}} yields one entry with resource "Project" and
                        // resourceId "p1".
                        JsonArray linkResources = new JsonArray();
                        for(String resource: linkedResourceMap.keySet()) {
                            if (resource.equals("case")) {
                                for (String id : linkedResourceMap.get(resource).keySet()) {
                                    JsonObject linked = AppHelpers.createTwoPairMap("resource", "Case", "resourceId", id);
                                    linkResources.add(linked);
                                }
                            } else if (resource.equals("project")) {
                                for (String id : linkedResourceMap.get(resource).keySet()) {
                                    JsonObject linked = AppHelpers.createTwoPairMap("resource", "Project", "resourceId", id);
                                    linkResources.add(linked);
                                }
                            } else if (resource.equals("trademark")) {
                                for (String id : linkedResourceMap.get(resource).keySet()) {
                                    JsonObject linked = AppHelpers.createTwoPairMap("resource", "Trademark", "resourceId", id);
                                    linkResources.add(linked);
                                }
                            } else {
                                for (String id : linkedResourceMap.get(resource).keySet()) {
                                    JsonObject linked = AppHelpers.createTwoPairMap("resource", resource, "resourceId", id);
                                    linkResources.add(linked);
                                }
                            }
                        }

                        // Resources whose items were all removed add nothing, so the part is sent
                        // only when at least one id remains.
                        if (linkResources.size() > 0) {
                            formData.put("linkResources", RequestBody.create(MultipartBody.FORM, new Gson().toJson(linkResources)));
                        }

                        // Document bodies are added last, so for a key present in both maps the
                        // document body replaces the field value.
                        formData.putAll(customFieldsFragment.getDocumentBodies());
                        List docs = customFieldsFragment.getDocumentParts();

                        // The external flag picks saveExternalCabinet or saveCabinet; both share
                        // the same subscribe consumer and success callback.
                        if (external) {
                            ApiClient.getInstance(this).service.saveExternalCabinet(resource, formData, docs)
                                    .compose(ApiClient::applySchedulers)
                                    .doOnSubscribe(new AddCabinetSubscribeConsumer(this))
                                    .subscribe(new AddCabinetSuccessCallback(this));
                        } else {
                            ApiClient.getInstance(this).service.saveCabinet(resource, formData, docs)
                                    .compose(ApiClient::applySchedulers)
                                    .doOnSubscribe(new AddCabinetSubscribeConsumer(this))
                                    .subscribe(new AddCabinetSuccessCallback(this));
                        }
                    }

                } else {
                    Toast.makeText(this, "No Connection", Toast.LENGTH_SHORT).show();
                }
                break;

            case android.R.id.home:
                finish();
                break;
        }
        // super is also called after the save or finish branches, so the method returns its result
        // in every case.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for request code 69 with RESULT_OK are handled. The linked item's field
        // groups come through the static ExpenseListConfig.fieldGroups, which is read and then
        // cleared so a later result cannot pick up stale groups.
        if(resultCode == Activity.RESULT_OK && requestCode == 69) {
            List<FieldGroup> fieldGroups = ExpenseListConfig.fieldGroups;
            ExpenseListConfig.fieldGroups = null;

            // The id extra that is present decides the resource: case_id, project_id, tm_id
            // (stored under "trademark") or zallatro_id (stored under the key from the "zallatro"
            // extra). The new id joins any ids already linked for that resource, with "content" as
            // its text or an empty string when content is missing. Linking the same id again
            // replaces its text.
            if(data != null) {
                if(data.hasExtra("case_id")) {
                    HashMap<String, String> resourceValues = new HashMap<>();
                    if(linkedResourceMap.containsKey("case")) {
                        resourceValues = linkedResourceMap.get("case");
                    }
                    if(resourceValues == null) {
                        resourceValues = new HashMap<>();
                    }
                    if(data.hasExtra("content") && data.getStringExtra("content") != null) {
                        resourceValues.put(data.getStringExtra("case_id"), data.getStringExtra("content"));
                    } else {
                        resourceValues.put(data.getStringExtra("case_id"), "");
                    }
                    linkedResourceMap.put("case", resourceValues);
                    refreshLinkedResourceValues("case", fieldGroups);
                } else if(data.hasExtra("project_id")) {
                    HashMap<String, String> resourceValues = new HashMap<>();
                    if(linkedResourceMap.containsKey("project")) {
                        resourceValues = linkedResourceMap.get("project");
                    }
                    if(resourceValues == null) {
                        resourceValues = new HashMap<>();
                    }

                    if(data.hasExtra("content") && data.getStringExtra("content") != null) {
                        resourceValues.put(data.getStringExtra("project_id"), data.getStringExtra("content"));
                    } else {
                        resourceValues.put(data.getStringExtra("project_id"), "");
                    }
                    linkedResourceMap.put("project", resourceValues);
                    refreshLinkedResourceValues("project", fieldGroups);
                } else if(data.hasExtra("tm_id")) {
                    HashMap<String, String> resourceValues = new HashMap<>();
                    if(linkedResourceMap.containsKey("trademark")) {
                        resourceValues = linkedResourceMap.get("trademark");
                    }
                    if(resourceValues == null) {
                        resourceValues = new HashMap<>();
                    }

                    if(data.hasExtra("content") && data.getStringExtra("content") != null) {
                        resourceValues.put(data.getStringExtra("tm_id"), data.getStringExtra("content"));
                    } else {
                        resourceValues.put(data.getStringExtra("tm_id"), "");
                    }
                    linkedResourceMap.put("trademark", resourceValues);
                    refreshLinkedResourceValues("trademark", fieldGroups);
                } else if(data.hasExtra("zallatro_id")) {
                    // For a cabinet, the key comes from the "zallatro" extra and must match a row
                    // tag set in loadConfig for the item to appear.
                    String resourceKey = data.getStringExtra("zallatro");

                    HashMap<String, String> resourceValues = new HashMap<>();
                    if(linkedResourceMap.containsKey(resourceKey)) {
                        resourceValues = linkedResourceMap.get(resourceKey);
                    }
                    if(resourceValues == null) {
                        resourceValues = new HashMap<>();
                    }

                    if(data.hasExtra("content") && data.getStringExtra("content") != null) {
                        resourceValues.put(data.getStringExtra("zallatro_id"), data.getStringExtra("content"));
                    } else {
                        resourceValues.put(data.getStringExtra("zallatro_id"), "");
                    }
                    linkedResourceMap.put(resourceKey, resourceValues);
                    refreshLinkedResourceValues(resourceKey, fieldGroups);
                }
            }
        }
    }

    /**
     * Redraws the row tagged resourceKey. It lists each linked item with a remove button and shows
     * the display names of fields that selectedFields shares with this form's fieldGroups. A field
     * is shared when both sides have a group with the same key and a field in it with the same
     * key. For example, group "details" with field "amount" on both sides records "details_amount"
     * and lists the linked field's display name.
     */
    public final void refreshLinkedResourceValues(String resourceKey, List<FieldGroup> selectedFields) {
        Set<String> relatedFieldKeys = new HashSet<>();
        Set<String> relatedFieldGroups = new HashSet<>();

        List<String> childNames = new ArrayList<>();

        for (FieldGroup baseFieldGroup : fieldGroups) {
            for (FieldGroup fieldGroup : selectedFields) {
                if (fieldGroup.getKey().equals(baseFieldGroup.getKey())) {
                    if (baseFieldGroup.getFields() != null && fieldGroup.getFields() != null) {
                        for (NewCustomField baseField : baseFieldGroup.getFields()) {
                            for (NewCustomField field : fieldGroup.getFields()) {
                                if (field.getKey().equals(baseField.getKey())) {
                                    relatedFieldGroups.add(field.getGroup());
                                    relatedFieldKeys.add(field.getGroup() + "_" + field.getKey());
                                }
                            }
                        }
                    }
                }
            }
        }

        // The second pass collects display names from selectedFields, keeping only the group and
        // field pairs recorded in the first pass.
        if (relatedFieldKeys.size() > 0) {
            for (FieldGroup fieldGroup : selectedFields) {
                if (relatedFieldGroups.contains(fieldGroup.getKey())) {
                    if (fieldGroup.getFields() != null) {
                        for (NewCustomField field : fieldGroup.getFields()) {
                            StringBuilder key = new StringBuilder();
                            key.append(field.getGroup()).append("_").append(field.getKey());
                            if (relatedFieldKeys.contains(key.toString())) {
                                childNames.add(field.getDisplayName());
                            }
                        }
                    }
                }
            }
        }

        // Only the first row whose tag matches is redrawn, because of the break below. If no row
        // matches, nothing is drawn.
        for (int i = 0; i < linkResourceLayout.getChildCount(); i++) {
            View child = linkResourceLayout.getChildAt(i);
            if (child.getTag().equals(resourceKey)) {
                LinearLayout resourceValues = child.findViewById(R.id.resource_values);
                TextView commonFieldsView = child.findViewById(R.id.common_fields_view);

                // The common-fields line is shown only when at least one field is shared, for
                // example "Common Fields: Amount, Date".
                if (childNames.size() > 0) {
                    commonFieldsView.setText("Common Fields: " + TextUtils.join(", ", childNames));
                    commonFieldsView.setVisibility(View.VISIBLE);
                } else {
                    commonFieldsView.setVisibility(View.GONE);
                }

                // Redraws the item list from the current map, so ids that were removed or added
                // since the last redraw are reflected.
                HashMap<String, String> values = linkedResourceMap.get(resourceKey);
                resourceValues.removeAllViews();

                for (String key : values.keySet()) {
                    View linkedResourceItem = layoutInflater.inflate(R.layout.item_linked_resource, null);
                    TextView resourceValue = linkedResourceItem.findViewById(R.id.item_title);
                    resourceValue.setText(values.get(key));
                    ImageView remove = linkedResourceItem.findViewById(R.id.remove_item);
                    remove.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Removal deletes the id from the same map object kept in
                            // linkedResourceMap and redraws the row with the same field groups.
                            // Once the list is empty, the common-fields line is hidden even if
                            // fields are shared.
                            values.remove(key);
                            linkedResourceMap.put(resourceKey, values);
                            refreshLinkedResourceValues(resourceKey, selectedFields);
                            if (resourceValues.getChildCount() == 0) {
                                commonFieldsView.setVisibility(View.GONE);
                            }
                        }
                    });
                    resourceValues.addView(linkedResourceItem);
                }

                break;
            }
        }
    }

    /** A category picked in the spinner becomes the category sent on save, and the config is reloaded for it. */
    public final void loadFieldGroups(String categoryKey) {
        // Set before the reload, so the save sends this category even if the reload fails.
        category = categoryKey;
        loadConfig(categoryKey);
    }

    /**
     * Delegates unchanged to refreshLinkedResourceValues.
     */
    public final void addLinkedFieldGroups(String resourceKey, List<FieldGroup> selectedFields) {
        refreshLinkedResourceValues(resourceKey, selectedFields);
    }

    /**
     * Delegates unchanged to buildCustomFieldValues.
     */
    public final HashMap<String, String> buildFieldValues(List<FieldGroup> fieldGroups) {
        return buildCustomFieldValues(fieldGroups);
    }

    /**
     * Only installs the given toolbar; unlike loadConfig, it sets neither the title nor the up
     * arrow.
     */
    public final void setupToolbar(Toolbar toolbar) {
        setSupportActionBar(toolbar);
    }

    /** The external cabinet's field groups are shown in the custom fields fragment. */
    public static void renderFieldGroups(AddZallaTroActivity activity) {
        showCustomFields(activity);
    }

    /** The wait dialog shown while a config or save request runs. */
    public static void showRefreshIndicator(AddZallaTroActivity activity) {
        showProgress(activity);
    }

    // The labels and user groups pickers, under the names of the listeners built for them.
    public static void handleMenuClick(AddZallaTroActivity activity) {
        showLabelsDialog(activity);
    }

    /**
     * Opens the user groups picker, in the same way handleMenuClick opens the labels picker.
     */
    public static void handleRefreshClick(AddZallaTroActivity activity) {
        showUserGroupsDialog(activity);
    }
}
