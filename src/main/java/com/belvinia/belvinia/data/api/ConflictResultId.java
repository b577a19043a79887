/*
 * Holds the $oid string that ConflictResult.getId reads as its id.
 */
package com.belvinia.belvinia.data.api;

public class ConflictResultId {
    public String $oid;

    public String get$oid() {
        return $oid;
    }
}
