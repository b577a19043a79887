package com.belvinia.belvinia.data.api.zallatro;

public class ZallaTroLinkedResource {
    public String key;
    public String displayName;

    /**
     * Primitive, so a missing zallaTro flag reads as false.
     */
    public boolean zallaTro;


    public String getDisplayName() {
        return displayName;
    }

    public String getKey() {
        return key;
    }

    public boolean isZallaTro() {
        return zallaTro;
    }
}
