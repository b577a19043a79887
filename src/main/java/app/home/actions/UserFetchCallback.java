package app.home.actions;

import android.widget.Toast;

import com.belvinia.belvinia.data.db.ModelUser;

import app.util.AppUtils;

import app.db.proxy.z;

import org.json.JSONObject;

import q.b_2;
import q.c0;
import q.d_2;

public class UserFetchCallback implements d_2<ModelUser> {
    public final InitialDataFetchFragment fragment;

    public UserFetchCallback(InitialDataFetchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void b(b_2<ModelUser> call, c0<ModelUser> response) {
        if (response.a()) {
            this.fragment.user = response.b;
            // The write reads fragment.user when it runs, not when it is queued. With no success
            // or error callback, a failed save goes unreported.
            this.fragment.realm.I(new z.a_2() {
                @Override
                public void a(z realm) {
                    realm.A(UserFetchCallback.this.fragment.user);
                }
            }, null, null);
            this.fragment.checkSubscription();
            this.fragment.loadTeamPreference();
            return;
        }
        AppUtils.dismissDialog(this.fragment.progressDialog);
        try {
            // The error body must be JSON with a string "error" field. Any failure falls back to
            // the generic message.
            JSONObject jSONObject = new JSONObject(response.c.e());
            Toast.makeText(this.fragment.getContext(), jSONObject.getString("error"), Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            Toast.makeText(this.fragment.getContext(), "An error occurred", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }

    @Override
    public void a(b_2<ModelUser> call, Throwable th) {
        // The dialog is dismissed before the toast, as on the error-response path.
        AppUtils.dismissDialog(this.fragment.progressDialog);
        Toast.makeText(this.fragment.getContext(), "Unable to connect", Toast.LENGTH_SHORT).show();
        th.printStackTrace();
    }
}
