/*
 * Shows the current user's tasks from the local Realm database in a RecyclerView, either across
 * all stored tasks or limited to one case, project, trademark or zallatro record named by the
 * "resource" and "resource_id" arguments. onCreateView reads those arguments, and onViewCreated
 * wires the views and shows the radio filter only when the user's view level for that scope is
 * above 1. It then either queues a server fetch or builds the list from Realm at once. The radio
 * group picks the side: its pending button loads the user's own tasks and its completed button
 * loads tasks assigned to others. The showPending flag, set only from the options menu, picks the
 * status, so every list is a combination of both. Tapping a row opens an options dialog whose
 * entries depend on the task, and marking done changes the status on the server before writing it
 * back to Realm.
 */
package app.tasks.list;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belvinia.belvinia.R;
import com.belvinia.belvinia.data.db.Case;
import com.belvinia.belvinia.data.db.ModelUser;
import com.belvinia.belvinia.data.db.ProjectModel;
import com.belvinia.belvinia.data.db.Task;
import com.belvinia.belvinia.data.db.TeamMembersModel;
import com.belvinia.belvinia.ui.cabinet.projectdetail.ProjectDetailActivity;
import com.belvinia.belvinia.ui.home.HomeActivity;
import com.belvinia.belvinia.ui.module.tasks.AddTaskActivity;
import com.belvinia.belvinia.ui.module.tasks.TaskDocumentsActivity;
import com.belvinia.belvinia.ui.module.tasks.TaskModuleViewActivity;
import com.belvinia.belvinia.ui.workspace.casedetail.CaseDetailActivity;

import app.common.ApiCallback;
import app.common.ConnectivityChecker;
import app.helpers.AppHelpers;
import app.network.ApiClient;
import app.ui.base.BaseFragment;
import app.util.AppUtils;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.DividerItemDecoration;
import com.google.gson.JsonObject;
import io.realm.RealmQuery;
import io.realm.Realm;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Serves as the radio group's listener and as the adapter's action listener, so every adapter
 * built here receives this fragment for row taps and mark-done taps.
 */
public class TaskListFragment extends BaseFragment implements RadioGroup.OnCheckedChangeListener, TaskRecyclerAdapter.TaskActionListener {
    /**
     * Tag passed to AppUtils.logMethodCalled when the radio selection changes.
     */
    private static final String NAME = "Tasks";
    /**
     * Values of the "resource" argument. Each one picks the filter field in the load methods and
     * the extra name used when adding a task; a null resource type means the unscoped home list.
     */
    private static final String CASE = "case";
    private static final String PROJECT = "project";
    private static final String TRADEMARK = "trademark";
    private static final String ZALLATRO = "zallatro";
    /**
     * Request codes for startActivityForResult; onActivityResult tells them apart to decide
     * whether a reload is attempted.
     */
    private static final int ADD_TASK = 0;
    private static final int EDIT_REQUEST = 4;

    /**
     * Checked before the first server fetch, before marking a task done and before opening the add
     * screen.
     */
    public ConnectivityChecker networkChecker;
    /**
     * Detached copy of the stored user, so its fields stay readable outside a transaction; its id
     * drives every assigned_to filter and the created_by test for edit rights.
     */
    public ModelUser currentUser;
    public TextView emptyText;
    /**
     * Own-versus-team switch rather than a status switch. Its checked id is read again whenever
     * the menu or an added task triggers a reload.
     */
    public RadioGroup filterGroup;
    /**
     * The pull gesture is disabled in onViewCreated, so the spinner only shows while code has a
     * request running.
     */
    public SwipeRefreshLayout swipeRefresh;
    public RadioButton completedButton;
    public RadioButton pendingButton;
    public RecyclerView recyclerView;
    /**
     * Reset and set by onTaskClick for the task last tapped, then read by that dialog's click
     * handler to map list positions to actions.
     */
    public boolean hasCase, hasProject, canEdit;
    /**
     * Replaced by each load that finds at least one task and left as it was when a load finds
     * none, so null means no load has shown a row yet.
     */
    public TaskRecyclerAdapter adapter;

    /**
     * Copied from the fragment arguments in onCreateView; a null resourceType selects the home
     * list, whose title is set through HomeActivity.
     */
    public String resourceId, resourceType;
    // resourceId and resourceType under the names TaskListResponseCallback reads.
    public String filterId, filterType;

    /**
     * Member id to display name map handed to every adapter; it is filled once in onViewCreated.
     */
    public HashMap<String, String> userNames = new HashMap<>();
    /**
     * Status axis of the list: true queries status "pending" and false queries "completed". Only
     * the options menu changes it, independently of the radio group.
     */
    public boolean showPending = true;

