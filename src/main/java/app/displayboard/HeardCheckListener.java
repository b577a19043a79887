/*
 * Keeps a listing's heard state in step with its checkbox. Checking adds the listing id to the
 * adapter's heardIds, shows the heard heading and strikes through the item, party and judge texts;
 * unchecking removes the id and reverses those changes. The listener holds direct references to
 * the row's views, so it acts only on the row it was created for. The adapter reads heardIds when
 * rebinding rows, and the refresher reads it when choosing its request.
 */
package app.displayboard;

import android.graphics.Paint;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.belvinia.belvinia.data.db.ModelDailyCauselist;

public class HeardCheckListener implements CompoundButton.OnCheckedChangeListener
{
    public final DisplayBoardAdapter adapter;
    public final ModelDailyCauselist causelist;
    public final TextView headingView;
    public final TextView itemView;
    public final TextView partiesView;
    public final TextView judgeView;

    public HeardCheckListener(DisplayBoardAdapter adapter, ModelDailyCauselist causelist,
                              TextView headingView, TextView itemView, TextView partiesView, TextView judgeView)
    {
        this.adapter = adapter;
        this.causelist = causelist;
        this.headingView = headingView;
        this.itemView = itemView;
        this.partiesView = partiesView;
        this.judgeView = judgeView;
    }

    @Override
    public void onCheckedChanged(CompoundButton checkbox, boolean isChecked)
    {
        if (isChecked)
        {
            // heardIds is a set, so checking again adds no duplicate.
            adapter.heardIds.add(causelist.getListing().getId());
            headingView.setVisibility(View.VISIBLE);
            // The flag is OR-ed in, so the view's other paint flags are kept.
            itemView.setPaintFlags(itemView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            partiesView.setPaintFlags(itemView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            judgeView.setPaintFlags(itemView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        } else
        {
            // Removing an id that is absent leaves the set unchanged.
            adapter.heardIds.remove(causelist.getListing().getId());
            headingView.setVisibility(View.GONE);
            // Masking with the inverted flag clears only the strike-through bit.
            itemView.setPaintFlags(itemView.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
            partiesView.setPaintFlags(itemView.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
            judgeView.setPaintFlags(itemView.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
        }
    }
}
