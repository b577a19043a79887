/*
 * A checkbox handler for one user attribute that shows or hides its card. Checking the box shows
 * the card and asks UserAttributePicker.fetchOptions for that attribute's options. Unchecking
 * hides the card, drops the attribute's selected values and loaded options, then refreshes the
 * picker's selection.
 */
package app.ui.userattributes.listeners;

import android.view.View;
import android.widget.CompoundButton;

import androidx.cardview.widget.CardView;

import com.belvinia.belvinia.data.db.UserAttribute;
import com.belvinia.belvinia.ui.module.userattributes.UserAttributePicker;

public class AttributeCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final UserAttributePicker picker;
    public final CardView cardView;
    public final UserAttribute attribute;

    public AttributeCheckedListener(UserAttributePicker picker, CardView cardView, UserAttribute attribute) {
        this.picker = picker;
        this.cardView = cardView;
        this.attribute = attribute;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            cardView.setVisibility(View.VISIBLE);
            UserAttributePicker.fetchOptions(picker, attribute.getKey());
        } else {
            cardView.setVisibility(View.GONE);
            picker.selectedValues.remove(attribute.getKey());
            // Once the key is removed, AttributeClickListener ignores taps on this attribute until
            // options for the key are stored again.
            picker.optionsByKey.remove(attribute.getKey());
            picker.refreshSelection();
        }
    }
}
