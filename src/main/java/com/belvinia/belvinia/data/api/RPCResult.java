/*
 * Holds three lists of conflict-check matches, for adverse parties, clients and counter parties,
 * as public fields with getters and no setters.
 */
package com.belvinia.belvinia.data.api;

import java.util.List;

/**
 * @purpose A POJO Class holding the conflict check results
 */
public class RPCResult {

    /**
     * No initialiser, so each list stays null unless the deserialiser fills it.
     */
    public  List<ConflictResult> adverse_party_present;
    public  List<ConflictResult> clients_present;
    public  List<ConflictResult> counter_party_present;

    public List<ConflictResult> getAdverse_party_present() {
        return adverse_party_present;
    }

    public List<ConflictResult> getClients_present() {
        return clients_present;
    }

    public List<ConflictResult> getCounter_party_present() {
        return counter_party_present;
    }
}
