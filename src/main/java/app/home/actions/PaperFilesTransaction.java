/*
 * Reconciles stored paper records with files in the external cache. It selects PaperMetaData rows
 * by the downloaded flag and a null or empty fileName, then checks the file at
 * externalCacheDir/caseId/paperId for each. A readable file has its absolute path stored as
 * fileName. Otherwise the paper is marked not downloaded and false is saved under the case id as
 * the key.
 */
package app.home.actions;

import com.belvinia.belvinia.data.db.PaperMetaData;
import com.belvinia.belvinia.ui.home.HomeActivity;

import io.realm.internal.OsResults;

import java.io.File;

import app.helpers.AppHelpers;
import app.util.AppUtils;

public class PaperFilesTransaction implements io.realm.Realm.Transaction {
    public final HomeActivity activity;

    public PaperFilesTransaction(final HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void execute(io.realm.Realm realm) {
        io.realm.RealmQuery query = AppHelpers.createQuery(realm, realm, PaperMetaData.class);
        query.equalTo("downloaded", Boolean.TRUE);
        query.isNull("fileName");
        query.or();
        io.realm.Case sensitivity = io.realm.Case.SENSITIVE;
        query.realm.checkIfValid();
        query.equalTo("fileName", "", sensitivity);
        io.realm.RealmResults results = query.findAll();

        // Re-check each downloaded paper's file in the external cache
        java.util.Iterator iterator2 = results.iterator();
        while (iterator2.hasNext()) {
            PaperMetaData paper = (PaperMetaData) iterator2.next();
            // With cache dir /x/cache, caseId c1 and paperId p9, the path checked is
            // /x/cache/c1/p9.
            File file = new File(activity.getExternalCacheDir() + "/" + paper.getCaseId(), paper.getPaperId());

            if (file.isFile() && file.exists() && file.canRead()) {
                paper.setFileName(file.getAbsolutePath());
            } else {
                paper.setDownloaded(false);
                AppUtils.saveBoolean(activity, paper.getCaseId(), false);
            }
            realm.copyToRealmOrUpdate(paper);
        }
    }
}
