/*
 * Lists the user's stored cases from Realm in a RecyclerView with sticky headers, and lets the
 * user filter them, select several rows for deletion, search, open a case and reach related
 * screens. Setup runs in order: onAttach stores appContext, onCreateView keeps the inflater for
 * later dialogs, and onViewCreated binds the views, counts the stored Case and CaseId rows and may
 * call syncCasesFromServer. A finished sync goes through onSyncFinished to stopRefreshIfNeeded,
 * which builds the adapter with loadCases when none exists yet. The filter dialog edits the shared
 * filterState and runs its own query that replaces caseAdapter; Reset goes back to loadCases. Row
 * selection is shared with CaseAdapter through selectedIds and selectionMode, and the action mode
 * follows it.
 */
package app.workspace;

import android.app.Activity;
import android.app.SearchManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.common.ApiCallback;
import app.common.ExpenseListConfig;
import app.helpers.AppHelpers;
import app.network.ApiClient;
import app.ui.base.BaseFragment;
import app.util.AppUtils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;
import com.belvinia.belvinia.R;
import com.belvinia.belvinia.data.db.Case;
import com.belvinia.belvinia.data.db.CaseId;
import com.belvinia.belvinia.data.db.IdValueModel;
import com.belvinia.belvinia.data.db.ModelUser;
import com.belvinia.belvinia.data.db.Paper;
import com.belvinia.belvinia.ui.home.HomeActivity;
import com.belvinia.belvinia.ui.module.orders.ViewOrdersActivity;
import com.belvinia.belvinia.ui.module.tasks.TaskModuleViewActivity;
import com.belvinia.belvinia.ui.notifications.NotificationsActivity;
import com.belvinia.belvinia.ui.workspace.WorkspaceSearchResultsActivity;
import com.belvinia.belvinia.ui.workspace.addcase.AddCaseActivity;
import com.belvinia.belvinia.ui.workspace.casedetail.CaseDetailActivity;
import com.belvinia.belvinia.ui.workspace.casedetail.CaseResourceActivity;

import io.realm.internal.OsResults;
import io.realm.internal.Table;
import io.realm.internal.TableQuery;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.TimeZone;

import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Realm;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.Days;

import retrofit2.Response;

public class WorkspaceFragment extends BaseFragment implements SearchView.OnQueryTextListener, CaseAdapter.OnCaseActionListener, androidx.appcompat.view.ActionMode.Callback {

    /**
     * The list, adapter and layout manager are replaced or bound in onViewCreated, loadCases and
     * the filter dialog's Done handler; stopRefreshIfNeeded reads caseAdapter being null as "no
     * list built yet".
     */
    public RecyclerView recyclerView;
    public CaseAdapter caseAdapter;
    public LinearLayoutManager layoutManager;
    /**
     * A detached copy made with realm.copyFromRealm, so its settings and permissions can be read
     * without a live Realm object; loadCases refreshes it on each call.
     */
    public ModelUser currentUser;
    public Context appContext;
    public SwipeRefreshLayout swipeRefresh;
    public TextView noInternetText;
    public TextView filterIndicator;
    public Button addCaseButton;
    public LinearLayout noCaseLayout;
    public TextView noResultsText;
    public androidx.appcompat.app.AppCompatDialog loadingDialog;
    public FloatingActionButton addCaseFab;
    /**
     * Set in onViewCreated when no cases are stored; showLoadingDialog reads it once and clears
     * it, so only the first loading dialog shows the "Loading Latest Cases..." message.
     */
    public boolean initialLoad = false;

    public LayoutInflater layoutInflater;

    public androidx.appcompat.app.AlertDialog filterDialog;

    public androidx.appcompat.view.ActionMode actionMode;

    /**
     * Holds the header decoration for the current adapter, so that loadCases and the filter dialog
     * can remove it before adding one for a new adapter.
     */
    public com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration stickyHeaderDecoration;

    /**
     * The current filter choices. The dialog listeners and onActivityResult write to it, the Done
     * handler reads it, and Reset replaces it with a fresh instance of defaults.
     */
    public FilterState filterState = new FilterState();

    /**
     * Sync completion entry point: it only calls stopRefreshIfNeeded, which needs swipeRefresh to
     * be bound, so the fragment's view must already exist.
     */
    public static void onSyncFinished(WorkspaceFragment fragment) {
        fragment.stopRefreshIfNeeded();
    }

    /**
     * Uses request code 2, the same value onActivityResult maps to stopRefreshIfNeeded; the
     * activity, not the fragment, starts the add-case screen.
     */
    public static void launchAddCase(WorkspaceFragment fragment) {
        Intent intent = new Intent(fragment.getActivity(), AddCaseActivity.class);
        fragment.getActivity().startActivityForResult(intent, 2);
    }

    /**
     * Posted by showNoInternet with a 5000 ms delay, so the no-internet message hides itself five
     * seconds after it appears.
     */
    public Runnable hideNoInternetTask = new Runnable() {
        @Override
        public void run() {
            noInternetText.setVisibility(View.GONE);
        }
    };

    /**
     * Only the delete item is handled. It opens a Yes/No dialog, and the deletion work belongs to
     * DeleteCasesConfirmListener. The method returns false in both branches.
     */
    @Override
    public boolean onActionItemClicked(androidx.appcompat.view.ActionMode mode, MenuItem item) {
        int i = item.getItemId();
        if (i == R.id.delete_btn) {

            androidx.appcompat.app.AlertDialog.Builder deleteCasesDialog = new androidx.appcompat.app.AlertDialog.Builder(getContext());
            deleteCasesDialog.setTitle("Are you sure you want to delete these Cases?");
            deleteCasesDialog.setPositiveButton("Yes", new DeleteCasesConfirmListener(this));
            deleteCasesDialog.setNegativeButton("No", new NoOpDialogListener(this));
            deleteCasesDialog.show();
        }
        return false;
    }

