package com.belvinia.belvinia.data.api;

import com.google.gson.annotations.SerializedName;

/**
 * Body of PUT usercases/{id} that replaces the case's subscribers (assignees).
 */
public class UpdateCaseSubscribers {
    @SerializedName("subscribers")
    public String[] subscribers;

    public UpdateCaseSubscribers(String[] subscribers) {
        this.subscribers = subscribers;
    }
}
