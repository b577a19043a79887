package app.storage.offline;

import com.belvinia.belvinia.background.services.SaveCasesOfflineService;

import java.util.List;

import io.realm.Realm;

/**
 * Transaction that hands the raw paper id list to the realm; the service argument is unused.
 */
public class DeletePaperRecordsTransaction implements Realm.Transaction {
    public final List paperIds;

    public DeletePaperRecordsTransaction(SaveCasesOfflineService ignored, List paperIds) {
        this.paperIds = paperIds;
    }

    @Override
    public void execute(Realm realm) {
        realm.copyToRealmOrUpdate(paperIds);
    }
}
