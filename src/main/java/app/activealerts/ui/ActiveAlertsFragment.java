/*
 * Shows the signed-in user's active alerts in a list loaded from the API, and gates add, edit and
 * delete by that user's permission values. onViewCreated reads the first stored ModelUser from
 * realm and copies it out, derives canEdit and canDelete, builds a map from team member id to
 * name, wires the list and the add button, and then calls loadAlerts. loadAlerts fetches the
 * alerts, registers the subscription in the base fragment's disposables, runs the refresh spinner,
 * and on success replaces the adapter with a new one. The listeners in this package read the
 * public fields (alerts, context, canEdit, canDelete, refreshLayout) directly, so those fields are
 * the state shared across the screen. A result for request 99, which the edit option uses, reloads
 * the list.
 */
package app.activealerts.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;
import com.belvinia.belvinia.R;
import com.belvinia.belvinia.data.api.ActiveAlert;
import com.belvinia.belvinia.data.db.ModelUser;
import com.belvinia.belvinia.data.db.TeamMembersModel;

import app.helpers.AppHelpers;
import app.network.ApiClient;
import app.notification.text.RequestCallback;
import app.ui.base.BaseFragment;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.DividerItemDecoration;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ActiveAlertsFragment extends BaseFragment implements AlertsAdapter.AlertActionListener {

    public SwipeRefreshLayout refreshLayout;
    public RecyclerView alertsList;
    public List<ActiveAlert> alerts;
    public Context context;
    public AlertsAdapter adapter;
    /**
     * Team member id to display name; the adapter uses it to fill each row's "By:" line.
     */
    public Map<String, String> teamMemberNames = new HashMap<>();
    public ModelUser user;
    public boolean canEdit;
    public boolean canDelete;

    @Override
    public void onAttach(Context context) {
        // Kept so the API client, toasts and the other listener classes can read it without going
        // through getContext().
        this.context = context;
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_tm_list, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The realm copy gives a detached ModelUser, so its permissions and team members can be
        // read from this.user later.
        ModelUser user = (ModelUser) AppHelpers.queryFirst(realm, realm, ModelUser.class);
        if (user != null) {
            this.user = realm.copyFromRealm(user);
        }

        // A permission counts as granted when its value is nonzero. A missing permissions object
        // or active-alert entry gives false, so getModify() of 1 makes canEdit true and 0 makes it
        // false.
        canEdit = this.user.getNewPermissions() != null && this.user.getNewPermissions().getActiveAlert() != null
                && this.user.getNewPermissions().getActiveAlert().getModify() != 0;
        canDelete = this.user.getNewPermissions() != null && this.user.getNewPermissions().getActiveAlert() != null
                && this.user.getNewPermissions().getActiveAlert().getDelete() != 0;

        // With no team members, the map holds only the user's own id and name, so alerts the user
        // added still get a "By:" line.
        if (this.user.getTeamMembers() != null && this.user.getTeamMembers().size() != 0) {
            for (TeamMembersModel tm : this.user.getTeamMembers()) {
                teamMemberNames.put(tm.getId(), tm.getName());
            }
        } else {
            teamMemberNames.put(this.user.getId(), this.user.getName());
        }

        refreshLayout = view.findViewById(R.id.swipe_refresh);
        // Pull-to-refresh is turned off; the layout only serves as a loading spinner while
        // requests run.
        refreshLayout.setEnabled(false);
        alertsList = view.findViewById(R.id.resources_list);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        // The divider follows the manager's orientation, so it separates rows along the list's
        // scroll direction.
        alertsList.addItemDecoration(new DividerItemDecoration(context, manager.getOrientation()));
        alertsList.setLayoutManager(manager);

        FloatingActionButton fab = view.findViewById(R.id.fab_add_tm);

        // The add button is made visible only when the add permission is nonzero; otherwise it
        // keeps the visibility the layout gives it.
        if (this.user != null && this.user.getNewPermissions() != null && this.user.getNewPermissions().getActiveAlert() != null
                && this.user.getNewPermissions().getActiveAlert().getAdd() != 0) {
            fab.setVisibility(View.VISIBLE);
        }

        // The scroll listener is attached only for a visible button.
        if (fab.getVisibility() == View.VISIBLE) {
            alertsList.addOnScrollListener(new FabScrollListener(this, fab));
        }

        fab.setOnClickListener(new AddAlertButtonClickListener(this));

        // Loading runs last so refreshLayout and alertsList are set before the request callbacks
        // touch them.
        loadAlerts();
    }

    public final void loadAlerts() {
        // doOnSubscribe adds the subscription to the base fragment's disposables and starts the
        // spinner before the request result arrives.
        ApiClient.getInstance(context).clientV2.getActiveAlerts().compose(ApiClient::applySchedulers).doOnSubscribe(new Consumer() {
            @Override
            public void accept(Object object) {
                Disposable disposable = (Disposable) object;
                disposables.add(disposable);
                refreshLayout.setRefreshing(true);
            }
        }).subscribe(new RequestCallback() {
            @Override
            public void onResult(Object result, String error) {
                JsonObject response = (JsonObject) result;
                refreshLayout.setRefreshing(false);
                // A null error means success. The spinner is stopped before this check, so it
                // stops in both branches.
                if (error == null) {
                    // The alerts come from the response's "keywords" array and are parsed into a
                    // List<ActiveAlert> through ActiveAlertsListTypeToken.
                    JsonArray array = response.get("keywords").getAsJsonArray();
                    alerts = new Gson().fromJson(array, new ActiveAlertsListTypeToken().getType());
                    // Each load builds a new adapter over the new list. The click listeners index
                    // fragment.alerts by row position, so the adapter and the fragment must hold
                    // the same list.
                    adapter = new AlertsAdapter(context, teamMemberNames, alerts, ActiveAlertsFragment.this);
                    alertsList.setAdapter(adapter);
                } else {
                    showToast(ActiveAlertsFragment.this, error);
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK for request 99 reloads, so leaving the edit screen any other way keeps
        // the current list.
        if (requestCode == 99 && resultCode == Activity.RESULT_OK) {
            loadAlerts();
        }
    }

    /**
     * Static helper that takes the fragment explicitly and uses its stored context.
     */
    public static void showToast(ActiveAlertsFragment fragment, String message) {
        Toast.makeText(fragment.context, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Asks for a yes or no. "Yes" hands the position to DeleteConfirmClickListener, which deletes
     * the alert at that index. "No" has no listener, so it only closes the dialog.
     */
    public static void confirmDelete(ActiveAlertsFragment fragment, int position) {

        AlertDialog.Builder builder = new AlertDialog.Builder(fragment.getContext());
        // params and builder are the same object, so every setting below lands on the builder that
        // is shown.
        AlertDialog.Builder params = builder;
        params.setTitle("Confirmation");
        params.setMessage("Are you sure you want to delete this log?");
        params.setPositiveButton("Yes", new DeleteConfirmClickListener(fragment, position));
        params.setNegativeButton("No", null);
        builder.show();
    }

}