    /**
     * Runs after onCreateView, so resourceType and resourceId already hold the argument values
     * when the scope checks below read them.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setHasOptionsMenu(true);
        // Reads the stored user and keeps a detached copy; the permission checks, the name map and
        // every query below read this copy.
        ModelUser user = (ModelUser) AppHelpers.queryResult(mRealm, mRealm, ModelUser.class);
        if (user != null) currentUser = mRealm.copyFromRealm(user);
        networkChecker = new ConnectivityChecker(getContext());
        setHasOptionsMenu(true);
        emptyText = view.findViewById(R.id.no_results);
        filterGroup = view.findViewById(R.id.tasksRadioGroup);

        swipeRefresh = view.findViewById(R.id.swipe_refresh);
        // Turns off the pull-to-refresh gesture; the spinner can still be switched on by code
        // while a request runs.
        swipeRefresh.setEnabled(false);
        // For each scope the filter group stays hidden unless that scope's task permission has a
        // view level above 1, and the listener is attached only in that same block. For example, a
        // view level of 1 leaves the group hidden and without a listener, while 2 shows it.
        if (resourceType == null) {
            if (currentUser.getNewPermissions() != null)
                if (currentUser.getNewPermissions() != null)
                    if (currentUser.getNewPermissions().getTask() != null)
                        if (currentUser.getNewPermissions().getTask().getView() > 1) {
                            filterGroup.setVisibility(View.VISIBLE);
                            filterGroup.setOnCheckedChangeListener(this);
                        }
        } else if (resourceType.equals(CASE)) {
            if (currentUser.getNewPermissions() != null)
                if (currentUser.getNewPermissions().getCaseNPerms() != null)
                    if (currentUser.getNewPermissions().getCaseNPerms().getTasks() != null)
                        if (currentUser.getNewPermissions().getCaseNPerms().getTasks().getView() > 1) {
                            filterGroup.setVisibility(View.VISIBLE);
                            filterGroup.setOnCheckedChangeListener(this);
                        }
        } else if (resourceType.equals(PROJECT)) {
            if (currentUser.getNewPermissions() != null)
                if (currentUser.getNewPermissions().getProject() != null)
                    if (currentUser.getNewPermissions().getProject().getTasks() != null)
                        if (currentUser.getNewPermissions().getProject().getTasks().getView() > 1) {
                            filterGroup.setVisibility(View.VISIBLE);
                            filterGroup.setOnCheckedChangeListener(this);
                        }
        } else if (resourceType.equals(TRADEMARK)) {
            if (currentUser.getNewPermissions() != null)
                if (currentUser.getNewPermissions().getTrademark() != null)
                    if (currentUser.getNewPermissions().getTrademark().getTasks() != null)
                        if (currentUser.getNewPermissions().getTrademark().getTasks().getView() > 1) {
                            filterGroup.setVisibility(View.VISIBLE);
                            filterGroup.setOnCheckedChangeListener(this);
                        }
        } else if (resourceType.equals(ZALLATRO)) {
            // Zallatro scope takes its view level from the "view" float argument instead of the
            // user's permissions; the bundle is the one resourceType was read from in
            // onCreateView.
            if (getArguments().getFloat("view") > 1) {
                filterGroup.setVisibility(View.VISIBLE);
                filterGroup.setOnCheckedChangeListener(this);
            }
        }
        completedButton = view.findViewById(R.id.completed);
        pendingButton = view.findViewById(R.id.pending);

        recyclerView = view.findViewById(R.id.recycler_view);

        //layout manager
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);

        //item decoration
        DividerItemDecoration itemDecoration = new DividerItemDecoration(getActivity(), layoutManager.getOrientation());
        // The divider takes its orientation from the layout manager, which is vertical here
        // because the default constructor is used.
        recyclerView.addItemDecoration(itemDecoration);

        //displaying current user in team members when team members is empty.

        if (currentUser.getTeamMembers() != null && currentUser.getTeamMembers().size() != 0) {
            for (TeamMembersModel model : currentUser.getTeamMembers())
                userNames.put(model.getId(), model.getName());
        } else {
            userNames.put(currentUser.getId(), currentUser.getName());
        }

        // Starts on the own-tasks side. If the listener was attached above and this changes the
        // checked button, onCheckedChanged fires and loads a list right here.
        pendingButton.setChecked(true);

        // The server is asked only while the "loaded_tasks" preference is false and a connection
        // exists; otherwise the list is built from what Realm already holds.
        if (networkChecker.isConnected2() && !AppUtils.getBooleanPref(getContext(), "loaded_tasks", false)) {
            // The spinner goes on before the request is queued, because the response arrives
            // asynchronously.
            swipeRefresh.setRefreshing(true);

            // On this path no Realm load starts here; the response goes to
            // TaskListResponseCallback together with this fragment.
            ApiClient.getInstance(getContext()).apiService.getTasks().enqueue(
                    new ApiCallback<>(new TaskListResponseCallback(this))
            );
        } else {
            // Offline or already loaded: the scope picks the query, always on the own-tasks side
            // and with the current showPending status.
            if (resourceType == null) {
                loadHomeTasks();
            } else if (resourceType.equals(CASE)) {
                loadCaseTasks(resourceId);
            } else if (resourceType.equals(PROJECT)) {
                loadProjectTasks(resourceId);
            } else if (resourceType.equals(TRADEMARK)) {
                loadTrademarkTasks(resourceId);
            } else if (resourceType.equals(ZALLATRO)) {
                loadZallaTroTasks(resourceId);
            }
        }
    }

    /**
     * Public entry points that only delegate: all tasks means the home list, and a cabinet id is
     * queried as a zallatro id.
     */
    public final void loadAllTasks() {
        loadHomeTasks();
    }

