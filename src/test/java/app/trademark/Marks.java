package app.trademark;

import app.causelist.Court;
import backend.Backend;
import com.google.gson.JsonObject;

/** Test set-up for the trademark jobs: adds a team's marks through the backend's own POST usertm. */
public final class Marks {
    private Marks() {
    }

    /** Adds a mark for the signed-up user (party applicant or opponent); returns its usertm id. */
    public static String add(String email, String number, String word, String party, String tmClass) throws Exception {
        JsonObject body = new JsonObject();
        body.addProperty("trademark_no", number);
        body.addProperty("brand_name", word);
        body.addProperty("party", party);
        JsonObject fields = new JsonObject();
        fields.addProperty("tm_word", word);
        fields.addProperty("tm_class", tmClass);
        body.add("customFields", fields);
        return Court.call(Backend.login(email, "secret1"), "POST", "usertm", body).getAsJsonObject().get("id").getAsString();
    }
}
