/*
 * Pairs a list of keywords, each with its match terms, with a list of ClientTM results, read from
 * the keys keywords and results.
 */
package com.belvinia.belvinia.data.api;

import java.util.List;

public class TMLiteResponse {

    public List<TMKeyword> keywords;

    public List<ClientTM> results;

    public List<TMKeyword> getKeywords() {
        return keywords;
    }

    public List<ClientTM> getResults() {
        return results;
    }
}
