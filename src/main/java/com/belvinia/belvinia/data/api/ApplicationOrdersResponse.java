/*
 * Response listing the papers of tracked case orders, read from the key trackedCaseOrders.
 */
package com.belvinia.belvinia.data.api;

import com.belvinia.belvinia.data.db.Paper;

import java.util.List;

public class ApplicationOrdersResponse {
    public List<Paper> trackedCaseOrders;
    public List<Paper> getTrackedCaseOrders() {return trackedCaseOrders;}
}
