package app.customfields2;

import com.belvinia.belvinia.data.db.Document;
import com.belvinia.belvinia.ui.module.newcustomfields.DocumentFieldActivity;

import java.util.ArrayList;

public class DocumentFieldListRequest extends g.k.d.x.a_2<ArrayList<Document>> {
    public DocumentFieldListRequest(DocumentFieldActivity activity) {}
}
