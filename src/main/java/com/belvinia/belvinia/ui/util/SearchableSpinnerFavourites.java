/*
 * Searchable spinner for lists that start with group title rows, such as a favourites section
 * followed by the full list. initDialog builds a fresh items list and dialog and passes
 * favouritesSize in its arguments. setFavouritesSize calls initDialog again, which replaces the
 * dialog. So setFavouritesSize must come before setTitle, setPositiveButton and
 * setOnSearchTextChangedListener, or their values stay on the discarded dialog. A touch fills
 * items from originalAdapter and shows the dialog, and choices come back through onItemChosen.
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
 * Custom {@link Spinner} with search capabilities
 */
public class SearchableSpinnerFavourites extends Spinner implements View.OnTouchListener, SearchableListDialog.ItemChoiceListener {
    public String prompt;
    public Context context;
    public boolean selectionMade;
    public boolean promptAdapterPending;
    public ArrayAdapter originalAdapter;

    public SearchableListDialog searchDialog;
    /**
     * Zero until setFavouritesSize is called; the dialog receives whatever value is current when
     * initDialog runs.
     */
    public int favouritesSize;

    public List items;

    public SearchableSpinnerFavourites(Context context, AttributeSet attrs) {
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
        initDialog();
    }

    /**
     * Runs from the constructor and from each setFavouritesSize call. Each run recreates items and
     * the dialog and sets the touch listener again.
     */
    public final void initDialog() {
        items = new ArrayList();
        searchDialog = new SearchableListDialog();
        Bundle args = new Bundle();
        args.putSerializable("items", (Serializable) items);
        // During the constructor this is always 0, because setFavouritesSize cannot have run yet.
        args.putInt("favourites", favouritesSize);
        searchDialog.setArguments(args);
        searchDialog.itemListener = this;
        setOnTouchListener(this);
        originalAdapter = (ArrayAdapter) getAdapter();
        if (!TextUtils.isEmpty(prompt)) {
            ArrayAdapter<CharSequence> adapter = new ArrayAdapter<>(context,
                    android.R.layout.simple_list_item_1, new String[]{prompt});
            // Lets the hint pass through setAdapter without overwriting originalAdapter.
            promptAdapterPending = true;
            setAdapter(adapter);
        }
    }

    /**
     * Returns the first Activity found through the ContextWrapper chain, or null.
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

    @Override
    public Object getSelectedItem() {
        // Until a choice is made, a spinner with a prompt reports no item and position -1.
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
        // Choosing a group title selects the row after it, for example title at index 0 selects
        // index 1. When the first choice is a title, the adapter swap is done here as well.
        if (item.toString().equalsIgnoreCase(context.getString(R.string.your_forums_title)) ||
                item.toString().equalsIgnoreCase(context.getString(R.string.all_forums_title))
                || item.toString().equalsIgnoreCase("Frequently Used") || item.toString().equalsIgnoreCase("All Case Types")) {
            if (!selectionMade) {
                selectionMade = true;
                setAdapter(originalAdapter);
            }
            setSelection(items.indexOf(item) + 1);
        } else {
            setSelection(items.indexOf(item));
        }

        // After a title choice, selectionMade is already true, so this block runs only when the
        // first choice is an ordinary row. For example, choosing the item at index 3 first selects
        // 3 on the hint adapter, then swaps in the real list and selects 3 again.
        if (!selectionMade) {
            selectionMade = true;
            setAdapter(originalAdapter);
            setSelection(items.indexOf(item));
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Nothing opens while originalAdapter is null. Returning true for every event keeps the
        // base spinner's popup closed.
        if (event.getAction() == MotionEvent.ACTION_UP && originalAdapter != null && !searchDialog.isAdded()) {
            items.clear();
            for (int i = 0; i < originalAdapter.getCount(); i++) {
                items.add(originalAdapter.getItem(i));
            }
            searchDialog.show(findActivity(context).getFragmentManager(), "TAG");
        }
        return true;
    }

    /**
     * The field is set before initDialog, so the new dialog's arguments carry the new size.
     */
    public void setFavouritesSize(int favouritesSize) {
        this.favouritesSize = favouritesSize;
        initDialog();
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
        if (!promptAdapterPending) {
            // The caller's adapter is kept even while the hint is shown, so the swap on the first
            // choice can restore it.
            originalAdapter = (ArrayAdapter) adapter;
            if (!TextUtils.isEmpty(prompt) && !selectionMade) {
                ArrayAdapter<CharSequence> hintAdapter = new ArrayAdapter<>(
                        context, android.R.layout.simple_list_item_1, new String[]{prompt});
                super.setAdapter(hintAdapter);
            } else {
                super.setAdapter(adapter);
                // Position 1, the second row, is requested only when the real list is shown: the hint has one row.
                setSelection(1);
            }
        } else {
            // Cleared after the constructor's hint, so later adapters take the branch above.
            promptAdapterPending = false;
            super.setAdapter(adapter);
        }
    }
}
