/*
 * Lets the user choose a daily mute window and saves it to preferences. onCreate inflates the
 * layout, fills two 24-entry spinners with hour labels, restores the checkbox and both spinner
 * positions from preferences, and wires the listeners. onClick either closes the dialog or turns
 * the chosen labels into 24-hour hour strings and saves them with the checkbox state and the
 * spinner indexes. The stored indexes are plain list positions, so both lists must keep their
 * order for a saved position to reselect the same label.
 */
package app.notification.mute;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.Spinner;
import android.widget.Toast;

import com.belvinia.belvinia.R;

import app.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * A dialog for muting notifications by saving a start and end time to preferences
 */

public class MuteNotificationDialog extends Dialog implements View.OnClickListener {

    /**
     * Bound in onCreate after the layout is set and null before that, so onClick relies on
     * onCreate having run.
     */
    public Button saveButton;
    public Button okButton;
    public CheckBox checkBox;
    public Spinner startSpinner, endSpinner;

    /**
     * Only passes the context on; views, adapters and saved state are loaded in onCreate when the
     * dialog is first shown.
     */
    public MuteNotificationDialog(Context context) {
        super(context);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.okBtn:
                dismiss();
                break;

            case R.id.saveBtn:

                /*
                 * get start time from the start spinner
                 */
                String start = startSpinner.getSelectedItem().toString();
                String startTime;
                /*
                 * convert time from am/pm to 24 hour
                 */
                if (start.contains("pm")) {
                    // Only the hour is kept. The hour is taken modulo 12 and "pm" adds 12, so
                    // "9:00 pm" is stored as "21", "12:00 pm" as "12" and "12:00 am" as "0".
                    startTime = String.valueOf(Integer.valueOf((start.split(":"))[0]) % 12 + 12);
                } else {
                    // An am label keeps its hour, so "8:00 am" becomes "8"; minutes are dropped,
                    // which loses nothing because every label ends in ":00".
                    startTime = String.valueOf(Integer.valueOf(start.split(":")[0]) % 12);
                }
                /*
                 * get end time from the end spinner
                 */
                String end = endSpinner.getSelectedItem().toString();
                String endTime;
                /*
                 * convert time from am/pm to 24 hour
                 */
                if (end.contains("pm")) {
                    // Same conversion as for the start time: "7:00 pm" gives 7 % 12 + 12 = 19, and
                    // "12:00 am" in the else branch gives "0".
                    endTime = String.valueOf(Integer.valueOf((end.split(":"))[0]) % 12 + 12);
                } else {
                    endTime = String.valueOf(Integer.valueOf(end.split(":")[0]) % 12);
                }
                /*
                 * save values to preferences
                 */
                AppUtils.saveBoolean(this.getContext(),"CHECKBOXSTATUS",checkBox.isChecked());
                // Both the hour and the list index are saved: the hour string under STARTTIME, and
                // the index so that onCreate can reselect the same label.
                AppUtils.saveString(this.getContext(),"STARTTIME",startTime);
                // Positions are saved as strings because onCreate and the spinner listeners read
                // them back with getStringPref and Integer.valueOf.
                AppUtils.saveString(this.getContext(),"STARTTIMEPOSITION",String.valueOf(startSpinner.getSelectedItemPosition()));
                AppUtils.saveString(this.getContext(),"ENDTIME",endTime);
                AppUtils.saveString(this.getContext(),"ENDTIMEPOSITION",String.valueOf(endSpinner.getSelectedItemPosition()));
                Toast.makeText(this.getContext(),"Preferences Saved",Toast.LENGTH_LONG).show();
                break;
        }
        // Runs after either case, so Save also closes the dialog once the values are written.
        dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        /*
         * inflate the view
         */
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The no-title feature is requested just above because Android only accepts window
        // features before the content is set.
        this.setContentView(R.layout.mute_notification_dialog);

        /*
         * bind view variables
         */
        saveButton = findViewById(R.id.saveBtn);
        okButton = findViewById(R.id.okBtn);
        checkBox = findViewById(R.id.checkbox);
        startSpinner = findViewById(R.id.start_time);
        endSpinner = findViewById(R.id.end_time);

