package app.suggestions;

import com.belvinia.belvinia.ui.suggestions.AddSearchKeywordActivity;

import java.util.List;

/**
 * Fixes List<String> as the superclass type argument, which stays readable at runtime.
 */
public class KeywordListTypeToken extends g.k.d.x.a_2<List<String>> {
    public KeywordListTypeToken(AddSearchKeywordActivity activity) {
        super();
    }
}
