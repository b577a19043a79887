/*
 * Stand-in for com.percolate.mentions.Mentions (Percolate mentions, not served). Watches an
 * EditText: when the word at the cursor starts with "@" (and its query is at most maxCharacters
 * long) the QueryListener gets the query and the SuggestionsListener is told to show suggestions,
 * otherwise to hide them. insertMention() replaces the typed "@query" with the mention's name and
 * a space and keeps the mention; mentions follow later edits of the text and are dropped when
 * their text is changed. Inserted mentions are coloured with the highlight colour.
 */
package com.percolate.mentions;

import android.content.Context;
import android.text.Editable;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class Mentions {

    private final Context context;
    private final EditText editText;
    private QueryListener queryListener;
    private SuggestionsListener suggestionsListener;
    private int maxCharacters = 13;
    private int highlightColorRes = android.R.color.holo_blue_dark;
    private final List<Mentionable> mentions = new ArrayList<>();
    private boolean inserting;

    Mentions(Context context, EditText editText) {
        this.context = context;
        this.editText = editText;
    }

    public static class Builder {
        private final Mentions mentions;

        public Builder(Context context, EditText editText) {
            if (editText == null) {
                throw new IllegalArgumentException("EditText must not be null.");
            }
            mentions = new Mentions(context, editText);
        }

        public Builder highlightColor(int colorResId) {
            mentions.highlightColorRes = colorResId;
            return this;
        }

        public Builder maxCharacters(int maxCharacters) {
            mentions.maxCharacters = maxCharacters;
            return this;
        }

        public Builder queryListener(QueryListener queryListener) {
            mentions.queryListener = queryListener;
            return this;
        }

        public Builder suggestionsListener(SuggestionsListener suggestionsListener) {
            mentions.suggestionsListener = suggestionsListener;
            return this;
        }

        public Mentions build() {
            mentions.attach();
            return mentions;
        }
    }

    private void attach() {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (!inserting) {
                    shiftMentions(start, count, after);
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!inserting) {
                    checkQuery();
                }
            }
        });
        editText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkQuery();
            }
        });
    }

    /** A change of count chars at start, replaced by after chars: mentions after it move, mentions it touches go. */
    private void shiftMentions(int start, int count, int after) {
        int end = start + count;
        for (Iterator<Mentionable> it = mentions.iterator(); it.hasNext(); ) {
            Mentionable m = it.next();
            int mStart = m.getMentionOffset();
            int mEnd = mStart + m.getMentionLength();
            if (end <= mStart) {
                m.setMentionOffset(mStart + after - count);
            } else if (start < mEnd) {
                it.remove();
            }
        }
    }

    /** The "@query" word that ends at the cursor, or null. */
    String currentQuery() {
        int cursor = editText.getSelectionEnd();
        if (cursor < 0) {
            return null;
        }
        String before = editText.getText().toString().substring(0, cursor);
        int at = before.lastIndexOf('@');
        if (at < 0 || (at > 0 && !Character.isWhitespace(before.charAt(at - 1)))) {
            return null;
        }
        for (Mentionable m : mentions) {
            if (m.getMentionOffset() == at) {
                return null;
            }
        }
        String query = before.substring(at + 1);
        if (query.length() > maxCharacters || query.contains(" ") || query.contains("\n")) {
            return null;
        }
        return query;
    }

    private void checkQuery() {
        String query = currentQuery();
        if (query != null) {
            if (queryListener != null) {
                queryListener.onQueryReceived(query);
            }
            if (suggestionsListener != null) {
                suggestionsListener.displaySuggestions(true);
            }
        } else if (suggestionsListener != null) {
            suggestionsListener.displaySuggestions(false);
        }
    }

    public void insertMention(Mentionable mention) {
        String name = mention.getMentionName();
        if (name == null || name.trim().isEmpty()) {
            throw new IllegalArgumentException("The mentions name must be set before inserting into the EditText view.");
        }
        mention.setMentionLength(name.length());
        int cursor = editText.getSelectionEnd();
        int at = editText.getText().toString().substring(0, cursor).lastIndexOf('@');
        if (at != -1) {
            inserting = true;
            try {
                shiftMentions(at, cursor - at, name.length() + 1);
                editText.getText().replace(at, cursor, name + " ");
            } finally {
                inserting = false;
            }
            editText.setSelection(at + name.length() + 1);
            mention.setMentionOffset(at);
            mentions.add(mention);
            highlightMentions();
        }
        if (suggestionsListener != null) {
            suggestionsListener.displaySuggestions(false);
        }
    }

    public List<Mentionable> getInsertedMentions() {
        return new ArrayList<>(mentions);
    }

    private void highlightMentions() {
        Editable text = editText.getText();
        for (ForegroundColorSpan span : text.getSpans(0, text.length(), ForegroundColorSpan.class)) {
            text.removeSpan(span);
        }
        int color = context.getResources().getColor(highlightColorRes);
        for (Mentionable m : mentions) {
            int start = m.getMentionOffset();
            int end = Math.min(start + m.getMentionLength(), text.length());
            if (start >= 0 && start < end) {
                text.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
    }
}
