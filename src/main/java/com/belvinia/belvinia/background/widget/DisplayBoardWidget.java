/*
 * Draws the board home-screen widget and reloads it on demand. onUpdate shows either a login
 * prompt or a list fed by DisplayBoardWidgetService, depending on whether a saved token exists. It
 * also wires list rows to open the home screen and the refresh button to broadcast back to this
 * provider. onReceive catches that broadcast, rebuilds the views, sets the factory's shared
 * reloadRequested flag and asks the widget host to refresh the list data.
 */
package com.belvinia.belvinia.background.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RemoteViews;

import com.belvinia.belvinia.R;
import com.belvinia.belvinia.ui.home.HomeActivity;

import app.util.AppUtils;
import app.widget.DisplayBoardRemoteViewsFactory;

public class DisplayBoardWidget extends AppWidgetProvider {

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        // Only the refresh intent built in onUpdate stores the id array under EXTRA_APPWIDGET_ID.
        // The base class reads EXTRA_APPWIDGET_IDS, so it does not rebuild for that intent, and
        // this branch does.
        if (intent.getExtras() != null && intent.getExtras().getIntArray(AppWidgetManager.EXTRA_APPWIDGET_ID) != null) {
            int[] appWidgetId = intent.getExtras().getIntArray(AppWidgetManager.EXTRA_APPWIDGET_ID);
            AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
            onUpdate(context, appWidgetManager, appWidgetId);
            // Set before the notify call so the flag is already in place when the host asks the
            // factory for fresh data.
            DisplayBoardRemoteViewsFactory.reloadRequested = true;
            appWidgetManager.notifyAppWidgetViewDataChanged(appWidgetId, R.id.widget_list);
        }
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_display_board);
        if (AppUtils.getEncryptedString(context, "pv_token", null) != null) {
            views.setViewVisibility(R.id.tv_login, View.GONE);
            views.setViewVisibility(R.id.widget_list, View.VISIBLE);
            Intent svcIntent = new Intent(context, DisplayBoardWidgetService.class);
            views.setRemoteAdapter(R.id.widget_list, svcIntent);

        } else {
            views.setViewVisibility(R.id.tv_login, View.VISIBLE);
            views.setViewVisibility(R.id.widget_list, View.GONE);
        }
        Intent homeIntent = new Intent(context, HomeActivity.class);
        homeIntent.putExtra("fragment", "DisplayBoard");
        // One template shared by all list rows: a click on any row opens the home screen with the
        // board fragment extra.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, homeIntent, 0);
        views.setPendingIntentTemplate(R.id.widget_list, pendingIntent);

        Intent updateIntent = new Intent(context, DisplayBoardWidget.class);
        updateIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetIds);
        updateIntent.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
        PendingIntent pendingLaunchIntent = PendingIntent.getBroadcast(context, 0, updateIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        views.setOnClickPendingIntent(R.id.ib_refresh, pendingLaunchIntent);

        // Without this push the host keeps showing the previous views.
        appWidgetManager.updateAppWidget(appWidgetIds, views);
    }
}
