/*
 * Shows ClientContact rows with a name, a phone and a checkbox in a RecyclerView, and implements
 * SectionIndexer so first letters map to list positions. onCreateViewHolder inflates
 * item_contact_list into a ContactViewHolder, and onBindViewHolder fills it through bindContact.
 * The holder's listeners write checkbox changes back into the adapter's selectedItems. getSections
 * must run before getPositionForSection, because only getSections fills sectionPositions.
 */
package app.contacts.ui;

import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.SectionIndexer;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.helpers.AppHelpers;
import com.belvinia.belvinia.R;
import com.belvinia.belvinia.data.api.ClientContact;

import java.util.ArrayList;
import java.util.List;

/**
 * A checkable contact list. Checked state lives in selectedItems, keyed by holder.getAdapterPosition(), rather than
 * in the views, and binding restores it.
 */
public class ClientSelectionAdapter extends RecyclerView.Adapter implements SectionIndexer {
  /**
   * Maps adapter position to checked state. A position that was never written reads as false
   * through SparseBooleanArray.get.
   */
  public SparseBooleanArray selectedItems;
  /**
   * Index i holds the position of the first contact in section i. It stays null until getSections
   * first runs.
   */
  public ArrayList<Integer> sectionPositions;

  /**
   * Kept by reference, and its order sets both the row order and the section positions.
   */
  public List<ClientContact> contacts;

  public ClientSelectionAdapter(List<ClientContact> contacts) {
    this.contacts = contacts;
    this.selectedItems = new SparseBooleanArray();
  }

  @Override
  public int getItemCount() {
    return contacts.size();
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    ContactViewHolder.bindContact((ContactViewHolder) holder, contacts.get(position));
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return new ContactViewHolder(
        AppHelpers.inflateView(parent, R.layout.item_contact_list, parent, false));
  }

  @Override
  public Object[] getSections() {
    // Rebuilt on every call, with one upper-case first letter per section at the index of its
    // first contact. Amit, anil, Bina give A at 0 and B at 2. Null and empty names are skipped.
    ArrayList<String> sections = new ArrayList<>(26);
    sectionPositions = new ArrayList<>(26);
    for (int i = 0, size = contacts.size(); i < size; i++) {
        if (contacts.get(i).getName() != null && !contacts.get(i).getName().isEmpty()) {
            String section = String.valueOf(contacts.get(i).getName().charAt(0)).toUpperCase();
            if (!sections.contains(section)) {
                sections.add(section);
                sectionPositions.add(i);
            }
        }
    }
    return sections.toArray(new String[0]);
  }

  @Override
  public int getPositionForSection(int i) {
    // Reads the list built by the last getSections call, so with Amit, anil, Bina section 1 gives
    // position 2. Called before getSections, or with an index past the end, this throws.
    return sectionPositions.get(i);
  }

  @Override
  public int getSectionForPosition(int i) {
    return 0;
  }

  public class ContactViewHolder extends RecyclerView.ViewHolder {
    public TextView nameView;
    public TextView phoneView;
    public CheckBox checkBox;

    public ContactViewHolder(View v) {
      super(v);
      nameView = v.findViewById(R.id.contact_name);
      phoneView = v.findViewById(R.id.contact_phone);
      checkBox = v.findViewById(R.id.contact_checkbox);
      // Records each check change under the holder's current position, including the changes that
      // bindContact's setChecked makes when it restores state.
      checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
          // -1 is RecyclerView.NO_POSITION, returned while the holder has no valid position, so
          // changes made then are dropped.
          if (ContactViewHolder.this.getAdapterPosition() != -1) {
            selectedItems.put(ContactViewHolder.this.getAdapterPosition(), isChecked);
          }
        }
      });
      v.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          if (ContactViewHolder.this.getAdapterPosition() != -1) {
            // A tap anywhere on the row toggles the checkbox, and the checkbox listener above then
            // updates selectedItems.
            checkBox.setChecked(!checkBox.isChecked());
          }
        }
      });
    }

    static void bindContact(ContactViewHolder h, ClientContact c) {
      if (c.getName() != null) {
        h.nameView.setText(c.getName());
      } else {
        h.nameView.setText("");
      }
      if (c.getPhoneNumber() != null) {
        h.phoneView.setText(c.getPhoneNumber());
      } else {
        h.phoneView.setText("");
      }
      // Restores the saved state for this position, so a recycled view does not keep the previous
      // row's check mark. Positions that were never written become unchecked.
      h.checkBox.setChecked(h.adapter().selectedItems.get(h.getAdapterPosition()));
    }

    // Enclosing adapter, needed by the static bind method
    private ClientSelectionAdapter adapter() {
      return ClientSelectionAdapter.this;
    }
  }
}
