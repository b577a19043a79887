/*
 * Click handler for an appeal alert card that opens AppealAlertDetailActivity when the adapter
 * allows viewing details. The intent extras carry the alert id, the texts currently shown in the
 * card's holder, and the details list serialized to JSON with Gson. Without view permission, a
 * toast explains why the screen does not open.
 */
package app.alerts.appeal;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.google.gson.Gson;
import com.belvinia.belvinia.ui.alerts.alertdetail.AppealAlertDetailActivity;

import java.util.List;

import app.util.AppUtils;

public class AppealDetailClickListener implements View.OnClickListener {
    public final AppealAlertAdapter adapter;
    public final List details;
    public final String id;
    public final AppealAlertAdapter.AppealAlertViewHolder holder;

    public AppealDetailClickListener(AppealAlertAdapter adapter, List details, String id,
                                     AppealAlertAdapter.AppealAlertViewHolder holder) {
        this.adapter = adapter;
        this.details = details;
        this.id = id;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        if (adapter.canViewDetails) {

            // With view permission but a null or empty details list, the click does nothing, which
            // matches the "Not Found" label the adapter shows.
            if (details != null) {
                if (details.size() > 0) {
                    AppUtils.logMethodStarts("TaskRecyclerAdapter", "hiddenCaseDetails.setOnClickListener");

                    Intent intent = new Intent(adapter.context, AppealAlertDetailActivity.class);
                    intent.putExtra("id", id);
                    // These values are read from the holder's views at click time, so they are the
                    // formatted strings the adapter bound, such as "Case Number 123/2019".
                    intent.putExtra("hc", holder.highCourtText.getText().toString());
                    intent.putExtra("doj", holder.dateText.getText().toString());
                    intent.putExtra("case_num", holder.caseNumberText.getText().toString());
                    intent.putExtra("detail", new Gson().toJson(details));
                    adapter.context.startActivity(intent);

                    AppUtils.logMethodEnds("TaskRecyclerAdapter", "hiddenCaseDetails.setOnClickListener");
                }
            }
        } else {
            Toast.makeText(adapter.context, "You don't have permissions to view Alert Details", Toast.LENGTH_SHORT).show();
        }
    }
}
