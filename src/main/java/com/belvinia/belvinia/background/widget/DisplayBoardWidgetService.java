/*
 * Gives the widget's list a new DisplayBoardRemoteViewsFactory, built with this service as its
 * context, each time the host asks.
 */
package com.belvinia.belvinia.background.widget;

import android.content.Intent;
import android.widget.RemoteViewsService;

import app.widget.DisplayBoardRemoteViewsFactory;

public class DisplayBoardWidgetService extends RemoteViewsService {

    @Override
    public RemoteViewsFactory onGetViewFactory(Intent intent) {
        return new DisplayBoardRemoteViewsFactory(this);
    }
}
