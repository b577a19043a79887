/*
 * Gson type token for ArrayList<ModelForums>, used in onCreate to parse the cached forum list; the
 * argument is unused.
 */
package app.widget;

import com.belvinia.belvinia.data.api.ModelForums;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public class WidgetForumListTypeToken extends TypeToken<ArrayList<ModelForums>> {
    public WidgetForumListTypeToken(DisplayBoardRemoteViewsFactory ignored) {
    }
}
