package app.customfields2;

import com.belvinia.belvinia.data.db.Document;
import com.belvinia.belvinia.ui.module.newcustomfields.DocumentFieldActivity;

import java.util.ArrayList;

public class DocumentFieldListRequest extends com.google.gson.reflect.TypeToken<ArrayList<Document>> {
    public DocumentFieldListRequest(DocumentFieldActivity activity) {}
}
