/*
 * Inside a Realm transaction, finds the PaperMetaData rows for the given paper ids and deletes
 * each paper's cached file at <externalCacheDir>/<caseId>/<paperId>. When that leaves the case
 * directory empty, the directory and the preference keyed by the case id are removed too. The rows
 * themselves are deleted last.
 */
package app.storage.offline;

import com.belvinia.belvinia.background.services.SaveCasesOfflineService;
import com.belvinia.belvinia.data.db.PaperMetaData;

import app.helpers.AppHelpers;
import app.util.AppUtils;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.io.File;
import java.util.List;

public class DeletePaperFilesTransaction implements Realm.Transaction {
    public final SaveCasesOfflineService service;
    public final List<String> paperIds;

    public DeletePaperFilesTransaction(SaveCasesOfflineService service, List<String> paperIds) {
        this.service = service;
        this.paperIds = paperIds;
    }

    @Override
    public void execute(Realm realm) {
        final RealmQuery<PaperMetaData> newQuery = AppHelpers.createQuery(realm, realm, PaperMetaData.class);
        // Matches every row whose paperId is in the list; ids with no row are skipped, and an
        // empty list deletes nothing.
        newQuery.in("paperId", paperIds.toArray(new String[paperIds.size()]));
        final RealmResults<PaperMetaData> results = newQuery.findAll();
        for (final PaperMetaData prevData : results) {

            // This is the same path PaperDownloader writes its zip to.
            final File existingFile = new File(service.getExternalCacheDir() + "/" + prevData.getCaseId(),
                    prevData.getPaperId());
            if (existingFile.exists()) {
                // noinspection ResultOfMethodCallIgnored
                existingFile.delete();
            }

            final File caseDirectory = new File(service.getExternalCacheDir(), prevData.getCaseId());
            // Two papers of one case both reach this check, and only the pass that finds the
            // directory empty removes it and its preference.
            if (caseDirectory.exists() && caseDirectory.listFiles().length == 0) {
                // noinspection ResultOfMethodCallIgnored
                caseDirectory.delete();
                AppUtils.removePref(service, prevData.getCaseId());
            }
        }
        // Runs after the loop because the loop still reads caseId and paperId from these rows.
        results.deleteAllFromRealm();
    }

}
