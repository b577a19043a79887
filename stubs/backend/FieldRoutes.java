/*
 * Stand-in backend (see Backend): custom fields and user attributes. A project's detail with the team's
 * field groups and the record's values, the team's values of a user attribute, the hierarchy rows and
 * case-picker keys the record screens send, and the field groups of a resource as the custom-field
 * screens read them.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;

final class FieldRoutes {
    private FieldRoutes() {
    }

    static void install() {
        // a project's detail carries the team's project field groups with the record's values (before
        // TeamRoutes' plain one): ViewNewCustomFieldsActivity shows the project's stored field groups
        Backend.route("GET", "projects/{id}", req -> {
            JsonObject p = Backend.store().collection("projects").require(Backend.team(req), req.param("id"));
            JsonObject view = TeamRoutes.projectView(req, p);
            view.add("fieldGroups", fieldGroups(Backend.team(req), "project",
                    p.get("customFields") instanceof JsonObject ? p.getAsJsonObject("customFields") : new JsonObject()));
            return view;
        });
        // the team's values of one user attribute (records the web console makes: {key, id, label}), in
        // the "results" list the pickers parse as {id, label}
        Backend.route("GET", "userAttributes/{key}", req -> {
            Store.Query q = new Store.Query();
            q.where.addProperty("key", req.param("key"));
            q.sort = "label ASC";
            JsonObject answer = new JsonObject();
            answer.add("results", Backend.toArray(Backend.store().collection("userattributes").list(Backend.team(req), q)));
            return answer;
        });
    }

    /**
     * The hierarchy rows as the record screens read them ([{attributes: [{value: {id, name, type}}]}]) from the
     * rows UserAttributeHierarchyPicker sends ([{attributes: [{key, value}]}]): the name is the label of the
     * team's attribute value (collection "userattributes"). For PUT usercases/{id} and PUT projects/{id}.
     */
    static JsonArray hierarchies(String team, JsonArray sent) {
        JsonArray rows = new JsonArray();
        for (JsonElement row : sent) {
            JsonArray attributes = new JsonArray();
            JsonElement given = row.getAsJsonObject().get("attributes");
            for (JsonElement a : given instanceof JsonArray ? (JsonArray) given : new JsonArray()) {
                JsonObject value = new JsonObject();
                value.add("id", a.getAsJsonObject().get("value"));
                value.add("type", a.getAsJsonObject().get("key"));
                JsonObject option = Backend.store().collection("userattributes").get(team, a.getAsJsonObject().get("value").getAsString());
                value.addProperty("name", option == null ? null : option.get("label").getAsString());
                JsonObject attribute = new JsonObject();
                attribute.add("value", value);
                attributes.add(attribute);
            }
            JsonObject r = new JsonObject();
            r.add("attributes", attributes);
            rows.add(r);
        }
        return rows;
    }

    /**
     * The keys under which the case pickers send their members (UserAttributePicker: {key: [user ids]}): the
     * team's user_management.pickers.usercase.custom_pickers keys and the generic "other_subscribers".
     */
    static List<String> casePickerKeys(String team) {
        List<String> keys = new ArrayList<>();
        keys.add("other_subscribers");
        JsonElement config = Accounts.teamPreference(team).get("user_management");
        for (String level : new String[]{"pickers", "usercase", "custom_pickers"}) {
            config = config instanceof JsonObject ? ((JsonObject) config).get(level) : null;
        }
        if (config instanceof JsonArray) {
            for (JsonElement picker : (JsonArray) config) {
                keys.add(picker.getAsJsonObject().get("key").getAsString());
            }
        }
        return keys;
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
                        // a history (array) field's editor reads its entries from allValues
                        if (value.isJsonArray() && field.has("isArray") && field.get("isArray").getAsBoolean()) {
                            field.add("allValues", value);
                        }
                        // a collection is saved as ids and read back as {id, name} of its url's records
                        if (value.isJsonArray() && field.has("url") && "collection".equals(field.get("type").getAsString())) {
                            JsonArray named = new JsonArray();
                            for (JsonElement id : value.getAsJsonArray()) {
                                JsonObject rec = Backend.store().collection(field.get("url").getAsString()).get(team, id.getAsString());
                                JsonObject item = new JsonObject();
                                item.add("id", id);
                                item.addProperty("name", rec == null || !rec.has("name") ? null : rec.get("name").getAsString());
                                named.add(item);
                            }
                            field.addProperty("value", named.toString());
                        }
                    }
                }
            }
            out.add(group);
        }
        return out;
    }
}
