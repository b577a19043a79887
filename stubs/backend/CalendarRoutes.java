/*
 * Stand-in backend (see Backend): the holiday calendars a user may subscribe to, and the subscription.
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

final class CalendarRoutes {
    private CalendarRoutes() {
    }

    static void install() {
        // The forums whose holiday calendars a user may subscribe to (reference data "calendarforums",
        // {id, name}; the app parses each id as a number), answered as one object of id to name.
        Backend.route("GET", "calendarforums", req -> {
            List<JsonObject> forums = Backend.store().collection("calendarforums").list(null, new Store.Query());
            forums.sort((a, b) -> Long.compare(numericId(a), numericId(b)));
            JsonObject answer = new JsonObject();
            for (JsonObject f : forums) {
                answer.addProperty(f.get("id").getAsString(), f.get("name").getAsString());
            }
            return answer;
        });
        // Sets exactly the forums given (forums[]) as the caller's subscriptions; GET user reports them
        // in subscribed_calendars_csv.
        Backend.route("POST", "settings/calendar", req -> {
            Set<String> ids = new LinkedHashSet<>();
            if (req.body.get("forums") != null && req.body.get("forums").isJsonArray()) {
                for (JsonElement e : req.body.getAsJsonArray("forums")) {
                    String id = e.getAsString().trim();
                    if (Backend.store().collection("calendarforums").get(null, id) == null) {
                        throw new ApiError(400, "Unknown forum " + id);
                    }
                    ids.add(id);
                }
            }
            JsonObject change = new JsonObject();
            change.addProperty("subscribed_calendars_csv", String.join(",", new ArrayList<>(ids)));
            Accounts.users().update(null, req.user.get("id").getAsString(), change);
            JsonObject answer = new JsonObject();
            answer.addProperty("message", "Calendars updated");
            return answer;
        });
    }

    private static long numericId(JsonObject forum) {
        try {
            return Long.parseLong(forum.get("id").getAsString());
        } catch (NumberFormatException e) {
            return Long.MAX_VALUE;
        }
    }
}
