package app.notes;

import com.belvinia.belvinia.data.db.NotesModel;
import com.belvinia.belvinia.ui.module.notes.NotesDetailActivity;

import g.k.d.x.a_2;

/**
 * Typed for NotesModel. The constructor keeps no reference to the activity.
 */
public class NotesDetailAdapter extends a_2<NotesModel> {


    public NotesDetailAdapter(NotesDetailActivity activity) {

    }
}
