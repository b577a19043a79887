/*
 * Holds two string lists, clients and companies, keeping the caller's list references exactly as
 * passed in.
 */
package com.belvinia.belvinia.data.api;

import java.util.List;

public class EditTMPOST {

    public List<String> clients;
    public List<String> companies;

    public EditTMPOST(List<String> clients, List<String> companies) {
        this.clients = clients;
        this.companies = companies;
    }
}
