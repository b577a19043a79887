package app.storage.offline;

import com.belvinia.belvinia.background.services.SaveCasesOfflineService;
import com.belvinia.belvinia.data.db.PaperMetaData;

import java.util.List;

import io.realm.Realm;

/**
 * Transaction that deletes the PaperMetaData records of the given paper ids; the service argument
 * is unused.
 */
public class DeletePaperRecordsTransaction implements Realm.Transaction {
    public final List paperIds;

    public DeletePaperRecordsTransaction(SaveCasesOfflineService ignored, List paperIds) {
        this.paperIds = paperIds;
    }

    @Override
    public void execute(Realm realm) {
        realm.where(PaperMetaData.class).in("paperId", (String[]) paperIds.toArray(new String[0]))
                .findAll().deleteAllFromRealm();
    }
}