    public final void loadCabinetTasks(String id) {
        loadZallaTroTasks(id);
    }

    public final void loadHomeTasks() {
        // Written fully qualified because the simple name Case refers to the imported data model
        // class in this file.
        io.realm.Case sensitivity = io.realm.Case.SENSITIVE;
        // Builds a case-sensitive query for tasks assigned to the current user, then narrows it to
        // the status chosen by showPending. The host must be a HomeActivity, since the title is
        // set through that cast.
        RealmQuery<Task> query = AppHelpers.createQuery(mRealm, mRealm, Task.class);
        query.equalTo("assigned_to", currentUser.getId(), sensitivity);

        if (showPending) {
            ((HomeActivity) getActivity()).getSupportActionBar().setTitle("Tasks: Pending");
            query.equalTo("status", "pending", sensitivity);
            emptyText.setText("No pending tasks found. Click on + button to create a new task.");
        } else {
            ((HomeActivity) getActivity()).getSupportActionBar().setTitle("Tasks: Completed");
            query.equalTo("status", "completed", sensitivity);
            emptyText.setText("No completed tasks found.");
        }

        // The query runs again in findAll for the adapter. With no match the recycler is hidden
        // and the message already set for the chosen status is shown, while the old adapter stays
        // on the hidden recycler.
        if (query.findAll().size() != 0) {

            recyclerView.setVisibility(View.VISIBLE);
            emptyText.setVisibility(View.GONE);

            // A fresh adapter on every load receives the results, the id-to-name map, the user's
            // id and this fragment as its action listener.
            adapter =
                    new TaskRecyclerAdapter(
                            mRealm,
                            query.findAll(),
                            getActivity(),
                            userNames,
                            currentUser.getId(),
                            TaskListFragment.this
                    );
            recyclerView.setAdapter(adapter);
        } else {
            recyclerView.setVisibility(View.GONE);
            emptyText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Same steps as loadHomeTasks, narrowed to tasks whose "project" field equals id; the host
     * must be a TaskModuleViewActivity for the title cast.
     */
    public final void loadProjectTasks(String id) {
        io.realm.Case sensitivity = io.realm.Case.SENSITIVE;
        RealmQuery<Task> query = AppHelpers.createQuery(mRealm, mRealm, Task.class);
        // Chained equalTo calls combine with AND. For example, project "p1" with showPending true
        // returns only this user's pending tasks in "p1".
        query.equalTo("project", id, sensitivity)
                .equalTo("assigned_to", currentUser.getId(), sensitivity);

        if (showPending) {
            ((TaskModuleViewActivity) getActivity()).getSupportActionBar().setTitle("Tasks: Pending");
            query.equalTo("status", "pending", sensitivity);
            emptyText.setText("No pending tasks found.");
        } else {
            ((TaskModuleViewActivity) getActivity()).getSupportActionBar().setTitle("Tasks: Completed");
            query.equalTo("status", "completed", sensitivity);
            emptyText.setText("No completed tasks found.");
        }


        if (query.findAll().size() != 0) {

            recyclerView.setVisibility(View.VISIBLE);
            emptyText.setVisibility(View.GONE);

            adapter =
                    new TaskRecyclerAdapter(
                            mRealm,
                            query.findAll(),
                            getActivity(),
                            userNames,
                            currentUser.getId(),
                            TaskListFragment.this
                    );
            recyclerView.setAdapter(adapter);

        } else {
            recyclerView.setVisibility(View.GONE);
            emptyText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Matches through the linked usertm object's id rather than a plain field; otherwise it
     * behaves like loadProjectTasks.
     */
    public final void loadTrademarkTasks(String id) {
        io.realm.Case sensitivity = io.realm.Case.SENSITIVE;
        RealmQuery<Task> query = AppHelpers.createQuery(mRealm, mRealm, Task.class);
        query.equalTo("usertm.id", id, sensitivity)
                .equalTo("assigned_to", currentUser.getId(), sensitivity);

        if (showPending) {
            ((TaskModuleViewActivity) getActivity()).getSupportActionBar().setTitle("Tasks: Pending");
            query.equalTo("status", "pending", sensitivity);
            emptyText.setText("No pending tasks found.");
        } else {
            ((TaskModuleViewActivity) getActivity()).getSupportActionBar().setTitle("Tasks: Completed");
            query.equalTo("status", "completed", sensitivity);
            emptyText.setText("No completed tasks found.");
        }

        if (query.findAll().size() != 0) {

            recyclerView.setVisibility(View.VISIBLE);
            emptyText.setVisibility(View.GONE);

            adapter =
                    new TaskRecyclerAdapter(
                            mRealm,
                            query.findAll(),
                            getActivity(),
                            userNames,
                            currentUser.getId(),
                            TaskListFragment.this
                    );
            recyclerView.setAdapter(adapter);

        } else {
            recyclerView.setVisibility(View.GONE);
            emptyText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Same as loadHomeTasks, limited to tasks whose "zallatro.id" equals id.
     */
    public final void loadZallaTroTasks(String id) {
        // Unlike loadHomeTasks, which it otherwise mirrors, this sets the title through a
        // TaskModuleViewActivity cast.
        io.realm.Case sensitivity = io.realm.Case.SENSITIVE;
        RealmQuery<Task> query = AppHelpers.createQuery(mRealm, mRealm, Task.class);
        query.equalTo("zallatro.id", id, sensitivity);
        query.equalTo("assigned_to", currentUser.getId(), sensitivity);

        if (showPending) {
            ((TaskModuleViewActivity) getActivity()).getSupportActionBar().setTitle("Tasks: Pending");
            query.equalTo("status", "pending", sensitivity);
            emptyText.setText("No pending tasks found.");
        } else {
            ((TaskModuleViewActivity) getActivity()).getSupportActionBar().setTitle("Tasks: Completed");
            query.equalTo("status", "completed", sensitivity);
            emptyText.setText("No completed tasks found.");
        }

        if (query.findAll().size() != 0) {

            recyclerView.setVisibility(View.VISIBLE);
            emptyText.setVisibility(View.GONE);

            adapter =
                    new TaskRecyclerAdapter(
                            mRealm,
                            query.findAll(),
                            getActivity(),
                            userNames,
                            currentUser.getId(),
                            TaskListFragment.this
                    );
            recyclerView.setAdapter(adapter);

        } else {
            recyclerView.setVisibility(View.GONE);
            emptyText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Matches the task's "case_id" field against id; results are handled the same way as in the
     * other scoped loads.
     */
    public final void loadCaseTasks(String id) {
        io.realm.Case sensitivity = io.realm.Case.SENSITIVE;
        RealmQuery<Task> query = AppHelpers.createQuery(mRealm, mRealm, Task.class);
        query.equalTo("case_id", id, sensitivity);
        query.equalTo("assigned_to", currentUser.getId(), sensitivity);

        if (showPending) {
            ((TaskModuleViewActivity) getActivity()).getSupportActionBar().setTitle("Tasks: Pending");
            query.equalTo("status", "pending", sensitivity);
            emptyText.setText("No pending tasks found.");
        } else {
            ((TaskModuleViewActivity) getActivity()).getSupportActionBar().setTitle("Tasks: Completed");
            query.equalTo("status", "completed", sensitivity);
            emptyText.setText("No completed tasks found.");
        }

        if (query.findAll().size() != 0) {

            recyclerView.setVisibility(View.VISIBLE);
            emptyText.setVisibility(View.GONE);

            adapter =
                    new TaskRecyclerAdapter(
                            mRealm,
                            query.findAll(),
                            getActivity(),
                            userNames,
                            currentUser.getId(),
                            TaskListFragment.this
                    );
            recyclerView.setAdapter(adapter);

        } else {
            recyclerView.setVisibility(View.GONE);
            emptyText.setVisibility(View.VISIBLE);
        }
    }

    /************** TEAM TASKS *************/

    public final void loadProjectTeamTasks(String id) {
        // Team variant: it keeps the project filter but excludes tasks assigned to the current
        // user, so it lists everyone else's tasks in that project. The status still follows
        // showPending.
        io.realm.Case sensitivity = io.realm.Case.SENSITIVE;
        RealmQuery<Task> query = AppHelpers.createQuery(mRealm, mRealm, Task.class);
        query.equalTo("project", id, sensitivity);
        // Without a case argument, notEqualTo uses Realm's default, which is case-sensitive like
        // the other filters here.
        query.notEqualTo("assigned_to", currentUser.getId());

        if (showPending) {
            ((TaskModuleViewActivity) getActivity()).getSupportActionBar().setTitle("Tasks: Pending");
            query.equalTo("status", "pending", sensitivity);
            // The title does not mark team lists; only the empty message mentions team tasks.
            emptyText.setText("No pending team tasks found.");
        } else {
            ((TaskModuleViewActivity) getActivity()).getSupportActionBar().setTitle("Tasks: Completed");
            query.equalTo("status", "completed", sensitivity);
            emptyText.setText("No completed team tasks found.");
        }

        if (query.findAll().size() != 0) {

            recyclerView.setVisibility(View.VISIBLE);
            emptyText.setVisibility(View.GONE);

            adapter =
                    new TaskRecyclerAdapter(
                            mRealm,
                            query.findAll(),
                            getActivity(),
                            userNames,
                            currentUser.getId(),
                            TaskListFragment.this
                    );
            recyclerView.setAdapter(adapter);

        } else {
            recyclerView.setVisibility(View.GONE);
            emptyText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Team variant of loadTrademarkTasks: the same linked usertm id, limited to tasks assigned to
     * anyone other than the current user.
     */
    public final void loadTrademarkTeamTasks(String id) {
        io.realm.Case sensitivity = io.realm.Case.SENSITIVE;
        RealmQuery<Task> query = AppHelpers.createQuery(mRealm, mRealm, Task.class);
        query.equalTo("usertm.id", id, sensitivity);
        query.notEqualTo("assigned_to", currentUser.getId());

        if (showPending) {
            ((TaskModuleViewActivity) getActivity()).getSupportActionBar().setTitle("Tasks: Pending");
            query.equalTo("status", "pending", sensitivity);
            emptyText.setText("No pending team tasks found.");
        } else {
            ((TaskModuleViewActivity) getActivity()).getSupportActionBar().setTitle("Tasks: Completed");
            query.equalTo("status", "completed", sensitivity);
            emptyText.setText("No completed team tasks found.");
        }

        if (query.findAll().size() != 0) {

            recyclerView.setVisibility(View.VISIBLE);
            emptyText.setVisibility(View.GONE);

            adapter =
                    new TaskRecyclerAdapter(
                            mRealm,
                            query.findAll(),
                            getActivity(),
                            userNames,
                            currentUser.getId(),
                            TaskListFragment.this
                    );
            recyclerView.setAdapter(adapter);

        } else {
            recyclerView.setVisibility(View.GONE);
            emptyText.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Team variant of loadZallaTroTasks: the same zallatro.id match, excluding the current user's
     * own tasks.
     */
    public final void loadZallaTroTeamTasks(String id) {
        io.realm.Case sensitivity = io.realm.Case.SENSITIVE;
        RealmQuery<Task> query = AppHelpers.createQuery(mRealm, mRealm, Task.class);
        query.equalTo("zallatro.id", id, sensitivity);
        query.notEqualTo("assigned_to", currentUser.getId());

        if (showPending) {
            ((TaskModuleViewActivity) getActivity()).getSupportActionBar().setTitle("Tasks: Pending");
            query.equalTo("status", "pending", sensitivity);
            emptyText.setText("No pending team tasks found.");
        } else {
            ((TaskModuleViewActivity) getActivity()).getSupportActionBar().setTitle("Tasks: Completed");
            query.equalTo("status", "completed", sensitivity);
            emptyText.setText("No completed team tasks found.");
        }


        if (query.findAll().size() != 0) {

            recyclerView.setVisibility(View.VISIBLE);
            emptyText.setVisibility(View.GONE);

            adapter =
                    new TaskRecyclerAdapter(
                            mRealm,
                            query.findAll(),
                            getActivity(),
                            userNames,
                            currentUser.getId(),
                            TaskListFragment.this
                    );
            recyclerView.setAdapter(adapter);

        } else {
            recyclerView.setVisibility(View.GONE);
            emptyText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Team variant of loadCaseTasks: the same case_id match, excluding the current user's own
     * tasks.
     */
    public final void loadCaseTeamTasks(String id) {
        io.realm.Case sensitivity = io.realm.Case.SENSITIVE;
        RealmQuery<Task> query = AppHelpers.createQuery(mRealm, mRealm, Task.class);
        query.equalTo("case_id", id, sensitivity);
        query.notEqualTo("assigned_to", currentUser.getId());

        if (showPending) {
            ((TaskModuleViewActivity) getActivity()).getSupportActionBar().setTitle("Tasks: Pending");
            query.equalTo("status", "pending", sensitivity);
            emptyText.setText("No pending team tasks found.");
        } else {
            ((TaskModuleViewActivity) getActivity()).getSupportActionBar().setTitle("Tasks: Completed");
            query.equalTo("status", "completed", sensitivity);
            emptyText.setText("No completed team tasks found.");
        }

        if (query.findAll().size() != 0) {

            recyclerView.setVisibility(View.VISIBLE);
            emptyText.setVisibility(View.GONE);

            adapter =
                    new TaskRecyclerAdapter(
                            mRealm,
                            query.findAll(),
                            getActivity(),
                            userNames,
                            currentUser.getId(),
                            TaskListFragment.this
                    );
            recyclerView.setAdapter(adapter);

        } else {
            recyclerView.setVisibility(View.GONE);
            emptyText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Widest query here: there is no scope filter, so it lists every stored task with the chosen
     * status that is not assigned to the current user. The host must be a HomeActivity, as in
     * loadHomeTasks.
     */
    public final void loadHomeTeamTasks() {
        io.realm.Case sensitivity = io.realm.Case.SENSITIVE;
        RealmQuery<Task> query = AppHelpers.createQuery(mRealm, mRealm, Task.class);
        query.notEqualTo("assigned_to", currentUser.getId());

        if (showPending) {
            ((HomeActivity) getActivity()).getSupportActionBar().setTitle("Tasks: Pending");
            query.equalTo("status", "pending", sensitivity);
            emptyText.setText("No pending team tasks found.");
        } else {
            ((HomeActivity) getActivity()).getSupportActionBar().setTitle("Tasks: Completed");
            query.equalTo("status", "completed", sensitivity);
            emptyText.setText("No completed team tasks found.");
        }


        if (query.findAll().size() != 0) {

            recyclerView.setVisibility(View.VISIBLE);
            emptyText.setVisibility(View.GONE);

            adapter =
                    new TaskRecyclerAdapter(
                            mRealm,
                            query.findAll(),
                            getActivity(),
                            userNames,
                            currentUser.getId(),
                            TaskListFragment.this
                    );
            recyclerView.setAdapter(adapter);

        } else {
            recyclerView.setVisibility(View.GONE);
            emptyText.setVisibility(View.VISIBLE);
        }
    }

    //**************************** END ******************************

    public boolean isEmbedded = false;

    /**
     * Builds the yes/no confirmation. Yes passes the fragment and task id to
     * TaskDeleteConfirmListener, and No passes the fragment to DialogDismissListener, so any work
     * after the choice happens in those listeners.
     */
    public static void showDeleteDialog(TaskListFragment fragment, String id) {
        AlertDialog.Builder builder = new AlertDialog.Builder(fragment.getContext());
        builder.setTitle("Are you sure you want to delete this task?");
        TaskDeleteConfirmListener confirmListener = new TaskDeleteConfirmListener(
                fragment, id
        );
        builder.setPositiveButton("Yes", confirmListener);

        DialogDismissListener dismissListener = new DialogDismissListener(fragment);

        builder.setNegativeButton("No", dismissListener);


        builder.show();
    }

    @Override
    public void onMarkDoneClick(Task task) {
        // The connection check runs before the spinner starts, so when offline the screen is left
        // unchanged apart from the toast.
        if (!networkChecker.isConnected2()) {
            Toast.makeText(getContext(), "Not connected to internet, Try again.", Toast.LENGTH_SHORT).show();
            return;
        }

        swipeRefresh.setRefreshing(true);

        // Toggles the status: "pending" becomes "completed", and any other value, such as
        // "completed", becomes "pending".
        String status = "pending";
        if (task.getStatus().equals("pending")) {
            status = "completed";
        }

        // Takes a detached copy before the asynchronous call, because the managed task cannot be
        // changed outside a Realm transaction; the copy can be changed freely inside the callback.
        Task realmTask = mRealm.copyFromRealm(task);
        // Final copy of the chosen status so the anonymous callback can capture it.
        final String newStatus = status;

        ApiClient.getInstance(getContext()).apiService.editTaskStatus(task.getId(), status).enqueue(
                new ApiCallback<>(new ApiCallback.ResultCallback<JsonObject>() {
                    @Override
                    public void onResult(String errorString, retrofit2.Response<JsonObject> response) {
                        // The spinner stops on success and on error alike.
                        swipeRefresh.setRefreshing(false);

                        if (errorString == null) {

                            // Only after the server accepts the change is the local copy updated
                            // and written back; copyToRealmOrUpdate overwrites the stored task
                            // that has the same primary key.
                            realmTask.setStatus(newStatus);
                            // Once the screen is gone its realm is closed, so a realm of its own
                            // stores the status.
                            Realm localRealm = mRealm.isClosed() ? Realm.getDefaultInstance() : mRealm;
                            localRealm.executeTransaction(new Realm.Transaction() {
                                @Override
                                public void execute(Realm realm) {
                                    realm.copyToRealmOrUpdate(realmTask);
                                }
                            });
                            // Only a realm opened just for this write is closed, so the screen's
                            // own realm stays open.
                            if (localRealm != mRealm)
                                localRealm.close();

                            // Reports RESULT_OK to the host's caller; this is skipped when the
                            // fragment is no longer attached.
                            Activity activity = getActivity();
                            if (activity != null) {
                                activity.setResult(Activity.RESULT_OK);
                            }

                        } else if (getContext() != null) {
                            Toast.makeText(getContext(), errorString, Toast.LENGTH_SHORT).show();
                        }
                    }
                }));
    }

    @Override
    public void onTaskClick(Task task) {
        io.realm.Case sensitivity = io.realm.Case.SENSITIVE;
        // The flags are reset on every tap because the dialog handler reads them to decode
        // positions for this task alone.
        hasCase = false;
        hasProject = false;
        canEdit = false;
        ArrayList<String> options = new ArrayList<>();
        // Index 0 is always View Documents, followed by an optional View Case, an optional View
        // Project, and Edit and Delete for the creator. For example, a stored case, no project and
        // the user as creator gives Documents, Case, Edit, Delete.
        options.add("View Documents");

        // Case and project entries appear only when the linked record exists in Realm and the list
        // is not embedded, so embedded lists never offer them.
        if (task.getCase_id() != null) {
            RealmQuery<Case> caseQuery = AppHelpers.createQuery(mRealm, mRealm, Case.class);
            Case aCase = (Case) AppHelpers.queryValue(caseQuery.realm, caseQuery, "id", task.getCase_id(), sensitivity);
            if (aCase != null) {
                if (!isEmbedded) {
                    options.add("View Case");
                    hasCase = true;
                }
            }
        }

        if (task.getProject() != null) {
            RealmQuery<ProjectModel> probQuery = AppHelpers.createQuery(mRealm, mRealm, ProjectModel.class);
            ProjectModel project = (ProjectModel) AppHelpers.queryValue(probQuery.realm, probQuery, "id", task.getProject(), sensitivity);

            if (project != null) {
                if (!isEmbedded) {
                    options.add("View Project");
                    hasProject = true;
                }
            }
        }

        // Edit and Delete are offered only when the task's creator is the current user.
        if (task.getCreated_by().equals(currentUser.getId())) {
            options.add("Edit Task");
            options.add("Delete Task");
            canEdit = true;
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        String title = AppHelpers.newBuilderWith("Task: ").append(task.getTask()).toString();
        builder.setTitle(title);
        final Task task1 = task;

        builder.setItems(options.toArray(new CharSequence[options.size()]),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // With both View Case and View Project listed, index 2 is View Project and
                        // the later entries sit one position further on.
                        if (hasCase && hasProject && which >= 2) {
                            if (which == 2) {
                                Intent intent = new Intent(getContext(), ProjectDetailActivity.class);
                                intent.putExtra("project_id", task.getProject());
                                startActivity(intent);
                                return;
                            }
                            which--;
                        }
                        // Positions after the shift: with both links, 1 is the case, 2 is Edit and
                        // 3 is Delete. With one link, 1 is that link, then 2 Edit and 3 Delete.
                        // With no link, 1 is Edit and 2 is Delete.
                        switch (which) {
                            case 0:
                                Intent intent_v = new Intent(getContext(), TaskDocumentsActivity.class);
                                intent_v.putExtra("task_id", task.getId());
                                startActivity(intent_v);
                                break;
                            case 1:
                                // go to case or project detail
                                if (hasCase && !isEmbedded) {
                                    RealmQuery<Case> cq = AppHelpers.createQuery(mRealm, mRealm, Case.class);

                                    Case c = (Case) AppHelpers.queryValue(cq.realm, cq,
                                            "id", task1.getCase_id(), io.realm.Case.SENSITIVE);
                                    Intent intent = new Intent(getContext(), CaseDetailActivity.class);
                                    intent.putExtra("usercase_id", c.getUsercase_id());
                                    startActivity(intent);
                                } else if (hasProject && !isEmbedded) {
                                    Intent intent = new Intent(getContext(), ProjectDetailActivity.class);
                                    intent.putExtra("project_id", task.getProject());
                                    startActivity(intent);
                                } else if (canEdit) {
                                    Intent intent = new Intent(getContext(), AddTaskActivity.class);
                                    intent.putExtra("task_id", task.getId());
                                    startActivityForResult(intent, EDIT_REQUEST);
                                }

                                break;
                            case 2:
                                // With a link, position 2 is Edit Task, and the break inside the
                                // inner block skips the delete call. With no link, position 2 is
                                // Delete Task and reaches the dialog.
                                if (hasCase || hasProject)
                                    if (!isEmbedded) {
                                        Intent editIntent = new Intent(getContext(), AddTaskActivity.class);
                                        editIntent.putExtra("task_id", task.getId());
                                        startActivityForResult(editIntent, EDIT_REQUEST);
                                        break;
                                    }
                                showDeleteDialog(TaskListFragment.this, task.getId());
                                break;
                            case 3:
                                showDeleteDialog(TaskListFragment.this, task.getId());
                                break;
                        }
                    }
                });

        builder.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results are handled; a cancelled screen leaves both the list and the
        // host's result untouched.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == ADD_TASK) {
                // After an add, a reload happens only when no adapter has been set yet, that is
                // when no earlier load showed a row, and trademark scope never reloads here. The
                // checked radio button picks own tasks or team tasks, as in onCheckedChanged.
                if (resourceType == null || !resourceType.equals(TRADEMARK)) {
                    // check the status to load related tasks
                    boolean isPending = filterGroup.getCheckedRadioButtonId() == R.id.pending;
                    if (adapter == null) {
                        if (isPending) {
                            if (resourceType == null) {
                                loadHomeTasks();
                            } else if (resourceType.equals(CASE)) {
                                loadCaseTasks(resourceId);
                            } else if (resourceType.equals(PROJECT)) {
                                loadProjectTasks(resourceId);
                            } else if (resourceType.equals(TRADEMARK)) {
                                loadTrademarkTasks(resourceId);
                            } else if (resourceType.equals(ZALLATRO)) {
                                loadZallaTroTasks(resourceId);
                            }
                        } else {
                            if (resourceType == null) {
                                loadHomeTeamTasks();
                            } else if (resourceType.equals(CASE)) {
                                loadCaseTeamTasks(resourceId);
                            } else if (resourceType.equals(PROJECT)) {
                                loadProjectTeamTasks(resourceId);
                            } else if (resourceType.equals(TRADEMARK)) {
                                loadTrademarkTeamTasks(resourceId);
                            } else if (resourceType.equals(ZALLATRO)) {
                                loadZallaTroTeamTasks(resourceId);
                            }
                        }
                    }
                }

                // The host's caller gets RESULT_OK after adds and edits alike, whether or not the
                // list reloaded.
                getActivity().setResult(Activity.RESULT_OK);
            } else if (requestCode == EDIT_REQUEST) {
                getActivity().setResult(Activity.RESULT_OK);
            }
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkId) {
        // The buttons are named pending and completed, but here they choose whose tasks are shown:
        // pending loads the user's own tasks and completed loads team tasks, each with the status
        // from showPending.
        switch (checkId) {
            case R.id.pending:

                // styleToggle receives the newly checked button first in both branches.
                AppUtils.styleToggle(pendingButton, completedButton, getActivity());

                AppUtils.logMethodCalled(NAME, "onCheckedChanged + pending + handleApi(false);");

                if (resourceType == null) {
                    loadHomeTasks();
                } else if (resourceType.equals(CASE)) {
                    loadCaseTasks(resourceId);
                } else if (resourceType.equals(PROJECT)) {
                    loadProjectTasks(resourceId);
                } else if (resourceType.equals(TRADEMARK)) {
                    loadTrademarkTasks(resourceId);
                } else if (resourceType.equals(ZALLATRO)) {
                    loadZallaTroTasks(resourceId);
                }
                break;


            case R.id.completed:
                // handle completed tasks toggle for team tasks

                AppUtils.styleToggle(completedButton, pendingButton, getActivity());

                AppUtils.logMethodCalled(NAME, "onCheckedChanged + completed + handleApi(false);");

                if (resourceType == null) {
                    loadHomeTeamTasks();
                } else if (resourceType.equals(CASE)) {
                    loadCaseTeamTasks(resourceId);
                } else if (resourceType.equals(PROJECT)) {
                    loadProjectTeamTasks(resourceId);
                } else if (resourceType.equals(TRADEMARK)) {
                    loadTrademarkTeamTasks(resourceId);
                } else if (resourceType.equals(ZALLATRO)) {
                    loadZallaTroTeamTasks(resourceId);
                }
                break;
        }
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Adds the add-task item and the two status items handled in onOptionsItemSelected.
        inflater.inflate(R.menu.menu_task_list, menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            case R.id.add_task:


                // Adding requires a connection; when offline the toast is shown and the add screen
                // is not opened.
                if (!networkChecker.isConnected2()) {
                    Toast.makeText(getContext(), "Not connected to internet, Try again.", Toast.LENGTH_SHORT).show();
                    break;
                }
                Intent intent = new Intent(getContext(), AddTaskActivity.class);
                // The scope id goes under an extra named for the scope, so project scope "p1"
                // sends project_id "p1". The home list sends no scope extra.
                if (resourceType != null) {
                    if (resourceType.equals(CASE)) {
                        intent.putExtra("case_id", resourceId);
                    } else if (resourceType.equals(PROJECT)) {
                        intent.putExtra("project_id", resourceId);
                    } else if (resourceType.equals(TRADEMARK)) {
                        intent.putExtra("trademark_id", resourceId);
                    } else if (resourceType.equals(ZALLATRO)) {
                        intent.putExtra("zallatro_id", resourceId);
                    }
                }
                startActivityForResult(intent, ADD_TASK);
                break;

            // The menu sets the status and the checked radio button sets the side, and both items
            // reload with them. For example, choosing Completed while the completed button is
            // checked loads team tasks with status "completed".
            case R.id.tasks_pending:
                showPending = true;
                if (filterGroup.getCheckedRadioButtonId() == R.id.pending) {
                    if (resourceType == null) {
                        loadHomeTasks();
                    } else if (resourceType.equals(CASE)) {
                        loadCaseTasks(resourceId);
                    } else if (resourceType.equals(PROJECT)) {
                        loadProjectTasks(resourceId);
                    } else if (resourceType.equals(TRADEMARK)) {
                        loadTrademarkTasks(resourceId);
                    } else if (resourceType.equals(ZALLATRO)) {
                        loadZallaTroTasks(resourceId);
                    }
                } else {
                    if (resourceType == null) {
                        loadHomeTeamTasks();
                    } else if (resourceType.equals(CASE)) {
                        loadCaseTeamTasks(resourceId);
                    } else if (resourceType.equals(PROJECT)) {
                        loadProjectTeamTasks(resourceId);
                    } else if (resourceType.equals(TRADEMARK)) {
                        loadTrademarkTeamTasks(resourceId);
                    } else if (resourceType.equals(ZALLATRO)) {
                        loadZallaTroTeamTasks(resourceId);
                    }
                }
                break;
            case R.id.tasks_completed:
                showPending = false;

                if (filterGroup.getCheckedRadioButtonId() == R.id.pending) {
                    if (resourceType == null) {
                        loadHomeTasks();
                    } else if (resourceType.equals(CASE)) {
                        loadCaseTasks(resourceId);
                    } else if (resourceType.equals(PROJECT)) {
                        loadProjectTasks(resourceId);
                    } else if (resourceType.equals(TRADEMARK)) {
                        loadTrademarkTasks(resourceId);
                    } else if (resourceType.equals(ZALLATRO)) {
                        loadZallaTroTasks(resourceId);
                    }
                } else {
                    if (resourceType == null) {
                        loadHomeTeamTasks();
                    } else if (resourceType.equals(CASE)) {
                        loadCaseTeamTasks(resourceId);
                    } else if (resourceType.equals(PROJECT)) {
                        loadProjectTeamTasks(resourceId);
                    } else if (resourceType.equals(TRADEMARK)) {
                        loadTrademarkTeamTasks(resourceId);
                    } else if (resourceType.equals(ZALLATRO)) {
                        loadZallaTroTeamTasks(resourceId);
                    }
                }

                break;

        }
        // Every item, handled or not, ends here and returns the superclass result.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Any arguments bundle marks the list as embedded and sets its scope; without one,
        // resourceType stays null and the home list is used.
        if (getArguments() != null) {
            resourceType = getArguments().getString("resource");
            resourceId = getArguments().getString("resource_id");
            // filterType and filterId mirror the scope values read just above.
            filterType = resourceType;
            filterId = resourceId;
            isEmbedded = true;
        }
        return inflater.inflate(R.layout.fragment_task, container, false);
    }

}
