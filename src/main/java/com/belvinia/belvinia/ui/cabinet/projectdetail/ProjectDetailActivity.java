/*
 * Shows one project's details and lets the user act on it. When online, the project is fetched
 * from the server, saved to the local Realm store and drawn from that model; when offline, the
 * stored copy is read instead. Drawing happens in two places: populateViews fills the header,
 * team, groups, hierarchies, leader and label chips, while onCreateOptionsMenu sets which menu
 * items are visible and also draws the client, contact, stage stepper and resource cards. After
 * each successful fetch, populateViews runs and the menu is invalidated, so both parts redraw.
 * Child screens start with request codes, and onActivityResult either refetches the project or
 * rereads the stored copy.
 */
package com.belvinia.belvinia.ui.cabinet.projectdetail;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.transition.Slide;
import android.transition.TransitionManager;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.badoualy.stepperindicator.StepperIndicator;
import com.google.android.flexbox.FlexboxLayout;
import com.google.gson.Gson;
import com.belvinia.belvinia.R;
import com.belvinia.belvinia.data.api.CompanyLite;
import com.belvinia.belvinia.data.api.ContactLight;
import com.belvinia.belvinia.data.api.LabelPOST;
import com.belvinia.belvinia.data.api.PaperCard;
import com.belvinia.belvinia.data.db.Case;
import com.belvinia.belvinia.data.db.Document;
import com.belvinia.belvinia.data.db.IdValueModel;
import com.belvinia.belvinia.data.db.LabelModel;
import com.belvinia.belvinia.data.db.ModelUser;
import com.belvinia.belvinia.data.db.NotesModel;
import com.belvinia.belvinia.data.db.ProjectModel;
import com.belvinia.belvinia.data.db.ProjectStage;
import com.belvinia.belvinia.data.db.Task;
import com.belvinia.belvinia.data.db.TeamMembersModel;
import com.belvinia.belvinia.data.db.TeamPreferenceResponse;
import com.belvinia.belvinia.data.db.UserAttribute;
import com.belvinia.belvinia.data.db.UserAttributeHierarchy;
import com.belvinia.belvinia.data.db.UserAttributeHierarchyAttribute;
import com.belvinia.belvinia.data.db.UserGroup;
import com.belvinia.belvinia.data.db.Usercase;
import com.belvinia.belvinia.ui.cabinet.addproject.AddEditProjectActivity;
import com.belvinia.belvinia.ui.module.documents.AddDocumentModal;
import com.belvinia.belvinia.ui.module.expenses.AddEditExpenseActivity;
import com.belvinia.belvinia.ui.module.inventory.InventoryViewActivity;
import com.belvinia.belvinia.ui.module.labels.LabelResourcesActivity;
import com.belvinia.belvinia.ui.module.linkresource.LinkResourceActivity;
import com.belvinia.belvinia.ui.module.linkresource.LinkedResourceActivity;
import com.belvinia.belvinia.ui.module.notes.NewNotesActivity;
import com.belvinia.belvinia.ui.module.profile.UserProfileActivity;
import com.belvinia.belvinia.ui.module.tasks.AddTaskActivity;
import com.belvinia.belvinia.ui.module.tasks.TaskModuleViewActivity;
import com.belvinia.belvinia.ui.module.timelog.AddTimeLogActivity;
import com.belvinia.belvinia.ui.workspace.casedetail.ScheduleInvoiceActivity;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;

import com.google.gson.JsonNull;
import com.jaredrummler.android.colorpicker.ColorPickerDialogListener;
import app.network.ApiClient;
import app.belvinia.papers.PaperCardAdapter;
import app.cabinet.projectdetail.callbacks.AttributeHierarchyClickListener;
import app.cabinet.projectdetail.callbacks.ProjectStepChangeListener;
import app.cabinet.projectdetail.callbacks.ProjectStepSelectListener;
import app.cabinet.projectdetail.callbacks.ProjectDetailSubscriptionConsumer;
import app.cabinet.projectdetail.callbacks.ProjectDetailRefreshConsumer;
import app.cabinet.projectdetail.callbacks.ProjectUnarchiveDetailCallback;
import app.cabinet.projectdetail.callbacks.DisposableConsumer;
import app.cabinet.projectdetail.callbacks.ArchiveProjectCallback;
import app.cabinet.projectdetail.callbacks.DisposableReloadConsumer;
import app.cabinet.projectdetail.callbacks.ApprovalCallback;
import app.cabinet.projectdetail.callbacks.ProjectDetailClickListener;
import app.cabinet.projectdetail.callbacks.AddCustomFieldsClickListener;
import app.cabinet.projectdetail.callbacks.CreateNameDialogClickListener;
import app.cabinet.projectdetail.callbacks.ProjectRefreshCallback;
import app.cabinet.projectdetail.callbacks.DisposableProjectConsumer;
import app.cabinet.projectdetail.callbacks.LabelCreateCallback;
import app.cabinet.projectdetail.callbacks.ProjectDetailRefreshListener;
import app.cabinet.projectdetail.callbacks.ProjectDetailCompletionConsumer;
import app.cabinet.projectdetail.callbacks.ProjectUnarchiveCallback;
import app.cabinet.projectdetail.callbacks.ProjectArchiveCallback;
import app.cabinet.projectdetail.callbacks.ProjectDetailConfirmListener;
import app.cabinet.projectdetail.callbacks.ProjectDetailCancelListener;
import app.cabinet.projectdetail.callbacks.ProjectDeleteCallback;
import app.cabinet.projectdetail.callbacks.ProjectUpdateCallback;
import app.cabinet.projectdetail.callbacks.InvoicesCallback;
import app.team.lists.InvoiceListAdapter;
import app.common.ConnectivityChecker;
import app.common.ApiCallback;
import app.common.DateFormatUtils;
import app.ui.base.BaseActivity;
import app.helpers.AppHelpers;
import app.util.AppUtils;
import app.team.lists.StringListAdapter;
import app.team.groups.TeamGroupAdapter;
import app.label.adapter.LabelListAdapter;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import io.realm.RealmQuery;
import io.realm.Sort;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormatter;
import org.joda.time.format.ISODateTimeFormat;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Receives card and action-text taps from PaperCardAdapter, invoice picks, colour picker results
 * and name taps from StringListAdapter. The fields below hold the loaded project, the bound views,
 * the signed-in user whose permissions decide what is shown, and the state of the create-label
 * dialog.
 */
public class ProjectDetailActivity extends BaseActivity implements PaperCardAdapter.OnPaperCardClickListener, InvoiceListAdapter.InvoiceSelectListener, ColorPickerDialogListener, StringListAdapter.StringSelectListener
{
    /**
     * Request codes given to startActivityForResult and sorted in onActivityResult. Codes 1, 2, 4,
     * 9 and 10 refetch, 59 pushes hierarchy fields, and 0 and 8 reread the stored copy. ADD_TASK
     * and TASK_REQUEST share the value 2, so the add-task screen and the task list both lead to
     * the same refetch. Codes 5 and 45 appear only as literals further down.
     */
    private static final int ADD_DOCUMENT = 1;
    private static final int ADD_TASK = 2;
    private static final int EDIT_PROJECT = 10;
    private static final int ADD_EXPENSE = 9;
    private static final int CASE_REQUEST = 0;
    private static final int TASK_REQUEST = 2;
    private static final int NOTES_REQUEST = 4;
    private static final int EXPENSES_REQUEST = 8;
    private static final int ATTRIBUTE_HIERARCHY_REQUEST = 59;

    /**
     * Read from the "project_id" extra that start() places in the intent; it keys every API call
     * and Realm lookup on this screen.
     */
    public String projectId;
    /**
     * The model being shown. It is the server response after a fetch, or the Realm copy offline or
     * after a reread. The menu callback skips all its drawing while this is null.
     */
    public ProjectModel project;

    public TextView nameText;
    public TextView categoryText;
    public TextView billableText;
    public TextView descriptionText;
    public LinearLayout teamContainer;
    public TextView teamText;
    public LinearLayout userGroupsContainer;
    public TextView userGroupsText;
    public TextView hierarchiesText;
    public TextView hierarchiesTitle;
    public LinearLayout clientContainer;
    public TextView clientText;
    public LinearLayout leaderContainer;
    public TextView leaderTitle;
    public TextView leaderText;
    public LinearLayout contactContainer;
    public TextView contactNameText;

    public FlexboxLayout linkedLabels;

    public RecyclerView tabsList;
    /**
     * Cleared and rebuilt on every pass of onCreateOptionsMenu, then handed to a new
     * PaperCardAdapter, so cards never pile up across redraws.
     */
    public List<PaperCard> cards = new ArrayList<>();

    /**
     * Set false after the first card drawing, so the slide transition on the card list plays once
     * per activity instance.
     */
    public boolean firstLoad = true;
    public ConnectivityChecker connectivity;

    public StepperIndicator stepper;
    public SwipeRefreshLayout swipeRefresh;
    public Menu optionsMenu;
    public AlertDialog dialog;
    public AppCompatDialog progressDialog;
    public ModelUser currentUser;

    public LinearLayout fileNumContainer;
    public TextView fileNumLabel;
    public TextView fileNumText;
    public LinearLayout datesContainer;
    public TextView datesText;

    public Typeface typeface;
    /**
     * Maps member id to name, filled in onCreate. The task card uses it for the assignee and the
     * assigned-users dialog for its rows. When the user has no team members it holds only the
     * user's own id and name.
     */
    public HashMap<String, String> userNames = new HashMap<>();

    /**
     * Used for both buttons of the create-label dialog. Only the negative button dismisses through
     * it; the positive button's click is replaced after the dialog is shown.
     */
    public DialogInterface.OnClickListener dismissListener = (dialog, which) ->
    {
        if (which == Dialog.BUTTON_NEGATIVE)
            dialog.dismiss();
    };

