/*
 * Draws a header with back and forward arrows and a month title, then a row of weekday names and
 * one or more rows of day cells, rebuilding every view on each render. Paging, selection and mode
 * changes write CalendarConfig's static fields, call render, then notify one or both listener
 * types: Listener for the month view and OnCalendarChangeListener for week strips. Since mode,
 * displayedDate and today are static, all instances share them. Each constructor calls init, which
 * builds the header and ends in the first render.
 */
package com.belvinia.belvinia.ui.util.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belvinia.belvinia.ui.util.calendarview.config.CalendarConfig;
import com.belvinia.belvinia.ui.util.calendarview.config.CalendarMarker;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;

/**
 * Calendar strip that shows one week (WEEK mode) or the weeks of one month (MONTH mode) of
 * CalendarConfig.displayedDate, starting on CalendarConfig.weekStart. Arrows page back and forth,
 * a tap selects a day, and days marked in CalendarMarker show a dot. Mode, shown date and today
 * are kept in CalendarConfig, which other code reads.
 */
public class HorizontalExpCalendar extends LinearLayout {

    /** Listener of the month view: mode switches, the shown date, and the picked day. */
    public interface Listener {
        /**
         * Fires from setMode only when the mode really changes.
         */
        void onModeChanged(CalendarConfig.Mode mode);

        /** The page on show changed; calendarDate is the date it is built around. */
        void showMonthTitle(DateTime calendarDate);

        /** A day was selected (tapped or set through selectDate). */
        void onMonthChanged(DateTime newMonth);
    }

    /** Listener of the week strips: the picked day, a new month on show, a new page on show. */
    public interface OnCalendarChangeListener {
        /**
         * Fires from selectDate when notify is true, taps included.
         */
        void onDateSelected(DateTime date);

        /**
         * Fires from showPage only on the first page or when year or month differs from the page
         * before.
         */
        void onMonthChanged(DateTime time);

        /** The page on show changed; day holds its first date. */
        void onCalendarChanged(CalendarConfig.CalendarDay day);
    }

    /** False keeps the calendar in WEEK mode. */
    public boolean expandable = true;
    /** False ignores taps and arrows; the calendar then only shows dates. */
    public boolean touchEnabled = true;
    public Listener listener;
    public OnCalendarChangeListener changeListener;
    /**
     * Starts as today at midnight; cells compare it by LocalDate, so its time part does not
     * matter.
     */
    public DateTime selectedDate = new DateTime().withTimeAtStartOfDay();

    public TextView titleView;
    public LinearLayout daysLayout;

    public HorizontalExpCalendar(Context context) {
        super(context);
        init();
    }

    public HorizontalExpCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public HorizontalExpCalendar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void init() {
        setOrientation(VERTICAL);
        LinearLayout header = new LinearLayout(getContext());
        header.setOrientation(HORIZONTAL);
        TextView previous = cell("\u2039");
        TextView next = cell("\u203A");
        titleView = cell("");
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        // The arrows page by -1 and +1.
        previous.setOnClickListener(v -> page(-1));
        next.setOnClickListener(v -> page(1));
        header.addView(previous, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        header.addView(titleView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 5));
        header.addView(next, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(header);
        daysLayout = new LinearLayout(getContext());
        daysLayout.setOrientation(VERTICAL);
        addView(daysLayout);
        // render uses titleView and daysLayout, so it must come after both exist.
        render();
    }

    public TextView cell(String text) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        // 6dp in pixels; e.g. density 2.0 gives 12px.
        int pad = (int) (6 * getResources().getDisplayMetrics().density);
        view.setPadding(0, pad, 0, pad);
        return view;
    }

    public boolean touchable() {
        // Disabling the view has the same effect as clearing touchEnabled.
        return touchEnabled && isEnabled();
    }

    public void setHorizontalExpCalListener(Listener listener) {
        this.listener = listener;
    }

    public void setHorizontalExpCalListener(OnCalendarChangeListener listener) {
        this.changeListener = listener;
    }

    public void setMode(CalendarConfig.Mode mode) {
        // MONTH is refused on a non-expandable calendar, without rendering or notifying.
        if (mode == CalendarConfig.Mode.MONTH && !expandable) {
            return;
        }
        // Read before the write so onModeChanged fires only on a real change, while render runs
        // either way.
        boolean changed = CalendarConfig.mode != mode;
        CalendarConfig.mode = mode;
        render();
        if (changed && listener != null) {
            listener.onModeChanged(mode);
        }
    }

    public void changeMode(CalendarConfig.Mode mode) {
        setMode(mode);
    }

    public void selectDate(DateTime date) {
        // Notifies and scrolls to the date's page; redraw has no effect here because showPage
        // already renders.
        selectDate(date, true, true, true);
    }

    /**
     * Selects date. notify tells the listeners, scroll brings its page on show, redraw renders
     * the calendar again.
     */
    public void selectDate(DateTime date, boolean notify, boolean scroll, boolean redraw) {
        selectedDate = date;
        if (scroll) {
            // showPage renders, so redraw is not consulted in this branch.
            showPage(date, notify);
        } else if (redraw) {
            render();
        }
        if (notify) {
            if (listener != null) {
                listener.onMonthChanged(date);
            }
            if (changeListener != null) {
                changeListener.onDateSelected(date);
            }
        }
    }

    public void scrollTo(DateTime date) {
        showPage(date, true);
    }

    public void scrollToDate(DateTime date, boolean notify) {
        showPage(date, notify);
    }

    public void notifyDataChanged() {
        render();
    }

