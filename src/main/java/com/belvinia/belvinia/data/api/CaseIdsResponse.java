/*
 * Response holding case ids under the key usercases, returned by getIds.
 */
package com.belvinia.belvinia.data.api;

import java.util.List;

public class CaseIdsResponse {
    public List<String> usercases;

    public List<String> getIds() {return usercases;}
}
