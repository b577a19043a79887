/*
 * Realm transaction that deletes stored time logs which start before a cutoff taken from the
 * owner's selected date, keeping rows flagged offline.
 */
package app.calendar.logs;

import com.belvinia.belvinia.data.db.TimeLogModel;

import app.helpers.AppHelpers;

public class TimeLogWriter implements io.realm.Realm.Transaction {

    public final TimeSheetFragment owner;

    public TimeLogWriter(TimeSheetFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public void execute(io.realm.Realm realm) {

        io.realm.RealmQuery modelQuery = AppHelpers.createQuery(realm, realm, TimeLogModel.class);

        // The cutoff is two months before the selected date, moved to the Sunday (Joda day 7) of
        // that Monday-to-Sunday week, at midnight.
        modelQuery.lessThan("log_start", owner.selectedDate.minusMonths(2).withDayOfWeek(7). withTime( 0, 0, 0, 0 ).toDate());
        modelQuery.equalTo("offline", false);


        modelQuery.findAll().deleteAllFromRealm();
    }
}
