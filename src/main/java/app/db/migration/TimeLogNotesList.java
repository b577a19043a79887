/*
 * Builds an unmanaged Realm list of TimeSheetNote, filled at construction from the notes that
 * notesById groups under the given time log's id. The map must hold a collection of TimeSheetNote
 * under that id.
 */
package app.db.migration;

import com.belvinia.belvinia.data.db.TimeLogModel;
import com.belvinia.belvinia.data.db.TimeSheetNote;

import java.util.Collection;
import java.util.Map;

import io.realm.RealmList;

public final class TimeLogNotesList extends RealmList<TimeSheetNote> {
    public final TimeLogModel timeLog;
    public final Map notesById;

    public TimeLogNotesList(Map notesById, TimeLogModel timeLog) {
        this.notesById = notesById;
        this.timeLog = timeLog;
        this.addAll((Collection)this.notesById.get(this.timeLog.getId()));
    }
}
