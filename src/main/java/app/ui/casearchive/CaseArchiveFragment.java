/*
 * Lists the cases whose linked usercase location is "archive" from the local Realm database, with
 * dividers and sticky headers, or shows an empty message when there are none. onViewCreated loads
 * a detached copy of the stored user and runs the query. When there are results it wires a
 * CaseAdapter, an ArchiveDataObserver and the header decoration. As the adapter's
 * OnCaseActionListener, the fragment opens CaseDetailActivity for a selected case and builds a
 * per-case options menu whose order, task and note entries follow the user's case permissions.
 */
package app.ui.casearchive;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belvinia.belvinia.R;
import com.belvinia.belvinia.data.db.Case;
import com.belvinia.belvinia.data.db.ModelUser;
import com.belvinia.belvinia.data.db.Paper;
import com.belvinia.belvinia.ui.module.orders.ViewOrdersActivity;
import com.belvinia.belvinia.ui.module.tasks.TaskModuleViewActivity;
import com.belvinia.belvinia.ui.workspace.casedetail.CaseDetailActivity;
import com.belvinia.belvinia.ui.workspace.casedetail.CaseResourceActivity;

import app.common.ExpenseListConfig;
import app.helpers.AppHelpers;
import app.ui.base.BaseFragment;
import app.util.AppUtils;
import app.workspace.CaseAdapter;

import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration;

import io.realm.RealmQuery;
import io.realm.RealmResults;

/**
 * Fragment displaying archived cases
 */
public class CaseArchiveFragment extends BaseFragment implements CaseAdapter.OnCaseActionListener {

    public RecyclerView recyclerView;
    public TextView emptyText;
    /**
     * Created only when archived cases exist and stays null otherwise, which ArchiveDataObserver
     * checks for.
     */
    public StickyRecyclerHeadersDecoration decoration;
    public CaseAdapter adapter;
    /**
     * Unmanaged copy of the stored user, null when none is stored; the adapter setup and
     * onOptionsClick dereference it, so a stored user is expected.
     */
    public ModelUser user;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AppUtils.logMethodStarts("CaseArchive", "onCreateView");
        return inflater.inflate(R.layout.fragment_case_archive, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // copyFromRealm gives a detached object whose fields can be read without an open Realm.
        ModelUser savedUser = (ModelUser) AppHelpers.queryResult(realm, realm, ModelUser.class);
        if (savedUser != null) {
            user = realm.copyFromRealm(savedUser);
        }

        recyclerView = view.findViewById(R.id.recycler_view);
        emptyText = view.findViewById(R.id.no_results);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);

        DividerItemDecoration dividerItemDecoration =
                new DividerItemDecoration(getContext(), layoutManager.getOrientation());
        Drawable mDivider = androidx.core.content.ContextCompat.getDrawable(getContext(), R.drawable.divider_item);
        // DividerItemDecoration.setDrawable rejects null, so a missing drawable leaves the
        // decoration's default divider.
        if (mDivider != null) {
            dividerItemDecoration.setDrawable(mDivider);
        }
        recyclerView.addItemDecoration(dividerItemDecoration);

        AppUtils.logMethodCalled("CaseArchive", "setAdapter(caseArchiveArrayList);");

        RealmQuery query = AppHelpers.createQuery(realm, realm, Case.class);
        // checkIfValid makes the query fail early if this Realm instance is closed or used on the
        // wrong thread.
        query.realm.checkIfValid();
        // A case-sensitive match on the linked usercase's location, so only the exact value
        // "archive" is listed.
        query.equalTo("usercase.location", "archive", io.realm.Case.SENSITIVE);
        // Sort fields and directions come as parallel arrays from ExpenseListConfig.
        query.sort(ExpenseListConfig.sortFields, ExpenseListConfig.sortDirections);
        RealmResults archivedCases = query.findAll();

