/*
 * Describes an action button: label, background color, request url and method, optional redirect
 * and modal settings, and strings for before and after toasts.
 */
package com.belvinia.belvinia.data.api.zallatro;

import com.google.gson.annotations.SerializedName;

public class ZallaTroButton {
    public String displayName;

    /**
     * JSON key background is stored as color.
     */
    @SerializedName("background")
    public String color;

    @SerializedName("url")
    public String requestUrl;

    @SerializedName("method")
    public String requestMethod;

    @SerializedName("app_options")
    public ZallaTroButtonRedirectConfig buttonRedirectConfig;

    @SerializedName("modal")
    public ZallaTroModalConfig modalConfig;

    public String beforeToast;
    public String afterToast;

    /**
     * Sets only the label and modal config; color, request, redirect and toast fields stay null
     * unless they are filled by parsing or assigned directly.
     */
    public ZallaTroButton(String displayName, ZallaTroModalConfig modalConfig) {
        this.displayName = displayName;
        this.modalConfig = modalConfig;
    }

    public String getAfterToast() {
        return afterToast;
    }

    public String getBeforeToast() {
        return beforeToast;
    }

    public ZallaTroButtonRedirectConfig getButtonRedirectConfig() {
        return buttonRedirectConfig;
    }

    public String getColor() {
        return color;
    }

    public String getDisplayName() {
        return displayName;
    }

    public ZallaTroModalConfig getModalConfig() {
        return modalConfig;
    }

    public String getRequestMethod() {
        return requestMethod;
    }

    public String getRequestUrl() {
        return requestUrl;
    }
}
