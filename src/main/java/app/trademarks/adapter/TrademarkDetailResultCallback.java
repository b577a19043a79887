package app.trademarks.adapter;

import android.app.Activity;
import android.widget.Toast;

import com.belvinia.belvinia.ui.trademarks.detail.TrademarkDetailActivity;

import g.k.d.m_2;
import app.notification.text.RequestCallback;

public class TrademarkDetailResultCallback extends RequestCallback<m_2> {
    public final TrademarkDetailActivity activity;

    public TrademarkDetailResultCallback(TrademarkDetailActivity activity) {
        this.activity = activity;
    }

    /**
     * RESULT_OK is recorded before refreshing, so the caller learns of the change even though this
     * screen stays open.
     */
    @Override
    public void onResult(m_2 result, String error) {
        if (error == null) {
            activity.setResult(Activity.RESULT_OK);
            TrademarkDetailActivity.refreshDetail(activity);
        } else {
            Toast.makeText(activity, error, Toast.LENGTH_SHORT).show();
        }
    }
}
