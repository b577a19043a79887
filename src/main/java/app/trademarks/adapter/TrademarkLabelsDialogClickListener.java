/*
 * Confirm handler for the labels dialog. It splits label IDs into ones to add and ones to remove
 * using the adapter's checked states, dismisses the dialog, shows loading and sends both arrays to
 * updateTrademarkLabels for the activity's trademarkId. The request goes through
 * ApiClient.applySchedulers, TrademarkLabelsSuccessSubscriber tracks the subscription, and
 * TrademarkLabelsUpdateCallback handles the result.
 */
package app.trademarks.adapter;

import android.content.DialogInterface;
import android.util.SparseBooleanArray;

import app.label.adapter.LabelListAdapter;
import app.network.ApiClient;

import com.belvinia.belvinia.data.db.LabelModel;
import com.belvinia.belvinia.ui.trademarks.detail.TrademarkDetailActivity;

import java.util.ArrayList;
import java.util.List;

public class TrademarkLabelsDialogClickListener implements DialogInterface.OnClickListener {
  private final TrademarkDetailActivity activity;
  private final LabelListAdapter selectionAdapter;
  private final List labels;

  public TrademarkLabelsDialogClickListener(TrademarkDetailActivity activity, LabelListAdapter labelListAdapter, List labels) {
    this.activity = activity;
    this.selectionAdapter = labelListAdapter;
    this.labels = labels;
  }

  @Override
  public void onClick(DialogInterface dialog, int unused_which) {

    SparseBooleanArray checked = this.selectionAdapter.checkedStates;
    ArrayList labelsToAdd = new ArrayList();
    ArrayList labelsToRemove = new ArrayList();

    // Index i runs from 0 to checked.size()-1 and is matched to labels.get(i). For example, with
    // labels A,B and checked entries 0=true and 1=false, A's ID goes to add and B's to remove.
    for (int i=0;i<checked.size();i++) {
      if (checked.get(i)) {
        labelsToAdd.add(((LabelModel)labels.get(i)).getId());
      } else {
        labelsToRemove.add(((LabelModel)labels.get(i)).getId());
      }
    }

    dialog.dismiss();
    TrademarkDetailActivity.showLoading(this.activity);
    String[] labelsToAddArray = (String[]) labelsToAdd.toArray(new String[labelsToAdd.size()]);
    String[] labelsToRemoveArray = (String[]) labelsToRemove.toArray(new String[labelsToRemove.size()]);
    ApiClient.getInstance(activity).api.updateTrademarkLabels(
        activity.trademarkId,
        labelsToAddArray,
        labelsToRemoveArray)
        .compose(ApiClient::applySchedulers)
        .doOnSubscribe(new TrademarkLabelsSuccessSubscriber(activity))
        .subscribe(new TrademarkLabelsUpdateCallback(activity)
    );
  }
}
