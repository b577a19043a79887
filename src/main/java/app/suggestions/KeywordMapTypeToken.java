/*
 * Gson type token that keeps the generic type Map<String, String>, so a JSON object of string
 * pairs parses into that map.
 */
package app.suggestions;

import com.belvinia.belvinia.ui.suggestions.AddSearchKeywordActivity;

import java.util.Map;

public class KeywordMapTypeToken extends com.google.gson.reflect.TypeToken<Map<String, String>> {
    public KeywordMapTypeToken(AddSearchKeywordActivity activity) {
        super();
    }
}
