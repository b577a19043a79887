package app.activealerts.ui;

import com.belvinia.belvinia.data.api.ModelForums;
import com.belvinia.belvinia.ui.activealerts.AddActiveAlertActivity;

import g.k.d.x.a_2;

import java.util.List;

/**
 * Subclass that fixes the List<ModelForums> type argument.
 */
public class ForumsListTypeToken extends a_2<List<ModelForums>> {

    public ForumsListTypeToken(AddActiveAlertActivity activity) {
    }
}