    /**
     * Opens this screen for one project by putting its id under "project_id", the key onCreate
     * reads back.
     */
    public static void start(Context context, String projectId)
    {
        Intent starter = new Intent(context, ProjectDetailActivity.class);
        starter.putExtra("project_id", projectId);
        context.startActivity(starter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_project_detail);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The first stored user is copied out of Realm into a plain object. currentUser is
        // dereferenced right after this, so onCreate expects a stored user to exist.
        ModelUser user = (ModelUser) AppHelpers.findFirst(realm, realm, ModelUser.class);
        if (user != null)
            currentUser = realm.copyFromRealm(user);
        // Fills userNames from the team roster. With an empty or null roster, only the signed-in
        // user is mapped, so names of other assignees are not found in the map.
        if (currentUser.getTeamMembers() != null && currentUser.getTeamMembers().size() != 0)
        {
            for (TeamMembersModel members : currentUser.getTeamMembers())
                userNames.put(members.getId(), members.getName());
        }
        else
        {
            userNames.put(currentUser.getId(), currentUser.getName());
        }

        connectivity = new ConnectivityChecker(this);

        // The id is read before any fetch or lookup below, since both use it.
        projectId = getIntent().getStringExtra("project_id");
        AppUtils.log("ProjectDetail", AppHelpers.newBuilder("projectId = ").append(projectId).toString());

        swipeRefresh = findViewById(R.id.swipe_refresh);
        // A pull-to-refresh goes through ProjectDetailRefreshListener, which holds this activity.
        swipeRefresh.setOnRefreshListener(new ProjectDetailRefreshListener(this));

        // Loaded once and reused for section titles here and for the user groups dialog title.
        typeface = Typeface.createFromAsset(getAssets(), "fonts/nunito_bold.ttf");

        nameText = findViewById(R.id.project_name);
        nameText.setTypeface(typeface);
        descriptionText = findViewById(R.id.project_desc);
        categoryText = findViewById(R.id.project_type);
        billableText = findViewById(R.id.project_billable);

        teamContainer = findViewById(R.id.team_container);
        teamText = findViewById(R.id.project_team);
        TextView teamTitle = findViewById(R.id.team_title);
        teamTitle.setTypeface(typeface);

        userGroupsContainer = findViewById(R.id.user_groups_container);
        userGroupsText = findViewById(R.id.project_user_groups);
        TextView userGroupsTitle = findViewById(R.id.user_groups_title);
        userGroupsTitle.setTypeface(typeface);

        hierarchiesTitle = findViewById(R.id.hierarchies_title);
        hierarchiesText = findViewById(R.id.hierarchies_text);

        clientContainer = findViewById(R.id.client_container);
        clientText = findViewById(R.id.project_client);
        TextView clientTitle = findViewById(R.id.client_title);
        clientTitle.setTypeface(typeface);

        contactContainer = findViewById(R.id.contact_container);
        contactNameText = findViewById(R.id.contact_name);
        TextView contactTitle = findViewById(R.id.contact_title);
        contactTitle.setTypeface(typeface);

        leaderContainer = findViewById(R.id.team_leader_container);
        leaderTitle = findViewById(R.id.leader_title);
        leaderTitle.setTypeface(typeface);
        leaderText = findViewById(R.id.project_leader);

        linkedLabels = findViewById(R.id.linked_labels);

        // The resource cards are laid out top to bottom; the adapter is set later, in
        // onCreateOptionsMenu.
        tabsList = findViewById(R.id.project_tabs_list);
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        tabsList.setLayoutManager(manager);

        fileNumContainer = findViewById(R.id.fnum_container);
        fileNumLabel = findViewById(R.id.fnum_display);
        fileNumLabel.setTypeface(typeface);
        fileNumText = findViewById(R.id.file_num);

        datesContainer = findViewById(R.id.dates_container);
        TextView datesTitle = findViewById(R.id.dates_title);
        datesTitle.setTypeface(typeface);
        datesText = findViewById(R.id.dates);

        stepper = findViewById(R.id.project_steps);

        View editCustomFields = findViewById(R.id.edit_custom_fields);
        // The custom fields button is wired through AddCustomFieldsClickListener, which is given
        // this activity.
        editCustomFields.setOnClickListener(new AddCustomFieldsClickListener(this));

        // When online, fetchProject draws the screen once the request and the Realm write finish,
        // so the views stay empty until then.
        if (connectivity.isConnected2())
        {
            fetchProject();
        }
        else
        {
            // Offline: show the locally stored copy of the project
            RealmQuery query = AppHelpers.where(realm, realm, ProjectModel.class);
            // Looks up the stored project with a case-sensitive match on its id. If nothing is
            // stored, only the offline toast appears and the views keep their layout defaults.
            project = (ProjectModel) AppHelpers.findFirstEqualTo(query.realm, query, "id", projectId, io.realm.Case.SENSITIVE);
            if (project != null)
                populateViews();
            else
                showOfflineMessage();
        }
    }

    /**
     * Starts the spinner and requests the project. On a non-empty response it runs
     * AppUtils.prepareProject on the model and stores it with copyToRealmOrUpdate in an
     * asynchronous Realm transaction. On an error or empty body it stops the spinner and toasts
     * the error text.
     */
    public final void fetchProject()
    {
        showRefreshing();
        ApiClient.getInstance(this).fetchProject(
                projectId,
                new ApiCallback.ResultCallback<ProjectModel>()
                {
                    @Override
                    public void onResult(String error, retrofit2.Response<ProjectModel> response)
                    {
                        if (error == null && response.body() != null)
                        {
                            project = (ProjectModel) response.body();
                            AppUtils.prepareProject(project);
                            // Drawing waits for the write's success callback. populateViews then
                            // redraws the header, and invalidateOptionsMenu makes
                            // onCreateOptionsMenu rebuild the menu, stepper and cards from the new
                            // model.
                            realm.executeTransactionAsync(
                                    realm ->
                                    {
                                        realm.copyToRealmOrUpdate(project);
                                    },
                                    () ->
                                    {
                                        populateViewsOnUi(ProjectDetailActivity.this);
                                        invalidateOptionsMenu();
                                    }
                            );
                        }
                        else
                        {
                            stopRefreshing(ProjectDetailActivity.this);
                            Toast.makeText(ProjectDetailActivity.this, error, Toast.LENGTH_SHORT).show();
                        }
                    }
                }
        );
    }

    /**
     * Starts the spinner only if it is not already running, so calling this again while a request
     * is in flight changes nothing.
     */
    public final void showRefreshing()
    {
        if (!swipeRefresh.isRefreshing())
            swipeRefresh.setRefreshing(true);
    }

    /**
     * Static entry point that reruns the full fetch for the given activity; the label-save
     * callback uses it after labels change.
     */
    public static void refreshProject(ProjectDetailActivity activity)
    {
        activity.fetchProject();
    }

