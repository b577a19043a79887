/*
 * Stand-in backend (see Backend): cabinets. A cabinet item's action button, and the server's own
 * cabinets: reference data "cabinettemplates" (stubs/backend/data/cabinet.json), records with no
 * team, each a cabinet config (ZallaTroConfig) with "kind" zallaTro or externalResource. A new team
 * starts with every one of them, stored as if its owner had defined it (POST zallaTro / POST
 * externalResource): a cabinetconfigs record and an entry in the team preferences' list.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class CabinetRoutes {
    private CabinetRoutes() {
    }

    static void install() {
        // A cabinet item's action button (ZallaTroButton requestUrl, method put): sets one field of the item.
        Backend.route("PUT", "zallaTro/{key}/{id}/fields/{field}/{value}", req -> {
            String team = Backend.team(req);
            Store.Collection items = Backend.store().collection("zallatro");
            JsonObject item = items.require(team, req.param("id"));
            if (!req.param("key").equals(TeamRoutes.str(item, "type"))) {
                throw new ApiError(404, "No " + req.param("key") + " with id " + req.param("id"));
            }
            JsonObject values = item.has("values") && item.get("values").isJsonObject() ? item.getAsJsonObject("values") : new JsonObject();
            values.addProperty(req.param("field"), req.param("value"));
            JsonObject change = new JsonObject();
            change.add("values", values);
            return items.update(team, req.param("id"), change);
        });
    }

    /** Gives a new team the server's cabinets (called when the team is created). */
    static void giveCabinets(String team, String owner) {
        Store store = Backend.store();
        JsonObject prefs = Accounts.teamPreferences().list(team, new Store.Query()).get(0);
        for (JsonObject template : store.collection("cabinettemplates").list(null, new Store.Query())) {
            if (template.has("team")) {
                continue;
            }
            JsonObject config = template.deepCopy();
            for (String k : new String[]{"id", "createdAt", "updatedAt"}) {
                config.remove(k);
            }
            String kind = TeamRoutes.str(config, "kind");
            store.collection("cabinetconfigs").create(team, owner, config);
            JsonObject lite = new JsonObject();
            for (String k : new String[]{"key", "displayName", "itemName", "navTab", "tabName"}) {
                if (config.has(k)) {
                    lite.add(k, config.get(k));
                }
            }
            // HomeActivity keys an external-resource tab on "type" (its resource name), a cabinet tab on "key".
            lite.addProperty("type", kind.equals("externalResource") ? TeamRoutes.str(config, "key") : kind);
            JsonArray lites = prefs.has(kind) && prefs.get(kind).isJsonArray() ? prefs.getAsJsonArray(kind) : new JsonArray();
            lites.add(lite);
            prefs.add(kind, lites);
        }
        JsonObject change = new JsonObject();
        for (String kind : new String[]{"zallaTro", "externalResource"}) {
            JsonElement lites = prefs.get(kind);
            if (lites != null) {
                change.add(kind, lites);
            }
        }
        Accounts.teamPreferences().update(team, prefs.get("id").getAsString(), change);
    }
}
