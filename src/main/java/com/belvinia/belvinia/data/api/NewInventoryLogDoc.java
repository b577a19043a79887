/*
 * Holds one log entry: the team member it belongs to, its start as a string, a description and a
 * DurationDict. Only getters exist, so the fields are filled by direct assignment.
 */
package com.belvinia.belvinia.data.api;

import com.belvinia.belvinia.data.db.DurationDict;
import com.belvinia.belvinia.data.db.TeamMembersModel;

public class NewInventoryLogDoc {

    public TeamMembersModel user;
    public String log_start, description;
    public DurationDict duration_dict;

    public String getDescription() {
        return description;
    }

    public DurationDict getDuration_dict() {
        return duration_dict;
    }

    public String getLog_start() {
        return log_start;
    }

    public TeamMembersModel getUser() {
        return user;
    }
}
