/*
 * Gson TypeToken describing ArrayList<Document> for parsing document lists; its constructor
 * ignores the activity argument.
 */
package app.customfields2;

import com.google.gson.reflect.TypeToken;
import com.belvinia.belvinia.data.db.Document;
import com.belvinia.belvinia.ui.module.newcustomfields.DocumentFieldActivity;

import java.util.ArrayList;

public class RefreshedDocumentListTypeToken extends TypeToken<ArrayList<Document>> {
    public RefreshedDocumentListTypeToken(DocumentFieldActivity documentFieldActivity) {
    }
}
