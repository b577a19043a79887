/*
 * Lets the user fill in and save a cabinet project, either creating a new one or editing the one
 * whose id arrives in the "project_id" extra. onCreate copies the stored user and team preference
 * out of Realm, wires the form's views to listener and callback classes, and starts the category
 * request; the reply handlers then run the form building steps at the end of the class. Company,
 * contact and linked-resource pickers report back through onActivityResult, which updates the
 * selection fields that the save action later reads. Saving sends an EditProjectPOST in edit mode,
 * or a multipart ProjectPOST with custom fields, files and linked resources in add mode. Most
 * fields are public so the callback classes can read and change them.
 */
package com.belvinia.belvinia.ui.cabinet.addproject;

import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import app.network.ApiClient;
import app.notification.text.RequestCallback;
import app.ui.base.BaseActivity;
import app.cabinet.addproject.callbacks.ZallaTroCallback;
import app.cabinet.addproject.callbacks.CategoryCallback;
import app.cabinet.addproject.callbacks.EndDateClickListener;
import app.cabinet.addproject.callbacks.ForwardClickListener;
import app.cabinet.addproject.callbacks.LinkClientClickListener;
import app.cabinet.addproject.callbacks.LinkContactClickListener;
import app.cabinet.addproject.callbacks.ProgressHideConsumer;
import app.cabinet.addproject.callbacks.ProjectEditCallback;
import app.cabinet.addproject.callbacks.ProjectSaveCallback;
import app.cabinet.addproject.callbacks.ProjectSubscriptionConsumer;
import app.cabinet.addproject.callbacks.StartDateClickListener;
import app.cabinet.addproject.callbacks.SubmitClickListener;
import app.cabinet.addproject.callbacks.TrademarkDetailCallback;
import app.cabinet.addproject.callbacks.UserGroupSelectListener;
import app.customfields2.CustomFieldsFragment;
import app.team.groups.TeamGroupAdapter;
import app.acts.filter.FilterOption;
import app.acts.filter.FilterOptionsListener;
import app.common.ApiCallback;
import app.common.ConnectivityChecker;
import app.common.DateFormatUtils;
import app.common.ExpenseListConfig;
import app.util.AppUtils;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.belvinia.belvinia.R;
import com.belvinia.belvinia.data.api.EditProjectPOST;
import com.belvinia.belvinia.data.api.ProjectPOST;
import com.belvinia.belvinia.data.api.zallatro.ZallaTroButtonRedirectConfigParams;
import com.belvinia.belvinia.data.db.ZallaTroConfigLite;
import com.belvinia.belvinia.data.db.Case;
import com.belvinia.belvinia.data.db.FieldGroup;
import com.belvinia.belvinia.data.db.IdValueModel;
import com.belvinia.belvinia.data.db.ModelUser;
import com.belvinia.belvinia.data.db.NewCustomField;
import com.belvinia.belvinia.data.db.ProjectCategory;
import com.belvinia.belvinia.data.db.ProjectModel;
import com.belvinia.belvinia.data.db.TeamMembersModel;
import com.belvinia.belvinia.data.db.TeamPreferenceResponse;
import com.belvinia.belvinia.data.db.UserGroup;
import com.belvinia.belvinia.ui.module.linkresource.LinkResourceActivity;
import com.belvinia.belvinia.ui.util.SearchableSpinner;
import com.belvinia.belvinia.ui.util.multispinner.MultiSpinnerSearch;

import androidx.appcompat.app.AppCompatDialog;

import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.RequestBody;
import okhttp3.MultipartBody;

/**
 * Acts as the OnDateSetListener for both date rows, and the picker's fragment tag decides which
 * date view receives the chosen date.
 */
public class AddEditProjectActivity extends BaseActivity implements DatePickerDialog.OnDateSetListener {
  /**
   * True only when the launching intent carried "project_id". It picks between the edit and add
   * paths when saving, and it stops a new file number code from being fetched when a company
   * changes on an existing project.
   */
  public boolean editMode = false;

  // Dates are shown as dd-MM-yyyy.
  @Override
  public void onDateSet(DatePickerDialog datePicker, int year, int monthOfYear, int dayOfMonth) {
    // Day and month are padded to two digits so the text matches dd-MM-yyyy. For example,
    // dayOfMonth 5 becomes "05", while 12 stays "12".
    StringBuilder sb = new StringBuilder();

    if (dayOfMonth < 10) {
      sb.append("0").append(dayOfMonth);
    } else {
      sb.append(dayOfMonth).append("");
    }
    String day = sb.toString();

    String month;
    // monthOfYear counts from zero, like Calendar.MONTH which openDatePicker passes in, so 1 is
    // added. For example, monthOfYear 2 gives reqMonth 3 and the text "03".
    int reqMonth = monthOfYear + 1;
    if (reqMonth < 10) {
      month = "0" + reqMonth;
    } else {
      month = reqMonth + "";
    }

    // The tag is the one passed to show() in openDatePicker. A tag other than "start_date" or
    // "end_date" leaves both views unchanged.
    switch (datePicker.getTag()) {
      case "start_date":
        startDateView.setText(day + "-" + month + "-" + year);
        break;
      case "end_date":
        endDateView.setText(day + "-" + month + "-" + year);
        break;
    }
  }

