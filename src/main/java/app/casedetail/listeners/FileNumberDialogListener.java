/*
 * Dialog button listener that sends the typed file number for the activity's case. A non-empty
 * entry shows the refresh indicator and queues updateFileNumber with a ModelResponseCallback built
 * on the activity's handler. An empty entry only shows a toast.
 */
package app.casedetail.listeners;

import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.Toast;

import com.belvinia.belvinia.data.api.FileNumUpdateModel;
import com.belvinia.belvinia.ui.workspace.casedetail.CaseDetailActivity;

import app.network.ApiClient;
import app.network.ModelResponseCallback;

public class FileNumberDialogListener implements DialogInterface.OnClickListener {

    public final CaseDetailActivity activity;
    public final EditText text;

    public FileNumberDialogListener(CaseDetailActivity activity, EditText text) {
        this.activity = activity;
        this.text = text;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        String caseFNum = text.getText().toString();
        // The text is not trimmed, so a value of only spaces is sent as typed.
        if (!caseFNum.isEmpty()) {
            CaseDetailActivity.showRefreshIndicator(activity);
            FileNumUpdateModel fileNumUpdateModel = new FileNumUpdateModel();
            fileNumUpdateModel.setCase_fnum(caseFNum);
            ApiClient apiClient = ApiClient.getInstance(activity);
            // enqueue returns at once, and this listener sees no result.
            apiClient.apiService.updateFileNumber(activity.userCaseId, fileNumUpdateModel)
                    .enqueue(new ModelResponseCallback(apiClient, activity.handler));
        } else {
            Toast.makeText(activity, "FileNumber is empty", Toast.LENGTH_SHORT).show();
        }
    }
}
