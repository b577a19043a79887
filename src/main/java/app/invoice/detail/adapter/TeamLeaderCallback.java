/*
 * Finds the team leader for the invoice shown in InvoiceDetailActivity from the returned list of
 * team members. Progress is hidden on every reply. On success, the first member whose id equals
 * the project's partner id is shown in teamLeaderView as "TEAM LEADER: " followed by the name,
 * with the label in bold. An error, an empty body or no match leaves the view as it was, and no
 * toast is shown.
 */
package app.invoice.detail.adapter;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.view.View;

import com.belvinia.belvinia.data.db.TeamMembersModel;
import com.belvinia.belvinia.ui.module.invoices.invoicedetail.InvoiceDetailActivity;

import java.util.List;

import app.common.ApiCallback;
import app.helpers.AppHelpers;
import retrofit2.Response;

public class TeamLeaderCallback implements ApiCallback.ResultCallback<List<TeamMembersModel>> {

    public final InvoiceDetailActivity activity;

    public TeamLeaderCallback(InvoiceDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(String errMsg, Response<List<TeamMembersModel>> response) {
        InvoiceDetailActivity.hideProgress(activity);
        if (errMsg == null) {
            List<TeamMembersModel> membersModels = response.body();
            if (membersModels != null) {
                for (TeamMembersModel model : membersModels) {
                    // Needs the activity's invoice and its project to be loaded before this reply
                    // arrives; the break stops at the first matching member.
                    if (model.getId().equals(activity.invoice.getProject().getPartner())) {
                        // found the partner
                        activity.teamLeaderView.setVisibility(View.VISIBLE);
                        String pattern = "TEAM LEADER: ";
                        // end is 13, the length of the label, which marks where the member's name
                        // begins in the combined text.
                        int start = 0, end = pattern.length();
                        SpannableString ss = new SpannableString(AppHelpers.newBuilderWith(pattern)
                                .append(model.getName()).toString());
                        // making the TEAM LEADER: label bold
                        AppHelpers.applyStyleSpan(Typeface.BOLD, ss, 0, end, start);

                        activity.teamLeaderView.setText(ss);
                        break;
                    }
                }
            }
        }
    }
}
