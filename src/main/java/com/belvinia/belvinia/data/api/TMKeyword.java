/*
 * Groups the match terms of one keyword as a list of field and term pairs, read from the key
 * match_terms.
 */
package com.belvinia.belvinia.data.api;

import java.util.List;

public class TMKeyword {
    public List<TMMatchTerms> match_terms;

    public List<TMMatchTerms> getMatch_terms() {
        return match_terms;
    }
}
