/*
 * Keeps the end-time spinner of MuteNotificationDialog on an entry: a chosen item is selected
 * again, and when nothing is selected the index saved under ENDTIMEPOSITION is restored,
 * defaulting to 23, the "7:00 am" label.
 */
package app.notification.mute;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import app.util.AppUtils;

/**
 * A class for listening to changes in end time spinner
 */

public class EndTimeListener implements AdapterView.OnItemSelectedListener {

    public final MuteNotificationDialog dialog;

    public EndTimeListener(MuteNotificationDialog muteNotificationDialog) {
        dialog = muteNotificationDialog;
    }

    @Override
    public void onItemSelected(android.widget.AdapterView<?> parent, View view, int position, long id) {
        ((Spinner) parent).setSelection(position);
    }


    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        ((Spinner) parent).setSelection(Integer.valueOf(AppUtils.getStringPref(dialog.getContext(), "ENDTIMEPOSITION", String.valueOf(23))));

    }
}
