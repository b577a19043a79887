/*
 * Receives the timesheet submit reply and hides the fragment's progress. If the fragment still has
 * a context, it either shows a success toast and refetches the week's logs or shows the error text
 * in a toast.
 */
package app.calendar.logs;

import android.widget.Toast;

import app.common.ApiCallback;

public class SubmitResultCallback implements ApiCallback.ResultCallback<com.google.gson.JsonArray> {

  public final TimeSheetFragment fragment;

  public SubmitResultCallback(TimeSheetFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onResult(String error, retrofit2.Response<com.google.gson.JsonArray> response) {
    // Hiding progress comes before the context check, so it runs even when both toasts are
    // skipped.
    TimeSheetFragment.hideProgress(fragment);
    if (fragment.getContext() != null) {
      if (error == null) {
        Toast.makeText(
            fragment.getContext(),
            "Timesheet submitted successfully",
            Toast.LENGTH_SHORT)
            .show();
        fragment.fetchWeekLogs();
      } else {
        Toast.makeText(
            fragment.getContext(),
            error,
            Toast.LENGTH_SHORT)
            .show();
      }
    }
  }
}
