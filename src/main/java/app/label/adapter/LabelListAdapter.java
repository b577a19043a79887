/*
 * Binds a list of labels to checkbox rows, each showing a name and a colour swatch. Tapping a row
 * toggles its checkbox, and every checkbox change is written to checkedStates under the holder's
 * current position, so the user's choices survive rebinding. selectedIds only supplies the
 * starting state for positions that have not been bound before.
 */
package app.label.adapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belvinia.belvinia.R;
import com.belvinia.belvinia.data.db.LabelModel;

import app.helpers.AppHelpers;

import java.util.List;

/**
 * Shows labels with a checkbox each. checkedStates holds the checked flag per adapter position and
 * is seeded from selectedIds the first time a position is bound.
 */
public class LabelListAdapter extends RecyclerView.Adapter {

    public List<LabelModel> labels;
    /**
     * Keyed by adapter position rather than label id, so an entry belongs to a slot, not to a
     * particular label.
     */
    public SparseBooleanArray checkedStates = new SparseBooleanArray();
    public List<String> selectedIds;

    public LabelListAdapter(List<LabelModel> labels, List<String> selectedIds) {
        this.labels = labels;
        this.selectedIds = selectedIds;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = AppHelpers.inflateView(parent, R.layout.item_link_label, parent, false);
        return new LabelViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LabelViewHolder labelHolder = (LabelViewHolder) holder;

        LabelModel label = labels.get(position);
        labelHolder.labelName.setText(label.getName());

        // The swatch background must be a GradientDrawable. Its fill comes from the label's colour
        // string, and Color.parseColor throws IllegalArgumentException if that string is not a
        // recognised colour.
        GradientDrawable bgShape = (GradientDrawable) labelHolder.labelColor.getBackground();
        bgShape.setColor(Color.parseColor(label.getColor()));

        // The bound state comes from checkedStates when this position already has an entry,
        // otherwise from selectedIds.
        if (checkedStates.indexOfKey(position) >= 0 ? checkedStates.get(position) : selectedIds.contains(label.getId())) {
            // Example: label id "a" is in selectedIds at position 0, so the first bind shows it
            // checked and stores true. If the user then unticks it, the stored false wins over
            // selectedIds on every later bind.
            checkedStates.put(position, true);
            labelHolder.checkBox.setChecked(true);
        } else {
            checkedStates.put(position, false);
            // setChecked runs in both branches so that a recycled row never keeps the previous
            // item's tick.
            labelHolder.checkBox.setChecked(false);
        }
    }

    @Override
    public int getItemCount() {
        return labels.size();
    }

    public class LabelViewHolder extends RecyclerView.ViewHolder {
        public TextView labelName;
        public ImageView labelColor;
        public CheckBox checkBox;

        public LabelViewHolder(View itemView) {
            super(itemView);

            labelName = (TextView) itemView.findViewById(R.id.label_name);
            labelColor = (ImageView) itemView.findViewById(R.id.label_color);
            checkBox = (CheckBox) itemView.findViewById(R.id.link_label_cb);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Toggling through setChecked fires the checkbox listener below, so row taps
                    // and direct checkbox taps are recorded the same way.
                    checkBox.setChecked(!checkBox.isChecked());
                }
            });

            checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    int adapterPosition = getAdapterPosition();
                    // NO_POSITION means the holder has no current item, so
                    // nothing is recorded.
                    if(adapterPosition != RecyclerView.NO_POSITION) {
                        checkedStates.put(adapterPosition, isChecked);
                    }
                }
            });
        }
    }
}
