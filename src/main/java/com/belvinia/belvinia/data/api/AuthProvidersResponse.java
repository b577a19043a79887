/*
 * Response listing the available authentication mechanisms, read from the key
 * authentication_mechanisms into AuthenticationMechanism objects.
 */
package com.belvinia.belvinia.data.api;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AuthProvidersResponse {
    @SerializedName("authentication_mechanisms")
    public List<AuthenticationMechanism> authenticationMechanisms;

    public void setAuthenticationMechanisms(List<AuthenticationMechanism> authenticationMechanisms) {
        this.authenticationMechanisms = authenticationMechanisms;
    }

    public List<AuthenticationMechanism> getAuthenticationMechanisms() {
        return authenticationMechanisms;
    }
}
