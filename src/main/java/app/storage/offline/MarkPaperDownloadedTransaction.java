/*
 * Realm transaction that runs after a paper's zip is saved. It finds the PaperMetaData row whose
 * paperId matches the service's current paper, case-sensitively, and records it as downloaded,
 * with the given file path and the current time. When no row matches, nothing is written.
 */
package app.storage.offline;

import com.belvinia.belvinia.data.db.PaperMetaData;

import app.helpers.AppHelpers;
import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmQuery;

public class MarkPaperDownloadedTransaction implements Realm.Transaction {
    public final PaperDownloader downloader;
    public final String fileName;

    public MarkPaperDownloadedTransaction(PaperDownloader service, String finalFilePath) {
        this.downloader = service;
        this.fileName = finalFilePath;
    }

    @Override
    public void execute(Realm realm) {
        final RealmQuery<PaperMetaData> newQuery = AppHelpers.createQuery(realm, realm, PaperMetaData.class);
        // The id is read when the transaction runs, so service.currentMeta must still be the paper
        // whose zip was just saved.
        final String paperId = downloader.service.currentMeta.getPaperId();
        final PaperMetaData metaData = (PaperMetaData) AppHelpers.queryValue(newQuery.realm, newQuery, "paperId",
                paperId, Case.SENSITIVE);
        if (metaData != null) {
            metaData.setDownloaded(true);
            metaData.setFileName(fileName);
            metaData.setDownloadTime(System.currentTimeMillis());
            realm.copyToRealmOrUpdate(metaData);
        }
    }
}
