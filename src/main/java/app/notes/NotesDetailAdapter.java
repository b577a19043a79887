/*
 * Gson type token describing NotesModel; the constructor ignores the activity it receives.
 */
package app.notes;

import com.belvinia.belvinia.data.db.NotesModel;
import com.belvinia.belvinia.ui.module.notes.NotesDetailActivity;

import com.google.gson.reflect.TypeToken;

public class NotesDetailAdapter extends TypeToken<NotesModel> {


    public NotesDetailAdapter(NotesDetailActivity activity) {

    }
}
