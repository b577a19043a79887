package app.trademarks.adapter;

import android.app.Activity;
import android.widget.Toast;

import com.belvinia.belvinia.ui.trademarks.detail.AddEditTrademarkActivity;

import g.k.d.m_2;
import app.util.AppUtils;
import app.notification.text.RequestCallback;

public class AddEditCloseCallback extends RequestCallback<m_2> {
    public final AddEditTrademarkActivity activity;

    public AddEditCloseCallback(AddEditTrademarkActivity activity) {
        this.activity = activity;
    }

    /**
     * Dismisses the progress dialog on both outcomes; on success RESULT_OK is set before finish()
     * so the caller receives it.
     */
    @Override
    public void onResult(m_2 result, String error) {
        AppUtils.dismissDialog(activity.progressDialog);
        if (error == null) {
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        } else {
            Toast.makeText(activity, error, Toast.LENGTH_SHORT).show();
        }
    }
}
