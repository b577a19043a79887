/*
 * Stand-in backend (see Backend): onboarding. The practice-number fields (reference collections
 * "onboardingfields" and "states", which the backend fills from the lists below when they are
 * empty), saving the user's numbers, and the count/list of court records whose advocates carry one
 * of those numbers (GET searchcase, the Home badge).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

final class OnboardingRoutes {
    /**
     * Practice-number kinds: key, displayName, fieldName, fieldType, allowed_in_multiple (the row asks for
     * states). The app shows one number box for "aor" and prefix/number/year boxes for "barcode".
     */
    private static final Object[][] FIELDS = {
            {1, "Supreme Court advocate-on-record number", "AOR number", "aor", false},
            {2, "High Court advocate code", "Advocate code", "aor", true},
            {3, "Bar Council enrolment number", "Enrolment number (state code / number / year)", "barcode", true},
    };
    private static final String[] STATES = {"Andaman and Nicobar Islands", "Andhra Pradesh", "Arunachal Pradesh",
            "Assam", "Bihar", "Chandigarh", "Chhattisgarh", "Dadra and Nagar Haveli and Daman and Diu", "Delhi", "Goa",
            "Gujarat", "Haryana", "Himachal Pradesh", "Jammu and Kashmir", "Jharkhand", "Karnataka", "Kerala", "Ladakh",
            "Lakshadweep", "Madhya Pradesh", "Maharashtra", "Manipur", "Meghalaya", "Mizoram", "Nagaland", "Odisha",
            "Puducherry", "Punjab", "Rajasthan", "Sikkim", "Tamil Nadu", "Telangana", "Tripura", "Uttar Pradesh",
            "Uttarakhand", "West Bengal"};

    private OnboardingRoutes() {
    }

    /** Fills the reference collections from the lists above when they are empty. */
    private static void seed() {
        Store.Collection fields = Backend.store().collection("onboardingfields");
        if (fields.count(null, new Store.Query()) == 0) {
            for (Object[] f : FIELDS) {
                JsonObject field = new JsonObject();
                field.addProperty("key", (Integer) f[0]);
                field.addProperty("displayName", (String) f[1]);
                field.addProperty("fieldName", (String) f[2]);
                field.addProperty("fieldType", (String) f[3]);
                field.addProperty("allowed_in_multiple", (Boolean) f[4]);
                fields.create(null, null, field);
            }
        }
        Store.Collection states = Backend.store().collection("states");
        if (states.count(null, new Store.Query()) == 0) {
            for (int i = 0; i < STATES.length; i++) {
                JsonObject state = new JsonObject();
                state.addProperty("key", i + 1);
                state.addProperty("name", STATES[i]);
                states.create(null, null, state);
            }
        }
    }

    static void install() {
        Backend.route("GET", "onboardingdata", req -> {
            seed();
            JsonObject answer = new JsonObject();
            answer.add("fields", Backend.toArray(Backend.store().collection("onboardingfields").list(null, sorted("key ASC"))));
            JsonArray states = new JsonArray();
            for (JsonObject s : Backend.store().collection("states").list(null, sorted("name ASC"))) {
                JsonObject state = new JsonObject();
                state.add("id", s.get("key"));  // the app reads states as integer ids
                state.add("name", s.get("name"));
                states.add(state);
            }
            answer.add("states", states);
            return answer;
        });
        Backend.route("POST", "onboardingUser/details", req -> {
            JsonArray values = req.body.has("values") && req.body.get("values").isJsonArray()
                    ? req.body.getAsJsonArray("values") : new JsonArray();
            if (values.size() == 0) {
                throw new ApiError(400, "Add at least one practice number");
            }
            JsonObject change = new JsonObject();
            change.add("onboarding", values);
            Backend.store().collection("users").update(null, Backend.userId(req), change);
            JsonObject answer = new JsonObject();
            answer.addProperty("message", matches(req).size()
                    + " cases match your practice numbers; we will notify you of new ones");
            return answer;
        });
        Backend.route("GET", "searchcase", req -> {
            List<JsonObject> found = matches(req);
            JsonObject answer = new JsonObject();
            if ("true".equals(req.query("count"))) {
                answer.addProperty("count", found.size());
            } else {
                answer.add("cases", Backend.toArray(found));
            }
            return answer;
        });
    }

    private static Store.Query sorted(String sort) {
        Store.Query q = new Store.Query();
        q.sort = sort;
        return q;
    }

    /**
     * Court records the team does not follow whose advocate fields contain one of the user's saved
     * numbers, written code/num/year with the empty parts left out (an AOR number is just num).
     */
    private static List<JsonObject> matches(Request req) {
        JsonObject user = Backend.store().collection("users").require(null, Backend.userId(req));
        List<String> numbers = new ArrayList<>();
        if (user.has("onboarding") && user.get("onboarding").isJsonArray()) {
            for (JsonElement e : user.getAsJsonArray("onboarding")) {
                JsonObject v = e.getAsJsonObject().getAsJsonObject("value");
                StringBuilder n = new StringBuilder();
                for (String part : new String[]{"code", "num", "year"}) {
                    String s = v != null && v.has(part) ? v.get(part).getAsString().trim() : "";
                    if (!s.isEmpty()) {
                        n.append(n.length() > 0 ? "/" : "").append(s);
                    }
                }
                if (n.length() > 0) {
                    numbers.add(n.toString().toLowerCase(Locale.ROOT));
                }
            }
        }
        Set<String> followed = new HashSet<>();
        for (JsonObject uc : Backend.store().collection("usercases").list(Backend.team(req), new Store.Query())) {
            followed.add(uc.has("case") ? uc.get("case").getAsString() : "");
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : Backend.store().collection("cases").list(null, new Store.Query())) {
            String advocates = (text(c, "pet_advocates") + " " + text(c, "res_advocates")).toLowerCase(Locale.ROOT);
            if (followed.contains(text(c, "id"))) {
                continue;
            }
            for (String n : numbers) {
                if (advocates.contains(n)) {
                    out.add(c);
                    break;
                }
            }
        }
        return out;
    }

    private static String text(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }
}
