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

import app.db.proxy.l0;
import app.db.proxy.o0;
import k.c.sa.r_2;
import app.db.proxy.v;
import app.db.proxy.z;

/**
 * Applies API results on the looper it was built with: what 0 carries the list of alerts, what -1
 * an error.
 */
public class EvvaVelHandler extends Handler {

    public final EvvaVelFragment fragment;

    public EvvaVelHandler(EvvaVelFragment fragment, Looper looper) {
        super(looper);
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);

        // The refresh spinner is stopped before any branch, so it also stops for unrecognised
        // message codes.
        fragment.refreshLayout.setRefreshing(false);

       if (msg.what == 0) {   // INCOMING MESSAGE
           //INCOMING DATA
           fragment.alerts = (List) msg.obj;

           // A null or empty list leaves stored alerts as they are and only shows the no-results
           // view.
           if (fragment.alerts != null && !fragment.alerts.isEmpty()) {

               // CLEAR OLD DATA
               try {
                   fragment.realm.a();
                   z realm = fragment.realm;
                   realm.c();
                   TableQuery query;
                   // When l0.k rejects the model class, the results are built from a null query.
                   if (!l0.k(ModelAppealAlert.class)) {
                       query = null;
                   } else {
                       Table table = realm.k_3.f(ModelAppealAlert.class).c_4;
                       long nativeWhere = table.nativeWhere(table.b);
                       query = new TableQuery(table.c, table, nativeWhere);
                   }
                   realm.c();
                   k.c.sa.w.a_2 descriptor = k.c.sa.w.a_2.b;
                   OsResults results = descriptor.a != null ? r_2.d(realm.e, query, null, null, descriptor.a)
                           : OsResults.a(realm.e, query, null, null);
                   v oldAlerts = new o0<>(realm, results, ModelAppealAlert.class);
                   oldAlerts.b.c();
                   // evaluate the query before its results are deleted
                   OsResults loaded = oldAlerts.e;
                   if (!loaded.f) {
                       OsResults.nativeEvaluateQueryIfNeeded(loaded.b, false);
                       loaded.notifyChangeListeners(0L);
                   }
                   oldAlerts.c();
                   fragment.realm.e();

               } catch (Exception e){
                   // On any failure while clearing, b() is called and the save below still runs.
                   fragment.realm.b();
               }

               // The flag is written only while an activity is attached, since it is saved through
               // the activity.
               if (fragment.getActivity() != null) {
                    AppUtils.saveBoolean(fragment.getActivity(), "loaded_all_appeal_alerts", true);
               }

               // The first callback hands fragment.alerts to realm.B and the second displays the
               // same field, so it must not be replaced in between.
               fragment.realm.I(new z.a_2() {
                    @Override
                    public void a(z realm) {
                        realm.B(fragment.alerts);
                    }
                },
                        new z.a_2.b_2() {
                    @Override
                    public void b() {
                        fragment.showAlerts(fragment.alerts);

                    }
                },
                        new z.a_2.a_3() {
                    @Override
                    public void a(Throwable error) {
                        // b() is called only when m() reports true; the error itself is not shown
                        // or passed on.
                        if (fragment.realm.m()) {
                            AppUtils.logMethodCalled("EvvaVel", "Realm.CancelTransaction");
                            fragment.realm.b();
                        }
                    }
                });
           } else {
               fragment.setNoResultsVisibility(View.VISIBLE);
           }
        } else if (msg.what == -1) {
           // The toast is shown only while the fragment still has a context.
           if (fragment.context != null) {
               Toast.makeText(fragment.context, "Some Error Occurred", Toast.LENGTH_SHORT).show();
           }
        }

        fragment.refreshLayout.setRefreshing(false);

    }
}
