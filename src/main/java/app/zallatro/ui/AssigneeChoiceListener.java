/*
 * Keeps assignedMemberFlags in step with the multi-choice dialog by writing each tick or untick at
 * the clicked position. AssigneeConfirmListener later reads that array.
 */
package app.zallatro.ui;

import android.content.DialogInterface;

import com.belvinia.belvinia.ui.zallatro.ZallaTroDetailActivity;

public class AssigneeChoiceListener implements DialogInterface.OnMultiChoiceClickListener {
  public final ZallaTroDetailActivity activity;

  public AssigneeChoiceListener(ZallaTroDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(DialogInterface dialog, int which, boolean checked) {
    activity.assignedMemberFlags[which] = checked;
  }
}