    /**
     * Fills the top half of the screen from project and stops the spinner first. It expects
     * project and its category to be non-null, and reads currentUser's team for the team and group
     * sections. It also rebuilds the label chips and labelIds, which the label picker passes to
     * its adapter.
     */
    public final void populateViews()
    {
        swipeRefresh.setRefreshing(false);

        nameText.setText(project.getName());
        categoryText.setText(project.getProject_category().getName());
        categoryText.setVisibility(View.VISIBLE);
        if (project.isBillable())
            billableText.setVisibility(View.VISIBLE);
        else
            billableText.setVisibility(View.GONE);
        if (project.getDescription() == null || project.getDescription().length() == 0)
        {
            descriptionText.setVisibility(View.GONE);
        }
        else
        {
            descriptionText.setVisibility(View.VISIBLE);
            descriptionText.setText(project.getDescription());
        }

        // The team preference is copied out of Realm. The file-number row shows only when the
        // project has a number and the whole preference chain down to the project display name is
        // set. A display name of "File no" gives the label "FILE NO: ".
        TeamPreferenceResponse preference = null;
        TeamPreferenceResponse storedPreference = (TeamPreferenceResponse) AppHelpers.findFirst(realm, realm, TeamPreferenceResponse.class);
        if (storedPreference != null)
            preference = realm.copyFromRealm(storedPreference);
        if (project.getFile_number() != null && preference != null && preference.getFile_number() != null && preference.getFile_number().getProject() != null && preference.getFile_number().getProject().getDisplayName() != null)
        {
            fileNumContainer.setVisibility(View.VISIBLE);
            fileNumLabel.setText(preference.getFile_number().getProject().getDisplayName().toUpperCase() + ": ");
            fileNumText.setText(project.getFile_number());
        }
        else
        {
            fileNumContainer.setVisibility(View.GONE);
        }

        // The row shows when either date is set, and a missing or blank side prints N/A. A project
        // with only an end date reads "N/A - " followed by the formatted end date. With neither
        // date, the row's visibility is left unchanged.
        if (project.getStart_date() != null || project.getEnd_date() != null)
        {
            StringBuilder builder = new StringBuilder();
            if (project.getStart_date() == null || project.getStart_date().trim().length() == 0)
                builder.append("N/A");
            else
                builder.append(DateFormatUtils.formatDate(project.getStart_date()));
            builder.append(" - ");
            if (project.getEnd_date() == null || project.getEnd_date().trim().length() == 0)
                builder.append("N/A");
            else
                builder.append(DateFormatUtils.formatDate(project.getEnd_date()));
            datesContainer.setVisibility(View.VISIBLE);
            datesText.setText(builder.toString());
        }

        // Shown when the project has users or the signed-in user's team is not empty. Names are
        // appended with a trailing ", ", then the last two characters are cut, so users Ann and
        // Bob give "Ann, Bob". With no names, the grey placeholder shows and no click handler is
        // set.
        if ((project.getUsers() != null && project.getUsers().size() != 0) || !currentUser.getTeam().equals(""))
        {
            teamContainer.setVisibility(View.VISIBLE);
            teamText.setTextColor(androidx.core.content.ContextCompat.getColor(this, R.color.android_text));
            String members = "";
            List<String> userIdList = new ArrayList<>();
            for (TeamMembersModel users : project.getUsers())
            {
                members = AppHelpers.newBuilder(members).append(users.getName()).append(", ").toString();
                userIdList.add(users.getId());
            }
            if (members.length() == 0)
            {
                teamText.setText("(No team members assigned)");
                teamText.setTextColor(androidx.core.content.ContextCompat.getColor(this, R.color.grey_text));
            }
            else
            {
                members = members.substring(0, members.length() - 2);
                teamText.setText(members);
                // The ids are captured in the click lambda, so the assigned-users dialog lists the
                // users from this drawing pass.
                List<String> finalUserIdList = userIdList;
                teamContainer.setOnClickListener(view -> showAssignedUsers(this, finalUserIdList));
            }
        }

        // Uses the same join-and-trim as the team section. Tapping opens a read-only dialog over
        // project.getUsergroups().
        if ((project.getUsergroups() != null && project.getUsergroups().size() != 0) || !currentUser.getTeam().equals(""))
        {
            userGroupsContainer.setVisibility(View.VISIBLE);
            userGroupsText.setTextColor(androidx.core.content.ContextCompat.getColor(this, R.color.android_text));
            String userGroups = "";
            for (UserGroup group : project.getUsergroups())
            {
                userGroups = AppHelpers.newBuilder(userGroups).append(group.getName()).append(", ").toString();
            }
            if (userGroups.length() == 0)
            {
                userGroupsText.setText("(No user groups assigned)");
                userGroupsText.setTextColor(androidx.core.content.ContextCompat.getColor(this, R.color.grey_text));
            }
            else
            {
                userGroups = userGroups.substring(0, userGroups.length() - 2);
                userGroupsText.setText(userGroups);
                userGroupsContainer.setOnClickListener(view -> showUserGroupsDialog(this));
            }
        }

        // Shows only when the team preference defines user-management attributes. Each hierarchy
        // becomes one line of "Display name: value name" pairs joined by ", ", and the lines are
        // joined by newlines; two attributes might give "Region: North, Office: Main".
        if (preference != null && preference.getUserManagement() != null && preference.getUserManagement().getAttributes() != null)
        {
            hierarchiesTitle.setVisibility(View.VISIBLE);
            hierarchiesText.setVisibility(View.VISIBLE);

            if (project.getAttributeHierarchies() != null && project.getAttributeHierarchies().size() > 0)
            {
                // Attribute key -> display name, used to label each hierarchy value
                HashMap<String, String> keyValues = new HashMap<>();
                List<UserAttribute> attributes = preference.getUserManagement().getAttributes();
                for (UserAttribute att : attributes)
                    keyValues.put(att.getKey(), att.getDisplayName());
                List<String> hierarchies = new ArrayList<>();
                for (UserAttributeHierarchy hierarchy : project.getAttributeHierarchies())
                {
                    List<String> hierAtts = new ArrayList<>();
                    for (UserAttributeHierarchyAttribute attr : hierarchy.getAttributes())
                    {
                        // Attributes without a value are skipped, so a hierarchy whose attributes
                        // all lack values adds an empty line.
                        if (attr.getValue() != null)
                            hierAtts.add(keyValues.get(attr.getValue().getType()) + ": " + attr.getValue().getName());
                    }
                    hierarchies.add(TextUtils.join(", ", hierAtts));
                }
                hierarchiesText.setText(TextUtils.join("\n", hierarchies));
            }
            else
            {
                hierarchiesText.setText("No Linked Hierarchy");
            }
        }

        // The leader row is always made visible. Tapping opens the partner's profile, but only
        // when a partner is set.
        leaderContainer.setVisibility(View.VISIBLE);
        if (project.getPartner() == null)
        {
            leaderText.setText("No team leader associated.");
        }
        else
        {
            leaderText.setText(project.getPartner().getName());
            leaderContainer.setOnClickListener(view ->
            {
                Intent intent = new Intent(ProjectDetailActivity.this, UserProfileActivity.class);
                intent.putExtra("user_id", project.getPartner().getId());
                startActivity(intent);
            });
        }

        // The chips are removed and labelIds cleared before rebuilding, so both match only the
        // current labels. Margins and padding are raw pixel values.
        linkedLabels.removeAllViews();
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(4, 4, 4, 4);
        List<LabelModel> labels = project.getLabels();
        labelIds.clear();

        if (labels != null && labels.size() != 0)
        {
            for (LabelModel model : labels)
            {
                TextView text = new TextView(this);
                text.setTextSize(14f);
                text.setPadding(18, 2, 18, 2);
                // mutate gives this chip its own drawable state, so tinting one chip does not
                // recolour the others that share the same resource.
                text.setBackground(getResources().getDrawable(R.drawable.label_chip_drawable).mutate());
                GradientDrawable drawable = (GradientDrawable) text.getBackground();
                // Color.parseColor accepts strings such as "#RRGGBB" or "#AARRGGBB" and throws
                // IllegalArgumentException for anything it cannot parse.
                int color = Color.parseColor(model.getColor());
                drawable.setColor(color);
                text.setLayoutParams(params);
                text.setText(model.getName());
                text.setTag(model);
                // Dark label colours get white text and light ones the normal text colour, keeping
                // the chip text readable on its own fill.
                if (AppUtils.isDarkColor(model.getColor()))
                    text.setTextColor(getResources().getColor(R.color.white));
                else
                    text.setTextColor(getResources().getColor(R.color.text));
                text.setOnClickListener(labelClickListener);
                // Each chip is inserted at index 0, ahead of earlier ones, so labels A, B, C show
                // as C, B, A. The tag holds the model that labelClickListener reads.
                linkedLabels.addView(text, 0);

                labelIds.add(model.getId());
            }
        }
    }

    /**
     * Static entry point used by callbacks to stop the spinner when a request fails.
     */
    public static void stopRefreshing(ProjectDetailActivity activity)
    {
        activity.swipeRefresh.setRefreshing(false);
    }