    /**
     * Inflates the workspace menu, sets up the search view to fill the bar and send submitted
     * queries to onQueryTextSubmit, and builds the notification icon with its unseen-count badge.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_workspace, menu);

        MenuItem searchItem = menu.findItem(R.id.search);
        SearchManager searchManager = (SearchManager) getActivity().getSystemService(Context.SEARCH_SERVICE);
        SearchView searchView;
        searchView = (SearchView) searchItem.getActionView();
        searchView.setMaxWidth(Integer.MAX_VALUE);
        AppUtils.logMethodStarts("workspace", "onCreateOptionsMenu");
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getActivity().getComponentName()));
        searchView.setIconifiedByDefault(true);
        searchView.setOnQueryTextListener(this);

        // The notification item gets a custom action view, so clicks on its icon need their own
        // listener; they open NotificationsActivity without a request code.
        MenuItem menuItem = menu.findItem(R.id.notification);
        menuItem.setActionView(R.layout.notification);
        View view = menuItem.getActionView();

        view.findViewById(R.id.notif_icon).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(appContext, NotificationsActivity.class);
                startActivity(intent);
            }
        });
        // The badge reads the "unseen" preference with "0" as default. A value of "0" or a missing
        // appContext hides the badge; any other string is shown as it is, for example "7".
        TextView textView = view.findViewById(R.id.count);
        String unseenCount;
        if (appContext != null) {
            unseenCount = AppUtils.getStringPref(appContext, "unseen", "0");
            if (unseenCount.equals("0")) {
                textView.setVisibility(View.GONE);
            } else {
                textView.setText(unseenCount);
                textView.setVisibility(View.VISIBLE);
            }
        } else {
            textView.setVisibility(View.GONE);
        }
    }

    /**
     * Leaves the adapter with an empty selection and selection mode off, then passes the whole row
     * range, 0 to getItemCount(), to notifyItemRangeChanged. Does nothing when no action mode is active.
     */
    public void clearActionMode() {
        if (actionMode != null) {
            actionMode.finish();
            actionMode = null;
            caseAdapter.selectedIds = new HashSet<>();
            caseAdapter.selectionMode = false;
            int size = caseAdapter.getItemCount();
            caseAdapter.notifyItemRangeChanged(0, size);
        }
    }

    /**
     * Ends any selection before the fragment loses its host, so no action mode stays tied to a
     * detached fragment.
     */
    @Override
    public void onDetach() {
        clearActionMode();
        super.onDetach();
    }

    /**
     * Builds the list through loadCases only when no adapter exists yet; later calls just stop the
     * pull-to-refresh spinner. swipeRefresh must already be bound, which happens in onViewCreated.
     */
    public final void stopRefreshIfNeeded() {
        if (caseAdapter == null) loadCases();
        if (swipeRefresh.isRefreshing()) swipeRefresh.setRefreshing(false);
    }

    /**
     * Called by the adapter when a row is first selected; updateActionModeTitle then starts the
     * action mode because the selection is no longer empty.
     */
    @Override
    public void onSelectionStarted() {
        updateActionModeTitle();
    }