  /**
   * Opens the picker on today's date from the device calendar, with the activity as the listener.
   * The tag becomes the dialog fragment's tag and comes back in onDateSet to choose the target
   * view.
   */
  public static void openDatePicker(AddEditProjectActivity addEditProjectActivity, String tag) {
    Calendar calendar = Calendar.getInstance();
    DatePickerDialog.newInstance(addEditProjectActivity, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH))
        .show(addEditProjectActivity.getSupportFragmentManager(), tag);
  }

  /**
   * Checked before any save is attempted; without a connection only a "No Connection" toast is
   * shown and nothing is validated or sent.
   */
  public ConnectivityChecker connectivity;
  public EditText nameInput, descInput;
  public SearchableSpinner categorySpinner, teamLeadersSpinner;
  public LinearLayout teamContainer, userGroupsContainer, teamLeaderContainer;
  public TextView categoryTitle, teamMembersView, userGroupsView;
  public Switch billableSwitch;
  public TextView startDateView, endDateView;
  /**
   * Filled by the category reply handler. The add path reads the entry at the category spinner's
   * selected position, so this list has to stay index-aligned with that spinner's items.
   */
  public List<ProjectCategory> categories;
  /**
   * Team leader ids, index-aligned with the team leader spinner. Saving reads the id at the
   * selected position, and populateFields selects the stored partner by its indexOf here.
   */
  public List<String> partnerIds = new ArrayList<>();
  /**
   * Ids of the chosen team members. loadTeamMembers marks options whose id appears here, the
   * spinner listener rebuilds the list from the selected options, and both save paths send it.
   */
  public List<String> selectedUserIds = new ArrayList<>();
  /**
   * Chosen user group ids. Being a set, it holds each id once. The user groups dialog adapter
   * receives this same set, and saving sends its contents.
   */
  public Set<String> userGroupIds = new HashSet<>();
  /**
   * Unmanaged copy of the first stored ModelUser. onCreate reads its team string and its
   * permissions to decide which sections to show.
   */
  public ModelUser user;
  /**
   * Unmanaged copy of the stored team preference. The file number settings, the contact
   * requirement, the linked resource settings and the project field groups are all read from it.
   */
  public TeamPreferenceResponse teamPreference;

  // Linked Resources:
  public IdValueModel selectedCompany, selectedContact;

  // Linked Resources:
  public TextView selectedCompanyView, selectedContactView;
  public TextView fnumDisplay, fnumAutoGenerate;
  public AppCompatEditText fnumEdit;
  /**
   * Shown in place of fnumAutoGenerate while loadNextProjectCode waits for the next code.
   */
  public ContentLoadingProgressBar fnumProgress;
  /**
   * Set only in edit mode, from the intent. populateFields looks up the stored project by this id,
   * and editProject sends the changes to it.
   */
  public String projectId;
  public LayoutInflater inflater;
  /**
   * The stored project found by populateFields. The edit save reads its category id from here
   * because the category spinner is hidden when editing.
   */
  public ProjectModel project;
  /**
   * Holds the dialog from the latest showPleaseWait call. Each call overwrites the reference to
   * any earlier dialog.
   */
  public AppCompatDialog progressDialog;

  /**
   * Multi-select member picker, filled by loadTeamMembers.
   */
  public MultiSpinnerSearch teamListSpinner;
  /**
   * One option per stored team member, rebuilt on each loadTeamMembers call. populateFields reads
   * the selected flags from it to build the members label.
   */
  public List<FilterOption> teamOptions = new ArrayList<>();
  /**
   * Team leader names. teamNames below refers to this same list object, as teamIds does to
   * partnerIds, so items added under either name show in both. Assigning a new list to either
   * field later would split the two names apart.
   */
  public List<String> memberNames = new ArrayList<>();
  // The team leader spinner and its two index-aligned lists, under the names the team members
  // reply handler uses: teamNames = memberNames, teamIds = partnerIds, teamSpinner = teamLeadersSpinner.
  public List<String> teamNames = memberNames, teamIds = partnerIds;
  /**
   * Assigned in onCreate to the same view as teamLeadersSpinner.
   */
  public SearchableSpinner teamSpinner;
  // The user group picker and its label under the names its save listener uses.
  public RealmResults<UserGroup> userGroups;
  /**
   * Assigned in onCreate to the same view as userGroupsView.
   */
  public TextView groupsText;
  /**
   * All stored user groups. They are loaded only when the user belongs to a team, and the user
   * groups dialog lists them.
   */
  public RealmResults<UserGroup> userGroupResults;
  /**
   * Filled by populateFields together with userGroupIds; the save paths shown here send only
   * userGroupIds.
   */
  public Set<String> selectedGroupIds = new HashSet<>();
  /**
   * Null until showCustomFields runs. The add save and the redirect prefill both check for null
   * before using it. customFieldsFragment is set to the same fragment.
   */
  public CustomFieldsFragment customFields;
  public CustomFieldsFragment customFieldsFragment;
  /**
   * Holds one picker view per linked resource type, each tagged with its type key.
   * refreshLinkedResources finds a picker by that tag.
   */
  public LinearLayout linkResourceLayout;
  /**
   * Keys are "case", "project", "trademark" or an zallatro key. Each value maps a linked
   * resource id to the text shown for it.
   */
  public Map<String, HashMap<String, String>> linkedResourceMap = new HashMap<>();
  /** linkedResourceMap under the name the trademark and cabinet-item reply handlers use. */
  public Map<String, HashMap<String, String>> selectedValues = linkedResourceMap;

  // Redirect:
  public ZallaTroButtonRedirectConfigParams redirectParams;

  /**
   * Static entry point so listener and callback classes can show the progress dialog for a given
   * activity.
   */
  public static void showPleaseWaitFor(AddEditProjectActivity addEditProjectActivity) {
    addEditProjectActivity.showPleaseWait();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // copyFromRealm returns detached copies, so user and teamPreference can be read as plain
    // objects apart from the Realm instance.
    ModelUser storedUser = realm.where(ModelUser.class).findFirst();
    if (storedUser != null) user = realm.copyFromRealm(storedUser);

    TeamPreferenceResponse tpr = realm.where(TeamPreferenceResponse.class).findFirst();
    if (tpr != null) teamPreference = realm.copyFromRealm(tpr);

    connectivity = new ConnectivityChecker(this);
    // The layout must be set before the findViewById calls below, which look up views in it.
    setContentView(R.layout.activity_add_edit_project);
    inflater = getLayoutInflater();
    nameInput = findViewById(R.id.project_name);
    descInput = findViewById(R.id.project_desc);
    categorySpinner = findViewById(R.id.project_category);
    teamContainer = findViewById(R.id.team_container);
    userGroupsContainer = findViewById(R.id.user_groups_container);
    teamLeadersSpinner = findViewById(R.id.team_leaders_spinner);
    // teamSpinner and groupsText are second names for these views, under which the reply handlers
    // and the save listener reach them.
    teamSpinner = teamLeadersSpinner;
    teamMembersView = findViewById(R.id.team_members);
    userGroupsView = findViewById(R.id.user_groups);
    groupsText = userGroupsView;
    billableSwitch = findViewById(R.id.billable_switch);
    categoryTitle = findViewById(R.id.project_category_title);
    teamLeaderContainer = findViewById(R.id.team_leader_container);

    // Linked Resources:
    CardView companySelector = findViewById(R.id.company_selector);
    selectedCompanyView = findViewById(R.id.selected_company);
    CardView contactSelector = findViewById(R.id.contact_selector);
    selectedContactView = findViewById(R.id.selected_contact);
    fnumDisplay = findViewById(R.id.fnum_display);
    fnumEdit = findViewById(R.id.fnum_enter);
    fnumAutoGenerate = findViewById(R.id.fnum_ag);
    fnumProgress = findViewById(R.id.loading_fnum);

    startDateView = findViewById(R.id.start_date);
    endDateView = findViewById(R.id.end_date);
    linkResourceLayout = findViewById(R.id.link_resource_layout);

    // Both date rows open the date picker through listener classes that receive this activity.
    findViewById(R.id.start_layout).setOnClickListener(new StartDateClickListener(this));
    findViewById(R.id.end_layout).setOnClickListener(new EndDateClickListener(this));

    teamListSpinner = findViewById(R.id.team_list);

    // A non-empty team shows the member and user group sections. With an empty team string,
    // neither the member list nor userGroupResults is loaded, and the click listeners that open
    // their pickers are not set.
    if (!user.getTeam().equals("")) {
      teamContainer.setVisibility(View.VISIBLE);
      userGroupsContainer.setVisibility(View.VISIBLE);
      // selectedUserIds is still empty at this point, so no member starts selected; in edit mode
      // populateFields fills the ids and calls loadTeamMembers again.
      loadTeamMembers();
      teamMembersView.setOnClickListener(new ForwardClickListener(this));

      userGroupResults = realm.where(UserGroup.class)
          .findAll();
      userGroups = userGroupResults;
      userGroupsView.setOnClickListener(new SubmitClickListener(this));
    }

    // Client linking is offered only when the user may view clients and may link clients to
    // projects. A zero value for either permission, or any missing level, keeps the company and
    // contact selectors hidden.
    if (user.getNewPermissions() != null
        && user.getNewPermissions().getClient() != null
        && user.getNewPermissions().getClient().getView() != 0f
        && user.getNewPermissions().getProject() != null
        && user.getNewPermissions().getProject().getClients() != null
        && user.getNewPermissions().getProject().getClients().getLink() != 0f) {
      ((TextView) findViewById(R.id.client_title)).setVisibility(View.VISIBLE);
      ((LinearLayout) findViewById(R.id.contact_title)).setVisibility(View.VISIBLE);

      TextView mandatory = findViewById(R.id.mandatory_contact);

      // The required-contact marker is shown when the cabinet settings ask for a contact.
      if (teamPreference.getCabinetSettings() != null
          && teamPreference.getCabinetSettings().isContactReqd()) {
          mandatory.setVisibility(View.VISIBLE);
      }
      companySelector.setVisibility(View.VISIBLE);
      contactSelector.setVisibility(View.VISIBLE);

      companySelector.setOnClickListener(new LinkClientClickListener(this));
      contactSelector.setOnClickListener(new LinkContactClickListener(this));
    }

    // The whole file number block appears only when the preference gives a display name for
    // project file numbers.
    if (teamPreference != null && teamPreference.getFile_number() != null
        && teamPreference.getFile_number().getProject() != null
        && teamPreference.getFile_number().getProject().getDisplayName() != null) {
      fnumDisplay.setVisibility(View.VISIBLE);
      fnumDisplay.setText(teamPreference.getFile_number().getProject().getDisplayName());
      // Auto generation needs both an auto generate setting and a nonzero length from
      // AppHelpers.getFileNumberLength; otherwise the user types the number. The auto code text is
      // filled later by loadNextProjectCode once a company is picked.
      if (teamPreference.getFile_number().getAuto_generate() != null
          && app.helpers.AppHelpers.getFileNumberLength(teamPreference) != 0) {
        fnumAutoGenerate.setVisibility(View.VISIBLE);
      } else {
        // Manual
        fnumEdit.setVisibility(View.VISIBLE);
      }
    }

    Toolbar toolbar = findViewById(R.id.toolbar);
    // The presence of "project_id" alone selects edit mode, and its value becomes projectId for
    // populateFields and the editProject call.
    if (getIntent().hasExtra("project_id")) {
      toolbar.setTitle("Edit Project");
      projectId = getIntent().getStringExtra("project_id");
      editMode = true;
    } else {
      toolbar.setTitle("Add Project");
    }

    // Redirect Params:
    if (getIntent().hasExtra("params")) {
      // The redirect params let addLinkedResourcePickers link one item at once, and possibly
      // prefill the custom fields from it.
      redirectParams = getIntent().getParcelableExtra("params");
    }

    setSupportActionBar(toolbar);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);

    // The progress dialog is shown before the category request, and the reply goes to
    // CategoryCallback wrapped in ApiCallback.
    showPleaseWait();
    ApiClient client = ApiClient.getInstance(this);
    client.service.getProjectCategories()
        .enqueue(new ApiCallback<>(new CategoryCallback(this)));
  }

  /**
   * Asks the server for the next "project" code for the given company and shows it in
   * fnumAutoGenerate. A progress bar replaces the code text while the request runs.
   */
  public final void loadNextProjectCode(String companyId) {
    ApiClient client = ApiClient.getInstance(this);
    client.service.getNextFileNumber(companyId, "project")
        .compose(ApiClient::applySchedulers)
        .doOnSubscribe(disposable -> {
          // On subscribe, the code text is swapped for the progress bar, and the disposable is
          // added to the shared disposables collection.
          fnumAutoGenerate.setVisibility(View.GONE);
          fnumProgress.setVisibility(View.VISIBLE);
          fnumProgress.show();
          disposables.add(disposable);
        })
        .subscribe(new RequestCallback() {
          @Override
          public void onResult(Object result, String error) {
            // A null response with no error leaves the previous code text in place. An error is
            // shown as a toast, and the old text is kept.
            JsonObject response = (JsonObject) result;
            // Every result hides the progress bar and shows the code again; an error is also reported.
            if (error == null) {
              if (response != null) {
                fnumAutoGenerate.setText(response.get("nextProjectCode").getAsString());
              }
            } else {
              Toast.makeText(AddEditProjectActivity.this, error, Toast.LENGTH_SHORT).show();
            }
            fnumProgress.hide();
            fnumProgress.setVisibility(View.GONE);
            fnumAutoGenerate.setVisibility(View.VISIBLE);
          }
        });
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    // Inflate the menu; this adds items to the action bar if it is present.
    getMenuInflater().inflate(R.menu.menu_add_edit_project, menu);
    return super.onCreateOptionsMenu(menu);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // Handle action bar item clicks here. The action bar will
    // automatically handle clicks on the Home/Up button, so long
    // as you specify a parent activity in AndroidManifest.xml.
    int id = item.getItemId();

     // Only the save item and Home are handled here; any other id falls through to the superclass.
     if (id == R.id.add_edit_project) {
       if (connectivity.isConnected2()) {
         if (editMode) {
           // The check uses the untrimmed length, so a name made only of spaces passes it and is
           // sent as the trimmed text.
           if (nameInput.getText().length() == 0) {
             Toast.makeText(this, "Project name cannot be empty", Toast.LENGTH_SHORT).show();
             return super.onOptionsItemSelected(item);
           }

           EditProjectPOST payload = new EditProjectPOST();
           payload.name = nameInput.getText().toString().trim();
           payload.description = descInput.getText().toString().trim();
           payload.billable = billableSwitch.isChecked();
           // The category comes from the stored project rather than the spinner, because
           // populateFields hides the category spinner in edit mode.
           payload.project_category = project.getProject_category().getId();
           // Position 0 is treated as no team leader, so partner is left unset. Any other position
           // picks the id at the same index in partnerIds. A null adapter means the spinner was
           // never filled.
           if (teamLeadersSpinner.getAdapter() != null
               && teamLeadersSpinner.getSelectedItemPosition() != 0) {
             payload.partner = partnerIds.get(teamLeadersSpinner.getSelectedItemPosition());
           }

           // Only the single selected contact and company are sent, each as a one-element list. A
           // null selection leaves that field unset.
           if (selectedContact != null) {
             payload.clients_final = Arrays.asList(selectedContact.getId());
           }

           if (selectedCompany != null) {
             payload.companies_final = Arrays.asList(selectedCompany.getId());
           }

           // The dd-MM-yyyy text of each date view goes through AppUtils.reverseDashedParts before
           // it is sent, including when the view was never set.
           payload.start_date = AppUtils.reverseDashedParts(startDateView.getText().toString());
           payload.end_date = AppUtils.reverseDashedParts(endDateView.getText().toString());

           // users_final takes the selectedUserIds list object itself, while the user groups are
           // copied out of the set into a new list.
           payload.users_final = selectedUserIds;
           payload.usergroups_final = new ArrayList<>(userGroupIds);

           showPleaseWait();
           ApiClient client = ApiClient.getInstance(this);
           // The edit is sent to the id taken from the intent, and ProjectEditCallback handles the
           // reply.
           client.service.editProject(projectId, payload)
               .enqueue(new ApiCallback<>(new ProjectEditCallback(this)));

         } else {
           // Add Project:
           if (nameInput.getText().length() == 0) {
             Toast.makeText(this, "Project name cannot be empty", Toast.LENGTH_SHORT).show();
             return super.onOptionsItemSelected(item);
           }

           showPleaseWait();
           // The category id is read from categories at the category spinner's selected position,
           // so the two must be in the same order.
           ProjectPOST payload = new ProjectPOST(
               nameInput.getText().toString().trim(),
               categories.get(categorySpinner.getSelectedItemPosition()).getId()
           );

           // An empty or blank description is left out of the add payload instead of being sent as
           // empty text.
           if (descInput.getText().toString().trim().length() != 0) {
             payload.description = descInput.getText().toString().trim();
           }

           if (teamLeadersSpinner.getAdapter() != null
               && teamLeadersSpinner.getSelectedItemPosition() != 0) {
             payload.setPartner(partnerIds.get(teamLeadersSpinner.getSelectedItemPosition()));
           }

           if (selectedContact != null) {
             payload.setClients(Arrays.asList(selectedContact.getId()));
           }

           if (selectedCompany != null) {
             payload.setCompanies(Arrays.asList(selectedCompany.getId()));
           }

           // The set is copied into an array sized to its count, so an empty set sends an empty
           // array.
           payload.setUsergroups(userGroupIds.toArray(new String[userGroupIds.size()]));

           payload.setStart_date(AppUtils.reverseDashedParts(startDateView.getText().toString()));
           payload.setEnd_date(AppUtils.reverseDashedParts(endDateView.getText().toString()));

           payload.setUsers(selectedUserIds);
           payload.setBillable(billableSwitch.isChecked());

           // convertToParts turns the payload into a map of multipart parts. Custom field values,
           // file parts and linked resources are then added to the same map.
           Map body = payload.convertToParts();
           List submittedFiles = null;
           // Custom fields are included only when the fragment exists. Otherwise submittedFiles
           // stays null and only the payload parts are sent.
           if (customFields != null) {
           JsonObject cfs = customFields.getCustomFieldValues();
           // The customFields part is added only when at least one value is set, and it is sent as
           // a JSON string in a form part.
           if (cfs.size() > 0) {
            body.put("customFields", RequestBody.create(MultipartBody.FORM, new Gson().toJson(cfs)));
           }

           // File parts are merged into the same map, while the list of files is passed to
           // addProject as a separate argument.
           body.putAll(customFields.getFileParts());
           submittedFiles = customFields.getFiles();
           }

            // Serialize linkResources:
            JsonArray linkResources = new JsonArray();
            // Each linked id becomes one {resource, resourceId} entry and its display text is
            // dropped. The keys "case", "project" and "trademark" are sent as "Case", "Project"
            // and "Trademark"; any other key, such as an zallatro key, is sent unchanged. For
            // example {"case": {"c1": "A vs B"}} becomes [{"resource":"Case","resourceId":"c1"}].
            for (String key : linkedResourceMap.keySet()) {
             if (key.equals("case")) {
            for (String resourceId : linkedResourceMap.get(key).keySet()) {
                 JsonObject m = new JsonObject();
                 m.addProperty("resource", "Case");
                 m.addProperty("resourceId", resourceId);
                  linkResources.add(m);
             }
             // The continue skips the general loop below. Without it, each case id would be added
             // a second time under the lowercase key.
             continue;
            }

            if (key.equals("project")) {
           for (String resourceId : linkedResourceMap.get(key).keySet()) {
                JsonObject m = new JsonObject();
                m.addProperty("resource", "Project");
                m.addProperty("resourceId", resourceId);
                  linkResources.add(m);
             }
             continue;
            }

            if (key.equals("trademark")) {
           for (String resourceId : linkedResourceMap.get(key).keySet()) {
                 JsonObject m = new JsonObject();
                 m.addProperty("resource", "Trademark");
                 m.addProperty("resourceId", resourceId);
                  linkResources.add(m);
             }
             continue;
            }

            for (String resourceId : linkedResourceMap.get(key).keySet()) {
           JsonObject m = new JsonObject();
           m.addProperty("resource", key);
           m.addProperty("resourceId", resourceId);
            linkResources.add(m);
           }
            }

            // The part is left out when nothing is linked, so an empty array is never sent.
            if (linkResources.size() > 0) {
            body.put("linkResources", RequestBody.create(MultipartBody.FORM, new Gson().toJson(linkResources)));
            }

           ApiClient client = ApiClient.getInstance(this);
           // ProgressHideConsumer runs when the request is subscribed, and ProjectSaveCallback
           // receives the result.
           client.service.addProject(body, submittedFiles)
               .compose(ApiClient::applySchedulers)
               .doOnSubscribe(new ProgressHideConsumer(this))
               .subscribe(new ProjectSaveCallback(this));
         }
       } else {
         Toast.makeText(this, "No Connection", Toast.LENGTH_SHORT).show();
       }
     } else if (id == android.R.id.home) {
       // Home closes the screen without saving.
       finish();
     }

    // The superclass is still called for every item, including after a save has started.
    return super.onOptionsItemSelected(item);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only RESULT_OK results are handled, so a cancelled picker leaves every selection as it was.
    if (resultCode == RESULT_OK) {
      if (requestCode == 99) {
        // 99 is the company picker
        String dataString = data.getStringExtra("new_data");
        // A missing "new_data" extra changes nothing. An empty list clears both the company and
        // the contact.
        if (dataString != null) {
          Gson gson = new Gson();
          // "new_data" holds a JSON array of IdValueModel, and only the first entry is used.
          List<IdValueModel> fetchedCompanies =
              gson.fromJson(dataString, new TypeToken<ArrayList<IdValueModel>>() {}.getType());
          if (!fetchedCompanies.isEmpty()) {
            // Picking the same company again keeps the current contact. A different company
            // replaces the selection and clears the contact; in add mode with auto generation, it
            // also fetches a new code for that company.
            if (selectedCompany == null || !selectedCompany.getId().equals(fetchedCompanies.get(0).getId())) {
              // There's no match. Update the data.
              selectedCompany = fetchedCompanies.get(0);
              selectedCompanyView.setVisibility(View.VISIBLE);
              selectedCompanyView.setText("Company: " + selectedCompany.getValue());

              // This uses the same auto generation test as onCreate. In edit mode the existing
              // file number is kept, so no new code is fetched.
              if (!editMode && teamPreference.getFile_number() != null
                  && teamPreference.getFile_number().getAuto_generate() != null
                  && app.helpers.AppHelpers.getFileNumberLength(teamPreference) != 0) {
                // Get Latest Number:
                loadNextProjectCode(selectedCompany.getId());
              }

              // Reset Contact Person:
              selectedContact = null;
              selectedContactView.setVisibility(View.GONE);
            } // else: There's a match. Don't do anything.
          } else {
            // Clear Company
            selectedCompany = null;
            selectedCompanyView.setVisibility(View.GONE);

            // Reset Contact Person:
            selectedContact = null;
            selectedContactView.setVisibility(View.GONE);

            if (!editMode && teamPreference.getFile_number() != null
                && teamPreference.getFile_number().getAuto_generate() != null
                && app.helpers.AppHelpers.getFileNumberLength(teamPreference) != 0) {
              fnumAutoGenerate.setText("-");
            }
          }
        }
      } else if (requestCode == 199) {
        // 199 is the contact picker
        String dataString = data.getStringExtra("new_data");
        // The contact list is handled like the company list: the first entry is kept, and an empty
        // list clears the contact.
        if (dataString != null) {
          Gson gson = new Gson();
          List<IdValueModel> fetchedPersons =
              gson.fromJson(dataString, new TypeToken<ArrayList<IdValueModel>>() {}.getType());

          if (!fetchedPersons.isEmpty()) {
            selectedContact = fetchedPersons.get(0);
            selectedContactView.setVisibility(View.VISIBLE);
            selectedContactView.setText("Contact: " + selectedContact.getValue());
          } else {
            selectedContact = null;
            // Hide the existing person.
            selectedContactView.setVisibility(View.GONE);
          }
        }

        // Handle nested Company
        String companyString = data.getStringExtra("rel_res");
        // "rel_res" carries the contact's company as one IdValueModel JSON object. The company
        // view always shows it, while selectedCompany and the code fetch change only when no
        // company was chosen before.
        if (companyString != null) {
          Gson gson = new Gson();
          IdValueModel fetchedCompany = gson.fromJson(companyString, new TypeToken<IdValueModel>() {}.getType());
          if (fetchedCompany != null) {
            selectedCompanyView.setVisibility(View.VISIBLE);
            selectedCompanyView.setText("Company: " + fetchedCompany.getValue());

            if (selectedCompany == null) {
              // Fill in if there's no pre-selected company:
              selectedCompany = fetchedCompany;

              if (!editMode && teamPreference.getFile_number() != null
                  && teamPreference.getFile_number().getAuto_generate() != null
                  && app.helpers.AppHelpers.getFileNumberLength(teamPreference) != 0) {
                // Get Latest Number:
                loadNextProjectCode(selectedCompany.getId());
              }
            }
          } else {
            // Clear Company
            selectedCompany = null;
            // A "rel_res" value that parses to null clears the company, and in add mode with auto
            // generation resets the code to "-".
            selectedCompanyView.setVisibility(View.GONE);

            if (!editMode && teamPreference.getFile_number() != null
                && teamPreference.getFile_number().getAuto_generate() != null
                && app.helpers.AppHelpers.getFileNumberLength(teamPreference) != 0) {
              fnumAutoGenerate.setText("-");
            }
          }
        }
      } else if (requestCode == 69) {
        // Linked Resources
        List<FieldGroup> fieldGroups = ExpenseListConfig.fieldGroups;
        ExpenseListConfig.fieldGroups = null;

        // A null data intent returns here, after the static field groups have already been
        // cleared.
        if (data == null) return;
        // Only the first matching id extra is handled, checked in the order case_id, project_id,
        // tm_id, zallatro_id. Entries are keyed by resource id, so linking the same id again
        // only replaces its text. A missing "content" extra stores an empty title.
        if (data.hasExtra("case_id")) {
          HashMap<String, String> values = new HashMap<>();
          // The existing map for the type is reused when present, and the null check also covers a
          // key that maps to null.
          if (linkedResourceMap.containsKey("case")) {
            values = linkedResourceMap.get("case");
          }

          if (values == null) {
            values = new HashMap<>();
          }

          if (data.hasExtra("content") && data.getStringExtra("content") != null) {
            values.put(data.getStringExtra("case_id"), data.getStringExtra("content"));
          } else {
            values.put(data.getStringExtra("case_id"), "");
          }

          // Putting the map back matters only when it was newly created; an existing map has
          // already been changed in place.
          linkedResourceMap.put("case", values);
          // This redraws the "case" picker with the linked item's field groups so its common
          // fields can be listed.
          refreshLinkedResources("case", fieldGroups);
          return;
        }

        // Project:
        if (data.hasExtra("project_id")) {
          HashMap<String, String> values = new HashMap<>();
          if (linkedResourceMap.containsKey("project")) {
            values = linkedResourceMap.get("project");
          }

          if (values == null) {
            values = new HashMap<>();
          }

          if (data.hasExtra("content") && data.getStringExtra("content") != null) {
            values.put(data.getStringExtra("project_id"), data.getStringExtra("content"));
          } else {
            values.put(data.getStringExtra("project_id"), "");
          }

          linkedResourceMap.put("project", values);
          refreshLinkedResources("project", fieldGroups);
          return;
        }

        // Trademark:
        if (data.hasExtra("tm_id")) {
          HashMap<String, String> values = new HashMap<>();
          if (linkedResourceMap.containsKey("trademark")) {
            values = linkedResourceMap.get("trademark");
          }

          if (values == null) {
            values = new HashMap<>();
          }

          if (data.hasExtra("content") && data.getStringExtra("content") != null) {
            values.put(data.getStringExtra("tm_id"), data.getStringExtra("content"));
          } else {
            values.put(data.getStringExtra("tm_id"), "");
          }

          linkedResourceMap.put("trademark", values);
          refreshLinkedResources("trademark", fieldGroups);
          return;
        }

        // ZallaTro:
        if (data.hasExtra("zallatro_id")) {
          // The map key comes from the "zallatro" extra while the id comes from "zallatro_id".
          // The key has to equal the picker tag set in addLinkedResourcePickers, or
          // refreshLinkedResources finds no view to fill.
          String zallatroId = data.getStringExtra("zallatro");
          HashMap<String, String> values = new HashMap<>();
          if (linkedResourceMap.containsKey(zallatroId)) {
            values = linkedResourceMap.get(zallatroId);
          }

          if (values == null) {
            values = new HashMap<>();
          }

          if (data.hasExtra("content") && data.getStringExtra("content") != null) {
            values.put(data.getStringExtra("zallatro_id"), data.getStringExtra("content"));
          } else {
            values.put(data.getStringExtra("zallatro_id"), "");
          }

          linkedResourceMap.put(zallatroId, values);
          refreshLinkedResources(zallatroId, fieldGroups);
          return;
        }
      }
    }
  }

  /**
   * Fills the form from the stored project whose id matches projectId exactly, including dates,
   * linked client and company, file number, team leader, members and user groups.
   */
  public final void populateFields() {
    project = realm.where(ProjectModel.class)
        .equalTo("id", projectId, io.realm.Case.SENSITIVE)
        .findFirst();

    nameInput.setText(project.getName());
    if (project.getDescription() != null
        && project.getDescription().length() != 0) {
      descInput.setText(project.getDescription());
    }

    billableSwitch.setChecked(project.isBillable());

    if (project.getStart_date() != null
        && project.getStart_date().trim().length() != 0) {
      // Stored dates go through DateFormatUtils.formatDashedDateString for display, and blank
      // strings leave the date view untouched.
      startDateView.setText(DateFormatUtils.formatDashedDateString((project.getStart_date())));
    }

    if (project.getEnd_date() != null && project.getEnd_date().trim().length() != 0) {
      endDateView.setText(DateFormatUtils.formatDashedDateString(project.getEnd_date()));
    }

    // Only the first client and the first company are taken. The contact's text comes from
    // getSortBy and the company's from getName.
    if (project.getClients() != null && project.getClients().size() != 0) {
      selectedContact = new IdValueModel(project.getClients().get(0).getId(), project.getClients().get(0).getSortBy());
      selectedContactView.setVisibility(View.VISIBLE);

      selectedContactView.setText("Contact: " + selectedContact.getValue());
    }
    if (project.getCompanies() != null && project.getCompanies().size() != 0) {
      selectedCompany = new IdValueModel(project.getCompanies().get(0).getId(), project.getCompanies().get(0).getName());
      selectedCompanyView.setVisibility(View.VISIBLE);

      selectedCompanyView.setText("Company: " + selectedCompany.getValue());
    }

    // The stored file number goes into whichever of the two file number views onCreate made
    // visible, chosen by the same auto generation test.
    if (project.getFile_number() != null
        && teamPreference != null && teamPreference.getFile_number() != null
        && teamPreference.getFile_number().getProject() != null
        && teamPreference.getFile_number().getProject().getDisplayName() != null) {
      if (teamPreference.getFile_number().getAuto_generate() != null
          && app.helpers.AppHelpers.getFileNumberLength(teamPreference) != 0) {
        fnumAutoGenerate.setText(project.getFile_number());
      } else {
        // Manual
        fnumEdit.setText(project.getFile_number());
      }
    }

    // partnerIds must already hold the leaders when this runs. indexOf gives -1 for an id that is
    // not in the list.
    if (project.getPartner() != null) {
      teamLeadersSpinner.setSelection(partnerIds.indexOf(project.getPartner().getId()));
    }

    // The category cannot be changed when editing. The spinner is hidden, and the title shows the
    // category name in capitals.
    categorySpinner.setVisibility(View.GONE);
    SpannableString ss = new SpannableString(new StringBuilder("Project Category: ").append(project.getProject_category().getName().toUpperCase()).toString());
    // The bold span starts at 18, the length of "Project Category: ", and covers as many
    // characters as the category name has.
    ss.setSpan(new StyleSpan(Typeface.BOLD), 18, 18 + project.getProject_category().getName().length(), 0);
    categoryTitle.setText(ss);

    // Stored member ids are added to selectedUserIds, and loadTeamMembers runs again so those
    // members start selected. The label is then built from the selected options.
    if (project.getUsers() != null && project.getUsers().size() != 0) {
      for (TeamMembersModel passedMember : project.getUsers()) {
        selectedUserIds.add(passedMember.getId());
      }

      loadTeamMembers();

      // For example, selected members Alpha and Beta give "Alpha, Beta, ", and cutting the last
      // two characters leaves "Alpha, Beta".
      String membersText = "";
      for (int i = 0; i < teamOptions.size(); i++) {
        FilterOption option = teamOptions.get(i);
        if (option.selected) {
          membersText = membersText + option.name + ", ";
        }
      }

      // When none of the stored ids matches a team option, the text stays empty and the no-members
      // message is shown.
      if (membersText.length() == 0) {
        teamMembersView.setText("No team members selected");
      } else {
        teamMembersView.setText(membersText.substring(0, membersText.length() - 2));
      }
    }

    // Each stored group id goes into both userGroupIds, which saving sends, and selectedGroupIds.
    // The label joins the group names the same way as the members label.
    if (project.getUsergroups() != null && project.getUsergroups().size() != 0) {
      String usergroup_frag = "";
      for (UserGroup selectedUserGroup : project.getUsergroups()) {
        userGroupIds.add(selectedUserGroup.getId());
        selectedGroupIds.add(selectedUserGroup.getId());
        usergroup_frag += selectedUserGroup.getName() + ", ";
      }

      if (usergroup_frag.length() == 0) {
        userGroupsView.setText("No user groups selected");
      } else {
        userGroupsView.setText(usergroup_frag.substring(0, usergroup_frag.length() - 2));
      }
    }
  }

  /**
   * Flattens field groups into a map keyed "group_key" holding each field's value. For example,
   * group "g1" with field key "fee" and value "10" gives "g1_fee" mapped to "10". Groups without
   * fields and fields with null values are skipped, and a later duplicate key overwrites an
   * earlier one.
   */
  public final HashMap<String, String> buildFieldValueMap(List<FieldGroup> linkedFields) {
    HashMap<String, String> map = new HashMap<>();
    for (FieldGroup group : linkedFields) {
      if (group.getFields() == null) {
        continue;
      }

      for (NewCustomField field : group.getFields()) {
        StringBuilder builder = new StringBuilder();
        builder.append(field.getGroup());
        builder.append("_");
        builder.append(field.getKey());
        String key = builder.toString();
        if (field.getValue() != null) {
          map.put(key, field.getValue());
        }
      }
    }

    return map;
  }

  /**
   * Redraws one linked resource picker, found by the tag equal to where. It lists every entry of
   * linkedResourceMap for that type and shows the project fields that the linked item's field
   * groups share.
   */
  public final void refreshLinkedResources(String where, List<FieldGroup> fieldGroups) {
    Set<String> commonFields = new HashSet<>();
    Set<String> commonGroups = new HashSet<>();
    List<String> commonReadables = new ArrayList<>();
    // A field counts as common when a team project group and a linked group share a group key and
    // both contain a field with the same key. The match is recorded as "group_key", and its group
    // is recorded too; for example, both sides holding field "fee" in group "g1" gives "g1_fee".
    for (FieldGroup externalGroup : teamPreference.getFieldGroupsProject()) {
      for (FieldGroup linkedGroup : fieldGroups) {
        if (linkedGroup.getKey().equals(externalGroup.getKey()) && externalGroup.getFields() != null && linkedGroup.getFields() != null) {
          // Same group on both sides: collect the fields whose keys match.
          for (NewCustomField teamField : externalGroup.getFields()) {
            for (NewCustomField linkedField : linkedGroup.getFields()) {
              if (linkedField.getKey().equals(teamField.getKey())) {
                commonGroups.add(linkedField.getGroup());
                commonFields.add(linkedField.getGroup() + "_" + linkedField.getKey());
              }
            }
          }
        }
      }
    }

    // The second pass turns the matched keys into display names, read from the linked groups in
    // the linked list's order.
    if (commonFields.size() > 0) {
      for (FieldGroup group : fieldGroups) {
        if (!commonGroups.contains(group.getKey()) || group.getFields() == null) continue;
        for (NewCustomField field : group.getFields()) {
          StringBuilder builder = new StringBuilder();
          builder.append(field.getGroup());
          builder.append("_");
          builder.append(field.getKey());
          String key = builder.toString();
          if (commonFields.contains(key)) {
            // Matched Field, add readable
            commonReadables.add(field.getDisplayName());
          }
        }
      }
    }

    for (int i = 0; i < linkResourceLayout.getChildCount(); i++) {
      View root = linkResourceLayout.getChildAt(i);
      // Every child's tag is set by addLinkedResourcePickers. Only the picker matching where is
      // redrawn, and the loop stops after it.
      if (!root.getTag().equals(where)) continue;
      LinearLayout linkedParent = root.findViewById(R.id.resource_values);
      TextView commonView = root.findViewById(R.id.common_fields_view);

      // Show The Common Fields only if there are common fields.
      if (commonReadables.size() > 0) {
        commonView.setText("Common Fields: " + TextUtils.join(", ", commonReadables));
        commonView.setVisibility(View.VISIBLE);
      } else {
        commonView.setVisibility(View.GONE);
      }

      // The rows are rebuilt from scratch each time, so removed entries disappear and each id
      // appears once.
      final HashMap<String, String> map = linkedResourceMap.get(where);
      linkedParent.removeAllViews();

      // Each row shows the stored text for one id; the id itself is not displayed.
      for (String key : map.keySet()) {
        View item = inflater.inflate(R.layout.item_linked_resource, null);
        TextView titleView = item.findViewById(R.id.item_title);
        ImageView removeBtn = item.findViewById(R.id.remove_item);
        titleView.setText(map.get(key));

        // Remove deletes the id from the shared map, which is also what the add save serializes.
        // It then redraws the whole picker with the same field groups.
        removeBtn.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            map.remove(key);
            linkedResourceMap.put(where, map);
            refreshLinkedResources(where, fieldGroups);
            // If there are no other children in the linkedParent, hide common fields
            if (linkedParent.getChildCount() == 0) {
              commonView.setVisibility(View.GONE);
            }
          }
        });

        linkedParent.addView(item);
      }
      break;
    }
  }

  /**
   * Adds a picker for each linked resource type listed in the team's cabinet add settings, in the
   * order case, project, trademark, then zallatro entries. Nothing is added when those settings
   * are missing. When redirectParams names a resource of a picker's type, that item is linked at
   * once and may prefill the custom fields.
   */
  public final void addLinkedResourcePickers() {
    if (teamPreference.getCabinetSettings() == null
        || teamPreference.getCabinetSettings().getAddSettings() == null
        || teamPreference.getCabinetSettings().getAddSettings().getLinkedResources() == null) {
      return;
    }

    List<String> resources = teamPreference.getCabinetSettings().getAddSettings().getLinkedResources();
    if (resources.contains("case")) {
      // Add Offline Case Picker:
      View linkCase = inflater.inflate(R.layout.item_link_resource_picker, null);
      linkCase.setTag("case");
      TextView resourceTitle = linkCase.findViewById(R.id.resource_title);
      resourceTitle.setText("Linked Cases");

      // Each add button opens LinkResourceActivity with request code 69 and a JSON array of the
      // ids already linked, sent as "blacklist". onActivityResult tells the types apart by which
      // id extra comes back.
      linkCase.findViewById(R.id.add_btn).setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          Intent intent = new Intent(AddEditProjectActivity.this, LinkResourceActivity.class);
          intent.putExtra("what", 3);
          intent.putExtra("linking", true);

          String[] blacklistedItems = new String[0];
          if (linkedResourceMap.containsKey("case")) {
            blacklistedItems = linkedResourceMap.get("case").keySet().toArray(new String[linkedResourceMap.get("case").keySet().size()]);
          }
          Gson gson = new Gson();
          intent.putExtra("blacklist", gson.toJson(blacklistedItems));

          startActivityForResult(intent, 69);
        }
      });

      linkResourceLayout.addView(linkCase);

      // Handle Redirect:
      if (this.redirectParams != null) {
        // A case redirect links the stored case whose usercase_id equals the resource id. It
        // replaces any earlier case links with this single entry.
        if (this.redirectParams.getResource().equals("case")) {
          final String caseId = this.redirectParams.getResourceId();
          boolean prefill = this.redirectParams.isLinkingPrefill();
          Case c = realm.where(Case.class)
              .equalTo("usercase_id", caseId, io.realm.Case.SENSITIVE)
              .findFirst();

          // A missing party shows " - ", and a party longer than 50 characters is cut to its first
          // 50 plus "...". The title joins the two sides with "vs" and no spaces.
          String petitioner = (c.getPetitioner() == null ? " - " : c.getPetitioner());
          String respondent = (c.getRespondent() == null ? " - " : c.getRespondent());
          if (petitioner.length() > 50) {
            petitioner = petitioner.substring(0, 50) + "...";
          }
          if (respondent.length() > 50) {
            respondent = respondent.substring(0, 50) + "...";
          }

          HashMap<String, String> values = new HashMap<>();
          values.put(caseId, petitioner + "vs" + respondent);
          linkedResourceMap.put("case", values);
          refreshLinkedResources("case", c.getFieldGroups());

          // With prefill on and the custom fields fragment present, the case's field values become
          // the fragment's existingValues, and its groups are rendered again into a cleared
          // container.
          if (prefill && customFields != null) {
            // Generate a match field
            customFields.existingValues = buildFieldValueMap(c.getFieldGroups());
            if (customFields.container != null) {
              customFields.container.removeAllViews();
            }
            customFields.renderFieldGroups();
          }
        }
      }
    }

    if (resources.contains("project")) {
      // Add Offline Project Picker:
      View linkCase = inflater.inflate(R.layout.item_link_resource_picker, null);
      linkCase.setTag("project");
      TextView resourceTitle = linkCase.findViewById(R.id.resource_title);
      resourceTitle.setText("Linked Projects");

      linkCase.findViewById(R.id.add_btn).setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          Intent intent = new Intent(AddEditProjectActivity.this, LinkResourceActivity.class);
          intent.putExtra("what", 1);
          intent.putExtra("linking", true);

          String[] blacklistedItems = new String[0];
          if (linkedResourceMap.containsKey("project")) {
            blacklistedItems = linkedResourceMap.get("project").keySet().toArray(new String[linkedResourceMap.get("project").keySet().size()]);
          }
          Gson gson = new Gson();
          intent.putExtra("blacklist", gson.toJson(blacklistedItems));

          startActivityForResult(intent, 69);
        }
      });

      linkResourceLayout.addView(linkCase);
      // Handle Redirect:
      if (this.redirectParams != null) {
        if (this.redirectParams.getResource().equals("project")) {
          // This local projectId hides the field of the same name, so the edit target is not
          // changed.
          String projectId = this.redirectParams.getResourceId();
          boolean prefill = this.redirectParams.isLinkingPrefill();
          ProjectModel p = realm.where(ProjectModel.class)
              .equalTo("id", projectId, io.realm.Case.SENSITIVE)
              .findFirst();

          HashMap<String, String> values = new HashMap<>();
          values.put(projectId, p.getName());
          linkedResourceMap.put("project", values);
          refreshLinkedResources("project", p.getFieldGroups());

          if (prefill && customFields != null) {
            // Generate a match field
            customFields.existingValues = buildFieldValueMap(p.getFieldGroups());
            if (customFields.container != null) {
              customFields.container.removeAllViews();
            }
            customFields.renderFieldGroups();
          }
        }
      }
    }

    if (resources.contains("trademark")) {
      // Add Trademark Picker:
      View linkCase = inflater.inflate(R.layout.item_link_resource_picker, null);
      linkCase.setTag("trademark");
      TextView resourceTitle = linkCase.findViewById(R.id.resource_title);
      resourceTitle.setText("Linked Trademarks");

      linkCase.findViewById(R.id.add_btn).setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          Intent intent = new Intent(AddEditProjectActivity.this, LinkResourceActivity.class);
          intent.putExtra("what", 4);
          intent.putExtra("linking", true);

          String[] blacklistedItems = new String[0];
          if (linkedResourceMap.containsKey("trademark")) {
            blacklistedItems = linkedResourceMap.get("trademark").keySet().toArray(new String[linkedResourceMap.get("trademark").keySet().size()]);
          }
          Gson gson = new Gson();
          intent.putExtra("blacklist", gson.toJson(blacklistedItems));

          startActivityForResult(intent, 69);
        }
      });

      linkResourceLayout.addView(linkCase);
      // Handle Redirect:
      if (this.redirectParams != null) {
        // A trademark redirect fetches the item from "usertm/" plus its id instead of Realm.
        // TrademarkDetailCallback receives the id and the prefill flag.
        if (this.redirectParams.getResource().equals("trademark")) {
          final String caseId = this.redirectParams.getResourceId();
          boolean prefill = this.redirectParams.isLinkingPrefill();

          ApiClient client = ApiClient.getInstance(this);
          client.get("usertm/" + caseId)
              .doOnSubscribe(new ProjectSubscriptionConsumer(this))
              .subscribe(new TrademarkDetailCallback(this, caseId, prefill));
        }
      }
    }

    // Zallatro entries are handled after the fixed types, in the order of the settings list.
    for (String where : resources) {
      if (where.startsWith("zallatro-")) {
        // Entries look like "zallatro-<key>", and the 9-character prefix "zallatro-" is cut
        // off. For example "zallatro-abc" gives "abc". That key is the picker's tag and the
        // linkedResourceMap key, and a matching ZallaTroConfigLite must already be stored.
        String zallatroId = where.substring(9);
        ZallaTroConfigLite config = realm.where(ZallaTroConfigLite.class)
            .equalTo("key", zallatroId, io.realm.Case.SENSITIVE)
            .findFirst();

        View linkCase = inflater.inflate(R.layout.item_link_resource_picker, null);
        linkCase.setTag(zallatroId);
        TextView resourceTitle = linkCase.findViewById(R.id.resource_title);
        // The title is "Linked " plus the config's item name plus "s"; for example, item name
        // "Deal" gives "Linked Deals".
        resourceTitle.setText("Linked " + config.getItemName() + "s");

        linkCase.findViewById(R.id.add_btn).setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            Intent intent = new Intent(AddEditProjectActivity.this, LinkResourceActivity.class);
            intent.putExtra("what", 5);
            intent.putExtra("linking", true);
            intent.putExtra("itemname", config.getItemName());
            intent.putExtra("zallatro", zallatroId);

            String[] blacklistedItems = new String[0];
            if (linkedResourceMap.containsKey(zallatroId)) {
              blacklistedItems = linkedResourceMap.get(zallatroId).keySet().toArray(new String[linkedResourceMap.get(zallatroId).keySet().size()]);
            }
            Gson gson = new Gson();
            intent.putExtra("blacklist", gson.toJson(blacklistedItems));

            startActivityForResult(intent, 69);
          }
        });

        linkResourceLayout.addView(linkCase);

        // Redirect Params.
        if (redirectParams != null) {
          // The item is fetched only for the picker whose key equals the redirect's subresource,
          // and ZallaTroCallback receives the item id, the key and the prefill flag.
          if (redirectParams.getResource().equals("zallatro")
              && redirectParams.getSubresource().equals(zallatroId)) {
            final String zallatroPrimkey = redirectParams.getSubresource();
            final String itemId = redirectParams.getResourceId();
            boolean prefill = redirectParams.isLinkingPrefill();

            ApiClient client = ApiClient.getInstance(this);
            client.service.getZallaTroItem(zallatroPrimkey, itemId)
                .compose(ApiClient::applySchedulers)
                .doOnSubscribe(new ProjectSubscriptionConsumer(this))
                .subscribe(new ZallaTroCallback(this, itemId, zallatroPrimkey, prefill));
          }
        }
      }
    }
  }

  /**
   * Builds one FilterOption per stored team member, with positions starting at 1 and the selected
   * flag taken from selectedUserIds, and hands them to teamListSpinner. teamOptions is cleared
   * first, so calling again after changing selectedUserIds refreshes the checks.
   */
  public final void loadTeamMembers() {
    RealmResults<TeamMembersModel> results = realm.where(TeamMembersModel.class).findAll();
    teamOptions.clear();

    for (int i = 0; i < results.size(); i++) {
      TeamMembersModel tmp = results.get(i);
      FilterOption option = new FilterOption();
      option.position = i + 1;
      option.key = tmp.getId();
      option.name = tmp.getName();

      if (selectedUserIds.contains(tmp.getId())) {
        option.selected = true;
      } else {
        option.selected = false;
      }

      teamOptions.add(option);
    }

    // The listener replaces selectedUserIds with the keys of the selected options and rebuilds the
    // members label, joined by ", ".
    teamListSpinner.setItems(teamOptions, -1, new FilterOptionsListener() {
      @Override
      public void onOptionsLoaded(List<FilterOption> multiSelectedItems) {
        selectedUserIds.clear();

        String membersText = "";
        for (FilterOption option : multiSelectedItems) {
          if (option.selected) {
            selectedUserIds.add(option.key);
            membersText = membersText + option.name + ", ";
          }
        }

        if (membersText.length() == 0) {
          teamMembersView.setText("No team members selected");
        } else {
          teamMembersView.setText(membersText.substring(0, membersText.length() - 2));
        }
      }
    });
  }

  /**
   * Creates a new progress dialog through AppUtils on each call and keeps only the latest one in
   * progressDialog.
   */
  public final void showPleaseWait() {
    progressDialog = AppUtils.showProgressDialog(this, "Please wait", false);
  }

  /**
   * Adds a "project" CustomFieldsFragment into the custom_fields container. commitNow attaches it
   * before returning, so later steps can use it at once. Nothing happens once the activity is
   * finishing.
   */
  public final void showCustomFields() {
    if (isFinishing()) {
      return;
    }

    customFields = CustomFieldsFragment.newInstance("project", null);
    customFieldsFragment = customFields;
    FragmentManager manager = getSupportFragmentManager();
    FragmentTransaction transaction = manager.beginTransaction();
    transaction.add(R.id.custom_fields, customFields);
    transaction.commitNow();
  }

  /**
   * Shows the user group picker over userGroupResults, with the adapter sharing userGroupIds as
   * its selection. The save button handler receives the adapter and the dialog.
   */
  public static void showUserGroupsDialog(final AddEditProjectActivity activity) {
    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
    LayoutInflater inflater = activity.getLayoutInflater();
    View dialogView = inflater.inflate(R.layout.dialog_user_groups, null);

    RecyclerView rv = dialogView.findViewById(R.id.user_groups_list);
    Typeface tf = Typeface.createFromAsset(activity.getAssets(), "fonts/nunito_bold.ttf");

    ((TextView) dialogView.findViewById(R.id.dialog_title)).setTypeface(tf);
    TeamGroupAdapter adapter = new TeamGroupAdapter(activity, activity.userGroupResults, activity.userGroupIds, true);
    rv.setAdapter(adapter);

    builder.setView(dialogView);
    AlertDialog dialog = builder.create();

    dialog.requestWindowFeature(1);
    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
    dialog.getWindow().getAttributes().windowAnimations = R.style.UserGroupsDialogAnimation;
    dialog.show();

    View btn = dialogView.findViewById(R.id.save_user_groups);
    btn.setOnClickListener(new UserGroupSelectListener(activity, adapter, dialog));
  }

  // Form building steps under the names the categories and team members reply handlers call:
  // edit mode shows the stored project, add mode adds the custom fields and then the pickers.
  public final void showEditFields() {
    populateFields();
  }

  public final void setupFields() {
    showCustomFields();
  }

  public final void loadSavedFields() {
    addLinkedResourcePickers();
  }

  /** Values of a linked item's fields keyed "group_key", for prefilling the custom fields. */
  public final HashMap<String, String> buildExistingValues(List<FieldGroup> linkedFields) {
    return buildFieldValueMap(linkedFields);
  }

  /** Redraws the picker of one linked resource type with the item's field groups. */
  public final void setFieldGroups(String where, List<FieldGroup> fieldGroups) {
    refreshLinkedResources(where, fieldGroups);
  }
}