    /**
     * Acts only on RESULT_OK. Cancelled child screens leave the shown project and the spinner
     * untouched.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK)
        {
            // Some results reload the project from the server, others only redraw the stored copy
            switch (requestCode)
            {
                case NOTES_REQUEST:
                    fetchProject();
                    break;
                case ADD_DOCUMENT:
                case ADD_TASK:
                    fetchProject();
                    break;
                case ADD_EXPENSE:
                    fetchProject();
                    break;
                // Code 45 has no named constant; it is grouped with EDIT_PROJECT and triggers the
                // same refetch.
                case EDIT_PROJECT:
                case 45:
                    fetchProject();
                    break;
                // The child screen returns the chosen hierarchies as a JSON array string in the
                // "json" extra. Without that extra, nothing is sent.
                case ATTRIBUTE_HIERARCHY_REQUEST:
                    if (data != null && data.hasExtra("json"))
                    {
                        com.google.gson.JsonObject response = new com.google.gson.JsonObject();

                        Gson gson = new Gson();
                        Type sessions = new com.google.gson.reflect.TypeToken<com.google.gson.JsonArray>()
                        {
                        }.getType();
                        // The string is parsed into a JsonArray and wrapped as
                        // {"attributeHierarchies": [...]}. When parsing yields null, a JSON null
                        // takes the array's place.
                        com.google.gson.JsonElement appSession = (com.google.gson.JsonArray) gson.fromJson(data.getStringExtra("json"), sessions);

                        // The wrapped object is pushed for this project on ApiClient's schedulers.
                        // DisposableProjectConsumer runs on subscribe and ProjectRefreshCallback
                        // handles the reply.
                        response.add("attributeHierarchies", appSession == null ? JsonNull.INSTANCE : appSession);

                        ApiClient
                                .getInstance(this)
                                .api
                                .pushProjectFields(projectId, response)
                                .compose(ApiClient::applySchedulers)
                                .doOnSubscribe(new DisposableProjectConsumer(this))
                                .subscribe(new ProjectRefreshCallback(this));
                    }
                    break;
                // The case list (0), the documents screen (5) and the expenses or invoices screen
                // (8) return here. The stored copy is reread by id and redrawn without a network
                // call, so the project must already be in Realm.
                case CASE_REQUEST:
                case 5:
                case EXPENSES_REQUEST:
                    RealmQuery query = AppHelpers.where(realm, realm, ProjectModel.class);
                    project = (ProjectModel) AppHelpers.findFirstEqualTo(query.realm, query, "id", projectId, io.realm.Case.SENSITIVE);
                    populateViews();
                    break;
            }
        }
    }

    /**
     * Asks for confirmation with the action inserted into the title, so "approve" gives "Are you
     * sure you want to approve this project?". Yes sends the action; No only closes the dialog.
     */
    public final void confirmProjectAction(String action)
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        String message = AppHelpers.concat("Are you sure you want to ", action, " this project?");
        builder.setTitle(message);
        DialogInterface.OnClickListener confirmListener = (dialog, button) -> sendApprovalAction(this, action);
        builder.setPositiveButton("Yes", confirmListener);
        DialogInterface.OnClickListener cancelListener = (dialog, button) ->
        {

        };
        builder.setNegativeButton("No", cancelListener);
        builder.show();
    }

    /**
     * Sends the action string for the activity's projectId. ApprovalCallback receives the reply
     * along with the same action.
     */
    public static void sendApprovalAction(ProjectDetailActivity activity, String action)
    {
        ApiClient
                .getInstance(activity)
                .api
                .sendProjectAction(activity.projectId, action)
                .enqueue(new ApiCallback<>(new ApprovalCallback(activity, action)));
    }

    /**
     * Sends the delete request on ApiClient's schedulers. ProjectDetailSubscriptionConsumer runs
     * on subscribe and ProjectDeleteCallback gets the outcome, each holding the activity.
     */
    public static void deleteProject(ProjectDetailActivity activity)
    {
        ApiClient
                .getInstance(activity)
                .api
                .deleteProject(activity.projectId)
                .compose(ApiClient::applySchedulers)
                .doOnSubscribe(new ProjectDetailSubscriptionConsumer(activity))
                .subscribe(new ProjectDeleteCallback(activity));
    }

    /**
     * Besides the menu, this draws the client, contact, stepper and resource cards. Those appear
     * only once the menu is created or invalidated, and only while project is non-null. It always
     * returns true, so the menu is shown.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_project_detail, menu);
        optionsMenu = menu;

        if (project != null)
        {
            if (connectivity.isConnected2() && currentUser != null)
            {
                // Only for a pending or rejected project. Approve and reject are shown when the
                // project is pending and its partner is the current user; otherwise they are
                // hidden.
                if (project.getApproval_status() != null && (project.getApproval_status().equals("pending") || project.getApproval_status().equals("rejected")))
                {
                    if (project.getApproval_status() != null && project.getApproval_status().equals("pending") && project.getPartner() != null && project.getPartner().getId().equals(currentUser.getId()))
                    {
                        optionsMenu.findItem(R.id.approve_project).setVisible(true);
                        optionsMenu.findItem(R.id.reject_project).setVisible(true);
                    }
                    else
                    {
                        optionsMenu.findItem(R.id.approve_project).setVisible(false);
                        optionsMenu.findItem(R.id.reject_project).setVisible(false);
                    }

                    // Edit and delete follow the creator's modify and delete permissions, where
                    // any value other than zero counts as granted. If the user did not add the
                    // project, or has no project permissions, both are hidden at this point.
                    boolean addedByMe = false;
                    if (project.getAdded_by() != null && project.getAdded_by().equals(currentUser.getId()))
                    {
                        if (currentUser.getNewPermissions() != null && currentUser.getNewPermissions().getProject() != null)
                        {
                            if (currentUser.getNewPermissions().getProject().getModify().floatValue() != 0f)
                                optionsMenu.findItem(R.id.edit_project).setVisible(true);
                            if (currentUser.getNewPermissions().getProject().getDelete().floatValue() != 0f)
                                optionsMenu.findItem(R.id.delete_project).setVisible(true);
                            // The items set above are kept; the client, contact, stepper and
                            // card sections below are still redrawn on this pass.
                            addedByMe = true;
                        }
                    }

                    if (!addedByMe)
                    {
                        optionsMenu.findItem(R.id.edit_project).setVisible(false);
                        optionsMenu.findItem(R.id.delete_project).setVisible(false);
                    }
                }
            }

            // Runs after the approval block. A user with a non-zero modify, delete or archive
            // permission gets those items shown again, even where the approval block hid them.
            if (currentUser != null && currentUser.getNewPermissions() != null)
            {
                if (connectivity.isConnected2() && currentUser.getNewPermissions().getProject() != null)
                {
                    if (currentUser.getNewPermissions().getProject().getModify().floatValue() != 0f)
                    {
                        optionsMenu.findItem(R.id.edit_project).setVisible(true);

                        // With modify permission, the hierarchy text gets an edit icon on its
                        // right, and tapping it goes through AttributeHierarchyClickListener; its
                        // result returns under code 59.
                        hierarchiesText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_edit_grey_700_18dp, 0);
                        hierarchiesText.setOnClickListener(new AttributeHierarchyClickListener(this));

                        // "Archive For Me" appears only while the project is not archived for
                        // everyone. Its title toggles on isArchivedForMe, matching the branch
                        // onOptionsItemSelected takes.
                        if (!project.isArchived())
                        {
                            optionsMenu.findItem(R.id.archive_project_me).setVisible(true);
                            if (!project.isArchivedForMe())
                                optionsMenu.findItem(R.id.archive_project_me).setTitle("Archive For Me");
                            else
                                optionsMenu.findItem(R.id.archive_project_me).setTitle("Unarchive For Me");
                        }
                        else
                        {
                            optionsMenu.findItem(R.id.archive_project_me).setVisible(false);
                        }
                    }
                    if (currentUser.getNewPermissions().getProject().getDelete().floatValue() != 0f)
                        optionsMenu.findItem(R.id.delete_project).setVisible(true);
                    // The archive-for-all title reads "Unarchive For All" while the project is
                    // archived, matching the call onOptionsItemSelected makes.
                    if (currentUser.getNewPermissions().getProject().getArchive().floatValue() != 0f)
                    {
                        optionsMenu.findItem(R.id.archive_project_team).setVisible(true);
                        if (!project.isArchived())
                            optionsMenu.findItem(R.id.archive_project_team).setTitle("Archive For All");
                        else
                            optionsMenu.findItem(R.id.archive_project_team).setTitle("Unarchive For All");
                    }
                }

                // Label editing and time logging each need both the older boolean flag and a
                // non-zero value in the newer project permission.
                if (currentUser.getPermissions().getLabels() != null && currentUser.getPermissions().getLabels() && currentUser.getNewPermissions() != null && currentUser.getNewPermissions().getProject() != null && currentUser.getNewPermissions().getProject().getLabels() != null && currentUser.getNewPermissions().getProject().getLabels().getLink().floatValue() != 0f)
                    optionsMenu.findItem(R.id.modify_labels).setVisible(true);
                if (currentUser.getPermissions().getTimesheet() != null && currentUser.getPermissions().getTimesheet() && currentUser.getNewPermissions() != null && currentUser.getNewPermissions().getProject() != null && currentUser.getNewPermissions().getProject().getTimesheet() != null && currentUser.getNewPermissions().getProject().getTimesheet().getAdd().floatValue() != 0f)
                    optionsMenu.findItem(R.id.log_time_project).setVisible(true);
                // Request invoice needs a connection, invoice permissions, a non-zero add value
                // and invoice settings whose types include "requested".
                if (connectivity.isConnected2() && currentUser.getNewPermissions() != null && currentUser.getNewPermissions().getProject() != null && AppHelpers.invoicePermissions(currentUser) != null)
                {
                    if (currentUser.getNewPermissions().getProject().getInvoices().getAdd().floatValue() != 0f && currentUser.getInvoiceSettings() != null && currentUser.getInvoiceSettings().getTypes() != null && currentUser.getInvoiceSettings().getTypes().contains("requested"))
                        optionsMenu.findItem(R.id.request_invoice).setVisible(true);
                }
            }

            // Only the first linked company is shown, even when the project has several.
            if (project.getCompanies() != null && project.getCompanies().size() != 0)
            {
                clientContainer.setVisibility(View.VISIBLE);
                clientText.setTextColor(androidx.core.content.ContextCompat.getColor(this, R.color.android_text));
                clientText.setText(((CompanyLite) project.getCompanies().get(0)).getName());
            }
            else
            {
                clientContainer.setVisibility(View.GONE);
            }

            // Only the first linked contact is shown, using its sort-by name.
            if (project.getClients() != null && project.getClients().size() != 0)
            {
                contactContainer.setVisibility(View.VISIBLE);
                contactNameText.setTextColor(androidx.core.content.ContextCompat.getColor(this, R.color.android_text));
                contactNameText.setText(((ContactLight) project.getClients().get(0)).getSortBy());
            }
            else
            {
                contactContainer.setVisibility(View.GONE);
            }

            // The stepper is hidden when the category has no stages. Click listeners are cleared
            // first, so redraws do not stack listeners.
            if (project.getProject_category().getStages() != null && project.getProject_category().getStages().size() != 0)
            {
                stepper.setVisibility(View.VISIBLE);
                stepper.clearOnStepClickListeners();
                List<ProjectStage> stages = project.getProject_category().getStages();
                // With two or more stages, each stage gets a step and its name as the label.
                // status_index is zero-based and the step is set one past it, so index 0 gives
                // current step 1.
                if (stages.size() >= 2)
                {
                    CharSequence[] labels = new CharSequence[stages.size()];
                    stepper.setStepCount(stages.size());
                    for (int i = 0; i < stages.size(); i++)
                        labels[i] = stages.get(i).getName();
                    stepper.setLabels(labels);
                    if (project.getStatus_index() != null)
                        stepper.setCurrentStep(project.getStatus_index() + 1);
                    // ProjectStepChangeListener gets the labels array for the multi-stage case.
                    stepper.addOnStepClickListener(new ProjectStepChangeListener(this, labels));
                }
                else
                {
                    // A single stage is padded to two steps with an empty second label.
                    // ProjectStepSelectListener handles taps in this case.
                    stepper.setStepCount(2);
                    CharSequence[] labels = new CharSequence[2];
                    labels[0] = stages.get(0).getName();
                    labels[1] = "";
                    stepper.setLabels(labels);
                    if (project.getStatus_index() != null)
                        stepper.setCurrentStep(project.getStatus_index() + 1);
                    stepper.addOnStepClickListener(new ProjectStepSelectListener(this, labels));
                }
            }
            else
            {
                stepper.setVisibility(View.GONE);
            }

            // colorStr is reused as the working text for each card below; cards is emptied so the
            // list reflects only this pass.
            String colorStr;
            cards.clear();
            // Shown only with a non-zero task view permission. The title counts tasks whose status
            // is "pending", and the text shows the first task in the list, cut at 65 characters by
            // AppHelpers.truncate.
            if (currentUser.getNewPermissions() != null && currentUser.getNewPermissions().getProject() != null && currentUser.getNewPermissions().getProject().getTasks() != null && currentUser.getNewPermissions().getProject().getTasks().getView().floatValue() != 0f)
            {
                if (project.getTasks() != null && project.getTasks().size() != 0)
                {
                    List<Task> tasks = project.getTasks();
                    int count = 0;
                    for (Task task : tasks)
                    {
                        if (task.getStatus().equals("pending"))
                            count++;
                    }
                    Task task = tasks.get(0);

                    PaperCard tasksCard = new PaperCard(AppHelpers.concatCount("TASKS (", count, " pending)"));
                    tasksCard.setPaperType("task");
                    tasksCard.setIcon(R.drawable.tasks);
                    colorStr = task.getTask();
                    if (colorStr.length() > 65)
                        colorStr = AppHelpers.truncate(colorStr, 0, 65, new StringBuilder(), "...");
                    tasksCard.setInfo(colorStr);
                    // The due string is parsed as ISO 8601. A due time before now gives "
                    // (OVERDUE)" and the assignee's name; otherwise the assignee is followed by a
                    // relative span from DateUtils, such as "In 2 days".
                    DateTimeFormatter df = ISODateTimeFormat.dateTimeParser();
                    DateTime due = new DateTime(df.parseDateTime(task.getDue()));
                    if (due.getMillis() < System.currentTimeMillis())
                        tasksCard.setInfo(AppHelpers.concatBuilder(colorStr, " (OVERDUE)\n - ").append(userNames.get(task.getAssigned_to())).toString());
                    else
                        tasksCard.setInfo(AppHelpers.appendAll(AppHelpers.concatBuilder(colorStr, "\n - "), userNames.get(task.getAssigned_to()), " \u2022 Due : ", DateUtils.getRelativeTimeSpanString(due.getMillis(), System.currentTimeMillis(), DateUtils.FORMAT_ABBREV_RELATIVE).toString()));
                    tasksCard.setColoredText("+ New Task");
                    cards.add(tasksCard);
                }
                else
                {
                    PaperCard tasksCard = AppHelpers.newInfoCard("TASKS", "task", R.drawable.tasks, "(No tasks for this project)", true);
                    tasksCard.setColoredText("+ New Task");
                    cards.add(tasksCard);
                }
            }

            // Gated on a non-zero note view permission. The newest note is taken as the last
            // element, and the "+ New Note" action is added only with a non-zero add permission.
            if (currentUser.getNewPermissions() != null && currentUser.getNewPermissions().getProject() != null && currentUser.getNewPermissions().getProject().getNotes() != null && currentUser.getNewPermissions().getProject().getNotes().getView().floatValue() != 0f)
            {
                if (project.getNotes() != null && project.getNotes().size() != 0)
                {
                    // The note's content is cut at 65 characters, then followed by its author and
                    // formatted creation date on a new line.
                    NotesModel note = (NotesModel) project.getNotes().get(project.getNotes().size() - 1);

                    PaperCard notesCard = new PaperCard(AppHelpers.newBuilder("NOTES (").append(project.getNotes().size()).append(")").toString());
                    notesCard.setPaperType("note");
                    notesCard.setIcon(R.drawable.notes);

                    if (currentUser.getNewPermissions() != null && currentUser.getNewPermissions().getProject() != null && currentUser.getNewPermissions().getProject().getNotes() != null && currentUser.getNewPermissions().getProject().getNotes().getAdd().floatValue() != 0f)
                        notesCard.setColoredText("+ New Note");
                    colorStr = note.getContent();
                    if (colorStr.length() > 65)
                        colorStr = AppHelpers.truncate(colorStr, 0, 65, new StringBuilder(), "...");
                    notesCard.setInfo(AppHelpers.concatBuilder(colorStr, "\n - ").append(note.getUser_name()).append(" \u2022 ").append(DateFormatUtils.formatDate(note.getCreatedAt())).toString());
                    cards.add(notesCard);
                }
                else
                {
                    PaperCard notesCard = AppHelpers.newCard("NOTES", "note", R.drawable.notes);
                    if (currentUser.getNewPermissions() != null && currentUser.getNewPermissions().getProject() != null && currentUser.getNewPermissions().getProject().getNotes() != null && currentUser.getNewPermissions().getProject().getNotes().getAdd().floatValue() != 0f)
                        notesCard.setColoredText("+ New Note");
                    notesCard.setInfo("(No notes taken for this project)", true);
                    cards.add(notesCard);
                }
            }

            // Gated on the case view permission. Only the first linked usercase is shown, and its
            // case details come from the stored Case whose usercase_id matches.
            if (currentUser.getNewPermissions() != null && currentUser.getNewPermissions().getProject() != null && currentUser.getNewPermissions().getProject().getCaseRPerms() != null && currentUser.getNewPermissions().getProject().getCaseRPerms().getView().floatValue() != 0f)
            {
                if (project.getUsercases() != null && project.getUsercases().size() != 0)
                {
                    Usercase usercase = (Usercase) project.getUsercases().get(0);

                    RealmQuery caseQuery = AppHelpers.where(realm, realm, Case.class);
                    Case aCase = (Case) AppHelpers.findFirstEqualTo(caseQuery.realm, caseQuery, "usercase_id", usercase.getId(), io.realm.Case.SENSITIVE);

                    PaperCard casesCard = new PaperCard(AppHelpers.newBuilder("CASES (").append(project.getUsercases().size()).append(")").toString());
                    casesCard.setPaperType("case");
                    casesCard.setIcon(R.drawable.orders_blue);
                    if (currentUser.getNewPermissions() != null && currentUser.getNewPermissions().getProject() != null && currentUser.getNewPermissions().getProject().getCaseRPerms() != null && currentUser.getNewPermissions().getProject().getCaseRPerms().getLink().floatValue() != 0f)
                        casesCard.setColoredText("+ Link Case");
                    if (aCase != null)
                    {
                        colorStr = "Case details not found.";
                        // With both parties set, the text is "Petitioner vs Respondent" in title
                        // case, each side cut to 25 characters plus "..." when longer. A single
                        // party is lowercased and then title-cased. With neither party the text
                        // stays "Case details not found.".
                        if (aCase.getRespondent() != null && aCase.getPetitioner() != null)
                        {
                            String petitioner = aCase.getPetitioner().length() > 25 ? (aCase.getPetitioner().substring(0, 25) + "...") : aCase.getPetitioner();
                            String respondent = aCase.getRespondent().length() > 25 ? (aCase.getRespondent().substring(0, 25) + "...") : aCase.getRespondent();
                            colorStr = AppUtils.toTitleCase(petitioner) + " vs " + AppUtils.toTitleCase(respondent);
                        }
                        else if (aCase.getPetitioner() != null)
                        {
                            colorStr = AppUtils.toTitleCase(aCase.getPetitioner().toLowerCase());
                        }
                        else if (aCase.getRespondent() != null)
                        {
                            colorStr = AppUtils.toTitleCase(aCase.getRespondent().toLowerCase());
                        }
                        casesCard.setInfo(colorStr);
                    }
                    else
                    {
                        casesCard.setInfo("Case details not found.");
                    }
                    cards.add(casesCard);
                }
                else
                {
                    PaperCard casesCard = AppHelpers.newCard("CASES", "case", R.drawable.orders_blue);
                    if (currentUser.getNewPermissions() != null && currentUser.getNewPermissions().getProject() != null && currentUser.getNewPermissions().getProject().getCaseRPerms() != null && currentUser.getNewPermissions().getProject().getCaseRPerms().getLink().floatValue() != 0f)
                        casesCard.setColoredText("+ Link Case");
                    casesCard.setInfo("(No cases linked with this project)", true);
                    cards.add(casesCard);
                }
            }

            // Gated on document permissions and a non-zero view value. The first document's
            // creation date and name fill the text. The upload action shows only with a non-zero
            // add value and is otherwise cleared to null.
            if (currentUser.getNewPermissions() != null && currentUser.getNewPermissions().getProject() != null && AppHelpers.documentPermissions(currentUser) != null && currentUser.getNewPermissions().getProject().getDocuments().getView().floatValue() != 0f)
            {
                if (project.getDocuments() != null && project.getDocuments().size() != 0)
                {
                    Document document = (Document) project.getDocuments().get(0);

                    PaperCard docsCard = new PaperCard(AppHelpers.newBuilder("DOCUMENTS (").append(project.getDocuments().size()).append(")").toString());
                    docsCard.setPaperType("document");
                    docsCard.setIcon(R.drawable.documents);
                    colorStr = document.getName();
                    // A non-empty tag is appended in brackets, so name "Deed" with tag "signed"
                    // reads "Deed [ signed ]".
                    if (document.getTag().length() != 0)
                        colorStr = AppHelpers.concatBuilder(colorStr, " [ ").append(document.getTag()).append(" ]").toString();
                    if (currentUser.getNewPermissions() != null && currentUser.getNewPermissions().getProject() != null && AppHelpers.documentPermissions(currentUser) != null && currentUser.getNewPermissions().getProject().getDocuments().getAdd().floatValue() != 0f)
                        docsCard.setColoredText("+ Upload Document");
                    else
                        docsCard.setColoredText(null);
                    docsCard.setInfo(DateFormatUtils.formatDate(document.getCreatedAt()) + "\n" + colorStr);
                    cards.add(docsCard);
                }
                else
                {
                    PaperCard docsCard = AppHelpers.newCard("DOCUMENTS", "document", R.drawable.documents);
                    if (currentUser.getNewPermissions() != null && currentUser.getNewPermissions().getProject() != null && AppHelpers.documentPermissions(currentUser) != null && currentUser.getNewPermissions().getProject().getDocuments().getAdd().floatValue() != 0f)
                        docsCard.setColoredText("+ Upload Document");
                    else
                        docsCard.setColoredText(null);
                    docsCard.setInfo("(No documents uploaded for this project)", true);
                    cards.add(docsCard);
                }
            }

            // Expenses and the nested invoices card both require the invoicing flag and a non-zero
            // expense view permission. The expense card shows the same kind of card whether
            // expenses exist or not; only the text changes.
            if (currentUser.getPermissions().getInvoicing2() != null && currentUser.getPermissions().getInvoicing2() && currentUser.getNewPermissions() != null && currentUser.getNewPermissions().getProject() != null && currentUser.getNewPermissions().getProject().getExpenses() != null && currentUser.getNewPermissions().getProject().getExpenses().getView().floatValue() != 0f)
            {
                if (project.getExpenses() != null && project.getExpenses().size() != 0)
                {
                    PaperCard expensesCard = AppHelpers.newCard("EXPENSES", "expense", R.drawable.clients);
                    if (currentUser.getNewPermissions() != null && currentUser.getNewPermissions().getProject() != null && currentUser.getNewPermissions().getProject().getExpenses() != null && currentUser.getNewPermissions().getProject().getExpenses().getAdd().floatValue() != 0f)
                        expensesCard.setColoredText("+ Add Expense");
                    expensesCard.setInfo("Click here to view the expenses for this project\n");
                    cards.add(expensesCard);
                }
                else
                {
                    PaperCard expensesCard = AppHelpers.newCard("EXPENSES", "expense", R.drawable.clients);
                    if (currentUser.getNewPermissions() != null && currentUser.getNewPermissions().getProject() != null && currentUser.getNewPermissions().getProject().getExpenses() != null && currentUser.getNewPermissions().getProject().getExpenses().getAdd().floatValue() != 0f)
                        expensesCard.setColoredText("+ Add Expense");
                    expensesCard.setInfo("(No expenses added for this project)", true);
                    cards.add(expensesCard);
                }

                // The invoices card is added only inside the expenses gate, and only when invoice
                // permissions exist with a non-zero view value.
                if (AppHelpers.invoicePermissions(currentUser) != null && currentUser.getNewPermissions().getProject().getInvoices().getView().floatValue() != 0f)
                {
                    PaperCard invoicesCard = new PaperCard("INVOICES");
                    invoicesCard.setInfo("Click here to view the invoices for this project\n");
                    invoicesCard.setPaperType("invoice");
                    invoicesCard.setIcon(R.drawable.ic_credit_card_teal_600_24dp);
                    if (currentUser.getNewPermissions() != null && currentUser.getNewPermissions().getProject() != null && AppHelpers.invoicePermissions(currentUser) != null && currentUser.getNewPermissions().getProject().getInvoices().getAdd().floatValue() != 0f)
                        invoicesCard.setColoredText("+ Schedule Invoice");
                    cards.add(invoicesCard);
                }
            }

            // The inventory card is gated on the timesheet flag together with the inventory view
            // permission, and it has no action text.
            if (currentUser.getPermissions() != null && currentUser.getPermissions().getTimesheet() != null && currentUser.getPermissions().getTimesheet() && currentUser.getNewPermissions() != null && currentUser.getNewPermissions().getProject() != null && currentUser.getNewPermissions().getProject().getInventory() != null && currentUser.getNewPermissions().getProject().getInventory().getView().floatValue() != 0f)
            {
                PaperCard inventoryCard = AppHelpers.newTextCard("INVENTORY", "inventory", R.drawable.magic, null, "Click here to view the inventory for this project\n");
                cards.add(inventoryCard);
            }

            // The linked resources card depends only on the link-resource show permission, not on
            // project permissions.
            if (currentUser.getNewPermissions() != null && currentUser.getNewPermissions().getLinkResource() != null && currentUser.getNewPermissions().getLinkResource().getShow().floatValue() != 0f)
            {
                PaperCard resourcesCard = AppHelpers.newTextCard("LINKED RESOURCES", "linkresource", R.drawable.ic_linkresource_24, null, "Click here to view the linked resources for this project");
                cards.add(resourcesCard);
            }

            // A new adapter is set on each pass, so the card list always matches the cards built
            // above.
            PaperCardAdapter adapter = new PaperCardAdapter(cards, this);
            tabsList.setAdapter(adapter);
            // On the first drawing, the card list slides in over 600 ms; later redraws replace it
            // without animation.
            if (firstLoad)
            {
                firstLoad = false;
                Slide animation = AppHelpers.newSlide(600L);
                TransitionManager.beginDelayedTransition(tabsList, animation);
            }
        }

        return true;
    }

    /**
     * Every branch ends at the superclass call, whose return value is what the framework receives.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // Handle item selection
        switch (item.getItemId())
        {
            case android.R.id.home:
                finish();
                break;
            // A progress dialog is stored in progressDialog. The JSON body sends this project with
            // type "scheduled", and InvoicesCallback handles the reply with the activity.
            case R.id.request_invoice:
                progressDialog = AppUtils.showProgressDialog(this, "Please wait", false);
                JSONObject object = new JSONObject();
                try
                {
                    object.put("project", projectId);
                    object.put("type", "scheduled");
                }
                catch (JSONException e)
                {
                    e.printStackTrace();
                }
                ApiClient
                        .getInstance(this)
                        .api
                        .sendRequestedInvoice(object.toString())
                        .enqueue(new ApiCallback<>(new InvoicesCallback(this)));
                break;
            case R.id.approve_project:
                confirmProjectAction("approve");
                break;
            case R.id.reject_project:
                confirmProjectAction("reject");
                break;
            // The current isArchived state picks the direction: an archived project is unarchived
            // for the whole team, otherwise it is archived. Each direction has its own subscribe
            // and result classes.
            case R.id.archive_project_team:
                if (project.isArchived())
                {
                    ApiClient
                            .getInstance(this)
                            .api
                            .unarchiveProjectForTeam(projectId)
                            .compose(ApiClient::applySchedulers)
                            .doOnSubscribe(new ProjectDetailRefreshConsumer(this))
                            .subscribe(new ProjectUnarchiveDetailCallback(this));
                }
                else
                {
                    ApiClient
                            .getInstance(this)
                            .api
                            .archiveProjectForTeam(projectId)
                            .compose(ApiClient::applySchedulers)
                            .doOnSubscribe(new DisposableReloadConsumer(this))
                            .subscribe(new ArchiveProjectCallback(this));
                }
                break;
            // The same choice per user: isArchivedForMe decides between unarchiving and archiving
            // for the current user only.
            case R.id.archive_project_me:
                if (project.isArchivedForMe())
                {
                    ApiClient
                            .getInstance(this)
                            .api
                            .unarchiveProjectForUser(projectId)
                            .compose(ApiClient::applySchedulers)
                            .doOnSubscribe(new ProjectDetailCompletionConsumer(this))
                            .subscribe(new ProjectUnarchiveCallback(this));
                }
                else
                {
                    ApiClient
                            .getInstance(this)
                            .api
                            .archiveProjectForUser(projectId)
                            .compose(ApiClient::applySchedulers)
                            .doOnSubscribe(new DisposableConsumer(this))
                            .subscribe(new ProjectArchiveCallback(this));
                }
                break;
            case R.id.log_time_project:
                Intent intent = new Intent(ProjectDetailActivity.this, AddTimeLogActivity.class);
                intent.putExtra("project_id", project.getId());
                intent.putExtra("project_name", project.getName());
                startActivity(intent);
                break;
            // Deletion needs a Yes in this dialog. ProjectDetailConfirmListener and
            // ProjectDetailCancelListener handle the two buttons.
            case R.id.delete_project:
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("Are you sure you want to delete this project?");
                DialogInterface.OnClickListener yesClickListener = new ProjectDetailConfirmListener(this);
                builder.setPositiveButton("Yes", yesClickListener);
                DialogInterface.OnClickListener noClickListener = new ProjectDetailCancelListener(this);
                builder.setNegativeButton("No", noClickListener);
                builder.show();
                break;
            // The editor returns under EDIT_PROJECT, so a saved edit triggers a refetch.
            case R.id.edit_project:
                Intent editProjectIntent = new Intent(this, AddEditProjectActivity.class);
                editProjectIntent.putExtra("project_id", projectId);
                startActivityForResult(editProjectIntent, EDIT_PROJECT);
                break;
            case R.id.modify_labels:
                showLabelPicker();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Works only online. It lists every stored label sorted by name and passes labelIds to the
     * adapter. Save is offered only when labels exist, while Create Label is always offered. An
     * empty store shows the no-labels text instead of the list.
     */
    public void showLabelPicker()
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View layout = getLayoutInflater().inflate(R.layout.dialog_searchable_recycler, null);

        if (connectivity.isConnected2())
        {
            RealmQuery query = AppHelpers.where(realm, realm, LabelModel.class);
            query.realm.checkIfValid();
            query.sort("name", Sort.ASCENDING);
            List<LabelModel> labelList = query.findAll();

            if (labelList.size() == 0)
            {
                TextView noLabels = layout.findViewById(R.id.no_labels);
                noLabels.setVisibility(View.VISIBLE);
            }
            else
            {
                RecyclerView recyclerView = layout.findViewById(R.id.searchable_dialog_rv);
                LabelListAdapter adapter = new LabelListAdapter(labelList, labelIds);
                LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
                recyclerView.setLayoutManager(layoutManager);
                recyclerView.setAdapter(adapter);

                recyclerView.setVisibility(View.VISIBLE);
                DialogInterface.OnClickListener saveModified = (dialog, btn) ->
                {
                    // Indexes 0 to size()-1 of the adapter's checked-state array are read by key
                    // and paired with the label at the same position. True puts the id in added;
                    // anything else puts it in removed.
                    SparseBooleanArray selected = adapter.checkedStates;
                    List<String> added = new ArrayList<>();
                    List<String> removed = new ArrayList<>();

                    for (int i = 0; i < selected.size(); i++)
                    {
                        if (selected.get(i))
                            added.add(labelList.get(i).getId());
                        else
                            removed.add(labelList.get(i).getId());
                    }
                    // The dialog closes before the request. Both id lists go in one call, and on
                    // success refreshProject refetches so the chips and labelIds match the server.
                    dialog.dismiss();
                    reshowRefreshing(this);
                    String[] a = added.toArray(new String[added.size()]);
                    String[] r = removed.toArray(new String[removed.size()]);
                    showRefreshing();
                    ApiClient
                            .getInstance(this)
                            .api
                            .setLabelsToProject(projectId, a, r)
                            .enqueue(new ApiCallback<>(
                                    new ApiCallback.ResultCallback<com.google.gson.JsonObject>()
                                    {
                                        @Override
                                        public void onResult(String error, retrofit2.Response<com.google.gson.JsonObject> response)
                                        {
                                            if (error == null)
                                            {
                                                Toast.makeText(ProjectDetailActivity.this, "Labels saved", Toast.LENGTH_SHORT).show();
                                                refreshProject(ProjectDetailActivity.this);
                                            }
                                            else
                                            {
                                                stopRefreshing(ProjectDetailActivity.this);
                                                Toast.makeText(ProjectDetailActivity.this, error, Toast.LENGTH_SHORT).show();
                                            }
                                        }
                                    }
                            ));
                };
                builder.setPositiveButton("Save", saveModified);
            }
            // Create Label closes the picker and opens the create dialog. After a label is
            // created, reloadLabels reopens the picker.
            DialogInterface.OnClickListener createListener = (dialog, i) ->
            {
                dialog.dismiss();
                createLabelDialogFrom(this);
            };
            builder.setNeutralButton("Create Label", createListener);
            builder.setView(layout);
            builder.show();
        }
        else
        {
            showOfflineMessage();
        }
    }

    /**
     * Ids of the labels currently linked to the project, rebuilt on every populateViews pass.
     */
    public List<String> labelIds = new ArrayList<>();
    /**
     * Static entry point that starts the spinner for the given activity.
     */
    public static void reshowRefreshing(ProjectDetailActivity activity)
    {
        activity.showRefreshing();
    }

    /**
     * Builds the create-label dialog and stores its colour swatch in labelColorView, which
     * onColorSelected tints. Tapping the swatch row reaches the colour picker through
     * ProjectDetailClickListener.
     */
    public static void createLabelDialogFrom(ProjectDetailActivity activity)
    {
        LayoutInflater inflater = activity.getLayoutInflater();

        View dialogView = inflater.inflate(R.layout.dialog_add_edit_label, null);
        final EditText labelName = dialogView.findViewById(R.id.label_name);
        final EditText labelDesc = dialogView.findViewById(R.id.label_desc);
        activity.labelColorView = dialogView.findViewById(R.id.label_color);

        LinearLayout colorPicker = dialogView.findViewById(R.id.label_color_picker);
        colorPicker.setOnClickListener(new ProjectDetailClickListener(activity));
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setView(dialogView);
        builder.setTitle("Create Label");
        builder.setPositiveButton("Create", activity.dismissListener);
        builder.setNegativeButton("Cancel", activity.dismissListener);

        AlertDialog dialog = builder.create();
        dialog.show();

        // The positive button is rebound so the dialog stays open until the label is validated
        Button create = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        // getButton is called after show because AlertDialog creates its buttons when it is shown.
        // CreateNameDialogClickListener gets the name and description fields and the dialog.
        create.setOnClickListener(new CreateNameDialogClickListener(activity, labelName, dialog, labelDesc));
    }

    /**
     * Routes a card tap by its paper type. The generic intent to ProjectResourceActivity carries
     * project_id and type. Cases, documents and expenses or invoices return under codes that
     * reread the stored copy; tasks and notes return under codes that refetch.
     */
    @Override
    public void onCardClicked(String what)
    {
        Intent intent = new Intent(ProjectDetailActivity.this, ProjectResourceActivity.class);
        intent.putExtra("project_id", projectId);
        // A document card on a project whose category has no stages is sent as "all_custom", which
        // then shares the document route and code 5.
        if (what.equals("document"))
        {
            if (project.getProject_category().getStages() == null || project.getProject_category().getStages().size() == 0)
                what = "all_custom";
        }
        intent.putExtra("type", what);
        switch (what)
        {
            case "inventory":
                startActivity(new Intent(this, InventoryViewActivity.class).putExtra("resource", "project").putExtra("resource_id", projectId));
                break;
            case "case":
                startActivityForResult(intent, CASE_REQUEST);
                break;
            case "task":
                Intent tasksIntent = new Intent(ProjectDetailActivity.this, TaskModuleViewActivity.class);
                tasksIntent.putExtra("tasks_for", "project");
                tasksIntent.putExtra("id_tasks", projectId);
                startActivityForResult(tasksIntent, TASK_REQUEST);
                break;
            case "note":
                Intent notesIntent = new Intent(ProjectDetailActivity.this, NewNotesActivity.class);
                notesIntent.putExtra("resource", "project");
                notesIntent.putExtra("resource_id", projectId);
                // The notes screen gets add and delete flags, each true only when the matching
                // note permission is present and non-zero.
                notesIntent.putExtra("add", currentUser.getNewPermissions() != null && currentUser.getNewPermissions().getProject() != null && currentUser.getNewPermissions().getProject().getNotes() != null && currentUser.getNewPermissions().getProject().getNotes().getAdd().floatValue() != 0f);
                notesIntent.putExtra("delete", currentUser.getNewPermissions() != null && currentUser.getNewPermissions().getProject() != null && currentUser.getNewPermissions().getProject().getNotes() != null && currentUser.getNewPermissions().getProject().getNotes().getDelete().floatValue() != 0f);
                startActivityForResult(notesIntent, NOTES_REQUEST);
                break;
            case "document":
            case "all_custom":
                startActivityForResult(intent, 5);
                break;
            case "expense":
            case "invoice":
                startActivityForResult(intent, EXPENSES_REQUEST);
                break;
            case "linkresource":
                // The project's field groups are serialised to JSON with Gson and passed as the
                // "linkgroups" extra.
                startActivity(new Intent(this, LinkedResourceActivity.class).putExtra("resource", "Project").putExtra("resource_id", projectId).putExtra("linkgroups", new Gson().toJson(project.getFieldGroups())));
                break;
        }
    }

    /**
     * Static entry point used by fetchProject's transaction callback to redraw the header views.
     */
    public static void populateViewsOnUi(ProjectDetailActivity activity)
    {
        activity.populateViews();
    }

    /**
     * Handles the "+ ..." action text on a card and requires a connection. The paper type is
     * mapped to a number from 0 to 5; unknown types get -1, which matches no case, so nothing
     * happens.
     */
    @Override
    public void onColoredTextClicked(String forWhat)
    {
        if (!connectivity.isConnected2())
            showOfflineMessage();
        else
        {
            int type;
            switch (forWhat)
            {
                case "case":
                    type = 0;
                    break;
                case "task":
                    type = 1;
                    break;
                case "note":
                    type = 2;
                    break;
                case "document":
                    type = 3;
                    break;
                case "expense":
                    type = 4;
                    break;
                case "invoice":
                    type = 5;
                    break;
                default:
                    type = -1;
            }
            // Linking a case returns under ADD_DOCUMENT and scheduling an invoice under
            // ADD_EXPENSE, so both lead to a refetch on success.
            switch (type)
            {
                case 0:
                    Intent intent = new Intent(ProjectDetailActivity.this, LinkResourceActivity.class);
                    intent.putExtra("project_id", projectId);
                    intent.putExtra("what", 0);
                    startActivityForResult(intent, ADD_DOCUMENT);
                    break;
                case 1:
                    Intent addTaskIntent = new Intent(ProjectDetailActivity.this, AddTaskActivity.class);
                    addTaskIntent.putExtra("project_id", projectId);
                    startActivityForResult(addTaskIntent, ADD_TASK);
                    break;
                case 2:
                    // The note action opens the same notes screen as tapping the card, with the
                    // same permission flags.
                    onCardClick(forWhat);
                    break;
                case 3:
                    // When the category has stages, the documents screen opens under code 5, which
                    // rereads the stored copy. Without stages, the upload modal opens directly
                    // under ADD_DOCUMENT, which refetches.
                    if (project.getProject_category().getStages() != null && project.getProject_category().getStages().size() != 0)
                    {
                        Intent resourcesIntent = new Intent(ProjectDetailActivity.this, ProjectResourceActivity.class);
                        resourcesIntent.putExtra("project_id", projectId);
                        resourcesIntent.putExtra("type", forWhat);
                        startActivityForResult(resourcesIntent, 5);
                    }
                    else
                    {
                        if (connectivity.isConnected2())
                            startActivityForResult(new Intent(ProjectDetailActivity.this, AddDocumentModal.class).putExtra("resource", "project").putExtra("resource_id", projectId), ADD_DOCUMENT);
                        else
                            showOfflineMessage();
                    }
                    break;
                case 4:
                    Intent intentExpense = new Intent(ProjectDetailActivity.this, AddEditExpenseActivity.class);
                    intentExpense.putExtra("project_id", projectId);
                    startActivityForResult(intentExpense, ADD_EXPENSE);
                    break;
                // Scheduling an invoice checks the connection again before opening the screen.
                case 5:
                    if (connectivity.isConnected2())
                        startActivityForResult(new Intent(ProjectDetailActivity.this, ScheduleInvoiceActivity.class).putExtra("project_id", projectId), ADD_EXPENSE);
                    else
                        showOfflineMessage();
                    break;
            }
        }
    }

    /**
     * Stores the picked colour in strokeColor, which createLabel turns into hex, and tints the
     * swatch circle of the open create-label dialog.
     */
    @Override
    public void onColorSelected(int dialogId, int color)
    {
        strokeColor = color;
        GradientDrawable circle = (GradientDrawable) labelColorView.getBackground();
        circle.setColor(strokeColor);
    }

    /**
     * Required by ColorPickerDialogListener. A dismissed picker leaves strokeColor and the swatch
     * unchanged.
     */
    @Override
    public void onDialogDismissed(int dialogId)
    {

    }

    /**
     * Allows custom colours without shades, offers the label_colors presets and starts at
     * colorAccent. Results come back to onColorSelected, since the activity implements
     * ColorPickerDialogListener.
     */
    public static void showColorPicker(ProjectDetailActivity activity)
    {
        com.jaredrummler.android.colorpicker.ColorPickerDialog.Builder builder = com.jaredrummler.android.colorpicker.ColorPickerDialog.newBuilder();
        builder.setAllowCustom(true);
        builder.setShowColorShades(false);
        builder.setCustomButtonText(R.string.custom_color_label);
        builder.setPresets(activity.getResources().getIntArray(R.array.label_colors));
        builder.setColor(activity.getResources().getColor(R.color.colorAccent));
        builder.show(activity);
    }

    /**
     * Starts the spinner and posts the name, description and colour. LabelCreateCallback handles
     * the reply.
     */
    public static void createLabel(ProjectDetailActivity activity, String name, String desc)
    {
        activity.showRefreshing();
        // The alpha byte is dropped from the ARGB value: 0xFF00BFA5 becomes "ff00bfa5", then
        // "FF00BFA5", then "00BFA5" after the first two characters, giving "#00BFA5".
        String colorHex = "#" + Integer.toHexString(activity.strokeColor).toUpperCase().substring(2);
        LabelPOST createLabel = new LabelPOST(name, desc, colorHex);
        ApiClient
                .getInstance(activity)
                .api
                .createLabel(createLabel)
                .enqueue(new ApiCallback<>(new LabelCreateCallback(activity)));
    }

    /**
     * Shared by every path that needs a connection; it only shows a short toast and changes no
     * state.
     */
    public final void showOfflineMessage()
    {
        Toast.makeText(ProjectDetailActivity.this, "Not connected to internet, Try again.", Toast.LENGTH_SHORT).show();
    }

    /**
     * Reads the LabelModel that populateViews stored in the chip's tag, and opens the label's
     * resource list flagged as coming from projects.
     */
    private View.OnClickListener labelClickListener = view ->
    {
        LabelModel label = (LabelModel) view.getTag();
        Intent labelIntent = new Intent(ProjectDetailActivity.this, LabelResourcesActivity.class);
        labelIntent.putExtra("label_id", label.getId());
        labelIntent.putExtra("label_name", label.getName());
        labelIntent.putExtra("from_projects", true);
        startActivity(labelIntent);
    };

    /**
     * Starts the spinner and asks the server to remove one item from this project.
     * ProjectUpdateCallback handles the reply.
     */
    public static void removeProjectItem(ProjectDetailActivity activity, String itemId)
    {
        activity.showRefreshing();
        ApiClient
                .getInstance(activity)
                .api
                .removeProjectItem(activity.projectId, itemId)
                .enqueue(new ApiCallback<>(new ProjectUpdateCallback(activity)));
    }

    /**
     * A read-only list of the project's user groups. The save button is hidden, and the adapter
     * gets an empty selection set and a false flag.
     */
    public static void showUserGroupsDialog(ProjectDetailActivity activity)
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View layout = activity.getLayoutInflater().inflate(R.layout.dialog_user_groups, null);

        RecyclerView recyclerView = layout.findViewById(R.id.user_groups_list);
        TextView userGroupsTitle = layout.findViewById(R.id.dialog_title);
        userGroupsTitle.setTypeface(activity.typeface);
        userGroupsTitle.setText("User groups assigned to this project");
        View saveUsergroups = layout.findViewById(R.id.save_user_groups);
        saveUsergroups.setVisibility(View.GONE);
        // The adapter gets the project's group list as it is, so the dialog reflects the most
        // recent populateViews pass.
        TeamGroupAdapter adapter = new TeamGroupAdapter(activity, activity.project.getUsergroups(), new HashSet<>(), false);
        recyclerView.setAdapter(adapter);

        builder.setView(layout);

        AlertDialog dialog = builder.create();
        dialog.requestWindowFeature(1);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = AppHelpers.dialogWindowAttributes(0, window, dialog);
        // The window animation is set on the dialog's attributes before show, so it applies to the
        // opening transition.
        params.windowAnimations = R.style.UserGroupsDialogAnimation;
        dialog.show();
    }

    /**
     * Turns each assigned user id into an id and name pair using userNames. The list is read-only;
     * a tap reaches onStringSelected.
     */
    public static void showAssignedUsers(ProjectDetailActivity activity, List<String> userIdList)
    {
        ArrayList<IdValueModel> assignedUsers = new ArrayList<>();
        for (String id : userIdList)
            assignedUsers.add(new IdValueModel(id, activity.userNames.get(id)));

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View layout = activity.getLayoutInflater().inflate(R.layout.dialog_user_groups, null);

        RecyclerView recyclerView = layout.findViewById(R.id.user_groups_list);
        TextView userGroupsTitle = layout.findViewById(R.id.dialog_title);
        userGroupsTitle.setText("Users Assigned");
        AppCompatButton saveUsergroups = layout.findViewById(R.id.save_user_groups);
        saveUsergroups.setVisibility(View.GONE);

        // The activity is passed as the StringListAdapter listener, so row taps call
        // onStringSelected.
        StringListAdapter adapter = new StringListAdapter(assignedUsers, activity);
        recyclerView.setAdapter(adapter);

        builder.setView(layout);

        AlertDialog dialog = builder.create();
        dialog.requestWindowFeature(1);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = AppHelpers.dialogWindowAttributes(0, window, dialog);
        params.windowAnimations = R.style.UserGroupsDialogAnimation;
        dialog.show();
    }

    /**
     * Treats the received string as a user id and opens that user's profile.
     */
    @Override
    public void onStringSelected(String item)
    {
        Intent profileIntent = new Intent(this, UserProfileActivity.class);
        profileIntent.putExtra("user_id", item);
        startActivity(profileIntent);
    }

    /**
     * Asks for confirmation, then sets the chosen invoice's status to "requested". The progress
     * dialog shown on Yes is dismissed in the reply callback, whether it succeeds or fails.
     */
    @Override
    public void onInvoiceSelected(String invoiceId)
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Confirmation");
        builder.setMessage("Are you sure you want to request this invoice?");
        DialogInterface.OnClickListener yesClickListener = (dialogInterface, button) ->
        {
            // Closes the dialog held in the dialog field, if one is showing, before the progress
            // dialog opens.
            if (this.dialog != null && this.dialog.isShowing())
                this.dialog.dismiss();
            progressDialog = AppUtils.showProgressDialog(this, "Please wait", false);
            ApiClient
                    .getInstance(this)
                    .api
                    .updateInvoiceStatus(invoiceId, "requested")
                    .enqueue(new ApiCallback<>(
                            new ApiCallback.ResultCallback<com.google.gson.JsonObject>()
                            {
                                @Override
                                public void onResult(String error, retrofit2.Response<com.google.gson.JsonObject> response)
                                {
                                    AppUtils.dismissDialog(progressDialog);
                                    if (error == null)
                                    {
                                        Toast.makeText(ProjectDetailActivity.this, "Invoice requested successfully", Toast.LENGTH_SHORT).show();
                                    }
                                    else
                                    {
                                        Toast.makeText(ProjectDetailActivity.this, error, Toast.LENGTH_SHORT).show();
                                    }
                                }
                            }
                    ));
        };
        builder.setPositiveButton("Yes", yesClickListener);
        DialogInterface.OnClickListener noClickListener = (dialog, button) ->
        {
            dialog.dismiss();
        };
        builder.setNegativeButton("No", noClickListener);
        builder.show();
    }

    /**
     * Starting colour for a new label until the colour picker returns one; createLabel turns it
     * into "#00BFA5".
     */
    public int strokeColor = 0xFF00BFA5;
    public ImageView labelColorView;

    /**
     * Static entry point that starts the spinner for callback classes.
     */
    public static void showLoadingFromStatic(ProjectDetailActivity activity)
    {
        activity.showRefreshing();
    }

    /**
     * Static entry point that stops the spinner, through stopRefreshing.
     */
    public static void hideLoadingFromStatic(ProjectDetailActivity activity)
    {
        stopRefreshing(activity);
    }

    /**
     * Static entry point that reruns fetchProject, so the screen and menu redraw from the server.
     */
    public static void refreshProjectDetails(ProjectDetailActivity activity)
    {
        activity.fetchProject();
    }

    /**
     * Instance form of the same full refetch.
     */
    public void reloadProject()
    {
        fetchProject();
    }

    /** After a label is created from the label picker, the picker opens again with it listed. */
    public void reloadLabels()
    {
        showLabelPicker();
    }

    /** The colour swatch in the create-label dialog opens the colour picker. */
    public static void showProjectOptions(ProjectDetailActivity activity)
    {
        showColorPicker(activity);
    }

    /**
     * Forwards to onCardClicked. The note action text uses it to open the notes screen.
     */
    public void onCardClick(String what)
    {
        onCardClicked(what);
    }
}
