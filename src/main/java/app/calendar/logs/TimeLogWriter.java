package app.calendar.logs;

import com.belvinia.belvinia.data.db.TimeLogModel;

import app.helpers.AppHelpers;

public class TimeLogWriter implements k.c.z.a_2 {

    public final TimeSheetFragment owner;

    public TimeLogWriter(TimeSheetFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public void a(k.c.z realm) {

        k.c.l0 modelQuery = AppHelpers.createQuery(realm, realm, TimeLogModel.class);

        // The cutoff is two months before the selected date, moved to the Sunday of that ISO week,
        // at midnight.
        modelQuery.n("log_start", owner.selectedDate.minusMonths(2).withDayOfWeek(7). withTime( 0, 0, 0, 0 ).toDate());
        modelQuery.d("offline", false);


        modelQuery.g().c();
    }
}
