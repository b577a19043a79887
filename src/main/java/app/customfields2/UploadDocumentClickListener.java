/*
 * Uploads the file chosen in DocumentFieldActivity as a multipart request with two parts. One part
 * is a JSON array holding a single DocUpload that describes the file, and the other is the file
 * itself. After a connectivity check, it either posts to uploadDocumentsV2 with a folder name
 * derived from the entity type, or posts to uploadDocument with the raw entity type. The second
 * call happens only when the activity is flagged offline and a network is present. Each path shows
 * progress on subscribe and passes the response to a handler that updates the activity.
 */
package app.customfields2;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.Toast;

import app.network.ApiClient;
import com.google.gson.Gson;
import com.belvinia.belvinia.data.api.DocUpload;
import com.belvinia.belvinia.ui.module.newcustomfields.DocumentFieldActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class UploadDocumentClickListener implements View.OnClickListener {
    public final DocumentFieldActivity activity;

    public UploadDocumentClickListener(DocumentFieldActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        File file = activity.selectedFile;
        // Without a chosen file nothing is built or sent; the toast is the only effect.
        if (file == null) {
            Toast.makeText(activity, "No document selected", Toast.LENGTH_SHORT).show();
        } else {
            String description = activity.description;

            // create multipart request
            List<DocUpload> uploads = new ArrayList<>();
            // The second argument, fieldKey + "0", is the same string used as the form-data part
            // name below, e.g. key "pan" gives "pan0" in both.
            DocUpload upload = new DocUpload(activity.fieldKey, activity.fieldKey + "0", activity.fileName, description);
            uploads.add(upload);
            Gson gson = new Gson();
            // The JSON metadata is sent as a part with the multipart/form-data media type.
            okhttp3.RequestBody metadata = okhttp3.RequestBody.create(
                    okhttp3.MultipartBody.FORM,
                    gson.toJson(uploads)
            );
            okhttp3.MultipartBody.Part document = okhttp3.MultipartBody.Part.createFormData(activity.fieldKey + "0", activity.fileName,
                    okhttp3.RequestBody.create(okhttp3.MediaType.get("multipart/form-data"), file));
            boolean online;
            try {
                // Any exception during the connectivity query is reported to Crashlytics and
                // treated as not online.
                ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);

                NetworkInfo ni = null;
                if (cm != null) {
                    ni = cm.getActiveNetworkInfo();
                }
                // Online requires both an active network and isConnected on it.
                online = ni != null && cm.getActiveNetworkInfo().isConnected();
            } catch (Exception e) {
                com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(e);
                online = false;
            }
            // Only this branch uses the V2 endpoint; it requires a live connection and an activity
            // not flagged offline.
            if (online && !activity.offline) {
                String folder;
                // Maps the entity type to a folder name, e.g. "contact" becomes "clients" and "tm"
                // becomes "trademark"; any other type gives an empty folder string that is still
                // sent.
                switch (activity.entityType) {
                    case "case":
                        folder = "usercases";
                        break;
                    case "company":
                        folder = "companies";
                        break;
                    case "contact":
                        folder = "clients";
                        break;
                    case "group":
                        folder = "clientgroups";
                        break;
                    case "project":
                        folder = "projects";
                        break;
                    case "tm":
                        folder = "trademark";
                        break;
                    default:
                        folder = "";
                        break;
                }
                // The call is composed with ApiClient.applySchedulers; ShowFieldConsumer shows
                // loading and records the Disposable, and SaveDocumentResponseHandler handles the
                // result.
                ApiClient.getInstance(activity).clientV2.uploadDocumentsV2(
                        folder,
                        activity.entityId,
                        metadata,
                        document
                ).compose(ApiClient::applySchedulers)
                        .doOnSubscribe(new ShowFieldConsumer(activity))
                        .subscribe(new SaveDocumentResponseHandler(activity));
            } else {
                // connectivity is checked again before the offline upload
                boolean connected;
                try {
                    ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
                    connected = cm != null && cm.getActiveNetworkInfo() != null
                            && cm.getActiveNetworkInfo().isConnected();
                } catch (Exception e) {
                    com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(e);
                    connected = false;
                }
                // Reached when the first check failed or the activity is flagged offline. The call
                // goes out only for an offline-flagged activity with a connection. An activity not
                // flagged offline whose first check failed gets the toast.
                if (connected && activity.offline) {
                    // This path passes entityType unchanged instead of a folder name, and reports
                    // through DocumentUploadStartConsumer and SaveFieldResponseHandler.
                    ApiClient.getInstance(activity).clientV2.uploadDocument(
                            activity.entityType,
                            activity.entityId,
                            metadata,
                            document
                    ).compose(ApiClient::applySchedulers)
                            .doOnSubscribe(new DocumentUploadStartConsumer(activity))
                            .subscribe(new SaveFieldResponseHandler(activity));
                } else {
                    Toast.makeText(activity, "Unable to Connect", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }
}
