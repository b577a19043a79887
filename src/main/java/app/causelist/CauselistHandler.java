/*
 * Processes results posted to this handler, choosing the action by message code. For a loaded
 * causelist it stores and redraws the list, then requests the daily causelist for the selected
 * date, mapping and appending that reply. For case dates it marks each date on the calendar and
 * reselects the current date. For a failure it shows a toast. The progress bar is hidden after
 * every message, including unknown codes.
 */
package app.causelist;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.belvinia.belvinia.ui.util.calendarview.HorizontalExpCalendar;

import java.util.List;

import org.joda.time.DateTime;

import com.belvinia.belvinia.ui.util.calendarview.config.CalendarMarker;
import app.network.ApiClient;
import app.util.AppUtils;

public class CauselistHandler extends Handler {
    public final DailyCauselistFragment fragment;

    public CauselistHandler(DailyCauselistFragment fragment, Looper myLooper) {
        super(myLooper);
        this.fragment = fragment;
    }

    // what: 0 = causelist loaded, 100 = case dates loaded, -1 = loading failed
    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (msg.what == 0) {
            this.fragment.causelistItems = (List) msg.obj;
            AppUtils.logMethodCalled("DailyCauselist", "updateMainThread + setAdapter(modelDailyCauselists);");
            this.fragment.refreshCauselistView();

            ApiClient apiClient = ApiClient.getInstance(fragment.hostContext);
            // The first ten characters of the Joda DateTime string give the yyyy-MM-dd date,
            // because its default ISO format starts with the date.
            String date = fragment.selectedDate.toString().substring(0, 10);
            apiClient.service.getDailyCauselist(date).compose(ApiClient::applySchedulers).doOnSubscribe(new CauselistDisposer(fragment)).map(new CauselistMapper(fragment)).subscribe(new CauselistPageCallback(fragment));
        } else if (msg.what == 100) {
            Object obj = msg.obj;
            if (obj != null) {
                // isBusy is set once the dates arrive, which stops CalendarListener from fetching
                // them again on later month changes.
                fragment.isBusy = true;
                fragment.caseDateStrings = (List) obj;

                for (Object caseDate : (List) obj) {
                    HorizontalExpCalendar calendarView = fragment.calendarView;
                    DateTime dateTime = new DateTime(((String) caseDate).substring(0, 10));
                    if (calendarView == null) {
                        throw null;
                    }
                    CalendarMarker.mark(dateTime, CalendarMarker.Type.CUSTOM1, true);
                }
                fragment.calendarView.refresh();
                fragment.calendarView.selectDate(fragment.selectedDate);
            }
        } else if (msg.what == -1) {
            DailyCauselistFragment.showToast(this.fragment, "Unable to load causelist");
        }
        DailyCauselistFragment.hideProgressBar(this.fragment);
    }
}
