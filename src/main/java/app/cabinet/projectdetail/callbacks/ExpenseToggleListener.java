package app.cabinet.projectdetail.callbacks;

import android.content.DialogInterface;
import android.widget.Toast;

import com.belvinia.belvinia.ui.cabinet.projectdetail.ProjectResourceActivity;
import com.google.gson.JsonObject;

import java.util.Collections;

import app.network.ApiClient;
import app.notification.text.RequestCallback;
import app.util.AppUtils;

/**
 * "Yes" of the mark paid/unpaid dialog. A paid expense is sent as "unpaid", otherwise as "paidup";
 * on success the project is fetched again so the list shows the new state.
 */
public class ExpenseToggleListener implements DialogInterface.OnClickListener {

    public final ProjectResourceActivity activity;
    public final boolean paid;
    public final int position;

    public ExpenseToggleListener(ProjectResourceActivity activity, boolean paid, int position) {
        this.activity = activity;
        this.paid = paid;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // The id is read when the button is pressed, from the filtered list the position indexes.
        String expenseId = activity.expenseAdapter.liteExpenses.get(position).getId();
        activity.showLoadingDialog();
        ApiClient.getInstance(activity).clientV2
                .updateExpenseStatus(paid ? "unpaid" : "paidup", Collections.singletonList(expenseId))
                .compose(ApiClient::applySchedulers)
                .subscribe(new RequestCallback<JsonObject>() {
                    @Override
                    public void onResult(JsonObject result, String errorMessage) {
                        if (errorMessage == null) {
                            Toast.makeText(activity, paid ? "Expense marked Unpaid" : "Expense marked Paid", Toast.LENGTH_SHORT).show();
                            ProjectResourceActivity.refreshProject(activity, true);
                        } else {
                            AppUtils.dismissDialog(activity.progressDialog);
                            Toast.makeText(activity, errorMessage, Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }
}
