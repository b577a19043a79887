/*
 * Describes one authentication provider: its client id and audience, a separate mobile client id
 * and audience, and an Android redirection URI. Fields marked with @SerializedName are filled from
 * snake_case JSON keys; for example, mobile_client_id fills mobileClientId. A key missing from the
 * response leaves its field null. The getters and setters only read and write the fields.
 */
package com.belvinia.belvinia.data.api;

import com.google.gson.annotations.SerializedName;

public class AuthenticationMechanism {
    public String provider;

    @SerializedName("client_id")
    public String clientId;

    public String audience;

    /**
     * The mobile values sit beside client_id and audience, so callers choose which pair to use.
     */
    @SerializedName("mobile_client_id")
    public String mobileClientId;

    @SerializedName("mobile_audience")
    public String mobileAudience;

    @SerializedName("android_redirection_uri")
    public String androidRedirectionUri;

    /* Getters & setters */
    public void setProvider(String provider) {
        this.provider = provider;
    }

    public String getProvider() {
        return provider;
    }

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public String getAudience() {
        return audience;
    }

    public void setAudience(String audience) {
        this.audience = audience;
    }

    public String getMobileClientId() {
        return mobileClientId;
    }

    public void setMobileClientId(String mobileClientId) {
        this.mobileClientId = mobileClientId;
    }

    public String getMobileAudience() {
        return mobileAudience;
    }

    public void setMobileAudience(String mobileAudience) {
        this.mobileAudience = mobileAudience;
    }

    public String getAndroidRedirectionUri() {
        return androidRedirectionUri;
    }

    public void setAndroidRedirectionUri(String androidRedirectionUri) {
        this.androidRedirectionUri = androidRedirectionUri;
    }

}
