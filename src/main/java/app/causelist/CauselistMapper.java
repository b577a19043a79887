/*
 * Turns the JSON array from the daily causelist request into a list of ModelDailyCauselist
 * objects, one per entry and in the same order. A null response gives an empty list.
 */
package app.causelist;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import com.belvinia.belvinia.data.db.ModelDailyCauselist;

public class CauselistMapper implements Function {
    public CauselistMapper(DailyCauselistFragment dailyCauselistFragment) {
    }

    @Override
    public Object apply(Object obj) {
        JsonObject caseDoc;
        JsonArray response = (JsonArray) obj;
        List<ModelDailyCauselist> modelDailyCauselists = new ArrayList();
        if (response != null) {
            Iterator it = response.iterator();
            while (it.hasNext()) {
                JsonElement next = (JsonElement) it.next();
                ModelDailyCauselist modelDailyCauselist = new ModelDailyCauselist();
                // Each entry must be a JSON object with id and status fields, or these calls
                // throw.
                caseDoc = next.getAsJsonObject();
                modelDailyCauselist.setId(caseDoc.get("id").getAsString());
                modelDailyCauselist.setStatus(caseDoc.get("status").getAsString());
                // The entry is changed in place: status and listing are removed after being read
                // so they do not repeat in the case document, while id is read and left in.
                caseDoc.remove("status");
                modelDailyCauselist.setListing(caseDoc.get("listing"));
                caseDoc.remove("listing");
                // what is left of the entry is kept as the case document
                modelDailyCauselist.setCaseDoc(caseDoc);
                modelDailyCauselist.setApplication();
                modelDailyCauselists.add(modelDailyCauselist);
            }
        }
        return modelDailyCauselists;
    }
}