    public void refresh() {
        render();
    }

    /** Moves one week or one month back (-1) or forward (1). */
    public void page(int direction) {
        // Arrows do nothing while touch is off or the view is disabled.
        if (!touchable()) {
            return;
        }
        DateTime shown = CalendarConfig.displayedDate;
        // Moves from the shown date, not the selected one; with Joda's plusMonths, day 31 clamps
        // to the next month's last day.
        showPage(CalendarConfig.mode == CalendarConfig.Mode.MONTH ? shown.plusMonths(direction) : shown.plusWeeks(direction), true);
    }

    public void showPage(DateTime date, boolean notify) {
        // The previous shown date tells whether the month changed.
        DateTime before = CalendarConfig.displayedDate;
        CalendarConfig.displayedDate = date;
        render();
        if (!notify) {
            return;
        }
        if (listener != null) {
            listener.showMonthTitle(date);
        }
        if (changeListener != null) {
            if (before == null || before.getYear() != date.getYear() || before.getMonthOfYear() != date.getMonthOfYear()) {
                changeListener.onMonthChanged(date);
            }
            // firstShownDay reads the new displayedDate, so this is the first cell of the page
            // just drawn.
            changeListener.onCalendarChanged(new CalendarConfig.CalendarDay(firstShownDay()));
        }
    }

    /** The first day of the week that holds date, by CalendarConfig.weekStart. */
    public static DateTime weekStartOf(DateTime date) {
        int dayOfWeek = date.getDayOfWeek();
        // Joda numbers Monday 1 to Sunday 7. With a SUNDAY start a Wednesday (3) steps back 3 and
        // a Sunday (7) back 0 via 7 % 7; otherwise weeks start Monday and a Wednesday steps back
        // 2.
        int back = CalendarConfig.weekStart == CalendarConfig.WeekStart.SUNDAY ? dayOfWeek % 7 : dayOfWeek - 1;
        return date.withTimeAtStartOfDay().minusDays(back);
    }

    public DateTime firstShownDay() {
        DateTime shown = CalendarConfig.displayedDate;
        // MONTH starts at the week holding the 1st, so leading cells may belong to the previous
        // month.
        return CalendarConfig.mode == CalendarConfig.Mode.MONTH ? weekStartOf(shown.withDayOfMonth(1)) : weekStartOf(shown);
    }

    public void render() {
        // Refreshed on every render so the bold cell follows the clock past midnight.
        CalendarConfig.today = new DateTime().withTimeAtStartOfDay();
        if (CalendarConfig.displayedDate == null) {
            // The first render shows today's page.
            CalendarConfig.displayedDate = CalendarConfig.today;
        }
        if (!expandable) {
            // Forces WEEK even if CalendarConfig.mode was set to MONTH elsewhere.
            CalendarConfig.mode = CalendarConfig.Mode.WEEK;
        }
        DateTime shown = CalendarConfig.displayedDate;
        titleView.setText(shown.toString("MMMM yyyy"));
        daysLayout.removeAllViews();
        DateTime day = firstShownDay();
        LinearLayout names = new LinearLayout(getContext());
        // Names come from the first shown week, so they follow weekStart.
        for (int i = 0; i < 7; i++) {
            TextView name = cell(day.plusDays(i).dayOfWeek().getAsShortText());
            names.addView(name, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        daysLayout.addView(names);
        boolean month = CalendarConfig.mode == CalendarConfig.Mode.MONTH;
        // The do-while draws at least one row, and in WEEK mode exactly one. In MONTH mode rows go
        // on while the next row's first day is still in the shown month, so a month whose last day
        // ends a row gets no extra row.
        do {
            LinearLayout row = new LinearLayout(getContext());
            for (int i = 0; i < 7; i++) {
                // In WEEK mode every cell counts as in the page; in MONTH mode days outside the
                // month are grey.
                row.addView(dayCell(day, !month || day.getMonthOfYear() == shown.getMonthOfYear()),
                        new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
                day = day.plusDays(1);
            }
            daysLayout.addView(row);
        } while (month && day.getMonthOfYear() == shown.getMonthOfYear());
    }

    public TextView dayCell(final DateTime date, boolean inPage) {
        LocalDate local = date.toLocalDate();
        CalendarMarker.Type marker = CalendarMarker.markerOf(date);
        // The second line holds the dot or a space, so every cell has two lines and the rows keep
        // one height.
        String text = date.getDayOfMonth() + "\n" + (marker != null ? "\u2022" : " ");
        SpannableString label = new SpannableString(text);
        if (marker != null) {
            // CUSTOM1 markers are blue, any other marker red.
            int color = marker == CalendarMarker.Type.CUSTOM1 ? Color.rgb(33, 150, 243) : Color.rgb(229, 57, 53);
            // The span covers only the last character, the dot.
            label.setSpan(new ForegroundColorSpan(color), text.length() - 1, text.length(), 0);
        }
        TextView view = cell("");
        view.setText(label);
        view.setTextColor(inPage ? Color.BLACK : Color.GRAY);
        if (local.equals(CalendarConfig.today.toLocalDate())) {
            view.setTypeface(Typeface.DEFAULT_BOLD);
        }
        if (selectedDate != null && local.equals(selectedDate.toLocalDate())) {
            view.setBackgroundColor(Color.rgb(224, 224, 224));
        }
        view.setOnClickListener(v -> {
            if (touchable()) {
                // A tap notifies and redraws but does not page, so a grey day of the next month
                // stays on the current page.
                selectDate(date, true, false, true);
            }
        });
        return view;
    }
}
