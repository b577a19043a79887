/*
 * Holds the defaults for adding a time log: a resource type string and a logging mode string.
 */
package com.belvinia.belvinia.data.api;

public class TimeLogAddDefaults {

    public String resourceType;//usercases,projects,usertm

    public String loggingMode;

    /**
     * Maps the type to a code: "usercases" gives 0, "projects" 1, "usertm" 2, and any other text
     * -1; a null resourceType throws NullPointerException in the switch.
     */
    public int getResourceType() {
        switch (resourceType) {
            case "usercases":
                return 0;
            case "projects":
                return 1;
            case "usertm":
                return 2;
            default:
                return -1;
        }
    }

    /**
     * True only when loggingMode equals "slab" exactly, case included; a null mode throws
     * NullPointerException.
     */
    public boolean isTimeMode() {
        return loggingMode.equals("slab");
    }
}
