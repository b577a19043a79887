/*
 * Records each tick or untick in the forum dialog into the fragment's selectedForums, where which
 * is the row index that DialogConfirmListener later reads.
 */
package app.settings;

import android.content.DialogInterface;

public class MultiChoiceListener implements DialogInterface.OnMultiChoiceClickListener {

    public final SettingsFragment owner;

    public MultiChoiceListener(SettingsFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which, boolean isChecked) {
        owner.selectedForums[which] = isChecked;
    }
}
