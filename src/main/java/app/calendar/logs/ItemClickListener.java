/*
 * Handles taps on a time log row. It flips the row's checkbox only for a selectable, saved log
 * that is not a placeholder, rejected or approved, then reports the tapped log to the adapter's
 * listener either way.
 */
package app.calendar.logs;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.belvinia.belvinia.data.db.TimeLogModel;

public class ItemClickListener implements View.OnClickListener {

  public final TimeLogAdapter.ItemViewHolder holder;

  public ItemClickListener(TimeLogAdapter.ItemViewHolder holder) {
    this.holder = holder;
  }

  @Override
  public void onClick(View v) {
    int checkedItemPosition = holder.getAdapterPosition();
    // A holder no longer bound to a position reports NO_POSITION; skipping it avoids indexing the
    // list with -1.
    if (checkedItemPosition != RecyclerView.NO_POSITION) {
      TimeLogModel model = holder.adapter.logs.get(checkedItemPosition);
      if (holder.adapter.selectable
          && !model.isNotAvailable()
          && !model.isRejected()
          && !model.isApproved()
          && model.isSaved()) {
        holder.selectionBox.setChecked(!holder.selectionBox.isChecked());
      }
      holder.adapter.listener.onTimeLogSelected(model);
    }
  }
}
