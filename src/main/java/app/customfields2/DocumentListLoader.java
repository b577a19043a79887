package app.customfields2;

import com.belvinia.belvinia.data.db.Document;

import java.util.ArrayList;

/**
 * Fixes ArrayList<Document> as the type argument; the constructor ignores its holder.
 */
public class DocumentListLoader extends com.google.gson.reflect.TypeToken<ArrayList<Document>> {
    public DocumentListLoader(FieldGroupAdapter.FieldEditHolder holder) {}
}
