package com.belvinia.belvinia.data.api;

public class ConflictResult {

    public String name;
    public String type;
    // the id arrives as an object holding $oid
    public ConflictResultId id;

    /**
     * Unwraps the nested $oid. Returns null when id is absent, and also when $oid itself is null.
     */
    public String getId() {
        return id!=null?id.get$oid():null;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }
}
