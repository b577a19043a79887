/*
 * Call setItems (or setOptions, which only forwards to it) first: it stores the options, limit and
 * listener and draws the summary. A click builds a dialog with a search box above a
 * multiple-choice list. filter rebuilds that list and the shown field on every keystroke, and the
 * row click handler maps a row position back to its option through shown. The options' own
 * selected flags are the only selection state, so ticks survive refiltering. Closing the dialog
 * ends in onCancel, which redraws the summary and hands the list to the listener.
 */
package com.belvinia.belvinia.ui.util.multispinner;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import app.acts.filter.FilterOption;
import app.acts.filter.FilterOptionsListener;

/**
 * Spinner whose click opens a searchable list of check boxes over FilterOption items. Ticking
 * changes each option's selected flag in place; when the list closes the spinner shows the ticked
 * labels and the listener gets the same list back.
 */
public class MultiSpinnerSearch extends Spinner implements DialogInterface.OnCancelListener {

    /**
     * Never null after setItems, which swaps a null argument for an empty list.
     */
    public List<? extends FilterOption> items = new ArrayList<>();
    /** Most options that may be ticked; -1 for no limit. */
    public int limit = -1;
    public FilterOptionsListener listener;
    public String emptyText = "None selected";
    public String hintText = "Search";
    /**
     * The options in the current list rows, in row order: row i is shown.get(i). Each filter call
     * replaces it.
     */
    public List<FilterOption> shown = new ArrayList<>();

    public MultiSpinnerSearch(Context context) {
        super(context);
    }

    public MultiSpinnerSearch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MultiSpinnerSearch(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setItems(List<? extends FilterOption> items, int limit, FilterOptionsListener listener) {
        this.items = items != null ? items : new ArrayList<FilterOption>();
        this.limit = limit;
        this.listener = listener;
        // Options built under item names (name/key/objectId/id) get their label, description and
        // position filled here.
        for (FilterOption option : this.items) {
            option.fillOption();
        }
        // The spinner text reflects any selected flags the options already carry.
        showSummary();
    }

    public void setOptions(List<? extends FilterOption> items, int limit, FilterOptionsListener listener) {
        setItems(items, limit, listener);
    }

    public void showSummary() {
        List<String> ticked = new ArrayList<>();
        for (FilterOption option : items) {
            if (option.selected) {
                ticked.add(option.label);
            }
        }
        // With nothing ticked the spinner shows emptyText; ticked labels "A" and "B" give "A, B".
        String text = ticked.isEmpty() ? emptyText : TextUtils.join(", ", ticked);
        // A one-entry adapter makes the spinner display the summary as its only item.
        setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_item, new String[]{text}));
    }

    /**
     * Counts ticked options across all items, not just the filtered rows, so the limit holds
     * across searches.
     */
    public int tickedCount() {
        int count = 0;
        for (FilterOption option : items) {
            if (option.selected) {
                count++;
            }
        }
        return count;
    }

    @Override
    public boolean performClick() {
        LinearLayout content = new LinearLayout(getContext());
        content.setOrientation(LinearLayout.VERTICAL);
        EditText search = new EditText(getContext());
        search.setHint(hintText);
        search.setSingleLine(true);
        final ListView list = new ListView(getContext());
        list.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        content.addView(search);
        content.addView(list);
        // An empty query matches every label, so the dialog opens with all options listed.
        filter(list, "");
        list.setOnItemClickListener((parent, view, position, id) -> {
            FilterOption option = shown.get(position);
            // In multiple-choice mode the ListView has already toggled the row, so this is the new
            // state.
            boolean tick = list.isItemChecked(position);
            // The option being ticked is not yet selected, so tickedCount counts only the others.
            // With limit 2 and two already ticked, a third tick is undone and a toast is shown.
            // Unticking always passes, and limit -1 never blocks.
            if (tick && limit >= 0 && tickedCount() >= limit) {
                list.setItemChecked(position, false);
                Toast.makeText(getContext(), "You can select at most " + limit, Toast.LENGTH_SHORT).show();
                return;
            }
            option.selected = tick;
        });
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each keystroke refilters from the full items list, not from the previous result.
                filter(list, s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        new AlertDialog.Builder(getContext())
                .setView(content)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> dialog.cancel())
                .setOnCancelListener(this)
                .show();
        return true;
    }

    /** Shows the options whose label contains the query (ignoring case), ticked as they stand. */
    public void filter(ListView list, String query) {
        // A fresh list each call; the click handler reads this field, so it always sees the latest
        // rows.
        shown = new ArrayList<>();
        List<String> labels = new ArrayList<>();
        String needle = query.toLowerCase();
        for (FilterOption option : items) {
            // A null label counts as empty, so that option appears only while the query is empty.
            String label = option.label != null ? option.label : "";
            if (label.toLowerCase().contains(needle)) {
                shown.add(option);
                labels.add(label);
            }
        }
        list.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_multiple_choice, labels));
        for (int i = 0; i < shown.size(); i++) {
            // The ticks come from the options' flags, because setting a new adapter clears the
            // ListView's checked rows.
            list.setItemChecked(i, shown.get(i).selected);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onCancel(DialogInterface dialog) {
        showSummary();
        if (listener != null) {
            // The cast is unchecked. The listener receives the same items list, with selected
            // flags as ticked.
            listener.onOptionsLoaded((List<FilterOption>) items);
        }
    }
}
