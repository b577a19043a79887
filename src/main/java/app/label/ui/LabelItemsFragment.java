/*
 * Shows, in one RecyclerView, either the cases or the projects whose labels include a given label
 * id. The "which" and "label_id" fragment arguments, read in onCreate, choose the list and the
 * label. onViewCreated runs a Realm query for the chosen type. If the query finds items, it
 * installs the matching adapter; if not, it hides the list and shows a notice instead. The
 * fragment is the click listener for both adapters, so taps return to onCaseSelected or
 * onProjectClick, which open the detail screen.
 */
package app.label.ui;

import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belvinia.belvinia.R;
import com.belvinia.belvinia.data.db.Case;
import com.belvinia.belvinia.data.db.ModelUser;
import com.belvinia.belvinia.data.db.ProjectModel;
import com.belvinia.belvinia.ui.cabinet.projectdetail.ProjectDetailActivity;
import com.belvinia.belvinia.ui.workspace.casedetail.CaseDetailActivity;

import app.ui.base.BaseFragment;
import app.cabinet.projects.ProjectListAdapter;
import app.workspace.CaseAdapter;
import app.common.ExpenseListConfig;
import app.helpers.AppHelpers;

import androidx.recyclerview.widget.DividerItemDecoration;

import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.OrderedRealmCollectionImpl;

public class LabelItemsFragment extends BaseFragment implements CaseAdapter.OnCaseActionListener, ProjectListAdapter.ProjectClickListener {
    /**
     * Set in onCreate, so it is in place before onViewCreated builds either query.
     */
    public String labelId;
    /**
     * Values other than 0 and 1 match no switch case, which leaves the list with no adapter and no
     * message.
     */
    public int listType = 0;
    public RecyclerView recyclerView;
    /**
     * Kept so that a rebuild can remove the old sticky-header decoration before adding a new one;
     * otherwise headers would be drawn twice.
     */
    public com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration wrappedAdapter;
    public TextView messageView;
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // getArguments() must be non-null here. A bundle without "which" yields 0, which selects
        // the case list.
        listType = getArguments().getInt("which");
        labelId = getArguments().getString("label_id");
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(R.layout.fragment_simple_list, viewGroup, false);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        messageView = view.findViewById(com.razorpay.R.id.message);
        messageView.setTypeface(Typeface.createFromAsset(getActivity().getAssets(), "fonts/nunito_bold.ttf"));

        // Both queries compare label ids case-sensitively.
        io.realm.Case caseSensitivity = io.realm.Case.SENSITIVE;

        // 0 lists the cases tagged with the label, 1 lists the projects
        switch (listType) {
            case 0:
                // Orientation 1 is vertical, matching the default LinearLayoutManager, so dividers
                // sit between rows.
                DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getActivity(), 1);
                Drawable dividerDrawable = androidx.core.content.ContextCompat.getDrawable(getContext(), R.drawable.divider_item);
                if (dividerDrawable != null) {
                    dividerItemDecoration.setDrawable(dividerDrawable);
                }
                recyclerView.addItemDecoration(dividerItemDecoration);
                RealmQuery query = AppHelpers.createQuery(realm, realm, Case.class);
                // Realm's contains on a list path matches a case when any of its labels has an id
                // containing labelId.
                query.contains("usercase.labels.id", labelId, caseSensitivity);
                query.sort(ExpenseListConfig.sortFields, ExpenseListConfig.sortDirections);
                query.notEqualTo("usercase.location", "archive");
                RealmResults results = query.findAll();

                // An empty result hides the list, so only the message view remains.
                if (results.size() != 0) {
                    // The user's stored show_fnum account setting is passed to the adapter for
                    // every row.
                    CaseAdapter caseAdapter = new CaseAdapter(getActivity(), results, this, false, ((ModelUser) AppHelpers.queryResult(realm, realm, ModelUser.class)).getAccountSettings().isShow_fnum());
                    recyclerView.setAdapter(caseAdapter);
                    // On a repeat build, the previous decoration's header cache is cleared and the
                    // decoration removed before the new one is added.
                    if (wrappedAdapter != null) {
                        wrappedAdapter.invalidateHeaders();
                        recyclerView.removeItemDecoration(wrappedAdapter);
                    }
                    wrappedAdapter = new com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration(caseAdapter);
                    recyclerView.addItemDecoration(wrappedAdapter);
                } else {
                    recyclerView.setVisibility(View.GONE);
                    messageView.setText("No cases have been tagged with this label");
                }

                break;
            case 1:
                OrderedRealmCollectionImpl projectModels;
                RealmQuery projectModelRealmQuery = AppHelpers.createQuery(realm, realm, ProjectModel.class);
                projectModelRealmQuery.contains("labels.id", labelId, caseSensitivity);
                projectModels = projectModelRealmQuery.findAll();

                if (projectModels.size() != 0) {
                    ProjectListAdapter listAdapter = new ProjectListAdapter(projectModels, true, this, realm, false);
                    recyclerView.setAdapter(listAdapter);
                } else {
                    recyclerView.setVisibility(View.GONE);
                    messageView.setText("No projects have been tagged with this label");
                }
                break;
        }

    }

    @Override
    public void onCaseSelected(String caseId) {
        // getContext() is null once the fragment is detached; a late tap is then ignored instead
        // of building an Intent with no context.
        if (getContext() != null) {
            Intent intentCaseDetailActivity = new Intent(getContext(), CaseDetailActivity.class);
            intentCaseDetailActivity.putExtra("usercase_id", caseId);
            startActivity(intentCaseDetailActivity);
        }
    }

    /**
     * Selection mode and the options button are unused on this screen; the empty bodies only
     * satisfy the listener interface.
     */
    @Override
    public void onSelectionStarted() {}

    @Override
    public void onOptionsClick(Case selectedCase, View view) {}

    @Override
    public void onProjectClick(ProjectModel projectModel) {
        if (getContext() != null) {
            ProjectDetailActivity.start(getContext(), projectModel.getId());
        }
    }
}
