/*
 * Shows projects from the local Realm store in a list, with search, sort, filters and, when the
 * approval flow is on, a status spinner. On first view it fetches projects from the server if
 * online and the saved "loaded_projects_url" flag is unset; ProjectsLoadCallback then stores them
 * and builds the list. Otherwise it queries local data at once. The public fields hold the sort
 * and filter choices, status filter, dialogs and views that the separate listener classes in this
 * package read and change before calling queryProjects. queryProjects rebuilds one Realm query
 * from that state and attaches a new adapter. Results for request codes 99 and 199 bring back
 * chosen contacts and clients, and the filter dialog is then rebuilt.
 */
package app.cabinet.projects;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.SearchManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;
import com.belvinia.belvinia.R;
import com.belvinia.belvinia.data.db.IdValueModel;
import com.belvinia.belvinia.data.db.ModelUser;
import com.belvinia.belvinia.data.db.ProjectModel;
import com.belvinia.belvinia.data.db.TeamPreferenceResponse;
import com.belvinia.belvinia.ui.cabinet.projectdetail.ProjectDetailActivity;

import app.common.ApiCallback;
import app.common.ConnectivityChecker;
import app.helpers.AppHelpers;
import app.network.ApiClient;
import app.ui.base.BaseFragment;
import app.util.AppUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import io.realm.Case;
import io.realm.RealmQuery;
import io.realm.Sort;
import io.realm.OrderedRealmCollectionImpl;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

/**
 * Fields are public so the listener classes in this package can reach them. The fragment passes
 * itself to each adapter it builds as the ProjectClickListener.
 */
