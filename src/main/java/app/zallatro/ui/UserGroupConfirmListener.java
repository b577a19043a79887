/*
 * Submits the group choices from the detail activity's group dialog. The adapter's
 * selectedGroupIds are written as a JSON string array under "usergroups", sent through
 * submitFieldValues, and the dialog is dismissed. Unlike the assignee confirm, an empty selection
 * is still submitted, as [].
 */
package app.zallatro.ui;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.Gson;
import com.belvinia.belvinia.ui.zallatro.ZallaTroDetailActivity;

import java.util.HashMap;

import app.team.groups.TeamGroupAdapter;

public class UserGroupConfirmListener implements View.OnClickListener {
  public final ZallaTroDetailActivity activity;

  public final TeamGroupAdapter selector;

  public final AlertDialog dialog;

  public UserGroupConfirmListener(ZallaTroDetailActivity activity, TeamGroupAdapter selector, AlertDialog dialog) {
    this.activity = activity;
    this.selector = selector;
    this.dialog = dialog;
  }

  @Override
  public void onClick(View view) {
    HashMap params = new HashMap<>();
    params.put("usergroups", new Gson().toJson(selector.selectedGroupIds.toArray(new String[0])));
    ZallaTroDetailActivity.submitFieldValues(activity, params);
    dialog.dismiss();
  }
}