    /**
     * Fetches the case list with the argument "0", stores it in Realm and then removes matching
     * CaseId rows. Every path ends in onSyncFinished: at once on error, or from the success
     * callback of the second transaction.
     */
    public final void syncCasesFromServer() {
        ApiClient.getInstance(getContext())
                .clientV2
                .getCases(String.valueOf(0)).enqueue(new ApiCallback<>(new ApiCallback.ResultCallback<List<Case>>() {
            @Override
            public void onResult(String error, Response<List<Case>> response) {
                // On a failed request, a toast is shown only while the fragment has a context, and
                // the refresh state is still wound up.
                if (error != null) {
                    if (getContext() != null) Toast.makeText(getContext(), error, Toast.LENGTH_SHORT).show();
                    onSyncFinished(WorkspaceFragment.this);
                    return;
                }
                // Each case goes through AppUtils.prepareCase before the synchronous write, and
                // copyToRealmOrUpdate inserts new cases and overwrites existing ones with the same
                // primary key.
                List<Case> cases = response.body();
                for (Case c : cases) AppUtils.prepareCase(c);
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm r) {
                        r.copyToRealmOrUpdate(cases);
                    }
                });

                // Collects the non-null usercase_id values of the fetched cases. A case without
                // one adds nothing, so with no ids the async transaction deletes nothing but still
                // reaches onSuccess.
                List<String> caseIdList = new ArrayList<>();
                for (Case c : cases) {
                    if (c.getUsercase_id() != null) caseIdList.add(c.getUsercase_id());
                }

                // For each collected id, the async transaction looks up a CaseId row whose "id"
                // equals it, compared case-sensitively, and deletes it if found. The list is only
                // refreshed once this transaction succeeds.
                realm.executeTransactionAsync(new Realm.Transaction() {
                    @Override
                    public void execute(Realm r) {
                        for (String id : caseIdList) {
                            RealmQuery<CaseId> query = AppHelpers.createQuery(r, r, CaseId.class);
                            CaseId caseId = (CaseId) AppHelpers.queryValue(query.realm, query, "id", id, io.realm.Case.SENSITIVE);
                            if (caseId != null) caseId.deleteFromRealm();
                        }
                    }
                }, new Realm.Transaction.OnSuccess() {
                    @Override
                    public void onSuccess() {
                        onSyncFinished(WorkspaceFragment.this);
                    }
                });
            }
        }));
    }

    /**
     * Covers every way the mode ends (back press, done button, or finish() from
     * updateActionModeTitle), so the adapter's selection state is reset whichever way it closes.
     */
    @Override
    public void onDestroyActionMode(androidx.appcompat.view.ActionMode mode) {
        clearActionMode();
    }

    @Override
    public boolean onCreateActionMode(androidx.appcompat.view.ActionMode mode, Menu menu) {
        MenuInflater inflater = mode.getMenuInflater();
        inflater.inflate(R.menu.menu_workspace_action, menu);
        return true;
    }

    /**
     * Returning false tells the action mode the menu needed no update.
     */
    @Override
    public boolean onPrepareActionMode(androidx.appcompat.view.ActionMode mode, Menu menu) {
        return false;
    }

    /**
     * The first selected row starts the action mode, and an empty selection calls finish() on it. The
     * title follows the count, for example "3 selected". The host activity must be an AppCompatActivity.
     */
    public final void updateActionModeTitle() {
        int selectedCount = caseAdapter.selectedIds.size();
        boolean hasSelection = selectedCount > 0;

        if (hasSelection && actionMode == null) {
            androidx.appcompat.app.AppCompatActivity activity = (androidx.appcompat.app.AppCompatActivity) getActivity();
            actionMode = activity.getDelegate().startSupportActionMode(this);
        } else if (!hasSelection && actionMode != null) {
            actionMode.finish();
        }

        if (actionMode != null) {
            actionMode.setTitle(selectedCount + " selected");
        }
    }

    /**
     * A tap opens CaseDetailActivity with the case's usercase_id while no action mode is active.
     * During selection the tap is treated as a selection change and only updates the title and
     * mode.
     */
    @Override
    public void onCaseSelected(String caseId) {
        if (actionMode == null) {
            Intent intent = new Intent(appContext, CaseDetailActivity.class);
            intent.putExtra("usercase_id", caseId);
            startActivity(intent);
        } else {
            updateActionModeTitle();
        }
    }

    /**
     * Builds the default list: non-archived cases sorted by ExpenseListConfig. When the user's
     * team_view_mine setting is true, the list is narrowed to cases whose subscribers_csv contains
     * the user's id. With no cases it falls back to checking the CaseId table for the empty state.
     */
    public final void loadCases() {
        recyclerView.setVisibility(View.VISIBLE);

        currentUser = realm.copyFromRealm((ModelUser) AppHelpers.queryResult(realm, realm, ModelUser.class));
        // A null team_view_mine counts as false, so only an explicit true narrows the list.
        boolean viewMine = currentUser.getAccountSettings().getTeam_view_mine() != null && currentUser.getAccountSettings().getTeam_view_mine();
        RealmResults<Case> cases;

        realm.checkIfValid();
        RealmQuery<Case> casesQuery = new RealmQuery<>(realm, Case.class);
        casesQuery.notEqualTo("usercase.location", "archive");
        casesQuery.sort(ExpenseListConfig.sortFields, ExpenseListConfig.sortDirections);
        cases = casesQuery.findAll();

        // The empty view is hidden as soon as any non-archived case exists, even when the viewMine
        // subset turns out empty.
        if (cases.size() != 0) {
            updateEmptyState(View.GONE);
            if (viewMine) {
                RealmResults<Case> casesForSubscriber = cases.where().contains("usercase.subscribers_csv", currentUser.getId(), io.realm.Case.SENSITIVE).findAll();
                caseAdapter = new CaseAdapter(appContext, this, casesForSubscriber, true, currentUser.getAccountSettings().isShow_fnum());
            } else {
                caseAdapter = new CaseAdapter(appContext, this, cases, true, currentUser.getAccountSettings().isShow_fnum());
            }
            // The previous decoration is handled before a new StickyRecyclerHeadersDecoration is built, so only one
            // decoration per adapter is passed to recyclerView.addItemDecoration.
            if (stickyHeaderDecoration != null) {
                stickyHeaderDecoration.invalidateHeaders();
                recyclerView.removeItemDecoration(stickyHeaderDecoration);
            }
            // Header positions depend on the adapter's data, so each full onChanged notice
            // invalidates the cached headers of whichever decoration is current.
            caseAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                @Override
                public void onChanged() {
                    if (stickyHeaderDecoration != null) {
                        stickyHeaderDecoration.invalidateHeaders();
                    }
                }
            });
            // The decoration is built from the new adapter and added after setAdapter, so its
            // headers come from the same data that the list shows.
            stickyHeaderDecoration = new com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration(caseAdapter);
            recyclerView.setAdapter(caseAdapter);
            recyclerView.addItemDecoration(stickyHeaderDecoration);
            // From 4 PM on, scroll to the first case of the next date group
            if (new DateTime().getHourOfDay() >= 16) {
                // The loop compares neighbours, skipping pairs where either sort_date is null.
                // With sort dates [A, A, B, B] it stops at i = 2 and puts that row at the top;
                // with all dates equal it finds nothing and the list keeps its position.
                if (caseAdapter.getItemCount() > 2) {
                    for (int i = 1; i < caseAdapter.getItemCount(); i++) {
                        if (((Case) caseAdapter.getItem(i)).getSort_date() != null) {
                            if (((Case) caseAdapter.getItem(i - 1)).getSort_date() != null &&
                                    !((Case) caseAdapter.getItem(i)).getSort_date().equals(((Case) caseAdapter.getItem(i - 1)).getSort_date())) {
                                layoutManager.scrollToPositionWithOffset(i, 0);
                                break;
                            }
                        }
                    }
                }
            }
            // The loading dialog, if any, closes only after the adapter is in place.
            AppUtils.dismissDialog(loadingDialog);
        } else {
            // Load all stored case ids
            realm.checkIfValid();
            // Builds an unconditional query over the CaseId table and evaluates it at once, so
            // byClass.size() below gives the current number of stored CaseId rows.
            TableQuery caseIdTableQuery;
            if (!RealmQuery.isClassForRealmModel(CaseId.class)) {
                caseIdTableQuery = null;
            } else {
                Table caseIdTable = realm.schema.getSchemaForClass(CaseId.class).table;
                long nativeWhere = caseIdTable.nativeWhere(caseIdTable.nativePtr);
                caseIdTableQuery = new TableQuery(caseIdTable.context, caseIdTable, nativeWhere);
            }
            realm.checkIfValid();
            io.realm.internal.sync.SubscriptionAction subscription = io.realm.internal.sync.SubscriptionAction.NO_SUBSCRIPTION;
            OsResults caseIdOsResults;
            if (subscription.name != null) {
                caseIdOsResults = io.realm.internal.SubscriptionAwareOsResults.createFromQuery(realm.sharedRealm, caseIdTableQuery, null, null, subscription.name);
            } else {
                caseIdOsResults = OsResults.createFromQuery(realm.sharedRealm, caseIdTableQuery, null, null);
            }
            final RealmResults<CaseId> byClass;
            if (0 != 0) {
                byClass = new RealmResults<>((io.realm.BaseRealm) realm, caseIdOsResults, (String) null);
            } else {
                byClass = new RealmResults<>(realm, caseIdOsResults, CaseId.class);
            }
            byClass.realm.checkIfValid();
            OsResults loadedCaseIds = byClass.osResults;
            if (!loadedCaseIds.loaded) {
                OsResults.nativeEvaluateQueryIfNeeded(loadedCaseIds.nativePtr, false);
                loadedCaseIds.notifyChangeListeners(0L);
            }
            // The empty message appears only when both tables are empty: no non-archived Case rows
            // and no CaseId rows. When CaseId rows exist, neither the dialog nor the empty state
            // is touched here.
            if (byClass.size() == 0) {
                AppUtils.dismissDialog(loadingDialog);
                updateEmptyState(View.VISIBLE);
            }
        }
    }

    /**
     * Only View.GONE hides the empty layout; any other value shows it with its message and the add
     * button. Showing is skipped when the fragment has no activity.
     */
    public final void updateEmptyState(int visible) {
        if (visible == View.GONE) {
            noCaseLayout.setVisibility(View.GONE);
        } else {
            if (getActivity() == null) {
                return;
            }
            noResultsText.setText("Looks like you have no cases in your workspace.\nClick add case button \nto add a case and get started.");
            addCaseButton.setVisibility(View.VISIBLE);
            noResultsText.setVisibility(View.VISIBLE);
            noCaseLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The dialog's context comes from requireContext, so this must only run while the fragment is
     * attached; the dialog is kept in loadingDialog so that later steps can dismiss it.
     */
    public final void showLoadingDialog() {
        String loadingMessage = "Please Wait";
        if (initialLoad) {
            loadingMessage = "Loading Latest Cases...";
            initialLoad = false;
        }
        loadingDialog = AppUtils.showProgressDialog(requireContext(), loadingMessage, false);
    }

    /**
     * Rebuilds the whole filter dialog from filterState each time, so it can be called again to
     * refresh it, as onActivityResult does after contacts are picked. A dialog still showing is
     * dismissed first, so only one stays open.
     */
    public final void showFilterDialog() {
        if (getContext() == null || getActivity() == null) return;
        if (filterDialog != null && !isDetached()) {
            if (filterDialog.isShowing()) {
                filterDialog.dismiss();
            }
        }
        // Inflated with the inflater saved in onCreateView, with no parent, because the view is
        // only placed inside the dialog.
        View view = layoutInflater.inflate(R.layout.workspace_filters_layout, null);

        // Only statuses 1 and 2 check a button; status 0 leaves the group unchecked, which stands
        // for all cases.
        RadioGroup radioGroup = view.findViewById(R.id.case_status_rg);
        if (filterState.caseStatus == 1) {
            radioGroup.check(R.id.pending_rb);
        } else if (filterState.caseStatus == 2) {
            radioGroup.check(R.id.disposed_rb);
        }

        radioGroup.setOnCheckedChangeListener(new CaseFilterRadioListener(this));

        // The subscriber row is hidden when the user has no team members. Otherwise it shows
        // either a prompt or the count, for example "Subscribers (3)" for three chosen ids.
        TextView subscribersTv = view.findViewById(R.id.subscribers_tv);
        if (currentUser.getTeamMembers() == null || currentUser.getTeamMembers().size() == 0) {
            subscribersTv.setVisibility(View.GONE);
        } else {
            if (filterState.subscriberIds == null || filterState.subscriberIds.size() == 0) {
                subscribersTv.setText("Select Subscribers");
            } else {
                subscribersTv.setText(AppHelpers.newBuilderWith("Subscribers (").append(filterState.subscriberIds.size()).append(")").toString());
            }
        }
        subscribersTv.setOnClickListener(new SubscriberPickerClickListener(this, subscribersTv));
        TextView nextDateTv = (TextView) view.findViewById(R.id.next_date_tv);

        // Either end of the next-date range may be missing and is then shown as "N/A", but the
        // Done handler filters by date only when both ends are set.
        if (filterState.nextDateFrom == null && filterState.nextDateTo == null) {
            nextDateTv.setText("Select Next Date Range");
        } else {
            StringBuilder temp = AppHelpers.newBuilderWith("Next Date: ");
            if (filterState.nextDateFrom != null) {
                temp.append(filterState.nextDateFrom);
            } else temp.append("N/A");
            temp.append(" <> ");
            if (filterState.nextDateTo != null) {
                temp.append(filterState.nextDateTo);
            } else temp.append("N/A");
            nextDateTv.setText(temp);
        }

        nextDateTv.setOnClickListener(new NextDateClickListener(this));

        TextView contactsTv = view.findViewById(R.id.contacts_tv);
        // With no contacts chosen, the row opens the link-resource picker; with contacts chosen,
        // it shows their count and a different listener, so the click target depends on the
        // current state.
        if (filterState.contacts == null || filterState.contacts.size() == 0) {
            contactsTv.setText("Select Contacts");
            contactsTv.setOnClickListener(new LinkResourceClickListener(this));
        } else {
            contactsTv.setText(AppHelpers.newBuilderWith("Contacts (").append(filterState.contacts.size()).append(")").toString());
            contactsTv.setOnClickListener(new FilterContactsClickListener(this));
        }

        // Each checkbox starts from its filterState flag, and its listener is expected to write
        // the change back into filterState for the Done handler to read.
        CheckBox nextDateCb = view.findViewById(R.id.next_date_cb);
        nextDateCb.setChecked(filterState.nextDateFilter);
        nextDateCb.setOnCheckedChangeListener(new FirstFlagCheckListener(this));

        CheckBox customCb = view.findViewById(R.id.custom_courts_cb);
        customCb.setChecked(filterState.customCourts);
        customCb.setOnCheckedChangeListener(new SecondFlagCheckListener(this));

        CheckBox lastWeekCb = view.findViewById(R.id.last_week_cb);
        lastWeekCb.setChecked(filterState.lastWeek);
        lastWeekCb.setOnCheckedChangeListener(new ThirdFlagCheckListener(this));

        CheckBox applicationsCb = view.findViewById(R.id.applications_cb);
        applicationsCb.setChecked(filterState.applications);
        applicationsCb.setOnCheckedChangeListener(new FourthFlagCheckListener(this));

        androidx.appcompat.app.AlertDialog.Builder alertDialog2Builder = new androidx.appcompat.app.AlertDialog.Builder(getContext());
        alertDialog2Builder.setView(view);

        // The Done listener is null here and is attached after show(), because the dialog's
        // buttons can only be fetched once it is shown, and this keeps the listener from the
        // default close-on-click path.
        alertDialog2Builder.setPositiveButton("Done", null);

        // Reset drops every filter by replacing filterState, hides the filter indicator, restores
        // the no-internet text to its default and rebuilds the unfiltered list.
        alertDialog2Builder.setNegativeButton("Reset", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                filterIndicator.setVisibility(View.GONE);
                filterState = new FilterState();
                noInternetText.setVisibility(View.GONE);
                noInternetText.setText("No Internet Connection Found");
                loadCases();
            }
        });

        filterDialog = alertDialog2Builder.show();

        // Builds one Realm query from filterState, with each active filter added as another
        // condition that must also hold, and shows the result in a new adapter. A loading dialog
        // covers the query and is dismissed once findAll returns.
        filterDialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                filterDialog.dismiss();
                if (getContext() == null) return;
                showLoadingDialog();

                boolean viewMine = currentUser.getAccountSettings().getTeam_view_mine() != null && currentUser.getAccountSettings().getTeam_view_mine();
                RealmQuery<Case> query = AppHelpers.createQuery(realm, realm, Case.class);

                query.sort(ExpenseListConfig.sortFields, ExpenseListConfig.sortDirections);

                // Status 1 keeps cases with is_disposed false and 2 keeps those with true; 0 adds
                // no condition.
                if (filterState.caseStatus == 1) {
                    query.equalTo("is_disposed", false);
                } else if (filterState.caseStatus == 2) {
                    query.equalTo("is_disposed", true);
                }

                // n subscriber ids give n conditions on "allSubscribersCsv", and every id but the
                // last is followed by query.or(). For ids [x, y, z], or() runs after x and after y
                // only. All of this sits between query.beginGroup() and query.endGroup().
                if (filterState.subscriberIds != null && filterState.subscriberIds.size() != 0) {
                    int n = filterState.subscriberIds.size();
                    query.beginGroup();
                    for (int i = 0; i < n; i++) {
                        String subscriberId = filterState.subscriberIds.get(i);
                        if (i != n - 1) {
                            query.contains("allSubscribersCsv", subscriberId, io.realm.Case.SENSITIVE);
                            query.or();
                        } else query.contains("allSubscribersCsv", subscriberId, io.realm.Case.SENSITIVE);
                    }
                    query.endGroup();
                }

                // The range strings are split on "-" and read as day, month, year: a value of the
                // form dd-MM-yyyy splits into [dd, MM, yyyy], and a[2] becomes the year. The start
                // is midnight and the end 23:59:59.999, both in GMT+5:30, so both end days are
                // included.
                if (filterState.nextDateFrom != null && filterState.nextDateTo != null) {
                    String s1 = filterState.nextDateFrom;
                    String s2 = filterState.nextDateTo;

                    String[] a = s1.split("-");
                    String[] b = s2.split("-");

                    DateTime date1 = new DateTime(Integer.parseInt(a[2]), Integer.parseInt(a[1]), Integer.parseInt(a[0]), 0, 0, 0, 0, DateTimeZone.forTimeZone(TimeZone.getTimeZone("GMT+5:30")));
                    DateTime date2 = new DateTime(Integer.parseInt(b[2]), Integer.parseInt(b[1]), Integer.parseInt(b[0]), 23, 59, 59, 999, DateTimeZone.forTimeZone(TimeZone.getTimeZone("GMT+5:30")));

                    Date date1D = date1.toDate();
                    Date date2D = date2.toDate();

                    query.greaterThanOrEqualTo("local_next_date", date1D);
                    query.lessThanOrEqualTo("local_next_date", date2D);
                }

                // The contacts follow the same pattern as subscribers: one "usercase.clients.id"
                // condition per contact, with query.or() after every contact but the last.
                if (filterState.contacts != null && filterState.contacts.size() > 0) {
                    int n = filterState.contacts.size();

                    query.beginGroup();
                    for (int i = 0; i < n; i++) {
                        String value = filterState.contacts.get(i).getId();
                        if (i != n - 1) {
                            query.realm.checkIfValid();
                            query.equalTo("usercase.clients.id", value, io.realm.Case.SENSITIVE);
                            query.or();
                        } else {
                            query.realm.checkIfValid();
                            query.equalTo("usercase.clients.id", value, io.realm.Case.SENSITIVE);
                        }
                    }
                    query.endGroup();
                }

                // When checked, this keeps only cases whose next_date string equals the literal
                // shown, compared case-sensitively.
                if (filterState.nextDateFilter) {
                    query.realm.checkIfValid();
                    query.equalTo("next_date", "909877899", io.realm.Case.SENSITIVE);
                }

                if (filterState.customCourts) {
                    query.equalTo("custom", true);
                }

                // applications defaults to true and then adds no condition; unchecking it keeps
                // only cases whose lead_case is null.
                if (!filterState.applications) {
                    query.isNull("lead_case");
                }

                // The window ends at the current time and starts at midnight seven days earlier,
                // both in GMT+5:30. At 10:00 on some day, for example, it covers midnight seven
                // days before through 10:00 that day, about seven days and ten hours.
                if (filterState.lastWeek) {
                    DateTime lastWeekEndDt = new DateTime(DateTimeZone.forTimeZone(TimeZone.getTimeZone("GMT+5:30")));
                    Date lastWeekEnd = lastWeekEndDt.toDate();
                    Date lastWeekStart = lastWeekEndDt.minusDays(7).withTimeAtStartOfDay().toDate();
                    query.greaterThanOrEqualTo("usercase.localCreatedAt", lastWeekStart);
                    query.lessThanOrEqualTo("usercase.localCreatedAt", lastWeekEnd);
                }

                // The viewMine restriction from loadCases is applied here too, so filtering never
                // widens the list past the user's own cases when that setting is on.
                if (viewMine) {
                    query.contains("usercase.subscribers_csv", currentUser.getId(), io.realm.Case.SENSITIVE);
                }

                // The archive exclusion comes last, so archived cases stay hidden whatever filters
                // are chosen.
                query.notEqualTo("usercase.location", "archive");
                RealmResults<Case> cases = query.findAll();

                // The indicator is shown on every Done, whether or not any case matched; clicking
                // it uses NoInternetRetryClickListener.
                AppUtils.dismissDialog(loadingDialog);
                filterIndicator.setVisibility(View.VISIBLE);
                if (cases.size() > 0) {
                    noInternetText.setVisibility(View.GONE);
                    noInternetText.setText("No Internet Connection Found");

                    CaseAdapter adapter = new CaseAdapter(appContext, WorkspaceFragment.this, cases, true, currentUser.getAccountSettings().isShow_fnum());
                    caseAdapter = adapter;
                    // The old decoration is removed and the adapter detached before the new
                    // decoration is added, so the list never pairs a decoration with an adapter it
                    // was not built for.
                    if (stickyHeaderDecoration != null) {
                        stickyHeaderDecoration.invalidateHeaders();
                        recyclerView.removeItemDecoration(stickyHeaderDecoration);
                    }
                    recyclerView.setAdapter(null);
                    stickyHeaderDecoration = new com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration(adapter);
                    recyclerView.addItemDecoration(stickyHeaderDecoration);

                    recyclerView.setAdapter(adapter);
                    recyclerView.setVisibility(View.VISIBLE);
                } else {
                    recyclerView.setVisibility(View.GONE);
                    noInternetText.setVisibility(View.VISIBLE);
                    noInternetText.setText("No cases found with the current filter");
                }
            }
        });
    }

    /**
     * Shows the message, schedules hideNoInternetTask after 5000 ms and stops the refresh spinner,
     * so a failed refresh does not leave it spinning.
     */
    public void showNoInternet() {
        noInternetText.setVisibility(View.VISIBLE);
        noInternetText.setText("No Internet Connection Found");
        noInternetText.postDelayed(hideNoInternetTask, 5000);
        swipeRefresh.setRefreshing(false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored. Code 4 (notifications) refreshes the menu and
        // its badge, 2 builds the list if none exists, 3 shows the empty state, 159 reloads the
        // list, and 99 takes picked contacts.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 4) getActivity().invalidateOptionsMenu();
            else if (requestCode == 2) stopRefreshIfNeeded();
            else if (requestCode == 3) updateEmptyState(View.VISIBLE);
            else if (requestCode == 159) loadCases();
            else if (requestCode == 99) {
                // The "new_data" extra is JSON for a list of IdValueModel. It replaces the filter
                // contacts, and the dialog reopens to show the new count; a missing extra leaves
                // the filter unchanged.
                String newContactsString = data.getStringExtra("new_data");
                if (newContactsString != null) {
                    filterState.contacts = new Gson().fromJson(newContactsString, new com.google.gson.reflect.TypeToken<ArrayList<IdValueModel>>() {
                    }.getType());
                    showFilterDialog();
                }
            }
        }
    }

    /**
     * Keeps the host context as appContext, which later code uses for intents, preferences,
     * dialogs and the adapter.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        appContext = context;
    }

    /**
     * Turns on the options menu, keeps the inflater for showFilterDialog and sets
     * FLAG_KEEP_SCREEN_ON on the host window. Views are bound later, in onViewCreated.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AppUtils.logMethodStarts("workspace", "onCreateView ");
        setHasOptionsMenu(true);
        this.layoutInflater = inflater;
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        return inflater.inflate(R.layout.fragment_workspace, container, false);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        super.onOptionsItemSelected(item);
        int id = item.getItemId();
        // Opening notifications with request code 4 makes onActivityResult refresh the menu, so
        // the unseen badge is redrawn on return.
        if (id == R.id.notification) {
            AppUtils.logMethodStarts("workspace", "onOptionsItemSelected");
            startActivityForResult(new Intent(getActivity(), NotificationsActivity.class), 4);
            return true;
        } else if (id == R.id.filter_workspace) {
            showFilterDialog();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();
        swipeRefresh.setRefreshing(false);
    }

    /**
     * Returning false leaves typing to the search view's default handling; searching happens only
     * on submit.
     */
    @Override
    public boolean onQueryTextChange(String newText) {
        return false;
    }

    /**
     * The query is lowercased before it is sent to the search results screen.
     */
    @Override
    public boolean onQueryTextSubmit(String query) {
        Intent intent = new Intent(getActivity(), WorkspaceSearchResultsActivity.class);
        intent.putExtra("query", query.toLowerCase());
        getActivity().startActivity(intent);
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the menu and the host's unseen badge on each resume. The cast requires the
        // host activity to be HomeActivity.
        if (getActivity() != null) {
            getActivity().invalidateOptionsMenu();
            ((HomeActivity) getActivity()).updateUnseenBadge();
        }
    }

    /**
     * Binds views and listeners, refreshes the forum list once a day, decides whether the case
     * list needs a server sync and then builds the list. The offline-settings prompt comes last
     * and is shown at most once.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // currentUser stays null when no ModelUser is stored; the permission checks below test for
        // that before using it.
        ModelUser modelUser = (ModelUser) AppHelpers.queryResult(realm, realm, ModelUser.class);

        if (modelUser != null) {
            ModelUser user = realm.copyFromRealm(modelUser);
            currentUser = user;
        }

        // Days.daysBetween counts whole days, so the forum fetch runs only once at least 24 hours
        // have passed since the stored update time. For example, 23 hours gives 0 and no fetch.
        // When the preference is unset, its far-past default makes the fetch run.
        DateTime lastForumUpdate = new DateTime(AppUtils.getStringPref(getActivity(), "LASTFORUMUPDATE", "1970-01-01"));
        DateTime currentTime = new DateTime();
        Days diff = Days.daysBetween(lastForumUpdate, currentTime);

        if (diff.getDays() > 0) {
            AppUtils.logMethodStarts("workspace", "fetchAndStoreForums ");
            ApiClient.getInstance(getContext())
                    .rawClient
                    .getForums()
                    .enqueue(new ApiCallback<>(new ForumListCallback(this)));
        }

        recyclerView = view.findViewById(R.id.recycler_view);

        layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        // The divider is added in this method, and loadCases adds and removes only the sticky
        // header decoration, so the divider stays when the adapter changes.
        androidx.recyclerview.widget.DividerItemDecoration dividerItemLayoutDecoration = new androidx.recyclerview.widget.DividerItemDecoration(appContext, layoutManager.getOrientation());
        Drawable drawable = androidx.core.content.ContextCompat.getDrawable(appContext, R.drawable.divider_item);
        if (drawable != null) {
            dividerItemLayoutDecoration.setDrawable(drawable);
        }
        recyclerView.addItemDecoration(dividerItemLayoutDecoration);

        swipeRefresh = view.findViewById(R.id.refresh);
        noInternetText = view.findViewById(R.id.noInternet);
        noInternetText.setVisibility(View.GONE);
        addCaseButton = view.findViewById(R.id.addCaseBtn);
        noCaseLayout = view.findViewById(R.id.no_case_layout);
        noCaseLayout.setVisibility(View.GONE);
        noResultsText = view.findViewById(R.id.no_results);
        filterIndicator = view.findViewById(R.id.filter_indicator);
        filterIndicator.setOnClickListener(new NoInternetRetryClickListener(this));

        swipeRefresh.setOnRefreshListener(new SwipeRefreshListener(this));

        addCaseFab = view.findViewById(R.id.fab_add_case);

        // The FAB is hidden when the user's case add permission equals 0 and shown otherwise. When
        // any part of the permission data is missing, it keeps its layout visibility.
        if (currentUser != null && currentUser.getNewPermissions()!= null && currentUser.getNewPermissions().getCaseNPerms() != null) {
            if (currentUser.getNewPermissions().getCaseNPerms().getAdd().floatValue() == 0.0F) {
                addCaseFab.setVisibility(View.GONE);
            } else {
                addCaseFab.setVisibility(View.VISIBLE);
            }
        }

        // The scroll listener is added only when the FAB is visible at this moment; a FAB hidden
        // here never gets one.
        if (addCaseFab.getVisibility() == (View.VISIBLE)) {
            recyclerView.addOnScrollListener(new CaseListScrollListener(this));
        }

        addCaseFab.setOnClickListener(new MoveToAddCaseClickListener(WorkspaceFragment.this));

        addCaseButton.setOnClickListener(new AddCaseClickListener(WorkspaceFragment.this));

        AppUtils.logInfo("workspace", "setAdapter + getUserData");

        // Load all stored cases
        realm.checkIfValid();
        // Builds unconditional queries over the Case and CaseId tables and evaluates each at once,
        // so their sizes give the stored row counts used below.
        TableQuery caseTableQuery;
        if (!RealmQuery.isClassForRealmModel(Case.class)) {
            caseTableQuery = null;
        } else {
            Table caseTable = realm.schema.getSchemaForClass(Case.class).table;
            long nativeWhere = caseTable.nativeWhere(caseTable.nativePtr);
            caseTableQuery = new TableQuery(caseTable.context, caseTable, nativeWhere);
        }
        realm.checkIfValid();
        io.realm.internal.sync.SubscriptionAction caseSubscription = io.realm.internal.sync.SubscriptionAction.NO_SUBSCRIPTION;
        OsResults caseOsResults;
        if (caseSubscription.name != null) {
            caseOsResults = io.realm.internal.SubscriptionAwareOsResults.createFromQuery(realm.sharedRealm, caseTableQuery, null, null, caseSubscription.name);
        } else {
            caseOsResults = OsResults.createFromQuery(realm.sharedRealm, caseTableQuery, null, null);
        }
        RealmResults<Case> caseRealmResults;
        if (0 != 0) {
            caseRealmResults = new RealmResults<>((io.realm.BaseRealm) realm, caseOsResults, (String) null);
        } else {
            caseRealmResults = new RealmResults<>(realm, caseOsResults, Case.class);
        }
        caseRealmResults.realm.checkIfValid();
        OsResults loadedCases = caseRealmResults.osResults;
        if (!loadedCases.loaded) {
            OsResults.nativeEvaluateQueryIfNeeded(loadedCases.nativePtr, false);
            loadedCases.notifyChangeListeners(0L);
        }

        // Load all stored case ids
        realm.checkIfValid();
        TableQuery caseIdTableQuery;
        if (!RealmQuery.isClassForRealmModel(CaseId.class)) {
            caseIdTableQuery = null;
        } else {
            Table caseIdTable = realm.schema.getSchemaForClass(CaseId.class).table;
            long nativeWhere = caseIdTable.nativeWhere(caseIdTable.nativePtr);
            caseIdTableQuery = new TableQuery(caseIdTable.context, caseIdTable, nativeWhere);
        }
        realm.checkIfValid();
        io.realm.internal.sync.SubscriptionAction caseIdSubscription = io.realm.internal.sync.SubscriptionAction.NO_SUBSCRIPTION;
        OsResults caseIdOsResults;
        if (caseIdSubscription.name != null) {
            caseIdOsResults = io.realm.internal.SubscriptionAwareOsResults.createFromQuery(realm.sharedRealm, caseIdTableQuery, null, null, caseIdSubscription.name);
        } else {
            caseIdOsResults = OsResults.createFromQuery(realm.sharedRealm, caseIdTableQuery, null, null);
        }
        RealmResults<CaseId> realmResultsCases;
        if (0 != 0) {
            realmResultsCases = new RealmResults<>((io.realm.BaseRealm) realm, caseIdOsResults, (String) null);
        } else {
            realmResultsCases = new RealmResults<>(realm, caseIdOsResults, CaseId.class);
        }
        realmResultsCases.realm.checkIfValid();
        OsResults loadedCaseIds = realmResultsCases.osResults;
        if (!loadedCaseIds.loaded) {
            OsResults.nativeEvaluateQueryIfNeeded(loadedCaseIds.nativePtr, false);
            loadedCaseIds.notifyChangeListeners(0L);
        }

        // With no stored cases, the first-load dialog is shown and a sync starts. With stored
        // cases, a sync starts only when there are at least 300 CaseId rows; for example, 299 rows
        // skip it.
        if (caseRealmResults.size() <= 0) {
            initialLoad = true;
            showLoadingDialog();
            syncCasesFromServer();
        } else {
            if (realmResultsCases.size() >= 300) syncCasesFromServer();
        }
        // No adapter exists yet, so this calls loadCases. When both tables are empty, that call
        // dismisses the dialog shown above and shows the empty state while the sync is still
        // pending.
        stopRefreshIfNeeded();

        // Dialog to configure offline option settings
        //if true - offline enabled
        if (currentUser != null && currentUser.getPermissions().getOffline() != null && currentUser.getPermissions().getOffline()) {
            // The "offline_settings_prompt" flag is set to false before the dialog shows, so the
            // prompt appears at most once, whichever button is pressed.
            if (AppUtils.getBooleanPref(appContext, "offline_settings_prompt", true) && isAdded()) {
                AppUtils.saveBoolean(appContext, "offline_settings_prompt", false);
                androidx.appcompat.app.AlertDialog.Builder offlineSettingsDialog = new androidx.appcompat.app.AlertDialog.Builder(appContext);
                offlineSettingsDialog.setTitle("Offline Settings");
                offlineSettingsDialog.setCancelable(false);
                offlineSettingsDialog.setMessage("Your plan allows you to save your orders offline. Would you like to configure offline settings now?");
                offlineSettingsDialog.setPositiveButton("Yes", new OpenOfflineSettingsListener(this));
                offlineSettingsDialog.setNegativeButton("Later", new DismissDialogListener(this));
                offlineSettingsDialog.show();
            }
        }
    }

    /**
     * Builds a per-case popup menu whose extra items are turned on only when the user's case
     * permissions allow them. The whole permission block is skipped when newPermissions or
     * caseNPerms is null.
     */
    @Override
    public void onOptionsClick(Case caseItem, View anchor) {
        androidx.appcompat.widget.PopupMenu popup = new androidx.appcompat.widget.PopupMenu(appContext, anchor);
        popup.inflate(R.menu.menu_case_options);
        if (currentUser.getNewPermissions() != null && currentUser.getNewPermissions().getCaseNPerms() != null) {
            // "Read last order" is menu item 0. It is turned on only when the orders permission is
            // non-zero and at least one Paper of type "order" is linked to this case's id.
            if (currentUser.getNewPermissions().getCaseNPerms().getOrders().floatValue() != 0.0F) {
                RealmQuery<Paper> paperRealmQuery = AppHelpers.createQuery(realm, realm, Paper.class);
                String caseId = caseItem.getId();
                paperRealmQuery.realm.checkIfValid();
                paperRealmQuery.equalTo("cases", caseId, io.realm.Case.SENSITIVE);
                paperRealmQuery.realm.checkIfValid();
                paperRealmQuery.equalTo("type", "order", io.realm.Case.SENSITIVE);
                int numberOfDocs = paperRealmQuery.findAll().size();

                if (numberOfDocs > 0) {
                    Menu menu = popup.getMenu();
                    MenuItem menuItem = menu.getItem(0);
                    menuItem.setVisible(true);
                }
            }
            // View Tasks and View Notes are each turned on only when that sub-permission exists
            // and its view value is non-zero.
            if (currentUser.getNewPermissions().getCaseNPerms().getTasks() != null && currentUser.getNewPermissions().getCaseNPerms().getTasks().getView().floatValue() != 0.0F) {
                MenuItem menuItem = popup.getMenu().findItem(R.id.view_tasks);
                menuItem.setVisible(true);
            }

            if (currentUser.getNewPermissions().getCaseNPerms().getNotes() != null && currentUser.getNewPermissions().getCaseNPerms().getNotes().getView().floatValue() != 0.0F) {
                MenuItem menuItem = popup.getMenu().findItem(R.id.view_notes);
                menuItem.setVisible(true);
            }
        }
        popup.setOnMenuItemClickListener(new androidx.appcompat.widget.PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // Each item opens its screen with this case's id in the extras that screen reads;
                // any other item id does nothing.
                switch (item.getItemId()) {
                    case R.id.read_last_order:
                        Intent intent = new Intent(appContext, ViewOrdersActivity.class);
                        intent.putExtra("index", 0);
                        intent.putExtra("caseId", caseItem.getId());
                        intent.putExtra("paper_case_id", caseItem.getId());
                        intent.putExtra("paper_type", "order");
                        startActivity(intent);
                        break;
                    case R.id.view_tasks:
                        Intent tasksIntent = new Intent(appContext, TaskModuleViewActivity.class);
                        tasksIntent.putExtra("tasks_for", "case");
                        tasksIntent.putExtra("id_tasks", caseItem.getId());
                        startActivity(tasksIntent);
                        break;
                    case R.id.view_notes:
                        Intent notesIntent = new Intent(appContext, CaseResourceActivity.class);
                        notesIntent.putExtra("paper_type", "note");
                        notesIntent.putExtra("case_id", caseItem.getId());
                        startActivity(notesIntent);
                        break;
                }
                return false;
            }
        });
        popup.show();
    }

    /**
     * Filter values edited by the dialog listeners and read when Done is pressed; a new instance
     * is the unfiltered state.
     */
    public class FilterState {
        public int caseStatus = 0; //0 - all, 1 - pending, 2 - disposed
        /**
         * Ids matched against allSubscribersCsv; an empty list adds no condition.
         */
        public ArrayList<String> subscriberIds = new ArrayList<>();
        /**
         * Day-month-year strings such as dd-MM-yyyy; the filter uses them only when both are
         * non-null.
         */
        public String nextDateFrom = null;
        public String nextDateTo = null;
        /**
         * Each contact's id is matched against usercase.clients.id; the list is replaced when
         * contacts come back with request code 99.
         */
        public List<IdValueModel> contacts = new ArrayList<>();
        public boolean nextDateFilter = false;
        public boolean customCourts = false;
        public boolean lastWeek = false;
        /**
         * True means no lead_case condition; false keeps only cases with a null lead_case.
         */
        public boolean applications = true;
    }
}
