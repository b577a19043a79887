/*
 * Gson type token for ArrayList<ModelForums>, so a JSON forum list is parsed with its element type
 * kept; the constructor argument is unused.
 */
package app.storage.offline;

import com.belvinia.belvinia.background.services.DisplayBoardPersistentService;
import com.belvinia.belvinia.data.api.ModelForums;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public class ForumListTypeToken extends TypeToken<ArrayList<ModelForums>> {
    public ForumListTypeToken(DisplayBoardPersistentService ignored) {
    }
}
