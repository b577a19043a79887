/*
 * Handles the result of an appeal-alert fetch on the looper it is given. A message with what 0
 * carries the fetched list in obj. A non-empty list replaces every stored ModelAppealAlert row:
 * the old rows are deleted in a synchronous Realm transaction, the new list is written in an async
 * one, and the list is shown once that write ends, whether it succeeds or fails. An empty or null
 * list only reveals the no-results view, and what -1 shows an error toast. The handler reads and
 * writes the fragment's alerts, realm, context and refresh layout, so it must run on the thread
 * that owns that realm.
 */
package app.alerts.appeal;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import app.util.AppUtils;

import com.belvinia.belvinia.data.db.ModelAppealAlert;

import io.realm.internal.OsResults;
import io.realm.internal.Table;
import io.realm.internal.TableQuery;

import java.util.List;

import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.internal.SubscriptionAwareOsResults;
import io.realm.OrderedRealmCollectionImpl;
import io.realm.Realm;

public class EvvaVelHandler extends Handler {

    public final EvvaVelFragment fragment;

    public EvvaVelHandler(EvvaVelFragment fragment, Looper looper) {
        super(looper);
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);

        // Stopped before branching, so a message with any what value ends the refresh spinner.
        fragment.refreshLayout.setRefreshing(false);

       if (msg.what == 0) {   // INCOMING MESSAGE
           //INCOMING DATA
           fragment.alerts = (List) msg.obj;

           // On an empty result the stored rows are kept and only the no-results view is shown.
           if (fragment.alerts != null && !fragment.alerts.isEmpty()) {

               // CLEAR OLD DATA
               try {
                   // The transaction is opened first so that the delete below falls inside it.
                   fragment.realm.beginTransaction();
                   Realm realm = fragment.realm;
                   realm.checkIfValid();
                   TableQuery query;
                   // Builds a query over the whole ModelAppealAlert table with no conditions, so
                   // it matches every stored row; if the class is not a Realm model the query
                   // stays null.
                   if (!RealmQuery.isClassForRealmModel(ModelAppealAlert.class)) {
                       query = null;
                   } else {
                       Table table = realm.schema.getSchemaForClass(ModelAppealAlert.class).table;
                       long nativeWhere = table.nativeWhere(table.nativePtr);
                       query = new TableQuery(table.context, table, nativeWhere);
                   }
                   realm.checkIfValid();
                   io.realm.internal.sync.SubscriptionAction descriptor = io.realm.internal.sync.SubscriptionAction.NO_SUBSCRIPTION;
                   // Uses subscription-aware results only when the descriptor has a name, and
                   // plain results from the same query otherwise.
                   OsResults results = descriptor.name != null ? SubscriptionAwareOsResults.createFromQuery(realm.sharedRealm, query, null, null, descriptor.name)
                           : OsResults.createFromQuery(realm.sharedRealm, query, null, null);
                   OrderedRealmCollectionImpl oldAlerts = new RealmResults<>(realm, results, ModelAppealAlert.class);
                   oldAlerts.realm.checkIfValid();
                   // evaluate the query before its results are deleted
                   OsResults loaded = oldAlerts.osResults;
                   if (!loaded.loaded) {
                       OsResults.nativeEvaluateQueryIfNeeded(loaded.nativePtr, false);
                       loaded.notifyChangeListeners(0L);
                   }
                   // Removes every row the query matched, which is every stored alert.
                   oldAlerts.deleteAllFromRealm();
                   fragment.realm.commitTransaction();

               } catch (Exception e){
                   // Any failure rolls the transaction back, so the old rows survive; the new list
                   // is still written below.
                   fragment.realm.cancelTransaction();
               }

               // The flag is saved only while the fragment is attached, because it needs the
               // activity as a context.
               if (fragment.getActivity() != null) {
                    AppUtils.saveBoolean(fragment.getActivity(), "loaded_all_appeal_alerts", true);
               }

               fragment.realm.executeTransactionAsync(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        // Rows whose primary key already exists are updated and the rest are
                        // inserted, so keys repeated in the list end as one row each.
                        realm.copyToRealmOrUpdate(fragment.alerts);
                    }
                },
                        new Realm.Transaction.OnSuccess() {
                    @Override
                    public void onSuccess() {
                        // Runs back on this handler's thread once the write commits.
                        fragment.showAlerts(fragment.alerts);

                    }
                },
                        new Realm.Transaction.OnError() {
                    @Override
                    public void onError(Throwable error) {
                        // b() is called only when m() reports true; the error is then reported and
                        // the fetched alerts are still shown.
                        if (fragment.realm.isInTransaction()) {
                            AppUtils.logMethodCalled("EvvaVel", "Realm.CancelTransaction");
                            // Cancelled only when a transaction is still open, since cancelling
                            // with none open would throw.
                            fragment.realm.cancelTransaction();
                        }
                        if (fragment.context != null) {
                            Toast.makeText(fragment.context, "Some Error Occurred", Toast.LENGTH_SHORT).show();
                        }
                        // The fetched list is shown even though it was not stored.
                        fragment.showAlerts(fragment.alerts);
                    }
                });
           } else {
               fragment.setNoResultsVisibility(View.VISIBLE);
           }
        } else if (msg.what == -1) {
           // The toast needs a context, so a detached fragment shows nothing; what values other
           // than 0 and -1 only stop the spinner.
           if (fragment.context != null) {
               Toast.makeText(fragment.context, "Some Error Occurred", Toast.LENGTH_SHORT).show();
           }
        }

        fragment.refreshLayout.setRefreshing(false);

    }
}
