/*
 * Wraps a ClientAlertFor value under the key alert_for to form the request body.
 */
package com.belvinia.belvinia.data.api;

import com.belvinia.belvinia.data.db.ClientAlertFor;

public class AlertForPOST {
    public ClientAlertFor alert_for;

    public AlertForPOST(ClientAlertFor alert_for) {
        this.alert_for = alert_for;
    }
}
