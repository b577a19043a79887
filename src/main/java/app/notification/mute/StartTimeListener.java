/*
 * Keeps the start-time spinner of MuteNotificationDialog on an entry: a chosen item is selected
 * again, and when nothing is selected the index saved under STARTTIMEPOSITION is restored,
 * defaulting to 3, the "11:00 pm" label.
 */
package app.notification.mute;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import app.util.AppUtils;

/**
 * A class for listening to changes in start time spinner
 */

public class StartTimeListener implements AdapterView.OnItemSelectedListener {

    public final MuteNotificationDialog dialog;

    public StartTimeListener(MuteNotificationDialog muteNotificationDialog) {
        dialog = muteNotificationDialog;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        ((Spinner) parent).setSelection(position);
    }


    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        ((Spinner) parent).setSelection(Integer.valueOf(AppUtils.getStringPref(dialog.getContext(), "STARTTIMEPOSITION", String.valueOf(3))));
    }
}
