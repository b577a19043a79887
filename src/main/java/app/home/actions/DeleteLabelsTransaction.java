package app.home.actions;

import com.belvinia.belvinia.data.db.LabelModel;
import com.belvinia.belvinia.ui.home.HomeActivity;

import java.util.List;

import app.helpers.AppHelpers;

public class DeleteLabelsTransaction implements k.c.z.a_2 {

    /**
     * The list reference is kept; it is read only when the transaction runs.
     */
    public final List<String> ids;

    public DeleteLabelsTransaction(final HomeActivity activity, List<String> ids) {
        this.ids = ids;
    }

    @Override
    public void a(k.c.z realm) {
        k.c.l0 query = AppHelpers.createQuery(realm, realm, LabelModel.class);
        // A null ids list throws here.
        query.j("id", ids.toArray(new String[ids.size()]));
        query.g().c();
    }
}