        /*
         * get the checkbox state from preferences and set state
         */
        checkBox.setChecked(AppUtils.getBooleanPref(this.getContext(),"CHECKBOXSTATUS",true));
        /*
         * disable the spinners if check box is not checked
         */
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(!checkBox.isChecked()){
                    startSpinner.setEnabled(false);
                    endSpinner.setEnabled(false);
                }
                else
                {
                    startSpinner.setEnabled(true);
                    endSpinner.setEnabled(true);
                }

            }
        });
        // Needed because setChecked ran before the listener was attached, so the listener never
        // saw the restored state; without these lines the spinners would start enabled even when
        // the checkbox is off.
        startSpinner.setEnabled(checkBox.isChecked());
        endSpinner.setEnabled(checkBox.isChecked());

        //populate start time spinner


        List<String> startTimes = new ArrayList<>();
        // Start labels begin at 8:00 pm and wrap round the clock; index 3 ("11:00 pm") is the
        // default restored position.
        startTimes.add(0, "8:00 pm");
        startTimes.add(1, "9:00 pm");
        startTimes.add(2, "10:00 pm");
        startTimes.add(3, "11:00 pm");
        startTimes.add(4, "12:00 am");
        startTimes.add(5, "1:00 am");
        startTimes.add(6, "2:00 am");
        startTimes.add(7, "3:00 am");
        startTimes.add(8, "4:00 am");
        startTimes.add(9, "5:00 am");
        startTimes.add(10, "6:00 am");
        startTimes.add(11, "7:00 am");
        startTimes.add(12, "8:00 am");
        startTimes.add(13, "9:00 am");
        startTimes.add(14, "10:00 am");
        startTimes.add(15, "11:00 am");
        startTimes.add(16, "12:00 pm");
        startTimes.add(17, "1:00 pm");
        startTimes.add(18, "2:00 pm");
        startTimes.add(19, "3:00 pm");
        startTimes.add(20, "4:00 pm");
        startTimes.add(21, "5:00 pm");
        startTimes.add(22, "6:00 pm");
        startTimes.add(23, "7:00 pm");

        ArrayAdapter<String> startAdapter = new ArrayAdapter<String>(getContext(), R.layout.custeom_spinner_textview, startTimes);
        startSpinner.setAdapter(startAdapter);
        // Attached before the saved positions are restored, so the listener may be called for
        // those selections; it only sets the same position again.
        startSpinner.setOnItemSelectedListener(new StartTimeListener(this));

        //populate end time spinner

        List<String> endTimes = new ArrayList<>();
        // End labels begin at 8:00 am; index 23 ("7:00 am") is the default restored position.
        endTimes.add(0, "8:00 am");
        endTimes.add(1, "9:00 am");
        endTimes.add(2, "10:00 am");
        endTimes.add(3, "11:00 am");
        endTimes.add(4, "12:00 pm");
        endTimes.add(5, "1:00 pm");
        endTimes.add(6, "2:00 pm");
        endTimes.add(7, "3:00 pm");
        endTimes.add(8, "4:00 pm");
        endTimes.add(9, "5:00 pm");
        endTimes.add(10, "6:00 pm");
        endTimes.add(11, "7:00 pm");
        endTimes.add(12, "8:00 pm");
        endTimes.add(13, "9:00 pm");
        endTimes.add(14, "10:00 pm");
        endTimes.add(15, "11:00 pm");
        endTimes.add(16, "12:00 am");
        endTimes.add(17, "1:00 am");
        endTimes.add(18, "2:00 am");
        endTimes.add(19, "3:00 am");
        endTimes.add(20, "4:00 am");
        endTimes.add(21, "5:00 am");
        endTimes.add(22, "6:00 am");
        endTimes.add(23, "7:00 am");
        ArrayAdapter<String> endAdapter = new ArrayAdapter<String>(getContext(), R.layout.custeom_spinner_textview, endTimes);
        endSpinner.setAdapter(endAdapter);
        endSpinner.setOnItemSelectedListener(new EndTimeListener(this));

        /*
         * get last selected positions of spinners from preferences and set spinners to them
         */
        int startPosition = Integer.valueOf(AppUtils.getStringPref(this.getContext(),"STARTTIMEPOSITION",String.valueOf(3)));
        startSpinner.setSelection(startPosition);

        // Defaults to 23, "7:00 am"; as with the start position, a stored string that is not a
        // whole number makes Integer.valueOf throw NumberFormatException.
        int endPosition = Integer.valueOf(AppUtils.getStringPref(this.getContext(),"ENDTIMEPOSITION",String.valueOf(23)));
        endSpinner.setSelection(endPosition);

        /*
         * add click listeners to buttons
         */
        saveButton.setOnClickListener(this);
        okButton.setOnClickListener(this);
    }


}
