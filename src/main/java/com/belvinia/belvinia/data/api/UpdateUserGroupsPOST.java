/*
 * Request body holding the array of user group strings for an update; the array reference is
 * stored exactly as passed.
 */
package com.belvinia.belvinia.data.api;

public class UpdateUserGroupsPOST {
    public String[] usergroups;

    public UpdateUserGroupsPOST(String[] usergroups) {
        this.usergroups = usergroups;
    }
}
