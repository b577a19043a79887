/*
 * Holds two string lists naming the forums and users to update, each with a getter and a setter.
 * toString prints both lists, for example EditKeywordPayload{toUpdateForums=[f1, f2],
 * toUpdateUsers=null} when only the forums list was set.
 */
package com.belvinia.belvinia.data.api;

import java.util.List;

public class EditKeywordPayload
{
    public List<String> toUpdateForums;
    public List<String> toUpdateUsers;

    public List<String> getToUpdateForums() {
        return toUpdateForums;
    }

    public List<String> getToUpdateUsers() {
        return toUpdateUsers;
    }

    public void setToUpdateForums(List<String> toUpdateForums) {
        this.toUpdateForums = toUpdateForums;
    }

    public void setToUpdateUsers(List<String> toUpdateUsers) {
        this.toUpdateUsers = toUpdateUsers;
    }

    @Override
    public String toString() {
        return "EditKeywordPayload{" +
                "toUpdateForums=" + toUpdateForums +
                ", toUpdateUsers=" + toUpdateUsers +
                '}';
    }
}
