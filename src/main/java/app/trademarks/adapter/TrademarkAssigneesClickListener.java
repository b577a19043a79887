/*
 * Opens a multi-choice dialog listing the detail activity's member names. Checked states come from
 * its teamMemberChecked array, and SelectionMultiChoiceListener handles toggles. The Done button
 * is then wired to AssigneeSaveClickListener, which receives both the activity and the shown
 * dialog.
 */
package app.trademarks.adapter;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.belvinia.belvinia.ui.trademarks.detail.TrademarkDetailActivity;

public class TrademarkAssigneesClickListener implements View.OnClickListener {

  public final TrademarkDetailActivity activity;

  public TrademarkAssigneesClickListener(TrademarkDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    {
      String[] options = activity.memberNames.toArray(new String[activity.memberNames.size()]);
      AlertDialog.Builder builder = new AlertDialog.Builder(activity);
      builder.setTitle("Select the assignees");
      // teamMemberChecked supplies one checked flag per name, in the same order as memberNames.
      builder.setMultiChoiceItems(options, activity.teamMemberChecked, new SelectionMultiChoiceListener(activity));
      builder.setPositiveButton("Done", null);
      final AlertDialog alertDialog =  builder.show();
      // The real listener is attached after show() because getButton returns the button only once
      // the dialog is shown. Replacing it also stops Done from closing the dialog by itself.
      alertDialog
          .getButton(AlertDialog.BUTTON_POSITIVE)
          .setOnClickListener(new AssigneeSaveClickListener(activity, alertDialog));
    }
  }
}
