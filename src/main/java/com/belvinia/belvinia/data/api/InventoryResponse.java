/*
 * Wraps a results list of NewInventoryLog items, null until assigned.
 */
package com.belvinia.belvinia.data.api;

import java.util.List;

public class InventoryResponse {
    public List<NewInventoryLog> results;

    public List<NewInventoryLog> getResults() {
        return results;
    }
}
