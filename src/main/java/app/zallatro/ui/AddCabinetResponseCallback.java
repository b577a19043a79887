/*
 * Handles the response that describes the add form. If there is no error and the body is non-null,
 * it stores any returned field groups on the activity and re-renders them, and retitles the
 * toolbar from the config's display name. The progress dialog is dismissed before anything else,
 * on errors too, and an error leaves the form as it was.
 */
package app.zallatro.ui;

import com.belvinia.belvinia.data.api.zallatro.ZallaTroAddResponse;
import com.belvinia.belvinia.data.api.zallatro.ZallaTroConfig;
import com.belvinia.belvinia.ui.zallatro.AddZallaTroActivity;

import app.helpers.AppHelpers;
import app.notification.text.RequestCallback;
import app.util.AppUtils;

public class AddCabinetResponseCallback extends RequestCallback<ZallaTroAddResponse> {
  public final AddZallaTroActivity activity;

  public AddCabinetResponseCallback(AddZallaTroActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onResult(ZallaTroAddResponse response, String errorMessage) {
    AppUtils.dismissDialog(activity.progressDialog);
    if (errorMessage == null && response != null) {
      if (response.getFieldGroups() != null) {
        activity.fieldGroups = response.getFieldGroups();
        AddZallaTroActivity.renderFieldGroups(activity);
      }
      if (response.getConfig() != null) {
        ZallaTroConfig config = response.getConfig();
        if (config.getDisplayName() != null) {
          // For a display name of "Task" the title becomes "Add Task". The up arrow is enabled
          // only inside this branch, so a config without a display name leaves the toolbar
          // untouched.
          activity.toolbar.setTitle(AppHelpers.newBuilderWith("Add ").append(config.getDisplayName()).toString());
          activity.setupToolbar(activity.toolbar);
          activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
      }
    }
  }
}
