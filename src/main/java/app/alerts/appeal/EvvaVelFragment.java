/*
 * Fragment that lists the user's appeal alerts. On view creation it reads the stored ModelUser,
 * derives add, view and delete rights from its appeal alert permissions, and then either starts a
 * network fetch or loads the alerts saved in Realm. Fetch results arrive through EvvaVelHandler on
 * the main looper. The list on screen is an unmanaged copy kept in alerts, which showAlerts wraps
 * in AppealAlertAdapter and which deleteAlertAt indexes by row position. Returning from
 * AddAppealActivity with RESULT_OK reloads the list, and a missing connection shows a banner that
 * hides itself after five seconds.
 */
package app.alerts.appeal;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.belvinia.belvinia.R;
import com.belvinia.belvinia.data.db.ModelAppealAlert;
import com.belvinia.belvinia.data.db.ModelUser;
import com.belvinia.belvinia.ui.alerts.AddAppealActivity;

import io.realm.internal.OsResults;
import io.realm.internal.Table;
import io.realm.internal.TableQuery;

import java.util.List;

import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.internal.SubscriptionAwareOsResults;
import io.realm.OrderedRealmCollectionImpl;
import io.realm.Realm;

import app.network.CaseDetailCallback;
import app.network.ApiClient;
import app.ui.base.BaseFragment;
import app.common.ConnectivityChecker;
import app.util.AppUtils;
import app.helpers.AppHelpers;

public class EvvaVelFragment extends BaseFragment implements AppealAlertAdapter.AdapterCallbacks {

    public AppealAlertAdapter adapter;
    public RecyclerView recyclerView;
    public SwipeRefreshLayout refreshLayout;
    public ConnectivityChecker networkChecker;
    /**
     * Unmanaged copy of the alerts on screen; a row position passed to deleteAlertAt indexes into
     * this list.
     */
    public List<ModelAppealAlert> alerts;
    public TextView noResultsText;
    public ModelUser user;
    public TextView noInternetText;
    public Handler handler;
    public Context context;
    /**
     * Set once in onViewCreated from the user's permissions and passed to each new adapter as its
     * view-details and manage-alerts flags.
     */
    public boolean canView = false, canDelete = false;

    /*
     *************** Lifecycle Callback Methods ***************
     */

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept so the adapter's options button can build its popup menu from this context.
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_workspace, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The copy is unmanaged, so later reads of the user's permission fields do not go through
        // the Realm instance.
        user = (ModelUser) AppHelpers.queryResult(realm, realm, ModelUser.class);

        if (user != null) {
            user = realm.copyFromRealm(user);
        }

        recyclerView = view.findViewById(R.id.recycler_view);
        LinearLayoutManager l = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(l);

        refreshLayout = view.findViewById(R.id.refresh);
        refreshLayout.setOnRefreshListener(new EvvaVelRefreshListener(this));
        refreshLayout.setRefreshing(false);

        noResultsText = view.findViewById(R.id.no_results);
        noInternetText = view.findViewById(R.id.noInternet);
        noInternetText.setVisibility(View.GONE);

        FloatingActionButton fab = view.findViewById(R.id.fab_add_case);
        // Any permission value other than 0 grants the right; a null permissions block or a null
        // appeal alert entry leaves the button at its layout visibility.
        if (user.getNewPermissions() != null && user.getNewPermissions().getAppealAlert() != null && user.getNewPermissions().getAppealAlert().getAdd().floatValue() != 0.0F)
            fab.setVisibility(View.VISIBLE);

        fab.setOnClickListener(new AddAppealClickListener(this));
        if (fab.getVisibility() == View.VISIBLE)
            recyclerView.addOnScrollListener(new FabScrollListener(this, fab));

        AppUtils.logMethodStarts("EvvaVel", "onCreateView");

        // Created before any fetch starts, because callApi2 passes this handler to the request
        // callback.
        handler = new EvvaVelHandler(this, Looper.getMainLooper());

        AppUtils.logMethodCalled("EvvaVel", "onCreateView + callApi(false)");

        networkChecker = new ConnectivityChecker(getActivity());
        if (user.getNewPermissions() != null && user.getNewPermissions().getAppealAlert() != null && user.getNewPermissions().getAppealAlert().getView().floatValue() != 0.0F)
            canView = true;
        if (user.getNewPermissions() != null && user.getNewPermissions().getAppealAlert() != null && user.getNewPermissions().getAppealAlert().getDelete().floatValue() != 0.0F)
            canDelete = true;

