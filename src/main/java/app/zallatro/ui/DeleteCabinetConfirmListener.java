/*
 * Deletes the current item once the user confirms. The delete request for the activity's resource
 * and resourceId runs through ApiClient's scheduler transform. On subscribe it shows the refresh
 * indicator and adds the subscription to the activity's disposables. The callback always hides the
 * indicator before checking the outcome. On success it sets RESULT_OK and finishes; an error keeps
 * the screen open and shows the message as a toast.
 */
package app.zallatro.ui;

import android.app.Activity;
import android.content.DialogInterface;
import android.widget.Toast;

import com.belvinia.belvinia.ui.zallatro.ZallaTroDetailActivity;

import app.network.ApiClient;
import app.notification.text.RequestCallback;

public class DeleteCabinetConfirmListener implements DialogInterface.OnClickListener {
  public final ZallaTroDetailActivity activity;

  public DeleteCabinetConfirmListener(ZallaTroDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    ApiClient.getInstance(activity).service.deleteZallaTroItem(activity.resource, activity.resourceId)
        .compose(ApiClient::applySchedulers)
        .doOnSubscribe(disposable -> {
          ZallaTroDetailActivity.showRefreshIndicator(activity);
          activity.disposables.add(disposable);
        }).subscribe(new RequestCallback<com.google.gson.JsonElement>() {

      @Override
      public void onResult(com.google.gson.JsonElement response, String errorMessage) {
        ZallaTroDetailActivity.hideRefreshIndicator(activity);
        if (errorMessage == null) {
          if (activity.itemName != null) {
            // For an item named "Report" the toast reads "Report Deleted". When itemName is null,
            // the toast reads just "Deleted".
            Toast.makeText(activity, activity.itemName + " Deleted", Toast.LENGTH_SHORT).show();
          } else {
            Toast.makeText(activity, "Deleted", Toast.LENGTH_SHORT).show();
          }
          activity.setResult(Activity.RESULT_OK);
          activity.finish();
        } else {
          Toast.makeText(activity, errorMessage, Toast.LENGTH_SHORT).show();
        }
      }
    });
  }
}
