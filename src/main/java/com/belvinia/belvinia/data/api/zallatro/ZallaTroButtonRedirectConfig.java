/*
 * Redirect settings for a button, found under JSON app_options on ZallaTroButton: resource, screen
 * type, sub_resource and an extra params object.
 */
package com.belvinia.belvinia.data.api.zallatro;

import com.google.gson.annotations.SerializedName;

public class ZallaTroButtonRedirectConfig {
    public String resource;
    public String screentype;

    @SerializedName("sub_resource")
    public String subresource;

    public ZallaTroButtonRedirectConfigParams params;

    public ZallaTroButtonRedirectConfigParams getParams() {
        return params;
    }

    public String getResource() {
        return resource;
    }

    public String getScreentype() {
        return screentype;
    }

    public String getSubresource() {
        return subresource;
    }
}