        // The network fetch runs only when connected and the "loaded_all_appeal_alerts" preference
        // is still false; in every other case the alerts saved in Realm are shown, even when
        // offline.
        if (networkChecker.isConnected2() && !AppUtils.getBooleanPref(getContext(), "loaded_all_appeal_alerts", false))
            callApi2(false);
        else {
            // Load every stored appeal alert from Realm.
            Realm db = realm;
            db.checkIfValid();
            // Builds a query with no conditions over the ModelAppealAlert table, so it matches
            // every stored row; if the class is not a Realm model, the query stays null.
            TableQuery query;
            if (!RealmQuery.isClassForRealmModel(ModelAppealAlert.class)) {
                query = null;
            } else {
                Table table = db.schema.getSchemaForClass(ModelAppealAlert.class).table;
                long nativeWhere = table.nativeWhere(table.nativePtr);
                query = new TableQuery(table.context, table, nativeWhere);
            }
            db.checkIfValid();
            io.realm.internal.sync.SubscriptionAction subscription = io.realm.internal.sync.SubscriptionAction.NO_SUBSCRIPTION;
            OsResults results;
            if (subscription.name != null) {
                results = SubscriptionAwareOsResults.createFromQuery(db.sharedRealm, query, null, null, subscription.name);
            } else {
                results = OsResults.createFromQuery(db.sharedRealm, query, null, null);
            }
            OrderedRealmCollectionImpl alertsResults;
            if (0 != 0) {
                alertsResults = new RealmResults<>((io.realm.BaseRealm) db, results, (String) null);
            } else {
                alertsResults = new RealmResults<>(db, results, ModelAppealAlert.class);
            }
            alertsResults.realm.checkIfValid();
            OsResults osResults = alertsResults.osResults;
            // Results are evaluated on demand; this forces the query to run now so the copy below
            // sees every row.
            if (!osResults.loaded) {
                OsResults.nativeEvaluateQueryIfNeeded(osResults.nativePtr, false);
                osResults.notifyChangeListeners(0L);
            }
            // copyFromRealm returns unmanaged objects, so the list stays readable after the Realm
            // changes or closes.
            final List list = db.copyFromRealm(alertsResults);
            if (list.size() > 0) {
                this.alerts = list;
                showAlerts(list);
            } else {
                // An empty table shows the hint text and no adapter is set.
                setNoResultsVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Static bridge to callApi2 for helper classes; with true, callApi2 leaves the refresh
     * indicator as it is.
     */
    public static void callApiFromRefresh(EvvaVelFragment evvaVelFragment, boolean b) {
        evvaVelFragment.callApi2(b);
    }

    public static void showToast(EvvaVelFragment evvaVelFragment, String s) {
        Toast.makeText(evvaVelFragment.getContext(), s, Toast.LENGTH_SHORT).show();
    }

    /**
     * Deletes the alert at a list position through the server. The id comes from fragment.alerts
     * at that position, and CaveatDeleteCallback receives the fragment and the position to handle
     * the reply.
     */
    public static void deleteAlertAt(final EvvaVelFragment fragment, final int position) {
        boolean connected = false;
        final Context context = fragment.getContext();
        if (context != null) {
            try {
                ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                // A null context, no active network, or any exception during the check counts as
                // offline; the exception is reported to Crashlytics.
                if (cm != null && cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().isConnected()) {
                    connected = true;
                }
            } catch (Exception e) {
                com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(e);
            }
        }
        if (connected) {
            ApiClient client = ApiClient.getInstance(fragment.getContext());
            String id = fragment.alerts.get(position).getId();
            CaveatDeleteCallback callback = new CaveatDeleteCallback(fragment, position);
            client.clientV2.deleteAppealAlert(id).enqueue(callback);
        } else {
            fragment.showNoInternet();
        }
    }

    public static void moveToAddAppeal(EvvaVelFragment evvaVelFragment) {
            AppUtils.logMethodStarts("EvvaVel", "moveToAddAppealScreen");
            Intent addAppealIntent = new Intent(evvaVelFragment.getContext(), AddAppealActivity.class);
            // Request code 3 is the value onActivityResult checks before reloading the list.
            evvaVelFragment.startActivityForResult(addAppealIntent, 3);
            AppUtils.logMethodEnds("EvvaVel", "moveToAddAppealScreen");

    }

    public static void showNoConnection2(EvvaVelFragment evvaVelFragment) {
        evvaVelFragment.showNoInternet();
    }

    /**
     * Fetches every appeal alert from the server when a network is active, and CaseDetailCallback
     * handles the reply with the fragment's handler. fromRefresh is true when a swipe started the
     * call; in that case the indicator is already spinning and is not set again.
     */
    public void callApi2(final boolean fromRefresh) {
        AppUtils.logMethodStarts("EvvaVel", "callApi");
        boolean connected = false;
        Context currentContext = getContext();
        if (currentContext != null) {
            try {
                ConnectivityManager cm = (ConnectivityManager) currentContext.getSystemService(Context.CONNECTIVITY_SERVICE);
                if (cm != null && cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().isConnected()) {
                    connected = true;
                }
            } catch (Exception e) {
                com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(e);
            }
        }
        if (connected) {

            if (!fromRefresh) refreshLayout.setRefreshing(true);
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // The worker thread needs its own looper before the request is queued. That
                    // looper is quit before loop(), so loop() returns and the thread ends.
                    Looper.prepare();
                    AppUtils.logMethodCalled("EvvaVel", "callApi + getAllEvvaVel()");
                    ApiClient client = ApiClient.getInstance(getContext());
                    // This handler was created on the main looper in onViewCreated, so replies
                    // posted to it are handled on the UI thread.
                    Handler alertsHandler = handler;
                    client.clientV2.getAllEvvaVel().enqueue(new CaseDetailCallback(client, alertsHandler));
                    Looper.myLooper().quitSafely();
                    Looper.loop();
                }
            }).start();
        } else {
            AppUtils.logMethodCalled("EvvaVel", "callApi + showNoConnection()");
            // Offline: shows the banner, which also stops any refresh indicator.
            showNoInternet();
        }
        AppUtils.logMethodEnds("EvvaVel", "callApi");
    }

    public void showAlerts(List<ModelAppealAlert> alerts) {
        AppUtils.logMethodStarts("EvvaVel", "setAdapter");
        // The adapter wraps the field alerts, not the argument, so callers assign the field first,
        // as both loaders in this class do.
        if (alerts != null && !alerts.isEmpty()) {
            adapter = new AppealAlertAdapter(getContext(), this, this.alerts, canView, canDelete);
            recyclerView.setAdapter(adapter);
            setNoResultsVisibility(View.GONE);
        } else {
            setNoResultsVisibility(View.VISIBLE);
        }
        AppUtils.logMethodEnds("EvvaVel", "setAdapter");
    }

    /**
     * Any value other than GONE shows the text and sets the hint, so INVISIBLE behaves like
     * VISIBLE here.
     */
    public void setNoResultsVisibility(int visibility) {
        if (visibility == View.GONE)
            noResultsText.setVisibility(View.GONE);
        else {
            noResultsText.setVisibility(View.VISIBLE);
            this.noResultsText.setText("You have not added any appeals. Click on + button below to add a new appeal.");
        }
    }

    public void showNoInternet() {
        noInternetText.setVisibility(View.VISIBLE);
        noInternetText.postDelayed(hideNoInternetRunnable, 5000L);
        // Stopping the indicator here means every offline path ends the spinner that callApi2 or a
        // swipe started.
        refreshLayout.setRefreshing(false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A reload happens only for the add-appeal screen opened with request code 3 that finished
        // with RESULT_OK, as AddCaveatCallback sets.
        if (resultCode == Activity.RESULT_OK && requestCode == 3) {
            // Reload every stored appeal alert from Realm.
            Realm db = realm;
            // Uses the same all-rows query and forced evaluation as the offline load in
            // onViewCreated.
            db.checkIfValid();
            TableQuery query;
            if (!RealmQuery.isClassForRealmModel(ModelAppealAlert.class)) {
                query = null;
            } else {
                Table table = db.schema.getSchemaForClass(ModelAppealAlert.class).table;
                long nativeWhere = table.nativeWhere(table.nativePtr);
                query = new TableQuery(table.context, table, nativeWhere);
            }
            db.checkIfValid();
            io.realm.internal.sync.SubscriptionAction subscription = io.realm.internal.sync.SubscriptionAction.NO_SUBSCRIPTION;
            OsResults results;
            if (subscription.name != null) {
                results = SubscriptionAwareOsResults.createFromQuery(db.sharedRealm, query, null, null, subscription.name);
            } else {
                results = OsResults.createFromQuery(db.sharedRealm, query, null, null);
            }
            OrderedRealmCollectionImpl alertsResults;
            if (0 != 0) {
                alertsResults = new RealmResults<>((io.realm.BaseRealm) db, results, (String) null);
            } else {
                alertsResults = new RealmResults<>(db, results, ModelAppealAlert.class);
            }
            alertsResults.realm.checkIfValid();
            OsResults osResults = alertsResults.osResults;
            if (!osResults.loaded) {
                OsResults.nativeEvaluateQueryIfNeeded(osResults.nativePtr, false);
                osResults.notifyChangeListeners(0L);
            }
            List list = db.copyFromRealm(alertsResults);
            // An empty result leaves the current list and hint untouched, whereas the initial load
            // shows the hint.
            if (list.size() > 0) {
                this.alerts = list;

                showAlerts(list);
            }

            AppUtils.logMethodCalled("EvvaVel", "onActivityResult + getDataFromDB()");
        }
    }

    /**
     * Hides the banner; showNoInternet posts it 5000 ms after showing the banner.
     */
    public Runnable hideNoInternetRunnable = new Runnable() {
        @Override
        public void run() {
            noInternetText.setVisibility(View.GONE);
        }
    };
}
