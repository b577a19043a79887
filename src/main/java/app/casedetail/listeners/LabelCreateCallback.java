package app.casedetail.listeners;

import android.widget.Toast;

import com.belvinia.belvinia.data.db.LabelModel;
import com.belvinia.belvinia.ui.workspace.casedetail.CaseDetailActivity;

import java.io.IOException;

import org.json.JSONObject;
import q.b_2;
import q.c0;
import q.d_2;

/**
 * Callback for creating a label. On success the label is stored locally and the picker is
 * reopened.
 */
public class LabelCreateCallback implements d_2<LabelModel> {

    public final CaseDetailActivity activity;

    public LabelCreateCallback(CaseDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(b_2<LabelModel> call, Throwable t) {
        CaseDetailActivity.hideRefreshIndicator(activity);
        Toast.makeText(activity, "Unable to connect", Toast.LENGTH_SHORT).show();
        t.printStackTrace();
        // IOExceptions only get the toast. All other throwables also go to errorReporter.
        if (!(t instanceof IOException))
            activity.errorReporter.c(t);

    }

    @Override
    public void b(b_2<LabelModel> call, c0<LabelModel> response) {
        if (response.a()) {
            // final so the anonymous callback below can capture it.
            final LabelModel label = response.b;
            activity.realm.H(new k.c.z.a_2() {
                @Override
                public void a(k.c.z realm) {
                    realm.A(label);
                }
            }, new k.c.z.a_2.b_2() {
                @Override
                public void b() {
                    // The toast, hiding the indicator and reopening the picker are all in this
                    // second callback passed to realm.H.
                    Toast.makeText(activity, "Label created", Toast.LENGTH_SHORT).show();
                    CaseDetailActivity.hideRefreshIndicator(activity);
                    activity.showLabelsPicker();
                }
            });
        } else {
            CaseDetailActivity.hideRefreshIndicator(activity);
            try {
                // The error body is read as JSON with an "error" string. Any exception here, such
                // as a non-JSON body or a missing key, falls back to the generic message.
                JSONObject object = new JSONObject(response.c.e());
                Toast.makeText(activity, object.getString("error"), Toast.LENGTH_SHORT).show();
            } catch (Exception e) {
                Toast.makeText(activity, "An error occurred", Toast.LENGTH_SHORT).show();
                e.printStackTrace();
            }
        }
    }

}
