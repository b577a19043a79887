package app.trademarks.adapter;

import android.widget.Toast;

import com.belvinia.belvinia.ui.trademarks.detail.TrademarkDetailActivity;

import g.k.d.m_2;
import app.notification.text.RequestCallback;

public class TrademarkAssigneeCallback extends RequestCallback<m_2> {
    public final TrademarkDetailActivity activity;

    public TrademarkAssigneeCallback(TrademarkDetailActivity activity) {
        this.activity = activity;
    }

    /**
     * Success keeps the progress dialog up while refreshDetail runs; only a failure hides it here
     * and shows the error text.
     */
    @Override
    public void onResult(m_2 result, String error) {
        if (error == null) {
            TrademarkDetailActivity.refreshDetail(activity);
        } else {
            TrademarkDetailActivity.hideProgressDialog(activity);
            Toast.makeText(activity, error, Toast.LENGTH_SHORT).show();
        }
    }
}
