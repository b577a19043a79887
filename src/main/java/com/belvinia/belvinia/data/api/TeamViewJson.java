/*
 * Wraps the team_view_mine flag as a boxed Boolean, which stays null if the JSON omits it and no
 * setter is called.
 */
package com.belvinia.belvinia.data.api;

public class TeamViewJson {
    public Boolean team_view_mine;

    public Boolean getTeam_view_mine() {
        return team_view_mine;
    }

    public void setTeam_view_mine(Boolean team_view_mine) {
        this.team_view_mine = team_view_mine;
    }
}
