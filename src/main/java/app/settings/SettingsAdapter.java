/*
 * Displays a list of SettingItem rows of three kinds: headers, plain rows with an optional
 * checkbox, and light rows with only a title. Clicks on a plain row or its checkbox pass the
 * item's id and position to the listener, which is cast to SettingsFragment. The fragment can then
 * change the list through removeItemWithId and setItemChecked.
 */
package app.settings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belvinia.belvinia.R;
import com.belvinia.belvinia.data.api.SettingItem;

import java.util.List;

public class SettingsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<SettingItem> items;
    public SettingActionListener listener;

    public SettingsAdapter(List<SettingItem> items, SettingActionListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * View type 1 is a header, 2 a light row and 0 a plain row. isHeader is checked first, so an
     * item that is both header and light becomes a header.
     */
    @Override
    public int getItemViewType(int position) {
        if (items.get(position).isHeader())
            return 1;

        if (items.get(position).isLight())
            return 2;

        return 0;
    }

    /**
     * Types 0 and 2 share the item_setting_list layout and differ only in which SettingViewHolder
     * constructor runs.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_setting_header, parent, false);
            return new HeaderViewHolder(view);
        }

        if (viewType == 2) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_setting_list, parent, false);
            return new SettingViewHolder(view, true);
        }

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_setting_list, parent, false);
        return new SettingViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SettingItem item = items.get(position);

        if (holder.getItemViewType() == 0) {
            SettingViewHolder vh = (SettingViewHolder) holder;
            vh.titleView.setText(item.getTitle());
            // A null checked value hides the checkbox; otherwise the box is shown and set. Both
            // branches set visibility, so a recycled holder never keeps the previous row's state.
            if (item.getChecked() != null) {
                vh.checkBox.setVisibility(View.VISIBLE);
                vh.checkBox.setChecked(item.getChecked());
            } else {
                vh.checkBox.setVisibility(View.GONE);
            }
        } else if (holder.getItemViewType() == 2) {
            SettingViewHolder vh = (SettingViewHolder) holder;
            vh.titleView.setText(item.getTitle());
        } else {
            // The header layout's root view is cast straight to TextView, so item_setting_header
            // must have a TextView as its root.
            HeaderViewHolder vh = (HeaderViewHolder) holder;
            ((TextView) vh.itemView).setText(item.getTitle());
        }
    }

    public class HeaderViewHolder extends RecyclerView.ViewHolder {
        public HeaderViewHolder(View view) {
            super(view);
        }
    }

    public class SettingViewHolder extends RecyclerView.ViewHolder {

        public TextView titleView;
        public CheckBox checkBox;

        /**
         * Both the checkbox and the whole row call handleSettingAction with the item id and
         * adapter position, so tapping either one does the same thing.
         */
        public SettingViewHolder(View view) {
            super(view);
            titleView = view.findViewById(R.id.setting_title);
            checkBox = view.findViewById(R.id.setting_checkbox);

            checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int position = getAdapterPosition();
                    // -1 means the holder has no adapter position at that moment, so the click is
                    // dropped.
                    if (position != -1) {
                        int id = items.get(position).getId();
                        ((SettingsFragment) listener).handleSettingAction(id, position);
                    }
                }
            });

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int position = getAdapterPosition();
                    if (position != -1) {
                        int id = items.get(position).getId();
                        ((SettingsFragment) listener).handleSettingAction(id, position);
                    }
                }
            });
        }

        // light rows show only a title, without a checkbox or click handling
        public SettingViewHolder(View view, boolean whatever) {
            super(view);
            titleView = view.findViewById(R.id.setting_title);
        }
    }

    // removes the first setting with id 7, if present
    public void removeItemWithId() {
        // Only the first match is removed. notifyItemRemoved then tells the list that this single
        // row is gone at index i.
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getId() == 7) {
                items.remove(i);
                notifyItemRemoved(i);
                break;
            }
        }
    }

    /**
     * The model is changed first, so the rebind that notifyItemChanged triggers shows the new
     * checkbox state. position must lie within the list.
     */
    public void setItemChecked(boolean checked, int position) {
        items.get(position).setChecked(checked);
        notifyItemChanged(position);
    }

    public interface SettingActionListener {
        void handleSettingAction(int type, int adapterPosition);

    }
}
