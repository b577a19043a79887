/*
 * Tests the display-board home-screen widget from two sides: its remote-views factory and the
 * widget provider itself. Given a logged-in user with a court listed today, the factory fills one
 * row with the forum and court and the user's item count, even when the court number carries a
 * trailing space. Without a session, the widget shows its login view. The factory loads
 * asynchronously, so each factory test calls onCreate and polls getCount before reading rows.
 */
package com.belvinia.belvinia.background.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.FrameLayout;
import android.widget.RemoteViewsService;
import android.widget.TextView;
import app.causelist.Court;
import backend.Backend;
import com.belvinia.belvinia.Backends;
import com.belvinia.belvinia.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DisplayBoardWidgetTest {
    @Test
    public void widgetRowsShowTheCourtsWithTheUsersItems() throws Exception {
        Intent intent = Backends.logIn("wd@example.com", "secret1");
        // "3" and "7" reappear in the row as "Court 3" and "My Item(s): 7".
        Court.listToday(Backend.login("wd@example.com", "secret1"), "555", "3", "7");
        Court.home(intent);
        RemoteViewsService service = Robolectric.buildService(DisplayBoardWidgetService.class).create().get();
        // An empty Intent is enough to obtain the factory; onCreate is called by hand because no
        // widget host drives it here.
        RemoteViewsService.RemoteViewsFactory factory = service.onGetViewFactory(new Intent());
        factory.onCreate();
        // Polls until exactly one row exists, failing if the 10000 limit passes first.
        assertTrue(Backends.idleUntil(() -> factory.getCount() == 1, 10000));
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        // getViewAt(0) returns RemoteViews; applying them into the parent inflates the row so its
        // TextViews can be read by id.
        android.view.View row = factory.getViewAt(0).apply(RuntimeEnvironment.getApplication(), parent);
        assertEquals(Court.FORUM + " • Court 3", ((TextView) row.findViewById(R.id.tv_display_board_widget_forum)).getText().toString());
        assertEquals("My Item(s): 7", ((TextView) row.findViewById(R.id.tv_display_board_widget_my_items)).getText().toString());
    }

    @Test
    public void aCourtNumberWithSpacesStillShowsItsRow() throws Exception {
        Intent intent = Backends.logIn("wd2@example.com", "secret1");
        // The court number "4 " has a trailing space; only the row's presence is required, not how
        // the number is shown.
        Court.listToday(Backend.login("wd2@example.com", "secret1"), "556", "4 ", "9");
        Court.home(intent);
        RemoteViewsService service = Robolectric.buildService(DisplayBoardWidgetService.class).create().get();
        RemoteViewsService.RemoteViewsFactory factory = service.onGetViewFactory(new Intent());
        factory.onCreate();
        assertTrue(Backends.idleUntil(() -> factory.getCount() == 1, 10000));
    }

    @Test
    public void widgetAsksForLoginWithoutASession() {
        android.appwidget.AppWidgetManager manager = android.appwidget.AppWidgetManager.getInstance(RuntimeEnvironment.getApplication());
        // createWidget runs the provider for a new widget id with the given layout, and getViewFor
        // returns the inflated view for that id.
        int id = org.robolectric.Shadows.shadowOf(manager).createWidget(DisplayBoardWidget.class, R.layout.widget_display_board);
        android.view.View widget = org.robolectric.Shadows.shadowOf(manager).getViewFor(id);
        assertEquals(android.view.View.VISIBLE, widget.findViewById(R.id.tv_login).getVisibility());
    }
}
