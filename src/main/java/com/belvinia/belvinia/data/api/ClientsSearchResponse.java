/*
 * Holds a count and the Contact list returned by a client search, each behind a plain getter.
 */
package com.belvinia.belvinia.data.api;

import java.util.List;

public class ClientsSearchResponse {
    public int count;
    public List<Contact> clients;

    public List<Contact> getClients() {
        return clients;
    }

    public int getCount() {
        return count;
    }
}
