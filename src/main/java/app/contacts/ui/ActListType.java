package app.contacts.ui;

import com.belvinia.belvinia.data.api.Act;
import com.belvinia.belvinia.ui.contacts.LinkedResourceListActivity;

import java.util.List;

/**
 * Fixes the type argument to List<Act>. The loader argument is ignored.
 */
public class ActListType extends g.k.d.x.a_2<List<Act>> {
    public ActListType(LinkedResourceListActivity.ActListLoader activity) {
    }
}
