/*
 * Handles the result of requesting the Firebase instance ID token: the token is saved locally,
 * sent to the server, and whether the server accepted it is kept in the firebase_reg flag. The
 * upload runs through RxJava with ApiClient.applySchedulers, and its subscription is added to the
 * activity's disposables.
 */
package app.home.actions;

import com.belvinia.belvinia.ui.home.HomeActivity;

import app.util.AppUtils;
import app.network.ApiClient;
import app.notification.text.RequestCallback;

public class FirebaseKeyCallback implements com.google.android.gms.tasks.OnCompleteListener<com.google.firebase.iid.InstanceIdResult> {
    public final HomeActivity activity;

    public FirebaseKeyCallback(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(com.google.android.gms.tasks.Task<com.google.firebase.iid.InstanceIdResult> task) {
        // A failed token task does nothing: the stored key and firebase_reg keep their earlier
        // values.
        if (task.isSuccessful()) {
            final String firebaseKey = task.getResult().getToken();
            // The token is stored before the upload, so the local copy is kept even when the
            // server call fails.
            AppUtils.putStoredString(activity, "firebase_key", firebaseKey);

            com.google.gson.JsonObject body = new com.google.gson.JsonObject();
            body.addProperty("firebase_key", firebaseKey);

            ApiClient.getInstance(activity)
                    .rawClient
                    .updateFirebaseKey(body)
                    .compose(ApiClient::applySchedulers)
                    .doOnSubscribe(new io.reactivex.functions.Consumer() {
                        @Override
                        public void accept(Object obj) {
                            io.reactivex.disposables.Disposable disposable = (io.reactivex.disposables.Disposable) obj;
                            activity.disposables.add(disposable);
                        }
                    })
                    .subscribe(new RequestCallback() {
                        @Override
                        public void onResult(Object responseBody, String errorMessage) {
                            com.google.gson.JsonObject response = (com.google.gson.JsonObject) responseBody;
                            // Only a null error counts as success; then the token is also set as
                            // the fb_key custom key on the activity's crash reporter.
                            if (errorMessage == null) {
                                AppUtils.saveBoolean(activity, "firebase_reg", true);
                                activity.crashReporter.setCustomKey("fb_key", firebaseKey);
                            } else {
                                AppUtils.saveBoolean(activity, "firebase_reg", false);
                            }
                        }
                    });
        }
    }
}
