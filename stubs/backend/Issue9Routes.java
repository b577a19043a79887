/*
 * Stand-in backend (see Backend): endpoints added while running the jobs of issue 9.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class Issue9Routes {
    private Issue9Routes() {
    }

    static void install() {
    }

    /**
     * The team's field groups of a resource (team preference "fieldGroups" + kind), each field
     * carrying the record's value: what the custom-field screens read back after a save
     * (DocumentFieldActivity looks its field up by "group_key" and parses a document list from the
     * value string).
     */
    static JsonArray fieldGroups(String team, String resource, JsonObject customFields) {
        String kind;
        switch (resource) {
            case "usercases":
            case "usercase":
                kind = "Usercase";
                break;
            case "projects":
            case "project":
                kind = "Project";
                break;
            case "clients":
            case "client":
                kind = "Client";
                break;
            case "companies":
                kind = "Companies";
                break;
            case "clientgroups":
                kind = "Clientgroups";
                break;
            default:
                kind = "Trademark";
        }
        JsonArray out = new JsonArray();
        JsonObject prefs;
        try {
            prefs = Accounts.teamPreference(team);
        } catch (ApiError e) {
            return out;
        }
        if (!(prefs.get("fieldGroups" + kind) instanceof JsonArray)) {
            return out;
        }
        for (JsonElement g : prefs.getAsJsonArray("fieldGroups" + kind)) {
            JsonObject group = g.getAsJsonObject().deepCopy();
            if (group.get("fields") instanceof JsonArray) {
                for (JsonElement f : group.getAsJsonArray("fields")) {
                    JsonObject field = f.getAsJsonObject();
                    JsonElement value = customFields.get(field.get("group").getAsString() + "_" + field.get("key").getAsString());
                    if (value != null && !value.isJsonNull()) {
                        field.addProperty("value", value.isJsonPrimitive() ? value.getAsString() : value.toString());
                    }
                }
            }
            out.add(group);
        }
        return out;
    }
}
