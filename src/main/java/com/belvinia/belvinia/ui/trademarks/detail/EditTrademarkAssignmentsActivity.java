/*
 * Shows the user's team members as a multi-choice list, ticked from the caller's flags, and on
 * Save sends the ticked members' ids to assignTrademark. memberIds and the adapter's names are
 * filled in one loop, so list position i matches memberIds[i]. The request goes through
 * ApiClient.applySchedulers to a RequestCallback that opens a progress dialog on subscribe and
 * closes it on the result. A failure leaves the screen open with a toast.
 */
package com.belvinia.belvinia.ui.trademarks.detail;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatDialog;

import com.belvinia.belvinia.R;
import com.belvinia.belvinia.data.db.ModelUser;
import com.belvinia.belvinia.data.db.TeamMembersModel;
import com.google.gson.JsonObject;

import app.network.ApiClient;
import app.notification.text.RequestCallback;
import app.ui.base.BaseActivity;
import app.util.AppUtils;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * Edits who a trademark is assigned to. TrademarkDetailActivity starts it with the trademark "id"
 * and "assigned_ticked", one flag per member of the user's team list in its order; Save sends the
 * ticked members' ids and closes with RESULT_OK so the detail screen reloads.
 */
public class EditTrademarkAssignmentsActivity extends BaseActivity {
    public String trademarkId;
    public List<String> memberIds = new ArrayList<>();
    public ListView membersList;
    public AppCompatDialog progressDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_trademark_assignments);
        setTitle("Edit Assignees");
        trademarkId = getIntent().getStringExtra("id");
        boolean[] ticked = getIntent().getBooleanArrayExtra("assigned_ticked");
        List<String> names = new ArrayList<>();
        // Members come from the first stored ModelUser; with none, the list is empty and Save
        // sends an empty array.
        ModelUser user = realm.where(ModelUser.class).findFirst();
        if (user != null && user.getTeamMembers() != null) {
            for (TeamMembersModel member : user.getTeamMembers()) {
                memberIds.add(member.getId());
                names.add(member.getName());
            }
        }
        membersList = (ListView) findViewById(R.id.assignments_list);
        membersList.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_multiple_choice, names));
        // Stops at the shorter of flags and names, so a short or missing array leaves the rest
        // unticked, and surplus flags are ignored.
        for (int i = 0; ticked != null && i < ticked.length && i < names.size(); i++) {
            membersList.setItemChecked(i, ticked[i]);
        }
        findViewById(R.id.save_assignments).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveAssignments();
            }
        });
    }

    public final void saveAssignments() {
        ArrayList<String> selected = new ArrayList<>();
        // Walks memberIds by index, relying on list position i matching memberIds[i].
        for (int i = 0; i < memberIds.size(); i++) {
            if (membersList.isItemChecked(i)) {
                selected.add(memberIds.get(i));
            }
        }
        // The array may be empty when nothing is ticked, which sends no assignees.
        ApiClient.getInstance(this).clientV2.assignTrademark(trademarkId, selected.toArray(new String[0]))
                .compose(ApiClient::applySchedulers)
                .subscribe(new RequestCallback<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        progressDialog = AppUtils.showProgressDialog(EditTrademarkAssignmentsActivity.this, "Please wait", false);
                    }

                    @Override
                    public void onResult(JsonObject result, String error) {
                        // Closed before either branch, so the dialog goes away on success and on
                        // failure.
                        AppUtils.dismissDialog(progressDialog);
                        if (error == null) {
                            setResult(Activity.RESULT_OK);
                            finish();
                        } else {
                            // The error text is shown and the screen stays open for another try.
                            Toast.makeText(EditTrademarkAssignmentsActivity.this, error, Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }
}
