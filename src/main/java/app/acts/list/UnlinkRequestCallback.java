package app.acts.list;

import android.app.Activity;
import app.notification.text.RequestCallback;
import com.belvinia.belvinia.data.api.ActSection;
import com.belvinia.belvinia.ui.acts.ActDetailActivity;

/**
 * Handles the unlink response for the section shown at position.
 */
public class UnlinkRequestCallback extends RequestCallback {

  public final ActDetailActivity activity;
  public final ActSection section;
  public final int position;
  public UnlinkRequestCallback(ActDetailActivity activity, ActSection section, int position) {
    this.activity = activity;
    this.section = section;
    this.position = position;
  }

  @Override
  public void onResult(Object result, String error) {
    ActDetailActivity.hideLoading(activity);
    // The id leaves the shared set before adapter.notifyItemChanged(position), so the row's label reads the new
    // state; RESULT_OK tells the caller something changed.
    if (error == null) {
      SectionAdapter adapter =
          (SectionAdapter) activity.sectionsList.getAdapter();
      activity.linkedSectionIds.remove(section.getId());
      adapter.notifyItemChanged(position);
      activity.setResult(Activity.RESULT_OK);
    } else {
      ActDetailActivity.showError(activity, error);
    }
  }
}
