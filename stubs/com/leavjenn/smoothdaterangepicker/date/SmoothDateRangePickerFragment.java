/*
 * Stand-in for com.leavjenn.smoothdaterangepicker.date.SmoothDateRangePickerFragment (smooth
 * date-range picker, not served). A dialog (android.app.DialogFragment, as in the library) with a
 * start-date and an end-date picker; OK hands both dates to the OnDateRangeSetListener
 * (months are 0-based, as in Calendar). An end date before the start date is moved up to it.
 */
package com.leavjenn.smoothdaterangepicker.date;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.Calendar;

public class SmoothDateRangePickerFragment extends DialogFragment {

    public interface OnDateRangeSetListener {
        void onDateRangeSet(SmoothDateRangePickerFragment view,
                            int yearStart, int monthStart, int dayStart,
                            int yearEnd, int monthEnd, int dayEnd);
    }

    private OnDateRangeSetListener callback;
    DatePicker startPicker;
    DatePicker endPicker;

    public SmoothDateRangePickerFragment() {
    }

    public static SmoothDateRangePickerFragment newInstance(OnDateRangeSetListener callback) {
        SmoothDateRangePickerFragment fragment = new SmoothDateRangePickerFragment();
        fragment.callback = callback;
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Calendar today = Calendar.getInstance();
        LinearLayout layout = new LinearLayout(getActivity());
        layout.setOrientation(LinearLayout.VERTICAL);

        TextView startLabel = new TextView(getActivity());
        startLabel.setText("From");
        layout.addView(startLabel);
        startPicker = new DatePicker(getActivity());
        startPicker.init(today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH), null);
        layout.addView(startPicker);

        TextView endLabel = new TextView(getActivity());
        endLabel.setText("To");
        layout.addView(endLabel);
        endPicker = new DatePicker(getActivity());
        endPicker.init(today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH), null);
        layout.addView(endPicker);

        ScrollView scroll = new ScrollView(getActivity());
        scroll.addView(layout);
        return new AlertDialog.Builder(getActivity())
                .setView(scroll)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        notifyRangeSet();
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }

    void notifyRangeSet() {
        int ys = startPicker.getYear(), ms = startPicker.getMonth(), ds = startPicker.getDayOfMonth();
        int ye = endPicker.getYear(), me = endPicker.getMonth(), de = endPicker.getDayOfMonth();
        Calendar start = Calendar.getInstance();
        start.clear();
        start.set(ys, ms, ds);
        Calendar end = Calendar.getInstance();
        end.clear();
        end.set(ye, me, de);
        if (end.before(start)) {
            ye = ys;
            me = ms;
            de = ds;
        }
        if (callback != null) {
            callback.onDateRangeSet(this, ys, ms, ds, ye, me, de);
        }
    }
}
