/*
 * Handles the reply that lists the project's scheduled invoices. The progress dialog is dismissed
 * first in every case. An error, or an empty or null list, ends with a toast. Otherwise a dialog
 * with a RecyclerView of the invoices is built, stored in activity.dialog and shown.
 */
package app.cabinet.projectdetail.callbacks;

import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belvinia.belvinia.R;
import com.belvinia.belvinia.data.api.InvoiceModel;
import com.belvinia.belvinia.data.api.InvoicesResponse;
import com.belvinia.belvinia.ui.cabinet.projectdetail.ProjectDetailActivity;

import java.util.List;

import app.common.ApiCallback;
import app.team.lists.InvoiceListAdapter;
import app.util.AppUtils;
import retrofit2.Response;

public class InvoicesCallback implements ApiCallback.ResultCallback<InvoicesResponse> {

    private final ProjectDetailActivity activity;

    public InvoicesCallback(ProjectDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(String errorMessage, Response<InvoicesResponse> result) {
        AppUtils.dismissDialog(activity.progressDialog);
        if (errorMessage == null) {
            List<InvoiceModel> invoices = result.body().getInvoices();
            if (invoices == null || invoices.size() == 0) {
                Toast.makeText(activity, "No scheduled invoices found for this project", Toast.LENGTH_SHORT).show();
            } else {
                // Dialog with a list of the project's scheduled invoices to pick from
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setTitle("Select an invoice to request");
                // With a null parent, the inflated root's layout params are ignored, and the
                // dialog supplies the container.
                View view = activity.getLayoutInflater().inflate(R.layout.dialog_searchable_recycler, null);
                InvoiceListAdapter adapter = new InvoiceListAdapter(invoices, activity, activity.typeface, true);
                RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.searchable_dialog_rv);
                LinearLayoutManager manager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
                recyclerView.setLayoutManager(manager);
                // The divider uses the manager's vertical orientation, so the lines fall between
                // rows.
                recyclerView.addItemDecoration(new DividerItemDecoration(activity, manager.getOrientation()));
                recyclerView.setAdapter(adapter);
                // Visibility is set explicitly rather than left to the inflated layout's default.
                recyclerView.setVisibility(View.VISIBLE);
                builder.setView(view);
                // Cancel goes to InvoiceDialogCancelListener, which is given the activity. The
                // dialog built next is stored in activity.dialog before show(), so code that holds
                // the activity can reach the open dialog.
                builder.setNegativeButton("Cancel", new InvoiceDialogCancelListener(activity));
                (activity.dialog = builder.create()).show();
            }
        } else {
            Toast.makeText(activity, errorMessage, Toast.LENGTH_SHORT).show();
        }
    }
}
