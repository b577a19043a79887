package app.home.actions;

import com.belvinia.belvinia.ui.home.HomeActivity;

import app.util.AppUtils;
import app.network.ApiClient;
import app.notification.text.RequestCallback;

/**
 * Keeps the key from the task locally and sends it to the server.
 */
public class FirebaseKeyCallback implements g.k.a.c.n.c<g.k.c.n.a_2> {
    public final HomeActivity activity;

    public FirebaseKeyCallback(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(g.k.a.c.n.h_2<g.k.c.n.a_2> task) {
        // Nothing is stored or sent unless this check on the task passes.
        if (task.j()) {
            final String firebaseKey = task.h().a();
            // Saved before the upload, so the key is kept even if the server call fails.
            AppUtils.putStoredString(activity, "firebase_key", firebaseKey);

            g.k.d.m_2 body = new g.k.d.m_2();
            body.s("firebase_key", firebaseKey);

            ApiClient.getInstance(activity)
                    .rawClient
                    .updateFirebaseKey(body)
                    .a(ApiClient::applySchedulers)
                    .b(new k.b.r.c() {
                        @Override
                        public void accept(Object obj) {
                            k.b.p.b_2 disposable = (k.b.p.b_2) obj;
                            activity.disposables.b(disposable);
                        }
                    })
                    .e(new RequestCallback() {
                        @Override
                        public void onResult(Object responseBody, String str) {
                            g.k.d.m_2 response = (g.k.d.m_2) responseBody;
                            // A null error string marks success; "firebase_reg" records whether
                            // the server accepted the key.
                            if (str == null) {
                                AppUtils.saveBoolean(activity, "firebase_reg", true);
                                activity.crashReporter.d("fb_key", firebaseKey);
                            } else {
                                AppUtils.saveBoolean(activity, "firebase_reg", false);
                            }
                        }
                    });
        }
    }
}
