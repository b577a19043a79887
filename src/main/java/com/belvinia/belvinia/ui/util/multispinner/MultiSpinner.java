package com.belvinia.belvinia.ui.util.multispinner;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import java.util.ArrayList;
import java.util.List;

/**
 * Spinner whose click opens a list of check boxes. The caller sets items and a flags array
 * (selected, same length, changed in place); when the list closes the spinner shows the ticked
 * items, or allText/allItemsText when every item is ticked, and the listener gets the flags.
 */
public class MultiSpinner extends Spinner implements DialogInterface.OnMultiChoiceClickListener, DialogInterface.OnCancelListener {

    /** Gets the flags array once the list closes. */
    public interface MultiSpinnerListener {
        void onItemsSelected(boolean[] selected);
    }

    /** The same event under another name. */
    public interface OnSelectionChangedListener extends MultiSpinnerListener {
        void onSelectionChanged(boolean[] selections);

        @Override
        default void onItemsSelected(boolean[] selected) {
            onSelectionChanged(selected);
        }
    }

    public List<String> items = new ArrayList<>();
    public boolean[] selected = new boolean[0];
    public String allText;
    public String allItemsText;
    public MultiSpinnerListener listener;

    public MultiSpinner(Context context) {
        super(context);
    }

    public MultiSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MultiSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onClick(DialogInterface dialog, int which, boolean isChecked) {
        if (selected != null && which < selected.length) {
            selected[which] = isChecked;
        }
    }

    @Override
    public boolean performClick() {
        if (selected == null || selected.length != items.size()) {
            boolean[] resized = new boolean[items.size()];
            if (selected != null) {
                System.arraycopy(selected, 0, resized, 0, Math.min(selected.length, resized.length));
            }
            selected = resized;
        }
        new AlertDialog.Builder(getContext())
                .setMultiChoiceItems(items.toArray(new CharSequence[0]), selected, this)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> dialog.cancel())
                .setOnCancelListener(this)
                .show();
        return true;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_item, new String[]{summary()}));
        if (listener != null) {
            listener.onItemsSelected(selected);
        }
    }

    /** The ticked items joined by ", ", or the all-text when every item is ticked. */
    public String summary() {
        List<String> ticked = new ArrayList<>();
        for (int i = 0; i < selected.length && i < items.size(); i++) {
            if (selected[i]) {
                ticked.add(items.get(i));
            }
        }
        String all = allText != null ? allText : allItemsText;
        if (all != null && !items.isEmpty() && ticked.size() == items.size()) {
            return all;
        }
        return android.text.TextUtils.join(", ", ticked);
    }
}