public class ProjectListFragment extends BaseFragment
        implements ProjectListAdapter.ProjectClickListener {

    public RecyclerView projectList;
    public TextView noProjectsView;

    public ProjectListAdapter adapter;
    /**
     * Unmanaged copy of the stored team preferences, or null when none is stored.
     * buildFilterDialog shows the category row only when this lists at least one category.
     */
    public TeamPreferenceResponse teamPreferences;

    public SearchView searchView;
    public Typeface typeface;

    public FloatingActionButton addButton;
    public SwipeRefreshLayout swipeRefresh;

    /**
     * Status choices applied at the end of queryProjects. The constant order matches the spinner
     * entries built in onViewCreated.
     */
    public enum ApprovalFilter {
        ALL,
        APPROVED,
        PENDING,
        REJECTED,
        NEED_APPROVAL
    }

    /**
     * ALL adds no status condition to the query.
     */
    public ApprovalFilter statusFilter = ApprovalFilter.ALL;
    public LayoutInflater layoutInflater;

    /**
     * Created in onViewCreated. AddProjectListener reads it, so it must be set before the add
     * button can be tapped.
     */
    public ConnectivityChecker connectionChecker;
    /**
     * The filter dialog's Reset replaces this with a new instance instead of clearing its lists.
     */
    public FilterState filters = new FilterState();
    /**
     * ResetSortListener replaces this with a new default instance.
     */
    public SortState sort = new SortState();

    /**
     * Read from Realm in onViewCreated. queryProjects and buildFilterDialog call its methods
     * without a null check, so a stored user is needed before either runs.
     */
    public ModelUser user;
    /**
     * Kept so that a rebuild can dismiss the dialog that is still showing before it shows a new
     * one.
     */
    public AlertDialog filterDialog;
    public AlertDialog sortDialog;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any result other than RESULT_OK is ignored, and the filters stay as they were.
        if (resultCode == Activity.RESULT_OK) {
            // Request 0 is the add screen (AddProjectListener): the list is rebuilt so a first
            // project replaces "No projects", which no adapter is yet attached to follow.
            if (requestCode == 0) queryProjects();
            // Request 99 returns the chosen contacts as a JSON array of IdValueModel under
            // "new_data". The dialog is rebuilt so that its Contacts label shows the new count.
            if (requestCode == 99) {
                String string = data.getStringExtra("new_data");
                if (string != null) {
                    Gson gson = new Gson();
                    // The TypeToken keeps the generic element type, so Gson builds IdValueModel
                    // items rather than generic maps.
                    Type type = new com.google.gson.reflect.TypeToken<ArrayList<IdValueModel>>(){}.getType();
                    List<IdValueModel> models = gson.fromJson(string, type);
                    filters.contactList = models;
                    buildFilterDialog();
                }
            }

            // Request 199 does the same for the chosen clients, storing them in clientList.
            if (requestCode == 199) {
                String string = data.getStringExtra("new_data");
                if (string != null) {
                    Gson gson = new Gson();
                    Type type = new com.google.gson.reflect.TypeToken<ArrayList<IdValueModel>>(){}.getType();
                    List<IdValueModel> models = gson.fromJson(string, type);
                    filters.clientList = models;
                    buildFilterDialog();
                }
            }
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        inflater.inflate(R.menu.menu_client_list, menu);

        //get manager
        SearchManager searchManager = (SearchManager)
                getActivity().getSystemService(Context.SEARCH_SERVICE);
        //get search item
        MenuItem searchMenuItem =
                menu.findItem(R.id.clients_search);
        //get searchView.
        searchView = (SearchView) searchMenuItem.getActionView();
        //set search configurations
        searchView.setSearchableInfo(
                searchManager.getSearchableInfo(
                        getActivity().getComponentName()));

        // Both a submit and every text change narrow the adapter's rows. The null checks cover the
        // time before queryProjects has found any project. Returning false leaves the SearchView's
        // default handling in place.
        searchView.setOnQueryTextListener(
                new SearchView.OnQueryTextListener() {
                    @Override
                    public boolean onQueryTextSubmit(String query) {

                        if (adapter != null) {
                            adapter.filterProjects(query);
                        }

                        return false;
                    }

                    @Override
                    public boolean onQueryTextChange(String newText) {
                        if (adapter != null) {
                            adapter.filterProjects(newText);
                        }

                        return false;
                    }
                });

    }

    /**
     * In queryProjects, sortBy picks the field: 1 is start_date, 2 end_date, 3 createdAt, 4
     * updatedAt, and any other value is name. sortOrder 1 means descending and any other value
     * ascending. showSortDialog also uses sortBy as the spinner position.
     */
    public class SortState {
        public int sortBy = 0;
        public int sortOrder = 0;
    }

    /**
     * A null or empty field adds no condition in queryProjects. A date range is applied only when
     * both its ends are set, even though the dialog label shows a single end with N/A for the
     * other.
     */
    public class FilterState {
        public String startDateFrom = null;
        public String startDateTo = null;
        public String endDateFrom = null;
        public String endDateTo = null;

        public ArrayList<String> categoryIds = new ArrayList<>();
        public ArrayList<String> memberIds = new ArrayList<>();
        public ArrayList<String> leaderIds = new ArrayList<>();
        public List<IdValueModel> clientList = new ArrayList<>();
        public List<IdValueModel> contactList = new ArrayList<>();
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        // Kept for inflating the sort and filter dialog layouts later.
        layoutInflater = inflater;

        return inflater.inflate(R.layout.fragment_project_list, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Without this call onCreateOptionsMenu is not called, and searchView stays null.
        setHasOptionsMenu(true);

        connectionChecker = new ConnectivityChecker(getContext());

        user = (ModelUser) AppHelpers.queryResult(realm, realm, ModelUser.class);

        TeamPreferenceResponse preferenceResponse = (TeamPreferenceResponse) AppHelpers
                .queryResult(realm, realm, TeamPreferenceResponse.class);

        if (preferenceResponse != null) {
            // copyFromRealm gives a detached copy, so the preferences can be read without going
            // through the live Realm object.
            teamPreferences = realm.copyFromRealm(preferenceResponse);
        }

        typeface = Typeface.createFromAsset(getContext().getAssets(), "fonts/nunito_bold.ttf");

        addButton = view.findViewById(R.id.fab_add_project);

        projectList = view.findViewById(R.id.project_list);
        projectList.setLayoutManager(new LinearLayoutManager(getContext()));

        noProjectsView = view.findViewById(R.id.no_projects);

        swipeRefresh = view.findViewById(R.id.swipe_refresh);
        swipeRefresh.setOnRefreshListener(new ProjectRefreshListener(this));

        addButton.setOnClickListener(new AddProjectListener(this));

        TextView filterButton = view.findViewById(R.id.filter_button);
        filterButton.setTypeface(typeface);
        filterButton.setOnClickListener(new FilterButtonListener(this));

        TextView sortButton = view.findViewById(R.id.sort_button);
        sortButton.setTypeface(typeface);
        sortButton.setOnClickListener(new SortButtonListener(this));

        FrameLayout filterCard = view.findViewById(R.id.filter_projects_card);
        Spinner filterSpinner = view.findViewById(R.id.filter_projects_spinner);

        //Filter spinner is shown only when the approval flow is active
        if (user.isApprovalFlowActive()) {
            filterCard.setVisibility(View.VISIBLE);
            // These entries follow the ApprovalFilter constant order. "Need Approval" is added
            // only for users who can approve projects.
            String[] items = new String[]{"All Projects", "Approved", "Pending", "Rejected"};
            if (user.isCanApproveProject()) {
                items = new String[]{"All Projects", "Approved","Pending", "Rejected", "Need Approval"};
            }
            ArrayAdapter<String> filterAdapter = new ArrayAdapter<>(
                    getContext(),
                    R.layout.custeom_spinner_textview,
                    items
            );

            filterAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            filterSpinner.setAdapter(filterAdapter);
            filterSpinner.setOnItemSelectedListener(new ProjectStatusListener(this));
        }

        // When online and the saved flag is unset, the refresh spinner is shown and
        // ProjectsLoadCallback stores the results and then calls queryProjects. When offline, or
        // once the flag has been saved, only the local store is queried.
        if (connectionChecker.isConnected2() && !AppUtils.getBooleanPref(getContext(), "loaded_projects_url", false)) {
            swipeRefresh.setRefreshing(true);
            ApiClient client = ApiClient.getInstance(getContext());
            ApiCallback.ResultCallback<List<ProjectModel>> callback = new ProjectsLoadCallback(this);
            client.clientV2.getProjects().enqueue(new ApiCallback<>(callback));
        }
        else {
            queryProjects();
        }
    }

    @Override
    public void onProjectClick(ProjectModel model) {
        // An open search is cleared in the adapter and collapsed before the detail screen opens.
        // The adapter is set here, because the click came from one of its rows.
        if (!searchView.isIconified()) {
            adapter.filterProjects("");
            searchView.setIconified(true);
        }

        Intent intent = new Intent(getContext(), ProjectDetailActivity.class);
        // The detail screen receives only the project id and has to look the project up itself.
        intent.putExtra("project_id", model.getId());
        startActivity(intent);
    }

    /**
     * Static so the listener classes can call it with the fragment. It returns early without a
     * context or activity, because both inflating and building the dialog need them. A sort dialog
     * that is already showing is dismissed first, so repeated taps do not stack dialogs.
     */
    public static void showSortDialog(ProjectListFragment fragment) {
        if (fragment.getContext() == null || fragment.getActivity() == null) {
            return;
        }

        if (fragment.sortDialog != null) {
            if (!fragment.isDetached() && fragment.sortDialog.isShowing()) {
                fragment.sortDialog.dismiss();
            }
        }

        View dialogLayout = fragment.layoutInflater
                .inflate(R.layout.cabinet_sort_layout, null, false);

        Spinner sortBy = dialogLayout.findViewById(R.id.sortby_spinner);
        // The spinner position is sortBy itself, so the spinner entries must follow the field
        // numbering used in queryProjects.
        sortBy.setSelection(fragment.sort.sortBy);
        sortBy.setOnItemSelectedListener(new SortSpinnerListener(fragment));

        RadioGroup orderBy = dialogLayout.findViewById(R.id.order_rg);

        // Only 1 checks descending; 0 or any other value shows ascending, as queryProjects also
        // treats it.
        if (fragment.sort.sortOrder == 1) {
            orderBy.check(R.id.desc_rb);
        }
        else {
            orderBy.check(R.id.asc_rb);
        }

        orderBy.setOnCheckedChangeListener(
                new SortRadioListener(fragment));


        // Sort re-runs the query with the stored choices. Reset first replaces SortState with
        // defaults, which means name and ascending.
        fragment.sortDialog = new AlertDialog.Builder(fragment.getContext())
                .setView(dialogLayout)
                .setPositiveButton("Sort", new ApplySortListener(fragment))
                .setNegativeButton("Reset", new ResetSortListener(fragment))
                .show();
    }

    public static void openFilterDialog(ProjectListFragment fragment) {
        fragment.buildFilterDialog();
    }

    /**
     * Rebuilds the whole filter dialog from filters each time it is called, so every label shows
     * the current selection. It is called when the dialog is opened and again after picker results
     * arrive in onActivityResult.
     */
    public final void buildFilterDialog() {
        if (getContext() == null || getActivity() == null) {
            return;
        }

        if (filterDialog != null) {
            if (!isDetached() && filterDialog.isShowing()) {
                filterDialog.dismiss();
            }
        }

        View dialogLayout = layoutInflater
                .inflate(R.layout.cabinet_filters_layout, null, false);

        TextView categoriesText = dialogLayout.findViewById(R.id.categories_tv);

        // The category row is shown only when the team preferences list at least one category.
        // Otherwise it is hidden, though its click listener is still attached below.
        if (teamPreferences != null
                && teamPreferences.getProjectCategories() != null
                && teamPreferences.getProjectCategories().size() > 0) {
            // Three selected category ids, for example, give the label "Project Categories (3)".
            if (filters.categoryIds != null && filters.categoryIds.size() > 0) {
                categoriesText.setText(
                        AppHelpers
                                .newBuilderWith("Project Categories (")
                                .append(filters.categoryIds.size())
                                .append(")")
                                .toString()
                );
            }
            else {
                categoriesText.setText("Select Project Categories");
            }
        }
        else {
            categoriesText.setVisibility(View.GONE);
        }

        categoriesText.setOnClickListener(new CategoryPickerListener(this, categoriesText));

        TextView startDateText = dialogLayout.findViewById(R.id.start_date_tv);

        // The label shows N/A for a missing end. For example, a set start and a null end give
        // "Start Date: <start> <> N/A".
        if (filters.startDateFrom == null && filters.startDateTo == null) {
            startDateText.setText("Select Start Date Range");
        }
        else {
            StringBuilder builder = AppHelpers.newBuilderWith("Start Date: ");

            if (filters.startDateFrom != null) {
                builder.append(filters.startDateFrom);
            }
            else {
                builder.append("N/A");
            }

            builder.append(" <> ");

            if (filters.startDateTo != null) {
                builder.append(filters.startDateTo);
            }
            else {
                builder.append("N/A");
            }

            startDateText.setText(builder);
        }

        startDateText.setOnClickListener(new StartDateClickListener(this));

        TextView endDateText = dialogLayout.findViewById(R.id.end_date_tv);

        if (filters.endDateFrom == null && filters.endDateTo == null) {
            endDateText.setText("Select End Date Range");
        }
        else {
            StringBuilder builder = AppHelpers.newBuilderWith("End Date: ");

            if (filters.endDateFrom != null) {
                builder.append(filters.endDateFrom);
            }
            else {
                builder.append("N/A");
            }

            builder.append(" <> ");

            if (filters.endDateTo != null) {
                builder.append(filters.endDateTo);
            }
            else {
                builder.append("N/A");
            }

            endDateText.setText(builder);
        }

        endDateText.setOnClickListener(new EndDateClickListener(this));

        TextView teamLeaderText = dialogLayout.findViewById(R.id.team_leader_tv);

        // Both the leader row and the member row depend only on the user having team members.
        if (user.getTeamMembers() != null && user.getTeamMembers().size() > 0) {
            if (filters.leaderIds != null && filters.leaderIds.size() > 0) {
                teamLeaderText.setText(
                        AppHelpers
                                .newBuilderWith("Team Leaders (")
                                .append(filters.leaderIds.size())
                                .append(")")
                                .toString()
                );
            }
            else {
                teamLeaderText.setText("Select Team Leaders");
            }
        }
        else {
            teamLeaderText.setVisibility(View.GONE);
        }

        teamLeaderText.setOnClickListener(new TeamLeaderPickerListener(this, teamLeaderText));

        TextView teamMembersText = dialogLayout.findViewById(R.id.team_members_tv);

        if (user.getTeamMembers() != null && user.getTeamMembers().size() > 0) {
            // Two chosen member ids, for example, give "Team Members (2)".
            if (filters.memberIds != null && filters.memberIds.size() != 0) {
                teamMembersText.setText(
                        AppHelpers
                                .newBuilderWith("Team Members (")
                                .append(filters.memberIds.size())
                                .append(")")
                                .toString()
                );
            }
            else {
                teamMembersText.setText("Select Team Members");
            }
        }
        else {
            teamMembersText.setVisibility(View.GONE);
        }

        teamMembersText.setOnClickListener(new TeamMembersClickListener(this, teamMembersText));

        TextView clientsText = dialogLayout.findViewById(R.id.companies_tv);

        // Which click listener the Clients row gets depends on whether any clients are chosen, so
        // the row behaves differently in its two states.
        if (filters.clientList != null && filters.clientList.size() != 0) {
            clientsText.setText(
                    AppHelpers
                            .newBuilderWith("Clients (")
                            .append(filters.clientList.size())
                            .append(")")
                            .toString()
            );
            clientsText.setOnClickListener(new LinkCompanyClickListener(this));
        }
        else {
            clientsText.setText("Select Clients");
            clientsText.setOnClickListener(new ClearCompanyFilterListener(this));
        }

        TextView contactsText = dialogLayout.findViewById(R.id.contacts_tv);

        // The Contacts row follows the same two-state pattern as the Clients row, with contactList
        // deciding which listener is attached.
        if (filters.contactList != null && filters.contactList.size() != 0) {
            contactsText
                    .setText(
                            AppHelpers
                                    .newBuilderWith("Contacts (")
                                    .append(filters.contactList.size())
                                    .append(")")
                                    .toString()
                    );
            contactsText.setOnClickListener(new LinkContactClickListener(this));
        }
        else {
            contactsText.setText("Select Contacts");
            contactsText.setOnClickListener(new ClearContactFilterListener(this));
        }

        // Filter re-runs the query with the current state. Reset swaps in an empty FilterState
        // before querying, and leaves the sort and status filter as they are.
        filterDialog = new AlertDialog.Builder(getContext())
                .setView(dialogLayout)
                .setPositiveButton("Filter", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        refreshProjectList(ProjectListFragment.this);
                    }
                })
                .setNegativeButton("Reset", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        filters = new FilterState();
                        queryProjects();
                    }
                })
                .show();
    }

    public static void refreshProjectList(ProjectListFragment fragment) {
        fragment.queryProjects();
    }

    /**
     * Builds one Realm query from sort, filters and statusFilter, runs it, and attaches a new
     * adapter over the results. Ids inside one filter are joined by or, while separate filters and
     * the status condition are joined by and. For example, categories A and B with leader L give
     * (category A or category B) and partner L.
     */
    public final void queryProjects() {
        // Every id and status comparison below is case sensitive.
        Case caseSensitivity = Case.SENSITIVE;

        RealmQuery query = AppHelpers
                .createQuery(realm, realm, ProjectModel.class);


        Sort sort = Sort.ASCENDING;

        if (this.sort.sortOrder == 1) {
            sort = Sort.DESCENDING;
        }

        if (this.sort.sortBy == 1) {
            query.sort("start_date", sort);
        }
        else if (this.sort.sortBy == 2) {
            query.sort("end_date", sort);
        }
        else if (this.sort.sortBy == 3) {
            query.sort("createdAt", sort);
        }
        else if (this.sort.sortBy == 4) {
            query.sort("updatedAt", sort);
        }
        else {
            query.sort("name", sort);
        }

        // For n ids the loop adds n equalTo conditions with n-1 or() calls between them. The last
        // id gets no or(), so the group closes validly; [a, b, c] gives (a or b or c).
        if (filters.categoryIds != null && filters.categoryIds.size() != 0) {
            int size = filters.categoryIds.size();
            query.beginGroup();

            for (int i = 0; i < size; i++) {
                String categoryId = filters.categoryIds.get(i);

                if (i != size - 1) {
                    query.realm.checkIfValid();
                    query.equalTo("project_category.id", categoryId, caseSensitivity);
                    query.or();
                }
                else {
                    query.realm.checkIfValid();
                    query.equalTo("project_category.id", categoryId, caseSensitivity);
                }
            }

            query.endGroup();
        }

        // Date ranges are dd-MM-yyyy, taken as whole days in GMT+5:30
        if (filters.startDateFrom != null && filters.startDateTo != null) {
            // Splitting on '-' gives [day, month, year], so index 2 becomes the year and index 0
            // the day. Each string needs three dash-separated numeric parts, or the parsing
            // throws.
            String[] fromRaw = filters.startDateFrom.split("-");
            String[] toRaw = filters.startDateTo.split("-");

            // from is the first millisecond of its day at the fixed offset, so the whole first day
            // counts.
            Date from = new DateTime(
                    Integer.parseInt(fromRaw[2]),
                    Integer.parseInt(fromRaw[1]),
                    Integer.parseInt(fromRaw[0]),
                    0,
                    0,
                    0,
                    0,
                    DateTimeZone.forTimeZone(TimeZone.getTimeZone("GMT+5:30"))
            ).toDate();

            // to is 23:59:59.999 on its day, so the whole last day counts as well.
            Date to = new DateTime(
                    Integer.parseInt(toRaw[2]),
                    Integer.parseInt(toRaw[1]),
                    Integer.parseInt(toRaw[0]),
                    23,
                    59,
                    59,
                    999,
                    DateTimeZone.forTimeZone(TimeZone.getTimeZone("GMT+5:30"))
            ).toDate();

            // Both bounds are inclusive on local_start_date.
            query.greaterThanOrEqualTo("local_start_date", from);
            query.lessThanOrEqualTo("local_start_date", to);
        }

        // The end-date range is built the same way and checked against local_end_date.
        if (filters.endDateFrom != null && filters.endDateTo != null) {
            String[] fromRaw = filters.endDateFrom.split("-");
            String[] toRaw = filters.endDateTo.split("-");

            Date from = new DateTime(
                    Integer.parseInt(fromRaw[2]),
                    Integer.parseInt(fromRaw[1]),
                    Integer.parseInt(fromRaw[0]),
                    0,
                    0,
                    0,
                    0,
                    DateTimeZone.forTimeZone(TimeZone.getTimeZone("GMT+5:30"))
            ).toDate();

            Date to = new DateTime(
                    Integer.parseInt(toRaw[2]),
                    Integer.parseInt(toRaw[1]),
                    Integer.parseInt(toRaw[0]),
                    23,
                    59,
                    59,
                    999,
                    DateTimeZone.forTimeZone(TimeZone.getTimeZone("GMT+5:30"))
            ).toDate();

            query.greaterThanOrEqualTo("local_end_date", from);
            query.lessThanOrEqualTo("local_end_date", to);
        }

        // Leader ids are matched against the project's partner.id.
        if (filters.leaderIds != null && filters.leaderIds.size() > 0) {
            int size = filters.leaderIds.size();
            query.beginGroup();

            for (int i = 0; i < size; i++) {
                String leaderId = filters.leaderIds.get(i);

                if (i != size - 1) {
                    query.realm.checkIfValid();
                    query.equalTo("partner.id", leaderId, caseSensitivity);
                    query.or();
                }
                else {
                    query.realm.checkIfValid();
                    query.equalTo("partner.id", leaderId, caseSensitivity);
                }
            }

            query.endGroup();
        }

        // A member matches when its id appears as a substring of the allSubscribersCsv text, not
        // by an exact id match.
        if (filters.memberIds != null && filters.memberIds.size() > 0) {
            int size = filters.memberIds.size();
            query.beginGroup();

            for (int i = 0; i < size; i++) {
                String id = filters.memberIds.get(i);

                if (i != size - 1) {
                    query.contains("allSubscribersCsv", id, caseSensitivity);
                    query.or();
                }
                else {
                    query.contains("allSubscribersCsv", id, caseSensitivity);
                }
            }

            query.endGroup();
        }

        if (filters.clientList != null && filters.clientList.size() > 0) {
            // query this : project companies
            int size = filters.clientList.size();
            query.beginGroup();

            for (int i = 0; i < size; i++) {
                // Client ids come from IdValueModel.getId and are compared with companies.id.
                String id = filters.clientList.get(i).getId();

                if (i != size - 1) {
                    query.realm.checkIfValid();
                    query.equalTo("companies.id", id, caseSensitivity);
                    query.or();
                }
                else {
                    query.realm.checkIfValid();
                    query.equalTo("companies.id", id, caseSensitivity);
                }
            }

            query.endGroup();
        }

        if (filters.contactList != null && filters.contactList.size() > 0) {
            // query this : project clients
            int size = filters.contactList.size();
            query.beginGroup();

            for (int i = 0; i < size; i++) {
                // Contact ids are compared with clients.id.
                String id = filters.contactList.get(i).getId();

                if (i != size - 1) {
                    query.realm.checkIfValid();
                    query.equalTo("clients.id", id, caseSensitivity);
                    query.or();
                }
                else {
                    query.realm.checkIfValid();
                    query.equalTo("clients.id", id, caseSensitivity);
                }
            }

            query.endGroup();
        }

        // PENDING and REJECTED also require added_by to equal the user's id. NEED_APPROVAL
        // requires a pending status with the user's id as partner.id.
        switch (statusFilter) {
            case ALL: {
                break;
            }
            case APPROVED: {
                query.realm.checkIfValid();
                query.equalTo("approval_status", "approved", caseSensitivity);
                break;
            }
            case PENDING: {
                query.realm.checkIfValid();
                query.equalTo("approval_status", "pending", caseSensitivity);
                query.realm.checkIfValid();
                query.equalTo("added_by", user.getId(), caseSensitivity);
                break;
            }
            case REJECTED: {
                query.realm.checkIfValid();
                query.equalTo("approval_status", "rejected", caseSensitivity);
                query.realm.checkIfValid();
                query.equalTo("added_by", user.getId(), caseSensitivity);
                break;
            }
            case NEED_APPROVAL: {
                query.realm.checkIfValid();
                query.equalTo("approval_status", "pending", caseSensitivity);
                query.realm.checkIfValid();
                query.equalTo("partner.id", user.getId(), caseSensitivity);
                break;
            }
        }

        // findAll runs the query at once on the fragment's realm.
        OrderedRealmCollectionImpl queryResult = query.findAll();

        // A new adapter is built for every non-empty result. On an empty result the list is
        // hidden, and adapter keeps its previous value.
        if (queryResult.size() > 0) {
            adapter = new ProjectListAdapter(
                    queryResult,
                    true,
                    this,
                    realm,
                    true
            );

            projectList.setAdapter(adapter);
            projectList.setVisibility(View.VISIBLE);
            noProjectsView.setVisibility(View.GONE);
        }
        else {
            projectList.setVisibility(View.GONE);
            noProjectsView.setVisibility(View.VISIBLE);
        }

        // Visibility is only set to VISIBLE here. Without a non-zero add permission, the button
        // keeps whatever state the layout or earlier calls left it in.
        if (user.getNewPermissions() != null
                && user.getNewPermissions().getProject() != null
                && user.getNewPermissions().getProject().getAdd() != 0) {
            addButton.setVisibility(View.VISIBLE);
        }

        // Scrolling down by more than 10 pixels in one event hides the button, and scrolling up by
        // more than 10 shows it. Smaller moves leave it as it is.
        if (addButton.getVisibility() == View.VISIBLE) {
            projectList.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    if (dy > 10) {
                        addButton.hide();
                    }
                    else if (dy < -10) {
                        addButton.show();
                    }
                }
            });
        }

    }
}
