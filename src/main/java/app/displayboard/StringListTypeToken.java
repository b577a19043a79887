/*
 * Carries the List<String> type so Gson can parse the saved forum filter.
 */
package app.displayboard;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public class StringListTypeToken extends TypeToken<List<String>> {
    public StringListTypeToken(DisplayBoardFragment fragment) {

    }
}
