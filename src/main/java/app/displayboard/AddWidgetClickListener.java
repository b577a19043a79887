/*
 * Asks the launcher to pin the display board home-screen widget when the button is clicked. It
 * gets the widget manager through the fragment's stored context and makes the request only when
 * the launcher reports pinning support. It passes no extras and no success callback.
 */
package app.displayboard;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.view.View;

import com.belvinia.belvinia.background.widget.DisplayBoardWidget;

public class AddWidgetClickListener implements View.OnClickListener {
    public final DisplayBoardFragment fragment;

    public AddWidgetClickListener(DisplayBoardFragment fragment) {this.fragment = fragment;}

    @Override public void onClick(View view) {
        AppWidgetManager mAppWidgetManager = fragment.context.getSystemService(AppWidgetManager.class);
        ComponentName widgetProvider = new ComponentName(fragment.context, DisplayBoardWidget.class);
        if (mAppWidgetManager.isRequestPinAppWidgetSupported()) {
            mAppWidgetManager.requestPinAppWidget(widgetProvider, null, null);
        }
    }
}
