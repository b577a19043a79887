/*
 * Binds locally stored labels to list rows and gives each row its open and options actions. The
 * Realm results are passed with automatic updates on, so rows follow later database writes without
 * a new adapter. Three flags chosen by the fragment decide whether rows open the resources screen
 * and which popup entries, edit or delete, appear. The actions reach the fragment by casting the
 * listener back to it, store the chosen label in its public fields, then open its dialog or build
 * a confirmation, so the fragment's callbacks act on that label.
 */
package app.label.ui;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.belvinia.belvinia.R;
import com.belvinia.belvinia.data.db.LabelModel;
import com.belvinia.belvinia.ui.module.labels.LabelResourcesActivity;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.PopupMenu;

import app.helpers.AppHelpers;

import io.realm.RealmRecyclerViewAdapter;
import io.realm.RealmResults;

public class LabelListAdapter extends RealmRecyclerViewAdapter {

    /**
     * Must be a LabelListFragment: every click handler casts it to that type, so any other
     * implementation would throw a ClassCastException on click.
     */
    public ActionListener listener;

    /**
     * The fragment passes canView, canModify and canDelete into these three flags, in that order.
     */
    public boolean canOpen;
    public boolean canEdit;
    public boolean canDelete;

    /**
     * Has no methods; it only lets the fragment be handed in as the listener.
     */
    public interface ActionListener {
    }

    public LabelListAdapter(RealmResults<LabelModel> queryResult, ActionListener listener, boolean canOpen, boolean canEdit, boolean canDelete) {
        // The second argument turns automatic updates on, so inserts, edits and deletes made by
        // the fragment's async transactions show up in the list.
        super(queryResult, true);
        this.listener = listener;
        this.canOpen = canOpen;
        this.canEdit = canEdit;
        this.canDelete = canDelete;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LabelViewHolder vh = (LabelViewHolder) holder;
        // Rows always hold LabelModel objects from the query given to the constructor.
        LabelModel label = (LabelModel) getItem(position);
        vh.nameText.setText(label.getName());
        if (label.getDescription() != null) {
            vh.descText.setText(label.getDescription());
        } else {
            // A null description is shown as " - "; an empty string is shown as it is.
            vh.descText.setText(" - ");
        }

        // The layout must give the color view a GradientDrawable background or this cast fails;
        // parseColor throws IllegalArgumentException for a value that is not a color string such
        // as "#123456".
        GradientDrawable background = (GradientDrawable) vh.colorView.getBackground();
        background.setColor(Color.parseColor(label.getColor()));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView;
        // Inflated without attaching to the parent; the RecyclerView attaches the row itself.
        itemView = AppHelpers.inflateView(parent, R.layout.item_label_list, parent, false);

        return new LabelViewHolder(itemView);
    }

    /**
     * An inner class, so its listeners can read the adapter's flags, listener and getItem.
     */
    public class LabelViewHolder extends RecyclerView.ViewHolder {

        public TextView nameText;
        public TextView descText;
        public ImageView colorView;
        public TextView optionsText;
        public LinearLayout clickLayout;

        /**
         * Listeners are set once per holder, not on each bind, so they look up the row's position
         * at click time instead of keeping a label.
         */
        public LabelViewHolder(final View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.label_name);
            descText = itemView.findViewById(R.id.label_desc);
            colorView = itemView.findViewById(R.id.label_color);
            optionsText = itemView.findViewById(R.id.label_options);
            clickLayout = itemView.findViewById(R.id.label_click);
            // Without canOpen the row gets no click listener at all.
            if (canOpen) {
                clickLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int position = getAdapterPosition();
                        // Nothing happens when getAdapterPosition() gives -1.
                        if (position != -1) {
                            LabelModel label = (LabelModel) LabelListAdapter.this.getItem(position);
                            // The fragment supplies the context and starts the activity.
                            Fragment fragment = (LabelListFragment) listener;
                            Intent resourcesIntent = new Intent(fragment.getContext(), LabelResourcesActivity.class);
                            // The label's id and name travel to LabelResourcesActivity under the
                            // keys "label_id" and "label_name".
                            resourcesIntent.putExtra("label_id", label.getId());
                            resourcesIntent.putExtra("label_name", label.getName());
                            fragment.startActivity(resourcesIntent);
                        }
                    }
                });
            }
            // With neither edit nor delete allowed the popup would have no visible entry, so the
            // options view is hidden.
            if (!canEdit && !canDelete) {
                optionsText.setVisibility(View.GONE);
            }
            optionsText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PopupMenu popupMenu = new PopupMenu(itemView.getContext(), optionsText);
                    popupMenu.inflate(R.menu.menu_label_options);
                    // Disallowed entries stay in the inflated menu but are hidden.
                    if (!canEdit) {
                        popupMenu.getMenu().findItem(R.id.edit_label).setVisible(false);
                    }
                    if (!canDelete) {
                        popupMenu.getMenu().findItem(R.id.delete_label).setVisible(false);
                    }
                    popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                        @Override
                        public boolean onMenuItemClick(MenuItem item) {
                            // Read when an entry is chosen, since the list may have changed while
                            // the popup was open; -1 means the row is no longer bound and the
                            // choice is ignored.
                            int position = getAdapterPosition();
                            switch (item.getItemId()) {
                                case R.id.delete_label:
                                    if (position != -1) {
                                        LabelModel label = (LabelModel) LabelListAdapter.this.getItem(position);
                                        LabelListFragment fragment = (LabelListFragment) listener;
                                        if (!fragment.networkChecker.isConnected2()) {
                                            fragment.showOfflineMessage();
                                        } else {
                                            // Stored before the dialog is shown because
                                            // DeleteLabelListener sends the request for
                                            // fragment.labelId when Yes is pressed.
                                            fragment.labelId = label.getId();

                                            AlertDialog.Builder builder = new AlertDialog.Builder(fragment.getContext());
                                            builder.setTitle("Delete this label?");
                                            builder.setPositiveButton("Yes", new DeleteLabelListener(fragment));

                                            builder.setNegativeButton("No", new DismissClickListener(fragment));
                                            builder.show();
                                        }
                                    }
                                    break;
                                case R.id.edit_label:
                                    if (position != -1) {
                                        LabelModel label = (LabelModel) LabelListAdapter.this.getItem(position);
                                        LabelListFragment fragment = (LabelListFragment) listener;
                                        if (!fragment.networkChecker.isConnected2()) {
                                            fragment.showOfflineMessage();
                                        } else {
                                            // All three fields are set before showLabelDialog,
                                            // which reads them to fill the form and to send an
                                            // edit instead of a create request.
                                            fragment.labelId = label.getId();
                                            fragment.label = label;
                                            fragment.isEditing = true;
                                            fragment.showLabelDialog();
                                        }
                                    }
                                    break;
                            }
                            return false;
                        }
                    });
                    popupMenu.show();
                }
            });
        }
    }
}
