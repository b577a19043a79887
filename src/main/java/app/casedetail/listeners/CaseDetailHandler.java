/*
 * Runs on the given Looper and turns the code in msg.what into updates on the case detail screen.
 * These updates are the file number label, success and error toasts, hiding the refresh indicator,
 * and reloading the case or refreshing its details. Codes 0, 100, 13, 19, 14, -1 and 6 are
 * handled, and any other code reaches only the base handler.
 */
package app.casedetail.listeners;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.Toast;

import com.google.gson.JsonObject;
import com.belvinia.belvinia.ui.workspace.casedetail.CaseDetailActivity;

public class CaseDetailHandler extends Handler {

    public final CaseDetailActivity activity;

    public CaseDetailHandler(CaseDetailActivity activity, Looper looper) {
        super(looper);
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // Code 0 carries a JsonObject in msg.obj. The label is set only when case_fnum is present
        // and not JSON null, for example "File Number: 123", but the indicator is hidden either
        // way.
        if(msg.what == 0){
            JsonObject response = (JsonObject) msg.obj;
            if(response.has("case_fnum") && !response.get("case_fnum").isJsonNull()){
                activity.fileNumberText.setText(new StringBuilder("File Number: ")
                        .append(String.valueOf(response.get("case_fnum").getAsString()))
                        .toString());
            }
            CaseDetailActivity.hideRefreshIndicator(activity);
        }
        if(msg.what == 100){
            Toast.makeText(activity, "Listing added successfully", Toast.LENGTH_SHORT).show();
            CaseDetailActivity.refreshCaseDetails(activity);
            CaseDetailActivity.hideRefreshIndicator(activity);
        }else if(msg.what == 13){
            CaseDetailActivity.hideRefreshIndicator(activity);
            Toast.makeText(activity, "Unable to update file number.", Toast.LENGTH_SHORT).show();
        }
        else if(msg.what == 19){
            // Codes 19 and 14 only show a toast and leave the refresh indicator as it is.
            Toast.makeText(activity, "Unable to update the assignees.", Toast.LENGTH_SHORT).show();
        }else if(msg.what == 14){
            Toast.makeText(activity, "Unable to update next date.", Toast.LENGTH_SHORT).show();
        }

        if (msg.what != -5) {
            if (msg.what == -1) {
                CaseDetailActivity.hideRefreshIndicator(activity);
                Toast.makeText(activity, "Some Error Occurred", Toast.LENGTH_SHORT).show();
            } else if (msg.what == 6) {
                CaseDetailActivity.hideRefreshIndicator(activity);
                Toast.makeText(activity, "Document added.", Toast.LENGTH_SHORT).show();
                activity.loadCase();
            }
        }
    }
}
