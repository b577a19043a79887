/*
 * Collects the ids of checked members by reading the same position in memberNames,
 * assignedMemberFlags and memberIds, so those three must keep the same length and order. If at
 * least one member is chosen, the ids are submitted under "users" and the dialog closes. Otherwise
 * a toast asks for a selection and the dialog stays open.
 */
package app.zallatro.ui;

import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.Gson;
import com.belvinia.belvinia.ui.zallatro.ZallaTroDetailActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AssigneeConfirmListener implements View.OnClickListener {
  public final ZallaTroDetailActivity activity;

  public final AlertDialog dialog;

  public AssigneeConfirmListener(ZallaTroDetailActivity activity, AlertDialog dialog) {
    this.activity = activity;
    this.dialog = dialog;
  }

  @Override
  public void onClick(View view) {
    List<String> assignedMemberIds = new ArrayList<>();
    for (int i = 0; i < activity.memberNames.size(); i++) {
      if (activity.assignedMemberFlags[i]) {
        assignedMemberIds.add(activity.memberIds.get(i));
      }
    }
    if (assignedMemberIds.size() > 0) {
      HashMap fields = new HashMap<>();
      // The value is a JSON string array held as text, so ids a and b are sent as ["a","b"].
      fields.put("users", new Gson().toJson(assignedMemberIds.toArray(new String[assignedMemberIds.size()])));
      ZallaTroDetailActivity.submitFieldValues(activity, fields);
      dialog.dismiss();
    } else {
      Toast.makeText(activity, "Please select at least one assignee", Toast.LENGTH_SHORT).show();
    }
  }
}
