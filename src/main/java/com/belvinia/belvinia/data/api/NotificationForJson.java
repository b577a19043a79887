/*
 * Holds one boxed Boolean, team_notify_mine, so null can stand apart from true and false.
 */
package com.belvinia.belvinia.data.api;

public class NotificationForJson {

    public Boolean team_notify_mine;

    public NotificationForJson() {
    }

    public Boolean getTeam_notify_mine() {
        return team_notify_mine;
    }

    public void setTeam_notify_mine(Boolean team_notify_mine) {
        this.team_notify_mine = team_notify_mine;
    }

}
