/*
 * Handles the dialog's confirm click by sending the selected time logs to the approval endpoint
 * through the shared API client. The subscription is registered with the activity's disposables.
 * On reply it hides the activity's buttons, then either sets RESULT_OK and reloads the logs or
 * shows the error text.
 */
package app.calendar.logs;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Toast;

import com.belvinia.belvinia.ui.timesheets.ViewTimeSheetActivity;

import java.util.List;

import app.network.ApiClient;
import app.notification.text.RequestCallback;

public class BulkApproveClickListener implements DialogInterface.OnClickListener {

  public final ViewTimeSheetActivity activity;
  public final List selectedLogs;

  public BulkApproveClickListener(ViewTimeSheetActivity activity, List selectedLogs) {
    this.activity = activity;
    this.selectedLogs = selectedLogs;
  }

  @Override
  public void onClick(DialogInterface dialogInterface, int i) {
    ApiClient.getInstance(activity).apiService
            .approveTimeLogs(selectedLogs)
            .compose(ApiClient::applySchedulers)
            .doOnSubscribe(new io.reactivex.functions.Consumer() {
              @Override
              public void accept(Object o) {
                io.reactivex.disposables.Disposable disposable = (io.reactivex.disposables.Disposable) o;
                activity.disposables.add(disposable);
              }
            })
            .subscribe(new RequestCallback() {
              @Override
              public void onResult(Object o, String errorBody) {
                com.google.gson.JsonObject apiResponse = (com.google.gson.JsonObject) o;
                // The buttons are hidden on both success and failure; only a null error body sets
                // RESULT_OK and reloads the list.
                activity.buttonsLayout.setVisibility(View.GONE);
                if (errorBody == null) {
                  activity.setResult(Activity.RESULT_OK);
                  activity.loadTimeLogs();
                } else {
                  Toast.makeText(activity, errorBody, Toast.LENGTH_SHORT).show();
                }
              }
            });
  }
}
