/*
 * Bound to one row's checkbox, it copies each checked change into that row's log model and then
 * notifies the adapter's listener, so the model holds the selection.
 */
package app.calendar.logs;

import android.widget.CompoundButton;

import com.belvinia.belvinia.data.db.TimeLogModel;

public class SelectionChangeListener implements CompoundButton.OnCheckedChangeListener {

  public final TimeLogAdapter.ItemViewHolder holder;
  public final TimeLogModel model;

  public SelectionChangeListener(TimeLogAdapter.ItemViewHolder holder, TimeLogModel model) {
    this.holder = holder;
    this.model = model;
  }

  @Override
  public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
    model.setChecked(b);
    holder.adapter.listener.onTimeLogSelected(model);
  }
}
