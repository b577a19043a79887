/*
 * Spinner whose dropdown is replaced by a SearchableListDialog. If a prompt attribute is set, it
 * shows a one-row hint until the first choice. A touch copies the rows of originalAdapter into
 * items, the list given to the dialog's arguments, and shows the dialog. The dialog reports back
 * through onItemChosen, which selects the row by its index in items. On the first choice, that
 * method swaps the real adapter in. setAdapter always keeps the caller's adapter in
 * originalAdapter but shows the hint instead until a selection exists. promptAdapterPending lets
 * the constructor's own hint adapter pass straight through.
 */
package com.belvinia.belvinia.ui.util;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;

import com.belvinia.belvinia.R;

import app.customfields.SearchableListDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Spinner that picks its item from a searchable dialog
 */
public class SearchableSpinner extends Spinner implements View.OnTouchListener, SearchableListDialog.ItemChoiceListener {
    public String prompt;
    public Context context;
    public List items;
    /**
     * Set on the first choice and never cleared, so the hint does not come back.
     */
    public boolean selectionMade;
    /**
     * True only between the constructor creating the hint adapter and its own setAdapter call.
     */
    public boolean promptAdapterPending;

    public ArrayAdapter originalAdapter;
    public SearchableListDialog searchDialog;

    public SearchableSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SearchableSpinner);
        int N = a.getIndexCount();
        for (int i = 0; i < N; ++i) {
            int attr = a.getIndex(i);

            // attribute 0 holds the prompt text
            if (attr == 0) {
                prompt = a.getString(attr);
            }
        }
        a.recycle();

        items = new ArrayList();
        searchDialog = new SearchableListDialog();
        Bundle args = new Bundle();
        args.putSerializable("items", (Serializable) items);
        searchDialog.setArguments(args);
        searchDialog.itemListener = this;
        setOnTouchListener(this);
        // Takes whatever adapter the base constructor installed; null when there is none, and then
        // touches open no dialog.
        originalAdapter = (ArrayAdapter) getAdapter();
        if (!TextUtils.isEmpty(prompt)) {
            ArrayAdapter<CharSequence> adapter = new ArrayAdapter<>(context,
                    android.R.layout.simple_list_item_1, new String[]{prompt});
            // Without this flag, the overridden setAdapter would store the hint adapter as
            // originalAdapter.
            promptAdapterPending = true;
            setAdapter(adapter);
        }
    }

    /**
     * Walks down the ContextWrapper chain to the first Activity, returning null when the chain has
     * none.
     */
    public final Activity findActivity(Context ctx) {
        if (ctx == null) {
            return null;
        } else if (ctx instanceof Activity) {
            return (Activity) ctx;
        } else if (ctx instanceof ContextWrapper) {
            return findActivity(((ContextWrapper) ctx).getBaseContext());
        }
        return null;
    }

    public void showSearchDialog() {
        if (originalAdapter != null) {
            items.clear();
            for (int i = 0; i < originalAdapter.getCount(); i++) {
                items.add(originalAdapter.getItem(i));
            }
            searchDialog.show(findActivity(context).getFragmentManager(), "TAG");
        }
    }

    @Override
    public Object getSelectedItem() {
        // With a prompt and no choice yet, callers get null and -1 rather than the hint row.
        if (TextUtils.isEmpty(prompt) || selectionMade) {
            return super.getSelectedItem();
        }
        return null;
    }

    @Override
    public int getSelectedItemPosition() {
        if (TextUtils.isEmpty(prompt) || selectionMade) {
            return super.getSelectedItemPosition();
        }
        return -1;
    }

    @Override
    public void onItemChosen(Object item, int position) {
        // The position argument is ignored; indexOf finds the first equal item. On the first
        // choice, the selection is applied again after the real adapter replaces the one-row hint.
        setSelection(items.indexOf(item));
        if (!selectionMade) {
            selectionMade = true;
            setAdapter(originalAdapter);
            setSelection(items.indexOf(item));
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning true consumes every touch, so the base spinner's own popup never opens. The
        // isAdded check keeps a second tap from showing the dialog twice.
        if (event.getAction() == MotionEvent.ACTION_UP && !searchDialog.isAdded()) {
            showSearchDialog();
        }
        return true;
    }

    public void setOnSearchTextChangedListener(SearchableListDialog.QueryListener listener) {
        searchDialog.queryListener = listener;
    }

    public void setPositiveButton(String strPositiveButton) {
        searchDialog.closeLabel = strPositiveButton;
    }

    public void setTitle(String strTitle) {
        searchDialog.title = strTitle;
    }

    @Override
    public void setAdapter(SpinnerAdapter adapter) {
        // Example: with prompt "Select" and no choice yet, setAdapter(cities) stores cities but
        // displays the single "Select" row; after a choice it displays cities directly.
        if (!promptAdapterPending) {
            originalAdapter = (ArrayAdapter) adapter;
            if (!TextUtils.isEmpty(prompt) && !selectionMade) {
                ArrayAdapter<CharSequence> hintAdapter = new ArrayAdapter<>(
                        context, android.R.layout.simple_list_item_1, new String[]{prompt});
                super.setAdapter(hintAdapter);
            } else {
                super.setAdapter(adapter);
            }
        } else {
            // The flag is cleared here, so every later call goes through the branch above.
            promptAdapterPending = false;
            super.setAdapter(adapter);
        }
    }

}
