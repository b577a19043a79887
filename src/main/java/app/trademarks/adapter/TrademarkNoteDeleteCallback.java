/*
 * Finishes a note delete request from the resource screen, always dismissing the activity's
 * progress dialog first. On success it removes the note from the activity's notes list, notifies
 * the adapter of the removed row and sets RESULT_OK. On error it shows the message in a toast.
 */
package app.trademarks.adapter;

import android.app.Activity;
import android.widget.Toast;

import app.notification.text.RequestCallback;

import com.belvinia.belvinia.ui.trademarks.detail.TrademarkResourceActivity;

import app.util.AppUtils;

public class TrademarkNoteDeleteCallback extends RequestCallback {

  public final TrademarkResourceActivity activity;
  /**
   * Adapter row of the deleted note. It is one greater than the note's index in the notes list.
   */
  public final int position;

  public TrademarkNoteDeleteCallback(TrademarkResourceActivity activity, int position) {
    this.activity = activity;
    this.position = position;
  }

  @Override
  public void onResult(Object o, String error) {
    com.google.gson.JsonObject deleteResponse = (com.google.gson.JsonObject) o;
    AppUtils.dismissDialog(activity.progressDialog);
    if (error == null) {
      Toast.makeText(activity, "Note deleted successfully", Toast.LENGTH_SHORT).show();
      // The list index is one less than the adapter position: for position 3, notes element 2 is
      // removed and row 3 is reported as removed.
      activity.notes.remove(position - 1);
      activity.notesAdapter.notifyItemRemoved(position);
      // RESULT_OK is set on each successful delete, so the caller receives it when this activity
      // finishes.
      activity.setResult(Activity.RESULT_OK);
    } else {
      Toast.makeText(activity, error, Toast.LENGTH_SHORT).show();
    }
  }
}
