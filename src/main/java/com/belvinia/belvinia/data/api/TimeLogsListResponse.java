/*
 * Carries a list of TimeLogModel results, a list of TimeSheetNote notes, and the
 * TimeLogAddDefaults that apply when adding a log, each read from the key of the same name.
 */
package com.belvinia.belvinia.data.api;

import com.belvinia.belvinia.data.db.TimeLogModel;
import com.belvinia.belvinia.data.db.TimeSheetNote;

import java.util.List;

public class TimeLogsListResponse {

    public List<TimeSheetNote> notes;

    /**
     * Can be null when the key is absent; check it before calling getResourceType or isTimeMode.
     */
    public TimeLogAddDefaults addDefaults;

    public List<TimeLogModel> results;

    public TimeLogAddDefaults getAddDefaults() {
        return addDefaults;
    }

    public List<TimeSheetNote> getNotes() {
        return notes;
    }

    public List<TimeLogModel> getResults() {
        return results;
    }
}
