/*
 * Gson type token that keeps the generic type List<String>, so a JSON array of strings can be
 * parsed as that list.
 */
package app.suggestions;

import com.belvinia.belvinia.ui.suggestions.AddSearchKeywordActivity;

import java.util.List;

public class KeywordListTypeToken extends com.google.gson.reflect.TypeToken<List<String>> {
    public KeywordListTypeToken(AddSearchKeywordActivity activity) {
        super();
    }
}
