/*
 * Wraps a results list of NewInventoryLogDoc items, null until assigned.
 */
package com.belvinia.belvinia.data.api;

import java.util.List;

public class InventoryLogsResponse {
    public List<NewInventoryLogDoc> results;

    public List<NewInventoryLogDoc> getResults() {
        return results;
    }
}
