/*
 * Gson type token for ArrayList<Document>; the constructor ignores its activity argument, and only
 * the captured generic type carries information.
 */
package app.customfields2;

import com.belvinia.belvinia.data.db.Document;
import com.belvinia.belvinia.ui.module.newcustomfields.DocumentFieldActivity;

import java.util.ArrayList;

public class DocumentListTypeToken extends com.google.gson.reflect.TypeToken<ArrayList<Document>> {
    public DocumentListTypeToken(DocumentFieldActivity activity) {
    }
}
