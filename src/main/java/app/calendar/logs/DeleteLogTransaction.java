package app.calendar.logs;

import com.belvinia.belvinia.data.db.TimeLogModel;

import app.helpers.AppHelpers;

/**
 * Removes the local log with the same id. If no row matches, nothing happens.
 */
public class DeleteLogTransaction implements k.c.z.a_2 {
    public final TimeLogModel log;

    public DeleteLogTransaction(TimeSheetFragment timeSheetFragment, TimeLogModel timeLogModel) {
        this.log = timeLogModel;
    }

    @Override
    public void a(k.c.z realm) {
        k.c.l0 query = AppHelpers.createQuery(realm, realm, TimeLogModel.class);
        TimeLogModel expense = (TimeLogModel) AppHelpers.findFirstEqualTo(query.b, query, "id", log.getId(), k.c.f_2.SENSITIVE);
        if (expense != null)
            expense.deleteFromRealm();
    }
}