        // With no matches, no adapter, observer or sticky decoration is created, so adapter and
        // decoration stay null.
        if (archivedCases.size() > 0) {
            setEmptyState(View.GONE);
            adapter = new CaseAdapter(
                    getContext(),
                    archivedCases,
                    this,
                    true,
                    user.getAccountSettings().isShow_fnum()
            );
            // The observer is registered before the sticky decoration exists, so it may fire while
            // decoration is still null.
            ArchiveDataObserver observer = new ArchiveDataObserver(this);
            adapter.registerAdapterDataObserver(observer);
            decoration = new StickyRecyclerHeadersDecoration(adapter);
            recyclerView.setAdapter(adapter);
            recyclerView.addItemDecoration(decoration);
        } else {
            setEmptyState(View.VISIBLE);
        }
    }

    @Override
    public void onOptionsClick(Case caseItem, View view) {
        PopupMenu popup = new PopupMenu(getContext(), view);
        // Only setVisible(true) calls follow, so entries not enabled below keep the visibility
        // given in the menu resource.
        popup.inflate(R.menu.menu_case_options);

        // Without the permission objects no optional entry is enabled.
        if (user.getNewPermissions() != null && user.getNewPermissions().getCaseNPerms() != null) {
            // Any non-zero orders value counts as allowed; the paper query then checks that this
            // case has at least one paper of type "order".
            if (user.getNewPermissions().getCaseNPerms().getOrders() != 0.00f) {
                RealmQuery paperQuery = AppHelpers.createQuery(realm, realm, Paper.class);
                paperQuery.realm.checkIfValid();
                paperQuery.equalTo("cases", caseItem.getId(), io.realm.Case.SENSITIVE);
                paperQuery.realm.checkIfValid();
                paperQuery.equalTo("type", "order", io.realm.Case.SENSITIVE);
                RealmResults paperResults = paperQuery.findAll();

                if (paperResults.size() > 0) {
                    // This entry is enabled by index, as the first item of the menu, while the
                    // other two are found by id.
                    popup.getMenu().getItem(0).setVisible(true);
                }
            }

            // Tasks and notes each need their own non-null permission block with a non-zero view
            // value.
            if (user.getNewPermissions().getCaseNPerms().getTasks() != null &&
                    user.getNewPermissions().getCaseNPerms().getTasks().getView() != 0.00f) {
                popup.getMenu().findItem(R.id.view_tasks).setVisible(true);
            }

            if (user.getNewPermissions().getCaseNPerms().getNotes() != null &&
                    user.getNewPermissions().getCaseNPerms().getNotes().getView() != 0.00f) {
                popup.getMenu().findItem(R.id.view_notes).setVisible(true);
            }
        }

        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // Every branch returns false, reporting the click to PopupMenu as not consumed.
                switch (item.getItemId()) {
                    case R.id.read_last_order:
                        Intent orderDetailIntent = new Intent(getContext(), ViewOrdersActivity.class);
                        // Index 0 and the order paper type are passed together with the case id
                        // under both caseId and paper_case_id.
                        orderDetailIntent.putExtra("index", 0);
                        orderDetailIntent.putExtra("caseId", caseItem.getId());
                        orderDetailIntent.putExtra("paper_case_id", caseItem.getId());
                        orderDetailIntent.putExtra("paper_type", "order");
                        startActivity(orderDetailIntent);
                        return false;

                    case R.id.view_notes:
                        Intent intent = new Intent(getContext(), CaseResourceActivity.class);
                        intent.putExtra("paper_type", "note");
                        intent.putExtra("case_id", caseItem.getId());
                        startActivity(intent);
                        return false;

                    case R.id.view_tasks:
                        Intent taskIntent = new Intent(getContext(), TaskModuleViewActivity.class);
                        // tasks_for "case" together with id_tasks scopes the task screen to this
                        // case.
                        taskIntent.putExtra("tasks_for", "case");
                        taskIntent.putExtra("id_tasks", caseItem.getId());
                        startActivity(taskIntent);
                        return false;
                }
                return false;
            }
        });
        popup.show();
    }

    @Override
    public void onSelectionStarted() {
    }

    @Override
    public void onCaseSelected(String caseId) {
        // Passes the id the adapter reports as usercase_id.
        Intent caseActivityIntent = new Intent(getContext(), CaseDetailActivity.class);
        caseActivityIntent.putExtra("usercase_id", caseId);
        startActivity(caseActivityIntent);
    }

    /**
     * Shows or hides the empty-archive message
     * @param visible if GONE the message is hidden,
     *                otherwise it is shown with the empty-archive text.
     */
    public final void setEmptyState(int visible) {
        // Any value other than GONE, including INVISIBLE, shows the message with its text.
        if (visible == View.GONE) {
            emptyText.setVisibility(View.GONE);
        } else {
            emptyText.setVisibility(View.VISIBLE);
            emptyText.setText("Your archive is empty.");
        }
    }
}
